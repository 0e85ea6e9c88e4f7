/*
 * Removes a favorite by id in the repository, then filters that id out of the data store's current
 * list and hands the rest to the sync use case.
 */
package app.favorite.usecase

import app.credit.repository.FavoriteLocationRepository
import favorites.FavoritesRepository

class RemoveFavorite(
    private val favoriteLocationRepository: FavoriteLocationRepository,
    private val favoriteDataStore: FavoritesRepository,
    private val updateFavorites: FavoriteSyncUseCase,
) : SaveFavoriteUseCase<Int> {

    override suspend fun execute(smartLocationId: Int) {
        favoriteLocationRepository.removeFavoriteLocation(smartLocationId)
        val favorites = favoriteDataStore.favorites().value
            .toMutableList()
            .filter { it.id != smartLocationId }
        // An unknown id still triggers a sync of the unchanged list.
        updateFavorites.execute(favorites)
    }
}
