// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox INSTANCE;
    private final Context context;
    private final String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /** Keeps the first application context and token, as the SDK does. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (INSTANCE == null) INSTANCE = new Mapbox(context.getApplicationContext(), accessToken);
        return INSTANCE;
    }

    public static Context getApplicationContext() {
        return INSTANCE.context;
    }

    public static String getAccessToken() {
        return INSTANCE.accessToken;
    }
}
