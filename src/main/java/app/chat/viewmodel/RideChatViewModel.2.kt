package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.model.ChatMessage
import app.common.resource.Failure
import app.common.resource.Success
import app.lifecycle.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

class RideChatViewModel : BaseViewModel() {

    /**
     * Failures are caught and dropped, so a failed seen-mark never reaches the UI or cancels the
     * scope.
     */
    private fun seenMessages(messages: List<ChatMessage>) = viewModelScope.launch {
        withContext(ioDispatcher()) {
            runCatching {
                seenMessagesUseCase.execute(roomId, messages)
            }
        }
    }

    private fun sendMessage(dto: NewChatMessageDto) = viewModelScope.launch {
        withContext(ioDispatcher()) {
            // Only the call runs on IO; the Result handlers run back in the launching coroutine.
            runCatching { configUseCase.execute(roomId, dto) }
        }.onSuccess {
            withContext(uiDispatcher()) { postingMessageState.value = Success(dto) }
        }.onFailure {
            it.printStackTrace()
            postingMessageState.value = Failure(it, it.message)
        }
    }
}
