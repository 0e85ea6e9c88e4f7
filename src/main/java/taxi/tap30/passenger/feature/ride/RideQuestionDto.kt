/*
 * Gson model of a yes/no ride question: its title and the labels for the positive and negative
 * answers.
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RideQuestionDto(
         @SerializedName("title") val title: String,
        @SerializedName("positiveText") val positiveText: String,
        @SerializedName("negativeText") val negativeText: String
)
