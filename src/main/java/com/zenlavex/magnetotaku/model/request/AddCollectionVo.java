/*
 * Request to add a collection entry for the fid passed in; fid is public and can be changed
 * directly.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddCollectionVo extends PublicVo {
    private String request_type = "collection/add_collection";
    public int fid;

    public AddCollectionVo(int fid) {
        this.fid = fid;
    }
}
