/*
 * Describes the passenger splash-screen response as a Gson-mapped data class. Each property binds
 * to one JSON key through a field-level SerializedName, so its Kotlin name may differ from the key
 * on the wire.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.EpochMillis

/**
 * Only activeRide, ratingThreshold, ratingInterval and optionalUpdateInfo are declared nullable.
 * The two vars, optionalUpdateInfo and serverTime, can be reassigned after parsing, while every
 * other property is read-only. Two names differ from their keys: priceInfoUpdateFrequency is read
 * from "priceTimeout", and optionalUpdateInfo from "optionalUpdate".
 */
data class PassengerSplashDataResponseDto(
    @field:SerializedName("serviceCategories") val serviceCategories: List<ServiceCategoryDto>,
    @field:SerializedName("activeRide") val activeRide: RideDto?,
    @field:SerializedName("ratingReasons") val ratingReasons: List<RatingReasonDto>,
    @field:SerializedName("ratingQuestions") val ratingQuestions: List<RatingQuestionDto>,
    @field:SerializedName("shareRide") val shareRide: ShareRideDto,
    @field:SerializedName("errorCode5xxMessage") val errorCode5xxMessage: String,
    @field:SerializedName("requestTimeOutMessage") val requestTimeOutMessage: String,
    @field:SerializedName("recentPlaces") val recentPlaces: List<PlaceDto>,
    @field:SerializedName("referralData") val referralData: ReferralDataDto,
    @field:SerializedName("callCenterNumber") val callCenterNumber: String,
    @field:SerializedName("pullingServiceFrequency") val pullingServiceFrequency: Int,
    @field:SerializedName("priceTimeout") val priceInfoUpdateFrequency: Int,
    @field:SerializedName("SOS") val SOS: SosDto,
    @field:SerializedName("ratingThreshold") val ratingThreshold: Int?,
    @field:SerializedName("ratingInterval") val ratingInterval: Int?,
    @field:SerializedName("anonymousCallSetting") val anonymousCallSetting: AnonymousCallSettingDto,
    @field:SerializedName("anonymousCallSettingMessage") val anonymousCallSettingMessage: MessageDto,
    @field:SerializedName("anonymousCallSettingMessageLink") val anonymousCallSettingMessageLink: String,
    @field:SerializedName("optionalUpdate") var optionalUpdateInfo: OptionalUpdateInfoDto?,
    @field:SerializedName("serverTime") var serverTime: EpochMillis
)
