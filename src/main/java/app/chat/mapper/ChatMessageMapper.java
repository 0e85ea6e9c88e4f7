/*
 * Turns remote chat DTOs into the app's chat model. toGetMessageResponse runs toChatMessage over
 * each message of a page. toChatMessage picks the model type from the DTO subtype and builds it
 * with toBody, toOriginator and toSuggestedReply. Those helpers throw IllegalStateException on a
 * subtype they don't handle. toChatMessage catches any throwable and returns null, and the page
 * mapper drops that null, so one unmappable message leaves the rest of the page intact. All
 * methods are static and share no state.
 */
package app.chat.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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

public final class ChatMessageMapper {
    /**
     * Text keeps its content and link, and Image keeps its url and link. Any other Body subtype
     * throws IllegalStateException, which reaches toChatMessage and turns that whole message into
     * null.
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
        ChatMessage chatMessage;
        Intrinsics.checkNotNullParameter(chatMessageDto, "$this$toChatMessage");
        try {
            // Chat and Announcement read the same common fields. Only this branch reads an
            // originator, and it builds a RemoteMessage.
            if (chatMessageDto instanceof ChatMessageDto.Chat) {
                MessageId messageId = new MessageId(chatMessageDto.getId());
                MessageContent body = toBody(chatMessageDto.getBody());
                ChatRoomId roomId = new ChatRoomId(chatMessageDto.getRoomId());
                boolean shouldNotify = chatMessageDto.getShouldNotify();
                Long seenTime = chatMessageDto.getSeenTime();
                // The cast reaches the originator of the Chat subtype. An originator subtype that
                // toOriginator doesn't handle makes this message null.
                Originator originator = toOriginator(((ChatMessageDto.Chat) chatMessageDto).getOriginator());
                List<SuggestedReplyDto> suggestedReplies = chatMessageDto.getSuggestedReplies();
                // The initial capacity is the reply count, or 10 if the value isn't a Collection.
                // Replies keep the DTO order, and a failure on any one of them fails the whole
                // message.
                ArrayList replies = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedReplies, 10));
                Iterator<SuggestedReplyDto> it = suggestedReplies.iterator();
                while (it.hasNext()) {
                    replies.add(toSuggestedReply((SuggestedReplyDto) it.next()));
                }
                chatMessage = new ChatMessage.RemoteMessage(messageId, body, roomId, shouldNotify, seenTime, originator, replies, chatMessageDto.getCreatedAt());
            } else if (chatMessageDto instanceof ChatMessageDto.Announcement) {
                MessageId messageId = new MessageId(chatMessageDto.getId());
                MessageContent body = toBody(chatMessageDto.getBody());
                ChatRoomId roomId = new ChatRoomId(chatMessageDto.getRoomId());
                boolean shouldNotify = chatMessageDto.getShouldNotify();
                Long seenTime = chatMessageDto.getSeenTime();
                List<SuggestedReplyDto> suggestedReplies = chatMessageDto.getSuggestedReplies();
                ArrayList replies = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedReplies, 10));
                Iterator<SuggestedReplyDto> it = suggestedReplies.iterator();
                while (it.hasNext()) {
                    replies.add(toSuggestedReply((SuggestedReplyDto) it.next()));
                }
                chatMessage = new ChatMessage.StatusUpdateMessage(messageId, body, roomId, shouldNotify, seenTime, replies, chatMessageDto.getCreatedAt());
            } else {
                // Any other DTO subtype yields null without printing anything.
                chatMessage = null;
            }
        } catch (Throwable error) {
            // A failure is printed and then reported as null, the same as an unknown type.
            error.printStackTrace();
            return null;
        }
        return chatMessage;
    }

    /**
     * Keeps the order of the DTO list but skips every null from toChatMessage. For three DTOs
     * whose second has an unhandled body type, the result holds the first and third. hasNext and
     * hasPrevious are copied unchanged, even when messages were dropped.
     */
    public static final GetMessagesResponse toGetMessageResponse(GetMessagesResponseDto getMessagesResponseDto) {
        Intrinsics.checkNotNullParameter(getMessagesResponseDto, "$this$toGetMessageResponse");
        List<ChatMessageDto> messages = getMessagesResponseDto.getMessages();
        ArrayList chatMessages = new ArrayList();
        for (ChatMessageDto chatMessageDto : messages) {
            ChatMessage chatMessage = toChatMessage(chatMessageDto);
            if (chatMessage != null) {
                chatMessages.add(chatMessage);
            }
        }
        return new GetMessagesResponse(chatMessages, getMessagesResponseDto.getHasNext(), getMessagesResponseDto.getHasPrevious());
    }

    /**
     * User maps to the shared INSTANCE, System to a new object on each call, and Self keeps its
     * client id. Any other subtype throws IllegalStateException.
     */
    public static final Originator toOriginator(ChatMessageDto.Originator originator) {
        Intrinsics.checkNotNullParameter(originator, "$this$toOriginator");
        if (originator instanceof ChatMessageDto.Originator.User) {
            return Originator.User.INSTANCE;
        }
        if (originator instanceof ChatMessageDto.Originator.System) {
            return new Originator.System();
        }
        if (!(originator instanceof ChatMessageDto.Originator.Self)) {
            throw new IllegalStateException("Can't handle this type");
        }
        return new Originator.Self(((ChatMessageDto.Originator.Self) originator).getClientId());
    }

    /**
     * The id is wrapped in SuggestedReplyId, whose constructor rejects null, and the content is
     * passed through as is.
     */
    public static final SuggestedReply toSuggestedReply(SuggestedReplyDto suggestedReplyDto) {
        Intrinsics.checkNotNullParameter(suggestedReplyDto, "$this$toSuggestedReply");
        return new SuggestedReply(new SuggestedReplyId(suggestedReplyDto.getId()), suggestedReplyDto.getContent());
    }
}
