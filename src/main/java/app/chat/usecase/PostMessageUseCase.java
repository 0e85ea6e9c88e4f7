package app.chat.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.domain.remote.NewChatMessageDto;

import taxi.tapsi.chat.repository.ChatRepository;

import app.chat.model.ChatMessage;

public final class PostMessageUseCase {
    public final ChatRepository chatRepository;

    public PostMessageUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /**
     * Returns the repository's result or suspended marker unchanged. The posted ChatMessage
     * therefore comes from the repository, not from here.
     */
    public final Object execute_to2aoy0(String str, NewChatMessageDto newChatMessageDto, Continuation<? super ChatMessage> continuation) {
        return this.chatRepository.postMessage_to2aoy0(str, newChatMessageDto, continuation);
    }
}
