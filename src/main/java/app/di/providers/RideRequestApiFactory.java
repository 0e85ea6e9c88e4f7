/*
 * Turns Retrofit into RideRequestApi through the module's suffixed provideRideRequestAPI method
 * and null-checks the result. RideRequestRepositoryFactory consumes a Provider<RideRequestApi>, so
 * this factory can feed it, forming the chain Retrofit to RideRequestApi to RideRequestService.
 */
package app.di.providers;

import app.ride.RideRequestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies RideRequestApi, built from a Retrofit instance that retrofitProvider yields on each get().
 */
public final class RideRequestApiFactory implements Factory<RideRequestApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RideRequestApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; both only store the references and call nothing.
   */
  public static RideRequestApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new RideRequestApiFactory(module, retrofitProvider);
  }

  public static RideRequestApi provideRideRequestAPI$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideRequestAPI$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit), 
                "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RideRequestApi get() {
    return provideRideRequestAPI$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        retrofitProvider.get());
  }
}
