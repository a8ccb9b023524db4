/*
 * Marks one notification as read, identified by the long notification_id given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class ReadNotificationsVo extends PublicVo{
    private String request_type="notice/read_notification";
    private long notification_id;

    public ReadNotificationsVo(long notification_id) {
        this.notification_id = notification_id;
    }
}
