/*
 * Binds the FAQ subcategory screen's toolbar and recycler view into the controller's fields and
 * clears them on unbind; both ids are required, so a layout missing either throws
 * IllegalStateException during construction.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FaqSubcategoryController_ViewBinding implements Unbinder {
  public FaqSubcategoryController target;

  public FaqSubcategoryController_ViewBinding(FaqSubcategoryController target, View source) {
    this.target = target;

    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_faqsubcategory, "field 'fancyToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_faqsubcategory, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first left target null.
    FaqSubcategoryController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fancyToolbar = null;
    target.recyclerView = null;
  }
}
