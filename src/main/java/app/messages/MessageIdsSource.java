package app.messages;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of message ids that user has read from the corresponding store.
 */
public interface MessageIdsSource {
  /**
   * Each emission is a Set, so an id appears at most once.
   */
  Flow<Set<String>> readMessageIds();
}
