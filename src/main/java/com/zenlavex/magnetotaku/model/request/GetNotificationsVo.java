/*
 * Paged notification request; the offset is the only value the caller supplies.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetNotificationsVo extends PublicVo {
    private String request_type = "notice/get_notifications";
    private int  offset;

    public GetNotificationsVo(int offset){
        this.offset = offset;
    }
}
