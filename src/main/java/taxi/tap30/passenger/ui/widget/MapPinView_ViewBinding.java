/*
 * Assigns the pin image of a MapPinView from the layout by id, and releases it on unbind.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ImageView;

import binding.ViewLookup;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public class MapPinView_ViewBinding implements Unbinder {
    private MapPinView target;

    public MapPinView_ViewBinding(MapPinView view) {
        this(view, view);
    }

    public MapPinView_ViewBinding(MapPinView target, View source) {
        this.target = target;
        // Searches under source, which is the pin view itself when the one-argument constructor is
        // used.
        target.pinImage = ViewLookup.findRequiredViewAsType(source, R.id.imageview_mappinview_pingimage, "field 'pinImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        MapPinView target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pinImage = null;
    }
}
