/*
 * Puts a ProxyMarker's view on the map through a ViewOverlay without calling any controller add or
 * remove method, and returns the overlay itself as the attached item.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.ViewOverlay;
import app.map.model.ProxyMarkerItem;
import app.map.model.ProxyMarker;

/**
 * Handles rendering and positioning of custom View.
 *
 * @see ProxyMarker
 * @see ViewOverlay
 */
public final class ViewBinder implements AttachmentHandler<GoogleMapController, ProxyMarker, ProxyMarkerItem> {
    @Override
    public ProxyMarkerItem attach(ProxyMarker item, GoogleMapController controller) {
        ViewOverlay it = new ViewOverlay(item, controller);
        // Construction registers the move listener and projects the position. This call then adds
        // the view to the map's overlay view.
        it.attach();
        return it;
    }

    @Override
    public void detach(ProxyMarker item, GoogleMapController controller) {
        Object object = item.getDelegate();
        if (!(object instanceof ViewOverlay)) {
            object = null;
        }
        ViewOverlay delegate = (ViewOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
