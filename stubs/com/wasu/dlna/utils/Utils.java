// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.utils.Utils (no registry serves the SDK).
package com.wasu.dlna.utils;

/** Time helpers for DLNA's "H:MM:SS" times. */
public final class Utils {
    private Utils() {
    }

    /** Seconds of an "H:MM:SS" time (fractions ignored); 0 for null or a malformed time. */
    public static int getIntTime(String time) {
        if (time == null) {
            return 0;
        }
        int seconds = 0;
        try {
            for (String part : time.split("\\.")[0].split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
