package app.chat.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import taxi.tapsi.chat.repository.ChatRepository;

import app.chat.model.ChatMessagingConfig;

public final class GetConfigUseCase {
    public final ChatRepository repository;

    public GetConfigUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    /**
     * Never suspends and ignores the continuation. It returns the repository's config value
     * directly.
     */
    public final Object execute(Continuation<? super StateFlow<ChatMessagingConfig>> continuation) {
        return this.repository.config();
    }
}
