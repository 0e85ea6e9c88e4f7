package taxi.tap30.api

import XKD.OJW_2
import taxi.tap30.passenger.domain.entity.EpochMillis

/**
 * Only activeRide, ratingThreshold, ratingInterval and optionalUpdateInfo may be null.
 * priceInfoUpdateFrequency is annotated "priceTimeout", while every other property's annotation
 * matches its own name. optionalUpdateInfo and serverTime are var, so they alone can be reassigned
 * after construction.
 */
data class PassengerSplashDataResponseDto(
    @field:OJW_2("serviceCategories") val serviceCategories: List<ServiceCategoryDto>,
    @field:OJW_2("activeRide") val activeRide: RideDto?,
    @field:OJW_2("ratingReasons") val ratingReasons: List<RatingReasonDto>,
    @field:OJW_2("ratingQuestions") val ratingQuestions: List<RatingQuestionDto>,
    @field:OJW_2("shareRide") val shareRide: ShareRideDto,
    @field:OJW_2("errorCode5xxMessage") val errorCode5xxMessage: String,
    @field:OJW_2("requestTimeOutMessage") val requestTimeOutMessage: String,
    @field:OJW_2("recentPlaces") val recentPlaces: List<PlaceDto>,
    @field:OJW_2("referralData") val referralData: ReferralDataDto,
    @field:OJW_2("callCenterNumber") val callCenterNumber: String,
    @field:OJW_2("pullingServiceFrequency") val pullingServiceFrequency: Int,
    @field:OJW_2("priceTimeout") val priceInfoUpdateFrequency: Int,
    @field:OJW_2("SOS") val SOS: SosDto,
    @field:OJW_2("ratingThreshold") val ratingThreshold: Int?,
    @field:OJW_2("ratingInterval") val ratingInterval: Int?,
    @field:OJW_2("anonymousCallSetting") val anonymousCallSetting: AnonymousCallSettingDto,
    @field:OJW_2("anonymousCallSettingMessage") val anonymousCallSettingMessage: MessageDto,
    @field:OJW_2("anonymousCallSettingMessageLink") val anonymousCallSettingMessageLink: String,
    @field:OJW_2("optionalUpdate") var optionalUpdateInfo: OptionalUpdateInfoDto?,
    @field:OJW_2("serverTime") var serverTime: EpochMillis
)
