/*
 * Paged request for links, with only the offset supplied by the caller.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetLinksVo extends PublicVo {
    private String request_type = "link/get_links_520";
    private int offset;

    public GetLinksVo(int offset) {
        this.offset = offset;
    }
}
