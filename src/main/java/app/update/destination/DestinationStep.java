/*
 * One chain link: it yields a result or null, and accepts a successor.
 */
package app.update.destination;

public interface DestinationStep<T> {
    T destination();

    void next(DestinationStep<T> destinationStep);
}
