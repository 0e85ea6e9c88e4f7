/*
 * Passes a Context into AppModule's notification handler method. ContextFactory is one source that
 * can back contextProvider, and the handler passes through a null check before it reaches callers.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import app.notification.NotificationHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a NotificationHandler that AppModule builds from a Context. The Context provider is
 * queried on every get(), and no handler is kept in this class.
 */
public final class NotificationHandlerFactory implements Factory<NotificationHandler> {
  public final AppModule component;

  /**
   * Held as a Provider rather than a Context value, so the Context is read when get() runs instead
   * of when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public NotificationHandlerFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHandler get() {
    return provideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(component, contextProvider.get());
  }

  public static NotificationHandlerFactory create(AppModule component,
      Provider<Context> contextProvider) {
    return new NotificationHandlerFactory(component, contextProvider);
  }

  public static NotificationHandler provideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Context context) {
    // A null handler from the module causes a NullPointerException carrying this message.
    return checkNotNull(instance.provideNotificationHandler$tap30_passenger_3_20_0_productionDefaultOldplay(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
