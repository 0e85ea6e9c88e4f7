/*
 * Dagger members injector that fills six fields of RidePollingService: the ride and user
 * repositories, the notification handler, the ride-status use case, the ride extra-info stream and
 * the in-ride notification dismiss handler. It keeps one Provider per dependency, taken in a fixed
 * order by both the constructor and create. injectMembers reads each provider once per call and
 * assigns the result. The six static inject methods each set one field from a supplied value and
 * use no provider.
 */
package app.injection;

import app.resource.ids.UserRepository;
import app.credit.repository.RideRepository;
import app.rx.RideExtraInfoStream;
import lifecycle.InRideNotificationDismissHandler;
import app.notification.NotificationHandler;
import app.ride.usecase.GetRideStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.passenger.service.RidePollingService;

public final class RidePollingServiceMembersInjector implements MembersInjector<RidePollingService> {
  public final Provider<RideRepository> rideRepositoryProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  /**
   * Supplies a GetRideStatus stored in the service field getActiveRideStatus; as elsewhere here,
   * field names follow the service rather than the type.
   */
  public final Provider<GetRideStatus> getActiveRideStatusProvider;

  /**
   * The RideExtraInfoStream from this provider goes into the service field onRideExtraInfoChanged.
   */
  public final Provider<RideExtraInfoStream> onRideExtraInfoChangedProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<InRideNotificationDismissHandler> inRideNotificationDismissHandlerProvider;

  public RidePollingServiceMembersInjector(
      Provider<RideRepository> rideRepositoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GetRideStatus> getActiveRideStatusProvider,
      Provider<RideExtraInfoStream> onRideExtraInfoChangedProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InRideNotificationDismissHandler> inRideNotificationDismissHandlerProvider) {
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.getActiveRideStatusProvider = getActiveRideStatusProvider;
    this.onRideExtraInfoChangedProvider = onRideExtraInfoChangedProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inRideNotificationDismissHandlerProvider = inRideNotificationDismissHandlerProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so a misordered argument list is a compile
   * error, not a silent mix-up of fields.
   */
  public static MembersInjector<RidePollingService> create(
      Provider<RideRepository> rideRepositoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GetRideStatus> getActiveRideStatusProvider,
      Provider<RideExtraInfoStream> onRideExtraInfoChangedProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InRideNotificationDismissHandler> inRideNotificationDismissHandlerProvider) {
    return new RidePollingServiceMembersInjector(
        rideRepositoryProvider,
        notificationHandlerProvider,
        getActiveRideStatusProvider,
        onRideExtraInfoChangedProvider,
        userRepositoryProvider,
        inRideNotificationDismissHandlerProvider);
  }

  @Override
  public void injectMembers(RidePollingService instance) {
    // Fields are assigned in declaration order, so if a provider's get() throws, the fields before
    // it are already written and the ones after it stay unset.
    instance.rideRepository = rideRepositoryProvider.get();
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.getActiveRideStatus = getActiveRideStatusProvider.get();
    instance.onRideExtraInfoChanged = onRideExtraInfoChangedProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.inRideNotificationDismissHandler = inRideNotificationDismissHandlerProvider.get();
  }

  public static void injectRideRepository(
      RidePollingService instance, RideRepository rideRepository) {
    instance.rideRepository = rideRepository;
  }

  public static void injectNotificationHandler(
      RidePollingService instance, NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectGetActiveRideStatus(
      RidePollingService instance, GetRideStatus getActiveRideStatus) {
    instance.getActiveRideStatus = getActiveRideStatus;
  }

  public static void injectOnRideExtraInfoChanged(
      RidePollingService instance, RideExtraInfoStream onRideExtraInfoChanged) {
    instance.onRideExtraInfoChanged = onRideExtraInfoChanged;
  }

  public static void injectUserRepository(
      RidePollingService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Like the other static setters, this writes the field directly, so the service must expose it
   * outside its own package.
   */
  public static void injectInRideNotificationDismissHandler(
      RidePollingService instance,
      InRideNotificationDismissHandler inRideNotificationDismissHandler) {
    instance.inRideNotificationDismissHandler = inRideNotificationDismissHandler;
  }
}
