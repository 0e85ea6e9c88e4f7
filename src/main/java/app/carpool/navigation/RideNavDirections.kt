/*
 * Packages the navigation actions that start from a ride screen, each as a value object pairing an
 * action id with an argument Bundle. Every action class implements NavDirections: getActionId
 * returns a constant from ResourceIds, and getArguments builds a fresh Bundle on each call whose
 * keys match the class's property names. Non-string arguments are stored as Parcelable or
 * Serializable depending on which interface the declared type implements, so the same branch runs
 * on every call. The companion factories are the construction point and return the plain
 * NavDirections interface.
 */
package app.carpool.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import taxi.tap30.passenger.OriginPoiNto
import taxi.tap30.passenger.RideEditDestinationsNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Ride

/**
 * Holds no state of its own; it only namespaces the four action classes and their factories.
 */
class RideNavDirections {
    data class ActionRideToSearch(
        val cameraLocation: Coordinates?,
        val searchText: String?,
        val carpoolOrigin: OriginPoiNto?
    ) : NavDirections {
        /**
         * The id is fixed per class, so two instances differ only in the arguments they carry.
         */
        override fun getActionId(): Int = ResourceIds.action_ride_to_search
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The test looks at the declared class, not at the value. Example:
                // ActionRideToSearch(null, "abc", null) stores null under "cameraLocation",
                // because the cast keeps the nullable type, as long as Coordinates implements one
                // of the two interfaces. If it implements neither, the call throws even though the
                // value is null.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putParcelable("cameraLocation", this.cameraLocation as
                            android.os.Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    result.putSerializable("cameraLocation", this.cameraLocation as java.io.Serializable?)
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putString accepts null, so a missing search text still leaves a "searchText"
                // key, mapped to null.
                result.putString("searchText", this.searchText)
                // Handled the same way as cameraLocation: a null carpoolOrigin is stored as a null
                // entry under its key.
                if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                    result.putParcelable("carpoolOrigin", this.carpoolOrigin as
                            android.os.Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
                    result.putSerializable("carpoolOrigin", this.carpoolOrigin as java.io.Serializable?)
                } else {
                    throw UnsupportedOperationException(OriginPoiNto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every argument here is non-null, so each key in the Bundle always holds a value.
     */
    data class ActionRideChat(
        val rideId: String,
        val roomId: String,
        val phoneNumber: String,
        val title: String,
        val description: String,
        val plateNumber: Serializable
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_ride_chat
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("rideId", this.rideId)
                result.putString("roomId", this.roomId)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("title", this.title)
                result.putString("description", this.description)
                // Serializable does not extend Parcelable, while it is assignable from itself. So
                // the first test is false and the second is true, and plateNumber always goes
                // through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("plateNumber", this.plateNumber as
                            android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("plateNumber",
                        this.plateNumber as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionRideToEditMap(
        val data: RideEditDestinationsNto
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_ride_to_edit_map
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The casts are non-null because data is a non-null property; which branch runs
                // depends only on the interfaces RideEditDestinationsNto implements.
                if (Parcelable::class.java.isAssignableFrom(RideEditDestinationsNto::class.java)) {
                    result.putParcelable("data", this.data as android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RideEditDestinationsNto::class.java)) {
                    result.putSerializable("data", this.data as
                            java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(RideEditDestinationsNto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionGlobalRideEditDestination(
        val ride: Ride
    ) : NavDirections {
        override fun getActionId(): Int = ResourceIds.action_global_ride_edit_destination
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Same selection as the other actions; the whole Ride object becomes the single
                // "ride" argument.
                if (Parcelable::class.java.isAssignableFrom(Ride::class.java)) {
                    result.putParcelable("ride", this.ride as android.os.Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    result.putSerializable("ride", this.ride as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(Ride::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each factory forwards its parameters unchanged, in order, to the matching data class.
         * Callers only see NavDirections, so getActionId and getArguments are all they rely on.
         */
        fun actionRideToSearch(
            cameraLocation: Coordinates?,
            searchText: String?,
            carpoolOrigin: OriginPoiNto?
        ): NavDirections =
            ActionRideToSearch(cameraLocation, searchText, carpoolOrigin)

        fun actionRideChat(
            rideId: String,
            roomId: String,
            phoneNumber: String,
            title: String,
            description: String,
            plateNumber: Serializable
        ): NavDirections =
            ActionRideChat(rideId, roomId, phoneNumber, title, description, plateNumber)

        fun actionRideToEditMap(data: RideEditDestinationsNto): NavDirections =
            ActionRideToEditMap(data)

        /**
         * The only action here whose id comes from a global_ name; it carries only the ride.
         */
        fun actionGlobalRideEditDestination(ride: Ride): NavDirections =
            ActionGlobalRideEditDestination(ride)
    }
}
