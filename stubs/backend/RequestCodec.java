// Stand-in for the app's REST backend (server side): checks the "sign" header and decrypts the
// request bodies the way the app's CommonParamsInterceptor and EncryptHelper make them.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class RequestCodec {
    /** The fixed IV of EncryptHelper. */
    static final String IV = "O6xlNQ4e5oRTVZSu";
    private static final String AES_TYPE = "AES/CBC/PKCS5Padding";

    private RequestCodec() {
    }

    /**
     * The sign of a request: SHA-256 (lower-case hex) of the decoded query (GET, DELETE) or the
     * plain JSON body (others), then "&locale=", "&timestamp=" and the sign key.
     */
    public static String sign(String queryOrBody, String locale, String timestamp, String signKey) {
        String text = (queryOrBody == null ? "" : queryOrBody) + "&locale=" + locale + "&timestamp=" + timestamp + signKey;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64(AES-CBC(Base64(plain))), as EncryptHelper.encryptParams; "" stays "". */
    public static String encrypt(String plain, String key) {
        if (plain.trim().isEmpty()) {
            return "";
        }
        try {
            byte[] inner = Base64.getEncoder().encode(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(inner));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse of {@link #encrypt}; throws on a body not made with key. */
    public static String decrypt(String body, String key) throws GeneralSecurityException {
        if (body.trim().isEmpty()) {
            return "";
        }
        try {
            byte[] data = Base64.getMimeDecoder().decode(body.trim());
            byte[] inner = cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
            return new String(Base64.getMimeDecoder().decode(inner), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not base64", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_TYPE);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** Percent-decodes a raw query the way OkHttp's HttpUrl.query reads it ('+' is a space). */
    public static String decodeQuery(String rawQuery) {
        if (rawQuery == null) {
            return "";
        }
        java.util.StringJoiner out = new java.util.StringJoiner("&");
        for (String part : rawQuery.split("&", -1)) {
            int eq = part.indexOf('=');
            out.add(eq < 0 ? percentDecode(part)
                    : percentDecode(part.substring(0, eq)) + "=" + percentDecode(part.substring(eq + 1)));
        }
        return out.toString();
    }

    static String percentDecode(String s) {
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
