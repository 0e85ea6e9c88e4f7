/*
 * Produces an ActiveRideRequestSource by fetching a RideRequestService from its provider and
 * handing it to AppModule.provideGetActiveRideRequest. No instance is kept here, so each get()
 * builds through the module again. A null from the module surfaces as a NullPointerException.
 */
package app.di.providers;

import app.ride.ActiveRideRequestSource;
import app.ride.RideRequestService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRideRequestFactory implements Factory<ActiveRideRequestSource> {
  public final AppModule module;

  public final Provider<RideRequestService> rideRequestSourceProvider;

  public ActiveRideRequestFactory(AppModule module,
      Provider<RideRequestService> rideRequestSourceProvider) {
    this.module = module;
    this.rideRequestSourceProvider = rideRequestSourceProvider;
  }

  @Override
  public ActiveRideRequestSource get() {
    // The service is fetched from the provider on each call, so any caching is up to that
    // provider.
    return provideGetActiveRideRequest(module, rideRequestSourceProvider.get());
  }

  public static ActiveRideRequestFactory create(AppModule module,
      Provider<RideRequestService> rideRequestSourceProvider) {
    return new ActiveRideRequestFactory(module, rideRequestSourceProvider);
  }

  public static ActiveRideRequestSource provideGetActiveRideRequest(AppModule instance,
      RideRequestService rideRequestSource) {
    return Preconditions.checkNotNull(instance.provideGetActiveRideRequest(rideRequestSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
