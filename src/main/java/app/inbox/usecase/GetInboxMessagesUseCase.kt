/*
 * Produces the inbox list with each message's seen flag merged from the locally stored read ids.
 */
package app.inbox.usecase

import app.inbox.domain.InboxRepository
import app.inbox.state.ReadMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import taxi.tap30.passenger.feature.inbox.InboxMessage

class GetInboxMessagesUseCase(
    private val inboxRepository: InboxRepository,
    private val inboxDataStore: ReadMessageRepository,
) {
    fun getInbox(): Flow<List<InboxMessage>> {
        // Each collection runs one remote fetch and emits that single list.
        val remoteFlow: Flow<List<InboxMessage>> = flow {
            emit(inboxRepository.getInbox())
        }

        // Emits once both sources have emitted, then again on each new read-id set, reusing the
        // one fetched list.
        return remoteFlow.combine(inboxDataStore.readMessageIds()) { remoteList, readIds ->
            remoteList.map {
                // A message already marked seen stays seen even when its id is absent from
                // readIds.
                it.copy(seen = it.seen || readIds.contains(it.id))
            }
        }
    }
}
