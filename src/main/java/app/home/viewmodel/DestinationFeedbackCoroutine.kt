/*
 * Sends destination feedback for a location off the calling thread. The coroutine body switches to
 * the view model's IO dispatcher and runs a DestinationFeedbackSendBlock built from itself, which
 * reads the location and feedback type back.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import taxi.tap30.SmartLocationFeedbackType

internal class DestinationFeedbackCoroutine(
    val viewModel: HomeViewModel,
    val location: LatLng,
    val feedbackType: SmartLocationFeedbackType
) : (suspend CoroutineScope.() -> Unit) {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        withContext(viewModel.ioDispatcher()) {
            DestinationFeedbackSendBlock(this@DestinationFeedbackCoroutine, scope)()
        }
}
