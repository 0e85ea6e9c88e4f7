/*
 * Adds a favorite: the repository stores the location, its result is appended to the data store's
 * current list, and that list then goes to the sync use case.
 */
package app.favorite.usecase

import app.credit.repository.FavoriteLocationRepository
import favorites.FavoritesRepository
import taxi.tap30.SmartLocation

class AddFavorite(
    private val favoriteLocationRepository: FavoriteLocationRepository,
    private val updateFavorites: FavoriteSyncUseCase,
    private val favoriteDataStore: FavoritesRepository,
) : ProcessFavoriteUseCase<SmartLocation> {

    override suspend fun execute(smartLocation: SmartLocation): SmartLocation {
        // The location returned by the repository, not the input, is appended and returned.
        val favorite = favoriteLocationRepository.addFavoriteLocation(smartLocation)
        val favorites = favoriteDataStore.favorites().value
            .toMutableList()
            .apply { add(element = favorite) }
        updateFavorites.execute(favorites)
        return favorite
    }
}
