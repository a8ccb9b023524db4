/*
 * Paged request for hidden videos, taking the starting offset at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetHideVideosVo extends PublicVo {
    private String request_type = "room/get_hide_videos_520";
    private int offset;

    public GetHideVideosVo(int offset) {
        this.offset = offset;
    }

}
