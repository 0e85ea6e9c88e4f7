package app.ui.lock;

/**
 * Switch mapping for {@link LockState#Locked} and {@link LockState#Unlocked}.
 */
public final class LockSwitchMap {
    /**
     * Indexed by LockState ordinal. NotChanged keeps the default 0, so it matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LockState.values().length];

    static {
        $EnumSwitchMapping$0[LockState.Locked.ordinal()] = 1;
        $EnumSwitchMapping$0[LockState.Unlocked.ordinal()] = 2;
    }
}
