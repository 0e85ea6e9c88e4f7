// Stand-in for the Chabok push SDK's Firebase bridge (not on Maven Central): only the members the app calls.
package com.lorredex.push;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public final class ChabokFirebaseMessaging {
    private static String token;

    public static void onMessageReceived(RemoteMessage message, Context context) {
    }

    public static void refreshToken(String newToken, Context context) {
        token = newToken;
    }
}
