/*
 * Reducer that empties the destinations list and keeps all other state.
 */
package app.home.viewmodel

object ClearDestinations : (HomeState) -> HomeState {
    override fun invoke(oldState: HomeState): HomeState {
        return oldState.copy(destinations = emptyList())
    }
}
