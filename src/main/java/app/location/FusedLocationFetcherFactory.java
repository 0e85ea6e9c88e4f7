/*
 * Dagger factory for FusedLocationFetcher: create wraps a Context provider, and each get call
 * pulls a Context from it and constructs a fresh fetcher through newInstance, with nothing cached
 * between calls.
 */
package app.location;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class FusedLocationFetcherFactory implements Factory<FusedLocationFetcher> {
    public final Provider<Context> contextProvider;

    public static FusedLocationFetcher newInstance(Context context) {
        return new FusedLocationFetcher(context);
    }

    @Override
    public FusedLocationFetcher get() {
        return newInstance(this.contextProvider.get());
    }

    public FusedLocationFetcherFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @NotNull
    public static FusedLocationFetcherFactory create(@NotNull Provider<Context> contextProvider) {
        return new FusedLocationFetcherFactory(contextProvider);
    }
}
