package app.search

import app.search.model.ApproveSearchRequest
import app.search.model.SearchRequest
import app.search.model.SearchResultDto
import app.search.model.SelectSearchRequest
import retrofit2.http.Body
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.VoidDto

/**
 * Each method takes its request first. Only search wraps its reply in ApiResponse; both feedback
 * calls resolve to VoidDto. All three paths share the v2.2 prefix.
 */
interface SearchApi {
    /**
     * Approve search feedback.
     *
     * @param search The search data to approve.
     */
    @POST("v2.2/search/feedback/approve")
    suspend fun approveSearch(@Body search: ApproveSearchRequest): VoidDto

    @POST("v2.2/search")
    suspend fun search(@Body request: SearchRequest): ApiResponse<SearchResultDto>

    @POST("v2.2/search/feedback/select")
    suspend fun selectSearch(@Body search: SelectSearchRequest): VoidDto
}
