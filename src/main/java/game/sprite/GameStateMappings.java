/*
 * Table from GameState ordinal to switch case number: Started 1, Stopped 2, Initialized 3; a state
 * not listed keeps 0 and so matches no case.
 */
package game.sprite;

public final class GameStateMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[GameController.GameState.values().length];

    static {
        $EnumSwitchMapping$0[GameController.GameState.Started.ordinal()] = 1;
        $EnumSwitchMapping$0[GameController.GameState.Stopped.ordinal()] = 2;
        $EnumSwitchMapping$0[GameController.GameState.Initialized.ordinal()] = 3;
    }
}
