/*
 * Request object for deleting one fluency play, carrying a fixed request_type and the play id
 * given at construction.
 */
package com.zenlavex.magnetotaku.model.fluencyplay;

import com.zenlavex.magnetotaku.model.request.PublicVo;

public class FluencyDelVo extends PublicVo {
    private String request_type = "lcb/del_fluency_play";

    /**
     * Held as a String here, while FluencyRenameVo takes the same id as an int.
     */
    private String play_id;

    public FluencyDelVo(String play_id) {
        this.play_id = play_id;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }
}
