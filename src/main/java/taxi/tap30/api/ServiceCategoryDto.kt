package taxi.tap30.api

import XKD.OJW_2

/**
 * Only the firstImpression fields default to null; mapImageWithBearingUrl follows them without a
 * default, so skipping them requires named arguments.
 */
data class ServiceCategoryDto(
    @OJW_2("type")
    val type: String,
    @OJW_2("mapImageURL")
    val mapImageUrl: String,
    @OJW_2("iconImageURL")
    val iconImageUrl: String,
    @OJW_2("title")
    val title: String,
    @OJW_2("description")
    val description: String,
    @OJW_2("rideRequestText")
    val rideRequestButtonText: String,
    @OJW_2("serviceNotAvailableText")
    val serviceNotAvailableText: String,
    @OJW_2("firstImpressionTitle")
    val firstImpressionTitle: String? = null,
    @OJW_2("firstImpressionDescription")
    val firstImpressionDescription: String? = null,
    @OJW_2("mapImageWithBearingURL")
    val mapImageWithBearingUrl: String
)
