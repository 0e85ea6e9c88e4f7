/*
 * Builds the RideRepository from a RideApi, a RideRequestSource and a RideScheduler. It resolves
 * all three on each get() and passes them, in that order, to the module's suffixed
 * provideRideRepository method. RidePollingStatusFactory takes a provider of this same
 * RideRepository type as its first dependency.
 */
package app.di.providers;

import app.ride.RideRequestSource;
import app.credit.repository.RideRepository;
import app.scheduling.RideScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RideApi;

public final class RideRepositoryFactory implements Factory<RideRepository> {
  public final AppModule module;

  /**
   * Supplies the RideApi passed first.
   */
  public final Provider<RideApi> rideApiProvider;

  /**
   * Supplies the RideRequestSource passed second; the module call names it as a metadata store.
   */
  public final Provider<RideRequestSource> rideMetadataStoreProvider;

  /**
   * Supplies the RideScheduler passed third, as the module's rideCache argument.
   */
  public final Provider<RideScheduler> rideCacheProvider;

  public RideRepositoryFactory(AppModule module, Provider<RideApi> rideApiProvider,
      Provider<RideRequestSource> rideMetadataStoreProvider,
      Provider<RideScheduler> rideCacheProvider) {
    this.module = module;
    this.rideApiProvider = rideApiProvider;
    this.rideMetadataStoreProvider = rideMetadataStoreProvider;
    this.rideCacheProvider = rideCacheProvider;
  }

  @Override
  public RideRepository get() {
    // Left-to-right argument evaluation resolves the RideApi first, then the request source, then
    // the scheduler.
    return provideRideRepository$tap30_passenger_3_20_0_productionDefaultOldplay(module, rideApiProvider.get(), rideMetadataStoreProvider.get(), rideCacheProvider.get());
  }

  public static RideRepositoryFactory create(AppModule module, Provider<RideApi> rideApiProvider,
      Provider<RideRequestSource> rideMetadataStoreProvider,
      Provider<RideScheduler> rideCacheProvider) {
    return new RideRepositoryFactory(module, rideApiProvider, rideMetadataStoreProvider, rideCacheProvider);
  }

  public static RideRepository provideRideRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, RideApi rideApi, RideRequestSource rideMetaDataStore,
      RideScheduler rideCache) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRideRepository$tap30_passenger_3_20_0_productionDefaultOldplay(rideApi, rideMetaDataStore, rideCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
