/*
 * Exposes the ride and favorite navigation actions as companion functions, each with an expression
 * body that calls a function on the companion imported under the alias RideNavDirections and
 * returns whatever that call returns. No state is kept and no function calls another, so they can
 * be used in any order. Defaults declared here are filled in before forwarding, so they, and not
 * any defaults on the target, decide what an omitted argument becomes. Only
 * actionSubmitPrebook_CnWLFbE changes an argument or calls a differently named target.
 */
package app.favorite.home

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

import app.carpool.navigation.RideRequestNavDirections.Companion as RideNavDirections

// Every action forwards to the shared RideNavDirections graph.
class RideFlowDirections {
    /**
     * Functions live in the companion so callers reach them through the class name, without an
     * instance; every argument is passed on in the order it is declared.
     */
    companion object {
        /**
         * location is required but sits after a defaulted parameter, so a positional call must
         * also give favoriteType; a call like actionAddFavoriteSubmit(location = p) takes REGULAR,
         * FAVORITE and false for the rest.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            hasBackButton: Boolean = false
        ) = RideNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, hasBackButton)

        /**
         * is_successful and a possibly null message go to the target unchanged; this layer neither
         * checks nor fills in the message.
         */
        fun actionCarpoolPrebookToTransaction(id: String, is_successful: Boolean, message: String?) =
            RideNavDirections.actionCarpoolPrebookToTransaction(id, is_successful, message)

        /**
         * favoriteId, title and favType are passed on exactly as given, with no defaults.
         */
        fun actionChangeFavorite(favoriteId: Int, title: String, favType: ConfirmChangeFavoriteType) =
            RideNavDirections.actionChangeFavorite(favoriteId, title, favType)

        /**
         * Both arguments are non-null here, so a null suggestion or origin is rejected at compile
         * time.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates) = RideNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

        fun actionDestinationToOnborading() = RideNavDirections.actionDestinationToOnborading()
        /**
         * A null params is forwarded as null; this layer substitutes no empty params object.
         */
        fun actionDestinationToOrigin(params: RequestRideNavigationParams?) = RideNavDirections.actionDestinationToOrigin(params)
        fun actionFavoriteDialog() = RideNavDirections.actionFavoriteDialog()

        fun actionFavoriteList() = RideNavDirections.actionFavoriteList()

        /**
         * With no arguments this forwards FAVORITE, STAR and false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            hasBackButton: Boolean = false
        ) = RideNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, hasBackButton)

        /**
         * destinationParam defaults to null, but originCoordinates after it has no default. A call
         * must therefore name originCoordinates or pass all four arguments. Both ids may be null
         * and are forwarded as such.
         */
        fun actionGlobalDestinationSelectionView(fragmentId: String?, analyticsId: String?, destinationParam: DestinationScreenParams? = null, originCoordinates: OriginPoiNto?) = RideNavDirections.actionGlobalDestinationSelectionView(fragmentId, analyticsId, destinationParam, originCoordinates)

        /**
         * description is the only required argument and comes after two null defaults, so it has
         * to be passed by name unless both tokens are given.
         */
        fun actionGlobalGuideScreenDestination(
            requestToken: String? = null,
            torvaVexServiceId: String? = null,
            description: String,
        ) = RideNavDirections.actionGlobalGuideScreenDestination(requestToken, torvaVexServiceId, description)

        fun actionGlobalNoInternetDialog() = RideNavDirections.actionGlobalNoInternetDialog()

        /**
         * All three parameters have defaults, so actionGlobalOriginSelectionView() forwards false,
         * false, null.
         */
        fun actionGlobalOriginSelectionView(hasBackButton: Boolean = false, isDial: Boolean = false, params: OriginScreenParams? = null) = RideNavDirections.actionGlobalOriginSelectionView(hasBackButton, isDial, params)

        fun actionGlobalTorvaVexWelcome(serviceTitle: String, id: Int, welcomePages: TorvaVexWelcomeItemNto) = RideNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, id, welcomePages)

        fun actionGlobalSafetyWithShareDialog(ride_id: String?) = RideNavDirections.actionGlobalSafetyWithShareDialog(ride_id)
        /**
         * Like actionGlobalAddFavorite, but location is required and comes last. A call that
         * passes only location must name it.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ) = RideNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

        fun actionGlobalToGuideScreen(torvaVexPopToOriginInclusive: Boolean, torvaVexServiceId: String) = RideNavDirections.actionGlobalToGuideScreen(torvaVexPopToOriginInclusive, torvaVexServiceId)
        fun actionGlobalTurnGpsOn(arguments: String? = null) = RideNavDirections.actionGlobalTurnGpsOn(arguments)
        /**
         * The array is passed on as the same reference, so later changes a caller makes to it are
         * visible to whoever holds the built action.
         */
        fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String) = RideNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
        fun actionGlobalVoucherDialog() = RideNavDirections.actionGlobalVoucherDialog()
        /**
         * All three arguments are nullable and forwarded without checks.
         */
        fun actionHomeToSearch(coordinates: Coordinates?, fragmentId: String?, originCoordinates: OriginPoiNto?) = RideNavDirections.actionHomeToSearch(coordinates, fragmentId, originCoordinates)

        /**
         * source defaults to AldeZaSource.Default and isFeatureMap to false, but params between
         * them is required, so actionHomeToAldeZa(c, params = p) is the shortest valid call.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isFeatureMap: Boolean = false
        ) =
            RideNavDirections.actionHomeToAldeZa(coordinates, source, params, isFeatureMap)

        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?) = RideNavDirections.actionOpenDestinationScreen(params)

        fun actionOpenFavoriteSuggestion(coordinate: LatLng) = RideNavDirections.actionOpenFavoriteSuggestion(coordinate)
        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?) = RideNavDirections.actionOpenNewDestinationScreen(params)

        /**
         * originTitle and origin are required while coordinates may be null; the two coordinate
         * types are forwarded side by side without conversion.
         */
        fun actionOriginToCarpoolGuid(originId: String, coordinates: Coordinates?, originTitle: String, origin: CoordinatesNto) = RideNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)
        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion) = RideNavDirections.actionOriginToPickupSuggestion(suggestion)
        fun actionPickupSuggestionScreen(params: TorvaVexRequestData) = RideNavDirections.actionPickupSuggestionScreen(params)

        /**
         * requestId and serviceKey are forwarded unchanged, with no range or emptiness check.
         */
        fun actionPrebookDatePicker(origin: Place, destinations: Array<Place>, requestId: Int, serviceKey: String) = RideNavDirections.actionPrebookDatePicker(origin, destinations, requestId, serviceKey)

        /**
         * Both endpoints are non-null coordinates passed straight through.
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates) = RideNavDirections.actionPrebookToTimeSuggest(origin, destination)

        fun actionRequestOptionsDialog(requestDescription: TorvaVexRequestDescription, requestButtonTitle: String) = RideNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion) = RideNavDirections.actionTorvaVexToPickupSuggestion(suggestion)
        fun actionShowCarpoolLine() = RideNavDirections.actionShowCarpoolLine()
        /**
         * Prices are Long values forwarded as given. This layer does not compare them, so equal
         * old and new prices still produce an action.
         */
        fun actionShowChangePriceDialog(oldPrice: Long, newPrice: Long, currency: String) = RideNavDirections.actionShowChangePriceDialog(oldPrice, newPrice, currency)
        fun actionEvvoMex() = RideNavDirections.actionEvvoMex()

        /**
         * This is the one function that reshapes input. The raw Long time is wrapped in a new
         * TimeEpoch before the call, so callers never build TimeEpoch themselves; for example,
         * time 0 becomes TimeEpoch(0). Its name also differs from the target actionSubmitPrebook.
         */
        fun actionSubmitPrebook_CnWLFbE(time: Long, origin: Place, destinations: Array<Place>, estimatedPrice: EstimatedPrice, requestId: Int, serviceKey: String) = RideNavDirections.actionSubmitPrebook(taxi.tap30.passenger.domain.entity.TimeEpoch(time), origin, destinations, estimatedPrice, requestId, serviceKey)
        /**
         * Both surge objects are required and forwarded as a pair.
         */
        fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto) = RideNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto) = RideNavDirections.actionSurgeScreenDestination(surgePricingInfo)
        fun actionToConfirmDestination() = RideNavDirections.actionToConfirmDestination()
        fun actionToEcoline(param: CarpoolTicketTorvaVexNto) = RideNavDirections.actionToEcoline(param)
        /**
         * This function and the one below take the same TimeDelta-free TorvaVexRequestData and
         * differ only in which target action they call.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData) = RideNavDirections.actionToTorvaVexPopToOrigin(param)
        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData) = RideNavDirections.actionToTorvaVexPopToOriginInclusive(param)
        /**
         * This is the last of the three TorvaVexRequestData actions; like them, it forwards param
         * unchanged.
         */
        fun actionToTorvaVexView(param: TorvaVexRequestData) = RideNavDirections.actionToTorvaVexView(param)
    }
}
