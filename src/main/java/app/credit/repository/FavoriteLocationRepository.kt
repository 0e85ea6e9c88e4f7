/*
 * Adds, lists and removes favorite locations with suspending calls; userLoggedOut is the one
 * non-suspending member.
 */
package app.credit.repository

import taxi.tap30.SmartLocation

interface FavoriteLocationRepository {

    fun userLoggedOut()

    suspend fun addFavoriteLocation(smartLocation: SmartLocation): SmartLocation

    suspend fun getFavoriteLocations(): List<SmartLocation>

    suspend fun removeFavoriteLocation(id: Int)
}
