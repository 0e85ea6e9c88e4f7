/*
 * Keeps a custom view pinned to a geographic location on the map. The constructor snapshots the
 * ProxyMarker's location, view, z-index, alpha and visibility. It also registers a listener that
 * reprojects the location whenever the map moves, and positions the view once. attach adds the
 * view to the map's overlay view, and detach removes it and unregisters the listener. Until detach
 * runs, the listener stays registered with the map.
 */
package app.map.google.overlay;

import android.graphics.Point;
import android.view.View;

import app.map.ApiType;
import app.map.BaseMap;
import app.map.ProjectionHandler;
import app.map.model.ProxyMarkerItem;
import app.map.model.OverlayViewWrapper;
import app.map.model.ProxyMarker;

import com.zalrerex.cartographer.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles rendering and positioning of custom View.
 *
 * @see ProxyMarker
 */
public final class ViewOverlay implements ProxyMarkerItem {

    public final ProxyMarker item;

    public final ProjectionHandler projection;
    public final BaseMap map;
    /**
     * Held in a field so that detach can pass this same instance to removeOnMoveChangedListener.
     */
    public Function1<? super ApiType, Unit> moveListener;

    private LatLng location;
    private float alpha;
    public Float zIndex;
    private boolean visible;
    public final OverlayViewWrapper view;

    public ViewOverlay(ProxyMarker item, BaseMap map) {
        this.item = item;
        this.map = map;
        projection = map.getProjectionHandler();
        location = item.getLocation();
        view = item.getView();
        zIndex = item.getZIndex();
        alpha = item.getAlpha();
        visible = item.getVisible();
        moveListener = new Function1<ApiType, Unit>() {
            @Override
            public Unit invoke(ApiType it) {
                updatePosition();
                return Unit.INSTANCE;
            }
        };
        map.addOnMoveChangedListener(moveListener);

        updatePosition();
    }

    @Override
    public OverlayViewWrapper getView() {
        return view;
    }

    @Override
    public Float getZIndex() {
        return zIndex;
    }

    @Override
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        getView().setAlpha(alpha);
    }

    @Override
    public boolean getVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        // GONE, rather than INVISIBLE, also frees the view's layout space.
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public LatLng getLocation() {
        return location;
    }

    @Override
    public void setLocation(LatLng value) {
        // Changing the location reprojects at once instead of waiting for the next map move.
        location = value;
        updatePosition();
    }

    public final void updatePosition() {
        // Projects the stored location with the map's current projection, and the wrapper then
        // centers the view on that pixel.
        Point point = projection.toScreenLocation(getLocation());
        this.getView().setPosition(point);
    }

    public final void attach() {
        this.getView().addTo(map.getOverlayView());
    }

    public final void detach() {
        this.getView().removeFrom(map.getOverlayView());
        if (moveListener != null) {
            this.map.removeOnMoveChangedListener(moveListener);
        }
    }
}
