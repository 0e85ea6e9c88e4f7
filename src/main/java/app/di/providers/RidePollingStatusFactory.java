/*
 * Assembles the GetRideStatus use case from eight collaborators covering ride data and streams,
 * tipping, app configuration and receipts. get() resolves each collaborator from its own provider
 * in constructor order and passes them to AppModule.provideRidePollingStatus, which must not
 * return null. No instance is cached, so each get() repeats all eight lookups. The fields below
 * are described by the type each one supplies.
 */
package app.di.providers;

import app.datastore.ride.TippingStore;
import app.credit.repository.AppConfigRepository;
import app.credit.repository.RideRepository;
import app.domain.store.RideState;
import app.rx.RideExtraInfoStream;
import app.rx.RideStream;
import app.ride.usecase.GetRideReceipt;
import app.ride.usecase.GetRideStatus;
import app.ride.usecase.InRideDeafnessController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePollingStatusFactory implements Factory<GetRideStatus> {
  public final AppModule module;

  /**
   * Supplies the RideRepository passed to the module as the first argument.
   */
  public final Provider<RideRepository> rideRepositoryProvider;

  /**
   * Supplies the RideState handed to the module as the second argument.
   */
  public final Provider<RideState> rideStatusDataStoreProvider;

  /**
   * Supplies a RideStream, passed third.
   */
  public final Provider<RideStream> rideCacheProvider;

  /**
   * Supplies a RideExtraInfoStream, passed fourth.
   */
  public final Provider<RideExtraInfoStream> rideLocalDataSourceProvider;

  /**
   * Supplies the TippingStore, passed fifth.
   */
  public final Provider<TippingStore> tipDataStoreProvider;

  /**
   * Supplies the AppConfigRepository, passed sixth.
   */
  public final Provider<AppConfigRepository> appPreferencesProvider;

  /**
   * Supplies an InRideDeafnessController, passed seventh.
   */
  public final Provider<InRideDeafnessController> rideStatusPollerProvider;

  /**
   * Supplies a GetRideReceipt use case, passed eighth and last.
   */
  public final Provider<GetRideReceipt> rideStatusReporterProvider;

  public RidePollingStatusFactory(AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideState> rideStatusDataStoreProvider,
      Provider<RideStream> rideCacheProvider,
      Provider<RideExtraInfoStream> rideLocalDataSourceProvider,
      Provider<TippingStore> tipDataStoreProvider,
      Provider<AppConfigRepository> appPreferencesProvider,
      Provider<InRideDeafnessController> rideStatusPollerProvider,
      Provider<GetRideReceipt> rideStatusReporterProvider) {
    this.module = module;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.rideStatusDataStoreProvider = rideStatusDataStoreProvider;
    this.rideCacheProvider = rideCacheProvider;
    this.rideLocalDataSourceProvider = rideLocalDataSourceProvider;
    this.tipDataStoreProvider = tipDataStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.rideStatusPollerProvider = rideStatusPollerProvider;
    this.rideStatusReporterProvider = rideStatusReporterProvider;
  }

  @Override
  public GetRideStatus get() {
    // Arguments are evaluated left to right, so the repository provider is queried first and the
    // receipt provider last. A provider that throws stops the rest from being resolved.
    return provideRidePollingStatus(module, rideRepositoryProvider.get(), rideStatusDataStoreProvider.get(), rideCacheProvider.get(), rideLocalDataSourceProvider.get(), tipDataStoreProvider.get(), appPreferencesProvider.get(), rideStatusPollerProvider.get(), rideStatusReporterProvider.get());
  }

  public static RidePollingStatusFactory create(AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideState> rideStatusDataStoreProvider,
      Provider<RideStream> rideCacheProvider,
      Provider<RideExtraInfoStream> rideLocalDataSourceProvider,
      Provider<TippingStore> tipDataStoreProvider,
      Provider<AppConfigRepository> appPreferencesProvider,
      Provider<InRideDeafnessController> rideStatusPollerProvider,
      Provider<GetRideReceipt> rideStatusReporterProvider) {
    return new RidePollingStatusFactory(module, rideRepositoryProvider, rideStatusDataStoreProvider, rideCacheProvider, rideLocalDataSourceProvider, tipDataStoreProvider, appPreferencesProvider, rideStatusPollerProvider, rideStatusReporterProvider);
  }

  public static GetRideStatus provideRidePollingStatus(AppModule instance,
      RideRepository rideRepository, RideState rideStatusDataStore, RideStream rideCache,
      RideExtraInfoStream rideLocalDataSource, TippingStore tipDataStore,
      AppConfigRepository appPreferences, InRideDeafnessController rideStatusPoller,
      GetRideReceipt rideStatusReporter) {
    // All eight parameter types differ, so passing them in the wrong order fails at compile time
    // rather than at run time. A null result throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideRidePollingStatus(rideRepository, rideStatusDataStore, rideCache, rideLocalDataSource, tipDataStore, appPreferences, rideStatusPoller, rideStatusReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
