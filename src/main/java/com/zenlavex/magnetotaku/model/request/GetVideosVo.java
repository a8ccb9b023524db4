/*
 * Pages through room videos from the given offset; the sort field and direction are read from
 * Cache when the object is built, so later Cache changes do not alter it.
 */
package com.zenlavex.magnetotaku.model.request;

import com.zenlavex.magnetotaku.dataCache.Cache;

public class GetVideosVo extends PublicVo{
    private String order_by= Cache.getCache().getPlayRoomOrderBy();
    private String order_mode=Cache.getCache().getPlayroomOrderMode();
    private String request_type = "room/get_videos_520";
    private int offset;

    public GetVideosVo(int offset) {
        this.offset = offset;
    }
}
