// Stand-in for the Flurry SDK (not on Maven Central): the session builder the app starts it with.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
    private static volatile Builder config;

    private FlurryAgent() {
    }

    public static boolean isSessionActive() {
        return config != null;
    }

    public static final class Builder {
        boolean captureUncaughtExceptions;
        boolean includeBackgroundSessions;
        int logLevel;
        int performanceMetrics;

        public Builder withCaptureUncaughtExceptions(boolean value) {
            captureUncaughtExceptions = value;
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean value) {
            includeBackgroundSessions = value;
            return this;
        }

        public Builder withLogLevel(int value) {
            logLevel = value;
            return this;
        }

        public Builder withPerformanceMetrics(int value) {
            performanceMetrics = value;
            return this;
        }

        public void build(Context context, String apiKey) {
            if (context == null) throw new NullPointerException("Context cannot be null");
            if (apiKey == null || apiKey.trim().isEmpty()) throw new IllegalArgumentException("API key not specified");
            config = this;
        }
    }
}
