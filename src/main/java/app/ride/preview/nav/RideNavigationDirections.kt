/*
 * Collects, in one companion object, factory functions that return NavDirections for the ride
 * request flow. Each function passes its arguments in the same order to the matching function of
 * RideRequestNavDirections, imported under the alias RideNavDirections, and returns that result.
 * Only actionSubmitPrebook changes a value on the way, wrapping its Long price in TimeEpoch. No
 * state is kept, so the calls can be made in any order. Every parameter is passed on explicitly,
 * so the defaults declared here are the ones that reach the target.
 */
package app.ride.preview.nav

import com.zalrerex.cartographer.LatLng
import androidx.navigation.NavDirections
import app.carpool.navigation.RideRequestNavDirections as RideNavDirections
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
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.AldeZaSource

/**
 * Callers reach the functions through the companion, so no instance is needed.
 */
class RideNavigationDirections {
    companion object {
        /**
         * With only location given, this passes FavoriteType.REGULAR, SmartLocationType.FAVORITE
         * and isEdit false, so a plain add-favorite submit needs one argument.
         */
        fun actionAddFavoriteSubmit(favoriteType: FavoriteType = FavoriteType.REGULAR, location: LatLng, smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, isEdit: Boolean = false): NavDirections = RideNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, isEdit)
        /**
         * source is nullable and is forwarded as null when absent; id and carPool are required.
         */
        fun actionCarpoolPrebookToTransaction(id: String, carPool: Boolean, source: String?): NavDirections = RideNavDirections.actionCarpoolPrebookToTransaction(id, carPool, source)
        fun actionChangeFavorite(gravity: Int, title: String, favType: ConfirmChangeFavoriteType): NavDirections = RideNavDirections.actionChangeFavorite(gravity, title, favType)
        fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates): NavDirections = RideNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)
        fun actionDestinationToOnborading(): NavDirections = RideNavDirections.actionDestinationToOnborading()
        fun actionDestinationToOrigin(params: RequestRideNavigationParams?): NavDirections = RideNavDirections.actionDestinationToOrigin(params)
        fun actionFavoriteDialog(): NavDirections = RideNavDirections.actionFavoriteDialog()
        fun actionFavoriteList(): NavDirections = RideNavDirections.actionFavoriteList()
        /**
         * All three parameters have defaults, so actionGlobalAddFavorite() with no arguments asks
         * for a new FAVORITE entry with the STAR icon and isEdit false.
         */
        fun actionGlobalAddFavorite(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, isEdit: Boolean = false): NavDirections = RideNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, isEdit)
        /**
         * favoriteState has a default yet comes before the required originPoi, so Kotlin callers
         * must name originPoi to leave favoriteState out. shortTitle and fullTitle may be null but
         * must still be given.
         */
        fun actionGlobalDestinationSelectionView(shortTitle: String?, fullTitle: String?, favoriteState: DestinationScreenParams? = null, originPoi: OriginPoiNto?): NavDirections = RideNavDirections.actionGlobalDestinationSelectionView(shortTitle, fullTitle, favoriteState, originPoi)
        /**
         * The two optional titles come first, so a call such as
         * actionGlobalGuideScreenDestination(description = text) needs a named argument to leave
         * both titles null.
         */
        fun actionGlobalGuideScreenDestination(title: String? = null, shortTitle: String? = null, description: String): NavDirections = RideNavDirections.actionGlobalGuideScreenDestination(title, shortTitle, description)
        fun actionGlobalNoInternetDialog(): NavDirections = RideNavDirections.actionGlobalNoInternetDialog()
        /**
         * Called with no arguments, this yields isExclusive false, isGuideScreen false and params
         * null.
         */
        fun actionGlobalOriginSelectionView(isExclusive: Boolean = false, isGuideScreen: Boolean = false, params: OriginScreenParams? = null): NavDirections = RideNavDirections.actionGlobalOriginSelectionView(isExclusive, isGuideScreen, params)
        fun actionGlobalTorvaVexWelcome(serviceTitle: String, itemPosition: Int, welcomePages: TorvaVexWelcomeItemNto): NavDirections = RideNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, itemPosition, welcomePages)
        fun actionGlobalSafetyWithShareDialog(torvaVexServiceId: String?): NavDirections = RideNavDirections.actionGlobalSafetyWithShareDialog(torvaVexServiceId)
        /**
         * Unlike actionGlobalAddFavorite, this one requires a location. Because it is the last
         * parameter, skipping the defaults means passing it by name.
         */
        fun actionGlobalShowAddFavoriteDialog(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, location: LatLng): NavDirections = RideNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)
        fun actionGlobalToGuideScreen(isTermSigned: Boolean, torvaVexServiceId: String): NavDirections = RideNavDirections.actionGlobalToGuideScreen(isTermSigned, torvaVexServiceId)
        fun actionGlobalTurnGpsOn(snackMessage: String? = null): NavDirections = RideNavDirections.actionGlobalTurnGpsOn(snackMessage)
        /**
         * Takes the same two values that PassengerCountScreenArgs holds: a PricingNto array and a
         * non-null service id.
         */
        fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String): NavDirections = RideNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
        fun actionGlobalVoucherDialog(): NavDirections = RideNavDirections.actionGlobalVoucherDialog()
        fun actionHomeToSearch(origin: Coordinates?, originPoiTitle: String?, selectedOriginPoiNto: OriginPoiNto?): NavDirections = RideNavDirections.actionHomeToSearch(origin, originPoiTitle, selectedOriginPoiNto)
        /**
         * source defaults to AldeZaSource.Default and isPlanG to false, but origin and params must
         * always be passed, even though either may be null.
         */
        fun actionHomeToAldeZa(origin: Coordinates?, source: AldeZaSource = AldeZaSource.Default, params: RequestRideNavigationParams?, isPlanG: Boolean = false): NavDirections = RideNavDirections.actionHomeToAldeZa(origin, source, params, isPlanG)
        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections = RideNavDirections.actionOpenDestinationScreen(params)
        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections = RideNavDirections.actionOpenFavoriteSuggestion(coordinate)
        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?): NavDirections = RideNavDirections.actionOpenNewDestinationScreen(params)
        /**
         * coordinates is a nullable Coordinates while origin is a required CoordinatesNto; they
         * are different types and both are forwarded.
         */
        fun actionOriginToCarpoolGuid(originId: String, coordinates: Coordinates?, originTitle: String, origin: CoordinatesNto): NavDirections = RideNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)
        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections = RideNavDirections.actionOriginToPickupSuggestion(suggestion)
        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections = RideNavDirections.actionPickupSuggestionScreen(params)
        /**
         * destinations is an array of Place and stopPoint an Int; both are forwarded unchanged
         * along with serviceKey.
         */
        fun actionPrebookDatePicker(origin: Place, destinations: Array<Place>, stopPoint: Int, serviceKey: String): NavDirections = RideNavDirections.actionPrebookDatePicker(origin, destinations, stopPoint, serviceKey)
        /**
         * origin and destination share the Coordinates type, so swapping them still compiles; the
         * order of the arguments matters.
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections = RideNavDirections.actionPrebookToTimeSuggest(origin, destination)
        fun actionRequestOptionsDialog(requestDescription: TorvaVexRequestDescription, requestButtonTitle: String): NavDirections = RideNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections = RideNavDirections.actionTorvaVexToPickupSuggestion(suggestion)
        fun actionShowCarpoolLine(): NavDirections = RideNavDirections.actionShowCarpoolLine()
        /**
         * newPrice comes before oldPrice and both are Long, so a reversed call compiles and shows
         * the two prices the wrong way round.
         */
        fun actionShowChangePriceDialog(newPrice: Long, oldPrice: Long, currency: String): NavDirections = RideNavDirections.actionShowChangePriceDialog(newPrice, oldPrice, currency)
        fun actionEvvoMex(): NavDirections = RideNavDirections.actionEvvoMex()
        /**
         * The Long named price is the only value altered in this object. It is wrapped as
         * TimeEpoch(price) before forwarding, so the target receives a TimeEpoch rather than a
         * Long. estimatedPrice passes through as it is.
         */
        fun actionSubmitPrebook(price: Long, origin: Place, destinations: Array<Place>, estimatedPrice: EstimatedPrice, stopPoint: Int, serviceKey: String): NavDirections = RideNavDirections.actionSubmitPrebook(TimeEpoch(price), origin, destinations, estimatedPrice, stopPoint, serviceKey)
        fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto): NavDirections = RideNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)
        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections = RideNavDirections.actionSurgeScreenDestination(surgePricingInfo)
        fun actionToConfirmDestination(): NavDirections = RideNavDirections.actionToConfirmDestination()
        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections = RideNavDirections.actionToEcoline(param)
        /**
         * This function, the next one and actionToTorvaVexView all take the same
         * TorvaVexRequestData and differ only in which target action they call. This object adds
         * no back-stack handling of its own.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections = RideNavDirections.actionToTorvaVexPopToOrigin(param)
        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections = RideNavDirections.actionToTorvaVexPopToOriginInclusive(param)
        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections = RideNavDirections.actionToTorvaVexView(param)
    }
}
