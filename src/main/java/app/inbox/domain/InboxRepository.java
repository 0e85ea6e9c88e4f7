package app.inbox.domain;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.feature.inbox.InboxMessage;
import taxi.tap30.passenger.feature.inbox.InboxMessageDetail;

/**
 * Inbox access that returns domain models rather than ApiResponse wrappers.
 */
public interface InboxRepository {
    Object getInbox(Continuation<? super List<InboxMessage>> continuation);

    Object getInboxDetails(String str, Continuation<? super InboxMessageDetail> continuation);
}
