/*
 * Hands a new messaging config to the repository, which this class exposes publicly.
 */
package app.chat.usecase

import app.chat.model.ChatMessagingConfig
import taxi.tapsi.chat.repository.ChatRepository

class UpdateConfigUseCase(val repository: ChatRepository) {
    suspend fun execute(chatMessagingConfig: ChatMessagingConfig) {
        repository.updateConfig(chatMessagingConfig)
    }
}
