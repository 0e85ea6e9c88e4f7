/*
 * Supplies an UrgentRideNavigator from the module's suffixed provideUrgentRideNavigator method
 * with no other dependencies. The factory holds no instance, so each get() obtains one from the
 * module again.
 */
package app.di.providers;

import app.loyalty.model.UrgentRideNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrgentRideNavigatorFactory implements Factory<UrgentRideNavigator> {
  public final AppModule module;

  public UrgentRideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UrgentRideNavigator get() {
    return provideUrgentRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }

  public static UrgentRideNavigatorFactory create(AppModule module) {
    return new UrgentRideNavigatorFactory(module);
  }

  public static UrgentRideNavigator provideUrgentRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    // A null navigator causes NullPointerException with this message rather than a null return.
    return Preconditions.checkNotNull(instance.provideUrgentRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
