/*
 * Creates a Config from the injected Context and the fixed name "ir.metrix.sdk". Because a new
 * object is built on every get() and the component does not wrap this provider in DoubleCheck,
 * callers do not share a Config.
 */
package app.di;

import android.content.Context;

import app.device.Config;

public final class SdkStorageProvider implements dagger.internal.Factory {
    public final ContextModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public SdkStorageProvider(ContextModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Config get() {
        // The new Config is never null, so checkNotNull cannot throw here.
        return dagger.internal.Preconditions.checkNotNull(new Config(
                this.contextProvider.get(), "ir.metrix.sdk"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
