package app.debug.di;

import h.c.b;
import h.c.e_2;

/**
 * Nothing is cached here; each get() calls the module again.
 */
public final class DevMetricsProxyFactory implements b<DevMetricsProxy> {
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

    /**
     * A null result from the module fails the null check instead of being handed out.
     */
    public static DevMetricsProxy provideDevMetricsProxy(DebugModule instance) {
        return e_2.checkNotNull(instance.provideDevMetricsProxy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
