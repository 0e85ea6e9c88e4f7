/*
 * Builds a transform that replaces the show-up label with a successful Alert holding the seconds,
 * formatted as minutes and seconds in locale digits.
 */
package app.ride

import app.common.resource.Success
import app.util.secToMinSecTime
import app.util.toLocaleDigits

/**
 * Sets the show-up timer text label from seconds.
 */
internal class SetTimeTextTransform(private val seconds: Int) :
    (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState): RideViewModel.ViewState =
        state.copy(
            showUpTimeLabel = Success(
                RideViewModel.ShowUpLabel.Alert(secToMinSecTime(seconds).toLocaleDigits())
            )
        )
}
