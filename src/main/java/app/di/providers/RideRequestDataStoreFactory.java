/*
 * Supplies RideRequestSource from AppModule with no inputs. get() calls the module's suffixed
 * provide method each time and passes the result through a null check.
 */
package app.di.providers;

import app.ride.RideRequestSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideRequestDataStoreFactory implements Factory<RideRequestSource> {
  public final AppModule module;

  public RideRequestDataStoreFactory(AppModule module) {
    this.module = module;
  }

  public static RideRequestDataStoreFactory create(AppModule module) {
    return new RideRequestDataStoreFactory(module);
  }

  public static RideRequestSource provideRideRequestDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module) {
    // checkNotNull returns the source unchanged, or throws NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(
        module.provideRideRequestDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RideRequestSource get() {
    return provideRideRequestDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }
}
