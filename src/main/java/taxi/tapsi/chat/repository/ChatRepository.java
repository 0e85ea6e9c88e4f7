package taxi.tapsi.chat.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import taxi.tapsi.chat.domain.remote.NewChatMessageDto;

import app.chat.model.ChatMessage;
import app.chat.model.ChatMessagingConfig;
import app.chat.model.GetMessagesResponse;
import app.chat.model.MessageId;

/**
 * Chat data scoped by room. Every String parameter named in these methods is a raw id string.
 * Methods that take a Continuation may return the suspended marker.
 */
public interface ChatRepository {

    void clearRecentMessages();

    StateFlow<ChatMessagingConfig> config();

    Object fetchPaginatedMessages_4IBqhgk(String str, String str2, int i, Continuation<? super GetMessagesResponse> continuation);

    Object fetchRecentMessages_GS1Ie9s(String str, Continuation<? super GetMessagesResponse> continuation);

    Flow<List<ChatMessage>> getUnreadMessages_W6ZU9sc(String str);

    /**
     * Covers only the listed message ids. markRoomAsSeen_GS1Ie9s takes just the room id.
     */
    Object markMessagesAsSeen_2oPS_ok(String str, List<MessageId> list, Continuation<? super Unit> continuation);

    Object markRoomAsSeen_GS1Ie9s(String str, Continuation<? super Unit> continuation);

    Flow<List<ChatMessage>> messages_W6ZU9sc(String str);

    /**
     * Takes no continuation, so it returns without suspending.
     */
    void newMessagesReceived(List<? extends ChatMessage> list);

    Object postMessage_to2aoy0(String str, NewChatMessageDto newChatMessageDto, Continuation<? super ChatMessage> continuation);

    Object sendAckForMessage_ivLF3ug(String str, Continuation<? super Unit> continuation);

    StateFlow<List<ChatMessage>> unreadMessages();

    void updateConfig(ChatMessagingConfig chatMessagingConfig);
}
