/*
 * Request to add a home tag from a label and a URL, both fixed at construction with no setters.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddHomeTagVo extends PublicVo {
    private String request_type = "browser2/add_home_tag";
    private String tag_label;
    private String tag_url;

    public AddHomeTagVo(String tag_label, String tag_url) {
        this.tag_label = tag_label;
        this.tag_url = tag_url;
    }
}
