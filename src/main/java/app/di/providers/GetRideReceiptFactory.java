/*
 * Builds GetRideReceipt from a RideRepository and a RideReceiptSource supplied by two Providers.
 * get() resolves them in that order and passes them to the module's suffixed provide method. The
 * static method accepts already-resolved values and applies the same null check.
 */
package app.di.providers;

import app.ride.RideReceiptSource;
import app.credit.repository.RideRepository;
import app.ride.usecase.GetRideReceipt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetRideReceiptFactory implements Factory<GetRideReceipt> {
  public final AppModule module;

  public final Provider<RideRepository> rideRepositoryProvider;

  /**
   * Despite its name, this provider yields a RideReceiptSource, the module's second argument.
   */
  public final Provider<RideReceiptSource> rideDataStoreProvider;

  public GetRideReceiptFactory(
      AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideReceiptSource> rideDataStoreProvider) {
    this.module = module;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.rideDataStoreProvider = rideDataStoreProvider;
  }

  public static GetRideReceiptFactory create(
      AppModule module,
      Provider<RideRepository> rideRepositoryProvider,
      Provider<RideReceiptSource> rideDataStoreProvider) {
    return new GetRideReceiptFactory(module, rideRepositoryProvider, rideDataStoreProvider);
  }

  public static GetRideReceipt provideGetRideReceipt$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, RideRepository rideRepository, RideReceiptSource rideReceiptSource) {
    // The module's result is returned only when it is non-null; otherwise NullPointerException
    // with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideGetRideReceipt$tap30_passenger_3_20_0_productionDefaultOldplay(rideRepository, rideReceiptSource), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetRideReceipt get() {
    // The providers are asked anew on each call; the factory keeps no instance between calls.
    return provideGetRideReceipt$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        rideRepositoryProvider.get(), rideDataStoreProvider.get());
  }
}
