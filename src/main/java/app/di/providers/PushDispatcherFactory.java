/*
 * Supplies a NotificationDispatcher. Each get() pulls five inputs from their providers and hands
 * them to AppModule's suffixed providePushDispatcher method in the order context, gson, dialog
 * request bus, notification handler and show-up-time state. A null from the module raises a
 * NullPointerException. The factory keeps nothing between calls, so every get() repeats the whole
 * chain, including all five provider lookups.
 */
package app.di.providers;

import android.content.Context;

import app.domain.store.ShowUpTimeNotificationsState;
import app.notification.NotificationDispatcher;
import app.notification.NotificationHandler;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.ShowDialogRequestBus;

/**
 * Builds the NotificationDispatcher from context, gson, the dialog request bus,
 * NotificationHandler and ShowUpTimeNotificationsState. pushMessageHandlerProvider supplies the
 * NotificationHandler and notificationHelperProvider the ShowUpTimeNotificationsState.
 */
public final class PushDispatcherFactory implements Factory<NotificationDispatcher> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ShowDialogRequestBus> showDialogRequestBusProvider;

  public final Provider<NotificationHandler> pushMessageHandlerProvider;

  public final Provider<ShowUpTimeNotificationsState> notificationHelperProvider;

  public PushDispatcherFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ShowDialogRequestBus> showDialogRequestBusProvider,
      Provider<NotificationHandler> pushMessageHandlerProvider,
      Provider<ShowUpTimeNotificationsState> notificationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.showDialogRequestBusProvider = showDialogRequestBusProvider;
    this.pushMessageHandlerProvider = pushMessageHandlerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // All five providers are called left to right before the module runs. An exception in any of
    // them ends the call before the module is reached, and the providers already called are not
    // undone.
    return providePushDispatcher$tap30_passenger_3_20_0_productionDefaultOldplay(module, contextProvider.get(), gsonProvider.get(), showDialogRequestBusProvider.get(), pushMessageHandlerProvider.get(), notificationHelperProvider.get());
  }

  public static PushDispatcherFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ShowDialogRequestBus> showDialogRequestBusProvider,
      Provider<NotificationHandler> pushMessageHandlerProvider,
      Provider<ShowUpTimeNotificationsState> notificationHelperProvider) {
    return new PushDispatcherFactory(module, contextProvider, gsonProvider, showDialogRequestBusProvider, pushMessageHandlerProvider, notificationHelperProvider);
  }

  /**
   * The suffixed name matches the module method it calls; renaming one without the other breaks
   * this line. Only the module's return value is checked for null here, not the five inputs.
   */
  public static NotificationDispatcher providePushDispatcher$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance, Context context,
      Gson gson, ShowDialogRequestBus showDialogRequestBus,
      NotificationHandler notificationHandler,
      ShowUpTimeNotificationsState showUpTimeNotificationsState) {
    return Preconditions.checkNotNull(instance.providePushDispatcher$tap30_passenger_3_20_0_productionDefaultOldplay(context, gson, showDialogRequestBus, notificationHandler, showUpTimeNotificationsState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
