/*
 * Keeps read message ids in an in-memory state flow. readMessage replaces the held set with a new
 * set that adds the id, and readMessageIds returns that same flow, so collectors see each change.
 */
package app.inbox.state;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReadMessageStore implements ReadMessageRepository {
    public final MutableStateFlow<Integer> unreadCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Set<String>> readIds = StateFlowKt.MutableStateFlow(SetsKt.emptySet());

    @Override // app.inbox.state.ReadMessageRepository
    public void readMessage(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        MutableStateFlow<Set<String>> mutableStateFlow = this.readIds;
        // If the id is already present, the new set is equal to the old one, and a state flow
        // drops equal values, so collectors are not notified again.
        mutableStateFlow.setValue(SetsKt.plus(mutableStateFlow.getValue(), messageId));
    }

    @Override // app.messages.MessageIdsSource
    public Flow<Set<String>> readMessageIds() {
        return this.readIds;
    }
}
