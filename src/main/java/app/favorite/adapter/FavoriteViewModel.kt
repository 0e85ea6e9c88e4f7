/*
 * Starts coroutines that react to cached location updates and to auth status changes, and removes
 * favorites while reporting each removal through removeFavoriteSingleLiveEvent as Idle, then
 * Success or Failure.
 */
package app.favorite.adapter

import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.lifecycle.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteViewModel : BaseViewModel() {
    /**
     * Start observing favorite update.
     */
    fun observeFavoritesUpdate() {
        launch {
            // Null cache values are dropped, so the collector only receives present locations.
            getCachedLocationFlow().filterNotNull()
                .collect(FavoritesCollector(this@FavoriteViewModel, this))
        }
    }

    /**
     * Observes the user's auth status and fetches smart locations once the user is past init.
     */
    fun observeUserChanges() {
        launch {
            withContext(ioDispatcher()) {
                userDataStore.userAuthStatusStream.collect {
                    // Checked on every emission, so each status past init triggers another fetch.
                    if (it.isPastInit()) {
                        fetchSmartLocations(true)
                    }
                }
            }
        }
    }

    /**
     * emits value to [removeFavoriteSingleLiveEvent]
     */
    fun removeFavorite(id: Int) {
        launch {
            if (removeFavoriteSingleLiveEvent.value == Idle) {
                return@launch
            }

            // Setting Idle before the work makes any call arriving during this removal take the
            // early return above.
            removeFavoriteSingleLiveEvent.value = Idle

            // Exceptions from the use case become the Failure branch instead of ending the
            // coroutine.
            runCatching {
                withContext(ioDispatcher()) { removeFavoriteUseCase.execute(id) }
            }.onSuccess {
                removeFavoriteSingleLiveEvent.value = Success(Unit)
            }.onFailure { ex ->
                ex.printStackTrace()
                ex.let {
                    // Failure keeps the raw exception alongside the errorParser result.
                    removeFavoriteSingleLiveEvent.value = Failure(it, errorParser.parse(it))
                }
            }
        }
    }
}
