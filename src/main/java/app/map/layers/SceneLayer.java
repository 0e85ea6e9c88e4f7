/*
 * Contract for a drawable scene layer. Only onDraw must be implemented. The start, state-change
 * and stop hooks fall back to Defaults, which forward to the GameComponent defaults, while the
 * update hook does nothing beyond a null check.
 */
package app.map.layers;

import android.graphics.Canvas;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameComponent;
import game.sprite.GameController;

import kotlin.jvm.internal.Intrinsics;

public interface SceneLayer extends GameComponent {
    void onDraw(Canvas canvas);

    @Override
    default void onStart() {
        Defaults.onStart(this);
    }

    @Override
    default void onStateChanged(GameController.GameState state) {
        Defaults.onStateChanged(this, state);
    }

    @Override
    default void onStop() {
        Defaults.onStop(this);
    }

    @Override
    default void onUpdate(double delta, DifficultySettings difficultySettings) {
        Defaults.onUpdate(this, delta, difficultySettings);
    }

    /**
     * Static helpers that let an implementing class call the default behaviour explicitly from its
     * own overrides, since a class cannot reach an interface's default method by name once it
     * overrides it.
     */
    final class Defaults {
        public static void onStart(SceneLayer sceneLayer) {
            GameComponent.GameComponentDefaults.onStart(sceneLayer);
        }

        public static void onStateChanged(SceneLayer sceneLayer, GameController.GameState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            GameComponent.GameComponentDefaults.onStateChanged(sceneLayer, state);
        }

        public static void onStop(SceneLayer sceneLayer) {
            GameComponent.GameComponentDefaults.onStop(sceneLayer);
        }

        /**
         * Performs only the null check on difficultySettings. Layers that move over time add their
         * own logic after calling it.
         */
        public static void onUpdate(SceneLayer sceneLayer, double delta, DifficultySettings difficultySettings) {
            Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        }
    }
}
