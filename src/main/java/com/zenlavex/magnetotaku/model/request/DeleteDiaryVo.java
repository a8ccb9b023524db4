/*
 * Request to delete the diary whose numeric id is passed to the constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteDiaryVo extends PublicVo {
    private String request_type = "diary/delete_diary";
    private int diary_id;

    public DeleteDiaryVo(int diary_id) {
        this.diary_id = diary_id;
    }
}
