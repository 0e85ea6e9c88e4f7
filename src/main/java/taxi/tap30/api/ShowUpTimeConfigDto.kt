/*
 * Gson maps the show-up timer settings: an enable flag and three integer values, timerStart,
 * timerAlert and timerThreshold.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ShowUpTimeConfigDto constructor(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("timerStart")
    val timerStart: Int,
    @SerializedName("timerAlert")
    val timerAlert: Int,
    @SerializedName("timerThreshold")
    val timerThreshold: Int
)
