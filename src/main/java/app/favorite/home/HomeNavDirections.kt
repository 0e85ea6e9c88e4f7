/*
 * Provides navigation actions for the home and ride-request screens as functions on a companion
 * object. Every function calls the RideNavDirections function of the same name and returns its
 * result, with an inferred return type. Only actionSubmitPrebook changes an argument on the way:
 * it wraps a raw timestamp in TimeEpoch. The object holds no state and needs no call order.
 * Several functions add Kotlin default arguments, and these are always passed explicitly in the
 * forwarded call.
 */
package app.favorite.home

import com.zalrerex.cartographer.LatLng

import app.carpool.navigation.RideRequestNavDirections.Companion as RideNavDirections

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

/**
 * There are no instance members; callers use HomeNavDirections.actionX(...) through the companion.
 */
class HomeNavDirections {
    companion object {

        /**
         * The return type comes from the RideNavDirections call, so changing that function's
         * return type silently changes this one too.
         */
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion) =
            RideNavDirections.actionTorvaVexToPickupSuggestion(suggestion)

        fun actionToConfirmDestination() = RideNavDirections.actionToConfirmDestination()

        /**
         * The smart location and origin are passed on in the order they are received.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ) = RideNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation,
            origin
        )

        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion) =
            RideNavDirections.actionOriginToPickupSuggestion(suggestion)

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData) =
            RideNavDirections.actionPickupSuggestionScreen(params)

        fun actionFavoriteList() = RideNavDirections.actionFavoriteList()

        /**
         * Nothing here checks the range of index against destinations or whether serviceKey is
         * empty.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            index: Int,
            serviceKey: String
        ) = RideNavDirections.actionPrebookDatePicker(
            origin, destinations, index, serviceKey
        )

        fun actionPrebookToTimeSuggest(
            origin: Coordinates,
            destination: Coordinates
        ) = RideNavDirections.actionPrebookToTimeSuggest(origin, destination)

        /**
         * This is the only conversion in the class. For example, a timestamp of 5000L becomes
         * TimeEpoch(5000L), while origin, destinations, estimatedPrice, submitType and serviceKey
         * pass through unchanged.
         */
        fun actionSubmitPrebook(
            timestamp: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            submitType: Int,
            serviceKey: String
        ) = RideNavDirections.actionSubmitPrebook(
            taxi.tap30.passenger.domain.entity.TimeEpoch(timestamp), origin, destinations, estimatedPrice, submitType, serviceKey
        )

        /**
         * webLink may be null and is forwarded as it is.
         */
        fun actionCarpoolPrebookToTransaction(id: String, serviceStart: Boolean, webLink: String?) =
            RideNavDirections.actionCarpoolPrebookToTransaction(id, serviceStart, webLink)

        fun actionChangeFavorite(favoriteId: Int, title: String, favType: ConfirmChangeFavoriteType) =
            RideNavDirections.actionChangeFavorite(favoriteId, title, favType)

        /**
         * location has no default but comes after favoriteType, which does. A call that supplies
         * only location must name it: actionAddFavoriteSubmit(location = point) sends REGULAR,
         * point, FAVORITE and false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR, location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            showGuideScreen: Boolean = false
        ) = RideNavDirections.actionAddFavoriteSubmit(
            favoriteType, location, smartLocationType, showGuideScreen
        )

        /**
         * This and actionOpenNewDestinationScreen take the same nullable params and differ only in
         * the action they call.
         */
        fun actionOpenDestinationScreen(
            requestNavigationParams: RequestRideNavigationParams?
        ) = RideNavDirections.actionOpenDestinationScreen(requestNavigationParams)

        fun actionOpenNewDestinationScreen(
            requestNavigationParams: RequestRideNavigationParams?
        ) = RideNavDirections.actionOpenNewDestinationScreen(requestNavigationParams)

        /**
         * source comes before nto and has a default, so actionHomeToAldeZa(coords, nto = params)
         * sends AldeZaSource.Default and false for requestRideAvailable.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            nto: RequestRideNavigationParams?,
            requestRideAvailable: Boolean = false
        ) = RideNavDirections.actionHomeToAldeZa(
            coordinates,
            source,
            nto,
            requestRideAvailable
        )

        /**
         * All three arguments may be null and are forwarded unchanged.
         */
        fun actionHomeToSearch(
            coordinates: Coordinates?,
            searchText: String?,
            poiNto: OriginPoiNto?
        ) = RideNavDirections.actionHomeToSearch(coordinates, searchText, poiNto)

        fun actionDestinationToOnborading() = RideNavDirections.actionDestinationToOnborading()

        /**
         * The origin is taken twice, as nullable Coordinates and as non-null CoordinatesNto, and
         * both are forwarded in the same order.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinate: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ) = RideNavDirections.actionOriginToCarpoolGuid(
            originId,
            coordinate,
            originTitle,
            origin
        )

        fun actionDestinationToOrigin(navParams: RequestRideNavigationParams?) =
            RideNavDirections.actionDestinationToOrigin(navParams)

        /**
         * This and the next two actions take no arguments.
         */
        fun actionEvvoMex() = RideNavDirections.actionEvvoMex()

        fun actionShowCarpoolLine() = RideNavDirections.actionShowCarpoolLine()

        fun actionFavoriteDialog() = RideNavDirections.actionFavoriteDialog()

        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ) = RideNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

        /**
         * All three values are forwarded unchanged; nothing here compares amount with
         * estimatedPrice or checks currency.
         */
        fun actionShowChangePriceDialog(
            estimatedPrice: Long,
            amount: Long,
            currency: String
        ) = RideNavDirections.actionShowChangePriceDialog(estimatedPrice, amount, currency)

        fun actionOpenFavoriteSuggestion(
            coordinate: LatLng
        ) = RideNavDirections.actionOpenFavoriteSuggestion(coordinate)

        fun actionGlobalNoInternetDialog() = RideNavDirections.actionGlobalNoInternetDialog()

        fun actionGlobalVoucherDialog() = RideNavDirections.actionGlobalVoucherDialog()

        /**
         * The capitalised parameter name Pricing is part of the signature, so a call with named
         * arguments must write Pricing = ....
         */
        fun actionGlobalViewPassengerCount(
                Pricing: Array<PricingNto>,
                torvaVexServiceId: String) = RideNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

        /**
         * riddId may be null.
         */
        fun actionGlobalSafetyWithShareDialog(
                riddId: String?
        ) = RideNavDirections.actionGlobalSafetyWithShareDialog(riddId)

        /**
         * location comes after two defaulted parameters, so using both defaults needs location =
         * point, which sends FAVORITE and STAR.
         */
        fun actionGlobalShowAddFavoriteDialog(
                smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
                smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
                location: LatLng
        ) = RideNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

        /**
         * Every parameter has a default, so a call with no arguments sends FAVORITE, STAR and
         * false.
         */
        fun actionGlobalAddFavorite(
                smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
                smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
                confirm: Boolean = false) = RideNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, confirm)

        fun actionGlobalTorvaVexWelcome(
                serviceTitle: String,
                shortcutIconIndex: Int,
                welcomePages: TorvaVexWelcomeItemNto
        ) = RideNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, shortcutIconIndex, welcomePages)

        /**
         * title and subtitle default to null, and description comes last without a default, so a
         * call that omits the first two must name description.
         */
        fun actionGlobalGuideScreenDestination(
                title: String? = null,
                subtitle: String? = null,
                description: String
        ) = RideNavDirections.actionGlobalGuideScreenDestination(title, subtitle, description)

        /**
         * requestNavigationParams defaults to null, but originPoiNto after it does not, so callers
         * relying on that default must name originPoiNto.
         */
        fun actionGlobalDestinationSelectionView(
                requestButtonText: String?,
                selectedSource: String?,
                requestNavigationParams: DestinationScreenParams? = null,
                originPoiNto: OriginPoiNto?
        ) = RideNavDirections.actionGlobalDestinationSelectionView(requestButtonText, selectedSource, requestNavigationParams, originPoiNto)

        fun actionGlobalToGuideScreen(
                locationPermissionDisabled: Boolean,
                torvaVexServiceId: String
        ) = RideNavDirections.actionGlobalToGuideScreen(locationPermissionDisabled, torvaVexServiceId)

        /**
         * Every parameter has a default; a call with no arguments sends false, false and null.
         */
        fun actionGlobalOriginSelectionView(
                showGoogleMaps: Boolean = false,
                isFirstAction: Boolean = false,
                requestNavigationParams: OriginScreenParams? = null
        ) = RideNavDirections.actionGlobalOriginSelectionView(showGoogleMaps, isFirstAction, requestNavigationParams)

        /**
         * phoneCallingNumber defaults to null, so a call with no arguments is valid.
         */
        fun actionGlobalTurnGpsOn(
                phoneCallingNumber: String? = null
        ) = RideNavDirections.actionGlobalTurnGpsOn(phoneCallingNumber)

        /**
         * This takes a CarpoolTicketTorvaVexNto rather than the TorvaVexRequestData used by the
         * three actions below.
         */
        fun actionToEcoline(param: CarpoolTicketTorvaVexNto) =
                RideNavDirections.actionToEcoline(param)

        fun actionToTorvaVexView(param: TorvaVexRequestData) =
                RideNavDirections.actionToTorvaVexView(param)

        /**
         * This function and the two around it take the same TorvaVexRequestData. They differ
         * only in which RideNavDirections action they return.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData) =
                RideNavDirections.actionToTorvaVexPopToOrigin(param)

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData) =
                RideNavDirections.actionToTorvaVexPopToOriginInclusive(param)

        /**
         * This differs from actionSurgeScreenDestination by also carrying a
         * SurgePriceChangeRequestNto along with the pricing info.
         */
        fun actionSurgePriceChangeDestination(
                surgePricingInfo: SurgePricingInfoNto,
                priceChangeRequest: SurgePriceChangeRequestNto
        ) = RideNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

        /**
         * The same surge pricing info goes to a different action, with no change request.
         */
        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto) =
                RideNavDirections.actionSurgeScreenDestination(surgePricingInfo)
    }
}
