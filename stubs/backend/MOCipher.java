package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app server's side of the request cipher: the server's own copy of what
 * com.zenlavex.common.utils.MOCipher does (20-character seed, key = SHA-256 of seed[0..15),
 * iv = first 16 bytes of SHA-256 of seed[5..20), AES/CBC/PKCS5, wire text = seed + Base64).
 * Plain JDK code, so the server runs without Android classes.
 */
public class MOCipher {

    private static final String SEED_CHARS = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Encrypts an answer with a fresh seed, as the app does for its requests. */
    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) return "";
        StringBuilder seed = new StringBuilder();
        for (int i = 0; i < 20; i++) seed.append(SEED_CHARS.charAt(RANDOM.nextInt(SEED_CHARS.length())));
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, seed.toString()).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return seed + Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a request body; "" when it is not the app's cipher text (as the app's copy does). */
    public static String decrypt(String text) {
        if (text == null || text.length() <= 20) return "";
        try {
            byte[] in = Base64.getDecoder().decode(text.substring(20).trim());
            return new String(cipher(Cipher.DECRYPT_MODE, text.substring(0, 20)).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String seed) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(seed.substring(0, 15).getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(seed.substring(5, 20).getBytes(StandardCharsets.UTF_8)), 0, iv, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
