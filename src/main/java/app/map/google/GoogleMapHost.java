/*
 * Hosts a SupportMapFragment and hands a GoogleMapController to callbacks in two stages:
 * initialized once the GoogleMap is ready, and ready once it has finished loading. Callbacks
 * registered before a stage arrives are queued and drained when it does. Callbacks registered
 * after it run at once with the current controller. onDestroy clears the controller and the flags,
 * so the next onMapReady starts a new cycle, with options applied once per cycle.
 */
package app.map.google;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.zalrerex.cartographer.CartographerOverlayView;

import app.map.MapLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoogleMapHost implements MapLifecycle<GoogleMapController> {
    public GoogleMap googleMap;
    public final Function1<GoogleMap, Unit> options;
    public final SupportMapFragment mapFragment;
    /**
     * Holds the controller built on the first onMapReady of a cycle; it is null before that and
     * after onDestroy.
     */
    public final AtomicReference<GoogleMapController> overlayRef;
    public final List<Function1<GoogleMapController, Unit>> initializedCallbacks;
    public final List<Function1<GoogleMapController, Unit>> readyCallbacks;
    public final AtomicBoolean initialized;
    public final AtomicBoolean ready;
    /**
     * Guards options so they run only on the first onMapReady of a cycle.
     */
    public AtomicBoolean optionsApplied;

    @SuppressWarnings("unchecked")
    public GoogleMapHost(Function1<? super GoogleMap, Unit> options) {
        // Unchecked cast from a function on a supertype of GoogleMap; options is only ever invoked
        // with a GoogleMap.
        this.options = (Function1<GoogleMap, Unit>) options;
        // One fragment per host; getFragment returns this same instance each time.
        mapFragment = SupportMapFragment.newInstance();
        overlayRef = new AtomicReference<>(null);
        initializedCallbacks = new ArrayList<>();
        readyCallbacks = new ArrayList<>();
        initialized = new AtomicBoolean(false);
        ready = new AtomicBoolean(false);
        optionsApplied = new AtomicBoolean(false);
    }

    public GoogleMapHost() {
        this(map -> Unit.INSTANCE);
    }

    @Override
    public Fragment getFragment(CartographerOverlayView overlay) {
        SupportMapFragment fragment = this.mapFragment;
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                GoogleMapController controller;
                if (overlayRef.get() == null) {
                    controller = new GoogleMapController(map, overlay);
                    overlayRef.compareAndSet(null, controller);
                } else {
                    controller = overlayRef.get();
                }

                // Set before the queue is drained, so a callback that registers through
                // onInitialized during the drain runs at once instead of waiting in a queue that
                // is not drained again.
                initialized.set(true);

                if (optionsApplied.compareAndSet(false, true)) {
                    getOptions().invoke(map);
                }

                // Iterates a copy so callbacks may register more. The queue is emptied first, so
                // each queued callback runs once and not again on a later onMapReady.
                List<Function1<GoogleMapController, Unit>> queued = new ArrayList<>(initializedCallbacks);
                initializedCallbacks.clear();
                for (Function1<GoogleMapController, Unit> callback : queued) {
                    callback.invoke(controller);
                }

                map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // Set before draining for the same reason as initialized. The controller
                        // is read from overlayRef at load time, so it is null if onDestroy ran
                        // before the map loaded.
                        ready.set(true);
                        List<Function1<GoogleMapController, Unit>> queued = new ArrayList<>(readyCallbacks);
                        readyCallbacks.clear();
                        for (Function1<GoogleMapController, Unit> callback : queued) {
                            callback.invoke(overlayRef.get());
                        }
                    }
                });
            }
        });
        return fragment;
    }

    public final GoogleMap getGoogleMap() {
        return googleMap;
    }

    public final Function1<GoogleMap, Unit> getOptions() {
        return options;
    }

    @Override
    public void onBoundsReady(Function1<? super GoogleMapController, Unit> callback) {
        // Bounds are waited on through the same loaded stage as onReady.
        onReady(callback);
    }

    @Override
    public void onDestroy() {
        // Callbacks still queued are kept; the controller is dropped and the flags reset, so the
        // next onMapReady builds a controller for the new map and reapplies options.
        overlayRef.set(null);
        initialized.set(false);
        ready.set(false);
        optionsApplied.set(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInitialized(Function1<? super GoogleMapController, Unit> callback) {
        // Passes the controller held now, which is the one built on the latest onMapReady.
        if (initialized.get()) {
            callback.invoke(overlayRef.get());
        } else {
            initializedCallbacks.add((Function1<GoogleMapController, Unit>) callback);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReady(Function1<? super GoogleMapController, Unit> callback) {
        if (ready.get()) {
            callback.invoke(overlayRef.get());
        } else {
            readyCallbacks.add((Function1<GoogleMapController, Unit>) callback);
        }
    }

    public final void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }
}
