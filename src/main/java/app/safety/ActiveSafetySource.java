package app.safety;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.ActiveSafety;

/**
 * safetyFlow may emit null before any update, so collectors must handle it.
 */
public interface ActiveSafetySource {

  /**
   * {@link ActiveSafetySource} doesn't know that user has been using safety or not.
   * By calling this function, {@link ActiveSafetySource} will hold the modified {@link ActiveSafety}.
   * {@link #safetyFlow()} holds null until user calls this function.
   */
  void updateSafety(ActiveSafety activeSafety);

  /**
   * Holds the latest {@link ActiveSafety}.
   */
  Flow<ActiveSafety> safetyFlow();
}
