/*
 * Identifies one parameter question in RatingReason.params by key and type.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RatingReasonQuestion(
        val key: String,
        val type: RatingReasonQuestionType
) : Serializable
