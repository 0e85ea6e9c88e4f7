/*
 * Turns a view state into a copy whose show-up time label is a successful Hidden value.
 */
package app.ride

import app.common.resource.Success

/**
 * Clears show-up time label (Hidden).
 */
internal object ClearStateTransform : (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState): RideViewModel.ViewState =
        state.copy(showUpTimeLabel = Success(RideViewModel.ShowUpLabel.Hidden))
}
