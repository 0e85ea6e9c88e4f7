/*
 * Retrofit endpoints for one chat room, addressed by roomId in the path. Recent and paged message
 * fetches share one GET URL, and POSTs mark the room seen or add a message.
 */
package app.chat.di

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.VoidDto
import taxi.tap30.passenger.feature.ride.chat.PostChatMessageResponseDto
import taxi.tapsi.chat.domain.remote.GetMessagesResponseDto
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

interface ChatApi {
    /**
     * Same URL as fetchPagedMessages, but sent without messageId or offset.
     */
    @GET("v1/chat/room/{roomId}/message")
    suspend fun fetchRecentMessages(@Path("roomId") roomId: String): ApiResponse<GetMessagesResponseDto>

    /** A negative offset pages backwards from the given message. */
    @GET("v1/chat/room/{roomId}/message")
    suspend fun fetchPagedMessages(@Path("roomId") roomId: String, @Query("messageId") messageId: String, @Query("offset") offset: Int): ApiResponse<GetMessagesResponseDto>

    /**
     * Returns VoidDto directly rather than wrapped in ApiResponse like the other calls.
     */
    @POST("v1/chat/room/{roomId}/seen")
    suspend fun markRoomAsSeen(@Path("roomId") roomId: String): VoidDto

    @POST("v1/chat/room/{roomId}/message")
    suspend fun postMessage(@Path("roomId") roomId: String, @Body message: NewChatMessageDto): ApiResponse<PostChatMessageResponseDto>
}
