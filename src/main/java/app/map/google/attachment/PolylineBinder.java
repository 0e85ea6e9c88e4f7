/*
 * Links a Polyline model to the Google map and tears it down again. detach unregisters the
 * polyline and only afterwards detaches the overlay found as its delegate.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.PolylineOverlay;
import app.map.model.Polyline;
import app.map.model.PolylineItem;

public final class PolylineBinder implements AttachmentHandler<GoogleMapController, Polyline, PolylineItem> {
    @Override
    public PolylineItem attach(Polyline item, GoogleMapController controller) {
        // Unlike the other shape overlays here, PolylineOverlay also receives the controller's
        // overlay view besides the map.
        return controller.addPolyline(item, new PolylineOverlay(item, controller.getGoogleMap(), controller.getOverlayView()));
    }

    @Override
    public void detach(Polyline item, GoogleMapController controller) {
        controller.removePolyline(item);
        Object object = item.getDelegate();
        if (!(object instanceof PolylineOverlay)) {
            object = null;
        }
        PolylineOverlay delegate = (PolylineOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
