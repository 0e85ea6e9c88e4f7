/*
 * Builds the navigation action to a message's details screen, pairing the ResourceIds action with
 * a bundle holding the id under "messageId", the key InboxMessageDetailsScreenArgs.fromBundle
 * reads.
 */
package app.inbox.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.carpool.navigation.ResourceIds

class InboxNavDirections private constructor() {
    data class InboxToDetails(val messageId: String) : NavDirections {
        override fun getActionId(): Int = ResourceIds.inboxToDetails

        override fun getArguments(): Bundle {
            return Bundle().also { it.putString("messageId", messageId) }
        }
    }

    companion object {
        fun inboxToDetails(messageId: String): NavDirections {
            return InboxToDetails(messageId)
        }
    }
}
