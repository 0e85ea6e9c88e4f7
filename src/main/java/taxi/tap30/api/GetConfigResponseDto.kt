/*
 * Holds a parsed config response in which Gson binds each of ten JSON keys to one typed sub-config
 * through @SerializedName, so the annotated keys, not the property names, fix the wire format.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys, such as passengerLoyalty becoming loyalty and
 * torvaVex becoming torvaVexConfig, so a property can be renamed but an annotation cannot.
 */
data class GetConfigResponseDto(
    @SerializedName("googlePlay") val googlePlay: GooglePlayConfigDto,
    @SerializedName("preBooking") val preBooking: PreBookingConfigDto,
    @SerializedName("urgent") val urgent: UrgentConfigDto,
    @SerializedName("map") val map: ApplicationMapConfigDTO,
    @SerializedName("passengerLoyalty") val loyalty: LoyaltyConfigDto,
    @SerializedName("tip") val tipConfigDto: TipConfigDto,
    @SerializedName("nearPois") val nearPois: NearPoisConfigDto,
    @SerializedName("inRideRating") val inRideRatingConfigDto: InRideRatingConfigDto,
    @SerializedName("carpool") val carpoolConfig: CarpoolConfigDto,
    @SerializedName("torvaVex") val torvaVexConfig: TorvaVexConfigDto
)
