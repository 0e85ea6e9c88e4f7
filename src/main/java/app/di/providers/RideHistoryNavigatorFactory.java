/*
 * Supplies a RideHistoryNavigator from AppModule's no-argument suffixed method and checks that the
 * result is not null.
 */
package app.di.providers;

import app.loyalty.model.RideHistoryNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryNavigatorFactory implements Factory<RideHistoryNavigator> {
  public final AppModule module;

  public RideHistoryNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RideHistoryNavigator get() {
    return provideRideHistoryNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }

  public static RideHistoryNavigatorFactory create(AppModule module) {
    return new RideHistoryNavigatorFactory(module);
  }

  /**
   * The suffixed name mirrors the module method it calls. The two must change together, or the
   * call on the next line no longer compiles.
   */
  public static RideHistoryNavigator provideRideHistoryNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRideHistoryNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
