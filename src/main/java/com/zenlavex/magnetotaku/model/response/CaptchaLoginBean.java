package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of user/captcha_login, read with Gson: the same fields as LoginBean (next tells the
 * screen to open after sign-in: "invitation_code" or "files").
 */
public class CaptchaLoginBean extends LoginBean {
}
