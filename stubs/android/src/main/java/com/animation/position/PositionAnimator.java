// Stand-in for the position-animation library (not on Maven Central): holds the context it is set up with.
package com.animation.position;

import android.content.Context;

public final class PositionAnimator {
    private static Context appContext;

    private PositionAnimator() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (appContext == null) throw new IllegalStateException("PositionAnimator.init was not called");
        return appContext;
    }
}
