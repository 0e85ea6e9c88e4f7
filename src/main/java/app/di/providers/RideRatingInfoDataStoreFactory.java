/*
 * Provides a PairIntegerState from the module's suffixed provideRideRatingInfoDataStore method and
 * needs only the AppModule. Each get() asks the module anew, so any sharing of that state lies
 * with the module or with scoping outside this class.
 */
package app.di.providers;

import app.domain.store.PairIntegerState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideRatingInfoDataStoreFactory implements Factory<PairIntegerState> {
  public final AppModule module;

  public RideRatingInfoDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PairIntegerState get() {
    return provideRideRatingInfoDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }

  public static RideRatingInfoDataStoreFactory create(AppModule module) {
    return new RideRatingInfoDataStoreFactory(module);
  }

  public static PairIntegerState provideRideRatingInfoDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    // A null state is turned into a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideRideRatingInfoDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
