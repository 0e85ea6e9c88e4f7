package app.chat.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taxi.tapsi.chat.domain.remote.NewChatMessageDto;

import app.chat.model.ChatMessage;
import app.chat.model.GetMessagesResponse;

/**
 * Remote chat calls. Each call takes the raw room id string first and may return the
 * coroutine-suspended marker instead of its result.
 */
public interface ChatRemoteDataSource {
    Object fetchPaginatedMessages_4IBqhgk(String str, String str2, int i, Continuation<? super GetMessagesResponse> continuation);

    Object fetchRecentMessages_GS1Ie9s(String str, Continuation<? super GetMessagesResponse> continuation);

    Object markRoomAsSeen_GS1Ie9s(String str, Continuation<? super Unit> continuation);

    Object postMessage_to2aoy0(String str, NewChatMessageDto newChatMessageDto, Continuation<? super ChatMessage> continuation);
}
