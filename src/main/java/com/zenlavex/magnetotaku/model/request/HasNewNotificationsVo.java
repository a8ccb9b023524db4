/*
 * Asks whether new notifications exist, sending only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class HasNewNotificationsVo extends PublicVo {
    private String request_type = "notice/has_new_notifications";
}
