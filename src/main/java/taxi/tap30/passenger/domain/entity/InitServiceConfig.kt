/*
 * Describes one value of the services map in InitDto, read by Gson through its SerializedName
 * keys, combining plain strings and flags with nested TorvaVex config objects.
 */
package taxi.tap30.passenger.domain.entity

import app.datastore.TorvaVexFeaturesConfig
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription
import taxi.tap30.passenger.datastore.TorvaVexServiceGuide

/**
 * Only requestDescription is declared nullable. Under Gson's default settings, a missing
 * destinationsLimit or Boolean key leaves that property at 0 or false rather than failing.
 */
data class InitServiceConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("categoryType")
    val categoryType: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("requestTitle")
    val requestTitle: String,
    @SerializedName("guide")
    val guide: TorvaVexServiceGuide,
    @SerializedName("mapCarIconUrl")
    val mapCarIconUrl: String,
    @SerializedName("featuresConfig")
    val featuresConfig: TorvaVexFeaturesConfig,
    @SerializedName("requestDescription")
    val requestDescription: TorvaVexRequestDescription?,
    @SerializedName("destinationsLimit")
    val destinationsLimit: Int,
    @SerializedName("safetyAvailability")
    val safetyAvailability: Boolean
)
