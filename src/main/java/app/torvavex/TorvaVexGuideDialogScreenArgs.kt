/*
 * Carries one required Boolean navigation argument and converts it to and from a Bundle under the
 * key "shouldCheckNextStep". toBundle writes that key, and fromBundle reads it back. fromBundle
 * throws IllegalArgumentException when the key is absent, because the argument has no default.
 */
package app.torvavex

import android.os.Bundle
import androidx.navigation.NavArgs

data class TorvaVexGuideDialogScreenArgs(
    val shouldCheckNextStep: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldCheckNextStep", this.shouldCheckNextStep)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexGuideDialogScreenArgs {
            bundle.classLoader = TorvaVexGuideDialogScreenArgs::class.java.classLoader
            val __shouldCheckNextStep : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would look the same as a stored false.
            if (bundle.containsKey("shouldCheckNextStep")) {
                __shouldCheckNextStep = bundle.getBoolean("shouldCheckNextStep")
            } else {
                throw IllegalArgumentException("Required argument \"shouldCheckNextStep\" is missing and does not have an android:defaultValue")
            }
            return TorvaVexGuideDialogScreenArgs(__shouldCheckNextStep)
        }
    }
}
