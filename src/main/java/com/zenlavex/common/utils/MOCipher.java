/*
 * Encrypts text with AES-CBC under a key and IV derived from a fresh 20-character random seed, and
 * puts that seed in front of the Base64 ciphertext so decrypt can derive them again. The key is
 * the SHA-256 of seed characters 0 to 14, and the IV is the first 16 bytes of the SHA-256 of
 * characters 5 to 19. Both directions return "" for null or empty input or on any exception.
 */
package com.zenlavex.common.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MOCipher {

    public static String encrypt(String strText) {
        String msg = "";
        if (strText == null || strText.length() <= 0)
            return  msg;

        try {
            // The seed travels in plain text at the front of the output, so encrypt and decrypt
            // must use the same 20-character length and the same substring ranges.
            String seed = getItemName(20);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(seed.substring(0, 15).getBytes());
            byte[] key = messageDigest.digest(); // 32 bytes

            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(seed.substring(5, 20).getBytes());
            byte[] iv = new byte[16];

            // A SHA-256 digest is 32 bytes, but a CBC IV must be one 16-byte AES block, so only
            // the first half is used.
            System.arraycopy(messageDigest.digest(), 0, iv, 0, 16);

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            // The 32-byte key selects AES-256.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] results = cipher.doFinal(strText.getBytes());

            // A 5-byte message pads to one 16-byte block, 24 Base64 characters, so the result is
            // 44 characters long.
            msg = seed + new String(Base64.encode(results, Base64.NO_WRAP));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return msg;
    }

    public static String decrypt(String strText) {
        String msg = "";
        if (strText == null || strText.isEmpty())
            return msg;

        try {
            // Input shorter than 20 characters throws StringIndexOutOfBoundsException, which the
            // catch turns into "".
            String seed = strText.substring(0, 20);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(seed.substring(0, 15).getBytes());
            byte[] key = messageDigest.digest(); // 32 bytes

            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(seed.substring(5, 20).getBytes());
            byte[] iv = new byte[16];

            System.arraycopy(messageDigest.digest(), 0, iv, 0, 16);

            byte[] results = Base64.decode(strText.substring(20).getBytes(), Base64.NO_WRAP);

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] msg_bytes = cipher.doFinal(results);

            // Plaintext bytes come from and go back to the platform default charset on both sides.
            msg = new String(msg_bytes);
        } catch (Exception ex) {
            // A bad Base64 body, wrong seed or broken padding all end here and return "".
            MyLog.e("decrypt", "strText=" + strText + " msg=" + ex.getMessage());
        }
        return msg;
    }

    /**
     * Builds a string of the requested length from a 62-character alphanumeric alphabet, using a
     * new Random on each call.
     */
    public static String getItemName(int length) {
        Random rand = new Random();
        String str = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuffer temp = new StringBuffer();
        for (int a = 0; a < length; a++) {
            temp.append(str.charAt(rand.nextInt(str.length())));
        }
        return temp.toString();
    }
}
