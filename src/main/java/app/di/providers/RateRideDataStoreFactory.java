/*
 * Supplies the RatingState from AppModule's suffixed rateRideDataStore method on every get(), with
 * no inputs. The static helper of the same name lets a caller holding the module skip the factory.
 */
package app.di.providers;

import app.domain.store.RatingState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateRideDataStoreFactory implements Factory<RatingState> {
  public final AppModule module;

  public RateRideDataStoreFactory(AppModule module) {
    this.module = module;
  }

  public static RateRideDataStoreFactory create(AppModule module) {
    return new RateRideDataStoreFactory(module);
  }

  public static RatingState rateRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module) {
    // A null RatingState throws NullPointerException.
    return Preconditions.checkNotNull(
        module.rateRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RatingState get() {
    return rateRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }
}
