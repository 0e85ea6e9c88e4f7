/*
 * Sets the screen's origin-visible flag to true when a map animation ends, whether it finishes or
 * is cancelled.
 */
package taxi.tap30.passenger.feature.home.origin

import app.map.CancelFinishListener

internal class FlagOnAnimationEnd(
    private val screen: SelectOriginScreen
) : CancelFinishListener {
    override fun onCancel() {
        screen.originVisibleFlag.value = true
    }

    override fun onFinish() {
        screen.originVisibleFlag.value = true
    }
}
