/*
 * Builds navigation actions for the ride-request flow by forwarding each call to the matching
 * factory on RideRequestNavDirections and returning its result unchanged. All methods sit in the
 * companion object, so callers use them as static entry points, and the class keeps no state
 * between calls. Each method is a single delegation with no checks, lookups or side effects. The
 * only logic here is which factory is called, how parameters are renamed on the way, and which
 * defaults apply.
 */
package app.navigation.directions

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

@Suppress("unused")
class RideNavigationDirections {

    /**
     * Companion members are called as RideNavigationDirections.actionX(...). The outer class
     * declares nothing else, so an instance of it exposes nothing.
     */
    companion object {

        /**
         * Both values are forwarded by name without modification, so an empty requestButtonTitle
         * is passed on as is.
         */
        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String,
        ): NavDirections {
            return RideRequestNavDirections.actionRequestOptionsDialog(
                requestDescription = requestDescription,
                requestButtonTitle = requestButtonTitle
            )
        }

        /**
         * Both coordinates and origin describe a location, but only coordinates may be null.
         * origin is always required, so a caller without a CoordinatesNto cannot build this action
         * even when coordinates is present.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            coordinates: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto,
        ): NavDirections {
            return RideRequestNavDirections.actionOriginToCarpoolGuid(
                originId = originId,
                coordinates = coordinates,
                originTitle = originTitle,
                origin = origin
            )
        }

        fun actionFavoriteDialog(): NavDirections {
            return RideRequestNavDirections.actionFavoriteDialog()
        }

        fun actionGlobalToGuideScreen(
            isAirport: Boolean,
            torvaVexServiceId: String,
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalToGuideScreen(
                isAirport = isAirport,
                torvaVexServiceId = torvaVexServiceId
            )
        }

        /**
         * Takes the same TorvaVexRequestData as actionToTorvaVexView and
         * actionToTorvaVexPopToOriginInclusive. None of these methods inspects param, so which
         * variant applies depends only on which method the caller invokes.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexPopToOrigin(param)
        }

        fun actionGlobalNoInternetDialog(): NavDirections {
            return RideRequestNavDirections.actionGlobalNoInternetDialog()
        }

        /**
         * A null destination is forwarded as null rather than replaced with defaults.
         * actionOpenDestinationScreen takes the same nullable type but passes it positionally.
         */
        fun actionOpenNewDestinationScreen(destination: RequestRideNavigationParams?): NavDirections {
            return RideRequestNavDirections.actionOpenNewDestinationScreen(
                destination = destination
            )
        }

        /**
         * Takes a LatLng, whereas the prebook and search methods take domain Coordinates. The two
         * location types are not interchangeable in these signatures.
         */
        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections {
            return RideRequestNavDirections.actionOpenFavoriteSuggestion(coordinate = coordinate)
        }

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections {
            return RideRequestNavDirections.actionSurgeScreenDestination(surgePricingInfo)
        }

        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections {
            return RideRequestNavDirections.actionOpenDestinationScreen(params)
        }

        fun actionFavoriteList(): NavDirections {
            return RideRequestNavDirections.actionFavoriteList()
        }

        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexView(param)
        }

        /**
         * Only location lacks a default, yet it follows favoriteType, so a caller relying on the
         * defaults must pass location by name. For example, actionAddFavoriteSubmit(location =
         * point) yields REGULAR, FAVORITE and isSuggested false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isSuggested: Boolean = false,
        ): NavDirections {
            return RideRequestNavDirections.actionAddFavoriteSubmit(
                favoriteType = favoriteType,
                location = location,
                smartLocationType = smartLocationType,
                isSuggested = isSuggested
            )
        }

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections {
            return RideRequestNavDirections.actionToEcoline(param)
        }

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexPopToOriginInclusive(param)
        }

        fun actionToConfirmDestination(): NavDirections {
            return RideRequestNavDirections.actionToConfirmDestination()
        }

        /**
         * With no arguments this yields isCacheEnabled false, showFavoriteMessage false and params
         * null. Any subset of these can be overridden by name.
         */
        fun actionGlobalOriginSelectionView(
            isCacheEnabled: Boolean = false,
            showFavoriteMessage: Boolean = false,
            params: OriginScreenParams? = null
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalOriginSelectionView(
                isCacheEnabled = isCacheEnabled,
                showFavoriteMessage = showFavoriteMessage,
                params = params,
            )
        }

        /**
         * The capitalised Pricing parameter is passed on as pricing, so named calls must spell it
         * Pricing here. An empty array is forwarded as is.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String,
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalViewPassengerCount(
                pricing = Pricing,
                torvaVexServiceId = torvaVexServiceId,
            )
        }

        /**
         * nto is renamed to poi for the delegate. Because params has a default but nto after it
         * does not, a call that omits params must name nto, e.g.
         * actionGlobalDestinationSelectionView(origin, null, nto = poi). Nulls in origin and
         * destination are passed through.
         */
        fun actionGlobalDestinationSelectionView(
            origin: String?,
            destination: String?,
            params: DestinationScreenParams? = null,
            nto: OriginPoiNto?,
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalDestinationSelectionView(
                origin = origin,
                destination = destination,
                params = params,
                poi = nto,
            )
        }

        /**
         * The arguments are passed positionally and both are Coordinates. Swapping origin and
         * destination in either signature would still compile but exchange the two points.
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections {
            return RideRequestNavDirections.actionPrebookToTimeSuggest(origin, destination)
        }

        /**
         * totalDestinationNum is passed separately from destinations and is not derived from its
         * size. With a two-element array and totalDestinationNum 3, the delegate receives two
         * places and the count 3.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            totalDestinationNum: Int,
            serviceKey: String
        ): NavDirections {
            return RideRequestNavDirections.actionPrebookDatePicker(
                origin = origin,
                destinations = destinations,
                totalDestinationNum = totalDestinationNum,
                serviceKey = serviceKey
            )
        }

        fun actionEvvoMex(): NavDirections {
            return RideRequestNavDirections.actionEvvoMex()
        }

        fun actionGlobalVoucherDialog(): NavDirections {
            return RideRequestNavDirections.actionGlobalVoucherDialog()
        }

        /**
         * currency is renamed to currencyName. Both prices are forwarded unchanged with no
         * comparison, so equal values such as 50000 and 50000 still produce the action.
         */
        fun actionShowChangePriceDialog(oldPrice: Long, newPrice: Long, currency: String): NavDirections {
            return RideRequestNavDirections.actionShowChangePriceDialog(
                oldPrice = oldPrice,
                newPrice = newPrice,
                currencyName = currency,
            )
        }

        fun actionShowCarpoolLine(): NavDirections {
            return RideRequestNavDirections.actionShowCarpoolLine()
        }

        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            return RideRequestNavDirections.actionOriginToPickupSuggestion(suggestion)
        }

        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            return RideRequestNavDirections.actionTorvaVexToPickupSuggestion(suggestion)
        }

        /**
         * Both pricing objects are passed by name, so reordering the delegate's parameters cannot
         * swap surgePricingInfo with priceChangeRequest.
         */
        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto
        ): NavDirections {
            return RideRequestNavDirections.actionSurgePriceChangeDestination(
                surgePricingInfo = surgePricingInfo,
                priceChangeRequest = priceChangeRequest
            )
        }

        /**
         * prebookTime is forwarded without conversion, so whatever unit the caller uses reaches
         * the delegate unchanged. As in actionPrebookDatePicker, totalDestinationNum is
         * independent of destinations.size.
         */
        fun actionSubmitPrebook(
            prebookTime: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            totalDestinationNum: Int,
            serviceKey: String
        ): NavDirections {
            return RideRequestNavDirections.actionSubmitPrebook(
                prebookTime = prebookTime,
                origin = origin,
                destinations = destinations,
                estimatedPrice = estimatedPrice,
                totalDestinationNum = totalDestinationNum,
                serviceKey = serviceKey
            )
        }

        fun actionDestinationToOnborading(): NavDirections {
            return RideRequestNavDirections.actionDestinationToOnborading()
        }

        fun actionGlobalSafetyWithShareDialog(title: String?): NavDirections {
            return RideRequestNavDirections.actionGlobalSafetyWithShareDialog(title = title)
        }

        /**
         * Mixes a SmartLocationNto with a domain Coordinates origin. Both are forwarded by name
         * with no conversion between the two models.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates): NavDirections {
            return RideRequestNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(
                smartLocation = smartLocation,
                origin = origin
            )
        }

        fun actionChangeFavorite(favoriteId: Int, title: String, favType: ConfirmChangeFavoriteType): NavDirections {
            return RideRequestNavDirections.actionChangeFavorite(
                favoriteId = favoriteId,
                title = title,
                favType = favType
            )
        }

        /**
         * The value called destination here is passed to the delegate as params, and null goes
         * through as null.
         */
        fun actionDestinationToOrigin(destination: RequestRideNavigationParams?,): NavDirections {
            return RideRequestNavDirections.actionDestinationToOrigin(params = destination)
        }

        /**
         * Unlike most methods here, this one returns NavDirections? as its delegate does, so
         * callers must handle a null result before navigating. The three arguments are positional,
         * so their order must match the delegate's.
         */
        fun actionHomeToSearch(coordinates: Coordinates?, title: String?, lastSearch: OriginPoiNto?): NavDirections? {
            return RideRequestNavDirections.actionHomeToSearch(
                coordinates, title, lastSearch
            )
        }

        /**
         * Also returns a nullable result. source defaults to AldeZaSource.Default, but destination
         * after it has no default, so omitting source requires naming destination, e.g.
         * actionHomeToAldeZa(coords, destination = params). All four arguments are forwarded
         * positionally in declared order.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            destination: RequestRideNavigationParams?,
            isSuggested: Boolean = false
        ): NavDirections? {
            return RideRequestNavDirections.actionHomeToAldeZa(
                coordinates, source, destination, isSuggested
            )
        }

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionPickupSuggestionScreen(params)
        }

        /**
         * Whatever string is passed as id arrives at the delegate as serviceKey. carpoolId may be
         * null and is forwarded unchanged.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isFullTrip: Boolean,
            carpoolId: String?
        ): NavDirections {
            return RideRequestNavDirections.actionCarpoolPrebookToTransaction(
                serviceKey = id,
                isFullTrip = isFullTrip,
                carpoolId = carpoolId,
            )
        }

        /**
         * description is the only required value and follows two defaulted ones. A call giving
         * just the description must therefore name it, as in
         * actionGlobalGuideScreenDestination(description = text).
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            subtitle: String? = null,
            description: String
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalGuideScreenDestination(
                title = title,
                subtitle = subtitle,
                description = description
            )
        }

        /**
         * welcomePages is passed as pages. It is a single TorvaVexWelcomeItemNto, and position is
         * forwarded without any range check against it.
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            position: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalTorvaVexWelcome(
                serviceTitle = serviceTitle,
                position = position,
                pages = welcomePages
            )
        }

        /**
         * A call with no argument forwards a null title.
         */
        fun actionGlobalTurnGpsOn(title: String? = null): NavDirections {
            return RideRequestNavDirections.actionGlobalTurnGpsOn(title)
        }

        /**
         * The defaults give FAVORITE with STAR. location comes last with no default, so it can be
         * passed positionally only after both enums, otherwise by name.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalShowAddFavoriteDialog(
                smartLocationType = smartLocationType,
                smartLocationIcon = smartLocationIcon,
                location = location,
            )
        }

        /**
         * Unlike actionGlobalShowAddFavoriteDialog and actionAddFavoriteSubmit, this takes no
         * location. With no arguments it yields FAVORITE, STAR and isSuggested false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isSuggested: Boolean = false
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalAddFavorite(
                smartLocationType = smartLocationType,
                smartLocationIcon = smartLocationIcon,
                isSuggested = isSuggested,
            )
        }
    }
}
