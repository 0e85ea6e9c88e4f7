/*
 * Produces the two bottom-sheet event buses, one for state and one for state changes; every call
 * constructs a new bus that is not shared.
 */
package app.di.providers;

import app.event.BottomSheetStateChangeEventBus;
import app.event.BottomSheetStateEventBus;

public class BottomSheetModule {

    public BottomSheetStateEventBus bottomSheetStateBus() {
        return new BottomSheetStateEventBus();
    }

    public BottomSheetStateChangeEventBus bottomSheetStateChangeBus() {
        return new BottomSheetStateChangeEventBus();
    }
}
