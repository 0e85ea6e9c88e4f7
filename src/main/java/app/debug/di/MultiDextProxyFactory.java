package app.debug.di;

import android.app.Application;

import h.c.b;
import h.c.e_2;

import l.a.a;

/**
 * The application is read from its provider on each get(), not when the factory is built.
 */
public final class MultiDextProxyFactory implements b<MultiDextProxy> {
    public final DebugModule module;

    public final a<Application> applicationProvider;

    public MultiDextProxyFactory(DebugModule module, a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MultiDextProxy get() {
        return provideMultiDextProxy(module, applicationProvider.get());
    }

    public static MultiDextProxyFactory create(DebugModule module,
                                               a<Application> applicationProvider) {
        return new MultiDextProxyFactory(module, applicationProvider);
    }

    /**
     * Fails the null check if the module returns null. The application is passed through without a
     * check here.
     */
    public static MultiDextProxy provideMultiDextProxy(DebugModule instance,
                                                       Application application) {
        return e_2.checkNotNull(instance.provideMultiDextProxy(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
