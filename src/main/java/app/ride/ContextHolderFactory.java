/*
 * Factory that creates a new RideMapView from the provided Context on every get() call;
 * newInstance builds one directly from a given Context without going through a Provider.
 */
package app.ride;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<RideMapView> {
    public final Provider<Context> contextProvider;

    public ContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHolderFactory create(Provider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    public static RideMapView newInstance(Context context) {
        return new RideMapView(context);
    }

    @Override
    public RideMapView get() {
        return newInstance(this.contextProvider.get());
    }
}
