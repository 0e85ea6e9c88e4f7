package app.chat.usecase

import app.chat.model.ChatMessagingConfig
import kotlinx.coroutines.flow.StateFlow
import taxi.tapsi.chat.repository.ChatRepository

class GetConfigUseCase(private val repository: ChatRepository) {
    /**
     * Never suspends; returns the repository's config flow directly.
     */
    suspend fun execute(): StateFlow<ChatMessagingConfig> = repository.config()
}
