package app.chat.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import n.b.j3.t0;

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
    public final Object execute(Continuation<? super t0<ChatMessagingConfig>> continuation) {
        return this.repository.config();
    }
}
