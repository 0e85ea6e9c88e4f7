/*
 * Rebuilds the request-description dialog's arguments from a navigation Bundle, failing fast with
 * IllegalArgumentException when either required key is absent.
 */
package app.ride.preview.requestdescription

import android.os.Bundle
import androidx.navigation.NavArgs
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription

/** The request-description dialog's arguments, as ActionRequestOptionsDialog puts them. */
data class TorvaVexRequestDescriptionArgs(
    val requestDescription: TorvaVexRequestDescription,
    val requestButtonTitle: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexRequestDescriptionArgs {
            // Set first so the serialized description's class resolves when read back.
            bundle.classLoader = TorvaVexRequestDescriptionArgs::class.java.classLoader
            // A missing key and a wrongly typed value both become null via the safe cast and fail
            // alike.
            val description = bundle.getSerializable("requestDescription") as? TorvaVexRequestDescription
                ?: throw IllegalArgumentException("Required argument \"requestDescription\" is missing")
            val title = bundle.getString("requestButtonTitle")
                ?: throw IllegalArgumentException("Required argument \"requestButtonTitle\" is missing")
            return TorvaVexRequestDescriptionArgs(description, title)
        }
    }
}
