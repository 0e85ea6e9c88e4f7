/*
 * Approves a chosen search result. As a coroutine body, it sends the result's id and the given map
 * position, converted to a location, to the view model's search repository.
 */
package app.home.viewmodel

import app.search.model.SelectedFromSearch
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CoroutineScope
import taxi.tap30.passenger.domain.entity.toLocation

internal class ApproveSearchCoroutine(
    private val searchResult: SearchResult,
    private val viewModel: HomeViewModel,
    private val location: LatLng
  ) : (suspend CoroutineScope.() -> Unit){
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.searchRepository.approveSearch(
      SelectedFromSearch(
          selectedResultID = searchResult.id,
          targetLocation = location.toLocation()
      )
    )
  }
}
