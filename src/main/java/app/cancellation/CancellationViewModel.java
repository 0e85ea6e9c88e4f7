/*
 * Abstract base for cancellation screen models, with no state of its own.
 */
package app.cancellation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CancellationViewModel {
    public CancellationViewModel() {
    }

    public CancellationViewModel(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
