/*
 * Asks LocationApi whether a coordinate should be offered as a favorite, and keeps the last
 * qualifying coordinate in a shared property.
 */
package app.data.repository

import app.credit.repository.FavoriteSuggestionRepository
import taxi.tap30.api.LocationApi
import taxi.tap30.passenger.domain.entity.Coordinates

internal class SharedActivityRepositoryImp(private val locationApi: LocationApi) :
    FavoriteSuggestionRepository {

    override var hasFavoriteCandidate: Coordinates? = null

    /**
     * Each call overwrites the property: coordinates if approved, otherwise null; if the API call
     * throws, the old value remains.
     */
    override suspend fun isFavoriteCandidate(coordinates: Coordinates) {
        hasFavoriteCandidate = coordinates.takeIf {
            locationApi
                .isFavoriteCandidate(it.latitude, it.longitude)
                .data
                .isFavoriteCandidate
        }
    }
}
