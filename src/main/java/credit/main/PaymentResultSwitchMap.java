package credit.main;

import com.bluelinelabs.conductor.ControllerChangeType;

public final class PaymentResultSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0 = new int[ControllerChangeType.values().length];

    static {
        $EnumSwitchMapping$0[ControllerChangeType.POP_EXIT.ordinal()] = 1;
    }
}
