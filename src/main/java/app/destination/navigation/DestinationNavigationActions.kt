/*
 * Builds the destination flow's navigation actions, each one returning a NavDirections by
 * forwarding its arguments in the same order to the function of the same name on the
 * RideRequestNavDirections companion, which is imported as MobileNavDirections. No state is kept,
 * so the functions can be called in any order. A NavDirections pairs an action id with an argument
 * Bundle for NavController.navigate. The defaults declared here (REGULAR, FAVORITE, STAR, Default,
 * false, null) fill in omitted arguments before forwarding, so the target always receives explicit
 * values.
 */
package app.destination.navigation

import androidx.navigation.NavDirections
import app.carpool.navigation.RideRequestNavDirections.Companion as MobileNavDirections
import com.zalrerex.cartographer.LatLng
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.CoordinatesNto
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginPoiNto
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.PickUpSuggestion
import taxi.tap30.passenger.PricingNto
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.TorvaVexWelcomeItemNto
import taxi.tap30.passenger.SmartLocationNto
import taxi.tap30.passenger.SurgePriceChangeRequestNto
import taxi.tap30.passenger.SurgePricingInfoNto
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.AldeZaSource

class DestinationNavigationActions {
    companion object {
        /**
         * location is the only parameter without a default. A call such as
         * actionAddFavoriteSubmit(location = latLng) forwards REGULAR, latLng, FAVORITE and false.
         * Because location follows a defaulted parameter, positional calls must also supply
         * favoriteType.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isCarpoolPrebook: Boolean = false
        ): NavDirections = MobileNavDirections.actionAddFavoriteSubmit(
            favoriteType,
            location,
            smartLocationType,
            isCarpoolPrebook
        )

        /**
         * None of the three parameters has a default, so each must be passed. originId may be null
         * and is forwarded unchanged.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isPrebookSameDayOrigin: Boolean,
            originId: String?
        ): NavDirections = MobileNavDirections.actionCarpoolPrebookToTransaction(
            id,
            isPrebookSameDayOrigin,
            originId
        )

        /**
         * favoriteId, title and favType are forwarded unchanged. No check is made here on the id
         * or on an empty title.
         */
        fun actionChangeFavorite(
            favoriteId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections = MobileNavDirections.actionChangeFavorite(
            favoriteId,
            title,
            favType
        )

        /**
         * Takes the same two non-null values, with the same names and types, that
         * DestinationSuggestionScreenArgs carries.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ): NavDirections =
            MobileNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(
                smartLocation,
                origin
            )

        fun actionDestinationToOnborading(): NavDirections =
            MobileNavDirections.actionDestinationToOnborading()

        /**
         * value is nullable but has no default, so callers must pass it explicitly, even when it
         * is null.
         */
        fun actionDestinationToOrigin(value: RequestRideNavigationParams?): NavDirections =
            MobileNavDirections.actionDestinationToOrigin(value)

        fun actionFavoriteDialog(): NavDirections =
            MobileNavDirections.actionFavoriteDialog()

        fun actionFavoriteList(): NavDirections =
            MobileNavDirections.actionFavoriteList()

        /**
         * Unlike actionGlobalShowAddFavoriteDialog, every parameter here has a default, so
         * actionGlobalAddFavorite() on its own forwards FAVORITE, STAR and false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isCarpoolPrebook: Boolean = false
        ): NavDirections = MobileNavDirections.actionGlobalAddFavorite(
            smartLocationType,
            smartLocationIcon,
            isCarpoolPrebook
        )

        /**
         * destinationScreenParams defaults to null but comes before originPoi, which has no
         * default. A positional call therefore needs all four values, while named arguments let
         * callers skip destinationScreenParams.
         */
        fun actionGlobalDestinationSelectionView(
            originId: String?,
            originTitle: String?,
            destinationScreenParams: DestinationScreenParams? = null,
            originPoi: OriginPoiNto?
        ): NavDirections = MobileNavDirections.actionGlobalDestinationSelectionView(
            originId,
            originTitle,
            destinationScreenParams,
            originPoi
        )

        /**
         * Only description is required and both titles default to null. Since description comes
         * last, callers that omit the titles must name it, e.g.
         * actionGlobalGuideScreenDestination(description = text).
         */
        fun actionGlobalGuideScreenDestination(
            carpoolOriginTitle: String? = null,
            title: String? = null,
            description: String
        ): NavDirections = MobileNavDirections.actionGlobalGuideScreenDestination(
            carpoolOriginTitle,
            title,
            description
        )

        fun actionGlobalNoInternetDialog(): NavDirections =
            MobileNavDirections.actionGlobalNoInternetDialog()

        /**
         * All three parameters have defaults, so a bare call forwards false, false and null.
         */
        fun actionGlobalOriginSelectionView(
            enableRentLocation: Boolean = false,
            isFromDestination: Boolean = false,
            originScreenParams: OriginScreenParams? = null
        ): NavDirections = MobileNavDirections.actionGlobalOriginSelectionView(
            enableRentLocation,
            isFromDestination,
            originScreenParams
        )

        /**
         * currentPagerPosition is forwarded without any range check, so a negative or too-large
         * position reaches the target unchanged.
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            currentPagerPosition: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections = MobileNavDirections.actionGlobalTorvaVexWelcome(
            serviceTitle,
            currentPagerPosition,
            welcomePages
        )

        fun actionGlobalSafetyWithShareDialog(trackingCode: String?): NavDirections =
            MobileNavDirections.actionGlobalSafetyWithShareDialog(trackingCode)

        /**
         * location is required and follows two defaulted parameters.
         * actionGlobalShowAddFavoriteDialog(location = latLng) forwards FAVORITE, STAR and latLng,
         * and a positional call must give all three.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ): NavDirections = MobileNavDirections.actionGlobalShowAddFavoriteDialog(
            smartLocationType,
            smartLocationIcon,
            location
        )

        fun actionGlobalToGuideScreen(
            validationToken: Boolean,
            torvaVexServiceId: String
        ): NavDirections = MobileNavDirections.actionGlobalToGuideScreen(
            validationToken,
            torvaVexServiceId
        )

        /**
         * featureAvailabilityRequest defaults to null, so actionGlobalTurnGpsOn() forwards null.
         */
        fun actionGlobalTurnGpsOn(featureAvailabilityRequest: String? = null): NavDirections =
            MobileNavDirections.actionGlobalTurnGpsOn(featureAvailabilityRequest)

        /**
         * The Pricing array reference is passed on by this function without copying or checking
         * it, so an empty array is forwarded as is.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String
        ): NavDirections = MobileNavDirections.actionGlobalViewPassengerCount(
            Pricing,
            torvaVexServiceId
        )

        fun actionGlobalVoucherDialog(): NavDirections =
            MobileNavDirections.actionGlobalVoucherDialog()

        /**
         * All three arguments are nullable and have no defaults, so each must be passed, even as
         * null.
         */
        fun actionHomeToSearch(
            coordinates: Coordinates?,
            originTitle: String?,
            originPoi: OriginPoiNto?
        ): NavDirections = MobileNavDirections.actionHomeToSearch(
            coordinates,
            originTitle,
            originPoi
        )

        /**
         * source defaults to AldeZaSource.Default and isFromDestination to false, while
         * coordinates and params must be passed even when null. For example, actionHomeToAldeZa(c,
         * params = p) forwards c, Default, p and false.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isFromDestination: Boolean = false
        ): NavDirections = MobileNavDirections.actionHomeToAldeZa(
            coordinates,
            source,
            params,
            isFromDestination
        )

        /**
         * Takes the same nullable params as actionOpenNewDestinationScreen. The two differ only in
         * which forwarded action they build.
         */
        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections =
            MobileNavDirections.actionOpenDestinationScreen(params)

        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections =
            MobileNavDirections.actionOpenFavoriteSuggestion(coordinate)

        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?): NavDirections =
            MobileNavDirections.actionOpenNewDestinationScreen(params)

        /**
         * originId and originTitle are non-null and coordinates may be null. origin is a separate
         * non-null CoordinatesNto, so the call carries two coordinate values of different types.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinates: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections =
            MobileNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

        /**
         * Takes the same PickUpSuggestion argument as actionTorvaVexToPickupSuggestion. Only the
         * forwarded action differs.
         */
        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
            MobileNavDirections.actionOriginToPickupSuggestion(suggestion)

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections =
            MobileNavDirections.actionPickupSuggestionScreen(params)

        /**
         * passengerCount is not checked here, so zero or negative counts pass through.
         * destinations may also be an empty array.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            passengerCount: Int,
            serviceKey: String
        ): NavDirections = MobileNavDirections.actionPrebookDatePicker(
            origin,
            destinations,
            passengerCount,
            serviceKey
        )

        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections =
            MobileNavDirections.actionPrebookToTimeSuggest(origin, destination)

        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ): NavDirections = MobileNavDirections.actionRequestOptionsDialog(
            requestDescription,
            requestButtonTitle
        )

        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
            MobileNavDirections.actionTorvaVexToPickupSuggestion(suggestion)

        fun actionShowCarpoolLine(): NavDirections =
            MobileNavDirections.actionShowCarpoolLine()

        /**
         * Nothing compares the two Long prices here, so equal prices or a lower newPrice are
         * forwarded unchanged along with the currency string.
         */
        fun actionShowChangePriceDialog(
            oldPrice: Long,
            newPrice: Long,
            currency: String
        ): NavDirections = MobileNavDirections.actionShowChangePriceDialog(
            oldPrice,
            newPrice,
            currency
        )

        fun actionEvvoMex(): NavDirections =
            MobileNavDirections.actionEvvoMex()

        /**
         * This is the only function that changes an argument before forwarding: the raw Long time
         * becomes TimeEpoch(time). For example, actionSubmitPrebook(t, o, ds, price, 2, key)
         * forwards TimeEpoch(t), o, ds, price, 2 and key. The remaining parameters match
         * actionPrebookDatePicker plus estimatedPrice.
         */
        fun actionSubmitPrebook(
            time: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            passengerCount: Int,
            serviceKey: String
        ): NavDirections = MobileNavDirections.actionSubmitPrebook(
            taxi.tap30.passenger.domain.entity.TimeEpoch(time),
            origin,
            destinations,
            estimatedPrice,
            passengerCount,
            serviceKey
        )

        /**
         * Carries both the surge info and the change request, whereas actionSurgeScreenDestination
         * takes only the info.
         */
        fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto): NavDirections =
            MobileNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections =
            MobileNavDirections.actionSurgeScreenDestination(surgePricingInfo)

        fun actionToConfirmDestination(): NavDirections =
            MobileNavDirections.actionToConfirmDestination()

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections =
            MobileNavDirections.actionToEcoline(param)

        /**
         * Takes the same argument as actionToTorvaVexPopToOriginInclusive. The two differ only
         * in which MobileNavDirections action they build.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections =
            MobileNavDirections.actionToTorvaVexPopToOrigin(param)

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections =
            MobileNavDirections.actionToTorvaVexPopToOriginInclusive(param)

        /**
         * Takes the same TorvaVexRequestData as the two PopToOrigin actions but forwards to a
         * third, separate action.
         */
        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections =
            MobileNavDirections.actionToTorvaVexView(param)
    }
}
