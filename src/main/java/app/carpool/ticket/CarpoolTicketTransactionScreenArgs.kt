/*
 * Carries a transaction id, a ticket id and a pre-booking flag for a navigation destination
 * through a Bundle. Both ids may be null, but their keys must exist. fromBundle throws when either
 * id key is missing, while a missing fromPreBook key falls back to false.
 */
package app.carpool.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarpoolTicketTransactionScreenArgs(
    val transactionId: String?,
    val id: String?,
    val fromPreBook: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // putString with a null value still stores the key, so fromBundle's containsKey check
            // passes for a null id that was written here.
            putString("transactionId", this@CarpoolTicketTransactionScreenArgs.transactionId)
            putString("id", this@CarpoolTicketTransactionScreenArgs.id)
            putBoolean("fromPreBook", this@CarpoolTicketTransactionScreenArgs.fromPreBook)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolTicketTransactionScreenArgs {
            bundle.classLoader = CarpoolTicketTransactionScreenArgs::class.java.classLoader
            val transactionId: String?
            if (bundle.containsKey("transactionId")) {
                transactionId = bundle.getString("transactionId")
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val id: String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle that holds only transactionId and id gives fromPreBook = false,
            // which matches the constructor default.
            val fromPreBook: Boolean =
                if (bundle.containsKey("fromPreBook")) bundle.getBoolean("fromPreBook") else false
            return CarpoolTicketTransactionScreenArgs(
                transactionId,
                id,
                fromPreBook,
            )
        }
    }
}
