package app.inbox.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.inbox.GetInboxMessageDetailsDto;
import taxi.tap30.passenger.feature.inbox.GetInboxMessagesDto;

public interface InboxApi {
    @GET("v2.2/message/inbox")
    Object getInboxMessages(Continuation<? super ApiResponse<GetInboxMessagesDto>> continuation);

    /**
     * Overload of getInboxMessages that fetches one message's details; the id fills the
     * {messageId} path segment.
     */
    @GET("v2.2/message/{messageId}")
    Object getInboxMessages(@Path("messageId") String str, Continuation<? super ApiResponse<GetInboxMessageDetailsDto>> continuation);
}
