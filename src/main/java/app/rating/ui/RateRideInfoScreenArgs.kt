/*
 * Holds the single ride identifier passed as a navigation argument, writing it into a Bundle under
 * the key "rideId" and reading it back. fromBundle throws IllegalArgumentException when the key is
 * absent or holds null, so a built instance always has a non-null rideId.
 */
package app.rating.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RateRideInfoScreenArgs(val rideId: String) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("rideId", this.rideId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): RateRideInfoScreenArgs {
            __bundle.classLoader = RateRideInfoScreenArgs::class.java.classLoader
            val __rideId : String?
            if (__bundle.containsKey("rideId")) {
                __rideId = __bundle.getString("rideId")
                // A present key holding null gets its own error, separate from a missing key,
                // because getString returns null in both cases.
                if (__rideId == null) {
                    throw IllegalArgumentException("Argument \"rideId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rideId\" is missing and does not have an android:defaultValue")
            }
            return RateRideInfoScreenArgs(__rideId)
        }
    }
}
