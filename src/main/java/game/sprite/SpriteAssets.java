/*
 * Holds the day and night sprite image sets and picks which one to draw from. Whether night
 * applies is decided once, from the local clock when an instance is built, and the switch to the
 * night set only takes effect after a short delay; assetPack and currentTime read these two fields
 * on every call. The nested Companion maps a Sprite's AssetType to its bitmap in a pack, or to its
 * layer in a DashboardScene, through the ordinal tables in SpriteAssetMappings. AssetType also
 * places each sprite in an AssetClass.
 */
package game.sprite;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;

import java.util.Calendar;

import app.dashboard.scene.DashboardScene;
import app.dashboard.scene.TimeOfDayLayer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpriteAssets {

    /**
     * The two image sets; which one is used is decided by currentTime.
     */
    @NotNull
    public final AssetPacks assets;

    /**
     * In this class the hour bounds are read only while computing isNight in the constructor.
     */
    public final int nightStartHour;

    public final int nightEndHour;

    /**
     * Fixed at construction, so apart from the one-time delayed switch a running instance does not
     * follow the clock between day and night.
     */
    public final boolean isNight;

    /**
     * Wall-clock time after which a night instance starts reporting Night.
     */
    public final long switchTimeMillis;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Night only when both the delay has passed and isNight is set; for example, an instance built
     * at night reports Day for its first five seconds and Night afterwards, while a daytime
     * instance always reports Day.
     */
    public final DayPhase currentTime() {
        // Compared with switchTimeMillis, which was set from the same clock.
        long now = System.currentTimeMillis();
        boolean nightNow;
        if (now > this.switchTimeMillis && this.isNight) {
            nightNow = true;
        } else {
            nightNow = false;
        }

        return nightNow ? DayPhase.Night : DayPhase.Day;
    }

    /**
     * Same result as assetPack, so the pack can change between calls once the delay passes.
     */
    public final AssetPack getAssetPack() {
        return assetPack();
    }

    /**
     * Both this and nightAssetPack ignore the clock and return the stored pack directly.
     */
    public final AssetPack dayAssetPack() {
        return this.assets.getDayPack();
    }

    public final AssetPack nightAssetPack() {
        return this.assets.getNightPack();
    }

    /**
     * Samples the local hour, minute and second once and fixes isNight and switchTimeMillis from
     * them; nothing is recomputed later.
     */
    public SpriteAssets(@NotNull AssetPacks assets, int nightStartHour, int nightEndHour) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assets = assets;
        this.nightStartHour = nightStartHour;
        this.nightEndHour = nightEndHour;
        // Read from the device's current local time.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // True when the hour is before nightStartHour or at or after nightEndHour; with bounds 6
        // and 20, hour 22 or 3 gives true and hour 12 gives false.
        this.isNight = nightStartHour > hour || nightEndHour <= hour || hour == nightEndHour && minutes >= 13 && seconds >= 38;
        // The night pack is only used once five seconds have passed since creation.
        this.switchTimeMillis = System.currentTimeMillis() + 5000L;
    }

    /**
     * Chooses through currentTime, so a pack kept by a caller does not follow the later switch;
     * the default branch cannot be reached with only two phases.
     */
    public final AssetPack assetPack() {
        DayPhase phase = this.currentTime();
        AssetPack pack;
        switch (phase) {
        case Day:
            pack = this.assets.getDayPack();
            break;
        case Night:
            pack = this.assets.getNightPack();
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return pack;
    }

    /**
     * Pairs the day and night AssetPack; both are required to be non-null.
     */
    public static final class AssetPacks {

        @NotNull
        public final AssetPack dayPack;

        @NotNull
        public final AssetPack nightPack;

        @NotNull
        public final AssetPack getDayPack() {
            return this.dayPack;
        }

        @NotNull
        public final AssetPack getNightPack() {
            return this.nightPack;
        }

        public AssetPacks(@NotNull AssetPack dayPack, @NotNull AssetPack nightPack) {
            Intrinsics.checkNotNullParameter(dayPack, "dayPack");
            Intrinsics.checkNotNullParameter(nightPack, "nightPack");
            this.dayPack = dayPack;
            this.nightPack = nightPack;
        }

    }


    /**
     * One full set of images, one SpriteAsset per drawable element, plus an optional typeface;
     * every SpriteAsset is required, while the typeface may be null.
     */
    public static final class AssetPack {

        @NotNull
        public final SpriteAsset background;

        @NotNull
        public final SpriteAsset block1;

        @NotNull
        public final SpriteAsset block2;

        @NotNull
        public final SpriteAsset car;

        @NotNull
        public final SpriteAsset carBrakeLights;

        @NotNull
        public final SpriteAsset carFrontLights;

        @NotNull
        public final SpriteAsset rightArrow;

        @NotNull
        public final SpriteAsset leftArrow;

        @NotNull
        public final SpriteAsset gaugeCircle;

        @NotNull
        public final SpriteAsset gaugeHandle;

        @NotNull
        public final SpriteAsset gaugeHandleBulb;

        @NotNull
        public final SpriteAsset gaugeBackground;

        @NotNull
        public final SpriteAsset dirtParticle;

        /**
         * May be null, unlike every other element of the pack.
         */
        @Nullable
        public final Typeface typeFace;

        @NotNull
        public final SpriteAsset getBackground() {
            return this.background;
        }

        @NotNull
        public final SpriteAsset getBlock1() {
            return this.block1;
        }

        @NotNull
        public final SpriteAsset getBlock2() {
            return this.block2;
        }

        @NotNull
        public final SpriteAsset getCar() {
            return this.car;
        }

        @NotNull
        public final SpriteAsset getCarBrakeLights() {
            return this.carBrakeLights;
        }

        @NotNull
        public final SpriteAsset getCarFrontLights() {
            return this.carFrontLights;
        }

        @NotNull
        public final SpriteAsset getRightArrow() {
            return this.rightArrow;
        }

        @NotNull
        public final SpriteAsset getLeftArrow() {
            return this.leftArrow;
        }

        @NotNull
        public final SpriteAsset getGaugeCircle() {
            return this.gaugeCircle;
        }

        @NotNull
        public final SpriteAsset getGaugeHandle() {
            return this.gaugeHandle;
        }

        @NotNull
        public final SpriteAsset getGaugeHandleBulb() {
            return this.gaugeHandleBulb;
        }

        @NotNull
        public final SpriteAsset getGaugeBackground() {
            return this.gaugeBackground;
        }

        @NotNull
        public final SpriteAsset getDirtParticle() {
            return this.dirtParticle;
        }

        @Nullable
        public final Typeface getTypeFace() {
            return this.typeFace;
        }

        /**
         * Throws on any null SpriteAsset argument; typeFace is not checked.
         */
        public AssetPack(@NotNull SpriteAsset background, @NotNull SpriteAsset block1, @NotNull SpriteAsset block2, @NotNull SpriteAsset car, @NotNull SpriteAsset carBrakeLights, @NotNull SpriteAsset carFrontLights, @NotNull SpriteAsset rightArrow, @NotNull SpriteAsset leftArrow, @NotNull SpriteAsset gaugeCircle, @NotNull SpriteAsset gaugeHandle, @NotNull SpriteAsset gaugeHandleBulb, @NotNull SpriteAsset gaugeBackground, @NotNull SpriteAsset dirtParticle, @Nullable Typeface typeFace) {
            Intrinsics.checkNotNullParameter(background, "background");
            Intrinsics.checkNotNullParameter(block1, "block1");
            Intrinsics.checkNotNullParameter(block2, "block2");
            Intrinsics.checkNotNullParameter(car, "car");
            Intrinsics.checkNotNullParameter(carBrakeLights, "carBrakeLights");
            Intrinsics.checkNotNullParameter(carFrontLights, "carFrontLights");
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
            this.carBrakeLights = carBrakeLights;
            this.carFrontLights = carFrontLights;
            this.rightArrow = rightArrow;
            this.leftArrow = leftArrow;
            this.gaugeCircle = gaugeCircle;
            this.gaugeHandle = gaugeHandle;
            this.gaugeHandleBulb = gaugeHandleBulb;
            this.gaugeBackground = gaugeBackground;
            this.dirtParticle = dirtParticle;
            this.typeFace = typeFace;
        }

    }

    /**
     * A bitmap with a scale factor, the on-screen size that factor gives, and its own Matrix.
     */
    public static final class SpriteAsset {

        @NotNull
        public final Bitmap image;

        /**
         * Multiplier applied to both bitmap dimensions to get scaledHeight and scaledWidth.
         */
        public final float scaling;

        @NotNull
        public final Matrix matrix;

        public final float scaledHeight;

        public final float scaledWidth;

        @NotNull
        public final Bitmap getImage() {
            return this.image;
        }

        public final float getScaling() {
            return this.scaling;
        }

        @NotNull
        public final Matrix getMatrix() {
            return this.matrix;
        }

        public final float getScaledHeight() {
            return this.scaledHeight;
        }

        public final float getScaledWidth() {
            return this.scaledWidth;
        }

        public SpriteAsset(@NotNull Bitmap image, float scaling) {
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
            this.scaling = scaling;
            // Example: a 120 by 80 bitmap at scaling 0.5 gives scaledHeight 40 and scaledWidth 60.
            this.scaledHeight = this.image.getHeight() * scaling;
            this.scaledWidth = this.image.getWidth() * scaling;
            // Starts as the identity matrix; each asset gets its own instance.
            this.matrix = new Matrix();
        }

        /**
         * Default-argument entry point: bit 2 of mask replaces scaling with 1.0, so the scaled
         * size equals the bitmap size.
         */
        public SpriteAsset(Bitmap image, float scaling, int mask, DefaultConstructorMarker marker) {
            this(image, (mask & 2) != 0 ? 1.0F : scaling);
        }

    }

    /**
     * Block1 and Block2 share the Block class, Dirt shares Terrain with the background, and both
     * lights share Player with the car.
     */
    public static enum AssetType {
        Terrain(AssetClass.Terrain),
        Block1(AssetClass.Block),
        Block2(AssetClass.Block),
        Player(AssetClass.Player),
        PlayerBrakeLights(AssetClass.Player),
        PlayerFrontLights(AssetClass.Player),
        RightArrow(AssetClass.GUI),
        GaugeCircle(AssetClass.GUI),
        GaugeHandle(AssetClass.GUI),
        GaugeHandleBulb(AssetClass.GUI),
        GaugeBackground(AssetClass.GUI),
        Dirt(AssetClass.Terrain),
        /**
         * Declared last, so its ordinal is 12, while the mapping tables give it case 7.
         */
        LeftArrow(AssetClass.GUI);

        @NotNull
        private final AssetClass assetClass;

        public static final Companion Companion;

        @NotNull
        public final AssetClass getAssetClass() {
            return this.assetClass;
        }

        private AssetType(AssetClass assetClass) {
            this.assetClass = assetClass;
        }

        static {
            Companion = new Companion((DefaultConstructorMarker)null);
        }

        public static final class Companion {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns a new array holding the two block types on each call, so changing it affects
             * no other caller.
             */
            @NotNull
            public final AssetType[] getBlocks() {
                return new AssetType[]{Block1, Block2};
            }

        }

    }

    /**
     * Result of currentTime, which assetPack turns into the day or night pack.
     */
    public static enum DayPhase {
        Day,
        Night;

    }

    /**
     * Coarse groups for looking sprites up by kind, as BlockSpawner does with Block.
     */
    public static enum AssetClass {
        Block,
        Player,
        Terrain,
        GUI;

    }

    /**
     * Helpers that take a Sprite as their first argument and dispatch on its AssetType.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps the sprite's AssetType through the first table in SpriteAssetMappings to the
         * matching image in the given pack; for example, Dirt gives case 13 and the pack's dirt
         * particle. An ordinal with no table entry reads 0 and throws
         * NoWhenBranchMatchedException.
         */
        @NotNull
        public static Bitmap bitmap(@NotNull Sprite $this$bitmap, @NotNull AssetPack assetPack) {
            Intrinsics.checkNotNullParameter($this$bitmap, "$this$bitmap");
            Intrinsics.checkNotNullParameter(assetPack, "assetPack");
            Bitmap image;
            switch (SpriteAssetMappings.$EnumSwitchMapping$0[$this$bitmap.getAssetType().ordinal()]) {
            case 1:
                image = assetPack.getBackground().getImage();
                break;
            case 2:
                image = assetPack.getBlock1().getImage();
                break;
            case 3:
                image = assetPack.getBlock2().getImage();
                break;
            case 4:
                image = assetPack.getCar().getImage();
                break;
            case 5:
                image = assetPack.getCarBrakeLights().getImage();
                break;
            case 6:
                image = assetPack.getCarFrontLights().getImage();
                break;
            case 7:
                image = assetPack.getLeftArrow().getImage();
                break;
            case 8:
                image = assetPack.getRightArrow().getImage();
                break;
            case 9:
                image = assetPack.getGaugeCircle().getImage();
                break;
            case 10:
                image = assetPack.getGaugeHandle().getImage();
                break;
            case 11:
                image = assetPack.getGaugeHandleBulb().getImage();
                break;
            case 12:
                image = assetPack.getGaugeBackground().getImage();
                break;
            case 13:
                image = assetPack.getDirtParticle().getImage();
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }

            return image;
        }

        /**
         * Same dispatch as bitmap but through the second table, returning the DashboardScene layer
         * for the sprite's type instead of a bitmap; for example, case 7 returns the left-arrow
         * layer.
         */
        @NotNull
        public static TimeOfDayLayer selectAssetCache(@NotNull Sprite $this$selectAssetCache, @NotNull DashboardScene assetCacheStore) {
            Intrinsics.checkNotNullParameter($this$selectAssetCache, "$this$selectAssetCache");
            Intrinsics.checkNotNullParameter(assetCacheStore, "assetCacheStore");
            TimeOfDayLayer layer;
            switch (SpriteAssetMappings.$EnumSwitchMapping$1[$this$selectAssetCache.getAssetType().ordinal()]) {
            case 1:
                layer = assetCacheStore.getBackground();
                break;
            case 2:
                layer = assetCacheStore.getBlock1();
                break;
            case 3:
                layer = assetCacheStore.getBlock2();
                break;
            case 4:
                layer = assetCacheStore.getCar();
                break;
            case 5:
                layer = assetCacheStore.getCarBrakeLights();
                break;
            case 6:
                layer = assetCacheStore.getCarFrontLights();
                break;
            case 7:
                layer = assetCacheStore.getLeftArrow();
                break;
            case 8:
                layer = assetCacheStore.getRightArrow();
                break;
            case 9:
                layer = assetCacheStore.getGaugeCircle();
                break;
            case 10:
                layer = assetCacheStore.getGaugeHandle();
                break;
            case 11:
                layer = assetCacheStore.getGaugeHandleBulb();
                break;
            case 12:
                layer = assetCacheStore.getGaugeBackground();
                break;
            case 13:
                layer = assetCacheStore.getDirtParticle();
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }

            return layer;
        }

    }
}
