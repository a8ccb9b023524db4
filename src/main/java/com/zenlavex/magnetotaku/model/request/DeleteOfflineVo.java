/*
 * Request to delete an offline entry by fid, which is a String here.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteOfflineVo extends PublicVo {
    private String request_type = "offline/delete_offline";
    private String fid;

    public DeleteOfflineVo(String fid) {
        this.fid = fid;
    }
}
