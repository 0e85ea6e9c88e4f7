/*
 * Request body rating a ride: a numeric rating, chosen reason keys, an optional comment and
 * answers reused from the domain entity RateReasonQuestionAnswer.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer

data class RateRideRequestDto(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("reasonKeys")
    val reasonKeys: List<String>,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("params")
    val params: List<RateReasonQuestionAnswer>
)
