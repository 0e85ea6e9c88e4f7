package app.chat.viewmodel

import app.chat.model.ChatMessage
import app.chat.model.ChatMessagingConfig
import app.chat.repository.ChatRepository
import app.chat.usecase.GetConfigUseCase
import app.chat.usecase.MarkRoomAsSeenUseCase
import app.common.resource.PagedData
import app.common.resource.Success
import app.common.resource.isCompleted
import app.common.resource.toLoaded
import app.lifecycle.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the chat of a single ride chat room.
 *
 * This ViewModel handles:
 * - Loading and observing chat messages.
 * - Marking rooms as seen.
 * - Monitoring chat configuration changes.
 *
 * @property roomId The identifier of the chat room associated with this ViewModel.
 * @property chatRepository Repository for interacting with chat data.
 * @property getConfigUseCase Use case providing the chat configuration.
 * @property markRoomAsSeenUseCase Use case for marking the room as seen.
 */
internal class RideChatViewModel(
    private val roomId: String,
    private val chatRepository: ChatRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val markRoomAsSeenUseCase: MarkRoomAsSeenUseCase,
) : BaseViewModel<RideChatViewModel.State>() {

    private var isRoomSeenLoading: Boolean = false

    data class State(
        val messages: PagedData<List<ChatMessage>>,
        val hasPreviousPage: Boolean,
        val hasNextPage: Boolean,
        val suggestedReplies: List<String>,
        val config: Success<ChatMessagingConfig>,
        val unreadMessagesCount: Int,
        val lastUnreadMessage: ChatMessage?,
    )

    /**
     * Loads chat messages on the IO dispatcher.
     */
    fun getMessages(
        roomId: String? = null,
        fetchLatest: Boolean = false,
    ) = launch {
        withContext(ioDispatcher()) {
            // collect() with no action only drives the flow; loading happens inside it.
            loadMessagesFlow(roomId, fetchLatest).collect()
        }
    }

    /**
     * Marks the current room as seen by the user.
     *
     * The loading flag is cleared afterwards; a failure is only printed.
     */
    fun markRoomAsSeen() = launch {
        val result = withContext(ioDispatcher()) {
            val result = runCatching {
                markRoomAsSeenUseCase.execute(roomId)
            }
            // Cleared on success and failure alike, since runCatching holds any exception.
            isRoomSeenLoading = false
            result
        }
        result.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Observes changes in the chat configuration and stores them in the state.
     *
     * Messages are reloaded when the chat becomes enabled.
     */
    private fun observeConfigChanges() = launch {
        withContext(ioDispatcher()) {
            getConfigUseCase.execute().collect { config ->
                val previousConfig = currentState.config.data
                // Reload only on a change from disabled to enabled; the first config (no previous
                // value) never triggers it.
                if (previousConfig != null && !previousConfig.enabled && config.enabled) {
                    getMessages()
                }
                // Stored after the check so the comparison above sees the previous config, not
                // this one.
                applyState { copy(config = Success(config)) }
            }
        }
    }

    /**
     * Observes messages in the chat room and updates the state with new data.
     *
     * While the chat is disabled, an empty message list is used.
     */
    private fun observeMessages() = launch {
        withContext(ioDispatcher()) {
            // combine emits again when either messages or config change, so disabling the chat
            // clears the list without a new message.
            chatRepository.getMessagesFlow(roomId)
                .combine(getConfigUseCase.execute()) { chatList, config ->
                    chatList.takeIf { config.enabled } ?: emptyList()
                }.collectLatest { chatList ->
                    applyState {
                        // The third argument is the count difference between the new list and the
                        // stored one, with none stored counting as 0: 25 now against 20 before
                        // gives 5, and a shorter list gives a negative value.
                        copy(
                            messages = messages.toLoaded(
                                filterMessagesByRoom(chatList),
                                messages.page,
                                chatList.size - (messages.data?.size ?: 0),
                                messages.isCompleted()
                            )
                        )
                    }
                }
        }
    }
}
