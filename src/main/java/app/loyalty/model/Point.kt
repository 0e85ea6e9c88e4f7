/*
 * Gson maps a point amount and its expirationDate, read as a TimeEpoch.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class Point(
    @SerializedName("amount") val amount: Int,
    @SerializedName("expirationDate") val expirationDate: TimeEpoch,
)
