/*
 * Request that carries one invitation code string, set at construction with no setter to change
 * it.
 */
package com.zenlavex.magnetotaku.model.request;

public class BindInvitationCodeVo extends PublicVo {
    private String request_type = "user/bind_invitation_code";
    private String invitation_code;

    public BindInvitationCodeVo(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
