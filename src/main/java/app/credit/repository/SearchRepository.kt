/*
 * Search and search ranking come in two forms each with the same arguments: suspending search and
 * rankSearch, and RxJava searchAddress returning a Single and rankSearchResult returning a
 * Completable.
 */
package app.credit.repository

import io.reactivex.Single

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SearchSuggestion

interface SearchRepository {
    suspend fun rankSearch(query: String, coordinates: Coordinates, selected: Place)

    fun rankSearchResult(query: String, coordinates: Coordinates, selected: Place): io.reactivex.Completable

    fun searchAddress(query: String, coordinates: Coordinates): Single<List<SearchSuggestion>>

    suspend fun search(query: String, coordinates: Coordinates): List<SearchSuggestion>
}
