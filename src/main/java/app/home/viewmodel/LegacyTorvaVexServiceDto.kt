/*
 * Describes one service entry in LegacyTorvaVexDto.services. Each entry has its key, prices and
 * string-keyed feature configs, plus an availability flag with optional unavailable text. It also
 * has a destinations limit and optional pickup and drop-off addresses, pickup suggestions and an
 * ETA.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.FeatureConfig
import taxi.tap30.passenger.datastore.PickUpSuggestions
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription
import taxi.tap30.passenger.datastore.TorvaVexServicePrice
import taxi.tap30.passenger.datastore.ServiceETA

/**
 * Three JSON keys map to Kotlin names that differ: "notAvailableText" to unAvailableText,
 * "pickupPlace" to pickUpLocation and "dropOffPlaces" to dropOffLocations. featuresConfig is
 * declared as HashMap, so Gson builds that concrete map type.
 */
data class LegacyTorvaVexServiceDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("prices")
    val prices: List<TorvaVexServicePrice>,
    @SerializedName("featuresConfig")
    val featuresConfig: HashMap<String, FeatureConfig>,
    @SerializedName("requestDescription")
    val requestDescription: TorvaVexRequestDescription?,
    @SerializedName("pickupSuggestions")
    val pickupSuggestions: List<PickUpSuggestions>?,
    @SerializedName("destinationsLimit")
    val destinationsLimit: Int,
    @SerializedName("notAvailableText")
    val unAvailableText: String?,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("pickupPlace")
    val pickUpLocation: AddressWithLocation?,
    @SerializedName("dropOffPlaces")
    val dropOffLocations: List<AddressWithLocation>?,
    @SerializedName(value = "eta")
    val eta: ServiceETA?,
)
