package com.zenlavex.magnetotaku.utils;

import java.util.List;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * The items joined by separator (the file ids of a multi-select, "12,13").
     */
    public static String ListToString(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
