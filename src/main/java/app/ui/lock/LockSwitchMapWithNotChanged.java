package app.ui.lock;

/**
 * Switch mapping for all {@link LockState} values, including {@link LockState#NotChanged}.
 */
public final class LockSwitchMapWithNotChanged {
    public static final int[] $EnumSwitchMapping$0 = new int[LockState.values().length];

    static {
        // Covers every LockState value, so no ordinal is left at 0. Cases run from 1 to 3.
        $EnumSwitchMapping$0[LockState.Locked.ordinal()] = 1;
        $EnumSwitchMapping$0[LockState.Unlocked.ordinal()] = 2;
        $EnumSwitchMapping$0[LockState.NotChanged.ordinal()] = 3;
    }
}
