/*
 * A sprite layer that blends between a day sprite and a night sprite. progress moves toward 1
 * while isNight is set and toward 0 otherwise, and is read through currentTransition, with
 * startAsset and endAsset giving the two ends. On an animated layer, each onUpdate first steps
 * progress and then checks the asset source's current phase, which may flip the direction. The
 * layer's size comes from the day sprite at construction. Lifecycle calls go to the GameComponent
 * defaults.
 */
package app.dashboard.scene;

import android.content.Context;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.GameComponent;
import game.sprite.GameController.GameState;
import game.sprite.SpriteAssets;
import game.sprite.SpriteAssets.DayPhase;
import game.sprite.SpriteAssets.SpriteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TimeOfDayLayer implements GameComponent {
    public final boolean animated;
    public final SpriteAssets assetEngine;
    public final SpriteAsset dayAsset;
    public final Context context;
    public final SpriteAsset nightAsset;
    public final float scaledHeight;
    public final float scaledWidth;
    /**
     * Sets the direction of the fade. It starts false and changes only when the reported phase
     * differs from the phase recorded in timeOfDay.
     */
    public boolean isNight;
    public float progress;
    /**
     * The last phase this layer acted on. It is seeded from the asset source in the constructor,
     * so the phase present at construction is not treated as a change.
     */
    public DayPhase timeOfDay;
    /**
     * Each frame step is whatever DifficultySettings.withDeltaTime returns for this rate, the
     * frame time and the context.
     */
    public final float transitionSpeed = 0.4f;

    public TimeOfDayLayer(Context context, SpriteAssets assetEngine, SpriteAsset dayAsset, SpriteAsset nightAsset, boolean animated) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        Intrinsics.checkNotNullParameter(dayAsset, "dayAsset");
        Intrinsics.checkNotNullParameter(nightAsset, "nightAsset");
        this.context = context;
        this.assetEngine = assetEngine;
        this.dayAsset = dayAsset;
        this.nightAsset = nightAsset;
        this.animated = animated;
        this.scaledWidth = dayAsset.getScaledWidth();
        this.scaledHeight = dayAsset.getScaledHeight();
        this.timeOfDay = assetEngine.currentTime();
    }

    public final float getScaledWidth() {
        return this.scaledWidth;
    }

    public final float getScaledHeight() {
        return this.scaledHeight;
    }

    public final SpriteAsset startAsset() {
        return this.dayAsset;
    }

    public final SpriteAsset endAsset() {
        return this.nightAsset;
    }

    public final float currentTransition() {
        return this.progress;
    }

    @Override
    public void onUpdate(double deltaTime, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        // Static layers skip everything, so their progress and recorded phase never change after
        // construction.
        if (this.animated) {
            // progress moves only while it still has room in the current direction. coerceIn
            // clamps any overshoot: for example, 0.95 plus a step of 0.1 becomes 1.0, and 0.05
            // minus 0.1 becomes 0.0.
            if (this.isNight && this.progress < 1.0f) {
                this.progress = RangesKt.coerceIn(this.progress + DifficultySettings.Companion.withDeltaTime(this.transitionSpeed, deltaTime, this.context), 0.0f, 1.0f);
            } else if (!this.isNight && this.progress > 0.0f) {
                this.progress = RangesKt.coerceIn(this.progress - DifficultySettings.Companion.withDeltaTime(this.transitionSpeed, deltaTime, this.context), 0.0f, 1.0f);
            }
            // The phase is read after this frame's step, so a new direction first affects progress
            // on the next update.
            DayPhase currentTime = this.assetEngine.currentTime();
            // A new phase is accepted only if isNight does not already match it. Night while
            // isNight is true, or Day while it is false, is skipped, and timeOfDay keeps its old
            // value. Any other phase value, if reported, is recorded and clears isNight.
            if (this.timeOfDay != currentTime && ((currentTime != DayPhase.Night || !this.isNight) && (currentTime != DayPhase.Day || this.isNight))) {
                this.timeOfDay = currentTime;
                this.isNight = currentTime == DayPhase.Night;
            }
        }
    }

    @Override
    public void onStateChanged(GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        GameComponent.GameComponentDefaults.onStateChanged(this, state);
    }

    @Override
    public void onStart() {
        GameComponent.GameComponentDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        GameComponent.GameComponentDefaults.onStop(this);
    }
}
