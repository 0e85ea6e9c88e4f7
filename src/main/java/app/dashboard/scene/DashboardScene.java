/*
 * Holds the thirteen day/night sprite layers of the dashboard scene and advances them together
 * each frame. Factory.invoke builds every layer through one AssetFactory, which pairs each
 * sprite's day and night variants. The background, both blocks, the car and its two light layers
 * are built animated. The arrows, gauge parts and dirt particle are built static. onUpdate passes
 * one frame time and one set of difficulty settings to every layer, and each layer then decides
 * for itself whether its fade moves.
 */
package app.dashboard.scene;

import android.content.Context;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.SpriteAssets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardScene {
    /**
     * The single Factory callers use to build scenes. Its marker constructor simply forwards to
     * the no-argument one.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    public final TimeOfDayLayer background;
    public final TimeOfDayLayer block1;
    public final TimeOfDayLayer block2;
    public final TimeOfDayLayer car;
    public final TimeOfDayLayer carBrakeLights;
    public final TimeOfDayLayer carFrontLights;
    public final TimeOfDayLayer dirtParticle;
    public final TimeOfDayLayer gaugeBackground;
    public final TimeOfDayLayer gaugeCircle;
    public final TimeOfDayLayer gaugeHandle;
    public final TimeOfDayLayer gaugeHandleBulb;
    public final TimeOfDayLayer leftArrow;
    public final TimeOfDayLayer rightArrow;

    /**
     * The parameter order differs from the field order: rightArrow and leftArrow come right after
     * the two car-light layers, followed by the four gauge layers and dirtParticle. Every argument
     * is null-checked before any field is set, so one null throws and no partly filled scene is
     * created.
     */
    public DashboardScene(TimeOfDayLayer background, TimeOfDayLayer block1, TimeOfDayLayer block2, TimeOfDayLayer car, TimeOfDayLayer carFrontLights, TimeOfDayLayer carBrakeLights, TimeOfDayLayer rightArrow, TimeOfDayLayer leftArrow, TimeOfDayLayer gaugeCircle, TimeOfDayLayer gaugeHandle, TimeOfDayLayer gaugeHandleBulb, TimeOfDayLayer gaugeBackground, TimeOfDayLayer dirtParticle) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(block1, "block1");
        Intrinsics.checkNotNullParameter(block2, "block2");
        Intrinsics.checkNotNullParameter(car, "car");
        Intrinsics.checkNotNullParameter(carFrontLights, "carFrontLights");
        Intrinsics.checkNotNullParameter(carBrakeLights, "carBrakeLights");
        Intrinsics.checkNotNullParameter(rightArrow, "rightArrow");
        Intrinsics.checkNotNullParameter(leftArrow, "leftArrow");
        Intrinsics.checkNotNullParameter(gaugeCircle, "gaugeCircle");
        Intrinsics.checkNotNullParameter(gaugeHandle, "gaugeHandle");
        Intrinsics.checkNotNullParameter(gaugeHandleBulb, "gaugeHandleBulb");
        Intrinsics.checkNotNullParameter(gaugeBackground, "gaugeBackground");
        Intrinsics.checkNotNullParameter(dirtParticle, "dirtParticle");
        this.background = background;
        this.block1 = block1;
        this.block2 = block2;
        this.car = car;
        this.carFrontLights = carFrontLights;
        this.carBrakeLights = carBrakeLights;
        this.rightArrow = rightArrow;
        this.leftArrow = leftArrow;
        this.gaugeCircle = gaugeCircle;
        this.gaugeHandle = gaugeHandle;
        this.gaugeHandleBulb = gaugeHandleBulb;
        this.gaugeBackground = gaugeBackground;
        this.dirtParticle = dirtParticle;
    }

    public final TimeOfDayLayer getBackground() {
        return this.background;
    }

    public final TimeOfDayLayer getBlock1() {
        return this.block1;
    }

    public final TimeOfDayLayer getBlock2() {
        return this.block2;
    }

    public final TimeOfDayLayer getCar() {
        return this.car;
    }

    public final TimeOfDayLayer getCarFrontLights() {
        return this.carFrontLights;
    }

    public final TimeOfDayLayer getCarBrakeLights() {
        return this.carBrakeLights;
    }

    public final TimeOfDayLayer getRightArrow() {
        return this.rightArrow;
    }

    public final TimeOfDayLayer getLeftArrow() {
        return this.leftArrow;
    }

    public final TimeOfDayLayer getGaugeCircle() {
        return this.gaugeCircle;
    }

    public final TimeOfDayLayer getGaugeHandle() {
        return this.gaugeHandle;
    }

    public final TimeOfDayLayer getGaugeHandleBulb() {
        return this.gaugeHandleBulb;
    }

    public final TimeOfDayLayer getGaugeBackground() {
        return this.gaugeBackground;
    }

    public final TimeOfDayLayer getDirtParticle() {
        return this.dirtParticle;
    }

    /**
     * Updates the layers in constructor order. Static layers return at once. Animated layers step
     * their own fade and then compare their recorded phase with the phase the asset source
     * currently reports. A null difficultySettings throws before any layer is touched.
     */
    public final void onUpdate(double deltaTime, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        this.background.onUpdate(deltaTime, difficultySettings);
        this.block1.onUpdate(deltaTime, difficultySettings);
        this.block2.onUpdate(deltaTime, difficultySettings);
        this.car.onUpdate(deltaTime, difficultySettings);
        this.carFrontLights.onUpdate(deltaTime, difficultySettings);
        this.carBrakeLights.onUpdate(deltaTime, difficultySettings);
        this.rightArrow.onUpdate(deltaTime, difficultySettings);
        this.leftArrow.onUpdate(deltaTime, difficultySettings);
        this.gaugeCircle.onUpdate(deltaTime, difficultySettings);
        this.gaugeHandle.onUpdate(deltaTime, difficultySettings);
        this.gaugeHandleBulb.onUpdate(deltaTime, difficultySettings);
        this.gaugeBackground.onUpdate(deltaTime, difficultySettings);
        this.dirtParticle.onUpdate(deltaTime, difficultySettings);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Creates one AssetFactory for this context and asset source and asks it for each layer.
         * The boolean decides whether that layer animates its day/night fade. Every call makes new
         * TimeOfDayLayer objects, so two scenes never share layer state.
         */
        public final DashboardScene invoke(Context context, SpriteAssets assetEngine) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
            AssetFactory assetFactory = new AssetFactory(context, assetEngine);
            TimeOfDayLayer background = assetFactory.invoke(true, BackgroundSelector.INSTANCE);
            TimeOfDayLayer block1 = assetFactory.invoke(true, Block1Selector.INSTANCE);
            TimeOfDayLayer block2 = assetFactory.invoke(true, Block2Selector.INSTANCE);
            TimeOfDayLayer carSprite = assetFactory.invoke(true, CarSelector.INSTANCE);
            TimeOfDayLayer carFrontLights = assetFactory.invoke(true, CarFrontLightsSelector.INSTANCE);
            TimeOfDayLayer carBrakeLights = assetFactory.invoke(true, CarBrakeLightsSelector.INSTANCE);
            // From rightArrow on, every layer is built with animation off. Its progress therefore
            // stays at 0, although it still keeps both the day and night sprites. The arguments
            // follow the constructor's parameter order, not the field order.
            return new DashboardScene(background, block1, block2, carSprite, carFrontLights, carBrakeLights, assetFactory.invoke(false, RightArrowSelector.INSTANCE), assetFactory.invoke(false, LeftArrowSelector.INSTANCE), assetFactory.invoke(false, GaugeCircleSelector.INSTANCE), assetFactory.invoke(false, GaugeHandleSelector.INSTANCE), assetFactory.invoke(false, GaugeHandleBulbSelector.INSTANCE), assetFactory.invoke(false, GaugeBackgroundSelector.INSTANCE), assetFactory.invoke(false, DirtParticleSelector.INSTANCE));
        }
    }
}
