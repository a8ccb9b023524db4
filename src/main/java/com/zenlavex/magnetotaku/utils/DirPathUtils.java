package com.zenlavex.magnetotaku.utils;

import java.util.LinkedList;

/**
 * The cloud-drive folder the user is in, from the list of path parts the file screens keep
 * ("/" first, then "name/" for each folder opened).
 */
public class DirPathUtils {

    /**
     * The parts joined: ["/", "a/", "b/"] gives "/a/b/"; an empty list gives "/".
     */
    public static String getNowPath(LinkedList<String> pathList) {
        if (pathList == null || pathList.isEmpty()) {
            return "/";
        }
        StringBuilder path = new StringBuilder();
        for (String part : pathList) {
            path.append(part);
        }
        return path.toString();
    }
}
