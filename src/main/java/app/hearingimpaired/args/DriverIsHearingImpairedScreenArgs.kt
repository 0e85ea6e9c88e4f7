/*
 * Carries the phone number and chat flag for the hearing-impaired driver screen as navigation
 * arguments, stored in a Bundle under the keys phoneNumber and canChat. toBundle writes both
 * values, and fromBundle reads them back. fromBundle throws IllegalArgumentException when either
 * key is absent or phoneNumber is null, so both values must be present for the screen to get its
 * arguments.
 */
package app.hearingimpaired.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class DriverIsHearingImpairedScreenArgs(
    val phoneNumber: String,
    val canChat: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putBoolean("canChat", this.canChat)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverIsHearingImpairedScreenArgs {
            bundle.classLoader = DriverIsHearingImpairedScreenArgs::class.java.classLoader
            val phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val canChat: Boolean
            if (bundle.containsKey("canChat")) {
                // getBoolean would return false for a missing key, so the containsKey check above
                // is what makes canChat mandatory.
                canChat = bundle.getBoolean("canChat")
            } else {
                throw IllegalArgumentException("Required argument \"canChat\" is missing and does not have an android:defaultValue")
            }
            return DriverIsHearingImpairedScreenArgs(phoneNumber, canChat)
        }
    }
}
