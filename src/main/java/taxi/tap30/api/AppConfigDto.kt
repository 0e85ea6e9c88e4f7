package taxi.tap30.api

import com.google.gson.annotations.SerializedName

import taxi.tap30.passenger.domain.entity.BrateNorGameConfig
import taxi.tap30.passenger.domain.entity.ForwardDispatchConfig
import taxi.tap30.passenger.domain.entity.MenuConfigDto

/**
 * This Dto will be used for application configurations
 */
data class AppConfigDto(
    @SerializedName("googlePlay") val googlePlay: GooglePlayConfigDto,
    @SerializedName("preBooking") val preBooking: PreBookingConfigDto,
    @SerializedName("urgent") val urgent: UrgentConfigDto,
    @SerializedName("map") val map: ApplicationMapConfigDTO,
    @SerializedName("passengerLoyalty") val loyalty: LoyaltyConfigDto,
    @SerializedName("tip") val tipConfigDto: TipConfigDto,
    @SerializedName("nearPois") val nearPois: NearPoisConfigDto,
    @SerializedName("inRideRating") val inRideRatingConfigDto: InRideRatingConfigDto,
    @SerializedName("carpool") val carpoolConfig: CarpoolConfigDto,
    @SerializedName("torvaVex") val torvaVexConfig: TorvaVexConfigDto,
    @SerializedName("safety") val safetyConfig: SafetyConfigDto,
    @SerializedName("safetyOnShaking") val safetyShakingConfig : SafetyOnShakingConfigDto,
    @SerializedName("gameConfig") val brateNorGameConfig: BrateNorGameConfig?,
    @SerializedName("showUpTime") val showUpTimeConfig: ShowUpTimeConfigDto,
    @SerializedName("forwardDispatch") val forwardDispatchConfig: ForwardDispatchConfig,
    @SerializedName("menuConfig") val menuConfig: MenuConfigDto?
)
