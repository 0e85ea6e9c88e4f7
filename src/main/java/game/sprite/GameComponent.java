/*
 * Lifecycle contract for game parts: start, state change, stop and a per-tick update. Only
 * onUpdate must be implemented. The other hooks default to static helpers in
 * GameComponentDefaults, which do nothing except that onStateChanged rejects a null state.
 */
package game.sprite;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController.GameState;
import kotlin.jvm.internal.Intrinsics;

public interface GameComponent {

    default void onStart() {
        GameComponentDefaults.onStart(this);
    }

    default void onStateChanged(GameState gameState) {
        GameComponentDefaults.onStateChanged(this, gameState);
    }

    default void onStop() {
        GameComponentDefaults.onStop(this);
    }

    void onUpdate(double tickInSeconds, DifficultySettings difficultySettings);

    public final class GameComponentDefaults {
        public static void onStart(GameComponent gameComponent) {
        }

        public static void onStateChanged(GameComponent gameComponent, GameState gameState) {
            Intrinsics.checkNotNullParameter(gameState, "state");
        }

        public static void onStop(GameComponent gameComponent) {
        }
    }
}
