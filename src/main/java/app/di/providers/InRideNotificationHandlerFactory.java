package app.di.providers;

import app.rx.RideStream;
import lifecycle.InRideNotificationDismissHandler;
import app.notification.NotificationHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds InRideNotificationDismissHandler from a RideStream and a NotificationHandler, both
 * resolved only inside get().
 */
public final class InRideNotificationHandlerFactory implements Factory<InRideNotificationDismissHandler> {
  public final AppModule module;

  public final Provider<RideStream> notificationStoreProvider;

  /**
   * Despite its name, this provider yields a NotificationHandler, which is passed as the second
   * module argument.
   */
  public final Provider<NotificationHandler> notificationBuilderProvider;

  public InRideNotificationHandlerFactory(
      AppModule module,
      Provider<RideStream> notificationStoreProvider,
      Provider<NotificationHandler> notificationBuilderProvider) {
    this.module = module;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  public static InRideNotificationHandlerFactory create(
      AppModule module,
      Provider<RideStream> notificationStoreProvider,
      Provider<NotificationHandler> notificationBuilderProvider) {
    return new InRideNotificationHandlerFactory(
        module, notificationStoreProvider, notificationBuilderProvider);
  }

  public static InRideNotificationDismissHandler provideInRideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module,
      RideStream rideNotificationStore,
      NotificationHandler notificationHandler2) {
    // A null handler from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInRideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(rideNotificationStore, notificationHandler2), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InRideNotificationDismissHandler get() {
    // RideStream is fetched before NotificationHandler. If either provider throws, the module is
    // not called.
    return provideInRideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        notificationStoreProvider.get(), notificationBuilderProvider.get());
  }
}
