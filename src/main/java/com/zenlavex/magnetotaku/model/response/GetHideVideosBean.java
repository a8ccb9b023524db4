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
     * One video of the list; the screens copy its fields into a GetFilesBean.Files to play it.
     */
    public static class Videos {
        private int fid;
        private String filename;
        private long filesize;
        private String btih;
        private String cover;
        private String url;
        private String create_time;
        private String label_tab;
        private String label_text;
        private String label_color;

        public int getFid() {
            return fid;
        }

        public String getFilename() {
            return filename;
        }

        public long getFilesize() {
            return filesize;
        }

        public String getBtih() {
            return btih;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLabel_tab() {
            return label_tab;
        }

        public String getLabel_text() {
            return label_text;
        }

        public String getLabel_color() {
            return label_color;
        }
    }
}
