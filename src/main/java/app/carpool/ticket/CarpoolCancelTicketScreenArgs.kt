/*
 * Carries the one required string id for a navigation destination. toBundle writes it under the
 * key "id", and fromBundle reads it back, throwing IllegalArgumentException when the key is absent
 * or holds null.
 */
package app.carpool.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarpoolCancelTicketScreenArgs(
    val id: String,
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("id", this@CarpoolCancelTicketScreenArgs.id,)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolCancelTicketScreenArgs {
            // The Bundle gets this class's loader before any key is read, so it resolves classes
            // with that loader when it unparcels its contents.
            bundle.classLoader = CarpoolCancelTicketScreenArgs::class.java.classLoader
            val id : String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
                // A present key with a null value is rejected just like a missing key, so the
                // non-null id never receives null.
                if (id == null) {
                throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CarpoolCancelTicketScreenArgs(
                id = id,
            )
        }
    }
}
