/*
 * Dagger factory for MultiDextProxy. It needs both the DebugModule and a Provider of the
 * Application. get() resolves the Application first, then passes it to the module's provide
 * method, and a null result throws a NullPointerException.
 */
package app.debug.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiDextProxyFactory implements Factory<MultiDextProxy> {
    public final DebugModule module;

    /**
     * Held as a Provider rather than an Application, so the Application is looked up on every
     * get() call and not when the factory is built.
     */
    public final Provider<Application> applicationProvider;

    public MultiDextProxyFactory(DebugModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MultiDextProxy get() {
        // applicationProvider.get() runs before the module call, because provideMultiDextProxy
        // needs the Application as an argument.
        return provideMultiDextProxy(module, applicationProvider.get());
    }

    public static MultiDextProxyFactory create(DebugModule module,
                                               Provider<Application> applicationProvider) {
        return new MultiDextProxyFactory(module, applicationProvider);
    }

    public static MultiDextProxy provideMultiDextProxy(DebugModule instance,
                                                       Application application) {
        return Preconditions.checkNotNull(instance.provideMultiDextProxy(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
