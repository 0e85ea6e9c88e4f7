package app.cartographer.mapbox;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.maps.SupportMapFragment;
import com.zalrerex.cartographer.CartographerOverlayView;

import g.n.b.x.a0;
import g.n.b.x.o_2;
import g.n.b.x.s_2;

import app.map.MapLifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import m.e0;
import m.m0.c.l_2;
import m.m0.d.i0;
import m.m0.d.p_2;
import m.m0.d.q0;
import m.m0.d.u_2;
import m.m0.d.v_2;
import m.q0.j_2;

/**
 * Hands out the map fragment and runs callbacks only after both the map and its style have loaded.
 */
public final class MapboxMapController implements MapLifecycle<MapboxCartographer> {
    public static final j_2[] $$delegatedProperties = {q0.property1(new i0(q0.getOrCreateKotlinClass(MapboxMapController.class), "fragment", "getFragment()Lcom/mapbox/mapboxsdk/maps/SupportMapFragment;"))};
    public final m.g_2 fragment$delegate;
    public MapboxCartographer mapboxMapViewHandler;
    public final l_2<o_2, e0> options;
    public CartographerOverlayView overlayView;
    public final List<l_2<MapboxCartographer, e0>> readyCallbacks;
    public final AtomicBoolean requested;
    public final a0.c_2 styleBuilder;
    public final AtomicBoolean styleLoaded;
    public final AtomicBoolean mapReady;
    public final SupportMapFragment getSupportFragment() {
        m.g_2 lazy = this.fragment$delegate;
        j_2 property = $$delegatedProperties[0];
        return (SupportMapFragment) lazy.getValue();
    }

    public final l_2<o_2, e0> getOptions() {
        return this.options;
    }

    public final a0.c_2 getStyleBuilder() {
        return this.styleBuilder;
    }

    /**
     * When bit 2 of mask is set, the given options are ignored and the no-op action is used
     * instead.
     */
    public MapboxMapController(a0.c_2 styleBuilder, l_2 options, int mask, p_2 marker) {
        this(styleBuilder, (mask & 2) != 0 ? NoOpOptionsAction.INSTANCE : options);
    }

    public MapboxMapController(a0.c_2 styleBuilder, l_2<? super o_2, e0> options) {
        this.styleBuilder = styleBuilder;
        this.options = (l_2<o_2, e0>) options;
        this.styleLoaded = new AtomicBoolean(false);
        this.mapReady = new AtomicBoolean(false);
        this.requested = new AtomicBoolean(false);
        // The fragment is created on first access through SupportMapFragment.newInstance, and
        // later calls return that same instance.
        this.fragment$delegate = m.i_2.lazy(MapFragmentFactory.INSTANCE);
        this.readyCallbacks = new ArrayList();
    }

    @Override // app.map.MapLifecycle
    public Fragment getFragment(CartographerOverlayView cartographerOverlayView) {
        // Must be set before the style finishes loading; otherwise the handler is not built and
        // queued callbacks never run.
        this.overlayView = cartographerOverlayView;
        SupportMapFragment supportFragment = getSupportFragment();
        u_2.checkExpressionValueIsNotNull(supportFragment, "fragment");
        return supportFragment;
    }

    @Override // app.map.MapLifecycle
    public void onBoundsReady(l_2<? super MapboxCartographer, e0> block) {
        // Bounds-ready and initialized callbacks share the same rule: they wait for the style to
        // load.
        onReady(block);
    }

    @Override // app.map.MapLifecycle
    public void onDestroy() {
        // Later onReady calls queue their block instead of running it at once. The requested flag
        // is left set.
        this.styleLoaded.set(false);
        this.mapReady.set(false);
        this.overlayView = null;
    }

    @Override // app.map.MapLifecycle
    public void onInitialized(l_2<? super MapboxCartographer, e0> block) {
        onReady(block);
    }

    @Override // app.map.MapLifecycle
    public void onReady(final l_2<? super MapboxCartographer, e0> block) {
        if (this.styleLoaded.get()) {
            MapboxCartographer mapboxCartographer = this.mapboxMapViewHandler;
            if (mapboxCartographer == null) {
                // Reached when the style loaded while no overlay view was set, so the handler was
                // never built.
                u_2.throwUninitializedPropertyAccessException("mapboxMapViewHandler");
            }
            block.invoke(mapboxCartographer);
            return;
        }
        // Kept until the style loads; the list is never cleared after the callbacks run.
        this.readyCallbacks.add((l_2<MapboxCartographer, e0>) block);
        // Only the first pending caller requests the map; the rest wait for the style to load.
        if (!this.requested.getAndSet(true)) {
            getSupportFragment().getMapAsync(new s_2() {
                @Override
                public final void onMapReady(final o_2 mapboxMap) {
                    MapboxMapController.this.mapReady.set(true);
                    // Options are applied before the style is set, so they affect the map before
                    // any callback sees it.
                    MapboxMapController.this.getOptions().invoke(mapboxMap);
                    mapboxMap.setStyle(MapboxMapController.this.getStyleBuilder(), new a0.d_2() {
                        @Override
                        public final void onStyleLoaded(a0 style) {
                            MapboxMapController.this.styleLoaded.set(true);
                            CartographerOverlayView cartographerOverlayView = MapboxMapController.this.overlayView;
                            // With no overlay view, the style still counts as loaded but no
                            // handler is built and no callback runs.
                            if (cartographerOverlayView != null) {
                                MapboxMapController mapboxMapController = MapboxMapController.this;
                                o_2 loadedMap = mapboxMap;
                                u_2.checkExpressionValueIsNotNull(loadedMap, "mapbox");
                                mapboxMapController.mapboxMapViewHandler = new MapboxCartographer(loadedMap, style, cartographerOverlayView, null, 8, null);
                                // Iterates over a copy, so changes to the list made by a callback
                                // cannot break this loop.
                                Iterator it = m.h0.a0.toList(MapboxMapController.this.readyCallbacks).iterator();
                                while (it.hasNext()) {
                                    ((l_2) it.next()).invoke(MapboxMapController.this.mapboxMapViewHandler);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    public static final class NoOpOptionsAction extends v_2 implements l_2 {
        public static final NoOpOptionsAction INSTANCE = new NoOpOptionsAction();

        public NoOpOptionsAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((o_2) o);
            return e0.INSTANCE;
        }

        public final void invoke(o_2 mapboxMap) {
        }
    }

    public static final class MapFragmentFactory extends v_2<SupportMapFragment> implements m.m0.c.a<SupportMapFragment> {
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
