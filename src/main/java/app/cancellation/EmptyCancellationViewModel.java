/*
 * Stateless cancellation model with one shared INSTANCE, created when the class is first
 * initialised.
 */
package app.cancellation;

public final class EmptyCancellationViewModel extends CancellationViewModel {
    public static final EmptyCancellationViewModel INSTANCE;

    static {
        EmptyCancellationViewModel emptyCancellationViewModel = new EmptyCancellationViewModel();
        INSTANCE = emptyCancellationViewModel;
    }

    public EmptyCancellationViewModel() {
        super(null);
    }
}
