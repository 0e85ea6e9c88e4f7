/*
 * Turns the stream of app configurations into a stream of their menu item lists.
 */
package app.menu.aggregation

import app.credit.repository.AppConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import taxi.tap30.passenger.domain.entity.MenuConfigDto

class GetMenuItems(private val appRepository: AppConfigRepository) {
    fun execute(): Flow<List<MenuConfigDto.Item>> {
        // The flow consumes the channel, so it can be collected only once.
        return appRepository.appConfigData().consumeAsFlow()
            .map { it.menuConfig.items }
    }
}
