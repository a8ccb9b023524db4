/*
 * Request to delete one notification; its id is held as a long rather than an int.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteNotificationsVo extends PublicVo {
    private String request_type = "notice/delete_notification";
    private long notification_id;

    public DeleteNotificationsVo(long notification_id) {
        this.notification_id = notification_id;
    }
}
