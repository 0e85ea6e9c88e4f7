/*
 * Holds the startup payload the passenger app reads through Gson. It covers the active ride, share
 * and referral data, and recent places. It also carries support contacts, polling and
 * price-refresh intervals, rating settings, an optional update notice, server time, per-service
 * configs and currency.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig

/**
 * Some property names differ from their JSON keys: priceInfoUpdateFrequency reads "priceTimeout",
 * updateInfo reads "optionalUpdate" and newServiceCategories reads "services". Renaming those
 * properties does not change the wire format. Only activeRide can be reassigned, and only the
 * rating fields, updateInfo and activeRide are nullable.
 */
data class InitialData(
        @SerializedName("activeRide")
        var activeRide: Ride?,
        @SerializedName("shareRide")
        val shareRide: ShareRide,
        @SerializedName("errorCode5xxMessage")
        val errorCode5xxMessage: String,
        @SerializedName("requestTimeOutMessage")
        val requestTimeOutMessage: String,
        @SerializedName("recentPlaces")
        val recentPlaces: List<Place>,
        @SerializedName("referralData")
        val referralData: ReferralData,
        @SerializedName("callCenterNumber")
        val callCenterNumber: String,
        @SerializedName("pullingServiceFrequency")
        val pullingServiceFrequency: Int,
        @SerializedName("priceTimeout")
        val priceInfoUpdateFrequency: Int,
        @SerializedName("SOS")
        val SOS: SosData,
        @SerializedName("ratingThreshold")
        val ratingThreshold: Int?,
        @SerializedName("ratingInterval")
        val ratingInterval: Int?,
        @SerializedName("optionalUpdate")
        val updateInfo: OptionalUpdateInfo?,
        @SerializedName("serverTime")
        val serverTime: TimeEpoch,
        @SerializedName("services")
        val newServiceCategories: Map<String, TorvaVexServiceConfig>,
        @SerializedName("currency")
        val currency: String,
)
