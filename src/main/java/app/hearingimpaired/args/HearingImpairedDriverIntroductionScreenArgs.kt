/*
 * Wraps the driver's full name for the hearing-impaired driver introduction screen, stored in a
 * Bundle under the key fullName. fromBundle reverses toBundle and throws IllegalArgumentException
 * for a bundle that lacks the key or maps it to null, so the parsed name is always non-null.
 */
package app.hearingimpaired.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class HearingImpairedDriverIntroductionScreenArgs(
    val fullName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fullName", this.fullName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HearingImpairedDriverIntroductionScreenArgs {
            bundle.classLoader = HearingImpairedDriverIntroductionScreenArgs::class.java.classLoader
            val fullName: String?
            if (bundle.containsKey("fullName")) {
                fullName = bundle.getString("fullName")
                if (fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            return HearingImpairedDriverIntroductionScreenArgs(fullName)
        }
    }
}
