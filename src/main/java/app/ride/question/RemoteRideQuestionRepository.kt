/*
 * Fetches and answers in-ride questions through RideQuestionApi, passing the raw id held inside
 * RideId.
 */
package app.ride.question

import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.ride.RideQuestionDto
import taxi.tap30.passenger.feature.ride.SubmitRideQuestion

class RemoteRideQuestionRepository(private val rideQuestionApi: RideQuestionApi) : RideQuestionRepository {
    override suspend fun getRideQuestion(rideId: RideId): RideQuestionDto {
        // The !! throws NullPointerException when the response carries no question.
        return rideQuestionApi.getInRideQuestion(rideId.id).data.question!!
    }

    override suspend fun answerQuestion(rideId: RideId, response: Boolean) {
        rideQuestionApi.sendInRideQuestion(rideId.id, SubmitRideQuestion(response))
    }
}
