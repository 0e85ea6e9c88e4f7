/*
 * Reducer that marks the origin as not approved, keeping other state.
 */
package app.home.viewmodel

internal object UnapproveOrigin : (HomeState) -> HomeState {
    override fun invoke(oldState: HomeState): HomeState {
        return oldState.copy(origin = oldState.origin.withApproved(false))
    }
}
