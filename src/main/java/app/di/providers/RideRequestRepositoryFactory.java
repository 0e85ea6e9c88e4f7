/*
 * Wraps a RideRequestApi into a RideRequestService using AppModule.provideRideRequestRepository
 * and null-checks the result. The static method takes an already resolved RideRequestApi, so
 * callers holding one can skip the provider.
 */
package app.di.providers;

import app.ride.RideRequestApi;
import app.ride.RideRequestService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RideRequestService built on RideRequestApi. The API is obtained from its provider only inside
 * get().
 */
public final class RideRequestRepositoryFactory implements Factory<RideRequestService> {
  public final AppModule module;

  /**
   * A Provider<RideRequestApi> such as RideRequestApiFactory fits here.
   */
  public final Provider<RideRequestApi> rideRequestApiProvider;

  public RideRequestRepositoryFactory(AppModule module, Provider<RideRequestApi> rideRequestApiProvider) {
    this.module = module;
    this.rideRequestApiProvider = rideRequestApiProvider;
  }

  public static RideRequestRepositoryFactory create(
      AppModule module, Provider<RideRequestApi> rideRequestApiProvider) {
    return new RideRequestRepositoryFactory(module, rideRequestApiProvider);
  }

  public static RideRequestService provideRideRequestRepository(
      AppModule module, RideRequestApi rideApi) {
    // The module receives the API as given; only its own return value is checked for null,
    // throwing NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideRequestRepository(rideApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RideRequestService get() {
    return provideRideRequestRepository(module, rideRequestApiProvider.get());
  }
}
