/*
 * Links a MultiPolygon model to the Google map. attach creates a MultiPolygonOverlay on the
 * controller's map and returns the item from controller.addMultiPolygon. detach reverses this by
 * unregistering the model and then detaching the overlay held as its delegate.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.MultiPolygonOverlay;
import app.map.model.MultiPolygon;
import app.map.model.MultiPolygonItem;

public final class MultiPolygonBinder implements AttachmentHandler<GoogleMapController, MultiPolygon, MultiPolygonItem> {
    @Override
    public MultiPolygonItem attach(MultiPolygon item, GoogleMapController controller) {
        return controller.addMultiPolygon(item, new MultiPolygonOverlay(item, controller.getGoogleMap()));
    }

    @Override
    public void detach(MultiPolygon item, GoogleMapController controller) {
        controller.removeMultiPolygon(item);
        Object object = item.getDelegate();
        // A null or differently typed delegate is ignored, so the cast below never throws.
        if (!(object instanceof MultiPolygonOverlay)) {
            object = null;
        }
        MultiPolygonOverlay delegate = (MultiPolygonOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
