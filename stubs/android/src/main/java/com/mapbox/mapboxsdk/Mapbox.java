// Stand-in for the Mapbox SDK's entry class only: the real getInstance registers a native connectivity listener that can't load on the JVM. The rest of the SDK is the real artifact.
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
