/*
 * Request object for renaming a fluency play: the constructor sets both the numeric play id and
 * the new title, and the setters let either be replaced before use.
 */
package com.zenlavex.magnetotaku.model.fluencyplay;

import com.zenlavex.magnetotaku.model.request.PublicVo;

public class FluencyRenameVo extends PublicVo {
     /**
      * There is no setter for this field, so every instance carries this same type.
      */
     private String request_type="lcb/rename_fluency_play";
    private int play_id;
    private String play_title;


    public FluencyRenameVo(int play_id, String play_title) {
        this.play_id = play_id;
        this.play_title = play_title;
    }


    public int getPlay_id() {
        return play_id;
    }

    public void setPlay_id(int play_id) {
        this.play_id = play_id;
    }

    public String getPlay_title() {
        return play_title;
    }

    public void setPlay_title(String play_title) {
        this.play_title = play_title;
    }
}
