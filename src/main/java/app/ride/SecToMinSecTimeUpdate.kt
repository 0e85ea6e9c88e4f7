/*
 * Reducer that formats a count of seconds with secToMinSecTime and toLocaleDigits, then shows the
 * text as a Normal show-up label.
 */
package app.ride

import app.common.resource.Success
import app.util.secToMinSecTime
import app.util.toLocaleDigits

class SecToMinSecTimeUpdate(private val secs: Int) :
    (RideViewModel.ViewState) -> RideViewModel.ViewState {
    override fun invoke(state: RideViewModel.ViewState) = state.copy(
        showUpTimeLabel = Success(
            RideViewModel.ShowUpLabel.Normal(
                secToMinSecTime(secs).toLocaleDigits()
            )
        )
    )
}
