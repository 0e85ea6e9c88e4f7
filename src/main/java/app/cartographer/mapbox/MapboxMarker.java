/*
 * Pins a ProxyMarker's overlay view to a map location by projecting the location to a screen point
 * and moving the view there. When built, the marker copies the proxy's location, view, z-index,
 * alpha and visibility. It then follows the map through a move listener that recomputes the
 * position on every move. attach adds the view to the map's overlay and re-registers the listener;
 * detach removes both. setLocation, setAlpha and setVisible update the view directly.
 */
package app.cartographer.mapbox;

import android.graphics.Point;

import com.zalrerex.cartographer.LatLng;

import app.map.ApiType;
import app.map.BaseMap;
import app.map.ProjectionHandler;
import app.map.model.OverlayViewWrapper;
import app.map.model.ProxyMarker;
import app.map.model.ProxyMarkerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapboxMarker implements ProxyMarkerItem {
    private float alpha;
    public final BaseMap mapHandler;
    /**
     * One listener instance for the marker's lifetime, so the removeOnMoveChangedListener calls in
     * attach and detach find the same object that was added.
     */
    public Function1<? super ApiType, Unit> uniqueMoveListener;
    private LatLng location;
    public final ProxyMarker proxy;
    public final ProjectionHandler projectionHandler;
    public final OverlayViewWrapper proxyView;
    private boolean visible;
    public Float zIndex;

    /**
     * Registers the listener before attach is ever called, so the view is repositioned on moves
     * even while it is not added to the overlay.
     */
    public MapboxMarker(ProxyMarker proxyMarker, BaseMap baseMap) {
        this.proxy = proxyMarker;
        this.mapHandler = baseMap;
        this.projectionHandler = baseMap.getProjectionHandler();
        this.location = this.proxy.getLocation();
        this.proxyView = this.proxy.getView();
        this.zIndex = this.proxy.getZIndex();
        this.alpha = this.proxy.getAlpha();
        this.visible = this.proxy.getVisible();
        // Keeps the view at its location whenever the map moves.
        final class MoveListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((ApiType) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ApiType apiType) {
                MapboxMarker.this.updatePosition();
            }

            public MoveListener() {
                super(1);
            }
        }
        // Registered here, registered again by attach, and removed by detach.
        this.uniqueMoveListener = new MoveListener();
        Function1<? super ApiType, Unit> listener = this.uniqueMoveListener;
        if (listener == null) {
            Intrinsics.throwNpe();
        }
        baseMap.addOnMoveChangedListener(listener);
        // Places the view once so it is correct before the first map move.
        updatePosition();
    }

    /**
     * Reads the location through getLocation on each call, so a setLocation shows at once and on
     * every later move.
     */
    public final void updatePosition() {
        Point screenLocation = this.projectionHandler.toScreenLocation(getLocation());
        getView().setPosition(screenLocation);
    }

    public final void attach() {
        // Adds the view and registers the move listener again, removing it first so it is held once.
        getView().addTo(this.mapHandler.getOverlayView());
        Function1<? super ApiType, Unit> listener = this.uniqueMoveListener;
        if (listener != null) {
            this.mapHandler.removeOnMoveChangedListener(listener);
            this.mapHandler.addOnMoveChangedListener(listener);
        }
        updatePosition();
    }

    /**
     * After this, map moves no longer reposition the view until attach registers the listener
     * again.
     */
    public final void detach() {
        getView().removeFrom(this.mapHandler.getOverlayView());
        Function1<? super ApiType, Unit> listener = this.uniqueMoveListener;
        if (listener != null) {
            this.mapHandler.removeOnMoveChangedListener(listener);
        }
    }

    @Override
    public LatLng getLocation() {
        return this.location;
    }

    @Override
    public OverlayViewWrapper getView() {
        return this.proxyView;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setZIndex(Float zIndex) {
        // Only stored; the view is not touched here, unlike in setAlpha and setVisible.
        this.zIndex = zIndex;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        getView().setVisibility(visible ? 0 : 8);
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        getView().setAlpha(alpha);
    }

    @Override
    public void setLocation(LatLng latLng) {
        this.location = latLng;
        updatePosition();
    }
}
