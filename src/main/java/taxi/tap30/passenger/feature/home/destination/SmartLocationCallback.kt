/*
 * Handles the end of a map camera move by disabling map touch, re-enabling it after 200 ms, then
 * updating origin and destination with the target LatLng.
 */
package taxi.tap30.passenger.feature.home.destination

import app.map.CancelFinishListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SmartLocationCallback(
    private val moveCamera: SelectDestinationScreen.MoveCameraToLatLng,
) : CancelFinishListener {

    override fun onFinish() {
        // Runs in the screen's fragmentScope, so cancelling that scope during the delay skips the
        // re-enable and the update.
        moveCamera.screen.fragmentScope.launch {
            // Map touch is switched off for a short moment before moving to the location.
            moveCamera.screen.mapState.applyOnMap {
                it.setMapTouchEnabled(false)
            }

            delay(200)

            moveCamera.screen.mapState.applyOnMap {
                it.setMapTouchEnabled(true)
            }

            withContext(moveCamera.screen.coroutineContexts.uiDispatcher()) {
                moveCamera.screen.updateOriginAndDestination(moveCamera.latLng, true)
            }
        }
    }

    /**
     * A cancelled camera move leaves touch and locations unchanged.
     */
    override fun onCancel() {
    }
}
