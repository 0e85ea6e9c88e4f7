/*
 * Dagger factory for DevMetricsProxy. get() delegates to the static provideDevMetricsProxy with
 * the stored module, so each call yields a new NoOpDevMetricsProxy.
 */
package app.debug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevMetricsProxyFactory implements Factory<DevMetricsProxy> {
    public final DebugModule module;

    public DevMetricsProxyFactory(DebugModule module) {
        this.module = module;
    }

    @Override
    public DevMetricsProxy get() {
        return provideDevMetricsProxy(module);
    }

    public static DevMetricsProxyFactory create(DebugModule module) {
        return new DevMetricsProxyFactory(module);
    }

    public static DevMetricsProxy provideDevMetricsProxy(DebugModule instance) {
        // A null from the module fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideDevMetricsProxy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
