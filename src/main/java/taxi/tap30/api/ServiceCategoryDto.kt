/*
 * Holds one service category read from JSON with Gson: its type key plus the titles, texts and
 * image URLs shown for it.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names, such as rideRequestText for
 * rideRequestButtonText and the URL-suffixed keys, so a property can be renamed without changing
 * the wire format only while its annotation is kept; both first-impression texts may be null.
 */
data class ServiceCategoryDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("mapImageURL")
    val mapImageUrl: String,
    @SerializedName("iconImageURL")
    val iconImageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("rideRequestText")
    val rideRequestButtonText: String,
    @SerializedName("serviceNotAvailableText")
    val serviceNotAvailableText: String,
    @SerializedName("firstImpressionTitle")
    val firstImpressionTitle: String? = null,
    @SerializedName("firstImpressionDescription")
    val firstImpressionDescription: String? = null,
    @SerializedName("mapImageWithBearingURL")
    val mapImageWithBearingUrl: String
)
