/*
 * Returns the given ride view state with only its show-up time label replaced by Success(Hidden).
 */
package app.ride

import app.common.resource.Success

object StateResetReducer : (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState) = state.copy(
        showUpTimeLabel = Success(RideViewModel.ShowUpLabel.Hidden)
    )
}
