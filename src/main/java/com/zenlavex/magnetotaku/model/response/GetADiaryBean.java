package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of diary/get_a_diary: the title and text of one diary.
 */
public class GetADiaryBean {

    private String diary_title;
    private String diary_text;

    public String getDiary_title() {
        return diary_title;
    }

    public String getDiary_text() {
        return diary_text;
    }
}
