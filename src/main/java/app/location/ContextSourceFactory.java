/*
 * Dagger factory that builds an AndroidLocationClient from an injected Context; get asks the
 * provider for a Context on every call and returns a new client each time, and the static create
 * and newInstance helpers build the factory or the client directly.
 */
package app.location;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextSourceFactory implements Factory<AndroidLocationClient> {
    public final Provider<Context> contextProvider;

    public ContextSourceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextSourceFactory create(Provider<Context> contextProvider) {
        return new ContextSourceFactory(contextProvider);
    }

    public static AndroidLocationClient newInstance(Context context) {
        return new AndroidLocationClient(context);
    }

    @Override
    public AndroidLocationClient get() {
        return newInstance(contextProvider.get());
    }
}
