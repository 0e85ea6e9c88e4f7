/*
 * A SafetyStatusViewModel state callback that ignores every value it receives.
 */
package taxi.tap30.passenger.feature.home.origin

import app.feature.safety.SafetyStatusViewModel

object NoOpCameraConsumer : (SafetyStatusViewModel.State) -> Unit {
    override fun invoke(it: SafetyStatusViewModel.State) {}
}
