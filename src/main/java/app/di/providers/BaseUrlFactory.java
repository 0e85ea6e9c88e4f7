/*
 * Exposes the HttpUrl base address that NetworkModule returns for a given Retrofit. get() takes a
 * Retrofit from its provider, hands it to the module's base-URL method and checks the result for
 * null before returning it.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public final class BaseUrlFactory implements Factory<HttpUrl> {
    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public BaseUrlFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static BaseUrlFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        return new BaseUrlFactory(networkModule, retrofitProvider);
    }

    /**
     * A null result throws here, though NetworkModule already rejects a null base URL.
     */
    public static HttpUrl provideBaseUrl$tap30_passenger_3_20_0_productionDefaultOldplay(NetworkModule networkModule, Retrofit retrofit) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // yields null, so callers never receive a null HttpUrl.
        return Preconditions.checkNotNull(networkModule.provideBaseUrl$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpUrl get() {
        // A Retrofit is requested from the provider on each get(); this class keeps none of its
        // own.
        return provideBaseUrl$tap30_passenger_3_20_0_productionDefaultOldplay(this.module, this.retrofitProvider.get());
    }
}
