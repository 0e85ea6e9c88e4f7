/*
 * Holds an integer rate and a ride identifier passed as navigation arguments, stored in a Bundle
 * under the keys "rate" and "rideId". fromBundle reads rate first, then rideId, and throws
 * IllegalArgumentException at the first one that is missing.
 */
package app.rating.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateRideScreenArgs(val rate: Int, val rideId: String) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("rate", this.rate)
        __outBundle.putString("rideId", this.rideId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): RateRideScreenArgs {
            __bundle.classLoader = RateRideScreenArgs::class.java.classLoader
            val __rate : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, so a
            // missing rate would otherwise read as a rate of 0.
            if (__bundle.containsKey("rate")) {
                __rate = __bundle.getInt("rate")
            } else {
                throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
            }
            val __rideId : String?
            if (__bundle.containsKey("rideId")) {
                __rideId = __bundle.getString("rideId")
                // Only rideId gets a null check, since rate is a primitive Int and cannot be null.
                if (__rideId == null) {
                    throw IllegalArgumentException("Argument \"rideId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rideId\" is missing and does not have an android:defaultValue")
            }
            return RateRideScreenArgs(__rate, __rideId)
        }
    }
}
