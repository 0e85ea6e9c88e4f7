package app.search;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.search.model.SelectedFromSearch;
import taxi.tap30.api.SearchResultItemDto;
import taxi.tap30.passenger.domain.entity.Coordinates;

/**
 * Unlike SearchApi2, both feedback methods complete with Unit, and search yields a plain list of
 * SearchResultItemDto. selectSearch_6x1vsgM takes only the result id string.
 */
public interface SearchDataSource {
  /**
   * Approves a search item with the given {@code search} data.
   */
  Object approveSearch(SelectedFromSearch search, Continuation<? super Unit> continuation);

  /**
   * Performs a search for {@code query}, which is the string the user queried, with the given
   * {@code origin} and {@code destination} coordinates.
   */
  Object search(
    String query,
    Coordinates origin,
    Coordinates destination,
    String parent,
    Continuation<? super List<SearchResultItemDto>> continuation
  );

  /**
   * Selects a search item by its {@code searchResultId}.
   */
  Object selectSearch_6x1vsgM(String searchResultId, Continuation<? super Unit> continuation);
}
