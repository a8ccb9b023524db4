/*
 * Paged request for collections; only the offset varies, and it is set once.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetCollectionsVo extends PublicVo {
    private String request_type = "collection/get_collections_520";
    private int offset;

    public GetCollectionsVo(int offset) {
        this.offset = offset;
    }
}
