/*
 * Progress of a checkpoint relative to the ride's next checkpoint step.
 */
package app.ride;

public enum CheckPointStatus {
    TODO,
    IN_PROGRESS,
    DONE;

}
