/*
 * Suspending Retrofit reads of the inbox: the list of messages, and one message's details by id.
 */
package app.inbox.api

import retrofit2.http.GET
import retrofit2.http.Path
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.inbox.GetInboxMessageDetailsDto
import taxi.tap30.passenger.feature.inbox.GetInboxMessagesDto

interface InboxApi {
    @GET("v2.2/message/inbox")
    suspend fun getInboxMessages(): ApiResponse<GetInboxMessagesDto>

    /**
     * Shares its name with the list call, and the messageId argument selects this overload.
     */
    @GET("v2.2/message/{messageId}")
    suspend fun getInboxMessages(@Path("messageId") messageId: String): ApiResponse<GetInboxMessageDetailsDto>
}
