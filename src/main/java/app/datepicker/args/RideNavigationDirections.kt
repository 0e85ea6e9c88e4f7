/*
 * Exposes ride-flow navigation actions as a stateless facade over CommonNavigationDirections. Each
 * function in the companion object passes its arguments, in the same order, to the function of the
 * same name there and returns that NavDirections as is. Nothing here checks, converts or stores
 * any argument, so null handling and validation depend on the delegate alone. Default values
 * declared here are filled in by Kotlin before forwarding, so for those parameters the delegate
 * receives concrete values.
 */
package app.datepicker.args

import com.zalrerex.cartographer.LatLng

import androidx.navigation.NavDirections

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

import app.carpool.navigation.CommonNavigationDirections

/**
 * The class has no instance members, so callers use RideNavigationDirections.actionX(...) without
 * creating an instance.
 */
class RideNavigationDirections {
    companion object {
        /**
         * location has no default and comes after a defaulted parameter, so calling with only a
         * location needs a named argument. For example, actionAddFavoriteSubmit(location = p)
         * forwards REGULAR, p, FAVORITE and false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            skipConfirmation: Boolean = false
        ): NavDirections = CommonNavigationDirections.actionAddFavoriteSubmit(
            favoriteType, location, smartLocationType, skipConfirmation
        )
        

        /**
         * Only note may be null; id and isPrebook must always be supplied.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isPrebook: Boolean,
            note: String?
        ): NavDirections = CommonNavigationDirections.actionCarpoolPrebookToTransaction(id, isPrebook, note)
        

        /**
         * favoriteId, title and favType are forwarded with no lookup or range check.
         */
        fun actionChangeFavorite(
            favoriteId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections = CommonNavigationDirections.actionChangeFavorite(favoriteId, title, favType)
        

        /**
         * Both arguments are non-null, so callers must resolve an origin before building this
         * action.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ): NavDirections = CommonNavigationDirections.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)
        

        /**
         * With no arguments, each call simply asks the delegate for a fresh NavDirections.
         */
        fun actionDestinationToOnborading(
        ): NavDirections = CommonNavigationDirections.actionDestinationToOnborading()
        

        /**
         * params is nullable but has no default, so callers must pass null explicitly, and that
         * null is forwarded unchanged.
         */
        fun actionDestinationToOrigin(
            params: RequestRideNavigationParams?
        ): NavDirections = CommonNavigationDirections.actionDestinationToOrigin(params)
        

        /**
         * This takes no arguments and forwards nothing.
         */
        fun actionFavoriteDialog(
        ): NavDirections = CommonNavigationDirections.actionFavoriteDialog()
        

        fun actionFavoriteList(
        ): NavDirections = CommonNavigationDirections.actionFavoriteList()
        

        /**
         * Every parameter has a default, so a call with no arguments forwards FAVORITE, STAR and
         * false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            skipConfirmation: Boolean = false
        ): NavDirections = CommonNavigationDirections.actionGlobalAddFavorite(
            smartLocationType, smartLocationIcon, skipConfirmation
        )
        

        /**
         * Only params has a default. title, subtitle and nto are nullable but required, so callers
         * must write null for them.
         */
        fun actionGlobalDestinationSelectionView(
            title: String?,
            subtitle: String?,
            params: DestinationScreenParams? = null,
            nto: OriginPoiNto?
        ): NavDirections = CommonNavigationDirections.actionGlobalDestinationSelectionView(
            title, subtitle, params, nto
        )
        

        /**
         * description is required and follows two defaulted parameters.
         * actionGlobalGuideScreenDestination(description = d) forwards null, null and d.
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            subtitle: String? = null,
            description: String
        ): NavDirections = CommonNavigationDirections.actionGlobalGuideScreenDestination(
            title, subtitle, description
        )
        

        fun actionGlobalNoInternetDialog(
        ): NavDirections = CommonNavigationDirections.actionGlobalNoInternetDialog()
        

        /**
         * With no arguments this forwards false, false and null.
         */
        fun actionGlobalOriginSelectionView(
            isFromHome: Boolean = false,
            isEditing: Boolean = false,
            params: OriginScreenParams? = null
        ): NavDirections = CommonNavigationDirections.actionGlobalOriginSelectionView(
            isFromHome, isEditing, params
        )
        

        /**
         * pageIndex is not checked against welcomePages here; any Int, including a negative one,
         * goes straight to the delegate.
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            pageIndex: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections = CommonNavigationDirections.actionGlobalTorvaVexWelcome(serviceTitle, pageIndex, welcomePages)
        

        fun actionGlobalSafetyWithShareDialog(
            shareText: String?
        ): NavDirections = CommonNavigationDirections.actionGlobalSafetyWithShareDialog(shareText)
        

        /**
         * The two defaults come first and location has none, so a call that omits them must name
         * location.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ): NavDirections = CommonNavigationDirections.actionGlobalShowAddFavoriteDialog(
            smartLocationType, smartLocationIcon, location
        )
        

        /**
         * Both values are required, and torvaVexServiceId is passed through without any check for
         * emptiness.
         */
        fun actionGlobalToGuideScreen(
            showIntro: Boolean,
            torvaVexServiceId: String
        ): NavDirections = CommonNavigationDirections.actionGlobalToGuideScreen(showIntro, torvaVexServiceId)
        

        /**
         * message defaults to null, so a call with no arguments forwards null.
         */
        fun actionGlobalTurnGpsOn(
            message: String? = null
        ): NavDirections = CommonNavigationDirections.actionGlobalTurnGpsOn(message)
        

        /**
         * The parameter name starts with a capital letter, so named-argument callers must write
         * Pricing = .... The same array reference is handed on without being copied here.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String
        ): NavDirections = CommonNavigationDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
        

        fun actionGlobalVoucherDialog(
        ): NavDirections = CommonNavigationDirections.actionGlobalVoucherDialog()
        

        /**
         * All three arguments are nullable and required, so a caller with no search text still has
         * to pass null.
         */
        fun actionHomeToSearch(
            coordinates: Coordinates?,
            searchText: String?,
            nto: OriginPoiNto?
        ): NavDirections = CommonNavigationDirections.actionHomeToSearch(coordinates, searchText, nto)
        

        /**
         * source defaults to AldeZaSource.Default and isPrebook to false. params sits between them
         * with no default, so named arguments are the usual way to skip source.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isPrebook: Boolean = false
        ): NavDirections = CommonNavigationDirections.actionHomeToAldeZa(
            coordinates, source, params, isPrebook
        )
        

        /**
         * This has the same signature as actionOpenNewDestinationScreen below. The only difference
         * is which delegate function is called.
         */
        fun actionOpenDestinationScreen(
            params: RequestRideNavigationParams?
        ): NavDirections = CommonNavigationDirections.actionOpenDestinationScreen(params)
        

        /**
         * coordinate is the map-library LatLng, not the domain Coordinates type used elsewhere in
         * this object.
         */
        fun actionOpenFavoriteSuggestion(
            coordinate: LatLng
        ): NavDirections = CommonNavigationDirections.actionOpenFavoriteSuggestion(coordinate)
        

        fun actionOpenNewDestinationScreen(
            params: RequestRideNavigationParams?
        ): NavDirections = CommonNavigationDirections.actionOpenNewDestinationScreen(params)
        

        /**
         * coordinates may be null, but origin is a non-null CoordinatesNto, so callers always
         * supply the latter.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinates: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections = CommonNavigationDirections.actionOriginToCarpoolGuid(originId, coordinates, originTitle, origin)
        

        /**
         * This and actionTorvaVexToPickupSuggestion take the same PickUpSuggestion and differ only
         * in their delegate.
         */
        fun actionOriginToPickupSuggestion(
            suggestion: PickUpSuggestion
        ): NavDirections = CommonNavigationDirections.actionOriginToPickupSuggestion(suggestion)
        

        /**
         * The TorvaVexRequestData is forwarded whole, with no field read here.
         */
        fun actionPickupSuggestionScreen(
            params: TorvaVexRequestData
        ): NavDirections = CommonNavigationDirections.actionPickupSuggestionScreen(params)
        

        /**
         * count is not checked for sign or size, and the destinations array goes on unchanged.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            count: Int,
            serviceKey: String
        ): NavDirections = CommonNavigationDirections.actionPrebookDatePicker(origin, destinations, count, serviceKey)
        

        /**
         * Both coordinates are required and non-null, and no distance or equality check is made
         * here.
         */
        fun actionPrebookToTimeSuggest(
            origin: Coordinates,
            destination: Coordinates
        ): NavDirections = CommonNavigationDirections.actionPrebookToTimeSuggest(origin, destination)
        

        /**
         * requestButtonTitle is forwarded as is, so an empty title still reaches the delegate.
         */
        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ): NavDirections = CommonNavigationDirections.actionRequestOptionsDialog(requestDescription, requestButtonTitle)
        

        fun actionTorvaVexToPickupSuggestion(
            suggestion: PickUpSuggestion
        ): NavDirections = CommonNavigationDirections.actionTorvaVexToPickupSuggestion(suggestion)
        

        /**
         * This takes no arguments and only forwards the call.
         */
        fun actionShowCarpoolLine(
        ): NavDirections = CommonNavigationDirections.actionShowCarpoolLine()
        

        /**
         * No comparison is made between the prices. For example, oldPrice 1000, newPrice 1200 and
         * its currency are forwarded as given, as are equal or falling prices.
         */
        fun actionShowChangePriceDialog(
            oldPrice: Long,
            newPrice: Long,
            currency: String
        ): NavDirections = CommonNavigationDirections.actionShowChangePriceDialog(oldPrice, newPrice, currency)
        

        /**
         * This takes no arguments and only forwards the call.
         */
        fun actionEvvoMex(
        ): NavDirections = CommonNavigationDirections.actionEvvoMex()
        

        /**
         * The parameters match actionPrebookDatePicker, plus a Long time and an EstimatedPrice.
         * None of them is checked or converted before forwarding.
         */
        fun actionSubmitPrebook_CnWLFbE(
            time: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            count: Int,
            serviceKey: String
        ): NavDirections = CommonNavigationDirections.actionSubmitPrebook_CnWLFbE(
            time, origin, destinations, estimatedPrice, count, serviceKey
        )
        

        /**
         * Both surge objects are required, and both are forwarded without being read here.
         */
        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto
        ): NavDirections = CommonNavigationDirections.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)
        

        /**
         * This takes only the pricing info, unlike actionSurgePriceChangeDestination, which also
         * needs a change request.
         */
        fun actionSurgeScreenDestination(
            surgePricingInfo: SurgePricingInfoNto
        ): NavDirections = CommonNavigationDirections.actionSurgeScreenDestination(surgePricingInfo)
        

        /**
         * This takes no arguments and only forwards the call.
         */
        fun actionToConfirmDestination(
        ): NavDirections = CommonNavigationDirections.actionToConfirmDestination()
        

        /**
         * The carpool ticket is forwarded unchanged to the delegate.
         */
        fun actionToEcoline(
            param: CarpoolTicketTorvaVexNto
        ): NavDirections = CommonNavigationDirections.actionToEcoline(param)
        

        /**
         * This function and the Inclusive one below take the same TorvaVexRequestData, so the
         * choice between them rests only on which delegate action is wanted.
         */
        fun actionToTorvaVexPopToOrigin(
            param: TorvaVexRequestData
        ): NavDirections = CommonNavigationDirections.actionToTorvaVexPopToOrigin(param)
        

        fun actionToTorvaVexPopToOriginInclusive(
            param: TorvaVexRequestData
        ): NavDirections = CommonNavigationDirections.actionToTorvaVexPopToOriginInclusive(param)
        

        /**
         * This is the third function that takes a TorvaVexRequestData. Like the two above, it
         * differs only in the delegate function it calls.
         */
        fun actionToTorvaVexView(
            param: TorvaVexRequestData
        ): NavDirections = CommonNavigationDirections.actionToTorvaVexView(param)
        
    }
}
