/*
 * Adapts a GoogleMap to the app's Camera interface. Each camera request is turned into a
 * CameraUpdate by MapConvertersKt.toCameraFactory and then applied either instantly or as an
 * animation. Reads of the camera position and zoom limits are passed straight to the map. The
 * constructor also installs the map's load listener, which runs and then empties
 * mapLoadedCallbacks before setting mapLoaded.
 */
package app.map.google;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.zalrerex.cartographer.CameraPosition;

import app.map.Camera;
import app.map.CameraRequest;
import app.map.CancelFinishListener;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMapCamera implements Camera {
    /**
     * Becomes true only after the load listener has run every queued callback; nothing here resets
     * it to false.
     */
    public boolean mapLoaded;
    public final GoogleMap googleMap;
    // Callbacks waiting for the map to finish loading
    public final List<GoogleMap.OnMapLoadedCallback> mapLoadedCallbacks;

    public GoogleMapCamera(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapLoadedCallbacks = new ArrayList<>();
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                for (GoogleMap.OnMapLoadedCallback callback : mapLoadedCallbacks) {
                    callback.onMapLoaded();
                }
                // Cleared after the loop so each queued callback runs once; mapLoaded is still
                // false while they run.
                mapLoadedCallbacks.clear();
                mapLoaded = true;
            }
        });
    }

    @Override
    public void animate(CameraRequest request, Integer durationMillis, CancelFinishListener callback, boolean keepGestures) {
        UiSettings uiSettings = googleMap.getUiSettings();
        // Read before gestures are switched off below; the wrapper later passes this one flag to
        // setAllGesturesEnabled, which applies it to every gesture.
        final boolean zoomGesturesEnabled = uiSettings.isZoomGesturesEnabled();

        // Null when the request carries no scroll, bounds, zoom or target; in that case this
        // method does nothing and the callback never fires.
        CameraUpdate cameraUpdate = MapConvertersKt.toCameraFactory(request);

        CancelFinishListener inCallback = callback;
        // Gestures are locked only when an animation will actually start, so a null update cannot
        // leave them disabled with no end event to restore them.
        if (!keepGestures && cameraUpdate != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            // Gestures are restored once the animation ends
            inCallback = new CancelFinishListener() {
                @Override
                public void onCancel() {
                    // The wrapper is built even when the caller passed no callback, so gestures
                    // are still restored.
                    if (callback != null) {
                        callback.onCancel();
                    }
                    getGoogleMap().getUiSettings().setAllGesturesEnabled(zoomGesturesEnabled);
                }

                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    getGoogleMap().getUiSettings().setAllGesturesEnabled(zoomGesturesEnabled);
                }
            };
        }
        if (cameraUpdate != null) {
            // Without a duration, animateCamera uses the map's default animation length.
            if (durationMillis != null) {
                googleMap.animateCamera(
                        cameraUpdate,
                        durationMillis,
                        MapConvertersKt.toCancelableCallback(inCallback)
                );
            } else {
                googleMap.animateCamera(cameraUpdate, MapConvertersKt.toCancelableCallback(inCallback));
            }
        }
    }

    @Override
    public CameraPosition getCameraPosition() {
        // Copies target, zoom, tilt and bearing from the map's current position into the
        // cartographer type.
        com.google.android.gms.maps.model.CameraPosition cameraPosition = googleMap.getCameraPosition();
        LatLng target = cameraPosition.target;
        return new CameraPosition(
                MapConvertersKt.toLatLng(target),
                cameraPosition.zoom,
                cameraPosition.tilt,
                cameraPosition.bearing
        );
    }

    public final GoogleMap getGoogleMap() {
        return googleMap;
    }

    @Override
    public float getMaxZoomLevel() {
        return googleMap.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return googleMap.getMinZoomLevel();
    }

    @Override
    public void move(CameraRequest request, CancelFinishListener callback) {
        CameraUpdate cameraUpdate = MapConvertersKt.toCameraFactory(request);
        // The callback is not used for instant moves
        if (cameraUpdate != null) {
            googleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void resetMinMaxZoomPreference() {
        googleMap.resetMinMaxZoomPreference();
    }

    @Override
    public void setMaxZoomPreference(float maxZoom) {
        googleMap.setMaxZoomPreference(maxZoom);
    }

    @Override
    public void setMinZoomPreference(float minZoom) {
        googleMap.setMinZoomPreference(minZoom);
    }
}
