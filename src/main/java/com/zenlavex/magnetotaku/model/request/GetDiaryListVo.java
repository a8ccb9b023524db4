/*
 * Paged request for the diary list, taking the starting offset at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetDiaryListVo extends PublicVo {
    private String request_type = "diary/get_diary_list_520";
    private int offset;

    public GetDiaryListVo(int offset) {
        this.offset = offset;
    }
}
