/*
 * Links a Circle model to the Google map. attach wraps it in a CircleOverlay on the controller's
 * map and returns what controller.addCircle gives back, and detach first unregisters the circle,
 * then tears down its overlay.
 */
package app.map.google.attachment;

import app.map.AttachmentHandler;
import app.map.google.GoogleMapController;
import app.map.google.overlay.CircleOverlay;
import app.map.model.Circle;
import app.map.model.CircleItem;

public final class CircleBinder implements AttachmentHandler<GoogleMapController, Circle, CircleItem> {
    @Override
    public CircleItem attach(Circle item, GoogleMapController controller) {
        return controller.addCircle(item, new CircleOverlay(item, controller.getGoogleMap()));
    }

    @Override
    public void detach(Circle item, GoogleMapController controller) {
        controller.removeCircle(item);
        Object object = item.getDelegate();
        // If there is no delegate, or it is not a CircleOverlay, only the controller removal takes
        // effect.
        if (!(object instanceof CircleOverlay)) {
            object = null;
        }
        CircleOverlay delegate = (CircleOverlay) object;
        if (delegate != null) {
            delegate.detach();
        }
    }
}
