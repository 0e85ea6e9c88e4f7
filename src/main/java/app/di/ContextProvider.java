/*
 * Supplies the Context held by ContextModule. The same object is returned on each call, and
 * Dagger's checkNotNull rejects a null one.
 */
package app.di;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // If the module was built with a null Context, this throws NullPointerException with the
        // given message instead of returning null.
        return dagger.internal.Preconditions.checkNotNull(this.module.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
