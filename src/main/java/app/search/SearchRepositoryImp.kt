/*
 * Implements the search data source by turning domain values into request objects for SearchApi
 * and unwrapping the responses. Search returns the address list, while the approve and select
 * calls return nothing.
 */
package app.search

import app.search.model.ApproveSearchRequest
import app.search.model.SearchRequest
import app.search.model.SelectSearchRequest
import app.search.model.SelectedFromSearch
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.api.toCoordinatesDto
import taxi.tap30.passenger.domain.entity.Coordinates

class SearchRepositoryImp(private val searchApi: SearchApi) : SearchDataSource {

    override suspend fun approveSearch(selectedFromSearch: SelectedFromSearch) {
        // Sends the result id together with the chosen location converted to its DTO form.
        searchApi.approveSearch(ApproveSearchRequest(selectedFromSearch.searchResultId, selectedFromSearch.selectedLocation.toCoordinatesDto()))
    }

    override suspend fun search(
        query: String,
        currentLocation: Coordinates?,
        cameraLocation: Coordinates?,
        iconVersion: String
    ): List<SearchResultItemDto> {
        // Null current or camera locations stay null in the request rather than being defaulted,
        // and only data.addresses of the response is returned.
        return searchApi.search(
            SearchRequest(
                query = query,
                location = currentLocation?.toCoordinatesDto(),
                camera = cameraLocation?.toCoordinatesDto(),
                iconVersion = iconVersion
            )
        ).data.addresses
    }

    override suspend fun selectSearch(searchResultId: String) {
        searchApi.selectSearch(SelectSearchRequest(searchResultId))
    }

}
