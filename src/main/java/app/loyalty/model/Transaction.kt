/*
 * Gson maps one transaction: its title, its createdAt time and an integer point value.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class Transaction(
    @SerializedName("title") val title: String,
    @SerializedName("createdAt") val createdAt: TimeEpoch,
    @SerializedName("point") val point: Int
)
