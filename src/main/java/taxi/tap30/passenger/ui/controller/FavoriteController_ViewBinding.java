/*
 * Binds a FavoriteController's list, add button and two frame layouts to views in a root view by
 * id, and routes clicks on the toolbar close image to the controller's close method. unbind()
 * nulls those fields and removes the click listener; it may be called only once.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public final class FavoriteController_ViewBinding implements Unbinder {
  private FavoriteController target;

  /**
   * Held so unbind() can remove the listener, since the close image is not stored on the
   * controller.
   */
  private View closeView;

  public FavoriteController_ViewBinding(final FavoriteController target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.recyclerview_favorite, "field 'recyclerView'", RecyclerView.class);
    target.addFavButton = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.button_favorite_add, "field 'addFavButton'", Button.class);
    target.rootLayout = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.framelayout_favorite_root, "field 'rootLayout'", FrameLayout.class);
    target.progressLayout = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.framelayout_favorite_progress, "field 'progressLayout'", FrameLayout.class);
    // Only the click handler uses this view; no controller field gets it.
    view = ViewFinder.INSTANCE.findRequiredView(source, R.id.imageview_fancytoolbar_close, "method 'close$tap30_passenger_2_15_0_productionDefaultPlay'");
    closeView = view;
    view.setOnClickListener(new ViewFinder.ClickListener() {
      @Override
      public void doClick(View v) {
        target.close$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteController target = this.target;
    // A second unbind() throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addFavButton = null;
    target.rootLayout = null;
    target.progressLayout = null;

    // Clearing the listener releases the captured controller before the view reference is dropped.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
