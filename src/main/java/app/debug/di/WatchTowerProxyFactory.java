/*
 * Dagger factory for WatchTowerProxy. get() calls provideWatchTowerProxy with the stored module,
 * so each call builds a new inert proxy. Preconditions.checkNotNull throws a NullPointerException
 * if the module returns null.
 */
package app.debug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchTowerProxyFactory implements Factory<WatchTowerProxy> {
    public final DebugModule module;

    public WatchTowerProxyFactory(DebugModule module) {
        this.module = module;
    }

    @Override
    public WatchTowerProxy get() {
        return provideWatchTowerProxy(module);
    }

    public static WatchTowerProxyFactory create(DebugModule module) {
        return new WatchTowerProxyFactory(module);
    }

    public static WatchTowerProxy provideWatchTowerProxy(DebugModule instance) {
        return Preconditions.checkNotNull(instance.provideWatchTowerProxy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
