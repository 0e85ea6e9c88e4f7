/*
 * Exposes the ride-request navigation actions used by the favorite screens as plain functions.
 * Callers get a NavDirections value and hand it to their navigation controller. The class holds no
 * state, so the order of calls does not matter.
 */
package favorite.ui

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
import taxi.tap30.passenger.domain.entity.AldeZaSource

/**
 * Thin factory over RideRequestNavDirections. Each function forwards its arguments unchanged and in the
 * same order, and returns the NavDirections that call builds. Nothing is validated here; the only
 * added behaviour is the Kotlin default values shown.
 */
class FavoriteNavigation {
    /**
     * Being in a companion object, each function is called as FavoriteNavigation.actionName(...)
     * with no instance.
     */
    companion object {
        /**
         * favoriteType has a default but comes before the required location, so that default can
         * only apply when location is passed by name. For example,
         * actionAddFavoriteSubmit(location = point) gives REGULAR, FAVORITE and false, while a
         * positional call must supply favoriteType first.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            flag: Boolean = false
        ): NavDirections = RideRequestNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, flag)

        /**
         * continuousId may be null whatever isContinuous is, because nothing here ties the two
         * together.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isContinuous: Boolean,
            continuousId: String?
        ): NavDirections = RideRequestNavDirections.actionCarpoolPrebookToTransaction(id, isContinuous, continuousId)

        fun actionChangeFavorite(
            smartLocationId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections = RideRequestNavDirections.actionChangeFavorite(smartLocationId, title, favType)

        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ): NavDirections = RideRequestNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

        fun actionDestinationToOnborading(): NavDirections = RideRequestNavDirections.actionDestinationToOnborading()

        /**
         * A null params is forwarded as null, not replaced.
         */
        fun actionDestinationToOrigin(params: RequestRideNavigationParams?): NavDirections = RideRequestNavDirections.actionDestinationToOrigin(params)

        fun actionFavoriteDialog(): NavDirections = RideRequestNavDirections.actionFavoriteDialog()

        fun actionFavoriteList(): NavDirections = RideRequestNavDirections.actionFavoriteList()

        /**
         * Every argument has a default, so actionGlobalAddFavorite() passes FAVORITE, STAR and
         * false. These are the same type and icon defaults as actionGlobalShowAddFavoriteDialog.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            flag: Boolean = false
        ): NavDirections = RideRequestNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, flag)

        /**
         * title, hint and originPoi are nullable but have no defaults, so they must be written out
         * even when null. Only pageTitleSelectionParam can be left out, and because it comes
         * before originPoi, leaving it out means passing originPoi by name.
         */
        fun actionGlobalDestinationSelectionView(
            title: String?,
            hint: String?,
            pageTitleSelectionParam: DestinationScreenParams? = null,
            originPoi: OriginPoiNto?
        ): NavDirections = RideRequestNavDirections.actionGlobalDestinationSelectionView(title, hint, pageTitleSelectionParam, originPoi)

        /**
         * description is the only required argument and comes last. A call such as
         * actionGlobalGuideScreenDestination(description = text) leaves title and subtitle null,
         * while a positional call must give all three.
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            subtitle: String? = null,
            description: String
        ): NavDirections = RideRequestNavDirections.actionGlobalGuideScreenDestination(title, subtitle, description)

        fun actionGlobalNoInternetDialog(): NavDirections = RideRequestNavDirections.actionGlobalNoInternetDialog()

        /**
         * With no arguments the call passes false, false and null. Setting only
         * pageTitleSelectionParam needs a named argument.
         */
        fun actionGlobalOriginSelectionView(
            firstFlag: Boolean = false,
            secondFlag: Boolean = false,
            pageTitleSelectionParam: OriginScreenParams? = null
        ): NavDirections = RideRequestNavDirections.actionGlobalOriginSelectionView(firstFlag, secondFlag, pageTitleSelectionParam)

        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            discount: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections = RideRequestNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, discount, welcomePages)

        fun actionGlobalSafetyWithShareDialog(shareText: String?): NavDirections = RideRequestNavDirections.actionGlobalSafetyWithShareDialog(shareText)

        /**
         * location is required after two defaulted arguments, so it has to be named whenever the
         * type and icon defaults are kept.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ): NavDirections = RideRequestNavDirections.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

        fun actionGlobalToGuideScreen(
            flag: Boolean,
            torvaVexServiceId: String
        ): NavDirections = RideRequestNavDirections.actionGlobalToGuideScreen(flag, torvaVexServiceId)

        /**
         * result defaults to null, so actionGlobalTurnGpsOn() forwards null.
         */
        fun actionGlobalTurnGpsOn(result: String? = null): NavDirections = RideRequestNavDirections.actionGlobalTurnGpsOn(result)

        /**
         * The parameter is named Pricing with a capital letter, so a named-argument call must
         * write Pricing = exactly.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String
        ): NavDirections = RideRequestNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

        fun actionGlobalVoucherDialog(): NavDirections = RideRequestNavDirections.actionGlobalVoucherDialog()

        fun actionHomeToSearch(
            coordinates: Coordinates?,
            orderTitle: String?,
            originPoi: OriginPoiNto?
        ): NavDirections = RideRequestNavDirections.actionHomeToSearch(coordinates, orderTitle, originPoi)

        /**
         * source is defaulted between required arguments. For example, actionHomeToAldeZa(coords,
         * requestRideNavigationParams = p) passes AldeZaSource.Default and false.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            requestRideNavigationParams: RequestRideNavigationParams?,
            flag: Boolean = false
        ): NavDirections = RideRequestNavDirections.actionHomeToAldeZa(coordinates, source, requestRideNavigationParams, flag)

        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections = RideRequestNavDirections.actionOpenDestinationScreen(params)

        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections = RideRequestNavDirections.actionOpenFavoriteSuggestion(coordinate)

        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?): NavDirections = RideRequestNavDirections.actionOpenNewDestinationScreen(params)

        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinates: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections = RideRequestNavDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)

        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections = RideRequestNavDirections.actionOriginToPickupSuggestion(suggestion)

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections = RideRequestNavDirections.actionPickupSuggestionScreen(params)

        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            minETA: Int,
            serviceKey: String
        ): NavDirections = RideRequestNavDirections.actionPrebookDatePicker(origin, destinations, minETA, serviceKey)

        /**
         * origin and destination share the Coordinates type, so swapping them in a positional call
         * still compiles. Named arguments keep the order visible.
         */
        fun actionPrebookToTimeSuggest(
            origin: Coordinates,
            destination: Coordinates
        ): NavDirections = RideRequestNavDirections.actionPrebookToTimeSuggest(origin, destination)

        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ): NavDirections = RideRequestNavDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections = RideRequestNavDirections.actionTorvaVexToPickupSuggestion(suggestion)

        fun actionShowCarpoolLine(): NavDirections = RideRequestNavDirections.actionShowCarpoolLine()

        /**
         * The new price comes before the old one, and both are Long, so a swapped positional call
         * compiles and forwards the prices reversed.
         */
        fun actionShowChangePriceDialog(
            newPrefillPrice: Long,
            oldPrefillPrice: Long,
            currency: String
        ): NavDirections = RideRequestNavDirections.actionShowChangePriceDialog(newPrefillPrice, oldPrefillPrice, currency)

        fun actionEvvoMex(): NavDirections = RideRequestNavDirections.actionEvvoMex()

        /**
         * None of the six arguments has a default. pickTime is a Long and estimatedETA an Int,
         * passed in the order shown.
         */
        fun actionSubmitPrebook(
            pickTime: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            estimatedETA: Int,
            serviceKey: String
        ): NavDirections = RideRequestNavDirections.actionSubmitPrebook(pickTime, origin, destinations, estimatedPrice, estimatedETA, serviceKey)

        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto
        ): NavDirections = RideRequestNavDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections = RideRequestNavDirections.actionSurgeScreenDestination(surgePricingInfo)

        fun actionToConfirmDestination(): NavDirections = RideRequestNavDirections.actionToConfirmDestination()

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections = RideRequestNavDirections.actionToEcoline(param)

        /**
         * actionToTorvaVexPopToOrigin, actionToTorvaVexPopToOriginInclusive and
         * actionToTorvaVexView take the same TorvaVexRequestData. The only choice between them is
         * which action is built, so the function name is the whole decision.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections = RideRequestNavDirections.actionToTorvaVexPopToOrigin(param)

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections = RideRequestNavDirections.actionToTorvaVexPopToOriginInclusive(param)

        /**
         * Like the two before it, this forwards param unchanged, so any check on its contents has
         * to happen before this call.
         */
        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections = RideRequestNavDirections.actionToTorvaVexView(param)
    }
}
