/*
 * Holds process-wide client parameters in static fields and copies them into instance fields each
 * time a request object is built, so every subclass instance carries a snapshot of device, app,
 * channel, token and route values. Callers set the statics through the static setters before
 * building requests; a value changed afterwards reaches only requests created later.
 */
package com.zenlavex.magnetotaku.model.request;

/**
 * Common request parameters; each instance copies the values currently held in the static fields.
 */
public class PublicVo {
    /**
     * This static store is shared by every instance, and the instance fields below copy their
     * values from it.
     */
    private static String app_version1;
    private static String channel1;
    private static String device_id1;
    private static String device_type1;
    /**
     * Defaults to an empty string, as token1 does; the other String statics stay null and the int
     * statics stay 0 until they are set.
     */
    private static String jpush_device_id1 = "";
    private static String oaid1;
    private static String os_type1;
    private static String os_version1;
    private static int route1;
    private static String token1 = "";
    private static int version_code1;

    /**
     * Field initializers run during construction, before any subclass initializer or constructor
     * body, so each object freezes the static values of that moment.
     */
    private String os_type = getOs_type();
    private String os_version = getOs_version();
    private String device_type = getDevice_type();
    private String app_version = getApp_version();
    private String device_id = getDevice_id();
    private String channel = getChannel();
    private String token = getToken();
    private int version_code = getVersionCode();
    /**
     * Whole seconds since the epoch, truncated by integer division; for example, 1700000000999 ms
     * becomes 1700000000.
     */
    private long timestamp = System.currentTimeMillis() / 1000;
    /**
     * A fixed app name that has no static backing and no setter.
     */
    private String app_name = "cilizhai";
    private int route = getRoute();
    private String oaid = getOaid();
    private String jpush_device_id = getJpush_device_id();

    public static String getOaid() {
        return oaid1;
    }

    public static void setOaid(String oaid1) {
        PublicVo.oaid1 = oaid1;
    }

    public static int getRoute() {
        return route1;
    }

    public static void setRoute(int route1) {
        PublicVo.route1 = route1;
    }

    public static String getToken() {
        return token1;
    }

    public static int getVersionCode() {
        return version_code1;
    }

    public static void setVersionCode(int version_code) {
        PublicVo.version_code1 = version_code;
    }

    public static void setToken(String token) {
        PublicVo.token1 = token;
    }

    public static String getOs_type() {
        return os_type1;
    }

    public static void setOs_type(String os_type) {
        PublicVo.os_type1 = os_type;
    }

    public static String getOs_version() {
        return os_version1;
    }

    public static void setOs_version(String os_version) {
        PublicVo.os_version1 = os_version;
    }

    public static String getDevice_type() {
        return device_type1;
    }

    public static void setDevice_type(String device_type) {
        PublicVo.device_type1 = device_type;
    }

    public static String getApp_version() {
        return app_version1;
    }

    public static void setApp_version(String app_version) {
        PublicVo.app_version1 = app_version;
    }

    public static String getDevice_id() {
        return device_id1;
    }

    public static void setDevice_id(String device_id) {
        PublicVo.device_id1 = device_id;
    }

    public static String getChannel() {
        return channel1;
    }

    public static void setChannel(String channel) {
        PublicVo.channel1 = channel;
    }

    public static String getJpush_device_id() {
        return jpush_device_id1;
    }

    public static void setJpush_device_id(String jpush_device_id) {
        PublicVo.jpush_device_id1 = jpush_device_id;
    }
}
