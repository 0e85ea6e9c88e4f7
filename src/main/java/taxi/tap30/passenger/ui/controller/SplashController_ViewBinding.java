/*
 * Fills the splash controller's animation, error-state, message, retry-button and root fields from
 * the layout and routes retry clicks to onRetryBtnClicked. The retry view is kept in
 * retryButtonView because unbind nulls the controller's retryButton field but still has to remove
 * the listener from the view itself. Construction and unbind pair once; a second unbind throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class SplashController_ViewBinding implements Unbinder {
  private SplashController target;

  private View retryButtonView;

  public SplashController_ViewBinding(final SplashController target, View source) {
    this.target = target;

    target.splashAnimContainer = Utils.findRequiredViewAsType(source, R.id.imageview_splash_animcontainer, "field 'splashAnimContainer'", ImageView.class);
    target.errorStateView = Utils.findRequiredViewAsType(source, R.id.viewgroup_splash_errorlayout, "field 'errorStateView'", ViewGroup.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_view_error_message, "field 'errorMessageTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the missing-view error, and castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.button_splash_retrybtn, "field 'retryButton' and method 'onRetryBtnClicked'");
    target.retryButton = Utils.castView(view, R.id.button_splash_retrybtn, "field 'retryButton'", Button.class);
    retryButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still being
    // handled, so a quick double tap leads to a single retry call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryBtnClicked();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.view_splash_body, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SplashController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashAnimContainer = null;
    target.errorStateView = null;
    target.errorMessageTextView = null;
    target.retryButton = null;
    target.rootLayout = null;

    // Removing the listener drops the anonymous class's reference to the controller, so the view
    // no longer holds it.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
