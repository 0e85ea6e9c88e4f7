/*
 * Carries a RideEditDestinationsNto to the edit destination map screen through a Bundle under the
 * key data. The Bundle needs a concrete storage kind, so both directions decide at run time
 * whether RideEditDestinationsNto is Parcelable or Serializable. Both throw
 * UnsupportedOperationException if it is neither.
 */
package app.ride.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.RideEditDestinationsNto

data class EditDestinationMapScreenArgs(
    val data: RideEditDestinationsNto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RideEditDestinationsNto::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RideEditDestinationsNto::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException("${RideEditDestinationsNto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDestinationMapScreenArgs {
            // The class loader is set before reading so the bundle can rebuild the stored object's
            // class.
            bundle.classLoader = EditDestinationMapScreenArgs::class.java.classLoader
            val data: RideEditDestinationsNto?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(RideEditDestinationsNto::class.java) || Serializable::class.java.isAssignableFrom(
                        RideEditDestinationsNto::class.java
                    )) {
                    // bundle.get returns the stored object whichever way it was put, so one cast
                    // covers both the Parcelable and Serializable cases.
                    data = bundle.get("data") as RideEditDestinationsNto?
                    if (data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${RideEditDestinationsNto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EditDestinationMapScreenArgs(data)
        }
    }
}
