/*
 * Fetches the message list from the API on every call, but keeps each message's details in a
 * per-instance map after the first fetch.
 */
package app.inbox.domain

import app.inbox.api.InboxApi
import taxi.tap30.passenger.feature.inbox.InboxMessage
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail

class RemoteInboxRepository(private val inboxApi: InboxApi) : InboxRepository {

    private val detailsCache = mutableMapOf<String, InboxMessageDetail>()

    override suspend fun getInbox(): List<InboxMessage> {
        val response = inboxApi.getInboxMessages()
        return response.data.messages
    }

    override suspend fun getInboxDetails(messageId: String): InboxMessageDetail {
        // A cache miss calls the API and stores the result, so repeat requests for that id skip
        // the network.
        return detailsCache[messageId] ?: inboxApi.getInboxMessages(messageId).data.message.also { details ->
            detailsCache[messageId] = details
        }
    }
}
