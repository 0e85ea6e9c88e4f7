/*
 * Hands out one lazily created Mapbox map fragment and runs callers' blocks against a
 * MapboxCartographer once the map and its style have loaded. getFragment stores the overlay view
 * and returns the fragment. onReady, onInitialized and onBoundsReady all lead to onReady, which
 * runs a block at once after the style has loaded; otherwise it queues the block, and the first
 * pending caller asks the fragment for its map. When the map arrives, the options block is applied
 * and the style is set. On load, the handler is built and the queue is drained. onDestroy resets
 * the flags so the next onReady requests the map again.
 */
package app.cartographer.mapbox;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.maps.SupportMapFragment;
import com.zalrerex.cartographer.CartographerOverlayView;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import app.map.MapLifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapboxMapController implements MapLifecycle<MapboxCartographer> {
    /**
     * Metadata for the lazily delegated fragment property; getSupportFragment reads its single
     * entry, but it takes the fragment itself from fragment$delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MapboxMapController.class), "fragment", "getFragment()Lcom/mapbox/mapboxsdk/maps/SupportMapFragment;"))};
    /**
     * Creates the fragment through MapFragmentFactory on first access and returns that same
     * instance afterwards, so every getFragment call hands out one fragment.
     */
    public final kotlin.Lazy fragment$delegate;
    /**
     * Built only when the style loads with an overlay view set; onReady throws an
     * uninitialized-property exception if the style has loaded but this is still null.
     */
    public MapboxCartographer mapboxMapViewHandler;
    public final Function1<MapboxMap, Unit> options;
    public CartographerOverlayView overlayView;
    /**
     * Blocks waiting for the style; onReady fills it and the style-loaded callback empties it.
     */
    public final List<Function1<MapboxCartographer, Unit>> readyCallbacks;
    public final AtomicBoolean requested;
    public final Style.Builder styleBuilder;
    /**
     * True once the style has loaded; onReady then runs blocks directly instead of queuing them.
     */
    public final AtomicBoolean styleLoaded;
    public final AtomicBoolean mapReady;
    public final SupportMapFragment getSupportFragment() {
        kotlin.Lazy lazy = this.fragment$delegate;
        KProperty property = $$delegatedProperties[0];
        return (SupportMapFragment) lazy.getValue();
    }

    public final Function1<MapboxMap, Unit> getOptions() {
        return this.options;
    }

    public final Style.Builder getStyleBuilder() {
        return this.styleBuilder;
    }

    /**
     * Default-argument constructor: when the 2 bit of mask is set, the options argument is ignored
     * and NoOpOptionsAction is used instead. For example, mask 2 gives the no-op action and mask 0
     * keeps the given options.
     */
    public MapboxMapController(Style.Builder styleBuilder, Function1 options, int mask, DefaultConstructorMarker marker) {
        this(styleBuilder, (mask & 2) != 0 ? NoOpOptionsAction.INSTANCE : options);
    }

    public MapboxMapController(Style.Builder styleBuilder, Function1<? super MapboxMap, Unit> options) {
        this.styleBuilder = styleBuilder;
        this.options = (Function1<MapboxMap, Unit>) options;
        this.styleLoaded = new AtomicBoolean(false);
        this.mapReady = new AtomicBoolean(false);
        this.requested = new AtomicBoolean(false);
        this.fragment$delegate = kotlin.LazyKt.lazy(MapFragmentFactory.INSTANCE);
        this.readyCallbacks = new ArrayList();
    }

    @Override // app.map.MapLifecycle
    public Fragment getFragment(CartographerOverlayView cartographerOverlayView) {
        // Kept for the style-loaded callback, which needs it to build the handler; if it is still
        // null when the style loads, no handler is built and queued blocks stay queued.
        this.overlayView = cartographerOverlayView;
        SupportMapFragment supportFragment = getSupportFragment();
        Intrinsics.checkExpressionValueIsNotNull(supportFragment, "fragment");
        return supportFragment;
    }

    @Override // app.map.MapLifecycle
    public void onBoundsReady(Function1<? super MapboxCartographer, Unit> block) {
        onReady(block);
    }

    @Override // app.map.MapLifecycle
    public void onDestroy() {
        // Later onReady calls queue their block instead of running it at once. The requested flag
        // is cleared so the next caller requests the map again.
        this.styleLoaded.set(false);
        this.mapReady.set(false);
        this.requested.set(false);
        this.overlayView = null;
    }

    @Override // app.map.MapLifecycle
    public void onInitialized(Function1<? super MapboxCartographer, Unit> block) {
        onReady(block);
    }

    @Override // app.map.MapLifecycle
    public void onReady(final Function1<? super MapboxCartographer, Unit> block) {
        // After the style has loaded, the block runs synchronously on the calling thread with the
        // existing handler.
        if (this.styleLoaded.get()) {
            MapboxCartographer mapboxCartographer = this.mapboxMapViewHandler;
            if (mapboxCartographer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxMapViewHandler");
            }
            block.invoke(mapboxCartographer);
            return;
        }
        // Kept until the style loads; the list is emptied when the callbacks run, so each runs once.
        this.readyCallbacks.add((Function1<MapboxCartographer, Unit>) block);
        // Only the first pending caller requests the map; the rest wait for the style to load.
        if (!this.requested.getAndSet(true)) {
            getSupportFragment().getMapAsync(new OnMapReadyCallback() {
                @Override
                public final void onMapReady(final MapboxMap mapboxMap) {
                    MapboxMapController.this.mapReady.set(true);
                    // The options block sees the map before its style is set.
                    MapboxMapController.this.getOptions().invoke(mapboxMap);
                    mapboxMap.setStyle(MapboxMapController.this.getStyleBuilder(), new Style.OnStyleLoaded() {
                        @Override
                        public final void onStyleLoaded(Style style) {
                            // Set before the handler is built and the queue drained, so an onReady
                            // call made from inside a queued block runs its block directly instead
                            // of adding it to the list.
                            MapboxMapController.this.styleLoaded.set(true);
                            CartographerOverlayView cartographerOverlayView = MapboxMapController.this.overlayView;
                            if (cartographerOverlayView != null) {
                                MapboxMapController mapboxMapController = MapboxMapController.this;
                                MapboxMap loadedMap = mapboxMap;
                                Intrinsics.checkExpressionValueIsNotNull(loadedMap, "mapbox");
                                // A new handler is made on every style load, so a map requested
                                // again after onDestroy gets a fresh one.
                                mapboxMapController.mapboxMapViewHandler = new MapboxCartographer(loadedMap, style, cartographerOverlayView);
                                // Iterates over a copy, so changes to the list made by a callback
                                // cannot break this loop, and empties the list, so a style loaded
                                // again after onDestroy does not run them a second time.
                                Iterator it = kotlin.collections.CollectionsKt.toList(MapboxMapController.this.readyCallbacks).iterator();
                                MapboxMapController.this.readyCallbacks.clear();
                                while (it.hasNext()) {
                                    ((Function1) it.next()).invoke(MapboxMapController.this.mapboxMapViewHandler);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Default options block: accepts the map, does nothing, and returns Unit from the generic
     * invoke.
     */
    public static final class NoOpOptionsAction extends Lambda implements Function1 {
        public static final NoOpOptionsAction INSTANCE = new NoOpOptionsAction();

        public NoOpOptionsAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((MapboxMap) o);
            return Unit.INSTANCE;
        }

        public final void invoke(MapboxMap mapboxMap) {
        }
    }

    /**
     * Supplies the lazy delegate with a new SupportMapFragment; the lazy calls it at most once.
     */
    public static final class MapFragmentFactory extends Lambda<SupportMapFragment> implements kotlin.jvm.functions.Function0<SupportMapFragment> {
        public static final MapFragmentFactory INSTANCE = new MapFragmentFactory();

        public MapFragmentFactory() {
            super(0);
        }

        @Override
        public final SupportMapFragment invoke() {
            return SupportMapFragment.newInstance();
        }
    }
}
