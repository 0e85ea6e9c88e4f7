package app.chat.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.repository.ChatRepository;

import app.chat.model.ChatMessagingConfig;

public final class UpdateConfigUseCase {
    public final ChatRepository repository;

    public UpdateConfigUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    /**
     * The update is synchronous and never suspends. The continuation is unused and Unit is
     * returned immediately.
     */
    public final Object execute(ChatMessagingConfig chatMessagingConfig, Continuation<? super Unit> continuation) {
        this.repository.updateConfig(chatMessagingConfig);
        return Unit.INSTANCE;
    }
}
