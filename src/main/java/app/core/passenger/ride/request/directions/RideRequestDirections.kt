/*
 * Builds NavDirections for the ride request flow, mostly by handing each call's arguments to the
 * matching RideRequestNavDirections factory. The one conversion is in actionSubmitPrebook_CnWLFbE,
 * which wraps a raw Long start time in TimeEpoch before forwarding it. The two carpool guide
 * actions are built here instead, as data classes that return a fixed action id and pack four
 * values into a Bundle under string keys. Those classes choose between putParcelable and
 * putSerializable by testing the declared class of each field at runtime. The companion holds no
 * state, so the factories can be called in any order and as often as needed.
 */
package app.core.passenger.ride.request.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.core.passenger.navigation.R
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
 * Navigation entry points for the ride request screens. Every factory returns a NavDirections; all
 * but the two carpool guide actions pass their arguments unchanged and in the same order to
 * RideRequestNavDirections.
 */
@Suppress("ClassName", "FunctionName", "unused", "UNCHECKED_CAST", "DEPRECATION")
class RideRequestDirections {
    /**
     * Factories are called on the class, as RideRequestDirections.actionX(...), with no instance;
     * nothing here reads or writes shared state.
     */
    companion object {
        /**
         * favoriteType has a default but comes before the required location, so a caller who wants
         * the default must name location, for example actionAddFavoriteSubmit(location = point).
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isFromDestination: Boolean = false
        ): NavDirections {
            return RideRequestNavDirections.actionAddFavoriteSubmit(
                favoriteType,
                location,
                smartLocationType,
                isFromDestination
            )
        }

        /**
         * discountCode may be null and is forwarded as it is.
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            isSrp: Boolean,
            discountCode: String?
        ): NavDirections {
            return RideRequestNavDirections.actionCarpoolPrebookToTransaction(
                id,
                isSrp,
                discountCode
            )
        }

        /**
         * favoriteId, title and favType are forwarded positionally in the same order they are
         * received.
         */
        fun actionChangeFavorite(
            favoriteId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections {
            return RideRequestNavDirections.actionChangeFavorite(favoriteId, title, favType)
        }

        /**
         * Both arguments are non-null here, so a missing origin is caught at compile time rather
         * than after navigation.
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(
            smartLocation: SmartLocationNto,
            origin: Coordinates
        ): NavDirections {
            return RideRequestNavDirections.actionDestinationSelectionViewToDestinationSuggestionView(
                smartLocation,
                origin
            )
        }

        /**
         * Built locally instead of through RideRequestNavDirections; carries the same four arguments as
         * actionOriginToCarpoolGuid but a different action id.
         */
        fun actionDestinationToCarpoolGuide(
            originId: String,
            destination: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections {
            // Only the arguments are stored at this point; the Bundle is built later in
            // getArguments, so any type error in packing appears then, not here.
            return ActionDestinationToCarpoolGuide(
                originId,
                destination,
                originTitle,
                origin
            )
        }

        fun actionDestinationToOnborading(): NavDirections {
            return RideRequestNavDirections.actionDestinationToOnborading()
        }

        /**
         * A null requestRideNavigationParams is forwarded unchanged rather than being replaced
         * with a default.
         */
        fun actionDestinationToOrigin(requestRideNavigationParams: RequestRideNavigationParams?): NavDirections {
            return RideRequestNavDirections.actionDestinationToOrigin(requestRideNavigationParams)
        }

        fun actionFavoriteDialog(): NavDirections {
            return RideRequestNavDirections.actionFavoriteDialog()
        }

        fun actionFavoriteList(): NavDirections {
            return RideRequestNavDirections.actionFavoriteList()
        }

        /**
         * Every parameter has a default, so actionGlobalAddFavorite() gives FAVORITE, STAR and
         * false.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isFromDestination: Boolean = false
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalAddFavorite(
                smartLocationType,
                smartLocationIcon,
                isFromDestination
            )
        }

        /**
         * The default null for selectedRequestRideNavigationParams sits before the required
         * originPoiNto, so callers must either pass the third argument or name originPoiNto.
         */
        fun actionGlobalDestinationSelectionView(
            originId: String?,
            originTitle: String?,
            selectedRequestRideNavigationParams: DestinationScreenParams? = null,
            originPoiNto: OriginPoiNto?
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalDestinationSelectionView(
                originId,
                originTitle,
                selectedRequestRideNavigationParams,
                originPoiNto
            )
        }

        /**
         * With title and imageUrl defaulted ahead of the required description, a call with one
         * positional String binds it to title and fails to compile; description has to be named.
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            imageUrl: String? = null,
            description: String
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalGuideScreenDestination(title, imageUrl, description)
        }

        fun actionGlobalNoInternetDialog(): NavDirections {
            return RideRequestNavDirections.actionGlobalNoInternetDialog()
        }

        /**
         * All defaults give actionGlobalOriginSelectionView() with both flags false and no screen
         * params.
         */
        fun actionGlobalOriginSelectionView(
            showSearchHistory: Boolean = false,
            shouldNavigateToConfirm: Boolean = false,
            selectedRequestRideNavigationParams: OriginScreenParams? = null
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalOriginSelectionView(
                showSearchHistory,
                shouldNavigateToConfirm,
                selectedRequestRideNavigationParams
            )
        }

        /**
         * selectedCar is an Int and welcomePages a single TorvaVexWelcomeItemNto; both pass
         * through untouched.
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            selectedCar: Int,
            welcomePages: TorvaVexWelcomeItemNto
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalTorvaVexWelcome(
                serviceTitle,
                selectedCar,
                welcomePages
            )
        }

        fun actionGlobalSafetyWithShareDialog(destinationPlate: String?): NavDirections {
            return RideRequestNavDirections.actionGlobalSafetyWithShareDialog(destinationPlate)
        }

        /**
         * location is required but comes last after two defaulted parameters, so it is passed by
         * name when the defaults are kept.
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalShowAddFavoriteDialog(
                smartLocationType,
                smartLocationIcon,
                location
            )
        }

        fun actionGlobalToGuideScreen(
            isEcnoLineMode: Boolean,
            torvaVexServiceId: String
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalToGuideScreen(isEcnoLineMode, torvaVexServiceId)
        }

        /**
         * Calling with no argument forwards a null requestTypeId.
         */
        fun actionGlobalTurnGpsOn(requestTypeId: String? = null): NavDirections {
            return RideRequestNavDirections.actionGlobalTurnGpsOn(requestTypeId)
        }

        /**
         * The parameter is named Pricing with a capital P; a named-argument call has to spell it
         * that way.
         */
        fun actionGlobalViewPassengerCount(
            Pricing: Array<PricingNto>,
            torvaVexServiceId: String
        ): NavDirections {
            return RideRequestNavDirections.actionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
        }

        fun actionGlobalVoucherDialog(): NavDirections {
            return RideRequestNavDirections.actionGlobalVoucherDialog()
        }

        fun actionHomeToSearch(
            coordinates: Coordinates?,
            title: String?,
            originPoiNto: OriginPoiNto?
        ): NavDirections {
            return RideRequestNavDirections.actionHomeToSearch(coordinates, title, originPoiNto)
        }

        /**
         * source defaults to AldeZaSource.Default but is followed by the required
         * requestRideNavigationParams, so keeping the default means naming the later arguments.
         */
        fun actionHomeToAldeZa(
            coordinate: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            requestRideNavigationParams: RequestRideNavigationParams?,
            isFromDestination: Boolean = false
        ): NavDirections {
            return RideRequestNavDirections.actionHomeToAldeZa(
                coordinate,
                source,
                requestRideNavigationParams,
                isFromDestination
            )
        }

        fun actionOpenDestinationScreen(requestRideNavigationParams: RequestRideNavigationParams?): NavDirections {
            return RideRequestNavDirections.actionOpenDestinationScreen(requestRideNavigationParams)
        }

        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections {
            return RideRequestNavDirections.actionOpenFavoriteSuggestion(coordinate)
        }

        fun actionOpenNewDestinationScreen(requestRideNavigationParams: RequestRideNavigationParams?): NavDirections {
            return RideRequestNavDirections.actionOpenNewDestinationScreen(requestRideNavigationParams)
        }

        /**
         * This is the origin-side twin of actionDestinationToCarpoolGuide: same parameters and
         * Bundle keys, but it returns ActionOriginToCarpoolGuid, which carries a different action
         * id.
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            destination: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto
        ): NavDirections {
            return ActionOriginToCarpoolGuid(
                originId,
                destination,
                originTitle,
                origin
            )
        }

        /**
         * actionTorvaVexToPickupSuggestion takes the same PickUpSuggestion type; the two differ
         * only in which RideRequestNavDirections factory they call.
         */
        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            return RideRequestNavDirections.actionOriginToPickupSuggestion(suggestion)
        }

        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionPickupSuggestionScreen(params)
        }

        /**
         * selectedRequestRideNavigationParams is an Int here despite its name, and destinations is
         * an Array<Place> that is forwarded as it is.
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            selectedRequestRideNavigationParams: Int,
            serviceKey: String
        ): NavDirections {
            return RideRequestNavDirections.actionPrebookDatePicker(
                origin,
                destinations,
                selectedRequestRideNavigationParams,
                serviceKey
            )
        }

        /**
         * origin and destination share the Coordinates type, so swapping them still compiles; the
         * order must match the parameter order.
         */
        fun actionPrebookToTimeSuggest(
            origin: Coordinates,
            destination: Coordinates
        ): NavDirections {
            return RideRequestNavDirections.actionPrebookToTimeSuggest(origin, destination)
        }

        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String
        ): NavDirections {
            return RideRequestNavDirections.actionRequestOptionsDialog(
                requestDescription,
                requestButtonTitle
            )
        }

        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            return RideRequestNavDirections.actionTorvaVexToPickupSuggestion(suggestion)
        }

        fun actionShowCarpoolLine(): NavDirections {
            return RideRequestNavDirections.actionShowCarpoolLine()
        }

        /**
         * previousPrice and presentPrice are both Long, so swapping them compiles silently. For
         * example, passing (120, 100) states a previous price of 120 and a present price of 100.
         */
        fun actionShowChangePriceDialog(
            previousPrice: Long,
            presentPrice: Long,
            currency: String
        ): NavDirections {
            return RideRequestNavDirections.actionShowChangePriceDialog(
                previousPrice,
                presentPrice,
                currency
            )
        }

        fun actionEvvoMex(): NavDirections {
            return RideRequestNavDirections.actionEvvoMex()
        }

        /**
         * This is the only factory that converts an argument: startTime arrives as a plain Long
         * and is turned into TimeEpoch below, and every other argument keeps its position.
         */
        fun actionSubmitPrebook_CnWLFbE(
            startTime: Long,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            selectedRequestRideNavigationParams: Int,
            serviceKey: String
        ): NavDirections {
            // The forwarded call has no suffix; the wrapping of startTime happens inline as the
            // first argument.
            return RideRequestNavDirections.actionSubmitPrebook(
                taxi.tap30.passenger.domain.entity.TimeEpoch(startTime),
                origin,
                destinations,
                estimatedPrice,
                selectedRequestRideNavigationParams,
                serviceKey
            )
        }

        /**
         * surgePricingInfo comes first and priceChangeRequest second; their types differ, so a
         * swap would not compile.
         */
        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto
        ): NavDirections {
            return RideRequestNavDirections.actionSurgePriceChangeDestination(
                surgePricingInfo,
                priceChangeRequest
            )
        }

        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections {
            return RideRequestNavDirections.actionSurgeScreenDestination(surgePricingInfo)
        }

        fun actionToConfirmDestination(): NavDirections {
            return RideRequestNavDirections.actionToConfirmDestination()
        }

        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections {
            return RideRequestNavDirections.actionToEcoline(param)
        }

        /**
         * actionToTorvaVexPopToOrigin, actionToTorvaVexPopToOriginInclusive and
         * actionToTorvaVexView all take the same TorvaVexRequestData; they differ only in which
         * RideRequestNavDirections factory they call.
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexPopToOrigin(param)
        }

        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexPopToOriginInclusive(param)
        }

        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections {
            return RideRequestNavDirections.actionToTorvaVexView(param)
        }
    }

    /**
     * Because this is a data class, two instances with equal originId, destination, originTitle
     * and origin are equal and share a hashCode. destination may be null, and the other three may
     * not.
     */
    data class ActionDestinationToCarpoolGuide(
        val originId: String,
        val destination: Coordinates?,
        val originTitle: String,
        val origin: CoordinatesNto
    ) : NavDirections {
        /**
         * The id must name an action that the navigation graph defines for the current
         * destination, or navigating with this object will not resolve.
         */
        override fun getActionId(): Int = R.id.action_destination_to_carpool_guide

        /**
         * Because run is inline, the return inside it exits getArguments itself. A new Bundle is
         * built on each call, so changing the returned one does not affect later calls.
         */
        override fun getArguments(): Bundle =
            run {
                val result = Bundle()
                // The keys "originId", "destination", "originTitle" and "origin" are how the
                // receiving screen finds each value, so renaming one here means renaming it
                // wherever these arguments are read.
                result.putString("originId", this.originId)
                // Objects go in as Parcelable or Serializable, whichever their type implements.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    // The nullable cast lets a null destination be stored as a null entry under
                    // "destination" instead of failing the cast.
                    result.putParcelable("destination", this.destination as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable?)
                } else {
                    // Reached only when Coordinates implements neither interface; it is thrown on
                    // every getArguments call, since the check depends on the class and not on the
                    // value.
                    throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // putString accepts the non-null originTitle directly, so it needs no type test.
                result.putString("originTitle", this.originTitle)
                // origin is non-null, so the cast is to Parcelable without a question mark; the
                // same Parcelable-then-Serializable order decides which put method is used.
                if (Parcelable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(CoordinatesNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The Bundle now holds four entries whatever the value of destination, because a
                // null destination still gets a key.
                return result
            }
    }

    /**
     * Mirrors ActionDestinationToCarpoolGuide field for field; only the action id in getActionId
     * differs, so changes to argument packing need to be made in both classes.
     */
    data class ActionOriginToCarpoolGuid(
        val originId: String,
        val destination: Coordinates?,
        val originTitle: String,
        val origin: CoordinatesNto
    ) : NavDirections {
        /**
         * This id is distinct from action_destination_to_carpool_guide; it is the only thing that
         * sets this route apart from the destination-side one.
         */
        override fun getActionId(): Int = R.id.action_origin_to_carpool_guid

        /**
         * The Bundle is rebuilt on every call with the same four keys, in the order originId,
         * destination, originTitle, origin.
         */
        override fun getArguments(): Bundle =
            run {
                val result = Bundle()
                result.putString("originId", this.originId)
                // Objects go in as Parcelable or Serializable, whichever their type implements.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    // A null destination is stored as a null Parcelable under "destination" when
                    // Coordinates is Parcelable.
                    result.putParcelable("destination", this.destination as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable?)
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("originTitle", this.originTitle)
                if (Parcelable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                    // Parcelable is tried before Serializable, so a type implementing both is
                    // stored with putParcelable.
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(CoordinatesNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The returned Bundle is what NavDirections supplies as the destination's
                // arguments alongside the action id.
                return result
            }
    }
}
