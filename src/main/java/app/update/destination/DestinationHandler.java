/*
 * Base class for chain steps: destination() returns this step's result when canHaveDestination
 * holds. Otherwise it forwards to the next step, and returns null past the last one.
 */
package app.update.destination;

public abstract class DestinationHandler<T> implements DestinationStep<T> {
    public DestinationStep<T> next;

    @Override // app.update.destination.DestinationStep
    public T destination() {
        // getDestination is called only after this check, so subclasses may assume their data
        // exists there.
        if (canHaveDestination()) {
            return getDestination();
        }
        DestinationStep<T> destinationStep = this.next;
        if (destinationStep != null) {
            return destinationStep.destination();
        }
        return null;
    }

    @Override // app.update.destination.DestinationStep
    public void next(DestinationStep<T> destinationStep) {
        this.next = destinationStep;
    }

    public abstract boolean canHaveDestination();

    public abstract T getDestination();
}
