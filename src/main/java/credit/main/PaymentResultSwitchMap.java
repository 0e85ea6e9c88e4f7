package credit.main;

import g.f.a.f_2;

public final class PaymentResultSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0 = new int[f_2.values().length];

    static {
        $EnumSwitchMapping$0[f_2.POP_EXIT.ordinal()] = 1;
    }
}
