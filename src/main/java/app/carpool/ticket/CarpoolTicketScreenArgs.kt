/*
 * Carries the single required string id for a navigation destination through a Bundle under the
 * key "id". fromBundle throws IllegalArgumentException when the key is missing or holds null, so a
 * constructed instance always has an id.
 */
package app.carpool.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarpoolTicketScreenArgs(
    val id: String,
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("id", this@CarpoolTicketScreenArgs.id,)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolTicketScreenArgs {
            // The loader is set before any read, so the Bundle uses this class's loader when it
            // unparcels.
            bundle.classLoader = CarpoolTicketScreenArgs::class.java.classLoader
            val id : String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
                // A key that is present but holds null fails here, separately from the missing-key
                // case below.
                if (id == null) {
                throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CarpoolTicketScreenArgs(
                id = id,
            )
        }
    }
}
