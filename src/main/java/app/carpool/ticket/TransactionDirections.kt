/*
 * Builds the navigation action from the transaction screen to the ticket detail screen. The
 * factory wraps the id, and the action pairs the ResourceIds action id with a Bundle that stores
 * that id under "id".
 */
package app.carpool.ticket

import android.os.Bundle
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds

class TransactionDirections {
    data class ActionTransactionToTicketDetail(
        val id: String,
    ): NavDirections {
        override fun getActionId(): Int = ResourceIds.action_transaction_to_ticket_detail

        override fun getArguments(): Bundle {
                return Bundle().apply {
                    // This key matches the "id" key that CarpoolTicketScreenArgs.fromBundle reads
                    // and requires to be non-null.
                    putString("id", this@ActionTransactionToTicketDetail.id)
                }
            }
    }

    companion object {
        fun actionTransactionToTicketDetail(id: String): NavDirections =
            ActionTransactionToTicketDetail(id = id)
    }
}
