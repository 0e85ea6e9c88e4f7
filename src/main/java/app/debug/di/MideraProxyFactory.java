/*
 * Dagger factory for FeatureController. get() delegates to provideMideraProxy with the stored
 * DebugModule, so each call yields a new disabled controller whose methods do nothing. A null from
 * the module would throw a NullPointerException.
 */
package app.debug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.feature.FeatureController;

public final class MideraProxyFactory implements Factory<FeatureController> {
    public final DebugModule module;

    public MideraProxyFactory(DebugModule module) {
        this.module = module;
    }

    @Override
    public FeatureController get() {
        return provideMideraProxy(module);
    }

    public static MideraProxyFactory create(DebugModule module) {
        return new MideraProxyFactory(module);
    }

    public static FeatureController provideMideraProxy(DebugModule instance) {
        return Preconditions.checkNotNull(instance.provideMideraProxy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
