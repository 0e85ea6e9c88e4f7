/*
 * Holds server-sent rating reasons and questions, which Gson maps straight onto the domain
 * RatingReason and RatingQuestion entities.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingReason

data class RatingQuestionResponseDto(
    @SerializedName("ratingReasons")
    val ratingReasons: List<RatingReason>,
    @SerializedName("ratingQuestions")
    val ratingQuestions: List<RatingQuestion>
)
