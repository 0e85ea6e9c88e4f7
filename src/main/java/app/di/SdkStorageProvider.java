package app.di;

import android.content.Context;

import app.device.Config;

public final class SdkStorageProvider implements h.c.b {
    public final ContextModule module;

    public final l.a.a<Context> contextProvider;

    public SdkStorageProvider(ContextModule module, l.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Config get() {
        // Each call builds a new Config from the provided Context under the fixed name
        // "ir.metrix.sdk".
        return h.c.e_2.checkNotNull(new Config(
                this.contextProvider.get(), "ir.metrix.sdk"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
