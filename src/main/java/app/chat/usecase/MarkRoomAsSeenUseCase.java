package app.chat.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tapsi.chat.repository.ChatRepository;

public final class MarkRoomAsSeenUseCase {
    public final ChatRepository chatRepository;

    public MarkRoomAsSeenUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /**
     * Forwards the room id unchecked. If the repository suspends, its marker is returned
     * unchanged. Otherwise the repository's value is dropped and Unit is returned.
     */
    public final Object execute_GS1Ie9s(String str, Continuation<? super Unit> continuation) {
        Object markRoomAsSeen_GS1Ie9s = this.chatRepository.markRoomAsSeen_GS1Ie9s(str, continuation);
        if (markRoomAsSeen_GS1Ie9s == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return markRoomAsSeen_GS1Ie9s;
        }
        return Unit.INSTANCE;
    }
}
