/*
 * Request to fetch one diary entry by the int id given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetADiaryVo extends PublicVo {
    private String request_type = "diary/get_a_diary";
    private int diary_id;

    public GetADiaryVo(int diary_id) {
        this.diary_id = diary_id;
    }
}
