/*
 * Builds typed navigation directions, each pairing one action id with the Bundle of arguments its
 * destination reads. Each nested data class holds its values from the constructor and rebuilds a
 * fresh Bundle on every getArguments call, and the companion object wraps each constructor in a
 * factory typed as NavDirections. When NavController.navigate receives one of these, it reads the
 * action id and the Bundle from it. Non-primitive values go through a Parcelable-then-Serializable
 * check on the declared class, so the Bundle method used is fixed per type, not per value. The
 * classes share no mutable state, so the only contract with a destination is each key's spelling
 * and value type.
 */
package app.carpool.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * The outer class holds no fields. All behaviour lives in the nested direction classes and in the
 * companion factories, so nothing here needs an instance.
 */
class RideRequestNavDirections {

    /**
     * A dialog action that takes one object and one button label. The label is a plain String, so
     * it goes in directly, while the description needs the type check below.
     */
    data class ActionRequestOptionsDialog(val requestDescription: TorvaVexRequestDescription, val requestButtonTitle: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_request_options_dialog

        /**
         * Builds a new Bundle on each call, so changes to a returned Bundle never reach later
         * calls. Values go in under keys that match the constructor parameter names, which is what
         * the destination must read.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime object, so every instance
            // takes the same branch. If the class implements Parcelable, that branch wins even
            // when it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java)) {
                result.putParcelable("requestDescription", requestDescription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java)) {
                result.putSerializable("requestDescription", requestDescription as Serializable)
            } else {
                // Reached only when TorvaVexRequestDescription implements neither interface.
                // Construction never calls getArguments, so the exception comes from the first
                // call to getArguments, not from building the directions object.
                throw UnsupportedOperationException(TorvaVexRequestDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString takes the label as given. An empty label is stored as an empty string, and
            // no check is made on it.
            result.putString("requestButtonTitle", this.requestButtonTitle)
            return result
        }
    }

    /**
     * Wraps one request-data object. Several other actions in this class take the same type, and
     * each writes it under its own key and action id.
     */
    data class ActionToTorvaVexView(val param: TorvaVexRequestData) : NavDirections {
        /**
         * The id constant's name differs from the class name, so look up this action in the graph
         * by the id shown here.
         */
        override fun getActionId(): Int = R.id.action_to_ride_preview_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The cast cannot fail here, because the branch is only entered when the declared
            // class is a Parcelable subtype and param is non-null by its type.
            if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putParcelable("param", param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putSerializable("param", param as Serializable)
            } else {
                throw UnsupportedOperationException(TorvaVexRequestData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This class carries the same argument under the same "param" key as ActionToTorvaVexView.
     * Only the action id differs, so any difference in back-stack handling comes from the graph's
     * definition of that action.
     */
    data class ActionToTorvaVexPopToOrigin(val param: TorvaVexRequestData) : NavDirections {
        override fun getActionId(): Int = R.id.actionToTorvaVexPopToOrigin

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putParcelable("param", param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putSerializable("param", param as Serializable)
            } else {
                throw UnsupportedOperationException(TorvaVexRequestData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same argument and key as ActionToTorvaVexPopToOrigin. Only the action id differs.
     */
    data class ActionToTorvaVexPopToOriginInclusive(val param: TorvaVexRequestData) : NavDirections {
        override fun getActionId(): Int = R.id.actionToTorvaVexPopToOriginInclusive

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putParcelable("param", param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putSerializable("param", param as Serializable)
            } else {
                throw UnsupportedOperationException(TorvaVexRequestData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Of the actions here, this one carries the most arguments. In the generated equals and
     * hashCode, the destinations Array property is compared by reference, so two instances with
     * equal contents but separate arrays are not equal.
     */
    data class ActionSubmitPrebook(
        val reservedTime: TimeEpoch,
        val origin: Place,
        val destinations: Array<Place>,
        val estimatedPrice: EstimatedPrice,
        val numberOfPassenger: Int,
        val serviceKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_submit_prebook

        /**
         * Keys are written in declaration order. If any type check hits its else branch, the
         * exception leaves the call with no Bundle, so a destination never sees a partial set of
         * arguments.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // If TimeEpoch is a Kotlin enum, it takes the Serializable branch, because every enum
            // implements Serializable. That is the case the exception message refers to.
            if (Parcelable::class.java.isAssignableFrom(TimeEpoch::class.java)) {
                result.putParcelable("reservedTime", reservedTime as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeEpoch::class.java)) {
                result.putSerializable("reservedTime", reservedTime as Serializable)
            } else {
                throw UnsupportedOperationException(TimeEpoch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The putParcelableArray call below only compiles when Place is a Parcelable subtype,
            // so this check always takes its Parcelable branch for origin.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            } else {
                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The array is stored as is, with no copy made here. An empty array is accepted and
            // stored as an empty Parcelable array, and the destination reads it back as
            // Parcelable[], not as Array<Place>.
            result.putParcelableArray("destinations", this.destinations)
            if (Parcelable::class.java.isAssignableFrom(EstimatedPrice::class.java)) {
                result.putParcelable("estimatedPrice", estimatedPrice as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EstimatedPrice::class.java)) {
                result.putSerializable("estimatedPrice", estimatedPrice as Serializable)
            } else {
                throw UnsupportedOperationException(EstimatedPrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // No range check is made. Zero or a negative count is written unchanged, so any bounds
            // must be enforced by the caller or the destination.
            result.putInt("numberOfPassenger", this.numberOfPassenger)
            result.putString("serviceKey", this.serviceKey)
            return result
        }
    }

    /**
     * Uses the same origin, destinations, numberOfPassenger and serviceKey keys as
     * ActionSubmitPrebook, without reservedTime and estimatedPrice. A destination reached by both
     * actions can read these four keys the same way.
     */
    data class ActionPrebookDatePicker(
        val origin: Place,
        val destinations: Array<Place>,
        val numberOfPassenger: Int,
        val serviceKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_prebook_date_picker

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            } else {
                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Like ActionSubmitPrebook, this compiles only because Place is Parcelable. The array
            // is compared by reference in equals.
            result.putParcelableArray("destinations", this.destinations)
            result.putInt("numberOfPassenger", this.numberOfPassenger)
            result.putString("serviceKey", this.serviceKey)
            return result
        }
    }

    /**
     * The single argument is nullable, and null is passed through without a default.
     */
    data class ActionGlobalSafetyWithShareDialog(val fromWhere: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_safety_with_share_dialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            // With a null fromWhere, the key is still written with a null value, so containsKey is
            // true and getString returns null.
            result.putString("fromWhere", this.fromWhere)
            return result
        }
    }

    /**
     * Mixes two coordinate types. The destination is an optional Coordinates, and the origin is a
     * required CoordinatesNto, so each goes through its own type check.
     */
    data class ActionOriginToCarpoolGuid(
        val originId: String,
        val destination: Coordinates?,
        val originTitle: String,
        val origin: CoordinatesNto,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_origin_to_carpool_guid

        override fun getArguments(): Bundle {
            val result = Bundle()
            // originId and originTitle are separate Strings. Nothing here ties them to the origin
            // coordinates, so keeping them consistent is up to the caller.
            result.putString("originId", this.originId)
            // For a nullable field, the cast is to Parcelable? or Serializable?. A null
            // destination is stored as a null value under "destination" rather than leaving the
            // key out.
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("destination", destination as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("destination", destination as Serializable?)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("originTitle", this.originTitle)
            // The origin uses CoordinatesNto, not Coordinates, so a destination that reads
            // "origin" must expect that type. A destination reached from other actions may find
            // Coordinates or Place under the same key name.
            if (Parcelable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            } else {
                throw UnsupportedOperationException(CoordinatesNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes one smart-location object and the origin. Both are non-null, so each type check
     * stores a real object or throws.
     */
    data class ActionDestinationSelectionViewToDestinationSuggestionView(
        val smartLocation: SmartLocationNto,
        val origin: Coordinates,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_destination_selection_view_to_destination_suggestion_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SmartLocationNto::class.java)) {
                result.putParcelable("smartLocation", smartLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationNto::class.java)) {
                result.putSerializable("smartLocation", smartLocation as Serializable)
            } else {
                throw UnsupportedOperationException(SmartLocationNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Coordinates is checked again here, separately from SmartLocationNto. The two types
            // can take different branches, one Parcelable and one Serializable.
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries two amounts and a currency as primitives and a String, so getArguments has no type
     * checks and cannot throw.
     */
    data class ActionShowChangePriceDialog(
        val oldPassengerShare: Long,
        val newPassengerShare: Long,
        val currency: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_show_change_price_dialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            // No relation between the old and new values is checked. For example, old 120000 and
            // new 150000 are stored as given, and the same holds if new is smaller or equal.
            result.putLong("oldPassengerShare", this.oldPassengerShare)
            result.putLong("newPassengerShare", this.newPassengerShare)
            result.putString("currency", this.currency)
            return result
        }
    }

    /**
     * The two parameters with defaults come before the required location. A caller who wants the
     * defaults must name location, as in ActionGlobalShowAddFavoriteDialog(location = point).
     */
    data class ActionGlobalShowAddFavoriteDialog(
        val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
        val smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
        val location: LatLng,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_show_add_favorite_dialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Neither of the first two checks has an else branch. If a type implemented neither
            // interface, its key would be left out of the Bundle and nothing would be thrown,
            // unlike location below.
            if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putParcelable("smartLocationType", smartLocationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putSerializable("smartLocationType", smartLocationType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                result.putParcelable("smartLocationIcon", smartLocationIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                result.putSerializable("smartLocationIcon", smartLocationIcon as Serializable)
            }
            // location is required and has an else branch, so a LatLng that is neither Parcelable
            // nor Serializable makes getArguments throw.
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * title and buttonText default to null and come before the required description, so a caller
     * passing only a description must name it.
     */
    data class ActionGlobalGuideScreenDestination(
        val title: String? = null,
        val buttonText: String? = null,
        val description: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_guide_screen_destination

        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString accepts null, so a null title or buttonText is stored as a key with a null
            // value. The destination cannot tell a default from an explicit null.
            result.putString("title", this.title)
            result.putString("buttonText", this.buttonText)
            result.putString("description", this.description)
            return result
        }
    }

    /**
     * Carries one pricing-info object. ActionSurgePriceChangeDestination below writes the same
     * type under the same "surgePricingInfo" key.
     */
    data class ActionSurgeScreenDestination(val surgePricingInfo: SurgePricingInfoNto) : NavDirections {
        override fun getActionId(): Int = R.id.action_surge_screen_destination

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
                result.putParcelable("surgePricingInfo", surgePricingInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
                result.putSerializable("surgePricingInfo", surgePricingInfo as Serializable)
            } else {
                throw UnsupportedOperationException(SurgePricingInfoNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Adds a price-change request to the surge pricing info. Both are required, and either check
     * can throw if its type implements neither interface.
     */
    data class ActionSurgePriceChangeDestination(
        val surgePricingInfo: SurgePricingInfoNto,
        val priceChangeRequest: SurgePriceChangeRequestNto,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_surge_price_change_destination

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
                result.putParcelable("surgePricingInfo", surgePricingInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SurgePricingInfoNto::class.java)) {
                result.putSerializable("surgePricingInfo", surgePricingInfo as Serializable)
            } else {
                throw UnsupportedOperationException(SurgePricingInfoNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // priceChangeRequest is checked only after surgePricingInfo has been written. If this
            // check throws, the partly filled Bundle is discarded along with the exception.
            if (Parcelable::class.java.isAssignableFrom(SurgePriceChangeRequestNto::class.java)) {
                result.putParcelable("priceChangeRequest", priceChangeRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SurgePriceChangeRequestNto::class.java)) {
                result.putSerializable("priceChangeRequest", priceChangeRequest as Serializable)
            } else {
                throw UnsupportedOperationException(SurgePriceChangeRequestNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Every parameter has a default, so ActionGlobalOriginSelectionView() alone gives false, false
     * and null.
     */
    data class ActionGlobalOriginSelectionView(
        val isEdit: Boolean = false,
        val hasResetEverything: Boolean = false,
        val params: OriginScreenParams? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_origin_selection_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These two keys are snake_case and differ from the property names, so a destination
            // must read "is_edit" and "has_reset_everything", not isEdit and hasResetEverything.
            result.putBoolean("is_edit", this.isEdit)
            result.putBoolean("has_reset_everything", this.hasResetEverything)
            // No else branch. A null params is stored as a null value, but if OriginScreenParams
            // implemented neither interface, the key would be missing and nothing would be thrown.
            if (Parcelable::class.java.isAssignableFrom(OriginScreenParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OriginScreenParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            }
            return result
        }
    }

    /**
     * params has a default of null but sits between required parameters, so a caller must name
     * relatedPoi or pass params explicitly.
     */
    data class ActionGlobalDestinationSelectionView(
        val destinationId: String?,
        val relatedPoiId: String?,
        val params: DestinationScreenParams? = null,
        val relatedPoi: OriginPoiNto?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_destination_selection_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both ids are nullable Strings, and a null is stored under its key as a null value.
            result.putString("destinationId", this.destinationId)
            result.putString("relatedPoiId", this.relatedPoiId)
            // For params there is no else branch, but relatedPoi below has one. The two nullable
            // objects therefore fail differently when their type supports neither interface.
            if (Parcelable::class.java.isAssignableFrom(DestinationScreenParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DestinationScreenParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            }
            // The else throws for OriginPoiNto even when relatedPoi is null, because the check is
            // on the class. With a null value the exception still fires.
            if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                result.putParcelable("relatedPoi", relatedPoi as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                result.putSerializable("relatedPoi", relatedPoi as Serializable?)
            } else {
                throw UnsupportedOperationException(OriginPoiNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Holds only a Boolean and a String, so its Bundle needs no type checks. Its action id differs
     * from ActionGlobalGuideScreenDestination, and the argument keys differ as well.
     */
    data class ActionGlobalToGuideScreen(val shouldRequestRide: Boolean, val torvaVexServiceId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_to_guide_screen

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("shouldRequestRide", this.shouldRequestRide)
            result.putString("torvaVexServiceId", this.torvaVexServiceId)
            return result
        }
    }

    /**
     * Writes a PickUpSuggestion under "suggestion". ActionTorvaVexToPickupSuggestion writes the
     * same key and type, so one destination can read both, while the two action ids stay distinct.
     */
    data class ActionOriginToPickupSuggestion(val suggestion: PickUpSuggestion) : NavDirections {
        override fun getActionId(): Int = R.id.action_origin_to_pickup_suggestion

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
                result.putParcelable("suggestion", suggestion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
                result.putSerializable("suggestion", suggestion as Serializable)
            } else {
                throw UnsupportedOperationException(PickUpSuggestion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionTorvaVexToPickupSuggestion(val suggestion: PickUpSuggestion) : NavDirections {
        /**
         * The id name differs from the class name, so look up the graph entry by the id constant.
         */
        override fun getActionId(): Int = R.id.action_ride_preview_to_pickup_suggestion

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
                result.putParcelable("suggestion", suggestion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickUpSuggestion::class.java)) {
                result.putSerializable("suggestion", suggestion as Serializable)
            } else {
                throw UnsupportedOperationException(PickUpSuggestion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The welcome content goes through a type check, and the title and colour go in directly.
     */
    data class ActionGlobalTorvaVexWelcome(
        val serviceTitle: String,
        val serviceColor: Int,
        val welcomePages: TorvaVexWelcomeItemNto,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_ride_preview_welcome

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("serviceTitle", this.serviceTitle)
            // serviceColor is written as a raw Int without checks, so any value, including 0 or a
            // negative packed colour, reaches the destination unchanged.
            result.putInt("serviceColor", this.serviceColor)
            if (Parcelable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
                result.putParcelable("welcomePages", welcomePages as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
                result.putSerializable("welcomePages", welcomePages as Serializable)
            } else {
                throw UnsupportedOperationException(TorvaVexWelcomeItemNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The property and its Bundle key start with a capital letter, so the destination must read
     * "Pricing" with that exact case. The array is compared by reference in equals.
     */
    data class ActionGlobalViewPassengerCount(
        val Pricing: Array<PricingNto>,
        val torvaVexServiceId: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_view_passenger_count

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This only compiles when PricingNto is a Parcelable subtype. The array is not copied
            // here, and an empty array is stored as an empty one.
            result.putParcelableArray("Pricing", this.Pricing)
            result.putString("torvaVexServiceId", this.torvaVexServiceId)
            return result
        }
    }

    /**
     * The id here is an Int, written with putInt, while other actions in this class pass ids as
     * Strings. A destination must read "id" with getInt.
     */
    data class ActionChangeFavorite(val id: Int, val title: String, val favType: ConfirmChangeFavoriteType) : NavDirections {
        override fun getActionId(): Int = R.id.action_change_favorite

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            result.putString("title", this.title)
            // If ConfirmChangeFavoriteType is a Kotlin enum, it takes the Serializable branch, as
            // every enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
                result.putParcelable("favType", favType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
                result.putSerializable("favType", favType as Serializable)
            } else {
                throw UnsupportedOperationException(ConfirmChangeFavoriteType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * cameraLocation and params are nullable but have no defaults, so callers must pass them, even
     * as null. source and isVoiceSearch fall back to their defaults.
     */
    data class ActionHomeToAldeZa(
        val cameraLocation: Coordinates?,
        val source: AldeZaSource = AldeZaSource.Default,
        val params: RequestRideNavigationParams?,
        val isVoiceSearch: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_home_to_search_full_screen

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on Coordinates as a class, so a null cameraLocation still goes through
            // the branch and is stored as a null value. If Coordinates supported neither
            // interface, the else would throw even for null.
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("cameraLocation", cameraLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("cameraLocation", cameraLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // No else branch: if AldeZaSource implemented neither interface, "source"
            // would be missing from the Bundle and no exception would be raised.
            if (Parcelable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
                result.putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
                result.putSerializable("source", source as Serializable)
            }
            // Nullable params are handled like cameraLocation: null is stored as a null value, and
            // the class check alone decides whether this throws.
            if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            } else {
                throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // isVoiceSearch is written last. When any of the earlier throwing checks fails, this
            // key is never reached.
            result.putBoolean("isVoiceSearch", this.isVoiceSearch)
            return result
        }
    }

    /**
     * Shares the "cameraLocation" key and the Coordinates type with ActionHomeToAldeZa, but goes
     * to a different action id.
     */
    data class ActionHomeToSearch(
        val cameraLocation: Coordinates?,
        val searchText: String?,
        val carpoolOrigin: OriginPoiNto?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_home_to_search

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("cameraLocation", cameraLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("cameraLocation", cameraLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null searchText is stored as a null value. An empty string is stored as an empty
            // string, so the destination can tell the two apart.
            result.putString("searchText", this.searchText)
            // carpoolOrigin uses the same OriginPoiNto type as relatedPoi in
            // ActionGlobalDestinationSelectionView, and the same throw-on-class rule holds.
            if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                result.putParcelable("carpoolOrigin", carpoolOrigin as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                result.putSerializable("carpoolOrigin", carpoolOrigin as Serializable?)
            } else {
                throw UnsupportedOperationException(OriginPoiNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This action writes TorvaVexRequestData under "params", while the ride preview actions
     * above use "param". Each destination must read its own key.
     */
    data class ActionPickupSuggestionScreen(val params: TorvaVexRequestData) : NavDirections {
        override fun getActionId(): Int = R.id.action_pickup_suggestion_screen

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putParcelable("params", params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                result.putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(TorvaVexRequestData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * With the default, the key is written with a null value. A destination reading it gets null,
     * which it must handle if it shows a fallback.
     */
    data class ActionGlobalTurnGpsOn(val declineButtonText: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_turn_gps_on

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("declineButtonText", this.declineButtonText)
            return result
        }
    }

    /**
     * Writes the LatLng under "coordinate", not "location" as the favorite actions do, so each
     * destination must read the key its own action writes.
     */
    data class ActionOpenFavoriteSuggestion(val coordinate: LatLng) : NavDirections {
        override fun getActionId(): Int = R.id.action_open_favorite_suggestion

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("coordinate", coordinate as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("coordinate", coordinate as Serializable)
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * All three parameters have defaults, so calling it with no arguments gives FAVORITE, STAR and
     * false.
     */
    data class ActionGlobalAddFavorite(
        val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
        val smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
        val isFromList: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_add_favorite

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Like ActionGlobalShowAddFavoriteDialog, neither check has an else branch. If either
            // type supported neither interface, the key would be dropped without an error.
            if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putParcelable("smartLocationType", smartLocationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putSerializable("smartLocationType", smartLocationType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                result.putParcelable("smartLocationIcon", smartLocationIcon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                result.putSerializable("smartLocationIcon", smartLocationIcon as Serializable)
            }
            result.putBoolean("isFromList", this.isFromList)
            return result
        }
    }

    /**
     * location is required, and the three other parameters have defaults. Because favoriteType
     * comes first, a caller who keeps its default must pass location by name.
     */
    data class ActionAddFavoriteSubmit(
        val favoriteType: FavoriteType = FavoriteType.REGULAR,
        val location: LatLng,
        val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
        val isFromList: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_add_favorite_submit

        override fun getArguments(): Bundle {
            val result = Bundle()
            // No else branch here, but location below has one, so only a bad LatLng type makes
            // this method throw.
            if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java)) {
                result.putParcelable("favoriteType", favoriteType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
                result.putSerializable("favoriteType", favoriteType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putParcelable("smartLocationType", smartLocationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                result.putSerializable("smartLocationType", smartLocationType as Serializable)
            }
            result.putBoolean("isFromList", this.isFromList)
            return result
        }
    }

    /**
     * Writes a CarpoolTicketTorvaVexNto under "param", the same key the ride preview actions use
     * for a different type. A destination must expect the type matching the action it is reached
     * by.
     */
    data class ActionToEcoline(val param: CarpoolTicketTorvaVexNto) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_ecoline

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
                result.putParcelable("param", param as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
                result.putSerializable("param", param as Serializable)
            } else {
                throw UnsupportedOperationException(CarpoolTicketTorvaVexNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Holds only Strings and a Boolean, so getArguments cannot throw. transactionId may be null
     * and is then stored as a null value.
     */
    data class ActionCarpoolPrebookToTransaction(val id: String, val fromPreBook: Boolean, val transactionId: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_carpool_prebook_to_transaction

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("fromPreBook", this.fromPreBook)
            result.putString("transactionId", this.transactionId)
            return result
        }
    }

    /**
     * Both arguments have the same type, so the same check runs twice. The two results always
     * agree, and either both keys are written or the first check throws.
     */
    data class ActionPrebookToTimeSuggest(val origin: Coordinates, val destination: Coordinates) : NavDirections {
        override fun getActionId(): Int = R.id.action_prebook_to_time_suggest

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The destination is required here, unlike the nullable destination in
            // ActionOriginToCarpoolGuid.
            if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                result.putSerializable("destination", destination as Serializable)
            } else {
                throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This class, ActionDestinationToOrigin and ActionOpenNewDestinationScreen build identical
     * Bundles under "params". Only the action id tells them apart.
     */
    data class ActionOpenDestinationScreen(val params: RequestRideNavigationParams?) : NavDirections {
        override fun getActionId(): Int = R.id.actionOpenDestinationScreen

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null params still passes the class check and is stored as a null value. The else
            // throws based on the class alone, whatever the value.
            if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            } else {
                throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same body as ActionOpenDestinationScreen. A change to the argument handling must be copied
     * to all three classes to keep their destinations in step.
     */
    data class ActionDestinationToOrigin(val params: RequestRideNavigationParams?) : NavDirections {
        override fun getActionId(): Int = R.id.action_destination_to_origin

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            } else {
                throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Differs from ActionOpenDestinationScreen only in its action id, so which screen opens
     * depends on how the graph defines that id.
     */
    data class ActionOpenNewDestinationScreen(val params: RequestRideNavigationParams?) : NavDirections {
        override fun getActionId(): Int = R.id.actionOpenNewDestinationScreen

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putParcelable("params", params as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                result.putSerializable("params", params as Serializable?)
            } else {
                throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Each factory returns NavDirections rather than the concrete class, so callers see only the
     * action id and arguments. Actions without arguments get a plain ActionOnlyNavDirections.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, and its arguments are an empty
         * Bundle, so the destination receives no values from these.
         */
        fun actionGlobalNoInternetDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_no_internet_dialog)

        fun actionGlobalVoucherDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_voucher_dialog)

        fun actionToConfirmDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_to_confirm_destination)

        fun actionFavoriteList(): NavDirections = ActionOnlyNavDirections(R.id.action_favorite_list)

        fun actionShowCarpoolLine(): NavDirections = ActionOnlyNavDirections(R.id.action_show_carpool_line)

        fun actionFavoriteDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_favorite_dialog)

        /**
         * The function name and the id constant name differ, so search the graph by the id
         * constant, not the function name.
         */
        fun actionEvvoMex(): NavDirections = ActionOnlyNavDirections(R.id.action_smart_preview)

        fun actionDestinationToOnborading(): NavDirections = ActionOnlyNavDirections(R.id.actionDestinationToOnborading)

        /**
         * @param shouldRequestRide [Boolean]
         * @param torvaVexServiceId [String]
         */
        fun actionGlobalToGuideScreen(shouldRequestRide: Boolean, torvaVexServiceId: String): NavDirections {
            // Passes both values through unchanged. The result is a data class, so two calls with
            // equal arguments give equal directions.
            return ActionGlobalToGuideScreen(shouldRequestRide, torvaVexServiceId)
        }

        /**
         * @param param [TorvaVexRequestData] (Support Parcelable and Serializable)
         */
        fun actionToTorvaVexView(param: TorvaVexRequestData): NavDirections {
            // The three ride-preview factories take the same argument and differ only in the
            // action id they produce.
            return ActionToTorvaVexView(param)
        }

        /**
         * @param param [TorvaVexRequestData] (Support Parcelable and Serializable)
         */
        fun actionToTorvaVexPopToOrigin(param: TorvaVexRequestData): NavDirections {
            return ActionToTorvaVexPopToOrigin(param)
        }

        /**
         * @param param [TorvaVexRequestData] (Support Parcelable and Serializable)
         */
        fun actionToTorvaVexPopToOriginInclusive(param: TorvaVexRequestData): NavDirections {
            return ActionToTorvaVexPopToOriginInclusive(param)
        }

        /**
         * @param smartLocation [SmartLocationNto] (Support Parcelable and Serializable)
         * @param origin [Coordinates] (Support Parcelable and Serializable)
         */
        fun actionDestinationSelectionViewToDestinationSuggestionView(smartLocation: SmartLocationNto, origin: Coordinates): NavDirections {
            // Argument order matches the constructor. smartLocation comes first, then origin.
            return ActionDestinationSelectionViewToDestinationSuggestionView(smartLocation, origin)
        }

        /**
         * @param reservedTime [TimeEpoch] (Support Parcelable and Serializable)
         * @param origin [Place] (Support Parcelable and Serializable)
         * @param destinations [Array] of [Place]
         * @param estimatedPrice [EstimatedPrice] (Support Parcelable and Serializable)
         * @param numberOfPassenger [Int]
         * @param serviceKey [String]
         */
        fun actionSubmitPrebook(
            reservedTime: TimeEpoch,
            origin: Place,
            destinations: Array<Place>,
            estimatedPrice: EstimatedPrice,
            numberOfPassenger: Int,
            serviceKey: String,
        ): NavDirections {
            // Arguments are forwarded by position, so reordering the constructor's parameters of
            // the same type without updating this call would go unnoticed. Place and
            // EstimatedPrice differ in type, so those at least would not compile if swapped.
            return ActionSubmitPrebook(reservedTime, origin, destinations,
                estimatedPrice, numberOfPassenger, serviceKey)
        }

        /**
         * @param oldPassengerShare [Long]
         * @param newPassengerShare [Long]
         * @param currency [String]
         */
        fun actionShowChangePriceDialog(
            oldPassengerShare: Long,
            newPassengerShare: Long,
            currency: String,
        ): NavDirections {
            // oldPassengerShare and newPassengerShare are both Long and forwarded by position.
            // Swapping them here or in the constructor would still compile.
            return ActionShowChangePriceDialog(oldPassengerShare,
                newPassengerShare, currency)
        }

        /**
         * @param smartLocationType [SmartLocationType] (Support Parcelable and Serializable)
         * @param smartLocationIcon [SmartLocationIcon] (Support Parcelable and Serializable)
         * @param location [LatLng] (Support Parcelable and Serializable)
         */
        fun actionGlobalShowAddFavoriteDialog(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            location: LatLng,
        ): NavDirections {
            // The defaults repeat those of the constructor. Changing one set without the other
            // would give different results for the factory and direct construction.
            return ActionGlobalShowAddFavoriteDialog(smartLocationType,
                smartLocationIcon, location)
        }

        /**
         * @param title [String]
         * @param buttonText [String]
         * @param description [String]
         */
        fun actionGlobalGuideScreenDestination(
            title: String? = null,
            buttonText: String? = null,
            description: String,
        ): NavDirections {
            // Named arguments keep the two nullable Strings matched to their parameters even if
            // the constructor reorders them.
            return ActionGlobalGuideScreenDestination(title = title,
                buttonText = buttonText, description = description)
        }

        /**
         * @param surgePricingInfo [SurgePricingInfoNto] (Support Parcelable and Serializable)
         */
        fun actionSurgeScreenDestination(surgePricingInfo: SurgePricingInfoNto): NavDirections {
            return ActionSurgeScreenDestination(surgePricingInfo)
        }

        /**
         * @param surgePricingInfo [SurgePricingInfoNto] (Support Parcelable and Serializable)
         * @param priceChangeRequest [SurgePriceChangeRequestNto] (Support Parcelable and Serializable)
         */
        fun actionSurgePriceChangeDestination(
            surgePricingInfo: SurgePricingInfoNto,
            priceChangeRequest: SurgePriceChangeRequestNto,
        ): NavDirections {
            // The two arguments have different types, so a positional swap would not compile.
            return ActionSurgePriceChangeDestination(surgePricingInfo,
                priceChangeRequest)
        }

        /**
         * @param isEdit [Boolean]
         * @param hasResetEverything [Boolean]
         * @param params [OriginScreenParams] (Support Parcelable and Serializable)
         */
        fun actionGlobalOriginSelectionView(
            isEdit: Boolean = false,
            hasResetEverything: Boolean = false,
            params: OriginScreenParams? = null,
        ): NavDirections {
            // Defaults mirror the constructor's. Two Booleans are forwarded by position, so isEdit
            // and hasResetEverything depend on the order matching.
            return ActionGlobalOriginSelectionView(isEdit, hasResetEverything,
                params)
        }

        /**
         * @param destinationId [String]
         * @param relatedPoiId [String]
         * @param params [DestinationScreenParams] (Support Parcelable and Serializable)
         * @param relatedPoi [OriginPoiNto] (Support Parcelable and Serializable)
         */
        fun actionGlobalDestinationSelectionView(
            destinationId: String?,
            relatedPoiId: String?,
            params: DestinationScreenParams? = null,
            relatedPoi: OriginPoiNto?,
        ): NavDirections {
            // destinationId and relatedPoiId are both String? and forwarded by position. Their
            // relative order must match the constructor, or the ids would be swapped silently.
            return ActionGlobalDestinationSelectionView(destinationId,
                relatedPoiId, params, relatedPoi)
        }

        /**
         * @param serviceTitle [String]
         * @param serviceColor [Int]
         * @param welcomePages [TorvaVexWelcomeItemNto] (Support Parcelable and Serializable)
         */
        fun actionGlobalTorvaVexWelcome(
            serviceTitle: String,
            serviceColor: Int,
            welcomePages: TorvaVexWelcomeItemNto,
        ): NavDirections {
            // Forwarded by position. The three arguments have different types, so an order
            // mismatch would be caught at compile time.
            return ActionGlobalTorvaVexWelcome(serviceTitle,
                serviceColor, welcomePages)
        }

        /**
         * @param fromWhere [String]
         */
        fun actionGlobalSafetyWithShareDialog(fromWhere: String?): NavDirections {
            // A null fromWhere is kept and reaches the Bundle as a null value.
            return ActionGlobalSafetyWithShareDialog(fromWhere)
        }

        /**
         * @param id [Int]
         * @param title [String]
         * @param favType [ConfirmChangeFavoriteType] (Support Parcelable and Serializable)
         */
        fun actionChangeFavorite(
            id: Int,
            title: String,
            favType: ConfirmChangeFavoriteType,
        ): NavDirections {
            // id and title have different types, so a positional mix-up would not compile.
            return ActionChangeFavorite(id, title, favType)
        }

        /**
         * @param originId [String]
         * @param destination [Coordinates] (Support Parcelable and Serializable)
         * @param originTitle [String]
         * @param origin [CoordinatesNto] (Support Parcelable and Serializable)
         */
        fun actionOriginToCarpoolGuid(
            originId: String,
            destination: Coordinates?,
            originTitle: String,
            origin: CoordinatesNto,
        ): NavDirections {
            // originId and originTitle are both String and forwarded by position. Keeping the
            // order aligned with the constructor is what keeps them from being swapped.
            return ActionOriginToCarpoolGuid(originId, destination,
                originTitle, origin)
        }

        /**
         * @param smartLocationType [SmartLocationType] (Support Parcelable and Serializable)
         * @param smartLocationIcon [SmartLocationIcon] (Support Parcelable and Serializable)
         * @param isFromList [Boolean]
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isFromList: Boolean = false,
        ): NavDirections {
            // Defaults match ActionGlobalAddFavorite's own, so calling this with no arguments
            // gives the same directions as the no-argument constructor.
            return ActionGlobalAddFavorite(smartLocationType,
                smartLocationIcon, isFromList)
        }

        /**
         * @param Pricing [Array] of [PricingNto]
         * @param torvaVexServiceId [String]
         */
        fun actionGlobalViewPassengerCount(Pricing: Array<PricingNto>, torvaVexServiceId: String): NavDirections {
            // The array reference is handed on, not copied, so later writes to the caller's array
            // show up in the Bundle built afterwards.
            return ActionGlobalViewPassengerCount(Pricing, torvaVexServiceId)
        }

        /**
         * @param favoriteType [FavoriteType] (Support Parcelable and Serializable)
         * @param location [LatLng] (Support Parcelable and Serializable)
         * @param smartLocationType [SmartLocationType] (Support Parcelable and Serializable)
         * @param isFromList [Boolean]
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isFromList: Boolean = false,
        ): NavDirections {
            // The four arguments are forwarded by position. favoriteType and smartLocationType
            // have different types, so swapping them would not compile.
            return ActionAddFavoriteSubmit(favoriteType, location,
                smartLocationType, isFromList)
        }

        /**
         * @param cameraLocation [Coordinates] (Support Parcelable and Serializable)
         * @param source [AldeZaSource] (Support Parcelable and Serializable)
         * @param params [RequestRideNavigationParams] (Support Parcelable and Serializable)
         * @param isVoiceSearch [Boolean]
         */
        fun actionHomeToAldeZa(
            cameraLocation: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isVoiceSearch: Boolean = false,
        ): NavDirections {
            // Positional forwarding relies on the factory declaring its parameters in the same
            // order as ActionHomeToAldeZa.
            return ActionHomeToAldeZa(cameraLocation, source,
                params, isVoiceSearch)
        }

        /**
         * @param suggestion [PickUpSuggestion] (Support Parcelable and Serializable)
         */
        fun actionOriginToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            // Produces the origin-side pickup-suggestion action. The argument key matches the
            // ride-preview variant below.
            return ActionOriginToPickupSuggestion(suggestion)
        }

        /**
         * @param suggestion [PickUpSuggestion] (Support Parcelable and Serializable)
         */
        fun actionTorvaVexToPickupSuggestion(suggestion: PickUpSuggestion): NavDirections {
            // Same argument and key as actionOriginToPickupSuggestion, with a different action id.
            return ActionTorvaVexToPickupSuggestion(suggestion)
        }

        /**
         * @param params [TorvaVexRequestData] (Support Parcelable and Serializable)
         */
        fun actionPickupSuggestionScreen(params: TorvaVexRequestData): NavDirections {
            // The result writes the data under "params", not "param".
            return ActionPickupSuggestionScreen(params)
        }

        /**
         * @param declineButtonText [String]
         */
        fun actionGlobalTurnGpsOn(declineButtonText: String? = null): NavDirections {
            // With no argument, the Bundle still contains "declineButtonText", mapped to null.
            return ActionGlobalTurnGpsOn(declineButtonText)
        }

        /**
         * @param coordinate [LatLng] (Support Parcelable and Serializable)
         */
        fun actionOpenFavoriteSuggestion(coordinate: LatLng): NavDirections {
            // The coordinate is stored under "coordinate", as ActionOpenFavoriteSuggestion
            // defines.
            return ActionOpenFavoriteSuggestion(coordinate)
        }

        /**
         * @param cameraLocation [Coordinates] (Support Parcelable and Serializable)
         * @param searchText [String]
         * @param carpoolOrigin [OriginPoiNto] (Support Parcelable and Serializable)
         */
        fun actionHomeToSearch(
            cameraLocation: Coordinates?,
            searchText: String?,
            carpoolOrigin: OriginPoiNto?,
        ): NavDirections {
            // cameraLocation and carpoolOrigin differ in type from searchText, so the positional
            // call is checked by the compiler.
            return ActionHomeToSearch(cameraLocation, searchText,
                carpoolOrigin)
        }

        /**
         * @param param [CarpoolTicketTorvaVexNto] (Support Parcelable and Serializable)
         */
        fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections {
            // The ticket object is passed unchanged and written under "param" when the arguments
            // are built.
            return ActionToEcoline(param)
        }

        /**
         * @param id [String]
         * @param fromPreBook [Boolean]
         * @param transactionId [String]
         */
        fun actionCarpoolPrebookToTransaction(
            id: String,
            fromPreBook: Boolean,
            transactionId: String?,
        ): NavDirections {
            // id and transactionId are both Strings, one nullable. Passing a String? into id would
            // not compile, but swapping two non-null Strings would.
            return ActionCarpoolPrebookToTransaction(id, fromPreBook,
                transactionId)
        }

        /**
         * @param params [RequestRideNavigationParams] (Support Parcelable and Serializable)
         */
        fun actionOpenDestinationScreen(params: RequestRideNavigationParams?): NavDirections {
            // This factory and the two after it differ only in the action id of the directions
            // they return.
            return ActionOpenDestinationScreen(params)
        }

        /**
         * @param params [RequestRideNavigationParams] (Support Parcelable and Serializable)
         */
        fun actionDestinationToOrigin(params: RequestRideNavigationParams?): NavDirections {
            // Returns the destination-to-origin action with the same "params" Bundle shape as the
            // two destination-screen factories.
            return ActionDestinationToOrigin(params)
        }

        /**
         * @param params [RequestRideNavigationParams] (Support Parcelable and Serializable)
         */
        fun actionOpenNewDestinationScreen(params: RequestRideNavigationParams?): NavDirections {
            // Like actionOpenDestinationScreen, a null params is accepted here and stored as a
            // null value.
            return ActionOpenNewDestinationScreen(params)
        }

        /**
         * @param origin [Place] (Support Parcelable and Serializable)
         * @param destinations [Array] of [Place]
         * @param numberOfPassenger [Int]
         * @param serviceKey [String]
         */
        fun actionPrebookDatePicker(
            origin: Place,
            destinations: Array<Place>,
            numberOfPassenger: Int,
            serviceKey: String,
        ): NavDirections {
            // Forwards the four values by position into ActionPrebookDatePicker, whose keys match
            // ActionSubmitPrebook's for these fields.
            return ActionPrebookDatePicker(origin, destinations,
                numberOfPassenger, serviceKey)
        }

        /**
         * @param origin [Coordinates] (Support Parcelable and Serializable)
         * @param destination [Coordinates] (Support Parcelable and Serializable)
         */
        fun actionPrebookToTimeSuggest(origin: Coordinates, destination: Coordinates): NavDirections {
            // Both arguments are Coordinates, so swapping origin and destination here would still
            // compile.
            return ActionPrebookToTimeSuggest(origin, destination)
        }

        /**
         * @param requestDescription [TorvaVexRequestDescription] (Support Parcelable and Serializable)
         * @param requestButtonTitle [String]
         */
        fun actionRequestOptionsDialog(
            requestDescription: TorvaVexRequestDescription,
            requestButtonTitle: String,
        ): NavDirections {
            // Forwards the description and label unchanged. Any type failure appears only when the
            // arguments are built, not here.
            return ActionRequestOptionsDialog(requestDescription,
                requestButtonTitle)
        }
    }
}
