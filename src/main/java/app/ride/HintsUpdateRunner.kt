/*
 * Refreshes hints through the view model's hints data store.
 */
package app.ride

internal suspend fun RideViewModel.hintsUpdateRunner() {
    hintsDataStore.getAndUpdateHints()
}
