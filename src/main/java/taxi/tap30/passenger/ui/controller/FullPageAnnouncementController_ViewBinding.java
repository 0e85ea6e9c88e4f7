/*
 * Binds the full-page announcement's title, body, banner, guideline and two buttons into the
 * controller's fields, and unbind nulls all six so the controller drops the view tree. This
 * binding attaches no click listeners, so the buttons react only to whatever the controller wires
 * up.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.play.R;

public final class FullPageAnnouncementController_ViewBinding implements Unbinder {
  public FullPageAnnouncementController target;

  public FullPageAnnouncementController_ViewBinding(FullPageAnnouncementController target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'bodyTv'", TextView.class);
    target.moreInfoBtn = Utils.findRequiredViewAsType(source, R.id.btn_more_info, "field 'moreInfoBtn'", PrimaryButton.class);
    // A Guideline is a View subclass, so it is looked up and cast the same way as the text and
    // image views.
    target.textViewsGuideLine = Utils.findRequiredViewAsType(source, R.id.gl_text_view, "field 'textViewsGuideLine'", Guideline.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'bannerIv'", ImageView.class);
    target.gotItBtn = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'gotItBtn'", SecondaryButton.class);
  }

  @Override
  public void unbind() {
    FullPageAnnouncementController target = this.target;
    // Fails fast on a repeated unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bodyTv = null;
    target.moreInfoBtn = null;
    target.textViewsGuideLine = null;
    target.bannerIv = null;
    target.gotItBtn = null;
  }
}
