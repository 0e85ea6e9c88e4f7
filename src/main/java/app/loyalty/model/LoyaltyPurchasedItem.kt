/*
 * Records a bought loyalty item and its purchase time, parsed by Gson; a null expirationDate means
 * the JSON gave none.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class LoyaltyPurchasedItem(
    @SerializedName("item") val item: LoyaltyItemDetail,
    @SerializedName("purchaseDate") val purchaseDate: TimeEpoch,
    @SerializedName("expirationDate") val expirationDate: TimeEpoch?

): Serializable
