/*
 * Turns typed arguments into NavDirections values, each of which reports an action id and a Bundle
 * of arguments. All factories sit in the companion object and share no state, so they can be
 * called in any order. Delegating factories leave the id and Bundle to RideRequestNavDirections.
 * The local ones either carry only an id through ActionOnlyNavDirections, whose Bundle is empty,
 * or return one of the two data classes at the bottom, whose getArguments fills a new Bundle from
 * their fields on every call.
 */
package app.torvavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.carpool.navigation.R
import app.carpool.navigation.RideRequestNavDirections
import com.zalrerex.cartographer.LatLng
import java.io.Serializable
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
 * Has no instance members; all use goes through the companion object and the nested data classes.
 */
class TorvaVexNavDirections {

    /**
     * Most factories forward their arguments unchanged and in the same order to
     * RideRequestNavDirections. A few build ActionOnlyNavDirections or the local classes below from this
     * module's R ids.
     */
    companion object {
        fun actionCarpoolPrebookToTransaction(id: String, fromOngoingRide: Boolean,
                                              tripTicketId: String?): NavDirections =
            RideRequestNavDirections.actionCarpoolPrebookToTransaction(id, fromOngoingRide, tripTicketId)

        fun actionDestinationToOnborading(): NavDirections = RideRequestNavDirections.actionDestinationToOnborading()

        fun actionGlobalSafetyWithShareDialog(safetyId: String?): NavDirections =
            RideRequestNavDirections.actionGlobalSafetyWithShareDialog(safetyId)

        /**
         * Local action with R.id.action_to_voucher and an empty Bundle, unlike
         * actionGlobalVoucherDialog further down, which delegates.
         */
        fun actionToVoucher(): NavDirections = ActionOnlyNavDirections(R.id.action_to_voucher)

        fun actionToSettingOption(): NavDirections = ActionOnlyNavDirections(R.id.action_to_setting_option)

        /**
         * Kotlin reaches a companion member the same way whether the call is written
         * RideRequestNavDirections.Companion.x or RideRequestNavDirections.x, so the mixed forms
         * in this object call the same functions. Here source defaults to null, so
         * actionGlobalTurnGpsOn() forwards null.
         */
        fun actionGlobalTurnGpsOn(source: String? = null): NavDirections = RideRequestNavDirections.Companion.actionGlobalTurnGpsOn(source)
        /**
         * source and useV2 have defaults but requestRideParams between them does not, so a caller
         * skipping source must name later arguments: actionHomeToAldeZa(origin, requestRideParams
         * = p) forwards AldeZaSource.Default, p and false.
         */
        fun actionHomeToAldeZa(origin: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            requestRideParams: RequestRideNavigationParams?,
            useV2: Boolean = false
        ): NavDirections = RideRequestNavDirections.Companion.actionHomeToAldeZa(origin, source, requestRideParams, useV2)
        fun actionHomeToSearch(origin: Coordinates?,source: String?, originPoi: OriginPoiNto?): NavDirections = RideRequestNavDirections.Companion.actionHomeToSearch(origin, source, originPoi)

        /**
         * destinationScreenParams defaults to null but originPoi after it has no default, so a
         * call that leaves out destinationScreenParams must pass originPoi by name.
         */
        fun actionGlobalDestinationSelectionView(source: String?,
                                                 waypoints: String?,
                                                 destinationScreenParams: DestinationScreenParams? = null,
                                                 originPoi: OriginPoiNto?): NavDirections =
            RideRequestNavDirections.actionGlobalDestinationSelectionView(source, waypoints, destinationScreenParams, originPoi)

        /**
         * actionOpenNewDestinationScreen and actionOpenDestinationScreen take the same nullable
         * parameter and differ only in the delegated action, so picking the wrong one still
         * compiles.
         */
        fun actionOpenNewDestinationScreen(requestRideParams: RequestRideNavigationParams?): NavDirections =
            RideRequestNavDirections.Companion.actionOpenNewDestinationScreen(requestRideParams)

        fun actionOpenDestinationScreen(requestRideParams: RequestRideNavigationParams?): NavDirections =
            RideRequestNavDirections.Companion.actionOpenDestinationScreen(requestRideParams)

        fun actionDestinationToOrigin(requestRideParams: RequestRideNavigationParams?): NavDirections =
            RideRequestNavDirections.Companion.actionDestinationToOrigin(requestRideParams)

        /**
         * Local counterpart to actionShowCarpoolLine below: this one sends
         * R.id.action_to_carpool_line with an empty Bundle, while that one leaves id and arguments
         * to RideRequestNavDirections.
         */
        fun actionToCarpoolLine(): NavDirections = ActionOnlyNavDirections(R.id.action_to_carpool_line)

        /**
         * Every parameter has a default, so actionGlobalOriginSelectionView() forwards false,
         * false and null.
         */
        fun actionGlobalOriginSelectionView(isCarpool: Boolean = false,
                                            useV2ScreenDesign: Boolean = false,
                                            screenParams: OriginScreenParams? = null): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalOriginSelectionView(isCarpool, useV2ScreenDesign, screenParams)

        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
            RideRequestNavDirections.Companion.actionOriginToPickupSuggestion(suggestion)

        /**
         * Two coordinate parameters of different types are forwarded side by side:
         * originCoordinate may be null, origin may not. originId and originTitle are both String,
         * so swapping them still compiles.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            originCoordinate: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections =
            RideRequestNavDirections.Companion.actionOriginToCarpoolGuid(originId, originCoordinate, originTitle, origin)

        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections =
            RideRequestNavDirections.Companion.actionOpenFavoriteSuggestion(coordinate)

        fun actionShowCarpoolLine(): NavDirections = RideRequestNavDirections.Companion.actionShowCarpoolLine()

        fun actionFavoriteList(): NavDirections = RideRequestNavDirections.Companion.actionFavoriteList()

        fun actionFavoriteDialog(): NavDirections = RideRequestNavDirections.Companion.actionFavoriteDialog()

        /**
         * favoriteType comes before the required location, so callers relying on its default must
         * pass location by name: actionAddFavoriteSubmit(location = p) forwards REGULAR, p,
         * FAVORITE and false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            showLocationDetail: Boolean = false
        ): NavDirections =
            RideRequestNavDirections.Companion.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, showLocationDetail)

        fun actionChangeFavorite(
            favoriteId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections =
            RideRequestNavDirections.Companion.actionChangeFavorite(favoriteId, title, favType)

        fun actionEvvoMex(): NavDirections = RideRequestNavDirections.Companion.actionEvvoMex()

        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections =
            RideRequestNavDirections.Companion.actionToTorvaVexView(param)

        /**
         * The three ride preview factories take the same TorvaVexRequestData. They differ only
         * in which RideRequestNavDirections action they call.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections =
            RideRequestNavDirections.Companion.actionToTorvaVexPopToOrigin(param)

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections =
            RideRequestNavDirections.Companion.actionToTorvaVexPopToOriginInclusive(param)

        /**
         * Takes the same PickUpSuggestion type as actionOriginToPickupSuggestion above; the two
         * differ only in the delegated action.
         */
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections =
            RideRequestNavDirections.Companion.actionTorvaVexToPickupSuggestion(suggestion)

        fun actionToConfirmDestination(): NavDirections = RideRequestNavDirections.Companion.actionToConfirmDestination()

        /**
         * Local action with R.id.action_to_edit_destination; the target receives an empty Bundle.
         */
        fun actionToEditDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_to_edit_destination)

        fun actionGlobalVoucherDialog(): NavDirections = RideRequestNavDirections.Companion.actionGlobalVoucherDialog()

        /**
         * The PricingNto array and torvaVexServiceId pass through in this order.
         */
        fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)

        /**
         * originTitle and destinationTitle default to null but description does not, so a call
         * giving only a description must name it: actionGlobalGuideScreenDestination(description =
         * d) forwards null, null, d.
         */
        fun actionGlobalGuideScreenDestination(
            originTitle: String? = null,
            destinationTitle: String? = null,
            description: String
        ): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalGuideScreenDestination(originTitle, destinationTitle, description)

        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            serviceColor: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections = RideRequestNavDirections.actionGlobalTorvaVexWelcome(serviceTitle, serviceColor, welcomePages)

        /**
         * Built locally with R.id.action_to_welcome. actionGlobalTorvaVexWelcome takes the same
         * three arguments but delegates to RideRequestNavDirections.
         */
        fun actionToWelcome(
            serviceTitle: String,
            serviceColor: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections = ActionToWelcome(serviceTitle, serviceColor, welcomePages)

        /**
         * Delegated counterpart of actionToGuide below, which takes only a Boolean and builds
         * ActionToGuide locally.
         */
        fun actionGlobalToGuideScreen(isCarpool: Boolean, torvaVexServiceId: String): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalToGuideScreen(isCarpool, torvaVexServiceId)

        /**
         * Returns the local data class, whose Bundle holds just this flag under the key
         * shouldCheckNextStep.
         */
        fun actionToGuide(shouldCheckNextStep: Boolean): NavDirections =
            ActionToGuide(shouldCheckNextStep)

        fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto,
                                                                      origin: Coordinates): NavDirections =
            RideRequestNavDirections.Companion.actionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections =
            RideRequestNavDirections.Companion.actionSurgeScreenDestination(surgePricingInfo)

        /**
         * Unlike the plain pass-throughs, this one converts time: the raw Long is wrapped in
         * TimeEpoch before forwarding, so time = 1000 arrives at
         * RideRequestNavDirections.actionSubmitPrebook as TimeEpoch(1000). The other five
         * arguments keep their order, and the name here differs from the delegated function's.
         */
        fun actionSubmitPrebook_CnWLFbE(time: Long,
                                        origin: Place,
                                        destinations: Array<Place>,
                                        estimatedPrice: EstimatedPrice,
                                        vehicleCategoryId: Int,
                                        serviceKey: String): NavDirections =
            RideRequestNavDirections.Companion.actionSubmitPrebook(
                taxi.tap30.passenger.domain.entity.TimeEpoch(time),
                origin,
                destinations,
                estimatedPrice,
                vehicleCategoryId,
                serviceKey
            )

        fun actionSurgePriceChangeDestination(surgePricingInfo: SurgePricingInfoNto, priceChangeRequest: SurgePriceChangeRequestNto): NavDirections =
            RideRequestNavDirections.Companion.actionSurgePriceChangeDestination(surgePricingInfo, priceChangeRequest)

        /**
         * Takes the same origin, destinations, vehicleCategoryId and serviceKey as
         * actionSubmitPrebook_CnWLFbE, but no time or estimatedPrice.
         */
        fun actionPrebookDatePicker(origin: Place,
                                    destinations: Array<Place>,
                                    vehicleCategoryId: Int,
                                    serviceKey: String): NavDirections =
            RideRequestNavDirections.Companion.actionPrebookDatePicker(origin, destinations, vehicleCategoryId, serviceKey)

        /**
         * origin and destination share one type, so only argument order keeps them apart.
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections =
            RideRequestNavDirections.Companion.actionPrebookToTimeSuggest(origin, destination)

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections =
            RideRequestNavDirections.Companion.actionToEcoline(param)

        /**
         * newPrice comes before oldPrice and both are Long, so swapping them still compiles.
         */
        fun actionShowChangePriceDialog(newPrice: Long, oldPrice: Long, currency: String): NavDirections =
            RideRequestNavDirections.Companion.actionShowChangePriceDialog(newPrice, oldPrice, currency)

        fun actionRequestOptionsDialog(requestDescription: TorvaVexRequestDescription, requestButtonTitle: String): NavDirections =
            RideRequestNavDirections.Companion.actionRequestOptionsDialog(requestDescription, requestButtonTitle)

        /**
         * All three parameters have defaults, so a call with no arguments forwards FAVORITE, STAR
         * and false.
         */
        fun actionGlobalAddFavorite(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE, smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR, useV2ScreenDesign: Boolean = false): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, useV2ScreenDesign)

        /**
         * Same two defaults as actionGlobalAddFavorite, but location is required and comes last,
         * so relying on the defaults needs location passed by name.
         */
        fun actionGlobalShowAddFavoriteDialog(smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
                                              smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
                                              location: LatLng): NavDirections = RideRequestNavDirections.Companion.actionGlobalShowAddFavoriteDialog(smartLocationType, smartLocationIcon, location)

        /**
         * Local action with R.id.action_to_delivery_detail and an empty Bundle.
         */
        fun actionToDeliveryDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_delivery_detail)

        fun actionGlobalNoInternetDialog(): NavDirections =
            RideRequestNavDirections.Companion.actionGlobalNoInternetDialog()

        /**
         * Takes the same TorvaVexRequestData type as the ride preview factories, here under the
         * name params.
         */
        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections =
            RideRequestNavDirections.Companion.actionPickupSuggestionScreen(params)


    }

    /**
     * Being a data class, two instances with the same flag are equal and share a hash code.
     */
    data class ActionToGuide(val shouldCheckNextStep: Boolean) : NavDirections {

        /**
         * Fixed id R.id.action_to_guide; the flag travels only in the Bundle below.
         */
        override fun getActionId() = R.id.action_to_guide
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so edits to a returned Bundle do not reach later
            // calls or the shouldCheckNextStep field.
            val result = Bundle()
            // The receiving side reads the flag back by this key string, so renaming it here alone
            // separates the two.
            result.putBoolean("shouldCheckNextStep", this.shouldCheckNextStep)
            return result
        }
    }

    /**
     * Local version of the welcome action; getArguments turns its three fields into Bundle
     * entries.
     */
    data class ActionToWelcome(
        val serviceTitle: String,
        val serviceColor: Int,
        val welcomePages: TorvaVexWelcomeItemNto
    ) : NavDirections {

        override fun getActionId() = R.id.action_to_welcome
        override fun getArguments(): Bundle {
            val result = Bundle()
            // serviceTitle and serviceColor go in through putString and putInt under keys equal to
            // their field names.
            result.putString("serviceTitle", this.serviceTitle)
            result.putInt("serviceColor", this.serviceColor)
            // The check is on the declared class TorvaVexWelcomeItemNto, not on the runtime class
            // of welcomePages, so for a given build every call takes the same branch. Parcelable
            // is tested first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
                result.putParcelable("welcomePages", this.welcomePages as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
                // Serializable is used only after the Parcelable check has failed.
                result.putSerializable("welcomePages", this.welcomePages as Serializable)
            } else {
                // Reached only if TorvaVexWelcomeItemNto implements neither interface; then every
                // getArguments call throws, while constructing ActionToWelcome and calling
                // getActionId still succeed.
                throw UnsupportedOperationException(TorvaVexWelcomeItemNto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
