package app.chat.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.repository.ChatRepository;

public final class SendAckUseCase {
    public final ChatRepository chatRepository;

    public SendAckUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /**
     * Passes the string on unchecked. A suspended marker goes back to the caller unchanged, and
     * any completed result is replaced with Unit.
     */
    public final Object execute_ivLF3ug(String str, Continuation<? super Unit> continuation) {
        Object sendAckForMessage_ivLF3ug = this.chatRepository.sendAckForMessage_ivLF3ug(str, continuation);
        if (sendAckForMessage_ivLF3ug == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sendAckForMessage_ivLF3ug;
        }
        return Unit.INSTANCE;
    }
}
