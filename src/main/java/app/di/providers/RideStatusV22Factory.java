/*
 * Assembles GetRideStatusV22 from nine collaborators, each held behind its own Provider. Among
 * them are GetRideReceipt, which GetRideReceiptFactory can supply, and AppConfigRepository, which
 * AppRepositoryFactory can supply. get() resolves all nine on each call and hands them to
 * AppModule.provideRideStatusV22 in a fixed order; the non-null result is returned. Several
 * provider fields are named after types other than the ones they yield, so wire them by the
 * declared generic type.
 */
package app.di.providers;

import app.datastore.ride.TippingStore;
import app.rating.ActiveRatingSource;
import app.credit.repository.AppConfigRepository;
import app.credit.repository.RideRepository;
import app.domain.store.RideState;
import app.rx.RideExtraInfoStream;
import app.rx.RideStream;
import app.ride.usecase.GetRideReceipt;
import app.ride.usecase.GetRideStatusV22;
import app.ride.usecase.InRideDeafnessController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideStatusV22Factory implements Factory<GetRideStatusV22> {
  public final AppModule module;

  public final Provider<RideRepository> rideRepositoryProvider;

  /**
   * Yields a RideStream, the second argument.
   */
  public final Provider<RideStream> rideNotificationStoreProvider;

  /**
   * Despite its name, this provider yields a RideState, the module's third argument.
   */
  public final Provider<RideState> rideRequestRepositoryProvider;

  /**
   * Despite its name, this provider yields a RideExtraInfoStream, the fourth argument.
   */
  public final Provider<RideExtraInfoStream> notificationHandlerProvider;

  /**
   * Despite its name, this provider yields a TippingStore, the fifth argument.
   */
  public final Provider<TippingStore> hintsDataStoreProvider;

  public final Provider<AppConfigRepository> appRepositoryProvider;

  /**
   * Despite its name, this provider yields an InRideDeafnessController, the seventh argument.
   */
  public final Provider<InRideDeafnessController> rideStatusRepositoryProvider;

  public final Provider<GetRideReceipt> getRideReceiptProvider;

  /**
   * Despite its name, this provider yields an ActiveRatingSource, the ninth and last argument.
   */
  public final Provider<ActiveRatingSource> tripStoreProvider;

  /**
   * Every parameter has a distinct Provider type, so a mismatched assignment or argument is caught
   * by the compiler rather than at runtime.
   */
  public RideStatusV22Factory(
      AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideStream> rideNotificationStoreProvider,
      Provider<RideState> rideRequestRepositoryProvider,
      Provider<RideExtraInfoStream> notificationHandlerProvider,
      Provider<TippingStore> hintsDataStoreProvider,
      Provider<AppConfigRepository> appRepositoryProvider,
      Provider<InRideDeafnessController> rideStatusRepositoryProvider,
      Provider<GetRideReceipt> getRideReceiptProvider,
      Provider<ActiveRatingSource> tripStoreProvider) {
    this.module = module;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.rideNotificationStoreProvider = rideNotificationStoreProvider;
    this.rideRequestRepositoryProvider = rideRequestRepositoryProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.hintsDataStoreProvider = hintsDataStoreProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.rideStatusRepositoryProvider = rideStatusRepositoryProvider;
    this.getRideReceiptProvider = getRideReceiptProvider;
    this.tripStoreProvider = tripStoreProvider;
  }

  public static RideStatusV22Factory create(
      AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideStream> rideNotificationStoreProvider,
      Provider<RideState> rideRequestRepositoryProvider,
      Provider<RideExtraInfoStream> notificationHandlerProvider,
      Provider<TippingStore> hintsDataStoreProvider,
      Provider<AppConfigRepository> appRepositoryProvider,
      Provider<InRideDeafnessController> rideStatusRepositoryProvider,
      Provider<GetRideReceipt> getRideReceiptProvider,
      Provider<ActiveRatingSource> tripStoreProvider) {
    return new RideStatusV22Factory(
        module,
        rideRepositoryProvider,
        rideNotificationStoreProvider,
        rideRequestRepositoryProvider,
        notificationHandlerProvider,
        hintsDataStoreProvider,
        appRepositoryProvider,
        rideStatusRepositoryProvider,
        getRideReceiptProvider,
        tripStoreProvider);
  }

  /**
   * Accepts already resolved values in the same order as the module method, for callers that hold
   * them directly. None of the inputs is checked here, only the module's return value.
   */
  public static GetRideStatusV22 provideRideStatusV22(
      AppModule module,
      RideRepository rideRepository,
      RideStream rideNotificationStore,
      RideState rideRequestRepository,
      RideExtraInfoStream factory,
      TippingStore hintsDataStore,
      AppConfigRepository appRepository,
      InRideDeafnessController rideStatusRepository,
      GetRideReceipt getRideReceipt,
      ActiveRatingSource activeRatingSource) {
    return Preconditions.checkNotNull(
        module.provideRideStatusV22(
            rideRepository,
            rideNotificationStore,
            rideRequestRepository,
            factory,
            hintsDataStore,
            appRepository,
            rideStatusRepository,
            getRideReceipt,
            activeRatingSource),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetRideStatusV22 get() {
    // The nine providers are called left to right in field order; if any throws, those after it
    // and the module are skipped. A null from the module throws NullPointerException.
    return provideRideStatusV22(
        module,
        rideRepositoryProvider.get(),
        rideNotificationStoreProvider.get(),
        rideRequestRepositoryProvider.get(),
        notificationHandlerProvider.get(),
        hintsDataStoreProvider.get(),
        appRepositoryProvider.get(),
        rideStatusRepositoryProvider.get(),
        getRideReceiptProvider.get(),
        tripStoreProvider.get());
  }
}
