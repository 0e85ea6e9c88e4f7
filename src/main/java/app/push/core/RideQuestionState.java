package app.push.core;

import android.content.Context;

/** Resource look-ups for notification channels. */
public final class RideQuestionState {
    /** True when the app has a resource of that type with that name (e.g. a sound in res/raw). */
    public static boolean isResourceFileExists(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName()) != 0;
    }
}
