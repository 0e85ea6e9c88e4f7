/*
 * Returns the favorites list from the cache or the repository. Any cached list is first pushed
 * into the data store, and a successful fetch goes to the sync use case.
 */
package app.favorite.usecase

import app.credit.repository.FavoriteLocationRepository
import favorites.FavoritesRepository
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.feature.favorite.usecase.FavoriteCache

class GetFavorites(
    private val favoriteLocationRepository: FavoriteLocationRepository,
    private val updateFavorites: FavoriteSyncUseCase,
    private val favoriteDataStore: FavoritesRepository,
    private val favoriteCache: FavoriteCache,
) : FavoriteListUseCase<SmartLocation> {

    override suspend fun execute(useCache: Boolean): List<SmartLocation> {
        val favorites = favoriteCache.getCache()
        // The cached list reaches the data store even when a fetch follows.
        favorites?.apply { favoriteDataStore.updateFavorites(this) }
        // With useCache set and nothing cached, this returns an empty list and never fetches; if a
        // later fetch fails with nothing cached, its error is rethrown.
        if (useCache) return favorites ?: emptyList()

        // Falls back to the cached favorites when fetching them fails
        return runCatching { favoriteLocationRepository.getFavoriteLocations() }
            .onSuccess { updateFavorites.execute(it) }
            .getOrElse { error -> favorites ?: throw error }
    }
}
