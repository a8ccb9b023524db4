package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.merge;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stands in for the app server's account area (request types user/*, sms/* and
 * global/get_login_redirect): phone accounts made at the first SMS login, passwords, tokens,
 * the device's last account, phone change, account deletion and the user's status.
 */
public class AccountApi {

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("user/get_login_account", AccountApi::getLoginAccount);
        h.put("user/device_login", AccountApi::deviceLogin);
        h.put("user/onekey_login", AccountApi::onekeyLogin);
        h.put("sms/send_captcha_login", (r, s) -> sendCaptcha(r, s, "login"));
        h.put("user/captcha_login", AccountApi::captchaLogin);
        h.put("user/login", AccountApi::passwordLogin);
        h.put("global/get_login_redirect", (r, s) -> merge(ok(), s.dataObject("login_redirect")));
        h.put("user/bind_invitation_code", user(AccountApi::bindInvitationCode));
        h.put("sms/send_captcha_reset_password", (r, s) -> sendCaptcha(r, s, "reset_password"));
        h.put("user/reset_password", AccountApi::resetPassword);
        h.put("user/fast_reset_password", user(AccountApi::fastResetPassword));
        h.put("user/logout_before", user(AccountApi::logoutBefore));
        h.put("user/logout", user((r, s, u) -> {
            s.logout(str(r, "token"));
            return ok();
        }));
        h.put("sms/send_captcha_upt_phone", user((r, s, u) -> sendCaptcha(r, s, "upt_phone")));
        h.put("user/upt_phone", user(AccountApi::updatePhone));
        h.put("sms/send_captcha_daccount", user((r, s, u) ->
                u.phone.equals(str(r, "phone")) ? sendCaptcha(r, s, "daccount") : error("E_INVALID_PHONE")));
        h.put("user/daccount", user(AccountApi::deleteAccount));
        h.put("user/get_user_status_big", user(AccountApi::userStatus));
        h.put("user/get_user_info", user(AccountApi::userInfo));
        h.put("user/get_home_person_duration", (r, s) -> {
            JsonObject a = ok();
            a.add("tag", s.dataObject("home_person_duration"));
            return a;
        });
        h.put("user/switch_style", user((r, s, u) -> {
            synchronized (s) {
                u.style = str(r, "style");
            }
            return ok();
        }));
        h.put("user/user_look_duration", user((r, s, u) -> {
            long seconds;
            try {
                seconds = Long.parseLong(str(r, "look_time"));
            } catch (NumberFormatException e) {
                return error("E_INVALID_STR");
            }
            synchronized (s) {
                u.lookSeconds.merge(str(r, "look_type"), seconds, Long::sum);
            }
            return ok();
        }));
    }

    /** The device's last account (LatestActivity offers it); none: the app goes to one-key/SMS login. */
    private static JsonObject getLoginAccount(JsonObject r, State s) {
        State.User u = s.lastOnDevice(str(r, "device_id"));
        if (u == null) return error("E_LOGIN_ACCOUNT");
        JsonObject a = ok();
        a.addProperty("phone", u.phone);
        a.addProperty("mask_phone", u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4));
        return a;
    }

    private static JsonObject deviceLogin(JsonObject r, State s) {
        State.User u = s.lastOnDevice(str(r, "device_id"));
        return u == null ? error("E_LOGIN_ACCOUNT") : loginAnswer(s, u, str(r, "device_id"), false);
    }

    /**
     * One-key login needs the provider's server to turn the access token into a phone; no provider
     * is rebuilt (the data file names none), so no access token is accepted.
     */
    private static JsonObject onekeyLogin(JsonObject r, State s) {
        return error("E_INVALID_ACCESS_TOKEN");
    }

    private static JsonObject sendCaptcha(JsonObject r, State s, String purpose) {
        String phone = str(r, "phone");
        if (!validPhone(phone)) return error("E_INVALID_PHONE");
        boolean known = s.byPhone(phone) != null;
        if (purpose.equals("reset_password") && !known) return error("E_PHONE_UNREGISTERED");
        if (purpose.equals("upt_phone") && known) return error("E_PHONE_REGISTED");
        return s.sendCaptcha(purpose, phone) == null ? error("E_CAPTCHA_TOO_SOON") : ok();
    }

    /** SMS login; a phone without an account gets one (is_register, then the invitation-code screen). */
    private static JsonObject captchaLogin(JsonObject r, State s) {
        String phone = str(r, "phone");
        if (!validPhone(phone)) return error("E_INVALID_PHONE");
        String wrong = s.checkCaptcha("login", phone, str(r, "captcha"));
        if (wrong != null) return error(wrong);
        synchronized (s) {
            State.User u = s.byPhone(phone);
            boolean isNew = u == null;
            if (isNew) u = s.register(phone, str(r, "channel"));
            return loginAnswer(s, u, str(r, "device_id"), isNew);
        }
    }

    private static JsonObject passwordLogin(JsonObject r, State s) {
        String phone = str(r, "phone"), password = str(r, "password");
        if (!validPhone(phone)) return error("E_INVALID_PHONE");
        if (password.isEmpty()) return error("E_INVALID_PASSWORD");
        State.User u = s.byPhone(phone);
        if (u == null) return error("E_PHONE_UNREGISTERED");
        if (u.passwordHash == null || !u.passwordHash.equals(State.hash(password))) return error("E_ACCOUNT");
        return loginAnswer(s, u, str(r, "device_id"), false);
    }

    /** LoginBean: token, phone, is_register and next ("invitation_code" for a new account, else "files"). */
    private static JsonObject loginAnswer(State s, State.User u, String deviceId, boolean isNew) {
        JsonObject a = ok();
        a.addProperty("token", s.login(u, deviceId));
        a.addProperty("phone", u.phone);
        a.addProperty("is_register", isNew);
        a.addProperty("next", isNew ? "invitation_code" : "files");
        return a;
    }

    /** Binds another account's invitation code, once. */
    private static JsonObject bindInvitationCode(JsonObject r, State s, State.User u) {
        synchronized (s) {
            State.User inviter = s.byInvitationCode(str(r, "invitation_code"));
            if (inviter == null || inviter == u || u.invitedBy != null) return error("E_INVALID_INVITATION_CODE");
            u.invitedBy = inviter.id;
        }
        return ok();
    }

    private static JsonObject resetPassword(JsonObject r, State s) {
        String phone = str(r, "phone"), password = str(r, "password");
        if (!validPhone(phone)) return error("E_INVALID_PHONE");
        if (!validPassword(password)) return error("E_INVALID_PASSWORD");
        State.User u = s.byPhone(phone);
        if (u == null) return error("E_PHONE_UNREGISTERED");
        String wrong = s.checkCaptcha("reset_password", phone, str(r, "captcha"));
        if (wrong != null) return error(wrong);
        synchronized (s) {
            u.passwordHash = State.hash(password);
        }
        return ok();
    }

    private static JsonObject fastResetPassword(JsonObject r, State s, State.User u) {
        String password = str(r, "password");
        if (!validPassword(password)) return error("E_INVALID_PASSWORD");
        synchronized (s) {
            u.passwordHash = State.hash(password);
        }
        return ok();
    }

    /** Before logout: an account without a password is asked to set one (E_SET_PASSWORD with its prompt). */
    private static JsonObject logoutBefore(JsonObject r, State s, State.User u) {
        if (u.passwordHash != null) return ok();
        JsonObject a = error("E_SET_PASSWORD");
        a.addProperty("prompt", str(s.dataObject("prompts"), "E_SET_PASSWORD"));
        return a;
    }

    /** Moves the account to a new phone checked by SMS; its logins end (the app logs in again). */
    private static JsonObject updatePhone(JsonObject r, State s, State.User u) {
        String phone = str(r, "phone");
        if (!validPhone(phone)) return error("E_INVALID_PHONE");
        if (s.byPhone(phone) != null) return error("E_PHONE_REGISTED");
        String wrong = s.checkCaptcha("upt_phone", phone, str(r, "captcha"));
        if (wrong != null) return error(wrong);
        synchronized (s) {
            u.phone = phone;
            s.logoutAll(u);
        }
        return ok();
    }

    private static JsonObject deleteAccount(JsonObject r, State s, State.User u) {
        String wrong = s.checkCaptcha("daccount", u.phone, str(r, "captcha"));
        if (wrong != null) return error(wrong);
        s.delete(u);
        return ok();
    }

    /** GetUserStatusBean: VIP state from the user's paid time (never set here), space, codes, texts, the grade every user starts at. */
    private static JsonObject userStatus(JsonObject r, State s, State.User u) {
        JsonObject texts = s.dataObject("user_status");
        JsonObject a = ok();
        synchronized (s) {
            boolean member = u.memberUntil > System.currentTimeMillis();
            String tag = member ? "member" : "free";
            String expire = member ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.memberUntil)) : "";
            JsonObject text = texts.has(tag) ? texts.getAsJsonObject(tag) : new JsonObject();
            a.addProperty("user_id", u.id);
            a.addProperty("phone", u.phone);
            a.addProperty("avatar", str(texts, "avatar"));
            a.addProperty("user_tag", tag);
            a.addProperty("user_member", tag);
            a.addProperty("is_member", member);
            a.addProperty("is_supreme", false);
            a.addProperty("expire_date", expire);
            a.addProperty("edition", str(texts, "edition"));
            a.addProperty("space_used", u.spaceUsed);
            a.addProperty("space_size", s.data("space_size").getAsLong());
            a.addProperty("balance", "0.00");
            a.addProperty("coins", 0);
            a.addProperty("supreme_remaining", 0);
            a.addProperty("invitation_code", u.invitationCode);
            a.addProperty("register", new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.registered)));
            a.addProperty("user_status_tips", str(text, "user_status_tips"));
            a.addProperty("user_status_btn_tips", str(text, "user_status_btn_tips"));
            JsonObject userTag = new JsonObject();
            userTag.addProperty("user_tag", tag);
            userTag.addProperty("user_status_btn_tips", str(text, "user_status_btn_tips"));
            JsonArray tags = new JsonArray();
            tags.add(userTag);
            a.add("user_tags", tags);
            JsonObject last = userTag.deepCopy();
            last.addProperty("user_status", str(text, "user_status"));
            last.addProperty("expire_date", expire);
            JsonArray lastTags = new JsonArray();
            lastTags.add(last);
            a.add("last_user_tags", lastTags);
            a.add("grade", texts.getAsJsonObject("grade").deepCopy());
        }
        return a;
    }

    /** UserInfoRes: tags{phone, headicon, regist_time, sex, channel}. */
    private static JsonObject userInfo(JsonObject r, State s, State.User u) {
        JsonObject tags = new JsonObject();
        synchronized (s) {
            tags.addProperty("phone", u.phone);
            tags.addProperty("headicon", str(s.dataObject("user_status"), "avatar"));
            tags.addProperty("regist_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.registered)));
            tags.addProperty("sex", "");
            tags.addProperty("channel", u.channel);
        }
        JsonObject a = ok();
        a.add("tags", tags);
        return a;
    }

    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** The app checks the 6-20 character rule itself and sends the password's MD5 (32 hex digits). */
    private static boolean validPassword(String password) {
        return password.matches("[0-9a-fA-F]{32}");
    }
}
