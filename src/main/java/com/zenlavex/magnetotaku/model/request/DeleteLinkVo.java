/*
 * Request to delete one link, identified by the int id passed in.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteLinkVo extends PublicVo {
    private String request_type = "link/delete_link";
    private int link_id;

    public DeleteLinkVo(int link_id) {
        this.link_id = link_id;
    }
}
