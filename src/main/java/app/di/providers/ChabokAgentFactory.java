/*
 * Assembles a ChabokService through AppModule from three inputs: a Context, a
 * NotificationDispatcher and a UserRepository. Each get() pulls a fresh value from every provider,
 * in the order context, dispatcher, repository, then hands all three to the module. Nothing is
 * cached here, so whether the same service comes back on each call is up to AppModule.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import app.resource.ids.UserRepository;
import chabok.ChabokService;
import app.notification.NotificationDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChabokAgentFactory implements Factory<ChabokService> {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the NotificationDispatcher that is passed to the module as locationTracker.
   */
  public final Provider<NotificationDispatcher> locationTrackerProvider;

  /**
   * Supplies the UserRepository that is passed to the module as appInfo.
   */
  public final Provider<UserRepository> appInfoProvider;

  public ChabokAgentFactory(AppModule component, Provider<Context> contextProvider,
      Provider<NotificationDispatcher> locationTrackerProvider, Provider<UserRepository> appInfoProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ChabokService get() {
    // Java evaluates these arguments left to right, so providers with side effects run in exactly
    // this order.
    return provideChabokAgent$tap30_passenger_3_20_0_productionDefaultOldplay(component, contextProvider.get(), locationTrackerProvider.get(), appInfoProvider.get());
  }

  public static ChabokAgentFactory create(AppModule component, Provider<Context> contextProvider,
      Provider<NotificationDispatcher> locationTrackerProvider, Provider<UserRepository> appInfoProvider) {
    return new ChabokAgentFactory(component, contextProvider, locationTrackerProvider, appInfoProvider);
  }

  public static ChabokService provideChabokAgent$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Context context,
      NotificationDispatcher locationTracker, UserRepository appInfo) {
    // A null service from the module becomes a NullPointerException.
    return checkNotNull(instance.provideChabokAgent$tap30_passenger_3_20_0_productionDefaultOldplay(context, locationTracker, appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
