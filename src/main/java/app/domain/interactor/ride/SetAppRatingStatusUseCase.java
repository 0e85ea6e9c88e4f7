/*
 * Stores whether app rating is enabled. RideRatingPromptUseCase reads this same repository flag
 * and returns false, recording nothing, while it is off.
 */
package app.domain.interactor.ride;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.RideRepository;

/**
 * Save user app rating status
 */
public final class SetAppRatingStatusUseCase {

  public final RideRepository rideRepository;

  public SetAppRatingStatusUseCase(
      RideRepository rideRepository) {
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    this.rideRepository = rideRepository;
  }

  /**
   * The Boolean is handed to the repository as received, so null is not rejected here.
   */
  public final void execute(Boolean appRatingStatus) {
    rideRepository.setAppRatingStatus(appRatingStatus);
  }
}
