/*
 * Exposes the set of read message ids as a flow and lets callers mark one message read.
 */
package app.inbox.state;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import app.messages.MessageIdsSource;

public interface ReadMessageRepository extends MessageIdsSource {
    @Override // app.messages.MessageIdsSource
    Flow<Set<String>> readMessageIds();

    void readMessage(String messageId);
}
