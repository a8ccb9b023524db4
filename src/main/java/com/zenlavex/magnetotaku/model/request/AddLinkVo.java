/*
 * Request to add a link; the one-argument constructor leaves title null, while the two-argument
 * one sets both title and link.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddLinkVo extends PublicVo {
    private String request_type = "link/add_link_520";
    private String title;
    private String link;

    public AddLinkVo(String link) {
        this.link = link;
    }

    public AddLinkVo(String title, String link) {
        this.title = title;
        this.link = link;
    }
}
