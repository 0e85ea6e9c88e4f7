/*
 * Provides the RideState store from AppModule's method of the same name, which is called again on
 * each get() with no arguments. Whether callers share one object therefore depends on the module,
 * not on this class.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.domain.store.RideState;
import dagger.internal.Factory;

public final class IsInRideDataStoreFactory implements Factory<RideState> {
  public final AppModule component;

  public IsInRideDataStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public RideState get() {
    return provideIsInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(component);
  }

  public static IsInRideDataStoreFactory create(AppModule component) {
    return new IsInRideDataStoreFactory(component);
  }

  /**
   * Static variant for callers that already hold a module; a null result throws a
   * NullPointerException.
   */
  public static RideState provideIsInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    return checkNotNull(instance.provideIsInRideDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
