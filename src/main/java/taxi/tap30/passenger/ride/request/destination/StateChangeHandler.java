/*
 * Singleton callback for state changes of SafetyStatusViewModel. The untyped invoke casts its
 * argument to State and returns Unit. The typed invoke only rejects a null state and has no other
 * effect.
 */
package taxi.tap30.passenger.ride.request.destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feature.safety.SafetyStatusViewModel;

public final class StateChangeHandler extends Lambda implements Function1 {
    public static final StateChangeHandler INSTANCE = new StateChangeHandler();

    public StateChangeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SafetyStatusViewModel.State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SafetyStatusViewModel.State state) {
        Intrinsics.checkNotNullParameter(state, "it");
    }
}
