/*
 * Reports contact between the player and any live sprite through a callback. Each onUpdate calls
 * hasCollision, which walks the sprite engine's live sprites and tests each against the player's
 * box for overlap on both axes, after pulling the player's edges inward by fixed dp insets. The
 * colliding flag carries the result between updates, so the callback fires when contact begins
 * rather than on every frame that it lasts.
 */
package game.sprite;

import android.content.Context;

import java.util.Collection;

import app.bratenor.game.DriverGameController;
import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameController.GameState;
import app.dashboard.scene.DimensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CollisionDetector implements GameComponent {

    /**
     * Negative, from dp(16): expandLeft adds its size to the player's left edge and expandRight
     * takes it from the right edge, which narrows the player's hit box. verticalInset does the
     * same on top and bottom with dp(30).
     */
    public final float horizontalInset;

    public final float verticalInset;

    public final Function0<Unit> onCollisionDetected;

    public boolean colliding;

    public int frameCount;

    public double spawnInterval;

    public final SpriteEngine spriteEngine;

    public final DriverGameController playerController;

    public final Context context;

    public final boolean isColliding() {
        return colliding;
    }

    @Override
    public void onStart() {
        GameComponent.GameComponentDefaults.onStart(this);
    }

    @Override
    public void onStateChanged(GameState gameState) {
        Intrinsics.checkNotNullParameter(gameState, "state");
        GameComponent.GameComponentDefaults.onStateChanged(this, gameState);
    }

    @Override
    public void onStop() {
        GameComponent.GameComponentDefaults.onStop(this);
    }

    @Override
    public void onUpdate(double deltaTime, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        // With the default 0.1 interval, 1.0/0.1 gives 10, so the counter cycles 0..9. An interval
        // above 1.0 truncates the divisor to 0, and the modulo then throws ArithmeticException.
        this.frameCount = (this.frameCount + 1) % ((int) (1.0d / this.spawnInterval));
        boolean isCollision = hasCollision();
        // A new overlap sets the flag and fires the callback once. A lasting overlap does nothing
        // until an update without one clears the flag.
        if (!this.colliding && isCollision) {
            this.colliding = true;
            this.onCollisionDetected.invoke();
        } else if (this.colliding && !isCollision) {
            this.colliding = false;
        }
    }

    public CollisionDetector(
            SpriteEngine spriteEngine,
            DriverGameController playerController,
            SpriteAssets assetEngine,
            Context context,
            Function0<Unit> onCollisionDetected)
    {
        Intrinsics.checkNotNullParameter(spriteEngine, "spriteEngine");
        Intrinsics.checkNotNullParameter(playerController, "playerController");
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onCollisionDetected, "onCollisionDetected");
        this.spriteEngine = spriteEngine;
        this.playerController = playerController;
        this.context = context;
        this.onCollisionDetected = onCollisionDetected;
        this.spawnInterval = 0.1d;
        this.verticalInset = -DimensionsKt.dp(30, context);
        this.horizontalInset = -DimensionsKt.dp(16, context);
    }

    /**
     * Example: if dp(16) gives 40, horizontalInset is -40, expandLeft(100) returns 140 and
     * expandRight(300) returns 260, so the player's hit span becomes 140..260.
     */
    public final float expandLeft(float value) {
        return value - horizontalInset;
    }

    public final float expandTop(float value) {
        return value - verticalInset;
    }

    public final float expandRight(float value) {
        return value + horizontalInset;
    }

    public final float expandBottom(float value) {
        return value + verticalInset;
    }

    public final boolean hasCollision() {
        Collection<Sprite> collection = spriteEngine.aliveAssets();
        if (!collection.isEmpty()) {
            for (Sprite aliveAsset : collection) {
                if (collidesWithPlayer(aliveAsset, playerController.player())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean collidesWithPlayer(Sprite sprite, DriverGameController.PlayerGameObject player) {
        // Sprites that have not been positioned yet sit far off-screen and never collide
        float offScreenLimit = -1000;
        // Both axes must overlap. Edges that merely touch count, because rangesOverlap uses
        // inclusive bounds.
        return (sprite.getStartX() < offScreenLimit || sprite.getStartY() < offScreenLimit) ? false : rangesOverlap(sprite.getStartX(), sprite.getEndX(), expandLeft(player.getStartX()), expandRight(player.getEndX())) && rangesOverlap(sprite.getStartY(), sprite.getEndY(), expandTop(player.getStartY()), expandBottom(player.getEndY()));
    }

    /**
     * Inclusive bounds: this is true when either start lies inside the other range. For example,
     * [0,10] and [10,20] overlap, while [0,5] and [6,9] do not.
     */
    public final boolean rangesOverlap(float startA, float endA, float startB, float endB) {
        return (startB >= startA && startB <= endA) || (startA >= startB && startA <= endB);
    }
}
