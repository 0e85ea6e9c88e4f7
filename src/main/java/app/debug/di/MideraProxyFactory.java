package app.debug.di;

import h.c.b;
import h.c.e_2;

import app.ui.feature.FeatureController;

/**
 * Nothing is cached here; each get() calls the module again.
 */
public final class MideraProxyFactory implements b<FeatureController> {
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

    /**
     * A null result from the module fails the null check instead of being handed out.
     */
    public static FeatureController provideMideraProxy(DebugModule instance) {
        return e_2.checkNotNull(instance.provideMideraProxy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
