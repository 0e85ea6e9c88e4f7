/*
 * Builds the navigation action from the carpool ticket screen to its cancel screen. The factory
 * wraps the id, and navigation reads the action id from ResourceIds and the id from the returned
 * Bundle.
 */
package app.carpool.ticket

import android.os.Bundle
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds

class CarpoolTicketDirections {
    data class ActionCarpoolTicketToCancel(
        val id: String,
    ): NavDirections {
        override fun getActionId(): Int = ResourceIds.action_carpool_ticket_to_cancel

        override fun getArguments(): Bundle {
                return Bundle().apply {
                    // This key matches the "id" key that the args classes in this package read in
                    // fromBundle.
                    putString("id", this@ActionCarpoolTicketToCancel.id)
                }
            }
    }

    companion object {
        fun actionCarpoolTicketToCancel(id: String): NavDirections =
            ActionCarpoolTicketToCancel(id = id)
    }
}
