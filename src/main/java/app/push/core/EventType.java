/*
 * Kinds of message passed to the push client's emit; ConnectedEventRelay sends the event kind.
 */
package app.push.core;

public enum EventType {
    message,
    event,
    track
}
