/*
 * Wraps the ride passed to the edit-destinations screen and moves it into and out of a Bundle
 * under the key "ride". toBundle picks Parcelable or Serializable by what Ride's class implements,
 * checking Parcelable first. fromBundle reads it back and throws when the key is missing or holds
 * null.
 */
package app.ride.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Ride

data class RideEditDestinationsScreenArgs(
    val ride: Ride
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Ride class, not the instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Ride::class.java)) {
            result.putParcelable("ride", this.ride as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ride::class.java)) {
            result.putSerializable("ride", this.ride as Serializable)
        } else {
            throw UnsupportedOperationException(Ride::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideEditDestinationsScreenArgs {
            // Setting the class loader first lets the Bundle rebuild the stored ride when it is
            // read.
            bundle.classLoader = RideEditDestinationsScreenArgs::class.java.classLoader
            val __ride : Ride?
            if (bundle.containsKey("ride")) {
                if (Parcelable::class.java.isAssignableFrom(Ride::class.java) || Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    __ride = bundle.get("ride") as Ride?
                } else {
                    throw UnsupportedOperationException(Ride::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected separately from a missing key.
                if (__ride == null) {
                    throw IllegalArgumentException("Argument \"ride\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ride\" is missing and does not have an android:defaultValue")
            }
            return RideEditDestinationsScreenArgs(__ride)
        }
    }
}
