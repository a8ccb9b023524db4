/*
 * Request to delete the home tag with the int id given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteHomeTagVo extends PublicVo {
    private String request_type = "browser2/delete_home_tag";
    private int tag_id;

    public DeleteHomeTagVo(int tag_id) {
        this.tag_id = tag_id;
    }
}
