/*
 * Request object for request_type "diary/update_diary", carrying a diary's title, text and id.
 * Unlike most sibling request classes it has getters and setters, so these three values can be
 * read or replaced after construction while request_type stays fixed.
 */
package com.zenlavex.magnetotaku.model.request;

public class UpdateDiaryVo extends PublicVo {
    private String request_type = "diary/update_diary";
    private String diary_title;
    private String diary_text;
    private int diary_id;

    /**
     * There is no explicit super() here, but Java still runs PublicVo's no-arg constructor first,
     * just as in the classes that write it out.
     */
    public UpdateDiaryVo(String diary_title, String diary_text, int diary_id) {
        this.diary_title = diary_title;
        this.diary_text = diary_text;
        this.diary_id = diary_id;
    }

    public String getDiary_title() {
        return diary_title;
    }

    public void setDiary_title(String diary_title) {
        this.diary_title = diary_title;
    }

    public String getDiary_text() {
        return diary_text;
    }

    public void setDiary_text(String diary_text) {
        this.diary_text = diary_text;
    }

    public int getDiary_id() {
        return diary_id;
    }

    public void setDiary_id(int diary_id) {
        this.diary_id = diary_id;
    }
}
