/*
 * Holds the latest ActiveSafety in a state flow starting at null and returns that flow directly,
 * so collectors see null before the first updateSafety call.
 */
package app.safety;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import taxi.tap30.passenger.domain.entity.ActiveSafety;

public final class ActiveSafetyStore implements ActiveSafetySource {
  public final MutableStateFlow<ActiveSafety> safetyState = StateFlowKt.MutableStateFlow(null);

  @Override
  public Flow<ActiveSafety> safetyFlow() {
    return safetyState;
  }

  @Override
  public void updateSafety(ActiveSafety activeSafety) {
    safetyState.setValue(activeSafety);
  }
}
