/*
 * Adds, lists and removes favorite locations through FavoriteApi, mapping between SmartLocation
 * entities and DTOs; nothing is held locally, so logout has nothing to clear.
 */
package app.data.repository

import app.credit.repository.FavoriteLocationRepository
import app.mapper.mapToSmartLocation
import app.mapper.mapToSmartLocationRequestDto
import taxi.tap30.SmartLocation
import taxi.tap30.SmartLocationType
import taxi.tap30.api.FavoriteApi

class FavoriteLocationRepositoryImpl(
    private val favoriteApi: FavoriteApi
) : FavoriteLocationRepository {
    override suspend fun addFavoriteLocation(smartLocation: SmartLocation): SmartLocation {
        val reqDto = favoriteApi.addFavorite(mapToSmartLocationRequestDto(smartLocation))
        // Only the server-assigned id comes from the response; every other field is copied from
        // the input location.
        return SmartLocation(
            id = reqDto.data.id,
            place = smartLocation.place,
            title = smartLocation.title,
            type = smartLocation.type,
            iconId = smartLocation.iconId
        )
    }

    override suspend fun getFavoriteLocations(): List<SmartLocation> {
        return favoriteApi.getSmartLocations().data.smartLocations
            .map { mapToSmartLocation(it) }
            .filter { it.type == SmartLocationType.FAVORITE }
    }

    override suspend fun removeFavoriteLocation(id: Int) {
        favoriteApi.removeFavorite(id)
    }

    override fun userLoggedOut() {
    }


}
