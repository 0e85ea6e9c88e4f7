package app.search;

import r.z.a;
import r.z.o_2;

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
  @o_2("v2.2/search/feedback/approve")
  Object approveSearch(@a ApproveSearchRequest search, Continuation<? super VoidDto> continuation);

  /**
   * Searches with the given request.
   *
   * @param request The search request.
   */
  @o_2("v2.2/search")
  Object search(@a SearchRequest request, Continuation<? super ApiResponse<SearchResultDto>> continuation);

  /**
   * Select search feedback.
   *
   * @param search The search data to select.
   */
  @o_2("v2.2/search/feedback/select")
  Object selectSearch(@a SelectSearchRequest search, Continuation<? super VoidDto> continuation);
}
