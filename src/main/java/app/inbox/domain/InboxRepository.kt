/*
 * Suspending access to the inbox list and to one message's detail by id.
 */
package app.inbox.domain

import taxi.tap30.passenger.feature.inbox.InboxMessage
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail

interface InboxRepository {
    suspend fun getInbox(): List<InboxMessage>

    suspend fun getInboxDetails(messageId: String): InboxMessageDetail
}
