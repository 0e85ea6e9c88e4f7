package app.chat.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.domain.Originator;
import taxi.tapsi.chat.domain.remote.ChatMessageDto;
import taxi.tapsi.chat.domain.remote.GetMessagesResponseDto;
import taxi.tapsi.chat.domain.remote.SuggestedReplyDto;

import app.chat.model.ChatMessage;
import app.chat.model.ChatRoomId;
import app.chat.model.GetMessagesResponse;
import app.chat.model.MessageContent;
import app.chat.model.MessageId;
import app.chat.model.SuggestedReply;
import app.chat.model.SuggestedReplyId;

/**
 * Converts remote chat DTOs into app models.
 */
public final class ChatMessageMapper {
    /**
     * Only Text and Image bodies are supported. Any other subtype throws IllegalStateException,
     * which toChatMessage turns into null.
     */
    public static final MessageContent toBody(ChatMessageDto.Body body) {
        Intrinsics.checkNotNullParameter(body, "$this$toBody");
        if (body instanceof ChatMessageDto.Body.Text) {
            ChatMessageDto.Body.Text text = (ChatMessageDto.Body.Text) body;
            return new MessageContent.Text(text.getContent(), text.getLink());
        } else if (!(body instanceof ChatMessageDto.Body.Image)) {
            throw new IllegalStateException("Can't handle this type");
        } else {
            ChatMessageDto.Body.Image image = (ChatMessageDto.Body.Image) body;
            return new MessageContent.Image(image.getUrl(), image.getLink());
        }
    }

    // Returns null for unknown message types or when the mapping fails.
    public static final ChatMessage toChatMessage(ChatMessageDto chatMessageDto) {
        Object result;
        ChatMessage chatMessage;
        Intrinsics.checkNotNullParameter(chatMessageDto, "$this$toChatMessage");
        // Every Throwable from mapping is caught, including unsupported bodies or originators. One
        // bad message then cannot abort a whole page.
        try {
            Result.Companion companion = Result.Companion;
            if (chatMessageDto instanceof ChatMessageDto.Chat) {
                String messageId = MessageId.constructor_impl(chatMessageDto.getId());
                MessageContent body = toBody(chatMessageDto.getBody());
                String roomId = ChatRoomId.constructor_impl(chatMessageDto.getRoomId());
                boolean shouldNotify = chatMessageDto.getShouldNotify();
                Long seenTime = chatMessageDto.getSeenTime();
                Originator originator = toOriginator(chatMessageDto.getOriginator());
                List<SuggestedReplyDto> suggestedReplies = chatMessageDto.getSuggestedReplies();
                // Sized from the reply list. The default of 10 applies only to iterables whose
                // size is unknown.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedReplies, 10));
                Iterator<SuggestedReplyDto> it = suggestedReplies.iterator();
                while (it.hasNext()) {
                    arrayList.add(toSuggestedReply((SuggestedReplyDto) it.next()));
                }
                chatMessage = new ChatMessage.RemoteMessage(messageId, body, roomId, shouldNotify, seenTime, originator, arrayList, chatMessageDto.getCreatedAt(), null);
            } else if (chatMessageDto instanceof ChatMessageDto.Announcement) {
                String messageId2 = MessageId.constructor_impl(chatMessageDto.getId());
                MessageContent body2 = toBody(chatMessageDto.getBody());
                String roomId2 = ChatRoomId.constructor_impl(chatMessageDto.getRoomId());
                boolean shouldNotify2 = chatMessageDto.getShouldNotify();
                Long seenTime2 = chatMessageDto.getSeenTime();
                List<SuggestedReplyDto> suggestedReplies2 = chatMessageDto.getSuggestedReplies();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedReplies2, 10));
                Iterator<SuggestedReplyDto> it2 = suggestedReplies2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(toSuggestedReply((SuggestedReplyDto) it2.next()));
                }
                chatMessage = new ChatMessage.StatusUpdateMessage(messageId2, body2, roomId2, shouldNotify2, seenTime2, arrayList2, chatMessageDto.getCreatedAt(), null);
            } else {
                // Any other message subtype maps to null as a success, so no stack trace is
                // printed for it.
                chatMessage = null;
            }
            result = Result.constructor_impl(chatMessage);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A failure is printed and then reported as null, the same as an unknown type. Callers
        // cannot tell the two cases apart.
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            exception.printStackTrace();
        }
        if (Result.isFailure_impl(result)) {
            return null;
        }
        // On success the Result holds the message itself, possibly null, so a direct cast unwraps
        // it.
        return (ChatMessage) result;
    }

    public static final GetMessagesResponse toGetMessageResponse(GetMessagesResponseDto getMessagesResponseDto) {
        Intrinsics.checkNotNullParameter(getMessagesResponseDto, "$this$toGetMessageResponse");
        // Messages that map to null are dropped and the rest keep their order. For example, 3 DTOs
        // where one is neither Chat nor Announcement give 2 messages. The paging flags are copied
        // unchanged.
        List<ChatMessageDto> messages = getMessagesResponseDto.getMessages();
        ArrayList arrayList = new ArrayList();
        for (ChatMessageDto chatMessageDto : messages) {
            ChatMessage chatMessage = toChatMessage(chatMessageDto);
            if (chatMessage != null) {
                arrayList.add(chatMessage);
            }
        }
        return new GetMessagesResponse(arrayList, getMessagesResponseDto.getHasNext(), getMessagesResponseDto.getHasPrevious());
    }

    public static final Originator toOriginator(ChatMessageDto.Originator originator) {
        Intrinsics.checkNotNullParameter(originator, "$this$toOriginator");
        // User maps to a shared instance. System gets a new instance on every call. Self keeps its
        // client id.
        if (originator instanceof ChatMessageDto.Originator.User) {
            return Originator.User.INSTANCE;
        }
        if (originator instanceof ChatMessageDto.Originator.System) {
            return new Originator.System();
        }
        // Any other originator throws. Inside toChatMessage this makes the whole message null.
        if (!(originator instanceof ChatMessageDto.Originator.Self)) {
            throw new IllegalStateException("Can't handle this type");
        }
        return new Originator.Self(((ChatMessageDto.Originator.Self) originator).getClientId());
    }

    public static final SuggestedReply toSuggestedReply(SuggestedReplyDto suggestedReplyDto) {
        Intrinsics.checkNotNullParameter(suggestedReplyDto, "$this$toSuggestedReply");
        // The reply id is only null-checked, not wrapped.
        return new SuggestedReply(SuggestedReplyId.constructor_impl(suggestedReplyDto.getId()), suggestedReplyDto.getContent(), null);
    }
}
