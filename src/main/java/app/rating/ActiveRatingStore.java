/*
 * Keeps the ActiveRating of the ride being rated in a state flow that starts empty.
 */
package app.rating;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import taxi.tap30.passenger.domain.entity.ActiveRating;

public final class ActiveRatingStore implements ActiveRatingSource {

  /**
   * Starts at null, and ratingFlow filters nulls, so collectors wait for the first update. Setting
   * a value equal to the current one emits nothing.
   */
  public final MutableStateFlow<ActiveRating> ratingState = StateFlowKt.MutableStateFlow(null);

  @Override
  public Flow<ActiveRating> ratingFlow() {
    return FlowKt.filterNotNull(ratingState);
  }

  @Override
  public void updateActiveRating(ActiveRating activeRating) {
    ratingState.setValue(activeRating);
  }
}
