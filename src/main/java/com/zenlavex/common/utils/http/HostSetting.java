package com.zenlavex.common.utils.http;

/**
 * The one setting that moves every server the app talks to: the system property
 * {@code magnetotaku.host} (for example {@code http://127.0.0.1:8080}), read once when this class
 * loads. When it is set, each host named in the code is replaced by it and only the path stays
 * (/app_api/, /app/..., /access_data); when it is not, the hosts written in the code are used.
 */
public final class HostSetting {

    private static final String HOST = read();

    private static String read() {
        String host = System.getProperty("magnetotaku.host");
        if (host == null || host.trim().isEmpty()) {
            return null;
        }
        host = host.trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /**
     * codeHost (scheme and host, no trailing slash) or, when the setting is given, the setting.
     */
    public static String host(String codeHost) {
        return HOST != null ? HOST : codeHost;
    }

    private HostSetting() {
    }
}
