/*
 * Fetches the app config for a currency and service map, then updates the chat messaging config.
 */
package app.splash.usecase

import app.chat.model.ChatMessagingConfig
import app.chat.usecase.UpdateConfigUseCase
import app.credit.repository.AppConfigRepository
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.domain.entity.AppConfig

class AppConfigUseCase(
    private val appRepository: AppConfigRepository,
    private val updateChatMessagingConfig: UpdateConfigUseCase
) {

    suspend fun execute(
        currency: String,
        services: Map<String, TorvaVexServiceConfig>,
    ): AppConfig {
        val config = appRepository.fetchAppConfig(currency, services)
        // This runs only after a successful fetch. Its values are constants, not taken from the
        // fetched config.
        updateChatMessagingConfig.execute(ChatMessagingConfig(true, 512))
        return config
    }

}
