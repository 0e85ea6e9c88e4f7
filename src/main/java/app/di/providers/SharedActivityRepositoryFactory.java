/*
 * Supplies a FavoriteSuggestionRepository that AppModule builds from a LocationApi. get() takes
 * the API from its provider, hands it to the module and throws NullPointerException if the module
 * returns null.
 */
package app.di.providers;

import taxi.tap30.api.LocationApi;

import app.credit.repository.FavoriteSuggestionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedActivityRepositoryFactory implements Factory<FavoriteSuggestionRepository> {
    public final AppModule module;
    /**
     * Queried on every get() rather than once at construction, so the factory holds no LocationApi
     * of its own.
     */
    public final Provider<LocationApi> locationApiProvider;

    public SharedActivityRepositoryFactory(AppModule appModule, Provider<LocationApi> locationApiProvider) {
        this.module = appModule;
        this.locationApiProvider = locationApiProvider;
    }

    public static SharedActivityRepositoryFactory create(AppModule appModule, Provider<LocationApi> locationApiProvider) {
        return new SharedActivityRepositoryFactory(appModule, locationApiProvider);
    }

    /**
     * Callable without a factory instance when the module and the API are already at hand.
     */
    public static FavoriteSuggestionRepository provideSharedActivityRepository$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule appModule, LocationApi locationApi) {
        return Preconditions.checkNotNull(appModule.provideSharedActivityRepository$tap30_passenger_3_20_0_productionDefaultOldplay(locationApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FavoriteSuggestionRepository get() {
        return provideSharedActivityRepository$tap30_passenger_3_20_0_productionDefaultOldplay(this.module, this.locationApiProvider.get());
    }
}
