/*
 * Hand-written navigation arguments for the guide dialog. toBundle and fromBundle write and read
 * the same three keys, so they must stay in step.
 */
package taxi.tap30.passenger.feature.guide

import android.os.Bundle
import androidx.navigation.NavArgs
import taxi.tap30.passenger.datastore.TorvaVexServiceGuide

/** Arguments of GuideDialogScreen: the guide to show, an optional disclaimer, and whether accepting requests the ride. */
data class GuideDialogScreenArgs(val guide: TorvaVexServiceGuide, val disclaimer: String?, val shouldRequestRide: Boolean) : NavArgs {
    fun toBundle() = Bundle().apply {
        putSerializable("guide", guide)
        putString("disclaimer", disclaimer)
        putBoolean("shouldRequestRide", shouldRequestRide)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideDialogScreenArgs {
            // The class loader is set so the serializable guide can be rebuilt from the bundle.
            bundle.classLoader = GuideDialogScreenArgs::class.java.classLoader
            // guide is required, and a missing or wrongly typed value throws. disclaimer may be
            // null, and a missing shouldRequestRide reads as false.
            val guide = bundle.getSerializable("guide") as? TorvaVexServiceGuide
                ?: throw IllegalArgumentException("Required argument \"guide\" is missing")
            return GuideDialogScreenArgs(guide, bundle.getString("disclaimer"), bundle.getBoolean("shouldRequestRide"))
        }
    }
}
