/*
 * Request carrying card_index; its fields are declared after the constructor but are still
 * initialized before its body runs.
 */
package com.zenlavex.magnetotaku.model.request;

public class ShowJinliVo extends PublicVo{

    public ShowJinliVo(int card_index) {
        this.card_index = card_index;
    }

    private String request_type = "jinli/show_jinli";
    private int card_index;
}
