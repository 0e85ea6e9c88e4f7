package app.chat.usecase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.repository.ChatRepository;

import app.chat.model.MessageId;

public final class MarkMessagesAsSeenUseCase {
    public final ChatRepository chatRepository;

    public MarkMessagesAsSeenUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /**
     * The room id and list are forwarded without checks. A suspended marker must be returned as is
     * so the caller is resumed later. Any other result is replaced by Unit.
     */
    public final Object execute_2oPS_ok(String str, List<MessageId> list, Continuation<? super Unit> continuation) {
        Object markMessagesAsSeen_2oPS_ok = this.chatRepository.markMessagesAsSeen_2oPS_ok(str, list, continuation);
        if (markMessagesAsSeen_2oPS_ok == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return markMessagesAsSeen_2oPS_ok;
        }
        return Unit.INSTANCE;
    }
}
