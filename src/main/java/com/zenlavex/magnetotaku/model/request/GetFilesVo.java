/*
 * File listing request whose page size is fixed at 20; path, offset and name_filter come from the
 * caller.
 */
package com.zenlavex.magnetotaku.model.request;

import com.zenlavex.magnetotaku.dataCache.Cache;

public class GetFilesVo extends PublicVo {
    private String request_type = "cloud/get_files_5312";
    private String path;
    private int offset;
    /**
     * Sort field and mode are read from Cache when the object is built, so later Cache changes
     * leave an existing request unchanged.
     */
    private String order_by = Cache.getCache().getOrderBy();
    private String order_mode = Cache.getCache().getOrderMode();
    private final int limit;
    private String name_filter;

    public GetFilesVo(String path, int offset, String name_filter) {
        this.limit = 20;
        this.path = path;
        this.offset = offset;
        this.name_filter = name_filter;
    }

}
