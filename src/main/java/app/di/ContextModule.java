/*
 * Wraps an Android Context so the providers in this package can be built from a single module
 * object.
 */
package app.di;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
