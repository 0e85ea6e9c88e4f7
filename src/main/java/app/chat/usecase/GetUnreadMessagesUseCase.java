package app.chat.usecase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import taxi.tapsi.chat.repository.ChatRepository;

import app.chat.model.ChatMessage;

public final class GetUnreadMessagesUseCase {
    public final ChatRepository repository;

    public GetUnreadMessagesUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    /**
     * Throws on a null room id before the repository is reached. Otherwise the id is passed
     * through unchanged.
     */
    public final Flow<List<ChatMessage>> execute_W6ZU9sc(String str) {
        Intrinsics.checkNotNullParameter(str, "roomId");
        return this.repository.getUnreadMessages_W6ZU9sc(str);
    }
}
