/*
 * Turns domain entities and plain values into the API request objects sent to the server, with two
 * functions going the other way, from DTOs back to domain objects (call settings and available
 * service categories). All are stateless top-level functions, so they need no call order. Request
 * builders such as the ride, search and payment ones nest the smaller mappers, so every coordinate
 * list or place list passes through mapToLocationDto or mapToPlaceDto. Enums are translated by
 * exhaustive when expressions or, in one case, by matching constant names, and one function wraps
 * a file as a multipart upload part.
 */
package app.mapper

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import taxi.tap30.SmartLocation
import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.SmartLocationType
import taxi.tap30.api.AddSmartLocationRequestDto
import taxi.tap30.api.AdventureStatusDto
import taxi.tap30.api.AnonymousCallSettingDto
import taxi.tap30.api.AnonymousCallSettingRequestDto
import taxi.tap30.api.AvailableServiceCategoriesRequestDto
import taxi.tap30.api.AvailableServiceCategoriesResponseDto
import taxi.tap30.api.CoordinatesDto
import taxi.tap30.api.DestinationInfoRequestDto
import taxi.tap30.api.DeviceInfoDto
import taxi.tap30.api.DeviceTypeDto
import taxi.tap30.api.EditProfileRequestDto
import taxi.tap30.api.InitPaymentRequestDto
import taxi.tap30.api.NearDriverPerCategoryRequestDto
import taxi.tap30.api.NearDriverRequestDto
import taxi.tap30.api.OriginInfoRequestDto
import taxi.tap30.api.PaymentDto
import taxi.tap30.api.PaymentInfoDto
import taxi.tap30.api.PaymentMethodDto
import taxi.tap30.api.PaymentSourceDto
import taxi.tap30.api.PlaceDto
import taxi.tap30.api.PlatformDto
import taxi.tap30.api.ProfileDto
import taxi.tap30.api.RankSearchRequestDto
import taxi.tap30.api.RatingReasonDto
import taxi.tap30.api.RedeemVoucherRequestDto
import taxi.tap30.api.TorvaVexRequestDto
import taxi.tap30.api.RideRatingDto
import taxi.tap30.api.RideWaitingTimeRequestDto
import taxi.tap30.api.RoleDto
import taxi.tap30.api.SearchAddressRequestDto
import taxi.tap30.api.ServiceProviderDto
import taxi.tap30.api.SmartLocationDto
import taxi.tap30.api.SmartLocationFeedbackTypeDto
import taxi.tap30.api.SmartLocationTypeDto
import taxi.tap30.api.SuggestionFeedbackRequestDto
import taxi.tap30.api.UpdateRideDestinationsRequestDto
import taxi.tap30.passenger.domain.entity.AdventureStatus
import taxi.tap30.passenger.domain.entity.AnonymousCallSetting
import taxi.tap30.passenger.domain.entity.AvailableServiceCategoriesData
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.DeviceInfo
import taxi.tap30.passenger.domain.entity.Payment
import taxi.tap30.passenger.domain.entity.PaymentInfo
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.PaymentSource
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.RideRating
import taxi.tap30.passenger.domain.entity.ServiceProvider
import taxi.tap30.passenger.domain.entity.SmartLocationFeedback

fun mapToDestinationInfoRequestDto(location: Coordinates) = DestinationInfoRequestDto(
    location = mapToLocationDto(location)
)

/**
 * Each field is copied unchanged except the two type fields, which go through their own mappers,
 * and the entity's deviceId, which is sent as vendorId.
 */
fun mapToDeviceInfoDto(deviceInfo: DeviceInfo) = DeviceInfoDto(
    platform = mapToPlatformDto(deviceInfo.platform),
    osVersion = deviceInfo.osVersion,
    deviceVendor = deviceInfo.deviceVendor,
    deviceModel = deviceInfo.deviceModel,
    operator = deviceInfo.operator,
    appVersion = deviceInfo.appVersion,
    deviceToken = deviceInfo.deviceToken,
    deviceType = mapToDeviceTypeDto(deviceInfo.deviceType),
    vendorId = deviceInfo.deviceId,
)

fun mapToPlatformDto(platform: String) = PlatformDto.ANDROID

/**
 * The location is passed through as it is, not narrowed through mapToLocationDto, so place
 * coordinates keep their full precision.
 */
fun mapToPlaceDto(place: Place) = PlaceDto(
    address = place.address,
    shortAddress = place.shortAddress,
    location = place.location,
)

fun mapToProfileDto(profile: Profile) = ProfileDto(
    firstName = profile.firstName,
    lastName = profile.lastName,
    email = profile.email,
    emailVerified = profile.emailVerified,
    phoneNumber = profile.phoneNumber,
    hearingImpaired = profile.hearingImpaired,
    inWheelchair = profile.inWheelchair,
    profilePictureUrl = profile.profilePictureUrl,
)

fun mapToAddRedeemVoucherRequestDto(voucherCode: String) = RedeemVoucherRequestDto(voucherCode = voucherCode)

/**
 * Destination order is kept, since map yields one CoordinatesDto per input in the same order; an
 * empty list gives an empty destinations list.
 */
fun mapToNearDriverPerCategoryRequestDto(location: Coordinates, destinations: List<Coordinates>) =
    NearDriverPerCategoryRequestDto(
        origin = mapToLocationDto(location),
        destinations = destinations.map { mapToLocationDto(it) }
    )

/**
 * Both values are narrowed to Float, so precision drops: near a latitude of 35.7 (between 32 and
 * 64) a Float can only step by 2^-18, about 0.0000038 degrees, roughly 0.4 metres.
 */
fun mapToLocationDto(location: Coordinates) = CoordinatesDto(
    latitude = location.latitude.toFloat(),
    longitude = location.longitude.toFloat(),
)

/**
 * The form field is always named "picture", and the upload name is fileName when given, otherwise
 * the file's own name.
 */
fun mapToMultiPartBody(file: File, fileName: String? = null): MultipartBody.Part {
    // The body reads the file when the request is written rather than here, so the file must still
    // exist when the call runs.
    val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    return MultipartBody.Part.createFormData("picture", fileName ?: file.name, requestFile)
}

fun mapToNearDriverRequestDto(location: Coordinates) = NearDriverRequestDto(
    location = mapToLocationDto(location)
)

/**
 * Only CASH keeps its own value; every other payment method is sent as CREDIT.
 */
fun mapToPaymentDto(payment: Payment) = when (payment.method) {
    PaymentMethod.CASH -> PaymentDto(PaymentMethodDto.CASH)
    else -> PaymentDto(PaymentMethodDto.CREDIT)
}

fun mapToRideRatingDto(entity: RideRating) = RideRatingDto(
    rate = entity.rate,
    ratingReason = mapToRatingReasonDto(entity.ratingReason),
    description = entity.description,
)

/**
 * A null reason still yields a RatingReasonDto, with both key and text null, rather than a null
 * DTO.
 */
fun mapToRatingReasonDto(reason: RatingReason?) = RatingReasonDto(key = reason?.key, text = reason?.text)

fun mapToOriginInfoRequestDto(location: Coordinates) = OriginInfoRequestDto(
    location = mapToLocationDto(location)
)

/**
 * Builds the outgoing request wrapper; mapToAnonymousCallSettingDto below does the reverse, and
 * the three flags map one to one in both directions.
 */
fun mapToAnonymousCallSetting(anonymousCallSetting: AnonymousCallSetting) = AnonymousCallSettingRequestDto(
    setting = AnonymousCallSettingDto(
        enabled = anonymousCallSetting.enabled,
        activated = anonymousCallSetting.activated,
        available = anonymousCallSetting.available,
    )
)


fun mapToAnonymousCallSettingDto(dto: AnonymousCallSettingDto) = AnonymousCallSetting(
   enabled = dto.enabled,
    activated = dto.activated,
    available = dto.available,
)

/**
 * isThreeStates is sent as the hasReturn flag, and destinations keep their order.
 */
fun mapToUpdateRideDestinationsDto(destinations: List<Place>, isThreeStates: Boolean) =
    UpdateRideDestinationsRequestDto(
        destinations = destinations.map { mapToPlaceDto(it) },
        hasReturn = isThreeStates,
    )

fun mapToInitPaymentRequestDto(paymentInfo: PaymentInfo) = InitPaymentRequestDto(
    paymentInfo = mapToPaymentInfoDto(paymentInfo)
)

/**
 * The amount is copied without conversion, so it must already be in the unit the server expects.
 */
fun mapToPaymentInfoDto(entity: PaymentInfo) = PaymentInfoDto(
    amount = entity.amount,
    source = mapToPaymentSourceDto(entity.source)
)

/**
 * The when has no else branch, so adding a PaymentSource constant stops this from compiling until
 * the new case is mapped; the other enum mappers below work the same way.
 */
fun mapToPaymentSourceDto(source: PaymentSource) = when (source) {
    PaymentSource.APP -> PaymentSourceDto.APP
    PaymentSource.BACK_OFFICE -> PaymentSourceDto.BACK_OFFICE
    PaymentSource.CORPORATE -> PaymentSourceDto.CORPORATE
}

fun mapToEditProfileRequestDto(profile: Profile) = EditProfileRequestDto(
    profile = mapToProfileDto(profile)
)

/**
 * Converts a response back into the domain type by handing over the category list as it is.
 */
fun mapToAvailableServiceCategoriesData(availableServiceCategoriesResponseDto: AvailableServiceCategoriesResponseDto) =
    AvailableServiceCategoriesData(
        availableServiceCategories = availableServiceCategoriesResponseDto.availableServiceCategories
    )

/**
 * The domain Coordinates object is passed straight through, unlike most location fields in this
 * file, so it is not narrowed to Float.
 */
fun mapToAvailableServiceCategoriesRequestDto(location: Coordinates) =
    AvailableServiceCategoriesRequestDto(
        location = location
    )


fun mapToDeviceTypeDto(deviceType: String) = DeviceTypeDto.ANDROID

/**
 * The id, title and iconId are copied as they are; only the place and the type go through mappers.
 */
fun mapToSmartLocationRequestDto(smartLocation: SmartLocation) = AddSmartLocationRequestDto(
    smartLocation = SmartLocationDto(
        id = smartLocation.id,
        place = mapToPlaceDto(smartLocation.place),
        title = smartLocation.title,
        type = mapToSmartLocationTypeDto(smartLocation.type),
        iconId = smartLocation.iconId,
    )
)

fun mapToSmartLocationTypeDto(smartLocationType: SmartLocationType) =
    when (smartLocationType) {
        SmartLocationType.DESTINATION -> SmartLocationTypeDto.DESTINATION
        SmartLocationType.SUGGESTION -> SmartLocationTypeDto.SUGGESTION
        SmartLocationType.FAVORITE -> SmartLocationTypeDto.FAVORITE
    }

/**
 * Shapes origin and destinations exactly as mapToNearDriverPerCategoryRequestDto does, with each
 * point narrowed to Float.
 */
fun mapToTorvaVexRequestDto(origin: Coordinates, destinations: List<Coordinates>) =
    TorvaVexRequestDto(
        origin = mapToLocationDto(origin),
        destinations = destinations.map { mapToLocationDto(it) }
    )

/**
 * Reuses the same location-type mapper as smart-location requests, so both requests encode the
 * type the same way.
 */
fun mapToSuggestionFeedbackRequestDto(suggestionFeedbackData: SmartLocationFeedback) = SuggestionFeedbackRequestDto(
    location = mapToLocationDto(suggestionFeedbackData.location),
    locationType = mapToSmartLocationTypeDto(suggestionFeedbackData.locationType),
    feedback = mapToFavoriteSuggestionFeedbackDto(suggestionFeedbackData.feedbackResponse),
)

fun mapToFavoriteSuggestionFeedbackDto(favoriteSuggestionFeedbackResponse: SmartLocationFeedbackType) =
    when (favoriteSuggestionFeedbackResponse) {
        SmartLocationFeedbackType.NEVER -> SmartLocationFeedbackTypeDto.NEVER
        SmartLocationFeedbackType.LATER -> SmartLocationFeedbackTypeDto.LATER
        SmartLocationFeedbackType.YES -> SmartLocationFeedbackTypeDto.YES
    }

// Unknown roles fall back to passenger.
fun mapToRoleDto(role: String) = when (role) {
    "DRIVER" -> RoleDto.DRIVER
    "PASSENGER" -> RoleDto.PASSENGER
    else -> RoleDto.PASSENGER
}
fun mapToSearchAddressRequestDto(query: String, location: Coordinates) = SearchAddressRequestDto(
    query = query,
    location = mapToLocationDto(location),
)

/**
 * The current location is narrowed to Float, while the selected place keeps its location unchanged
 * through mapToPlaceDto.
 */
fun mapToRankSearchRequestDto(query: String, currentLocation: Coordinates, selectedPlace: Place) =
    RankSearchRequestDto(
        query = query,
        location = mapToLocationDto(currentLocation),
        selectedPlace = mapToPlaceDto(selectedPlace)
    )

/**
 * The value is sent as minutes with no conversion, so callers must already pass a count of
 * minutes.
 */
fun mapToRideWaitingRequestDto(waitingTimeDuration: Int) = RideWaitingTimeRequestDto(
    minutes = waitingTimeDuration
)




fun mapToServiceProviderDto(serviceProvider: ServiceProvider) = when(serviceProvider) {
    ServiceProvider.SHATEL -> ServiceProviderDto.SHATEL
    ServiceProvider.BITEL -> ServiceProviderDto.BITEL
}


/**
 * Lookup is by constant name, so it throws IllegalArgumentException if AdventureStatusDto has no
 * constant with exactly the same name; renaming a constant on either side breaks it at runtime,
 * not at compile time.
 */
fun AdventureStatus.toAdventureStatusDto() =
    AdventureStatusDto.valueOf(this.name)
