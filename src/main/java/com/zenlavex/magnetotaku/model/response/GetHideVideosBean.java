package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Reply of room/get_hide_videos_520: one page of the videos hidden from the
 * play room (PlayRoomHideActivity).
 */
public class GetHideVideosBean {

    private String code;
    private List<Videos> videos;

    public String getCode() {
        return code;
    }

    public List<Videos> getVideos() {
        return videos;
    }

    /**
     * One video of the list, the fields of a play room video; the screens copy them into a
     * GetFilesBean.Files to play it.
     */
    public static class Videos extends GetVideosBean.Videos {
    }
}
