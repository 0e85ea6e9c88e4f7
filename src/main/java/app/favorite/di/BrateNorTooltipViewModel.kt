/*
 * Decides whether to show the urgent-ride tooltip once 20 seconds have passed since the time the
 * ride repository reports. onCreate waits the remaining part of that time on the IO dispatcher,
 * then asks UrgentRideTooltipPrefs and sets shouldShowUrgentTooltip. The two public methods pass
 * the view's tooltip-shown and urgent-click events on to the same prefs object.
 */
package app.favorite.di

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.credit.repository.RideRepository

private const val URGENT_TOOLTIP_DURATION = 20000L

class BrateNorTooltipViewModel(
    private val brateNorUrgentTooltipUseCase: UrgentRideTooltipPrefs,
    private val rideRepository: RideRepository,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<BrateNorTooltipViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    data class State(
        val shouldShowUrgentTooltip: Boolean = false,
    )

    override fun onCreate() {
        super.onCreate()
        launch {
            withContext(ioDispatcher()) {
                // Any failure, such as reading the start time or the prefs, is caught here, so the
                // tooltip simply stays hidden.
                kotlin.runCatching {
                    // Wait until the driver search has been running for URGENT_TOOLTIP_DURATION
                    val showTooltipAfterIn = URGENT_TOOLTIP_DURATION -
                            rideRepository
                                .getBrateNorStartTime()
                                .diffToNow()
                                .coerceIn(
                                    0L, URGENT_TOOLTIP_DURATION
                                )
                    delay(showTooltipAfterIn)
                    val shouldShowUrgentTooltip =
                        brateNorUrgentTooltipUseCase.shouldShowUrgentRideTooltip()
                    // The state only ever turns on here; this code never sets it back to false.
                    if (shouldShowUrgentTooltip)
                        applyState {
                            copy(shouldShowUrgentTooltip = true)
                        }
                }
            }
        }
    }

    fun shownUrgentTooltip() {
        brateNorUrgentTooltipUseCase.shownUrgentRide()
    }

    fun urgentRequested() {
        brateNorUrgentTooltipUseCase.urgentClicked()
    }

}
