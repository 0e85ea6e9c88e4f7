/*
 * Decides whether to show the anonymous-call tutorial. It answers yes while the repository's show
 * count is below three, and adds one to that count each time it answers yes.
 */
package app.domain.interactor.ride;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.RideRepository;

public final class AnonymousCallTutorialUseCase {

  public final RideRepository rideRepository;

  public AnonymousCallTutorialUseCase(RideRepository rideRepository) {
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    this.rideRepository = rideRepository;
  }

  /**
   * Starting from a count of 0, calls one to three return true and raise the count to 1, 2 and 3.
   * From then on the count stays at 3 and every call returns false without writing.
   */
  public final boolean execute() {
    if (rideRepository.getAnonymousCallTutorialShowCount()
        < 3) {
      rideRepository.increaseAnonymousCallTutorialCounter();
      return true;
    } else {

      return false;
    }
  }
}
