/*
 * Moves the route overlay of a SuggestedPickUpView to screen points given at construction. run
 * draws the dash line through all the points, centres the label and the new-origin marker on the
 * second point, and centres the origin marker on the first. SuggestedPickUpView.cameraMoved posts
 * one of these on each camera move.
 */
package taxi.tap30.passenger.ui.widget;

import android.graphics.Point;

import java.util.List;

import app.ui.helpers.ViewExtensionsKt;

/**
 * Places the route line, the label and the origin markers of a {@link SuggestedPickUpView}
 * at the given screen points: index 0 is the origin, index 1 the suggested origin.
 */
public final
class RouteOverlayUpdater implements Runnable{

    /**
     * Needs at least two Point entries, because run casts entries 0 and 1; fewer entries or other
     * types make it fail.
     */
    public final List points;
    public final SuggestedPickUpView pickUpView;

    @Override
    public final void run(){
        this.pickUpView.routeDashLine.showPointsIdle(this.points);
        // The half-width uses integer division before the subtraction: x 300 with width 101 gives
        // 300 - 50 = 250.
        this.pickUpView.getLabelTextView()
                       .setX((float)((Point) this.points.get(1)).x -
                pickUpView.getLabelTextView()
                       .getWidth() / 2);
        this.pickUpView.getLabelTextView().setY((float)((Point) this.points.get(1)).y + ((float) ViewExtensionsKt.getDp(16)));

        this.pickUpView.newOriginImage.setX((float)((Point) this.points.get(1)).x - this.pickUpView.newOriginImage.getWidth() / 2);
        this.pickUpView.newOriginImage.setY((float)((Point) this.points.get(1)).y - this.pickUpView.newOriginImage.getHeight() / 2);
        this.pickUpView.originImage.setX((float)((Point) this.points.get(0)).x - this.pickUpView.originImage.getWidth() / 2);
        this.pickUpView.originImage.setY((float)((Point) this.points.get(0)).y - this.pickUpView.originImage.getHeight() / 2);
    }

    public RouteOverlayUpdater(List points, SuggestedPickUpView pickUpView) {
        this.points = points;
        this.pickUpView = pickUpView;
    }
}
