/*
 * Both directions build a fresh AES cipher from the same key derived from the package name, so
 * stored values decrypt only in an app with that package name. Ciphertext is kept as Base64
 * without line breaks, and decrypt must decode with the same flag.
 */
package app.push.core;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the SDK's stored values with an AES key derived from the app's package name. */
public final class CipherUtil {
    private static Cipher cipher(Context context, int mode) throws Exception {
        // Only the first 16 characters of the hash become the key bytes.
        byte[] key = StringCodec.md5Hex(context.getPackageName()).substring(0, 16).getBytes("UTF-8");
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c;
    }

    public static String encrypt(Context context, String value) {
        if (value == null) return null;
        try {
            return Base64.encodeToString(cipher(context, Cipher.ENCRYPT_MODE).doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure is logged and turned into null, so callers see the same result as for
            // null input.
            Logger.e(Logger.TAG, "encrypt failed", e);
            return null;
        }
    }

    /** A value that does not decrypt gives null. */
    public static String decrypt(Context context, String value) {
        if (value == null) return null;
        try {
            return new String(cipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            Logger.e(Logger.TAG, "decrypt failed", e);
            return null;
        }
    }
}
