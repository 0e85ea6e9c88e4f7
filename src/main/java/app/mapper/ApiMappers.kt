/*
 * Converts network response objects into domain entities, plus one conversion from a domain
 * cancellation reason back into a request object. Each function is a stateless one-shot conversion
 * and depends only on its input, except the show-up-time conversion, which also reads a global
 * feature flag. Larger responses such as rides, price estimates, pre-bookings and FAQ trees are
 * built by chaining the smaller converters: places, coordinates, payment methods, statuses and
 * tags are each converted by their own helper and reused. Enum-like string fields are matched
 * exactly, and unknown values fall back to a fixed default or to null, depending on the function.
 * Several converters use !! on coordinates and so throw when the server omits them.
 */
package app.mapper

import feature.flags.FeatureFlags
import app.util.time.applyTimeZone
import org.threeten.bp.LocalDateTime
import taxi.tap30.SmartLocation
import taxi.tap30.SmartLocationType
import taxi.tap30.api.AdventureDto
import taxi.tap30.api.AdventureStatusDto
import taxi.tap30.api.AnonymousCallAlertDto
import taxi.tap30.api.AnonymousCallSettingDto
import taxi.tap30.api.ApplicationMapConfigDTO
import taxi.tap30.api.CancelRideRequestDto
import taxi.tap30.api.CancellationPenaltyForPassengerDto
import taxi.tap30.api.CancellationReasonConfirmationInfoDto
import taxi.tap30.api.CancellationReasonDto
import taxi.tap30.api.CarpoolConfigDto
import taxi.tap30.api.CheckPointDto
import taxi.tap30.api.CheckPointGoalDto
import taxi.tap30.api.CommentDto
import taxi.tap30.api.CoordinatesDto
import taxi.tap30.api.CreditHistoryDto
import taxi.tap30.api.CurrencyDto
import taxi.tap30.api.EstimatedPriceDto
import taxi.tap30.api.FaqCategoryDto
import taxi.tap30.api.FaqCategoryItemDto
import taxi.tap30.api.FaqCategoryTypeDto
import taxi.tap30.api.FaqTreeResponseDto
import taxi.tap30.api.GetAllRewardsResponseDto
import taxi.tap30.api.GetUpdateRequirementResponseDto
import taxi.tap30.api.GooglePlayConfigDto
import taxi.tap30.api.HistoryPriceDetailDto
import taxi.tap30.api.IsFavoriteCandidateResponseDto
import taxi.tap30.api.LoyaltyConfigDto
import taxi.tap30.api.MessageDto
import taxi.tap30.api.NearDriverDto
import taxi.tap30.api.NearPoisConfigDto
import taxi.tap30.api.NewsDto
import taxi.tap30.api.PassengerReferralInfoDto
import taxi.tap30.api.PaymentDto
import taxi.tap30.api.PaymentGatewayDto
import taxi.tap30.api.PaymentMethodDto
import taxi.tap30.api.PaymentTransactionDto
import taxi.tap30.api.PlaceDto
import taxi.tap30.api.PreBookDto
import taxi.tap30.api.PreBookingConfigDto
import taxi.tap30.api.PriceInfoDto
import taxi.tap30.api.ProfileDto
import taxi.tap30.api.QuestDto
import taxi.tap30.api.QuestStatusDto
import taxi.tap30.api.RatingQuestionDto
import taxi.tap30.api.RatingQuestionTypeDto
import taxi.tap30.api.ReferralDataDto
import taxi.tap30.api.ReferredUserDescriptionDto
import taxi.tap30.api.ReferredUserDto
import taxi.tap30.api.ReferredUserStatusDto
import taxi.tap30.api.ReferrerRevenueDto
import taxi.tap30.api.RewardDto
import taxi.tap30.api.RideDto
import taxi.tap30.api.RideExtraInfoDto
import taxi.tap30.api.RideOptionalityDto
import taxi.tap30.api.TorvaVexConfigDto
import taxi.tap30.api.TorvaVexResponseDto
import taxi.tap30.api.RidePriceDetailDto
import taxi.tap30.api.RideStatusDto
import taxi.tap30.api.RideStatusResponseV23Dto
import taxi.tap30.api.RideTagDto
import taxi.tap30.api.SafetyConfigDto
import taxi.tap30.api.SearchPlaceDto
import taxi.tap30.api.SearchSuggestionDto
import taxi.tap30.api.ServiceCategoryInfoDto
import taxi.tap30.api.ServiceProviderDto
import taxi.tap30.api.ShareRideDto
import taxi.tap30.api.ShowUpTimeConfigDto
import taxi.tap30.api.SmartLocationDto
import taxi.tap30.api.SmartLocationTypeDto
import taxi.tap30.api.StatusDto
import taxi.tap30.api.SuggestedPickupDto
import taxi.tap30.api.TicketDto
import taxi.tap30.api.UpdateRideDestinationsResponseDto
import taxi.tap30.api.UrgentConfigDto
import taxi.tap30.api.UserDto
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus
import taxi.tap30.passenger.domain.entity.AnonymousCallAlert
import taxi.tap30.passenger.domain.entity.AnonymousCallSetting
import taxi.tap30.passenger.domain.entity.AppVersionInfo
import taxi.tap30.passenger.domain.entity.CancellationPenaltyForPassenger
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.CancellationReasonConfirmationInfo
import taxi.tap30.passenger.domain.entity.CarpoolConfig
import taxi.tap30.passenger.domain.entity.CheckPoint
import taxi.tap30.passenger.domain.entity.CheckPointGoal
import taxi.tap30.passenger.domain.entity.Comment
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CreditHistory
import taxi.tap30.passenger.domain.entity.Currency
import taxi.tap30.passenger.domain.entity.DownloaderStatus
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.FaqCategory
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.domain.entity.GooglePlayConfig
import taxi.tap30.passenger.domain.entity.InRideNews
import taxi.tap30.passenger.domain.entity.IsFavoriteCandidateResult
import taxi.tap30.passenger.domain.entity.LoyaltyConfig
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.NearDriver
import taxi.tap30.passenger.domain.entity.NearPoiConfig
import taxi.tap30.passenger.domain.entity.OldTorvaVex
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo
import taxi.tap30.passenger.domain.entity.Payment
import taxi.tap30.passenger.domain.entity.PaymentGateway
import taxi.tap30.passenger.domain.entity.PaymentGatewayType
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.PreBookingConfig
import taxi.tap30.passenger.domain.entity.PriceDetail
import taxi.tap30.passenger.domain.entity.PriceInfo
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.domain.entity.Quest
import taxi.tap30.passenger.domain.entity.QuestStatus
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingQuestionType
import taxi.tap30.passenger.domain.entity.ReferralData
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.domain.entity.ReferredUserDescription
import taxi.tap30.passenger.domain.entity.ReferredUserStatus
import taxi.tap30.passenger.domain.entity.ReferrerRevenue
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideOptionality
import taxi.tap30.passenger.domain.entity.TorvaVexConfig
import taxi.tap30.passenger.domain.entity.TorvaVexPresentationType
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.SafetyConfig
import taxi.tap30.passenger.domain.entity.SafetyPenalty
import taxi.tap30.passenger.domain.entity.SearchPlace
import taxi.tap30.passenger.domain.entity.SearchSuggestion
import taxi.tap30.passenger.domain.entity.SearchSuggestionType
import taxi.tap30.passenger.domain.entity.ServiceCategoryInfo
import taxi.tap30.passenger.domain.entity.ServiceProvider
import taxi.tap30.passenger.domain.entity.ShareRide
import taxi.tap30.passenger.domain.entity.ShowUpTimeConfig
import taxi.tap30.passenger.domain.entity.Status
import taxi.tap30.passenger.domain.entity.SuggestedPickup
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.UrgentConfig
import taxi.tap30.passenger.domain.entity.User
import taxi.tap30.passenger.domain.entity.UserMessage
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.domain.entity.toConfig

/**
 * Builds a Quest whose status goes through mapToQuestStatus and whose start and end values are
 * wrapped in TimeEpoch. The optional reward becomes null when absent and otherwise goes through
 * toReward, which resolves its status key.
 */
fun mapToQuest(dto: QuestDto) = dto.run {
    Quest(
        title = title,
        status = mapToQuestStatus(status),
        total = total,
        done = done,
        conditions = conditions,
        startDate = TimeEpoch(startDate),
        endDate = TimeEpoch(endDate),
        reward = reward?.toReward()
    )
}


/**
 * A one-to-one enum translation with no else branch. A new AdventureStatusDto constant therefore
 * makes this when non-exhaustive, and the build fails until a matching case is added.
 */
fun mapToAdventureStatus(dto: AdventureStatusDto) = when (dto) {
    AdventureStatusDto.TODO -> AdventureStatus.TODO
    AdventureStatusDto.EXPIRED -> AdventureStatus.EXPIRED
    AdventureStatusDto.IN_PROGRESS -> AdventureStatus.IN_PROGRESS
    AdventureStatusDto.DONE -> AdventureStatus.DONE
}

/**
 * Mirrors mapToAdventureStatus for quests. Each of the four constants maps to the domain constant
 * of the same name, and there is no fallback.
 */
fun mapToQuestStatus(dto: QuestStatusDto) = when (dto) {
    QuestStatusDto.TODO -> QuestStatus.TODO
    QuestStatusDto.EXPIRED -> QuestStatus.EXPIRED
    QuestStatusDto.IN_PROGRESS -> QuestStatus.IN_PROGRESS
    QuestStatusDto.DONE -> QuestStatus.DONE
}

/**
 * Copies the three boolean flags unchanged.
 */
fun mapTAnonymousCallSetting(dto: AnonymousCallSettingDto): AnonymousCallSetting {
    return dto.run {
        AnonymousCallSetting(
            enabled = enabled,
            activated = activated,
            available = available
        )
    }
}

/**
 * Copies every price field as is, with no formatting or defaulting, so display texts such as
 * priceText come straight from the server.
 */
fun mapToPriceInfo(priceInfoDto: PriceInfoDto): PriceInfo {
    return priceInfoDto.run {
        PriceInfo(
            serviceCategoryType = serviceCategoryType,
            priceText = priceText,
            passengerShare = passengerShare,
            passengerShareText = passengerShareText,
            discountAmountText = discountAmountText,
            additionalRequiredCredit = additionalRequiredCredit,
            hasDiscount = hasDiscount,
            price = price,
            suggestedPickupPrice = suggestedPickupPrice,
            numberOfPassengers = numberOfPassengers
        )
    }
}

/**
 * Each price info is mapped in list order through mapToPriceInfo. The suggested pickup stays null
 * when absent and otherwise is converted by toSuggestedPickup, whose location may itself be null.
 */
fun mapToServiceCategoryInfo(serviceCategoryInfoDto: ServiceCategoryInfoDto): ServiceCategoryInfo {
    return serviceCategoryInfoDto.run {
        ServiceCategoryInfo(
            priceInfos = priceInfos.mapNotNull { dto -> dto.let { mapToPriceInfo(it) } },
            serviceCategoryType = serviceCategoryType,
            numberOfcars = numberOfcars,
            suggestedPickup = suggestedPickup?.let { dto -> dto.toSuggestedPickup() }
        )
    }
}

/**
 * Null input yields null, so callers can pass an optional field straight through, as mapToTorvaVex
 * does. When present, the nested message is converted by mapToUserMessage, so the message itself
 * must be non-null.
 */
fun mapToAnonymousCallAlert(dto: AnonymousCallAlertDto?): AnonymousCallAlert? {
    return dto?.run {
        AnonymousCallAlert(
            anonymousCallCost = anonymousCallCost,
            message = mapToUserMessage(message)
        )
    }
}


/**
 * textArgs is passed along unchanged together with text, so any formatting of the text with its
 * arguments happens outside this function.
 */
fun mapToCancellationReasonConfirmationInfo(dto: CancellationReasonConfirmationInfoDto): CancellationReasonConfirmationInfo {
    return dto.run {
        CancellationReasonConfirmationInfo(
            title = title,
            text = text,
            textArgs = textArgs
        )
    }
}

/**
 * Every value is read from the nested appVersion object; the other fields of the response are
 * ignored.
 */
fun mapToAppVersionInfo(dto: GetUpdateRequirementResponseDto): AppVersionInfo {
    return dto.run {
        AppVersionInfo(
            latestVersion = appVersion.latestVersion,
            minVersion = appVersion.minVersion,
            maxVersion = appVersion.maxVersion,
            latestVersionUrl = appVersion.latestVersionUrl,
            optionalUpdateRidesCount = appVersion.optionalUpdateRidesCount,
            optionalUpdateMessage = appVersion.optionalUpdateMessage
        )
    }
}

/**
 * Null in gives null out. Otherwise the four fields are copied, including the explanatory URL.
 */
fun mapToCancellationPenaltyForPassenger(dto: CancellationPenaltyForPassengerDto?): CancellationPenaltyForPassenger? {
    return dto?.run {
        CancellationPenaltyForPassenger(
            title = title,
            amount = amount,
            text = text,
            whyShouldPayPenaltyUrl = whyShouldPayPenaltyUrl
        )
    }
}

/**
 * Only PICKUP is matched explicitly. Every other goal value, including constants added later,
 * becomes DROP.
 */
fun CheckPointGoalDto.mapToCheckPointGoal(): CheckPointGoal =
    when (this) {
        CheckPointGoalDto.PICKUP -> CheckPointGoal.PICKUP
        else -> CheckPointGoal.DROP
    }

/**
 * Wraps the raw ride id in RideId and converts the goal. The location must be present:
 * mapToLocation returns null for a null CoordinatesDto, and !! then throws a NullPointerException.
 */
fun CheckPointDto.mapToCheckPoints(): CheckPoint =
    run {
        CheckPoint(
            rideId = RideId.box_impl(rideId),
            step = step,
            goal = goal.mapToCheckPointGoal(),
            location = mapToLocation(location)!!
        )
    }

/**
 * createdAt is wrapped in TimeEpoch; text and author are copied.
 */
fun CommentDto.mapToComment(): Comment =
    run {
        Comment(
            text = text,
            author = author,
            createdAt = TimeEpoch(createdAt)
        )
    }

/**
 * Keeps only the currency text.
 */
fun mapToCurrency(dto: CurrencyDto) = dto.run {
    Currency(
        text = text
    )
}

/**
 * Unlike mapToSmartLocation, iconId is copied without the default for favorites, so a favorite
 * with iconId 0 keeps 0 here.
 */
fun mapToDestinationSmartLocation(dto: SmartLocationDto): SmartLocation {
    return dto.run {
        SmartLocation(
            id = id,
            place = mapToPlace(place),
            title = title,
            type = mapToSmartLocationType(type),
            iconId = iconId
        )
    }
}

/**
 * Exact, case-sensitive match on two strings. Any other value, including lowercase spellings,
 * returns null rather than throwing.
 */
fun mapToDownloaderStatus(status: String): DownloaderStatus? = when (status) {
    "IDLE" -> DownloaderStatus.IDLE
    "IS_DOWNLOADING" -> DownloaderStatus.IS_DOWNLOADING
    else -> null
}

/**
 * Copies the min and max price unchanged; toPreBook uses this for its estimate.
 */
fun EstimatedPriceDto.mapToEstimatedPrice() =
    run {
        EstimatedPrice(
            minPrice = minPrice,
            maxPrice = maxPrice
        )
    }

/**
 * Renames isFavoriteCandidate to isCandidate and drops the rest of the response.
 */
fun mapToIsFavoriteCandidate(dto: IsFavoriteCandidateResponseDto) = dto.run {
    IsFavoriteCandidateResult(isCandidate = isFavoriteCandidate)
}

fun mapToLocation(dto: CoordinatesDto?): Coordinates? {
    if (dto == null) return null
    return dto.run {
        Coordinates(
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble()
        )
    }
}

/**
 * Copies location, availability and category type unchanged.
 */
fun mapToNearDriver(dto: NearDriverDto): NearDriver =
    dto.run {
        NearDriver(
            location = location,
            available = available,
            serviceCategoryType = serviceCategoryType
        )
    }

/**
 * Only CASH is checked. Any other method on the DTO, including any future constant, is treated as
 * CREDIT.
 */
fun mapToPayment(paymentDto: PaymentDto): Payment {
    return if (paymentDto.method == PaymentMethodDto.CASH) Payment(PaymentMethod.CASH)
    else Payment(PaymentMethod.CREDIT)
}

/**
 * The raw type string is resolved by mapToPaymentGatewayType, so unknown gateway kinds still map
 * instead of failing.
 */
fun mapToPaymentGateway(dto: PaymentGatewayDto) = dto.run {
    PaymentGateway(
        key = key,
        name = name,
        imageUrl = imageUrl,
        type = mapToPaymentGatewayType(type)
    )
}

/**
 * Only the exact string "IPG" is supported. Everything else, including an empty string, becomes
 * NOT_SUPPORTED.
 */
fun mapToPaymentGatewayType(type: String): PaymentGatewayType =
    when (type) {
        "IPG" -> PaymentGatewayType.IPG
        else -> PaymentGatewayType.NOT_SUPPORTED
    }

/**
 * Copies the url and token unchanged.
 */
fun PaymentTransactionDto.mapToPaymentTransaction(): PaymentTransaction =
    run {
        PaymentTransaction(
            url = url,
            token = token
        )
    }

/**
 * Copies the address fields and passes location through as is, without coordinate conversion.
 */
fun mapToPlace(placeDto: PlaceDto): Place =
    placeDto.run {
        Place(
            shortAddress = shortAddress,
            address = address,
            location = location
        )
    }

/**
 * Builds the same Place as mapToPlace field by field, so a change to one of the two must be
 * repeated in the other to keep them in step. An empty input list gives an empty list.
 */
fun mapToPlaces(places: List<PlaceDto>): List<Place> {
    return places.map {
        Place(
            shortAddress = it.shortAddress,
            address = it.address,
            location = it.location
        )
    }
}

/**
 * Used for ride price details, where paymentMethod is a PaymentMethodDto itself. The history
 * overload reads it one level deeper.
 */
fun mapToPriceDetails(dto: RidePriceDetailDto): PriceDetail =
    dto.run {
        PriceDetail(
            tripPrice = tripPrice,
            waitingTimeText = waitingTimeText,
            waitingTimePrice = waitingTimePrice,
            discount = discount,
            paymentMethod = paymentMethod.toPaymentMethod(),
            passengerShare = passengerShare,
            passengerShareValue = passengerShareValue,
            discountValue = discountValue
        )
    }

/**
 * The two accessibility flags default to false when the server sends null; all other fields,
 * including email verification, are copied as is.
 */
fun mapToProfile(profileDto: ProfileDto): Profile =
    profileDto.run {
        Profile(
            firstName = firstName,
            lastName = lastName,
            email = email,
            emailVerified = emailVerified,
            phoneNumber = phoneNumber,
            hearingImpaired = hearingImpaired ?: false,
            inWheelchair = inWheelchair ?: false,
            profilePictureUrl = profilePictureUrl
        )
    }

/**
 * Exhaustive mapping of the two question types, with no else branch.
 */
fun RatingQuestionTypeDto.mapToRatingQuestion(): RatingQuestionType {
    return when (this) {
        RatingQuestionTypeDto.BADGE -> RatingQuestionType.BADGE
        RatingQuestionTypeDto.TEXT -> RatingQuestionType.TEXT
    }
}

/**
 * Copies the referral texts and the notification flag field by field.
 */
fun mapToReferralData(dto: ReferralDataDto): ReferralData {
    return ReferralData(
        passengerReferralTitle = dto.passengerReferralTitle,
        passengerReferralMessage = dto.passengerReferralMessage,
        passengerReferralImageText = dto.passengerReferralImageText,
        passengerShareReferralMessage = dto.passengerShareReferralMessage,
        passengerReferralShowInNotification = dto.passengerReferralShowInNotification
    )
}

/**
 * Converts every reward in order through toReward, so unknown status keys fall back to Active
 * there.
 */
fun GetAllRewardsResponseDto.mapToRewards(): List<UserReward> {
    return allRewards.map { it.toReward() }
}

/**
 * Unwraps the ride from a destination-update response and converts it with toRide.
 */
fun mapToRide(req: UpdateRideDestinationsResponseDto): Ride =
    req.ride.toRide()

/**
 * A null checkpoint list becomes an empty list through orEmpty. Each checkpoint needs a non-null
 * location, or mapToCheckPoints throws.
 */
fun RideExtraInfoDto.mapToRideExtraInfo(): RideExtraInfo =
    run {
        RideExtraInfo(
            nextCheckpointStep = nextCheckpointStep,
            checkpoints = checkpoints?.map { dto -> dto.mapToCheckPoints() }.orEmpty()
        )
    }

/**
 * Assembles the whole response from the smaller converters. Origin uses mapToPlace and
 * destinations use mapToPlaces. The alert may be null and stays null, while currency must be
 * present. surgePricingInfo is passed on as the DTO, not converted.
 */
fun mapToTorvaVex(torvaVexResponseDto: TorvaVexResponseDto): OldTorvaVex {
    return torvaVexResponseDto.run {
        OldTorvaVex(
            serviceCategoriesInfo = serviceCategoriesInfo.map { dto ->
                mapToServiceCategoryInfo(dto)
            },
            credit = credit,
            currency = mapToCurrency(currency),
            anonymousCallAlert = mapToAnonymousCallAlert(anonymousCallAlert),
            origin = mapToPlace(origin),
            destinations = mapToPlaces(destinations),
            surgePricingInfoDto = surgePricingInfo
        )
    }
}

/**
 * Exhaustive one-to-one mapping of the seven ride states; adding a DTO constant breaks the build
 * until it is mapped here.
 */
fun mapToRideStatus(status: RideStatusDto): RideStatus {
    return when (status) {
        RideStatusDto.CANCELED -> RideStatus.CANCELED
        RideStatusDto.DRIVER_ARRIVED -> RideStatus.DRIVER_ARRIVED
        RideStatusDto.ON_BOARD -> RideStatus.ON_BOARD
        RideStatusDto.FINISHED -> RideStatus.FINISHED
        RideStatusDto.DRIVER_NOT_FOUND -> RideStatus.DRIVER_NOT_FOUND
        RideStatusDto.FINDING_DRIVER -> RideStatus.FINDING_DRIVER
        RideStatusDto.DRIVER_ASSIGNED -> RideStatus.DRIVER_ASSIGNED
    }
}

/**
 * Unlike Place, the search result converts its coordinates and requires them: a missing location
 * throws a NullPointerException through !!.
 */
fun mapToSearchPlace(placeDto: SearchPlaceDto) =
    placeDto.run {
        SearchPlace(
            address = address,
            shortAddress = shortAddress,
            location = mapToLocation(location)!!
        )
    }

/**
 * The place goes through mapToSearchPlace, so a suggestion without coordinates throws, while the
 * type string is resolved with a fallback.
 */
fun mapToSearchSuggestion(searchSuggestionDto: SearchSuggestionDto) =
    searchSuggestionDto.run {
        SearchSuggestion(
            place = mapToSearchPlace(place),
            type = mapToSearchSuggestionType(type)
        )
    }

/**
 * Exact matches for DEFAULT and FAVORITE. Any other string maps to UNDEFINED instead of failing.
 */
fun mapToSearchSuggestionType(type: String): SearchSuggestionType {
    return when (type) {
        "DEFAULT" -> SearchSuggestionType.DEFAULT
        "FAVORITE" -> SearchSuggestionType.FAVORITE
        else -> SearchSuggestionType.UNDEFINED
    }
}

/**
 * Exhaustive mapping of the two provider constants.
 */
fun mapToServiceProvider(provider: ServiceProviderDto) =
    when (provider) {
        ServiceProviderDto.SHATEL -> ServiceProvider.SHATEL
        ServiceProviderDto.BITEL -> ServiceProvider.BITEL
    }

/**
 * Copies the share text and url.
 */
fun mapToShareRide(dto: ShareRideDto) =
    dto.run {
        ShareRide(
            text = text,
            url = url
        )
    }

/**
 * A FAVORITE whose iconId is 0 is given iconId 7; every other combination keeps the server value.
 * For example, FAVORITE with 0 gives 7, FAVORITE with 3 stays 3, and SUGGESTION with 0 stays 0.
 */
fun mapToSmartLocation(dto: SmartLocationDto): SmartLocation {
    return dto.run {
        SmartLocation(
            id = id,
            place = mapToPlace(place),
            title = title,
            type = mapToSmartLocationType(type),
            iconId = if (type == SmartLocationTypeDto.FAVORITE && iconId == 0) 7 else iconId
        )
    }
}

/**
 * Exhaustive mapping over the three smart location types.
 */
fun mapToSmartLocationType(type: SmartLocationTypeDto): SmartLocationType {
    return when (type) {
        SmartLocationTypeDto.FAVORITE -> SmartLocationType.FAVORITE
        SmartLocationTypeDto.SUGGESTION -> SmartLocationType.SUGGESTION
        SmartLocationTypeDto.DESTINATION -> SmartLocationType.DESTINATION
    }
}

/**
 * Maps each entry through mapToSmartLocation, so the favorite icon default applies to every
 * element.
 */
fun mapToSmartLocations(smartLocations: List<SmartLocationDto>): List<SmartLocation> {
    return smartLocations.map { dto ->
        mapToSmartLocation(dto)
    }
}

/**
 * Exhaustive mapping of the five ticket states.
 */
fun StatusDto.mapToStatus(): Status =
    when (this) {
        StatusDto.CLOSED -> Status.CLOSED
        StatusDto.REOPENED -> Status.REOPENED
        StatusDto.PENDING -> Status.PENDING
        StatusDto.NEW -> Status.NEW
        StatusDto.IN_PROGRESS -> Status.IN_PROGRESS
    }

/**
 * A null profile stays null; otherwise it goes through mapToProfile, which defaults the
 * accessibility flags.
 */
fun mapToUser(userDto: UserDto): User =
    userDto.run {
        User(
            id = id,
            referralCode = referralCode,
            profile = profile?.let { mapToProfile(it) },
            registered = registered
        )
    }

/**
 * Copies the title and text.
 */
fun mapToUserMessage(dto: MessageDto): UserMessage =
    dto.run {
        UserMessage(
            title = title,
            text = text
        )
    }

/**
 * The domain title comes from the DTO's text field. The range, reason limits and display fields
 * are copied, and the type is converted by mapToRatingQuestion.
 */
fun mapTpRatingQuestion(dto: RatingQuestionDto): RatingQuestion =
    dto.run {
        RatingQuestion(
            title = text,
            from = from,
            to = to,
            reasonKeys = reasonKeys,
            minimumRequiredReasons = minimumRequiredReasons,
            maximumRequiredReasons = maximumRequiredReasons,
            label = label,
            color = color,
            type = type.mapToRatingQuestion(),
            showCommentBox = showCommentBox
        )
    }

/**
 * rewardDto may be null and then gives a null reward. Each quest is converted by mapToQuest in
 * order, and status by mapToAdventureStatus.
 */
fun AdventureDto.toAdventure() = run {
    Adventure(
        title = title,
        description = description,
        reward = rewardDto?.toReward(),
        quests = quests.map { mapToQuest(it) },
        status = mapToAdventureStatus(status),
        isSequential = isSequential,
        completionDescription = completionDescription
    )
}

/**
 * Does the same conversion as mapToLocation but on a non-null receiver, so it never returns null.
 */
fun CoordinatesDto.toCoordinates(): Coordinates =
    Coordinates(
        latitude = latitude.toDouble(),
        longitude = longitude.toDouble()
    )

/**
 * The server date has a space between date and time. It is replaced with "T" before parsing with
 * DateFormats.dateFormat, and the parsed LocalDateTime is then passed through applyTimeZone. A
 * date that does not match the format makes parse throw. The DTO's message becomes text.
 */
fun CreditHistoryDto.toCreditHistory(): CreditHistory =
    CreditHistory(
        amount = amount,
        text = message,
        date = LocalDateTime.parse(date.replace(" ", "T"), DateFormats.dateFormat)
            .applyTimeZone(),
        currency = currency,
        amountTextColor = amountTextColor
    )

/**
 * Each item becomes either a subcategory or a question through toFaqCategoryItem.
 */
fun FaqCategoryDto.toFaqCategories(): FaqCategory =
    FaqCategory(
        title = title,
        items = items.map { it.toFaqCategoryItem() },
    )

/**
 * The sealed DTO type decides the branch: a subcategory payload keeps its nested questions, and a
 * question payload becomes a leaf. The tree is therefore at most category, then subcategory, then
 * question.
 */
fun FaqCategoryTypeDto.toFaqCategoryItem(): FaqCategoryItem =
    when (this) {
        is FaqCategoryTypeDto.FaqCategoryTypeSubCategoryDto -> payload.toFaqSubcategory()
        is FaqCategoryTypeDto.FaqCategoryTypeQuestionDto -> payload.toFaqQuestion()
    }

/**
 * rideRequired is converted through toRideOptionality, so unknown values mean NOT_REQUIRED.
 */
fun FaqCategoryItemDto.FaqQuestionDto.toFaqQuestion(): FaqCategoryItem.FaqQuestion =
    FaqCategoryItem.FaqQuestion(
        id = id,
        title = title,
        guide = guide,
        ticketable = ticketable,
        rideOptionality = rideRequired.toRideOptionality(),
    )

/**
 * Nested questions go through toFaqQuestion, the same converter used for top-level questions.
 */
fun FaqCategoryItemDto.FaqSubCategoryDto.toFaqSubcategory(): FaqCategoryItem.FaqSubCategory =
    FaqCategoryItem.FaqSubCategory(
        title = title,
        guide = guide,
        questions = questions.map { it.toFaqQuestion() },
    )

/**
 * Reads the categories from the nested faqTree field of the response.
 */
fun FaqTreeResponseDto.toFaqTree(): FaqTree =
    FaqTree(
        categories = faqTree.categories.map { it.toFaqCategories() },
    )

/**
 * Renames enable to enabled.
 */
fun GooglePlayConfigDto.toGooglePlayConfig(): GooglePlayConfig =
    GooglePlayConfig(
        enabled = enable
    )

/**
 * noticeSince is copied as is. A null serviceKey
 * stays null instead of being wrapped in TorvaVexServiceKey.
 */
fun CarpoolConfigDto.toHamsafarConfig(): CarpoolConfig =
    CarpoolConfig(
        enabled = enable,
        torvaVexKey = serviceKey?.let(TorvaVexServiceKey::box_impl),
        noticeSince = noticeSince,
        distance = distance
    )

/**
 * Renames enable to enabled.
 */
fun LoyaltyConfigDto.toLoyaltyConfig(): LoyaltyConfig =
    LoyaltyConfig(
        enabled = enable
    )

/**
 * Only "MAPBOX" carries a styleUrl. "GOOGLE" and every unrecognised or differently cased value
 * select Google.
 */
fun ApplicationMapConfigDTO.toMapStyle(): MapStyle = when (type) {
    "MAPBOX" -> MapStyle.MapBox(styleUrl = styleUrl)
    "GOOGLE" -> MapStyle.Google
    else -> MapStyle.Google
}

/**
 * The optional confirmation info is converted only when present, through
 * mapToCancellationReasonConfirmationInfo.
 */
fun CancellationReasonDto.toModel() =
    CancellationReason(
        text = text,
        code = code,
        confirmationInfo = confirmationInfo?.run(::mapToCancellationReasonConfirmationInfo)
    )

/**
 * Returns null whenever enable is false, and the remaining fields are not read then. When enabled,
 * title, activeIconUrl and defaultIconUrl must all be non-null, or !! throws a
 * NullPointerException.
 */
fun NearPoisConfigDto.toNearPoiConfig(): NearPoiConfig? {
    // takeIf returns the DTO itself, so run reads the title and icon URLs from the same object
    // once enable has passed.
    return takeIf { it.enable }?.run {
            NearPoiConfig(
                title = title!!,
                activeIconUrl = activeIconUrl!!,
                defaultIconUrl = defaultIconUrl!!,
            )
        }
}

/**
 * Copies the five news fields unchanged.
 */
fun NewsDto.toNews(): InRideNews =
    InRideNews(
        title = title,
        description = description,
        imageUrl = imageUrl,
        linkText = linkText,
        linkUrl = linkUrl,
    )

/**
 * Converts the nested revenue with toReferredRevenue and copies the promotion flag and menu title.
 */
fun PassengerReferralInfoDto.toPassengerReferralInfo(): PassengerReferralInfo =
    PassengerReferralInfo(
        referredRevenue = referredRevenue.toReferredRevenue(),
        isPromoted = isPromoted,
        referrerMenuTitle = referrerMenuTitle
    )

/**
 * Exhaustive two-way mapping, used by the ride, price detail and payment converters.
 */
fun PaymentMethodDto.toPaymentMethod(): PaymentMethod =
    when (this) {
        PaymentMethodDto.CREDIT -> PaymentMethod.CREDIT
        PaymentMethodDto.CASH -> PaymentMethod.CASH
    }

/**
 * Origin and each destination go through mapToPlace. reservedTime is wrapped in TimeEpoch, and the
 * estimate is converted by mapToEstimatedPrice.
 */
fun PreBookDto.toPreBook(): PreBook =
    PreBook(
        id = id,
        origin = mapToPlace(origin),
        destinations = destinations.map { dto -> mapToPlace(dto) },
        reservedTime = TimeEpoch(reservedTime),
        estimatedPrice = estimatedPrice.mapToEstimatedPrice()
    )

/**
 * Copies the booking window, notice and fee values unchanged, with no validation of their ranges.
 */
fun PreBookingConfigDto.toPreBookingConfig(): PreBookingConfig =
    PreBookingConfig(
        enable = enable,
        noticeSince = noticeSince,
        availableFrom = availableFrom,
        availableUntil = availableUntil,
        cancellationFee = cancellationFee
    )

/**
 * Copies the description and title.
 */
fun ReferrerRevenueDto.toReferredRevenue(): ReferrerRevenue =
    ReferrerRevenue(
        description = description,
        title = title
    )

/**
 * Copies the progress counters and remaining days, and converts the nested description and status.
 */
fun ReferredUserDto.toReferredUser(): ReferredUser =
    ReferredUser(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        done = done,
        total = total,
        remainingDays = remainingDays,
        description = description.toReferredUserDescription(),
        status = status.toReferredUserStatus()
    )

/**
 * Copies the title and text.
 */
fun ReferredUserDescriptionDto.toReferredUserDescription(): ReferredUserDescription =
    ReferredUserDescription(
        title = title,
        text = text
    )

/**
 * Exhaustive mapping of the three referral states.
 */
fun ReferredUserStatusDto.toReferredUserStatus(): ReferredUserStatus =
    when (this) {
        ReferredUserStatusDto.FINISHED -> ReferredUserStatus.FINISHED
        ReferredUserStatusDto.TODO -> ReferredUserStatus.TODO
        ReferredUserStatusDto.EXPIRED -> ReferredUserStatus.EXPIRED
    }

/**
 * status is a raw key. The first UserReward.Status whose key equals it is used; when none matches,
 * the reward is treated as Active. expiredAt is wrapped in TimeEpoch.
 */
fun RewardDto.toReward(): UserReward =
    UserReward(
        id = id,
        title = title,
        description = description,
        expiredAt = TimeEpoch(expiredAt),
        used = used,
        total = total,
        deactivable = deactivable,
        status = UserReward.Status.values().find { it.key == status } ?: UserReward.Status.Active,
    )

/**
 * Central ride conversion, shared by both mapToRide overloads. The id is wrapped in RideId, and
 * places, status, payment method, tags and chat config go through their own converters. tags stays
 * null when absent, while a null hasReturn becomes false. Driver, status info, receiver info and
 * the timing fields are passed through unchanged.
 */
fun RideDto.toRide(): Ride =
    Ride(
        id = RideId.box_impl(id),
        origin = mapToPlace(origin),
        destinations = destinations.map { dto -> mapToPlace(dto) },
        createdAt = createdAt,
        status = mapToRideStatus(status),
        waitingTime = waitingTime,
        paymentMethod = paymentMethod.toPaymentMethod(),
        tippingInfo = tippingInfo,
        passengerShare = passengerShare,
        numberOfPassengers = numberOfPassengers,
        tags = tags?.map { dto -> dto.mapToRideTag() },
        driver = driver,
        requestDescription = requestDescription,
        serviceKey = serviceKey,
        statusInfo = statusInfo,
        chatConfig = chatConfig.toConfig(),
        code = code,
        driverArrivalEstimation = driverArrivalEstimation,
        arrivalTime = arrivalTime,
        pickUpEndTime = pickUpEndTime,
        receiverInfo = receiverInfo,
        arrivedAt = arrivedAt,
        hasReturn = hasReturn ?: false
    )

/**
 * Goes from domain to request. Only text and code are sent, so confirmationInfo is never included
 * in the request.
 */
fun CancellationReason.toRideCancellationRequestDto(): CancelRideRequestDto =
    CancelRideRequestDto(cancellationReason = CancellationReasonDto(text, code))

/**
 * Both known constants map by name, and the else branch sends any other value to NOT_REQUIRED.
 */
fun RideOptionalityDto.toRideOptionality(): RideOptionality =
    when (this) {
        RideOptionalityDto.REQUIRED -> RideOptionality.REQUIRED
        RideOptionalityDto.NOT_REQUIRED -> RideOptionality.NOT_REQUIRED
        else -> RideOptionality.NOT_REQUIRED
    }

/**
 * The presentation type string is matched exactly. Anything other than "VERTICAL", including
 * null-like or misspelled values, becomes HORIZONTAL.
 */
fun TorvaVexConfigDto.toTorvaVexConfig(): TorvaVexConfig =
    TorvaVexConfig(
        enable = enable,
        torvaVexPresentationType = when (torvaVexPresentationType) {
            "HORIZONTAL" -> TorvaVexPresentationType.HORIZONTAL
            "VERTICAL" -> TorvaVexPresentationType.VERTICAL
            else -> TorvaVexPresentationType.HORIZONTAL
        }
    )

/**
 * A missing penalty becomes a disabled placeholder penalty with empty text, so consumers always
 * receive a SafetyPenalty object. The tips and sending frequency are copied as is.
 */
fun SafetyConfigDto.toSafetyConfig(): SafetyConfig =
    SafetyConfig(
        enable = enable,
        locationSendingFrequency = locationSendingFrequency,
        tips = tips,
        penalty = penalty?.let { SafetyPenalty(it.enable, it.text) }
            ?: SafetyPenalty(false, "")
    )

/**
 * The receiver may be null. A null config gives a disabled result with all three timers at 0.
 */
fun ShowUpTimeConfigDto?.toShowUpTimeConfig(): ShowUpTimeConfig {
    // The elvis operator binds tighter than &&, so this reads as flag && (enable ?: false). The
    // feature flag must be on and the server must send enable true; a missing server value counts
    // as false.
    val enable = FeatureFlags.INSTANCE.featureShowUpConfig.enabled && this?.enable ?: false
    return ShowUpTimeConfig(
        enable = enable,
        timerStart = this?.timerStart ?: 0,
        timerAlert = this?.timerAlert ?: 0,
        timerThreshold = this?.timerThreshold ?: 0
    )
}

/**
 * Unlike search places, the location here may stay null, because mapToLocation's result is passed
 * on without !!.
 */
fun SuggestedPickupDto.toSuggestedPickup(): SuggestedPickup =
    SuggestedPickup(
        location = mapToLocation(location),
        etaImprovement = etaImprovement,
        walkingDistance = walkingDistance
    )

/**
 * status goes through mapToStatus, createdAt is wrapped in TimeEpoch, and each comment is
 * converted in order by mapToComment.
 */
fun TicketDto.toTicket(): Ticket =
    Ticket(
        id = id,
        title = title,
        status = status.mapToStatus(),
        createdAt = TimeEpoch(createdAt),
        seen = seen,
        comments = comments.map { dto -> dto.mapToComment() },
        body = body
    )

/**
 * Renames enable to enabled.
 */
fun UrgentConfigDto.toUrgentConfig(): UrgentConfig =
    UrgentConfig(
        enabled = enable
    )

/**
 * The sealed DTO type picks the tag. Urgent wraps its ride id in RideId and Prebook keeps its
 * prebookId. AutomaticRetry and Unknown create new instances, while ForwardDispatch refers to a
 * single object.
 */
fun RideTagDto.mapToRideTag(): RideTag {
    return when (this) {
        is RideTagDto.UrgentDto -> RideTag.Urgent(RideId.box_impl(this.rideId))
        is RideTagDto.PrebookDto -> RideTag.Prebook(this.prebookId)
        is RideTagDto.AutomaticRetryDto -> RideTag.AutomaticRetry()
        is RideTagDto.UnknownDto -> RideTag.Unknown()
        is RideTagDto.ForwardDispatch -> RideTag.ForwardDispatch
    }
}

/**
 * Unwraps the ride from a status response; the same toRide path is used for destination updates.
 */
fun mapToRide(req: RideStatusResponseV23Dto): Ride =
    req.ride.toRide()

/**
 * History variant of mapToPriceDetails. Here paymentMethod is a wrapper, and its method field
 * holds the PaymentMethodDto that is converted.
 */
fun mapToPriceDetails(dto: HistoryPriceDetailDto): PriceDetail =
    dto.run {
        PriceDetail(
            tripPrice = tripPrice,
            waitingTimeText = waitingTimeText,
            waitingTimePrice = waitingTimePrice,
            discount = discount,
            paymentMethod = paymentMethod.method.toPaymentMethod(),
            passengerShare = passengerShare,
            passengerShareValue = passengerShareValue,
            discountValue = discountValue
        )
    }
