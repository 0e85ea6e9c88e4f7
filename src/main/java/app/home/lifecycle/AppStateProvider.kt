/*
 * Holds the app's foreground or background state in a StateFlow that starts as BACKGROUND;
 * updateState replaces the value and collectors receive the latest one.
 */
package app.home.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface AppStateProvider {
    val state: Flow<AppState>

    fun updateState(state: AppState)

    enum class AppState { FOREGROUND, BACKGROUND }
}

class AppStateHolder : AppStateProvider {
    override val state = MutableStateFlow(AppStateProvider.AppState.BACKGROUND)

    override fun updateState(state: AppStateProvider.AppState) {
        // StateFlow skips a value equal to the current one, so repeating a state does not notify
        // collectors again.
        this.state.value = state
    }
}
