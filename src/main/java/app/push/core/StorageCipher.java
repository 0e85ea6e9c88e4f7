package app.push.core;

import android.content.Context;

/** Storage names and values for InstallationHelper: the key is hashed, the value encrypted. */
public final class StorageCipher {
    public static String storageKey(String keyHex) {
        return StringCodec.md5Hex(keyHex);
    }

    public static String encrypt(Context context, String value) {
        return CipherUtil.encrypt(context, value);
    }

    public static String decrypt(Context context, String value) {
        return CipherUtil.decrypt(context, value);
    }
}
