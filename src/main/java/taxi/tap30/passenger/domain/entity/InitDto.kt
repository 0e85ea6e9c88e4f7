/*
 * Holds a startup payload that Gson builds from JSON. Each property is bound to the JSON key in
 * its SerializedName annotation, so a property can be renamed without changing the wire format.
 * The services map holds one InitServiceConfig per string key.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the nullable properties are meant to be absent. Gson does not check Kotlin nullability, so
 * a missing non-null key can still leave null in a property typed as non-null.
 */
data class InitDto(
    @SerializedName("activeRating")
    val activeRating: ActiveRating?,
    @SerializedName("activeRide")
    val activeRide: Ride?,
    @SerializedName("blockState")
    val blockState: BlockStateDto?,
    @SerializedName("activeSafety")
    val activeSafety: ActiveSafety?,
    @SerializedName("activeTip")
    val activeTip: ActiveTip?,
    @SerializedName("callCenterNumber")
    val callCenterNumber: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("pullingServiceFrequency")
    val pullingServiceFrequency: Int,
    @SerializedName("ratingInterval")
    val ratingInterval: Int,
    @SerializedName("ratingThreshold")
    val ratingThreshold: Int,
    @SerializedName("referralData")
    val referralData: ReferralData,
    @SerializedName("serverTime")
    val serverTime: Long,
    @SerializedName("services")
    val services: Map<String, InitServiceConfig>,
    @SerializedName("shareRide")
    val shareRide: ShareRide,
    @SerializedName("optionalUpdate")
    val optionalUpdate: OptionalUpdateInfo?
)
