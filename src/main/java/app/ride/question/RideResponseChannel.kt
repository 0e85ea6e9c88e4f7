/*
 * Passes ride-question responses to current flow collectors.
 */
package app.ride.question

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface RideResponseChannel {
    fun isResponseSend(): Flow<RideQuestionResponse>

    fun updateResponse(response: RideQuestionResponse)
}

class RideResponseChannelImpl : RideResponseChannel {
    /**
     * No replay, so collectors see only responses emitted after they start.
     */
    private val responses = MutableSharedFlow<RideQuestionResponse>(extraBufferCapacity = 1)

    override fun isResponseSend(): Flow<RideQuestionResponse> = responses

    override fun updateResponse(response: RideQuestionResponse) {
        // Drops the response when the one-slot buffer is full.
        responses.tryEmit(response)
    }
}
