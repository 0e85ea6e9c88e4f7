/*
 * Loads one message's details, then marks the message read and signals a change to the menu
 * notifications.
 */
package app.inbox.usecase

import app.inbox.domain.InboxRepository
import app.inbox.state.ReadMessageRepository
import app.menu.MenuNotificationsSource
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail

class GetInboxMessageDetailsUseCase(
    private val inboxRepository: InboxRepository,
    private val inboxDataStore: ReadMessageRepository,
    private val notificationDataStore: MenuNotificationsSource
) {
    suspend fun getDetails(messageId: String): InboxMessageDetail {
        // Fetching comes first, so a failed fetch throws before the message is marked read or
        // notifications are signalled.
        val details = inboxRepository.getInboxDetails(messageId)
        inboxDataStore.readMessage(messageId)
        notificationDataStore.notificationsChanged()
        return details
    }
}
