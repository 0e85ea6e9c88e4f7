/*
 * Turns search queries into request objects for SearchApi and maps the responses back into
 * SearchSuggestion lists. Each operation comes in two forms: a suspend function for coroutine
 * callers and an RxJava type for reactive callers. Both forms build their requests with the same
 * mappers, so both send the same request shape.
 */
package app.data.repository

import app.credit.repository.SearchRepository
import app.mapper.mapToRankSearchRequestDto
import app.mapper.mapToSearchAddressRequestDto
import app.mapper.mapToSearchSuggestion
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.SearchApi
import taxi.tap30.api.SearchResponseDto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SearchSuggestion

internal class SearchRepositoryImp(
    val api: SearchApi
) : SearchRepository {

    /**
     * Only sends the ranking request; any response body is discarded.
     */
    override suspend fun rankSearch(query: String, currentLocation: Coordinates, selectedPlace: Place) {
        api.rankSearch(mapToRankSearchRequestDto(query, currentLocation, selectedPlace))
    }

    /**
     * toCompletable ignores the success value and passes only completion or error downstream.
     */
    override fun rankSearchResult(query: String, currentLocation: Coordinates, selectedPlace: Place): Completable =
        api.rankSearchResult(mapToRankSearchRequestDto(query, currentLocation, selectedPlace)).toCompletable()

    /**
     * mapTo fills a new ArrayList in the server's order, so an empty suggestions list gives an
     * empty ArrayList.
     */
    override suspend fun search(query: String, currentLocation: Coordinates): ArrayList<SearchSuggestion> {
        return api.search(mapToSearchAddressRequestDto(query, currentLocation))
            .data
            .suggestions
            .mapTo(ArrayList()) { mapToSearchSuggestion(it) }
    }

    /**
     * The mapping runs only when the Single emits, and API errors pass through unchanged.
     */
    override fun searchAddress(query: String, currentLocation: Coordinates): Single<List<SearchSuggestion>> {
        return api.searchAddress(mapToSearchAddressRequestDto(query, currentLocation))
            .map(SearchSuggestionsMapper)
    }

    /**
     * Stateless singleton, so each subscription reuses one instance.
     */
    private object SearchSuggestionsMapper : Function<ApiResponse<SearchResponseDto>, List<SearchSuggestion>> {
        override fun apply(apiResponse: ApiResponse<SearchResponseDto>): List<SearchSuggestion> =
            apiResponse.data.suggestions.mapTo(ArrayList()) { mapToSearchSuggestion(it) }
    }
}
