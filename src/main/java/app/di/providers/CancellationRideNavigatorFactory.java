/*
 * Supplies a CancellationRideNavigator by calling AppModule's method of the same name on every
 * get(), with no arguments and no caching. NavigatorFactory takes this type through a Provider, so
 * the result here can feed the NavigatorSet built there.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.loyalty.model.CancellationRideNavigator;
import dagger.internal.Factory;

public final class CancellationRideNavigatorFactory implements Factory<CancellationRideNavigator> {
  public final AppModule component;

  public CancellationRideNavigatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public CancellationRideNavigator get() {
    return provideCancellationRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(component);
  }

  public static CancellationRideNavigatorFactory create(AppModule component) {
    return new CancellationRideNavigatorFactory(component);
  }

  /**
   * Static variant builds the navigator from a module without a factory instance; a null result
   * becomes a NullPointerException.
   */
  public static CancellationRideNavigator provideCancellationRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    return checkNotNull(instance.provideCancellationRideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
