/*
 * Carries the guide dialog's two navigation arguments and converts them to and from a Bundle,
 * using keys equal to the property names. fromBundle throws IllegalArgumentException when either
 * key is absent or when the service id is stored as null.
 */
package ride.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class TorvaVexGuideDialogScreenArgs(
    val shouldRequestRide: Boolean,
    val torvaVexServiceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("shouldRequestRide", this.shouldRequestRide)
        __result.putString("torvaVexServiceId", this.torvaVexServiceId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexGuideDialogScreenArgs {
            bundle.setClassLoader(TorvaVexGuideDialogScreenArgs::class.java.getClassLoader())
            val __shouldRequestRide : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would otherwise hide an absent argument.
            if (bundle.containsKey("shouldRequestRide")) {
                __shouldRequestRide = bundle.getBoolean("shouldRequestRide")
            } else {
                throw IllegalArgumentException("Required argument \"shouldRequestRide\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because Bundle.getString can return null; the check below narrows
            // it to String for the constructor.
            val __torvaVexServiceId : String?
            if (bundle.containsKey("torvaVexServiceId")) {
                __torvaVexServiceId = bundle.getString("torvaVexServiceId")
                if (__torvaVexServiceId == null) {
                    throw IllegalArgumentException("Argument \"torvaVexServiceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"torvaVexServiceId\" is missing and does not have an android:defaultValue")
            }
            return TorvaVexGuideDialogScreenArgs(__shouldRequestRide, __torvaVexServiceId)
        }
    }
}
