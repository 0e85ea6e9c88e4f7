/*
 * Builds the navigation directions for trip screens: line selection, ride request options,
 * prebooking, a guide and an ecoline ticket. The companion functions return either a bare
 * ActionOnlyNavDirections or a data class. That class's getArguments copies its fields into a new
 * Bundle, keyed by field name. Object fields first go through a runtime check on the declared
 * class, Parcelable before Serializable, and an UnsupportedOperationException is thrown when
 * neither applies.
 */
package app.carpool.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto
import taxi.tap30.passenger.domain.entity.Place

class TripActions {
	data class ActionToEcoline(val param: CarpoolTicketTorvaVexNto) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_ecoline
		override fun getArguments(): Bundle {
			val result = Bundle()
			// CarpoolTicketTorvaVexNto is written as Parcelable when its class allows it and as
			// Serializable otherwise, the same choice made for Place in ActionToPreBook.
			if (Parcelable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
				result.putParcelable("param", this.param as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(CarpoolTicketTorvaVexNto::class.java)) {
				result.putSerializable("param", this.param as Serializable)
			} else {
				throw UnsupportedOperationException(CarpoolTicketTorvaVexNto::class.java.name
						+ " must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	}
	data class ActionToGuide(val shouldCheckNextStep: Boolean) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_guide
		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putBoolean("shouldCheckNextStep", this.shouldCheckNextStep)
			return result
		}
	}
	/**
	 * Because this data class holds an Array, the generated equals and hashCode compare
	 * destinations by reference. Two instances built from equal but separate arrays are therefore
	 * not equal.
	 */
	data class ActionToPreBook(
		val origin: Place,
		val destinations: Array<Place>,
		val numberOfPassenger: Int,
		val serviceKey: String
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_pre_book
		override fun getArguments(): Bundle {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
				result.putParcelable("origin", this.origin as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
				result.putSerializable("origin", this.origin as Serializable)
			} else {
				throw UnsupportedOperationException(Place::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			// Unlike origin, destinations gets no runtime type check before it is stored. An empty
			// array is stored as an empty array under the key.
			result.putParcelableArray("destinations", this.destinations)
			result.putInt("numberOfPassenger", this.numberOfPassenger)
			result.putString("serviceKey", this.serviceKey)
			return result
		}
	}
	companion object {
		/**
		 * The function name and the action ID it wraps differ, so callers searching by ID need
		 * R.id.action_ride_preview_line_selection.
		 */
		fun actionTorvaVexLineSelection(): NavDirections =
				ActionOnlyNavDirections(R.id.action_ride_preview_line_selection)
		fun actionToEcoline(param: CarpoolTicketTorvaVexNto): NavDirections =
				ActionToEcoline(param = param)
		fun actionToGuide(shouldCheckNextStep: Boolean): NavDirections =
				ActionToGuide(shouldCheckNextStep = shouldCheckNextStep)
		fun actionToPreBook(
			origin: Place,
			destinations: Array<Place>,
			numberOfPassenger: Int,
			serviceKey: String
		): NavDirections = ActionToPreBook(origin = origin, destinations = destinations,
				numberOfPassenger = numberOfPassenger, serviceKey = serviceKey)
		fun actionToRideRequestOption(): NavDirections = ActionOnlyNavDirections(R.id.action_to_ride_request_option)
	}
}
