/*
 * Gives callers a single entry point to a set of ride-request navigation actions. Each function in
 * RideDirections' companion hands its arguments to the function of the same name on
 * RideRequestNavDirections' companion and returns what that call builds. Nothing is stored and no
 * call order is needed, so any function can be used at any time. Defaults declared here are filled
 * in before forwarding, and one function converts a raw Long into TimeEpoch on the way.
 */
package app.favorite.suggestion

import com.zalrerex.cartographer.LatLng
import app.carpool.navigation.RideRequestNavDirections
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
 * The class holds no state. Every member sits in the companion object and passes its arguments
 * unchanged, in the same order, to the function of the same name on RideRequestNavDirections, returning
 * whatever that function builds.
 */
class RideDirections {

	/**
	 * Because every function sits in the companion, callers write RideDirections.actionX(...)
	 * without creating an instance.
	 */
	companion object {
		/**
		 * Defaults declared here are filled in before forwarding, so callers of this entry point
		 * get these values even if RideRequestNavDirections declares other defaults. Keep both sides in
		 * step when changing either. location has no default and follows a defaulted parameter, so
		 * a caller that skips favoriteType must pass location by name.
		 */
		fun actionAddFavoriteSubmit(favoriteType: FavoriteType = FavoriteType.REGULAR, location: LatLng, smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, isPrebook: Boolean = false) = RideRequestNavDirections.Companion.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, isPrebook)

		/**
		 * serviceCardModelPackedJson may be null and is forwarded as a String without being parsed
		 * here.
		 */
		fun actionCarpoolPrebookToTransaction(id: String, shouldShowTransaction: Boolean, serviceCardModelPackedJson: String?) = RideRequestNavDirections.Companion.actionCarpoolPrebookToTransaction(id, shouldShowTransaction, serviceCardModelPackedJson)

		fun actionChangeFavorite(favoriteId: Int, title: String, favType: ConfirmChangeFavoriteType) = RideRequestNavDirections.Companion.actionChangeFavorite(favoriteId, title, favType)

		/**
		 * Both arguments are required and are forwarded without any check.
		 */
		fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates) = RideRequestNavDirections.Companion.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

		fun actionDestinationToOnborading() = RideRequestNavDirections.Companion.actionDestinationToOnborading()

		/**
		 * params is nullable, so a null here reaches the target as null; the two open-destination
		 * actions below take the same type.
		 */
		fun actionDestinationToOrigin(params: RequestRideNavigationParams?) = RideRequestNavDirections.Companion.actionDestinationToOrigin(params)

		fun actionFavoriteDialog() = RideRequestNavDirections.Companion.actionFavoriteDialog()

		fun actionFavoriteList() = RideRequestNavDirections.Companion.actionFavoriteList()

		/**
		 * All three parameters have defaults, so a bare call forwards FAVORITE, STAR and false,
		 * whatever defaults the target declares.
		 */
		fun actionGlobalAddFavorite(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, isPrebook: Boolean = false) = RideRequestNavDirections.Companion.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, isPrebook)

		/**
		 * params defaults to null but comes before originPoiNto, which has no default, so a caller
		 * that omits params must pass originPoiNto by name.
		 */
		fun actionGlobalDestinationSelectionView(pageTitle: String?, destinationTitle: String?, params: DestinationScreenParams? = null, originPoiNto: OriginPoiNto?) = RideRequestNavDirections.Companion.actionGlobalDestinationSelectionView(pageTitle, destinationTitle, params, originPoiNto)

		/**
		 * Both ids default to null while description is required and last, so
		 * actionGlobalGuideScreenDestination(description = text) forwards null, null, text.
		 */
		fun actionGlobalGuideScreenDestination(rideGuideServiceId: String? = null, rideGuideRequestId: String? = null, description: String) = RideRequestNavDirections.Companion.actionGlobalGuideScreenDestination(rideGuideServiceId, rideGuideRequestId, description)

		fun actionGlobalNoInternetDialog() = RideRequestNavDirections.Companion.actionGlobalNoInternetDialog()

		/**
		 * A bare call forwards false, false and null.
		 */
		fun actionGlobalOriginSelectionView(findAddressFromInnerMap: Boolean = false, isPrebooking: Boolean = false, params: OriginScreenParams? = null) = RideRequestNavDirections.Companion.actionGlobalOriginSelectionView(findAddressFromInnerMap, isPrebooking, params)

		fun actionGlobalTorvaVexWelcome(serviceTitle: String, displayedWelcomePagesCount: Int, welcomePages: TorvaVexWelcomeItemNto) = RideRequestNavDirections.Companion.actionGlobalTorvaVexWelcome(serviceTitle, displayedWelcomePagesCount, welcomePages)

		fun actionGlobalSafetyWithShareDialog(rideId: String?) = RideRequestNavDirections.Companion.actionGlobalSafetyWithShareDialog(rideId)

		/**
		 * location is required after two defaulted parameters, so it must be named when those
		 * defaults are used; here it comes last, whereas in actionAddFavoriteSubmit it comes
		 * second.
		 */
		fun actionGlobalShowAddFavoriteDialog(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, location: LatLng) = RideRequestNavDirections.Companion.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

		fun actionGlobalToGuideScreen(hasRideGuideToolTip: Boolean, torvaVexServiceId: String) = RideRequestNavDirections.Companion.actionGlobalToGuideScreen(hasRideGuideToolTip, torvaVexServiceId)

		/**
		 * message defaults to null, so actionGlobalTurnGpsOn() forwards a null message.
		 */
		fun actionGlobalTurnGpsOn(message: String? = null) = RideRequestNavDirections.Companion.actionGlobalTurnGpsOn(message)

		/**
		 * A caller that passes the array by name must use the spelling Pricing, with the capital
		 * letter.
		 */
		fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String) = RideRequestNavDirections.Companion.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

		fun actionGlobalVoucherDialog() = RideRequestNavDirections.Companion.actionGlobalVoucherDialog()

		/**
		 * All three arguments are nullable and forwarded in this order, so null coordinates reach
		 * the target as null.
		 */
		fun actionHomeToSearch(source: Coordinates?, title: String?, originPoiNto: OriginPoiNto?) = RideRequestNavDirections.Companion.actionHomeToSearch(source, title, originPoiNto)

		/**
		 * params sits between two defaulted parameters and has no default, so a caller that skips
		 * source must name params and every argument after it.
		 */
		fun actionHomeToAldeZa(coordinates: Coordinates?, source: AldeZaSource = AldeZaSource.Default, params: RequestRideNavigationParams?, isInsideNextStonesPage: Boolean = false) = RideRequestNavDirections.Companion.actionHomeToAldeZa(coordinates, source, params, isInsideNextStonesPage)

		fun actionOpenDestinationScreen(params: RequestRideNavigationParams?) = RideRequestNavDirections.Companion.actionOpenDestinationScreen(params)

		fun actionOpenFavoriteSuggestion(coordinate: LatLng) = RideRequestNavDirections.Companion.actionOpenFavoriteSuggestion(coordinate)

		fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?) = RideRequestNavDirections.Companion.actionOpenNewDestinationScreen(params)

		/**
		 * coordinates is a nullable Coordinates while origin is a required CoordinatesNto; both
		 * reach the target, each in its own position.
		 */
		fun actionOriginToCarpoolGuid(originId: String, coordinates: Coordinates?, originTitle: String, origin: CoordinatesNto) = RideRequestNavDirections.Companion.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

		/**
		 * Takes the same PickUpSuggestion as actionTorvaVexToPickupSuggestion below; only the
		 * target action differs.
		 */
		fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion) = RideRequestNavDirections.Companion.actionOriginToPickupSuggestion(suggestion)

		fun actionPickupSuggestionScreen(params: TorvaVexRequestData) = RideRequestNavDirections.Companion.actionPickupSuggestionScreen(params)

		/**
		 * The submit-prebook action below takes these same origin, destinations, eta and
		 * serviceKey values, plus a time and an estimated price.
		 */
		fun actionPrebookDatePicker(origin: Place, destinations: Array<Place>, eta: Int, serviceKey: String) = RideRequestNavDirections.Companion.actionPrebookDatePicker(origin, destinations, eta, serviceKey)

		/**
		 * origin and destination share the type Coordinates, so the compiler cannot catch them
		 * being swapped; the order is origin, then destination.
		 */
		fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates) = RideRequestNavDirections.Companion.actionPrebookToTimeSuggest(origin, destination)

		fun actionRequestOptionsDialog(requestDescription: TorvaVexRequestDescription, requestButtonTitle: String) = RideRequestNavDirections.Companion.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

		fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion) = RideRequestNavDirections.Companion.actionTorvaVexToPickupSuggestion(suggestion)

		fun actionShowCarpoolLine() = RideRequestNavDirections.Companion.actionShowCarpoolLine()

		/**
		 * price and newPrice are adjacent Long values, so swapping them still compiles; naming the
		 * arguments keeps the old and new price apart.
		 */
		fun actionShowChangePriceDialog(price: Long, newPrice: Long, currency: String) = RideRequestNavDirections.Companion.actionShowChangePriceDialog(price, newPrice, currency)

		fun actionEvvoMex() = RideRequestNavDirections.Companion.actionEvvoMex()

		/**
		 * This is the only function here that changes an argument: submitTimeInFuture arrives as a
		 * raw Long and is wrapped in TimeEpoch, and the call goes to actionSubmitPrebook rather
		 * than to a function of this name. For example, a value t is forwarded as TimeEpoch(t),
		 * followed by the other five arguments in order, so callers never build a TimeEpoch
		 * themselves.
		 */
		fun actionSubmitPrebook_CnWLFbE(submitTimeInFuture: Long, origin: Place, destinations: Array<Place>, estimatedPrice: EstimatedPrice, eta: Int, serviceKey: String) = RideRequestNavDirections.Companion.actionSubmitPrebook(taxi.tap30.passenger.domain.entity.TimeEpoch(submitTimeInFuture), origin, destinations, estimatedPrice, eta, serviceKey)

		/**
		 * Takes the same SurgePricingInfoNto as actionSurgeScreenDestination below, plus a
		 * SurgePriceChangeRequestNto; picking this one is what sends a price-change request along.
		 */
		fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto) = RideRequestNavDirections.Companion.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

		fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto) = RideRequestNavDirections.Companion.actionSurgeScreenDestination(surgePricingInfo)

		fun actionToConfirmDestination() = RideRequestNavDirections.Companion.actionToConfirmDestination()

		/**
		 * param is a CarpoolTicketTorvaVexNto, not the TorvaVexRequestData taken by the three
		 * actions that follow.
		 */
		fun actionToEcoline(param: CarpoolTicketTorvaVexNto) = RideRequestNavDirections.Companion.actionToEcoline(param)

		/**
		 * This and the two functions below take the same TorvaVexRequestData. They differ only
		 * in which RideRequestNavDirections action they call, so choosing the right one picks how the
		 * back stack toward origin is handled.
		 */
		fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData) = RideRequestNavDirections.Companion.actionToTorvaVexPopToOrigin(param)

		fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData) = RideRequestNavDirections.Companion.actionToTorvaVexPopToOriginInclusive(param)

		fun actionToTorvaVexView(param: TorvaVexRequestData) = RideRequestNavDirections.Companion.actionToTorvaVexView(param)
	}
}
