/*
 * Decides after each ride rating whether to show the rate-trip questions. It combines the list of
 * earlier rates from the repository with a config pair (ride count, minimum rate) from the data
 * store. It then appends the new rate, or clears the list, or clears it and returns true.
 */
package app.domain.interactor.ride;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.RideRepository;
import app.domain.store.PairIntegerState;

public final class RideRatingPromptUseCase {

  public final RideRepository rideRepository;
  public final PairIntegerState rideRatingInfoDataStore;

  public RideRatingPromptUseCase(
      RideRepository rideRepository,
      PairIntegerState rideRatingInfoDataStore) {
    Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
    Intrinsics.checkNotNullParameter(rideRatingInfoDataStore, "rideRatingInfoDataStore");
    this.rideRepository = rideRepository;
    this.rideRatingInfoDataStore = rideRatingInfoDataStore;
  }

  /**
   * should show rate trip questions?
   *
   * @param rate new rate for the ride
   * @return whether the prompt should be shown
   */
  public final boolean execute(Integer rate) {
    // While app rating status is off, the list is neither changed nor read.
    if (!rideRepository.getAppRatingStatus()) return false;
    Pair<List<Integer>, Pair<? extends Integer, ? extends Integer>> result = new Pair<>(
        rideRepository.getRideRateList(),
        rideRatingInfoDataStore.get().blockingGet());
    boolean isRatePromptVisible = false;

    List<Integer> currentRateList = result.getFirst();
    Pair<? extends Integer, ? extends Integer> rateConfig = result.getSecond();

    int minimumRateToShowQuestion = rateConfig.getSecond();
    Integer rideCountToShowQuestion = rateConfig.getFirst();
    // rate must be non-null, since unboxing a null Integer throws here. With config (3, 4): a rate
    // of 5 with two stored rates gives 2 + 1 = 3 ≥ 3, so the list is cleared and true is returned.
    // The same rate with one stored rate gives 2 < 3, so 5 is appended. A rate of 3 is below 4 and
    // only clears the list.
    if (rate >= minimumRateToShowQuestion) {
      if ((currentRateList.size() + 1 /* add this ride  */) >= rideCountToShowQuestion) {
        rideRepository.clearRideRatingList();
        isRatePromptVisible = true;
      } else {
        rideRepository.addRideRate(rate);
      }
    } else {
      rideRepository.clearRideRatingList();
    }
    return isRatePromptVisible;
  }
}
