// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.utils.WetagUtil (no registry serves the SDK).
package com.chinanetcenter.wcs.android.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * The file hash that WCS keys uploads by: SHA-1 over 4 MiB blocks. A file of one block gives 0x16 and
 * the block's SHA-1; a larger one gives 0x96 and the SHA-1 of the blocks' SHA-1s. URL-safe Base64.
 */
public final class WetagUtil {
    private static final int BLOCK = 4 * 1024 * 1024;

    private WetagUtil() {
    }

    /** The hash of the file at path, or null when it cannot be read. */
    public static String getEtagHash(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            byte[] first = null;
            int blocks = 0;
            byte[] buf = new byte[BLOCK];
            while (true) {
                int len = 0;
                for (int n; len < BLOCK && (n = in.read(buf, len, BLOCK - len)) > 0; ) {
                    len += n;
                }
                if (len == 0 && blocks > 0) {
                    break;
                }
                MessageDigest block = MessageDigest.getInstance("SHA-1");
                block.update(buf, 0, len);
                byte[] sha1 = block.digest();
                if (blocks == 0) {
                    first = sha1;
                }
                all.update(sha1);
                blocks++;
                if (len < BLOCK) {
                    break;
                }
            }
            byte[] hash = blocks == 1 ? first : all.digest();
            byte[] out = new byte[hash.length + 1];
            out[0] = (byte) (blocks == 1 ? 0x16 : 0x96);
            System.arraycopy(hash, 0, out, 1, hash.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
