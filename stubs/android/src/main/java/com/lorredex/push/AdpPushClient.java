// Stand-in for the Chabok push SDK client (not on Maven Central): only the members the app calls.
package com.lorredex.push;

import java.util.Map;

public final class AdpPushClient {
    private static final AdpPushClient INSTANCE = new AdpPushClient();

    public static AdpPushClient get() {
        return INSTANCE;
    }

    /** Chabok's own pushes carry its "chabok" marker key in the data map. */
    public boolean isChabokPushNotification(Map<String, String> data) {
        return data != null && data.containsKey("chabok");
    }
}
