package com.zenlavex.magnetotaku.utils;

import java.math.BigDecimal;

/**
 * Money units: the server sends prices in cents (fen), the screens show yuan.
 */
public class UnitUtil {

    /**
     * Cents as yuan without trailing zeros ("1990" -> "19.9", "600" -> "6"). A string that is not
     * a number throws NumberFormatException, which callers catch.
     */
    public static String changeF2Y(String cents) {
        return new BigDecimal(cents.trim()).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
