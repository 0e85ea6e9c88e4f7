package app.favorite.suggestion

import com.zalrerex.cartographer.LatLng
import app.carpool.navigation.RideNavDirections2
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
 * unchanged, in the same order, to the function of the same name on RideNavDirections2, returning
 * whatever that function builds.
 */
class RideDirections {

	companion object {
		/**
		 * Defaults declared here are filled in before forwarding, so callers of this entry point
		 * get these values even if RideNavDirections2 declares other defaults. Keep both sides in
		 * step when changing either. location has no default and follows a defaulted parameter, so
		 * a caller that skips favoriteType must pass location by name.
		 */
		fun actionAddFavoriteSubmit(favoriteType: FavoriteType = FavoriteType.REGULAR, location: LatLng, smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, isPrebook: Boolean = false) = RideNavDirections2.Companion.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, isPrebook)

		fun actionCarpoolPrebookToTransaction(id: String, shouldShowTransaction: Boolean, serviceCardModelPackedJson: String?) = RideNavDirections2.Companion.actionCarpoolPrebookToTransaction(id, shouldShowTransaction, serviceCardModelPackedJson)

		fun actionChangeFavorite(favoriteId: Int, title: String, favType: ConfirmChangeFavoriteType) = RideNavDirections2.Companion.actionChangeFavorite(favoriteId, title, favType)

		fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates) = RideNavDirections2.Companion.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

		fun actionDestinationToOnborading() = RideNavDirections2.Companion.actionDestinationToOnborading()

		fun actionDestinationToOrigin(params: RequestRideNavigationParams?) = RideNavDirections2.Companion.actionDestinationToOrigin(params)

		fun actionFavoriteDialog() = RideNavDirections2.Companion.actionFavoriteDialog()

		fun actionFavoriteList() = RideNavDirections2.Companion.actionFavoriteList()

		fun actionGlobalAddFavorite(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, isPrebook: Boolean = false) = RideNavDirections2.Companion.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, isPrebook)

		/**
		 * params defaults to null, but originPoiNto after it has no default. Leaving params out
		 * therefore only compiles with named arguments.
		 */
		fun actionGlobalDestinationSelectionView(pageTitle: String?, destinationTitle: String?, params: DestinationScreenParams? = null, originPoiNto: OriginPoiNto?) = RideNavDirections2.Companion.actionGlobalDestinationSelectionView(pageTitle, destinationTitle, params, originPoiNto)

		/**
		 * description is required and comes after two defaulted ids. A caller that leaves out the
		 * ids must pass description by name.
		 */
		fun actionGlobalGuideScreenDestination(rideGuideServiceId: String? = null, rideGuideRequestId: String? = null, description: String) = RideNavDirections2.Companion.actionGlobalGuideScreenDestination(rideGuideServiceId, rideGuideRequestId, description)

		fun actionGlobalNoInternetDialog() = RideNavDirections2.Companion.actionGlobalNoInternetDialog()

		fun actionGlobalOriginSelectionView(findAddressFromInnerMap: Boolean = false, isPrebooking: Boolean = false, params: OriginScreenParams? = null) = RideNavDirections2.Companion.actionGlobalOriginSelectionView(findAddressFromInnerMap, isPrebooking, params)

		fun actionGlobalTorvaVexWelcome(serviceTitle: String, displayedWelcomePagesCount: Int, welcomePages: TorvaVexWelcomeItemNto) = RideNavDirections2.Companion.actionGlobalTorvaVexWelcome(serviceTitle, displayedWelcomePagesCount, welcomePages)

		fun actionGlobalSafetyWithShareDialog(rideId: String?) = RideNavDirections2.Companion.actionGlobalSafetyWithShareDialog(rideId)

		/**
		 * location has no default and follows two defaulted parameters. Skipping either default
		 * means passing location by name.
		 */
		fun actionGlobalShowAddFavoriteDialog(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, location: LatLng) = RideNavDirections2.Companion.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

		fun actionGlobalToGuideScreen(hasRideGuideToolTip: Boolean, torvaVexServiceId: String) = RideNavDirections2.Companion.actionGlobalToGuideScreen(hasRideGuideToolTip, torvaVexServiceId)

		fun actionGlobalTurnGpsOn(message: String? = null) = RideNavDirections2.Companion.actionGlobalTurnGpsOn(message)

		fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String) = RideNavDirections2.Companion.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

		fun actionGlobalVoucherDialog() = RideNavDirections2.Companion.actionGlobalVoucherDialog()

		fun actionHomeToSearch(source: Coordinates?, title: String?, originPoiNto: OriginPoiNto?) = RideNavDirections2.Companion.actionHomeToSearch(source, title, originPoiNto)

		/**
		 * params has no default yet sits between defaulted parameters. A caller that leaves out
		 * source must name params and every argument after it.
		 */
		fun actionHomeToAldeZa(coordinates: Coordinates?, source: AldeZaSource = AldeZaSource.Default, params: RequestRideNavigationParams?, isInsideNextStonesPage: Boolean = false) = RideNavDirections2.Companion.actionHomeToAldeZa(coordinates, source, params, isInsideNextStonesPage)

		fun actionOpenDestinationScreen(params: RequestRideNavigationParams?) = RideNavDirections2.Companion.actionOpenDestinationScreen(params)

		fun actionOpenFavoriteSuggestion(coordinate: LatLng) = RideNavDirections2.Companion.actionOpenFavoriteSuggestion(coordinate)

		fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?) = RideNavDirections2.Companion.actionOpenNewDestinationScreen(params)

		fun actionOriginToCarpoolGuid(originId: String, coordinates: Coordinates?, originTitle: String, origin: CoordinatesNto) = RideNavDirections2.Companion.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

		fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion) = RideNavDirections2.Companion.actionOriginToPickupSuggestion(suggestion)

		fun actionPickupSuggestionScreen(params: TorvaVexRequestData) = RideNavDirections2.Companion.actionPickupSuggestionScreen(params)

		fun actionPrebookDatePicker(origin: Place, destinations: Array<Place>, eta: Int, serviceKey: String) = RideNavDirections2.Companion.actionPrebookDatePicker(origin, destinations, eta, serviceKey)

		fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates) = RideNavDirections2.Companion.actionPrebookToTimeSuggest(origin, destination)

		fun actionRequestOptionsDialog(requestDescription: TorvaVexRequestDescription, requestButtonTitle: String) = RideNavDirections2.Companion.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

		fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion) = RideNavDirections2.Companion.actionTorvaVexToPickupSuggestion(suggestion)

		fun actionShowCarpoolLine() = RideNavDirections2.Companion.actionShowCarpoolLine()

		/**
		 * Neither price is compared or checked here, and currency is not validated; all three
		 * values are passed on as given.
		 */
		fun actionShowChangePriceDialog(price: Long, newPrice: Long, currency: String) = RideNavDirections2.Companion.actionShowChangePriceDialog(price, newPrice, currency)

		fun actionEvvoMex() = RideNavDirections2.Companion.actionEvvoMex()

		/**
		 * submitTimeInFuture is forwarded as given; nothing here checks that it lies after the
		 * current time or that destinations is non-empty.
		 */
		fun actionSubmitPrebook_CnWLFbE(submitTimeInFuture: Long, origin: Place, destinations: Array<Place>, estimatedPrice: EstimatedPrice, eta: Int, serviceKey: String) = RideNavDirections2.Companion.actionSubmitPrebook(taxi.tap30.passenger.domain.entity.TimeEpoch(submitTimeInFuture), origin, destinations, estimatedPrice, eta, serviceKey)

		fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto) = RideNavDirections2.Companion.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

		fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto) = RideNavDirections2.Companion.actionSurgeScreenDestination(surgePricingInfo)

		fun actionToConfirmDestination() = RideNavDirections2.Companion.actionToConfirmDestination()

		fun actionToEcoline(param: CarpoolTicketTorvaVexNto) = RideNavDirections2.Companion.actionToEcoline(param)

		/**
		 * This and the two functions below take the same TorvaVexRequestData. They differ only
		 * in which RideNavDirections2 action they call, so choosing the right one picks how the
		 * back stack toward origin is handled.
		 */
		fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData) = RideNavDirections2.Companion.actionToTorvaVexPopToOrigin(param)

		fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData) = RideNavDirections2.Companion.actionToTorvaVexPopToOriginInclusive(param)

		fun actionToTorvaVexView(param: TorvaVexRequestData) = RideNavDirections2.Companion.actionToTorvaVexView(param)
	}
}
