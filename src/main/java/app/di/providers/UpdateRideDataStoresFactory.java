/*
 * Builds the RideStatusChangedUseCase from a RideStream and a RideState, resolved from their
 * providers on each get() and passed in that order to AppModule.provideUpdateRideDataStores.
 * RidePollingStatusFactory depends on the same two types. Whether both use cases see the same
 * stream and state objects therefore depends on how those providers are scoped.
 */
package app.di.providers;

import app.domain.interactor.ride.RideStatusChangedUseCase;
import app.domain.store.RideState;
import app.rx.RideStream;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateRideDataStoresFactory implements Factory<RideStatusChangedUseCase> {
  public final AppModule module;

  public final Provider<RideStream> rideCacheProvider;

  public final Provider<RideState> rideStatusDataStoreProvider;

  public UpdateRideDataStoresFactory(AppModule module, Provider<RideStream> rideCacheProvider,
      Provider<RideState> rideStatusDataStoreProvider) {
    this.module = module;
    this.rideCacheProvider = rideCacheProvider;
    this.rideStatusDataStoreProvider = rideStatusDataStoreProvider;
  }

  @Override
  public RideStatusChangedUseCase get() {
    // The stream is resolved before the state because of left-to-right argument evaluation.
    return provideUpdateRideDataStores(module, rideCacheProvider.get(), rideStatusDataStoreProvider.get());
  }

  public static UpdateRideDataStoresFactory create(AppModule module,
      Provider<RideStream> rideCacheProvider, Provider<RideState> rideStatusDataStoreProvider) {
    return new UpdateRideDataStoresFactory(module, rideCacheProvider, rideStatusDataStoreProvider);
  }

  public static RideStatusChangedUseCase provideUpdateRideDataStores(AppModule instance,
      RideStream rideCache, RideState rideStatusDataStore) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideUpdateRideDataStores(rideCache, rideStatusDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
