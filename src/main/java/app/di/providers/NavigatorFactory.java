/*
 * Combines four navigators into one NavigatorSet through AppModule. get() asks each provider for a
 * value, in the order AppNavigator, CancellationRideNavigator, RideHistoryNavigator,
 * UrgentRideNavigator, then passes all four to the module. Nothing is cached, so each get() can
 * yield a set built from newly obtained navigators. CancellationRideNavigatorFactory is one source
 * for the second input.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.loyalty.model.AppNavigator;
import app.loyalty.model.CancellationRideNavigator;
import app.loyalty.model.NavigatorSet;
import app.loyalty.model.RideHistoryNavigator;
import app.loyalty.model.UrgentRideNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory<NavigatorSet> {
  public final AppModule component;

  /**
   * Supplies the AppNavigator, which is the module's first argument.
   */
  public final Provider<AppNavigator> routeNavigatorProvider;

  public final Provider<CancellationRideNavigator> cancellationNavigatorProvider;

  /**
   * Supplies the RideHistoryNavigator passed as rideHistory.
   */
  public final Provider<RideHistoryNavigator> paymentNavigatorProvider;

  /**
   * Supplies the UrgentRideNavigator, which is passed last.
   */
  public final Provider<UrgentRideNavigator> homeNavigatorProvider;

  public NavigatorFactory(AppModule component, Provider<AppNavigator> routeNavigatorProvider,
      Provider<CancellationRideNavigator> cancellationNavigatorProvider,
      Provider<RideHistoryNavigator> paymentNavigatorProvider,
      Provider<UrgentRideNavigator> homeNavigatorProvider) {
    this.component = component;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.cancellationNavigatorProvider = cancellationNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  @Override
  public NavigatorSet get() {
    // Arguments are evaluated left to right, so the providers run in the listed order. If any
    // provider throws, the build stops before the module is called.
    return provideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(component, routeNavigatorProvider.get(), cancellationNavigatorProvider.get(), paymentNavigatorProvider.get(), homeNavigatorProvider.get());
  }

  public static NavigatorFactory create(AppModule component,
      Provider<AppNavigator> routeNavigatorProvider,
      Provider<CancellationRideNavigator> cancellationNavigatorProvider,
      Provider<RideHistoryNavigator> paymentNavigatorProvider,
      Provider<UrgentRideNavigator> homeNavigatorProvider) {
    return new NavigatorFactory(component, routeNavigatorProvider, cancellationNavigatorProvider, paymentNavigatorProvider, homeNavigatorProvider);
  }

  public static NavigatorSet provideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, AppNavigator appNavigator,
      CancellationRideNavigator cancellationRideNavigator, RideHistoryNavigator rideHistory,
      UrgentRideNavigator urgentRideNavigator) {
    // A null set from the module raises a NullPointerException with this message.
    return checkNotNull(instance.provideNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(appNavigator, cancellationRideNavigator, rideHistory, urgentRideNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
