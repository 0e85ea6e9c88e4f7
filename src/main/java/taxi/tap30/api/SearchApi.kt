/*
 * Location search and ranking, each offered twice: once as a suspending call and once as an RxJava
 * Single, on the same path and with the same body type.
 */
package taxi.tap30.api

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("v2.1/location/search")
    suspend fun search(@Body searchAddressRequestDto: SearchAddressRequestDto): ApiResponse<SearchResponseDto>

    @POST("v2/location/search/rank")
    suspend fun rankSearch(@Body rankSearchRequestDto: RankSearchRequestDto): VoidDto

    /**
     * The same POST as rankSearch, for callers that work with Single.
     */
    @POST("v2/location/search/rank")
    fun rankSearchResult(@Body payload: RankSearchRequestDto): Single<VoidDto>

    @POST("v2.1/location/search")
    fun searchAddress(@Body payload: SearchAddressRequestDto): Single<ApiResponse<SearchResponseDto>>
}
