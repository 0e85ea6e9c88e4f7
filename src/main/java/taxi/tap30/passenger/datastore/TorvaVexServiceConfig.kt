/*
 * Describes one service category as Gson reads it from JSON: display texts, colour, icon URLs, a
 * nested guide and features config, an optional request description, and a destination limit.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import app.datastore.TorvaVexFeaturesConfig
import com.google.gson.annotations.SerializedName

/**
 * Gson skips transient fields by default, so receiverInfo and safetyAvailability are never read
 * from or written to JSON and get their values only from code that builds this object.
 */
@Keep
data class TorvaVexServiceConfig(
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
    @Transient
    val receiverInfo: TorvaVexReceiverInfo?,
    @SerializedName("destinationsLimit")
    val destinationsLimit: Int,
    @Transient
    val safetyAvailability: Boolean
)
