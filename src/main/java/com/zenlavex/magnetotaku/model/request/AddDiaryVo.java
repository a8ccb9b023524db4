/*
 * Request to create a diary entry from a title and text given at construction; neither has a
 * setter, so both stay fixed afterwards.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddDiaryVo extends PublicVo {
    private String request_type = "diary/add_diary_520";
    private String diary_title;
    private String diary_text;

    public AddDiaryVo(String diary_title, String diary_text) {
        this.diary_title = diary_title;
        this.diary_text = diary_text;
    }
}
