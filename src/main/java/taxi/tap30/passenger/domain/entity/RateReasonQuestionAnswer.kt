/*
 * Pairs a key with an answer value, serializable as one unit.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RateReasonQuestionAnswer(
        val key: String,
        val value: String
) : Serializable
