/*
 * A custom view that runs and draws a three-lane driving game by stacking six SceneLayer objects.
 * Each layer is built lazily on first use from the view's size, the lane geometry and the objects
 * passed to initialize. So initialize must come after layout and before onStart, onStateChanged,
 * onStop, onUpdate or any other call that touches a layer; only onDraw waits for the initialized
 * flag. A caller drives the view through GameComponent: onUpdate advances the shared
 * DashboardScene and then every layer, then requests a redraw, and onDraw paints the layers in
 * list order. Game objects come in through spritesUpdated, updateCar and updateDirt.
 */
package taxi.tap30.findingdrivergame.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.difficulty.DifficultyController.DifficultySettings;
import game.sprite.CollisionDetector;
import game.sprite.GameComponent;
import game.sprite.GameController;
import game.sprite.GameStateHolder;
import game.sprite.Sprite;
import game.sprite.SpriteAssets;
import app.dashboard.scene.DashboardScene;
import app.map.layers.CarRenderer;
import app.map.layers.DirtParticleLayer;
import app.map.layers.SceneLayer;
import app.map.layers.ScrollingBackgroundLayer;
import app.map.layers.Speedometer;
import app.map.layers.SpriteLayer;
import app.map.layers.SwipeHintLayer;
import app.bratenor.game.DriverGameController;

public final class DriverGameView extends View implements GameComponent {

    /**
     * A single DashboardScene shared by the background, swipe-hint, car and sprite layers.
     * onUpdate advances it before any layer.
     */
    public final Lazy assetCacheStore = LazyKt.lazy(new AssetCacheStoreInitializer());

    /**
     * Set only by initialize and read through a getter that throws while it is still null.
     */
    public SpriteAssets assetEngine;

    public final Lazy backgroundDrawer = LazyKt.lazy(new BackgroundDrawerFactory());

    public final Lazy arrowDrawer = LazyKt.lazy(new ArrowDrawerFactory());

    public final Lazy dirtDrawer = LazyKt.lazy(new DirtDrawerFactory());

    /**
     * Reading this list builds all six layers at once. So the first lifecycle or update call needs
     * initialize and a finished layout before it.
     */
    public final Lazy drawers = LazyKt.lazy(new DrawersFactory());

    /**
     * Computed once from the width on first access and then fixed; if read before layout, it stays
     * 0.
     */
    public final Lazy edgePadding = LazyKt.lazy(new EdgePaddingFactory());

    public final Lazy gaugeDrawer = LazyKt.lazy(new GaugeDrawerFactory());

    /**
     * Guards only onDraw; the GameComponent callbacks never check it.
     */
    public boolean initialized;

    /**
     * Width of one of three equal lanes between the two edge paddings, using integer division. For
     * a 1080 px view, padding is round(1080 × 0.16) = 173, and a lane is (1080 − 346) / 3 = 244.
     */
    public int laneWidth;

    /**
     * The x where the left lane starts, equal to edgePadding; topOffset is always set to 0.
     */
    public int leftOffset;

    /**
     * One Paint shared by every layer, so any setting a layer leaves on it carries into the layers
     * drawn after it.
     */
    public final Paint paint = new Paint();

    public final Lazy playerDrawer = LazyKt.lazy(new PlayerDrawerFactory());

    /**
     * Read only when CarRenderer is created, along with onFinishCompleted.
     */
    public CollisionDetector physicsEngine;

    /**
     * Handed to CarRenderer when that layer is created; this view never invokes it itself.
     */
    public Function0<Unit> onFinishCompleted;

    public final Lazy spriteDrawer = LazyKt.lazy(new SpriteDrawerFactory());

    public int topOffset;

    public HashMap _$_findViewCache;

    /**
     * Mask bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; the
     * one-argument constructor passes 6.
     */
    public DriverGameView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // The following accessors throw until initialize() has been called.
    private SpriteAssets getAssetEngine() {
        SpriteAssets assetEngine = this.assetEngine;
        if (assetEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assetEngine");
        }
        return assetEngine;
    }

    private Function0<Unit> getOnFinishCompleted() {
        Function0<Unit> onFinishCompleted = this.onFinishCompleted;
        if (onFinishCompleted == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFinishCompleted");
        }
        return onFinishCompleted;
    }

    private CollisionDetector getPhysicsEngine() {
        CollisionDetector physicsEngine = this.physicsEngine;
        if (physicsEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("physicsEngine");
        }
        return physicsEngine;
    }

    /**
     * Each of these getters builds its Lazy value on the first call and returns that same instance
     * afterwards.
     */
    private final SwipeHintLayer getArrowDrawer() {
        return (SwipeHintLayer) this.arrowDrawer.getValue();
    }

    private final DashboardScene getAssetCacheStore() {
        return (DashboardScene) this.assetCacheStore.getValue();
    }

    private final ScrollingBackgroundLayer getBackgroundDrawer() {
        return (ScrollingBackgroundLayer) this.backgroundDrawer.getValue();
    }

    private final DirtParticleLayer getDirtDrawer() {
        return (DirtParticleLayer) this.dirtDrawer.getValue();
    }

    private final List<SceneLayer> getDrawers() {
        return (List) this.drawers.getValue();
    }

    private final int getEdgePadding() {
        return ((Number) this.edgePadding.getValue()).intValue();
    }

    private final Speedometer getGaugeDrawer() {
        return (Speedometer) this.gaugeDrawer.getValue();
    }

    private final CarRenderer getPlayerDrawer() {
        return (CarRenderer) this.playerDrawer.getValue();
    }

    private final SpriteLayer getSpriteDrawer() {
        return (SpriteLayer) this.spriteDrawer.getValue();
    }

    /**
     * Builds the car layer if nothing has yet, so this throws if called before initialize.
     */
    public final float carLocationX() {
        return getPlayerDrawer().carX();
    }

    public final float carLocationY() {
        return getPlayerDrawer().carY();
    }

    /**
     * Stores the three dependencies and raises the drawing flag, but builds no layer. Layers pick
     * up these values only when they are first created, so calling this again later changes the
     * fields but not what existing layers already hold.
     */
    public final void initialize(SpriteAssets assetEngine, CollisionDetector physicsEngine, Function0<Unit> onFinishCompleted) {
        Intrinsics.checkNotNullParameter(assetEngine, "assetEngine");
        Intrinsics.checkNotNullParameter(physicsEngine, "physicsEngine");
        Intrinsics.checkNotNullParameter(onFinishCompleted, "onFinishCompleted");
        this.assetEngine = assetEngine;
        this.physicsEngine = physicsEngine;
        this.onFinishCompleted = onFinishCompleted;
        this.initialized = true;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Layers draw in list order, so each paints over the ones before it, with the background
        // at the bottom and the swipe hint on top.
        if (this.initialized) {
            Iterator<SceneLayer> it = getDrawers().iterator();
            while (it.hasNext()) {
                it.next().onDraw(canvas);
            }
        }
    }

    @Override // game.sprite.GameComponent
    public void onStart() {
        // The interface's default handling runs before the layers are told.
        GameComponent.GameComponentDefaults.onStart(this);
        Iterator<SceneLayer> it = getDrawers().iterator();
        while (it.hasNext()) {
            it.next().onStart();
        }
    }

    @Override // game.sprite.GameComponent
    public void onStateChanged(GameController.GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        GameComponent.GameComponentDefaults.onStateChanged(this, state);
        Iterator<SceneLayer> it = getDrawers().iterator();
        while (it.hasNext()) {
            it.next().onStateChanged(state);
        }
    }

    @Override // game.sprite.GameComponent
    public void onStop() {
        GameComponent.GameComponentDefaults.onStop(this);
        Iterator<SceneLayer> it = getDrawers().iterator();
        while (it.hasNext()) {
            it.next().onStop();
        }
    }

    @Override // game.sprite.GameComponent
    public void onUpdate(double d, DifficultySettings difficultySettings) {
        Intrinsics.checkNotNullParameter(difficultySettings, "difficultySettings");
        // The scene is advanced first so every layer sees this update's values; d and the settings
        // reach each layer unchanged.
        getAssetCacheStore().onUpdate(d, difficultySettings);
        Iterator<SceneLayer> it = getDrawers().iterator();
        while (it.hasNext()) {
            it.next().onUpdate(d, difficultySettings);
        }
        // Schedules onDraw, so the next frame shows this update.
        invalidate();
    }

    /**
     * Only the sprite layer receives the set.
     */
    public final void spritesUpdated(Set<? extends Sprite> sprites) {
        Intrinsics.checkNotNullParameter(sprites, "sprites");
        getSpriteDrawer().spritesUpdated(sprites);
    }

    /**
     * The object is passed on with no null check.
     */
    public final void updateCar(DriverGameController.PlayerGameObject playerGameObject) {
        getPlayerDrawer().updateCar(playerGameObject);
    }

    public final void updateDirt(List<? extends Sprite> dirtSprites) {
        Intrinsics.checkNotNullParameter(dirtSprites, "dirtSprites");
        getDirtDrawer().updateDirtSprites(dirtSprites);
    }

    private final class AssetCacheStoreInitializer extends Lambda<DashboardScene> implements Function0<DashboardScene> {
        AssetCacheStoreInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final DashboardScene invoke() {
            // Built from the context and the asset engine; asking for it before initialize throws.
            return DashboardScene.Companion.invoke(getContext(), DriverGameView.this.getAssetEngine());
        }
    }

    private final class BackgroundDrawerFactory extends Lambda<ScrollingBackgroundLayer> implements Function0<ScrollingBackgroundLayer> {
        BackgroundDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ScrollingBackgroundLayer invoke() {
            // The height is read once, here, so later resizes do not reach this layer.
            return new ScrollingBackgroundLayer(getContext(), DriverGameView.this.getAssetCacheStore(), DriverGameView.this.getAssetEngine(), DriverGameView.this.paint, DriverGameView.this.getHeight());
        }
    }

    private final class ArrowDrawerFactory extends Lambda<SwipeHintLayer> implements Function0<SwipeHintLayer> {
        ArrowDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SwipeHintLayer invoke() {
            // Gets its own new GameStateHolder; Speedometer and CarRenderer each get a separate
            // one, not a shared one.
            return new SwipeHintLayer(getContext(), DriverGameView.this.getWidth(), DriverGameView.this.getHeight(), DriverGameView.this.getAssetEngine(), DriverGameView.this.getAssetCacheStore(), DriverGameView.this.paint, new GameStateHolder());
        }
    }

    private final class DirtDrawerFactory extends Lambda<DirtParticleLayer> implements Function0<DirtParticleLayer> {
        DirtDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final DirtParticleLayer invoke() {
            return new DirtParticleLayer(DriverGameView.this.paint, DriverGameView.this.getAssetEngine());
        }
    }

    private final class DrawersFactory extends Lambda<List<? extends SceneLayer>> implements Function0<List<? extends SceneLayer>> {
        DrawersFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final List<SceneLayer> invoke() {
            // This order is the draw order and also the order of the start, stop, state and update
            // calls.
            return CollectionsKt.listOf(new SceneLayer[]{DriverGameView.this.getBackgroundDrawer(), DriverGameView.this.getSpriteDrawer(), DriverGameView.this.getDirtDrawer(), DriverGameView.this.getPlayerDrawer(), DriverGameView.this.getGaugeDrawer(), DriverGameView.this.getArrowDrawer()});
        }
    }

    private final class EdgePaddingFactory extends Lambda<Integer> implements Function0<Integer> {
        EdgePaddingFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Integer invoke() {
            // Each side gets 16% of the width, rounded; for example, 1000 px gives round(160.0) =
            // 160.
            return MathKt.roundToInt(((float) DriverGameView.this.getWidth()) * 0.16f);
        }
    }

    private final class GaugeDrawerFactory extends Lambda<Speedometer> implements Function0<Speedometer> {
        GaugeDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Speedometer invoke() {
            // Width and height are read once, here, when the layer is created.
            return new Speedometer(getContext(), DriverGameView.this.getWidth(), DriverGameView.this.getHeight(), DriverGameView.this.getAssetEngine(), DriverGameView.this.paint, new GameStateHolder());
        }
    }

    private final class PlayerDrawerFactory extends Lambda<CarRenderer> implements Function0<CarRenderer> {
        PlayerDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final CarRenderer invoke() {
            // The lane fields are read as they stand right now. If this runs before the layout
            // listener has fired, the layer gets a lane width and offsets of 0.
            return new CarRenderer(DriverGameView.this.getHeight(), DriverGameView.this.laneWidth, DriverGameView.this.leftOffset, DriverGameView.this.topOffset, getContext(), DriverGameView.this.getAssetCacheStore(), DriverGameView.this.getAssetEngine(), DriverGameView.this.paint, DriverGameView.this.getPhysicsEngine(), DriverGameView.this.getOnFinishCompleted(), new GameStateHolder());
        }
    }

    private final class SpriteDrawerFactory extends Lambda<SpriteLayer> implements Function0<SpriteLayer> {
        SpriteDrawerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SpriteLayer invoke() {
            // Gets the same lane geometry as CarRenderer, also read once at creation.
            return new SpriteLayer(DriverGameView.this.getHeight(), DriverGameView.this.laneWidth, DriverGameView.this.leftOffset, DriverGameView.this.topOffset, DriverGameView.this.getAssetCacheStore(), DriverGameView.this.paint);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches findViewById results by id; a null result is stored but searched again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public DriverGameView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DriverGameView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DriverGameView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // In a constructor the view is normally not laid out yet, so the geometry waits for the
        // first layout pass; the other path computes it at once.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested()) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    // The listener removes itself first, so it runs on the first layout only;
                    // later size changes keep the first geometry.
                    view.removeOnLayoutChangeListener(this);
                    DriverGameView.this.leftOffset = DriverGameView.this.getEdgePadding();
                    DriverGameView.this.topOffset = 0;
                    // Uses the width from this layout pass. The edge padding read here is fixed by
                    // its first access, which normally happens just above.
                    DriverGameView.this.laneWidth = (view.getWidth() - DriverGameView.this.getEdgePadding() * 2) / 3;
                }
            });
            return;
        }
        this.leftOffset = getEdgePadding();
        this.topOffset = 0;
        this.laneWidth = (getWidth() - getEdgePadding() * 2) / 3;
    }
}
