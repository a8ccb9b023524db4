/*
 * Takes no arguments; only its constant request_type is set.
 */
package com.zenlavex.magnetotaku.model.request;

public class EmptyNotificationsVo extends PublicVo {
    private String request_type = "notice/empty_notification";
}
