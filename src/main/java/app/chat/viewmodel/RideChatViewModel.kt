package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chat.model.ChatMessage
import app.chat.model.ChatMessagingConfig
import app.chat.model.MessageId
import app.chat.model.RoomId
import app.chat.model.SuggestedReply
import app.chat.usecase.GetChatMessages
import app.chat.usecase.GetConfigUseCase
import app.chat.usecase.GetRideChatSuggestedReplies
import app.chat.usecase.GetUnreadMessagesUseCase
import app.chat.usecase.MarkMessagesAsSeenUseCase
import app.chat.usecase.MarkRoomAsSeenUseCase
import app.chat.usecase.PostMessageUseCase
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.toLoaded
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tapsi.chat.domain.remote.NewChatMessageDto
import java.util.UUID

/**
 * ViewModel for the chat of a single ride chat room.
 *
 * This ViewModel handles:
 * - Loading and observing chat messages.
 * - Marking rooms as seen.
 * - Monitoring chat configuration changes.
 */
class RideChatViewModel(
    private val roomId: RoomId,
    private val getChatMessages: GetChatMessages,
    private val getConfig: GetConfigUseCase,
    private val markAsSeen: MarkMessagesAsSeenUseCase,
    private val sendMessage: PostMessageUseCase,
    private val getRideChatSuggestedReplies: GetRideChatSuggestedReplies,
    private val getUnreadMessages: GetUnreadMessagesUseCase,
    private val markRoomAsSeen: MarkRoomAsSeenUseCase,
    dispatcherProvider: DispatcherProvider,
) : BaseStateViewModel<RideChatViewModel.State>(State(), dispatcherProvider) {

    data class State(
        val messages: PagedData<List<ChatMessage>?> = PageRange(offset = 1, limit = 10),
        val hasPreviousPage: Boolean = false,
        val hasNextPage: Boolean = false,
        val suggestedReplies: List<SuggestedReply> = emptyList(),
        val config: Resource<ChatMessagingConfig> = Empty,
        val unreadMessagesCount: Int = 0,
        val lastUnreadMessage: Resource<ChatMessage> = Empty,
    )

    private var isLoadingEnd = false
    private var isLoadingBeginning = false
    private var lastSeenTimeStamp = 0L
    private val postingMessageState = MutableLiveData<Resource<NewChatMessageDto>>(Empty)

    val postingMessageLiveData: MutableLiveData<Resource<NewChatMessageDto>> = postingMessageState

    private var isRoomSeenLoading = false
    private var isPosting = false

    override fun onCreate() {
        super.onCreate()
        loadMessages(isInitialLoad = true)
        observeNewMessages()
        fetchRoomConfig()
        fetchUnreadMessages()
        fetchSuggestedReplies()
        markRoomAsSeen()
    }

    fun sendMessage(dto: NewChatMessageDto) {
        if (isPosting)
            return
        isPosting = true
        launch {
            runCatching {
                sendMessage.execute(roomId, dto)
                postingMessageState.value = Success(dto)
            }.onFailure {
                postingMessageState.value = Failure(it)
            }
            isPosting = false
        }
    }

    fun loadMessages(cursorId: MessageId? = null, isInitialLoad: Boolean = false) {
        if (isLoadingEnd) return
        isLoadingEnd = true
        launch {
            run {
                runCatching {
                    getConfig.execute()
                        .take(1)
                        .collectLatest { chatConfig ->
                            if (!chatConfig.enabled) {
                                applyState { copy(hasPreviousPage = false, hasNextPage = false) }
                                isLoadingEnd = false
                                return@collectLatest
                            }
                            runCatching {
                                withContext(bgDispatcher()) { getChatMessages.getMessages(roomId, cursorId) }

                            }.onSuccess { response ->
                                applyState {
                                    copy(hasPreviousPage = response.hasPrevious, hasNextPage = response.hasNext)
                                }

                                isLoadingEnd = false

                                // On the initial load keep paging forward while newer pages exist
                                if (isInitialLoad && response.hasNext) {
                                    response.messages.lastOrNull()?.id?.let { loadMessages(it, isInitialLoad = true) }
                                }
                            }.onFailure {
                                isLoadingEnd = false
                                it.printStackTrace()
                            }
                        }
                }.onFailure { isLoadingEnd = false }
            }
        }
    }

    fun postMessage(content: String) {
        val id = UUID.randomUUID().toString()
        val body = NewChatMessageDto.Body(content, null)
        val dto = NewChatMessageDto(id, body)
        sendMessage(dto)
    }

    fun filterMessagesByRoom(list: List<ChatMessage>): List<ChatMessage> = list.filter { it.room == roomId }

    fun fetchRoomConfig() {
        launch {
            getConfig.execute()
                .collectLatest { config -> applyState { copy(config = Success(config)) } }
        }
    }

    fun fetchSuggestedReplies() {
        launch {
            getRideChatSuggestedReplies.execute(roomId)
                .collectLatest { suggestedReplies ->
                    applyState { copy(suggestedReplies = suggestedReplies) }
                }
        }
    }

    fun reachedBeginningOfMessages() {
        val messages = currentState.messages.data
        val first = messages?.firstOrNull() ?: return
        val firstMessageId = first.id ?: return
        if (!currentState.hasPreviousPage || isLoadingBeginning)
            return
        isLoadingBeginning = true
        launch {
            runCatching {
                getChatMessages.getMessagesBefore(roomId, firstMessageId)
            }.onSuccess { response ->
                applyState { copy(hasPreviousPage = response.hasPrevious) }
                isLoadingBeginning = false
            }.onFailure {
                isLoadingBeginning = false
            }
        }
    }

    fun reachedEndOfMessages() {
        // Local (not yet confirmed) messages cannot serve as a paging cursor
        val last = currentState.messages.data?.filterNot { it is ChatMessage.LocalMessage }?.lastOrNull() ?: return
        val lastMessageId = last.id ?: return

        if (!currentState.hasNextPage)
            return
        loadMessages(lastMessageId)
    }

    fun observeNewMessages() {
        launch {
            getChatMessages.getMessagesFlow(roomId)
                .collectLatest { cached ->
                    applyState {
                        val list = filterMessagesByRoom(cached)
                        copy(messages = messages.toLoaded(list, messages.page, list.size, hasNextPage))
                    }
                }
        }

    }

    fun fetchUnreadMessages() {
        launch {
            getUnreadMessages.execute(roomId)
                .collectLatest { messages ->
                    applyState {
                        copy(
                            lastUnreadMessage = messages.lastOrNull()?.let { Success(it) } ?: Empty,
                            unreadMessagesCount = messages.size,
                        )
                    }
                }
        }
    }

    fun markRoomAsSeen() {
        if (isRoomSeenLoading) return
        isRoomSeenLoading = true
        launch {
            runCatching { markRoomAsSeen.execute(roomId) }
            isRoomSeenLoading = false
            applyState { copy(unreadMessagesCount = 0, lastUnreadMessage = Empty) }
        }
    }

    fun resendMessage(chatMessage: ChatMessage.LocalMessage) {
        val dto = NewChatMessageDto(
            clientId = chatMessage.id.id,
            body = NewChatMessageDto.Body(
                content = chatMessage.body.content,
                suggestedReplyId = chatMessage.suggestedReplyId
            )
        )
        sendMessage(dto)
    }

    fun seenMessages(newMessages: List<MessageId>) {
        launch {
            runCatching {
                markAsSeen.execute(roomId, newMessages)
                markRoomAsSeen()
            }

        }
    }

    fun markUnreadMessageAsSeen(chatMessage: ChatMessage) {
        lastSeenTimeStamp = maxOf(chatMessage.createdAt, lastSeenTimeStamp)
        applyState {
            val lastUnreadTimeStamp = lastUnreadMessage.data?.createdAt ?: 0L
            copy(
                lastUnreadMessage = lastUnreadMessage.takeIf { lastSeenTimeStamp < lastUnreadTimeStamp } ?: Empty
            )
        }
    }

    fun sendSuggestedReply(quickReply: SuggestedReply) {
        val id = UUID.randomUUID().toString()
        val body = NewChatMessageDto.Body(quickReply.content, quickReply.id.id)
        val dto = NewChatMessageDto(clientId = id, body = body)
        sendMessage(dto)
    }
}
