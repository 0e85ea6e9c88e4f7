/*
 * Looks up the six views of the announcement layout by id and stores them in
 * AnnouncementController's fields; unbind clears them again.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class AnnouncementController_ViewBinding implements Unbinder {
  private AnnouncementController target;

  public AnnouncementController_ViewBinding(AnnouncementController target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'bodyTv'", TextView.class);
    target.moreInfoBtn = Utils.findRequiredViewAsType(source, R.id.btn_more_info, "field 'moreInfoBtn'", Button.class);
    target.textViewsGuideLine = Utils.findRequiredViewAsType(source, R.id.gl_text_view, "field 'textViewsGuideLine'", Guideline.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'bannerIv'", ImageView.class);
    target.gotItBtn = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'gotItBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AnnouncementController target = this.target;
    // Unbinding works only once; a second call throws, and after the first call the controller's
    // view getters throw.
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
