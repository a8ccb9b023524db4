package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app server's database: accounts, tokens, devices, SMS codes and what the app
 * reports, kept in memory for one run (all access synchronized), plus the server-side content read
 * from the data file at start ("${host}" in it becomes the server's own address).
 */
public class State {

    /** How long an SMS code stays valid, and how soon the same phone may get another one. */
    static final long CAPTCHA_TTL_MS = 5 * 60 * 1000, CAPTCHA_GAP_MS = 60 * 1000;

    /** One account, created at the first SMS login of its phone. */
    public static class User {
        public final String id;
        public String phone;
        public String passwordHash;
        public final String invitationCode;
        public String invitedBy;
        public final long registered;
        public final String channel;
        public String style = "";
        public final Map<String, String> settings = new HashMap<>();
        public final Map<String, Long> lookSeconds = new HashMap<>();
        /** Bytes used by the user's cloud files (the cloud area keeps it, under the user's tree lock). */
        public volatile long spaceUsed;
        /** End of VIP time in ms; only a paid order extends it (billing answers unpaid here). */
        public long memberUntil;

        User(String id, String phone, String invitationCode, String channel) {
            this.id = id;
            this.phone = phone;
            this.invitationCode = invitationCode;
            this.channel = channel;
            this.registered = System.currentTimeMillis();
        }
    }

    private static class Captcha {
        final String purpose, code;
        final long sent;

        Captcha(String purpose, String code, long sent) {
            this.purpose = purpose;
            this.code = code;
            this.sent = sent;
        }
    }

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Set<String> startedVersions = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextUserId = 10001;

    State(Path dataFile, String host) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("${host}", host)).getAsJsonObject();
    }

    /** A copy of one part of the data file (JSON null when it has none). */
    public synchronized JsonElement data(String key) {
        JsonElement e = data.get(key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    /** A part of the data file that is an object (empty when absent). */
    public JsonObject dataObject(String key) {
        JsonElement e = data(key);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public synchronized User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized User byToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Makes an account for a phone that has none, with its own invitation code. */
    public synchronized User register(String phone, String channel) {
        String code;
        do code = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); while (byInvitationCode(code) != null);
        User u = new User(String.valueOf(nextUserId++), phone, code, channel);
        users.put(u.id, u);
        return u;
    }

    public synchronized User byInvitationCode(String code) {
        for (User u : users.values()) if (u.invitationCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** Logs a user in on a device: a new random token, and the device's last account becomes this one. */
    public synchronized String login(User u, String deviceId) {
        String token = randomText("0123456789abcdef", 32);
        tokens.put(token, u.id);
        if (!deviceId.isEmpty()) devices.put(deviceId, u.id);
        return token;
    }

    /** The last account that logged in on this device, or null. */
    public synchronized User lastOnDevice(String deviceId) {
        String id = devices.get(deviceId);
        return id == null ? null : users.get(id);
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    /** Ends every login of a user (phone change). */
    public synchronized void logoutAll(User u) {
        tokens.values().removeIf(u.id::equals);
    }

    /** Deletes an account with its logins and device links. */
    public synchronized void delete(User u) {
        logoutAll(u);
        devices.values().removeIf(u.id::equals);
        users.remove(u.id);
    }

    public static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes and keeps a random SMS code for a phone and purpose and prints it to the log (the SMS
     * gateway is not rebuilt). Null when the phone got one less than a minute ago.
     */
    public synchronized String sendCaptcha(String purpose, String phone) {
        long now = System.currentTimeMillis();
        Captcha old = captchas.get(phone);
        if (old != null && now - old.sent < CAPTCHA_GAP_MS) return null;
        String code = randomText("0123456789", 6);
        captchas.put(phone, new Captcha(purpose, code, now));
        BackendServer.log("SMS " + purpose + " code for " + phone + ": " + code);
        return code;
    }

    /** The unused SMS code last sent to a phone, or null: what its owner would read in the SMS. */
    public synchronized String sentCaptcha(String phone) {
        Captcha c = captchas.get(phone);
        return c == null ? null : c.code;
    }

    /** Checks and uses up an SMS code: null when right, else the error code the screens handle. */
    public synchronized String checkCaptcha(String purpose, String phone, String code) {
        Captcha c = captchas.get(phone);
        if (c == null || !c.purpose.equals(purpose) || System.currentTimeMillis() - c.sent > CAPTCHA_TTL_MS)
            return "E_INVALID_CAPTCHA";
        if (!c.code.equals(code)) return "E_WRONG_CAPTCHA";
        captchas.remove(phone);
        return null;
    }

    /** True the first time a device starts an app version. */
    public synchronized boolean firstStart(String deviceId, String appVersion) {
        return startedVersions.add(deviceId + "/" + appVersion);
    }

    /** Keeps what the app reports (feedback, statistics, ad reports) with its request type. */
    public synchronized void report(JsonObject request) {
        reports.add(request);
    }

    private String randomText(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
