/*
 * Takes no arguments; the fixed request_type is its only own field.
 */
package com.zenlavex.magnetotaku.model.request;

public class AllReadNotificationsVo extends PublicVo {
    private String request_type = "notice/all_read_notification";
}
