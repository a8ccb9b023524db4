package com.zenlavex.common.utils;

import java.util.Locale;

/**
 * File sizes as text. BTrim takes bytes and gives the largest unit that keeps the number at 1 or
 * more, with up to two decimals and trailing zeros dropped (1536 -> "1.5KB", 100 -> "100B").
 */
public enum SizeConverter {
    BTrim;

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    public String convert(float size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        String num = String.format(Locale.US, "%.2f", size);
        if (num.contains(".")) {
            num = num.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return num + UNITS[unit];
    }

    public String convert(long size) {
        return convert((float) size);
    }
}
