/*
 * Paged list request for fluency plays: offset is fixed at construction with no setter, while
 * limit starts as the string "5" and can be changed through setLimit.
 */
package com.zenlavex.magnetotaku.model.fluencyplay;

import com.zenlavex.magnetotaku.model.request.PublicVo;

public class GetFluencysVo extends PublicVo {


    private String limit = "5";
    private String request_type = "lcb/get_fluency_play_list";
    private int offset;

    public GetFluencysVo(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
