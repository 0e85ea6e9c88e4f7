/*
 * Gson-mapped, Serializable record of a purchased loyalty item and its purchase time, with an
 * optional expiration.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Java serialization of this record also needs item and purchaseDate to be serializable.
 */
data class LoyaltyPurchasedItemDto(
    @SerializedName("item") val item: LoyaltyItemDetail,
    @SerializedName("purchaseDate") val purchaseDate: TimeEpoch,
    @SerializedName("expirationDate") val expirationDate: Long?
) : Serializable
