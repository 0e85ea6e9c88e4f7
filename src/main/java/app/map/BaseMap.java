/*
 * Abstract base for a map. It holds listener lists for camera, click and overlay-click events, and
 * it routes attach and detach either to AttachmentRegistry (for DelegatingOverlay) or to the
 * overlay view (for CustomView). Subclasses supply the camera, the overlay view, the projection,
 * the engine-specific settings, and the onMapBox and onGoogleMap hooks, which take callbacks typed
 * on the Mapbox or Google map object. Move, move-started and move-cancelled listeners are stored
 * wrapped in adapter objects, so their remove methods also search for the wrapper; idle, click and
 * long-click listeners are stored as given. The lists are public and returned directly, so outside
 * code can change them too.
 */
package app.map;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.map.model.CustomView;
import app.map.model.DelegatingOverlay;

import com.zalrerex.cartographer.CameraPosition;
import com.zalrerex.cartographer.CartographerOverlayView;
import com.zalrerex.cartographer.LatLng;
import com.zalrerex.cartographer.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseMap {
    /**
     * With a copy-on-write list, each iteration walks a snapshot, so listeners can be added or
     * removed while a dispatch loop runs over the list.
     */
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> onCameraMovedListeners;
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> onCameraMoveStartedListeners;
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> onCameraIdleListeners;
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> onCameraMoveCancelledListeners;
    public final CopyOnWriteArrayList<Function1<LatLng, Unit>> onLongClickListeners;
    public final CopyOnWriteArrayList<Function1<LatLng, Unit>> onClickListeners;
    public final CustomViewHandler customViewAttachmentHandler;
    /**
     * Unlike the camera and click lists, this is a plain ArrayList, whose iterators fail fast if
     * the list is changed during iteration.
     */
    public final List<Function1<DelegatingOverlay<?>, Unit>> onAttachmentClickedListeners;
    public final MapParams params;

    public BaseMap(MapParams params) {
        this.params = params;
        this.onCameraMovedListeners = new CopyOnWriteArrayList<>();
        this.onCameraMoveStartedListeners = new CopyOnWriteArrayList<>();
        this.onCameraIdleListeners = new CopyOnWriteArrayList<>();
        this.onCameraMoveCancelledListeners = new CopyOnWriteArrayList<>();
        this.onLongClickListeners = new CopyOnWriteArrayList<>();
        this.onClickListeners = new CopyOnWriteArrayList<>();
        // Each call fetches the overlay view afresh, so views go to whatever getOverlayView
        // returns at that moment. That method is nullable, and a null result here ends in a
        // NullPointerException.
        this.customViewAttachmentHandler = (CustomViewHandler) (new CustomViewHandler() {
            public void removeView(@NonNull View view) {
                BaseMap.this.getOverlayView().removeView(view);
            }

            public void addView(@NonNull View view) {
                BaseMap.this.getOverlayView().addView(view);
            }
        });
        this.onAttachmentClickedListeners = (List) (new ArrayList());
    }

    public final MapParams getParams() {
        return this.params;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> getOnCameraMovedListeners() {
        return this.onCameraMovedListeners;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> getOnCameraMoveStartedListeners() {
        return this.onCameraMoveStartedListeners;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> getOnCameraIdleListeners() {
        return this.onCameraIdleListeners;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<ApiType, Unit>> getOnCameraMoveCancelledListeners() {
        return this.onCameraMoveCancelledListeners;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<LatLng, Unit>> getOnLongClickListeners() {
        return this.onLongClickListeners;
    }

    @NonNull
    public final CopyOnWriteArrayList<Function1<LatLng, Unit>> getOnClickListeners() {
        return this.onClickListeners;
    }

    @NonNull
    public abstract Camera getCamera();

    @Nullable
    public abstract CartographerOverlayView getOverlayView();

    @Nullable
    public abstract ProjectionHandler getProjectionHandler();


    public abstract void onMapBox(@NonNull Function1<? super com.mapbox.mapboxsdk.maps.MapboxMap, Unit> mapboxMapHandler);

    public abstract void onGoogleMap(@NonNull Function1<? super com.google.android.gms.maps.GoogleMap, Unit> callback);

    /**
     * This getter is not final, so a subclass may return another handler; attach(CustomView) and
     * detach(CustomView) call it and so follow any override.
     */
    @NonNull
    public CustomViewHandler getCustomViewAttachmentHandler() {
        return customViewAttachmentHandler;
    }

    @NonNull
    public final List<Function1<DelegatingOverlay<?>, Unit>> getOnAttachmentClickedListeners() {
        return onAttachmentClickedListeners;
    }


    public abstract void setPadding(int left, int top, int right, int bottom);

    public abstract void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds);

    public abstract void setMapTouchEnabled(boolean enable);

    public abstract void setMyLocationButtonEnabled(@NonNull Context context, boolean enable);

    public abstract boolean isMyLocationButtonEnabled();

    public abstract void setTrafficEnabled(boolean enable);

    public abstract boolean isTrafficEnabled();

    /**
     * Wraps the listener in a CameraMovedAdapter, so the list holds the wrapper rather than the
     * listener. Adding the same listener twice stores two wrappers.
     */
    public final void addOnMoveChangedListener(@NonNull Function1<? super ApiType, Unit> listener) {
        this.onCameraMovedListeners.add(new CameraMovedAdapter(listener));
    }


    public final void removeOnMoveChangedListener(@NonNull Function1<? super ApiType, Unit> listener) {
        // This covers a listener placed unwrapped into the list directly through the public field.
        this.onCameraMovedListeners.remove(listener);
        // Added listeners are stored wrapped, so the wrapper holding this listener goes too
        for (Function1<ApiType, Unit> wrapped : this.onCameraMovedListeners) {
            // The match is by identity (==), so only the exact listener instance that was added is
            // found, not an equal copy.
            if (wrapped instanceof CameraMovedAdapter && ((CameraMovedAdapter) wrapped).listener == listener) {
                // Removing inside the for-each works because the copy-on-write iterator walks a
                // snapshot and is not disturbed.
                this.onCameraMovedListeners.remove(wrapped);
                // Stops after the first matching wrapper, so a listener added twice needs two
                // remove calls.
                break;
            }
        }
    }

    public final void addOnCameraMoveStartedListener(@NonNull final Function1<? super ApiType, Unit> listener) {
        // Stored wrapped, like the move listeners; the remove method below matches the wrapper by
        // identity and stops at the first match.
        this.onCameraMoveStartedListeners.add(new CameraMoveStartedAdapter(listener));
    }

    public final void removeOnCameraMoveStartedListener(@NonNull Function1<? super ApiType, Unit> listener) {
        this.onCameraMoveStartedListeners.remove(listener);
        // Added listeners are stored wrapped, so the wrapper holding this listener goes too
        for (Function1<ApiType, Unit> wrapped : this.onCameraMoveStartedListeners) {
            if (wrapped instanceof CameraMoveStartedAdapter && ((CameraMoveStartedAdapter) wrapped).listener == listener) {
                this.onCameraMoveStartedListeners.remove(wrapped);
                break;
            }
        }
    }

    public final void addOnIdleListener(@NonNull final Function1<? super ApiType, Unit> listener) {
        // Stored unwrapped, so removeOnIdleListener finds it with a plain remove. The cast is
        // unchecked but holds, because a function accepting any supertype of ApiType also accepts
        // ApiType.
        this.onCameraIdleListeners.add((Function1<ApiType, Unit>) listener);
    }

    public final void removeOnIdleListener(@NonNull Function1<? super ApiType, Unit> listener) {
        this.onCameraIdleListeners.remove(listener);
    }

    public final void addOnCameraMoveCancelledListener(@NonNull final Function1<? super ApiType, Unit> listener) {
        // Stored wrapped; a listener added twice needs two removeOnCameraMoveCancelledListener
        // calls to be gone.
        this.onCameraMoveCancelledListeners.add(new CameraMoveCancelledAdapter(listener));
    }

    public final void removeOnCameraMoveCancelledListener(@NonNull Function1<? super ApiType, Unit> listener) {
        this.onCameraMoveCancelledListeners.remove(listener);
        // Added listeners are stored wrapped, so the wrapper holding this listener goes too
        for (Function1<ApiType, Unit> wrapped : this.onCameraMoveCancelledListeners) {
            if (wrapped instanceof CameraMoveCancelledAdapter && ((CameraMoveCancelledAdapter) wrapped).listener == listener) {
                this.onCameraMoveCancelledListeners.remove(wrapped);
                break;
            }
        }
    }

    public final void addOnLongClickListener(@NonNull Function1<? super LatLng, Unit> listener) {
        // Same unchecked cast and unwrapped storage as the idle listeners, so a plain remove finds
        // it.
        this.onLongClickListeners.add((Function1<LatLng, Unit>) listener);
    }

    public final void removeOnLongClickListener(@NonNull Function1<? super LatLng, Unit> listener) {
        this.onLongClickListeners.remove(listener);
    }

    public final void addOnClickListener(@NonNull Function1<? super LatLng, Unit> listener) {
        this.onClickListeners.add((Function1<LatLng, Unit>) listener);
    }

    public final void removeOnClickListener(@NonNull Function1<? super LatLng, Unit> listener) {
        this.onClickListeners.remove(listener);
    }

    public final <T extends DelegatingOverlay<?>> void attach(@NonNull T attachment) {
        // The raw cast lets an overlay with a wildcard type fit the registry's generic signature.
        // The registry then picks the handler by this map's runtime class.
        AttachmentRegistry.INSTANCE.attach(this, (DelegatingOverlay) attachment);
    }

    public final <T extends DelegatingOverlay<?>> void detach(@NonNull T attachment) {
        AttachmentRegistry.INSTANCE.detach(this, (DelegatingOverlay) attachment);
    }

    public final void attach(@NonNull CustomView customView) {
        // Custom views bypass the registry and go straight to the overlay view through the
        // handler.
        this.getCustomViewAttachmentHandler().addView(customView.getCustomView());
    }

    public final void detach(@NonNull CustomView customView) {
        this.getCustomViewAttachmentHandler().removeView(customView.getCustomView());
    }

    public final void addOnAttachmentClickedListener(@NonNull Function1<? super DelegatingOverlay<?>, Unit> listener) {
        this.onAttachmentClickedListeners.add((Function1<DelegatingOverlay<?>, Unit>) listener);
    }

    public final void removeOnAttachmentClickedListener(@NonNull Function1<? super DelegatingOverlay<?>, Unit> listener) {
        this.onAttachmentClickedListeners.remove(listener);
    }



    /**
     * Asks the subclass's camera on every call, so no position is cached here.
     */
    public final CameraPosition getCameraPosition() {
        return getCamera().getCameraPosition();
    }

    public abstract void clearAll();


}
