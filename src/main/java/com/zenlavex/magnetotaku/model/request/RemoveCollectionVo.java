/*
 * Removes one collection entry by fid; here fid is public, so callers can change it after
 * construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class RemoveCollectionVo extends PublicVo {
    private String request_type = "collection/remove_collection";
    public int fid;

    public RemoveCollectionVo(int fid) {
        this.fid = fid;
    }
}
