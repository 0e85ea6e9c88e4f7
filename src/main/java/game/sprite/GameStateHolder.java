/*
 * Remembers the last game state passed to onStateChanged, starting at Initialized, and answers
 * queries against it. It ignores ticks apart from the null check on settings, and its start and
 * stop hooks only call the no-op defaults.
 */
package game.sprite;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController.GameState;
import kotlin.jvm.internal.Intrinsics;

public final class GameStateHolder implements GameComponent {
    public GameState state = GameState.Initialized;

    @Override
    public void onStart() {
        GameComponent.GameComponentDefaults.onStart(this);
    }

    @Override
    public void onStateChanged(GameState gameState) {
        Intrinsics.checkNotNullParameter(gameState, "state");
        GameComponent.GameComponentDefaults.onStateChanged(this, gameState);
        // Stored after the null check, so a null state throws and leaves the previous state in
        // place.
        this.state = gameState;
    }

    @Override
    public void onStop() {
        GameComponent.GameComponentDefaults.onStop(this);
    }

    @Override
    public void onUpdate(double deltaTime, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
    }

    public final boolean isStarted() {
        return state == GameState.Started;
    }

    public final boolean isFinishing() {
        return state == GameState.Finishing;
    }

    public final GameState currentState() {
        return this.state;
    }
}
