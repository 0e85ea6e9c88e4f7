/*
 * Streams menu items from GetMenuItems into the view state, starting the load at construction and
 * replacing the whole item list each time the returned flow emits.
 */
package app.menu

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.menu.aggregation.GetMenuItems
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.MenuConfigDto

class MenuViewModel(
    private val getMenuItems: GetMenuItems,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<MenuViewModel.State>(State(), coroutineDispatcherProvider) {
    data class State(val menuItems: List<MenuConfigDto.Item> = emptyList())

    init {
        getItems()
    }

    fun getItems() {
        launch {
            withContext(ioDispatcher()) {
                // Any exception from execute or collection is caught and dropped, so the state
                // keeps its last list, which starts empty.
                runCatching {
                    getMenuItems.execute()
                        .collect { menuItems ->
                            applyState { copy(menuItems = menuItems) }
                        }
                }
            }
        }
    }
}
