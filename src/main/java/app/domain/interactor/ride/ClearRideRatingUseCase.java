/*
 * Empties the ride rating list held by the repository. RideRatingPromptUseCase fills and clears
 * the same list, so calling this restarts its count toward showing the rating questions.
 */
package app.domain.interactor.ride;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.RideRepository;

/**
 * Clear current ride rating list
 */
public final class ClearRideRatingUseCase {

  public final RideRepository rideRepository;

  public ClearRideRatingUseCase(RideRepository rideRepository) {
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    this.rideRepository = rideRepository;
  }

  /**
   * The Void argument carries nothing and is ignored, so callers pass null.
   */
  public final void execute(Void nothing) {
    rideRepository.clearRideRatingList();
  }

  /**
   * @return ride repository
   */
  public final RideRepository getRideRepository() {
    return this.rideRepository;
  }
}
