package app.search;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.search.model.ApproveSearchRequest;
import app.search.model.SearchRequest;
import app.search.model.SearchResultDto;
import app.search.model.SelectSearchRequest;
import kotlin.coroutines.Continuation;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.VoidDto;

/**
 * Each method takes its request first and hands the reply to the Continuation. Only search wraps
 * its reply in ApiResponse; both feedback calls resolve to VoidDto. All three paths share the v2.2
 * prefix.
 */
public interface SearchApi2 {
  /**
   * Approve search feedback.
   *
   * @param search The search data to approve.
   */
  @POST("v2.2/search/feedback/approve")
  Object approveSearch(@Body ApproveSearchRequest search, Continuation<? super VoidDto> continuation);

  /**
   * Searches with the given request.
   *
   * @param request The search request.
   */
  @POST("v2.2/search")
  Object search(@Body SearchRequest request, Continuation<? super ApiResponse<SearchResultDto>> continuation);

  /**
   * Select search feedback.
   *
   * @param search The search data to select.
   */
  @POST("v2.2/search/feedback/select")
  Object selectSearch(@Body SelectSearchRequest search, Continuation<? super VoidDto> continuation);
}
