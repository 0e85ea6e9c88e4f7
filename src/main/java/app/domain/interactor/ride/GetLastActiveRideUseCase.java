/*
 * Exposes the repository's last active ride as an RxJava Single for the SingleUseCase base. The
 * ride is read at the moment interact runs, not when the Single is subscribed. A missing ride
 * becomes an error signal rather than a null value.
 */
package app.domain.interactor.ride;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;

import app.common.base.PostExecutionProvider;
import app.common.base.SingleUseCase;
import app.common.base.UseCaseExecutorProvider;
import app.credit.repository.RideRepository;

public final class GetLastActiveRideUseCase extends SingleUseCase<Ride, Void> {

  public final RideRepository rideRepository;

  public GetLastActiveRideUseCase(
      UseCaseExecutorProvider useCaseExecutor,
      PostExecutionProvider postExecutionThread,
      RideRepository rideRepository) {
    super(useCaseExecutor, postExecutionThread);
    Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
    Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    this.rideRepository = rideRepository;
  }

  @Override
  public Single<Ride> interact(Void aVoid) {
    // Read once here, so a ride stored after this call is never seen by later subscribers to the
    // returned Single.
    Ride lastActiveRide = getRide();
    if (lastActiveRide == null) {
      // RxJava's Single cannot emit null, so absence is reported through onError with this
      // message, and subscribers must handle that path.
      Single<Ride> single = Single.error(new Throwable("Last Active Ride is null"));
      Intrinsics.checkNotNullExpressionValue(single, "Single.error(Throwable(\"…st Active Ride is null\"))");
      return single;
    }
    Single<Ride> single = Single.just(lastActiveRide);
    Intrinsics.checkNotNullExpressionValue(single, "Single.just(ride)");
    return single;
  }

  /**
   * @return latest ride in repository
   */
  public final Ride getRide() {
    return rideRepository.getLastActiveRide();
  }

  /**
   * @return ride repository
   */
  public final RideRepository getRideRepository() {
    return rideRepository;
  }


}
