/*
 * Takes a broadcast carrying a yes/no answer for a ride and publishes it on the response channel
 * as a finished-ride response. It then submits the answer through the use case on a background
 * coroutine. A newer broadcast to the same receiver cancels any answer job still running.
 */
package taxi.tap30.passenger.feature.ride.question

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.notification.NotificationHandler
import app.ride.question.RideResponseChannel
import app.ride.question.RideQuestionResponse
import app.ride.question.AnswerRideQuestionUseCase
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus

class RideQuestionBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    val submitRideQuestionUseCase: AnswerRideQuestionUseCase by inject()
    val notificationHandler: NotificationHandler by inject()
    val responseRepository: RideResponseChannel by inject()

    /**
     * Holds the latest launched job so the next onReceive can cancel it first.
     */
    private var questionJob: Job? = null
    private val parentJob = Job()
    /**
     * All launched jobs are children of parentJob, so cancelling the scope stops them together.
     */
    private val scope = CoroutineScope(Dispatchers.Default + parentJob)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        // A missing rideId extra ends here, and a missing response extra counts as true.
        val rideId = RideId.box_impl(intent.getStringExtra("rideId") ?: return)
        val response = intent.getBooleanExtra("response", true)

        questionJob?.cancel()
        questionJob = scope.launch {
            // The response is published before submitting, so channel listeners get it even when
            // execute throws.
            responseRepository.updateResponse(
                RideQuestionResponse(response, rideId, RideStatus.FINISHED)
            )

            try {
                submitRideQuestionUseCase.execute(rideId, response)
            } catch (t: Throwable) {
                // The error is printed rather than rethrown, so the scope cancellation below still
                // runs.
                t.printStackTrace()
            }

            // The scope is single-use: it is cancelled once the answer has been submitted or has failed.
            scope.cancel()
        }
    }
}
