/*
 * Produces a LocationApi from a Retrofit client. get() fetches the client from apiClientProvider
 * at call time and passes it to AppModule. LocationRepositoryFactory takes a
 * Provider<LocationApi>, so this API is one input to building the location repository.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.LocationApi;

public final class LocationApiFactory implements Factory<LocationApi> {
  public final AppModule component;

  public final Provider<Retrofit> apiClientProvider;

  public LocationApiFactory(AppModule component, Provider<Retrofit> apiClientProvider) {
    this.component = component;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LocationApi get() {
    return provideLocationApi$tap30_passenger_3_20_0_productionDefaultOldplay(component, apiClientProvider.get());
  }

  public static LocationApiFactory create(AppModule component,
      Provider<Retrofit> apiClientProvider) {
    return new LocationApiFactory(component, apiClientProvider);
  }

  /**
   * A null API from the module becomes a NullPointerException with the message shown.
   */
  public static LocationApi provideLocationApi$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Retrofit apiClient) {
    return checkNotNull(instance.provideLocationApi$tap30_passenger_3_20_0_productionDefaultOldplay(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
