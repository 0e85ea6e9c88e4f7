/*
 * Provider that pairs WidgetModule with a Context provider. get() pulls a Context from that
 * provider and passes it to the static method, which calls the module and throws
 * NullPointerException if the module returns null.
 */
package app.di.components;

import android.content.Context;

import app.sollanor.SollaNorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SollaNorStore, which WidgetModule builds as a FavoriteSollaNorManager
 * around the injected Context.
 */
public final class SollaNorServiceStarterFactory implements Factory<SollaNorStore> {
    public final WidgetModule module;
    public final Provider<Context> contextProvider;

    public SollaNorServiceStarterFactory(WidgetModule widgetModule, Provider<Context> contextProvider) {
        this.module = widgetModule;
        this.contextProvider = contextProvider;
    }

    public static SollaNorServiceStarterFactory create(WidgetModule widgetModule, Provider<Context> contextProvider) {
        return new SollaNorServiceStarterFactory(widgetModule, contextProvider);
    }

    /**
     * Static, so a caller that already holds a module and a Context can build the store without a
     * factory instance.
     */
    public static SollaNorStore provideSollaNorServiceStarter(WidgetModule widgetModule, Context context) {
        return Preconditions.checkNotNull(widgetModule.provideSollaNorServiceStarter(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SollaNorStore get() {
        // The Context provider is asked again on every call, and WidgetModule builds a new
        // FavoriteSollaNorManager each time, so two get() calls yield two separate stores.
        return provideSollaNorServiceStarter(this.module, this.contextProvider.get());
    }
}
