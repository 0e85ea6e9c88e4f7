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
import app.common.resource.Error
import app.common.resource.Loading
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseViewModel2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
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
    private val chatRepository: GetChatMessages,
    private val sendMessageUseCase: GetConfigUseCase,
    private val seenMessagesUseCase: MarkMessagesAsSeenUseCase,
    private val configUseCase: PostMessageUseCase,
    private val suggestedRepliesUseCase: GetRideChatSuggestedReplies,
    private val markSeenUseCase: GetUnreadMessagesUseCase,
    private val fetchMessagesUseCase: MarkRoomAsSeenUseCase,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel2<RideChatViewModel.State>(
    initialState = State(),
    dispatchers = dispatcherProvider,
) {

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
        if(postingMessageState.value is Loading)
            return
        postingMessageState.value = Loading
        launch {
            runCatching {
                sendMessageUseCase(dto)
                val newItemPageItem = ChatMessage.LocalMessage(id = dto.id, body = dto.body, suggestedReplyId = null)
                applyState { copy(messages = messages.addItem { listOf(newItemPageItem) }) }
                postingMessageState.value = Success(dto)
            }.onFailure {
                postingMessageState.value = Error(it)
            }
        }
    }

    fun loadMessages(cursorId: MessageId? = null, isInitialLoad: Boolean = false) {
        if (isLoadingEnd) return
        isLoadingEnd = true
        launch {
            onBg {
                runCatching {
                    sendMessageUseCase.execute()
                        .take(1)
                        .collectLatest { chatConfig ->
                            if (!chatConfig.enabled) {
                                applyState { copy(hasPreviousPage = false, hasNextPage = false) }
                                isLoadingEnd = false
                                return@collectLatest
                            }
                            runCatching {
                                chatRepository.getMessages(roomId, cursorId)

                            }.onSuccess {
                                applyState {
                                    copy(hasPreviousPage = it.hasPrevious)
                                }

                                isLoadingEnd = false

                                // On the initial load keep paging forward while newer pages exist
                                if (isInitialLoad && it.hasNext) {
                                    it.messages.lastOrNull()?.id?.let { loadMessages(it) }
                                }
                            }.onFailure { it.printStackTrace() }
                            isLoadingEnd = false
                        }
                }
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
            configUseCase.execute()
                .collectLatest { applyState { copy(config = it) } }
        }
    }

    fun fetchSuggestedReplies() {
        launch {
            suggestedRepliesUseCase.execute()
                .collectLatest {
                    val suggestedReplies = (it as? Success)?.data ?: return@collectLatest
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
                chatRepository.getMessages(roomId, firstMessageId)
            }.onSuccess {
                applyState {
                    copy(
                        hasPreviousPage = it.hasPrevious,
                        messages = this.messages.addItem { _ ->
                            it.messages.filter { message -> message.hasBody }
                        }
                    )
                }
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
            chatRepository.getMessages(roomId)
                .drop(1)
                .collectLatest { cached ->
                    applyState {
                        val messages = messages.applyPageRange(
                            updatedData = filterMessagesByRoom(cached),
                            hasPrevious = false,
                            hasNext = true,
                        )

                        copy(
                            messages = messages,
                        )
                    }
                }
        }

    }

    fun fetchUnreadMessages() {
        launch {
            markSeenUseCase.execute(roomId)
                .collectLatest {
                    val (messages, currentUnreadMessage) = it
                    applyState {
                        copy(
                            lastUnreadMessage = Success(currentUnreadMessage),
                            unreadMessagesCount = messages?.size ?: 0,
                        )
                    }
                }
        }
    }

    fun markRoomAsSeen() {
        if (isRoomSeenLoading) return
        isRoomSeenLoading = true
        launch {
            fetchMessagesUseCase(roomId)
            applyState { copy(unreadMessagesCount = 0, lastUnreadMessage = Empty) }
        }
    }

    fun resendMessage(chatMessage: ChatMessage.LocalMessage) {
        val dto = NewChatMessageDto(
            id = chatMessage.id.value,
            body = NewChatMessageDto.Body(
                content = chatMessage.body.content,
                quickReplyId = chatMessage.suggestedReplyId
            )
        )
        sendMessage(dto)
    }

    fun seenMessages(newMessages: List<MessageId>) {
        launch {
            runCatching {
                seenMessagesUseCase.execute(newMessages)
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
        val body = NewChatMessageDto.Body(quickReply.content, quickReply.id.value)
        val dto = NewChatMessageDto(id = id, body = body)
        sendMessage(dto)
    }
}
