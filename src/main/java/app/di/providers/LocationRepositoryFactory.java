/*
 * Builds a SmartLocationRepository on top of a LocationApi. Each get() pulls the API from
 * locationApiProvider and calls AppModule's provider method, so every repository request looks up
 * the API again. Whether the same repository comes back is decided by AppModule.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.credit.repository.SmartLocationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import taxi.tap30.api.LocationApi;

public final class LocationRepositoryFactory implements Factory<SmartLocationRepository> {
  public final AppModule component;

  /**
   * Queried on every get(); LocationApiFactory is one source of this type.
   */
  public final Provider<LocationApi> locationApiProvider;

  public LocationRepositoryFactory(AppModule component, Provider<LocationApi> locationApiProvider) {
    this.component = component;
    this.locationApiProvider = locationApiProvider;
  }

  @Override
  public SmartLocationRepository get() {
    return provideLocationRepository$tap30_passenger_3_20_0_productionDefaultOldplay(component, locationApiProvider.get());
  }

  public static LocationRepositoryFactory create(AppModule component,
      Provider<LocationApi> locationApiProvider) {
    return new LocationRepositoryFactory(component, locationApiProvider);
  }

  /**
   * Direct entry point that takes an already built API; a null result throws a
   * NullPointerException.
   */
  public static SmartLocationRepository provideLocationRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, LocationApi locationApi) {
    return checkNotNull(instance.provideLocationRepository$tap30_passenger_3_20_0_productionDefaultOldplay(locationApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
