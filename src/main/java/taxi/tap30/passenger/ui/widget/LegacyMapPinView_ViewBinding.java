/*
 * Binds LegacyMapPinView's pin image by id, checks that it is an ImageView, and clears it on
 * unbind. The switch methods use pinImage directly, so they need this binding in place.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class LegacyMapPinView_ViewBinding implements Unbinder {
  public LegacyMapPinView target;

  public LegacyMapPinView_ViewBinding(LegacyMapPinView target) {
    this(target, target);
  }

  public LegacyMapPinView_ViewBinding(LegacyMapPinView target, View source) {
    this.target = target;

    target.pinImage = Utils.findRequiredViewAsType(source, R.id.imageview_mappinview_pingimage, "field 'pinImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LegacyMapPinView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinImage = null;
  }
}
