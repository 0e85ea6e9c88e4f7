package app.search2;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.api.SearchResultItemDto;
import taxi.tap30.passenger.domain.entity.Coordinates;

/**
 * Search use case in app.
 * Should return list of destinations based on given {@code query}.
 */
public abstract class SearchUseCase {
  /**
   * Suspending call: returns the result list or the coroutine suspension marker, hence the Object
   * return type.
   */
  public abstract Object coroutine(
      String query,
      Coordinates currentLocation,
      String apiToken,
      Continuation<? super List<SearchResultItemDto>> continuation);
}
