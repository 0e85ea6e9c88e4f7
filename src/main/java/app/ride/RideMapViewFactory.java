/*
 * Builds a new RideMapView on each get call, from whatever Context the injected provider returns
 * at that moment. create is a static shortcut for the constructor, and the factory keeps no
 * instance between calls.
 */
package app.ride;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the in-ride map presenter, built from the application context.
 */
public final class RideMapViewFactory implements Factory<RideMapView> {
    public final Provider<Context> contextProvider;

    public RideMapViewFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RideMapViewFactory create(Provider<Context> contextProvider) {
        return new RideMapViewFactory(contextProvider);
    }

    @Override
    public RideMapView get() {
        return new RideMapView(contextProvider.get());
    }
}
