/*
 * Passes a search result the user picked to approveSearch on the search data source, inside a
 * launched coroutine so the call returns without waiting for it.
 */
package home.feedback

import app.common.mvi.ContextualViewModel
import app.search.SearchDataSource
import app.search.model.SelectedFromSearch
import kotlinx.coroutines.launch

class HomeSearchFeedbackViewModel(
    private val searchRepository: SearchDataSource
) : ContextualViewModel() {

    fun suggestionSelected(
        selectedFromSearch: SelectedFromSearch
    ) {
        launch {
            searchRepository.approveSearch(selectedFromSearch)
        }

    }
}
