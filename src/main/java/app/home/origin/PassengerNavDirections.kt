/*
 * Exposes the ride-request navigation actions through a companion object, so callers in the origin
 * package can build navigation directions without referring to RideRequestNavDirections directly.
 * Each function passes its arguments in order to the same-named function on
 * RideRequestNavDirections and returns that call's result. The prebook submission is the one
 * exception in both name and arguments: it wraps its Long timestamp in TimeEpoch first. No state
 * is held and no call order is required. Defaults declared here are applied before forwarding, so
 * changing one changes what every caller relying on it receives.
 */
package app.home.origin

import androidx.navigation.NavDirections
import app.carpool.navigation.RideRequestNavDirections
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
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Navigation directions that delegate to [RideRequestNavDirections].
 */
class PassengerNavDirections {
    /**
     * Every function here forwards its arguments to RideRequestNavDirections unchanged and in the same
     * order, with no added logic. The defaults declared here are the ones callers get.
     */
    companion object {
        /**
         * favoriteType has a default but comes before the required location, so a caller must pass
         * location by name to keep that default; actionAddFavoriteSubmit(location = point)
         * forwards REGULAR, point, FAVORITE, false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isDefault: Boolean = false
        ) = RideRequestNavDirections.actionAddFavoriteSubmit(
            favoriteType,
            location,
            smartLocationType,
            isDefault
        )

        /**
         * id and title are both strings, with title nullable, so a positional call that swaps them
         * still compiles; keep id first or use named arguments.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isCarpool: Boolean,
            title: String?
        ) = RideRequestNavDirections.actionCarpoolPrebookToTransaction(id, isCarpool, title)

        fun actionChangeFavorite(
            favoriteId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ) = RideRequestNavDirections.actionChangeFavorite(favoriteId, title, favType)

        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ) = RideRequestNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation,
            origin
        )

        fun actionDestinationToOnborading() = RideRequestNavDirections.actionDestinationToOnborading()
        /**
         * The return type is declared as NavDirections, so this signature stays the interface type
         * even if the delegate returns a more specific type; every other function here takes
         * whatever type its delegate declares.
         */
        fun actionDestinationToOrigin(params: RequestRideNavigationParams?): NavDirections =
            RideRequestNavDirections.actionDestinationToOrigin(params)

        fun actionFavoriteDialog() = RideRequestNavDirections.actionFavoriteDialog()
        fun actionFavoriteList() = RideRequestNavDirections.actionFavoriteList()

        /**
         * Every parameter is defaulted, so a bare actionGlobalAddFavorite() forwards FAVORITE,
         * STAR and false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isDefault: Boolean = false
        ) = RideRequestNavDirections.actionGlobalAddFavorite(
            smartLocationType,
            smartLocationIcon,
            isDefault
        )

        /**
         * params defaults to null but sits between required arguments, so relying on that default
         * needs named arguments; actionGlobalDestinationSelectionView(title = t, subtitle = null,
         * nto = poi) forwards t, null, null, poi.
         */
        fun actionGlobalDestinationSelectionView(
            title: String?,
            subtitle: String?,
            params: DestinationScreenParams? = null,
            nto: OriginPoiNto?
        ) = RideRequestNavDirections.actionGlobalDestinationSelectionView(title, subtitle, params, nto)

        /**
         * Only description is required, so actionGlobalGuideScreenDestination(description = d)
         * forwards null, null, d.
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            subtitle: String? = null,
            description: String
        ) = RideRequestNavDirections.actionGlobalGuideScreenDestination(title, subtitle, description)

        fun actionGlobalNoInternetDialog() = RideRequestNavDirections.actionGlobalNoInternetDialog()
        /**
         * With no arguments this forwards false, false and null.
         */
        fun actionGlobalOriginSelectionView(
            showMap: Boolean = false,
            showSearch: Boolean = false,
            params: OriginScreenParams? = null
        ) = RideRequestNavDirections.actionGlobalOriginSelectionView(showMap, showSearch, params)

        /**
         * pageIndex is forwarded as given, with no range check here.
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            pageIndex: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ) = RideRequestNavDirections.actionGlobalTorvaVexWelcome(
            serviceTitle,
            pageIndex,
            welcomePages
        )

        /**
         * tripId may be null and is passed on without a null check.
         */
        fun actionGlobalSafetyWithShareDialog(tripId: String?) =
            RideRequestNavDirections.actionGlobalSafetyWithShareDialog(tripId)

        /**
         * Both defaulted parameters come before the required location, so keeping their defaults
         * needs location passed by name.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ) = RideRequestNavDirections.actionGlobalShowAddFavoriteDialog(
            smartLocationType,
            smartLocationIcon,
            location
        )

        fun actionGlobalToGuideScreen(
            showGuide: Boolean,
            torvaVexServiceId: String
        ) = RideRequestNavDirections.actionGlobalToGuideScreen(showGuide, torvaVexServiceId)

        /**
         * source defaults to null, so actionGlobalTurnGpsOn() forwards null.
         */
        fun actionGlobalTurnGpsOn(source: String? = null) =
            RideRequestNavDirections.actionGlobalTurnGpsOn(source)

        /**
         * The parameter is named Pricing with a capital letter, and that spelling is the one a
         * named argument must use.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String
        ) = RideRequestNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

        fun actionGlobalVoucherDialog() = RideRequestNavDirections.actionGlobalVoucherDialog()

        /**
         * All three arguments are nullable but have no default, so callers must pass null
         * explicitly where they have no value.
         */
        fun actionHomeToSearch(
            coordinates: Coordinates?,
            query: String?,
            nto: OriginPoiNto?
        ) = RideRequestNavDirections.actionHomeToSearch(coordinates, query, nto)

        /**
         * coordinates and params are nullable but required, while source and isDefault are
         * defaulted; actionHomeToAldeZa(coordinates = c, params = null) forwards c,
         * AldeZaSource.Default, null, false.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isDefault: Boolean = false
        ) = RideRequestNavDirections.actionHomeToAldeZa(
            coordinates,
            source,
            params,
            isDefault
        )

        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?) =
            RideRequestNavDirections.actionOpenDestinationScreen(params)

        fun actionOpenFavoriteSuggestion(coordinate: LatLng) =
            RideRequestNavDirections.actionOpenFavoriteSuggestion(coordinate)

        /**
         * Takes the same nullable params as actionOpenDestinationScreen but forwards to a separate
         * delegate action.
         */
        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?) =
            RideRequestNavDirections.actionOpenNewDestinationScreen(params)

        /**
         * Carries the origin in two forms, a nullable Coordinates and a required CoordinatesNto,
         * and forwards both unchanged in this order.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinates: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ) =
            RideRequestNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion) =
            RideRequestNavDirections.actionOriginToPickupSuggestion(suggestion)

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData) =
            RideRequestNavDirections.actionPickupSuggestionScreen(params)

        /**
         * selectedDay is forwarded without any range check; origin and destinations are passed on
         * as given.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            selectedDay: Int,
            serviceKey: String
        ) = RideRequestNavDirections.actionPrebookDatePicker(
            origin,
            destinations,
            selectedDay,
            serviceKey
        )

        /**
         * Both arguments share the Coordinates type, so swapping them positionally still compiles;
         * named arguments keep origin and destination apart.
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates) =
            RideRequestNavDirections.actionPrebookToTimeSuggest(origin, destination)

        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ) = RideRequestNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

        /**
         * Takes the same PickUpSuggestion argument as actionOriginToPickupSuggestion but calls a
         * different delegate action.
         */
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion) =
            RideRequestNavDirections.actionTorvaVexToPickupSuggestion(suggestion)

        fun actionShowCarpoolLine() = RideRequestNavDirections.actionShowCarpoolLine()

        /**
         * oldPrice and newPrice are both Long, so a positional swap compiles silently; with
         * oldPrice = 100 and newPrice = 120 they must reach the delegate in that order.
         */
        fun actionShowChangePriceDialog(
            oldPrice: Long,
            newPrice: Long,
            currency: String
        ) = RideRequestNavDirections.actionShowChangePriceDialog(oldPrice, newPrice, currency)

        fun actionEvvoMex() = RideRequestNavDirections.actionEvvoMex()

        /**
         * This is the only function that converts an argument: the raw Long timestamp is wrapped
         * in TimeEpoch before forwarding, so timestamp 1000 reaches actionSubmitPrebook as
         * TimeEpoch(1000), followed by the other five arguments unchanged. Its name also differs
         * from the delegate's.
         */
        fun actionSubmitPrebook_CnWLFbE(
            timestamp: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            selectedDay: Int,
            serviceKey: String
        ) = RideRequestNavDirections.actionSubmitPrebook(
            TimeEpoch(timestamp), origin, destinations, estimatedPrice, selectedDay, serviceKey
        )

        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto
        ) = RideRequestNavDirections.actionSurgePriceChangeDestination(
            surgePricingInfo,
            priceChangeRequest
        )

        /**
         * Takes only the pricing info, whereas actionSurgePriceChangeDestination also requires the
         * change request.
         */
        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto) =
            RideRequestNavDirections.actionSurgeScreenDestination(surgePricingInfo)

        fun actionToConfirmDestination() = RideRequestNavDirections.actionToConfirmDestination()

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto) =
            RideRequestNavDirections.actionToEcoline(param)

        /**
         * Differs from actionToTorvaVexPopToOriginInclusive only in which delegate action it
         * calls; both take the same request data.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData) =
            RideRequestNavDirections.actionToTorvaVexPopToOrigin(param)

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData) =
            RideRequestNavDirections.actionToTorvaVexPopToOriginInclusive(param)

        /**
         * Forwards the same TorvaVexRequestData type as the two pop actions above, to a third
         * delegate action.
         */
        fun actionToTorvaVexView(param: TorvaVexRequestData) =
            RideRequestNavDirections.actionToTorvaVexView(param)
    }
}
