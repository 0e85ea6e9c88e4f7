/*
 * Sends confirmation feedback for a suggested origin location. The coroutine body moves to the
 * view model's IO dispatcher and runs an OriginFeedbackSendBlock over itself.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class OriginFeedbackCoroutine(
    val viewModel: HomeViewModel,
    val location: LatLng
) : (suspend CoroutineScope.() -> Unit) {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        withContext(viewModel.ioDispatcher()) {
            OriginFeedbackSendBlock(this@OriginFeedbackCoroutine, scope)()
        }
}
