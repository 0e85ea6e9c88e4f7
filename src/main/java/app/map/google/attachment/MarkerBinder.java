/*
 * Links a Marker model to the Google map. attach wraps it in a MarkerOverlay built on the
 * controller's map and returns the item that controller.addMarker yields, and detach unregisters
 * the marker before detaching its overlay.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.MarkerOverlay;
import app.map.model.Marker;
import app.map.model.MarkerItem;

public final class MarkerBinder implements AttachmentHandler<GoogleMapController, Marker, MarkerItem> {
    @Override
    public MarkerItem attach(Marker item, GoogleMapController controller) {
        return controller.addMarker(item, new MarkerOverlay(item, controller.getGoogleMap()));
    }

    @Override
    public void detach(Marker item, GoogleMapController controller) {
        controller.removeMarker(item);
        Object object = item.getDelegate();
        // If there is no delegate, or it is not a MarkerOverlay, only the controller removal runs.
        if (!(object instanceof MarkerOverlay)) {
            object = null;
        }
        MarkerOverlay delegate = (MarkerOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
