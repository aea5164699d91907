/*
 * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. It returns
 * "exception" if digesting throws (a null input included) and null only if the digest itself is
 * null.
 */
package im.zego.minigameengine.support;

import java.security.MessageDigest;

public final class Md5Util {
    public static String md5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            if (null != hash) {
                StringBuilder hash2 = new StringBuilder();
                for (byte b : hash) {
                    String hex = Integer.toHexString(b & 0xFF);
                    // Pads one-digit bytes so the output is 32 characters: 0x0a gives "a", which
                    // becomes "0a".
                    if (hex.length() < 2)
                        hex = "0" + hex;
                    hash2.append(hex);
                }

                return hash2.toString();
            }
        } catch (Exception ignored) {
            return "exception";
        }
        return null;
    }
}
