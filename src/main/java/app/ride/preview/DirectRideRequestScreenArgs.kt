/*
 * Carries the direct ride request screen's single ride-information argument through a navigation
 * Bundle under the key "rideInformation". fromBundle and toBundle mirror each other. toBundle
 * stores the value as Parcelable if EvvoMexNto is one, and otherwise as Serializable; fromBundle
 * reads it back with a cast. Both throw when the type is neither, and fromBundle also throws when
 * the key is absent or holds null.
 */
package app.ride.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.EvvoMexNto

data class DirectRideRequestScreenArgs(
    val rideInformation: EvvoMexNto,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectRideRequestScreenArgs {
            // The bundle needs the app's class loader to rebuild a EvvoMexNto stored as
            // Parcelable or Serializable.
            bundle.classLoader = DirectRideRequestScreenArgs::class.java.classLoader
            val __rideInformation : EvvoMexNto?
            if (bundle.containsKey("rideInformation")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // answer on every call. bundle.get returns whatever was put there, and the cast
                // throws if the key holds a non-null value of another type.
                if (Parcelable::class.java.isAssignableFrom(EvvoMexNto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EvvoMexNto::class.java)) {
                    __rideInformation = bundle.get("rideInformation") as EvvoMexNto?
                } else {
                    throw UnsupportedOperationException(EvvoMexNto::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rideInformation == null) {
                    throw IllegalArgumentException("Argument \"rideInformation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rideInformation\" is missing and does not have an android:defaultValue")
            }
            return DirectRideRequestScreenArgs(
                    rideInformation = __rideInformation,
            )
        }
    }

    fun toBundle(): Bundle {
        val rideInfo = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is always written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EvvoMexNto::class.java)) {
            rideInfo.putParcelable("rideInformation", rideInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EvvoMexNto::class.java)) {
            rideInfo.putSerializable("rideInformation", rideInformation as Serializable)
        } else {
            throw UnsupportedOperationException(EvvoMexNto::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return rideInfo
    }

}
