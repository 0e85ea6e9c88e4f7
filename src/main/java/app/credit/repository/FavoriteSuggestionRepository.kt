/*
 * Holds a nullable candidate coordinate that the default methods return and reset to null, while
 * implementers supply isFavoriteCandidate.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.Coordinates

interface FavoriteSuggestionRepository {
    var hasFavoriteCandidate: Coordinates?

    suspend fun isFavoriteCandidate(coordinates: Coordinates)

    fun hasFavoriteSuggestion(): Coordinates? = hasFavoriteCandidate

    fun clearFavoriteSuggestion() {
        hasFavoriteCandidate = null
    }
}
