/*
 * Exposes navigation actions as companion functions, each returning the NavDirections built by the
 * RideRequestNavDirections function of the same name. Most functions forward their parameters
 * untouched, so the target decides the destination and how the arguments are stored.
 * actionSubmitPrebook is the exception: it wraps its Long in a TimeEpoch before forwarding.
 * Nothing is stored between calls, so the functions can be called in any order.
 */
package app.navigation.args

import com.zalrerex.cartographer.LatLng

import androidx.navigation.NavDirections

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
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.AldeZaSource

/**
 * Every method passes its arguments, unchanged and in the same order, to the RideRequestNavDirections
 * method of the same name. The only thing added here is the default values, and callers of this
 * class get these defaults whatever the target declares.
 */
class PassengerNavDirections {
	companion object {
		/**
		 * Both pop-to-origin variants take the same request data and differ only in the target
		 * function they reach, so the caller's choice of name is the only thing that separates
		 * them.
		 */
		fun actionToTorvaVexPopToOrigin(requestData: TorvaVexRequestData
		): NavDirections  =
			RideRequestNavDirections.actionToTorvaVexPopToOrigin(requestData)
		fun actionToTorvaVexPopToOriginInclusive(requestData: TorvaVexRequestData
		): NavDirections  =
			RideRequestNavDirections.actionToTorvaVexPopToOriginInclusive(requestData)
		fun actionRequestOptionsDialog(
			requestDescription: TorvaVexRequestDescription,
			requestButtonTitle: String
		): NavDirections  =
			RideRequestNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)
		fun actionToTorvaVexView(requestData: TorvaVexRequestData
		): NavDirections  =
			RideRequestNavDirections.actionToTorvaVexView(requestData)
		fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion
		): NavDirections  =
			RideRequestNavDirections.actionTorvaVexToPickupSuggestion(suggestion)
		/**
		 * The parameter is named params but has the same type as requestData in
		 * actionToTorvaVexView; only the target action differs.
		 */
		fun actionPickupSuggestionScreen(params: TorvaVexRequestData
		): NavDirections  =
			RideRequestNavDirections.actionPickupSuggestionScreen(params)
		/**
		 * label is nullable but has no default, so callers must pass null explicitly when they
		 * have no label.
		 */
		fun actionCarpoolPrebookToTransaction(
			id: String,
			isCarpool: Boolean,
			label: String?
		): NavDirections  =
			RideRequestNavDirections.actionCarpoolPrebookToTransaction(id, isCarpool, label)
		fun actionGlobalSafetyWithShareDialog(shareText: String?
		): NavDirections  =
			RideRequestNavDirections.actionGlobalSafetyWithShareDialog(shareText)
		fun actionGlobalNoInternetDialog(): NavDirections  =
			RideRequestNavDirections.actionGlobalNoInternetDialog()
		/**
		 * Calling actionGlobalTurnGpsOn() with no argument forwards message = null.
		 */
		fun actionGlobalTurnGpsOn(message: String? = null): NavDirections  =
			RideRequestNavDirections.actionGlobalTurnGpsOn(message)
		/**
		 * source and fromMap have defaults, but params, which comes after source, does not. A
		 * caller that skips source must therefore name params, as in actionHomeToAldeZa(c, params
		 * = p). The positional call actionHomeToAldeZa(c, p) does not compile, because p lands on
		 * source.
		 */
		fun actionHomeToAldeZa(
			coordinates: Coordinates?,
			source: taxi.tap30.passenger.domain.entity.AldeZaSource =
		AldeZaSource.Default,
		params: RequestRideNavigationParams?,
		fromMap: Boolean = false
		): NavDirections  =
			RideRequestNavDirections.actionHomeToAldeZa(coordinates, source, params,
				fromMap)
		fun actionFavoriteList(): NavDirections  =
			RideRequestNavDirections.actionFavoriteList()
		/**
		 * origin is written with its full package name, but it is the same Coordinates type that
		 * is imported above.
		 */
		fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto,
		origin: taxi.tap30.passenger.domain.entity.Coordinates): NavDirections  =
			RideRequestNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation,
				origin)
		fun actionHomeToSearch(
			coordinates: Coordinates?,
			query: String?,
			poi: OriginPoiNto?
		): NavDirections  =
			RideRequestNavDirections.actionHomeToSearch(coordinates, query, poi)
		fun actionOpenFavoriteSuggestion(coordinate: LatLng
		): NavDirections  =
			RideRequestNavDirections.actionOpenFavoriteSuggestion(coordinate)
		/**
		 * passengerCount and the destinations array are not checked here, so zero, a negative
		 * count or an empty array reaches the target as given.
		 */
		fun actionPrebookDatePicker(
			origin: Place,
			destinations: Array<Place>,
			passengerCount: Int,
			serviceKey: String
		): NavDirections  =
			RideRequestNavDirections.actionPrebookDatePicker(origin, destinations, passengerCount,
				serviceKey)
		fun actionEvvoMex(): NavDirections  =
			RideRequestNavDirections.actionEvvoMex()
		fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?
		): NavDirections  =
			RideRequestNavDirections.actionOpenNewDestinationScreen(params)
		fun actionOpenDestinationScreen(params: RequestRideNavigationParams?
		): NavDirections  =
			RideRequestNavDirections.actionOpenDestinationScreen(params)
		fun actionToEcoline(ticket: CarpoolTicketTorvaVexNto
		): NavDirections  =
			RideRequestNavDirections.actionToEcoline(ticket)
		/**
		 * favoriteType has a default, but location after it does not, so a call that relies on the
		 * defaults must name location. For example, actionAddFavoriteSubmit(location = point)
		 * forwards REGULAR, point, FAVORITE and false.
		 */
		fun actionAddFavoriteSubmit(
			favoriteType: FavoriteType = FavoriteType.REGULAR,
			location: LatLng,
			smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
			fromMap: Boolean = false
		): NavDirections  =
			RideRequestNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType,
				fromMap)
		fun actionDestinationToOrigin(params: RequestRideNavigationParams?
		): NavDirections  =
			RideRequestNavDirections.actionDestinationToOrigin(params)
		fun actionDestinationToOnborading(): NavDirections  =
			RideRequestNavDirections.actionDestinationToOnborading()
		fun actionChangeFavorite(
			favoriteId: Int,
			title: String,
			favType: ConfirmChangeFavoriteType
		): NavDirections  =
			RideRequestNavDirections.actionChangeFavorite(favoriteId, title, favType)
		/**
		 * The value named price is wrapped as TimeEpoch(price) before forwarding, so callers pass
		 * a raw Long while the target receives a TimeEpoch. For example, 42 becomes TimeEpoch(42).
		 * The other arguments keep their order.
		 */
		fun actionSubmitPrebook(
			price: Long,
			origin: Place,
			destinations: Array<Place>,
			estimatedPrice: EstimatedPrice,
			passengerCount: Int,
			serviceKey: String
		): NavDirections  =
			RideRequestNavDirections.actionSubmitPrebook(TimeEpoch(price), origin, destinations, estimatedPrice,
				passengerCount, serviceKey)
		fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates
		): NavDirections  =
			RideRequestNavDirections.actionPrebookToTimeSuggest(origin, destination)
		/**
		 * oldPrice and newPrice are both Long, so a call that swaps them still compiles and
		 * forwards the swapped values.
		 */
		fun actionShowChangePriceDialog(
			oldPrice: Long,
			newPrice: Long,
			currency: String
		): NavDirections  =
			RideRequestNavDirections.actionShowChangePriceDialog(oldPrice, newPrice, currency)
		/**
		 * Every parameter has a default, so actionGlobalAddFavorite() forwards
		 * SmartLocationType.FAVORITE, SmartLocationIcon.STAR and false.
		 */
		fun actionGlobalAddFavorite(
			smartLocationType: SmartLocationType =
		SmartLocationType.FAVORITE,
		smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
		fromMap: Boolean = false
		): NavDirections  =
			RideRequestNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon,
				fromMap)
		/**
		 * The two defaulted parameters come before location, so the short form is
		 * actionGlobalShowAddFavoriteDialog(location = point). A LatLng passed first by position
		 * would not match SmartLocationType.
		 */
		fun actionGlobalShowAddFavoriteDialog(
			smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
			smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
			location: com.zalrerex.cartographer.LatLng
		): NavDirections  =
			RideRequestNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType,
				smartLocationIcon, location)
		/**
		 * params defaults to null, but poi after it has no default, so a call that leaves out
		 * params must name poi.
		 */
		fun actionGlobalDestinationSelectionView(
			name: String?,
			address: String?,
			params: DestinationScreenParams? = null,
			poi: OriginPoiNto?
		): NavDirections  =
			RideRequestNavDirections.actionGlobalDestinationSelectionView(name, address, params, poi)
		/**
		 * Every parameter has a default, so the call with no arguments forwards false, false and
		 * null.
		 */
		fun actionGlobalOriginSelectionView(
			isCarpool: Boolean = false,
			isPrebook: Boolean = false,
			params: OriginScreenParams? = null
		): NavDirections  =
			RideRequestNavDirections.actionGlobalOriginSelectionView(isCarpool, isPrebook, params)
		/**
		 * Takes the same parameter names, types and defaults as GeneralGuideScreenArgs, so
		 * description is the only argument a caller must supply.
		 */
		fun actionGlobalGuideScreenDestination(
			title: String? = null,
			buttonText: String? = null,
			description: String
		): NavDirections  =
			RideRequestNavDirections.actionGlobalGuideScreenDestination(title, buttonText, description)
		fun actionGlobalVoucherDialog(): NavDirections  =
			RideRequestNavDirections.actionGlobalVoucherDialog()
		/**
		 * The first parameter is spelled Pricing with a capital letter, and calls that use named
		 * arguments must spell it the same way.
		 */
		fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>,
		torvaVexServiceId: String): NavDirections  =
			RideRequestNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
		fun actionShowCarpoolLine(): NavDirections  =
			RideRequestNavDirections.actionShowCarpoolLine()
		fun actionFavoriteDialog(): NavDirections  =
			RideRequestNavDirections.actionFavoriteDialog()
		fun actionGlobalToGuideScreen(
			showGuide: Boolean,
			torvaVexServiceId: String
		): NavDirections  =
			RideRequestNavDirections.actionGlobalToGuideScreen(showGuide, torvaVexServiceId)
		/**
		 * coordinates is the nullable domain Coordinates and origin is the non-null
		 * CoordinatesNto. These are distinct types, forwarded in the order originId, coordinates,
		 * originTitle, origin.
		 */
		fun actionOriginToCarpoolGuid(
			originId: String,
			coordinates: Coordinates?,
			originTitle: String,
			origin: CoordinatesNto
		): NavDirections  =
			RideRequestNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)
		fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion
		): NavDirections  =
			RideRequestNavDirections.actionOriginToPickupSuggestion(suggestion)
		fun actionToConfirmDestination(): NavDirections  =
			RideRequestNavDirections.actionToConfirmDestination()
		/**
		 * welcomePages is a single TorvaVexWelcomeItemNto, not a collection, and selectedIndex is
		 * forwarded without any bounds check against it.
		 */
		fun actionGlobalTorvaVexWelcome(
			serviceTitle: String,
			selectedIndex: Int,
			welcomePages: TorvaVexWelcomeItemNto
		): NavDirections  =
			RideRequestNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, selectedIndex,
				welcomePages)
		fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto
		): NavDirections  =
			RideRequestNavDirections.actionSurgeScreenDestination(surgePricingInfo)
		/**
		 * Takes the same SurgePricingInfoNto as actionSurgeScreenDestination, plus a
		 * SurgePriceChangeRequestNto, and forwards both in that order.
		 */
		fun actionSurgePriceChangeDestination(
			surgePricingInfo: SurgePricingInfoNto,
			priceChangeRequest: SurgePriceChangeRequestNto
		): NavDirections  =
			RideRequestNavDirections.actionSurgePriceChangeDestination(surgePricingInfo,
				priceChangeRequest)
	}
}
