/*
 * Attaches a proxy marker by wrapping it in a new MapboxMarker bound to the cartographer,
 * attaching that wrapper and returning it as the item. Detaching looks up the proxy's delegate and
 * detaches it only when it is a MapboxMarker.
 */
package app.map.marker;

import app.map.AttachmentHandler;
import app.cartographer.mapbox.MapboxCartographer;
import app.cartographer.mapbox.MapboxMarker;
import app.map.model.ProxyMarkerItem;
import app.map.model.Overlay;
import app.map.model.ProxyMarker;

public final class DelegateAttacher implements AttachmentHandler<MapboxCartographer, ProxyMarker, ProxyMarkerItem> {
    @Override
    public ProxyMarkerItem attach(ProxyMarker marker, MapboxCartographer cartographer) {
        MapboxMarker mapboxMarker = new MapboxMarker(marker, cartographer);
        mapboxMarker.attach();
        return mapboxMarker;
    }

    @Override
    public void detach(ProxyMarker marker, MapboxCartographer cartographer) {
        Overlay delegate = marker.getDelegate();
        // A null delegate, or one of any other type, is treated as nothing to detach, so the call
        // does nothing.
        if (!(delegate instanceof MapboxMarker)) {
            delegate = null;
        }

        MapboxMarker mapboxMarker = (MapboxMarker)delegate;
        if (mapboxMarker != null) {
            mapboxMarker.detach();
        }

    }
}
