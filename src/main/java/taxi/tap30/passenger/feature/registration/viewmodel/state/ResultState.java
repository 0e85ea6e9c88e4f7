package taxi.tap30.passenger.feature.registration.viewmodel.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base for the registration result states. getData is null for the empty and idle states.
 */
public abstract class ResultState<T> {
    public ResultState() {
    }

    /**
     * Only delegates to the no-argument constructor.
     */
    public ResultState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract T getData();
}
