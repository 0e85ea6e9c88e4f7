/*
 * Dagger members injector for CloudMessagingService. It keeps one provider per dependency, and
 * injectMembers writes the result of each provider's get() into the matching service field. The
 * static inject methods each set a single field from a value the caller already holds, and use no
 * provider.
 */
package app.injection;

import app.notification.interactor.SetDeviceTokenUseCase;
import app.notification.NotificationDispatcher;
import app.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.passenger.service.CloudMessagingService;

public final class CloudMessagingServiceMembersInjector implements MembersInjector<CloudMessagingService> {
  /**
   * Field names follow the service, not the types; for example, setFcmTokenProvider supplies the
   * SetDeviceTokenUseCase that is stored in the service's setFcmToken field.
   */
  public final Provider<NotificationDispatcher> pushDispatcherProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<SetDeviceTokenUseCase> setFcmTokenProvider;

  public CloudMessagingServiceMembersInjector(
      Provider<NotificationDispatcher> pushDispatcherProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<SetDeviceTokenUseCase> setFcmTokenProvider) {
    this.pushDispatcherProvider = pushDispatcherProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.setFcmTokenProvider = setFcmTokenProvider;
  }

  /**
   * Each provider has a distinct generic type, so passing them in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public static MembersInjector<CloudMessagingService> create(
      Provider<NotificationDispatcher> pushDispatcherProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<SetDeviceTokenUseCase> setFcmTokenProvider) {
    return new CloudMessagingServiceMembersInjector(
        pushDispatcherProvider, notificationHandlerProvider, setFcmTokenProvider);
  }

  @Override
  public void injectMembers(CloudMessagingService instance) {
    // Every call asks all three providers again, so injecting the same service twice replaces each
    // field with whatever the providers then return.
    instance.pushDispatcher = pushDispatcherProvider.get();
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.setFcmToken = setFcmTokenProvider.get();
  }

  public static void injectPushDispatcher(
      CloudMessagingService instance, NotificationDispatcher pushDispatcher) {
    instance.pushDispatcher = pushDispatcher;
  }

  public static void injectNotificationHandler(
      CloudMessagingService instance, NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectSetFcmToken(
      CloudMessagingService instance, SetDeviceTokenUseCase setFcmToken) {
    instance.setFcmToken = setFcmToken;
  }
}
