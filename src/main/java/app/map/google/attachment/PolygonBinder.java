/*
 * Links a Polygon model to the Google map. attach builds a PolygonOverlay on the controller's map
 * and returns what controller.addPolygon yields, and detach unregisters the polygon first and then
 * detaches its overlay.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.PolygonOverlay;
import app.map.model.Polygon;
import app.map.model.PolygonItem;

public final class PolygonBinder implements AttachmentHandler<GoogleMapController, Polygon, PolygonItem> {
    @Override
    public PolygonItem attach(Polygon item, GoogleMapController controller) {
        return controller.addPolygon(item, new PolygonOverlay(item, controller.getGoogleMap()));
    }

    @Override
    public void detach(Polygon item, GoogleMapController controller) {
        controller.removePolygon(item);
        Object object = item.getDelegate();
        // Clearing a delegate that is not a PolygonOverlay keeps the cast below from throwing.
        if (!(object instanceof PolygonOverlay)) {
            object = null;
        }
        PolygonOverlay delegate = (PolygonOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
