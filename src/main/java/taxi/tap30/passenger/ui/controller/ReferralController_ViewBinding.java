/*
 * Binds the referral screen. The toolbar, title text and referral-code text become fields of the
 * controller, and five views get click listeners. The referral-code view is both a field and a
 * click target. The four share icons are kept only in the binder and all call onClickShareOption
 * with the clicked view, so the controller tells them apart by that view. Unbind clears the three
 * fields, then removes each listener.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ReferralController_ViewBinding implements Unbinder {
  public ReferralController target;

  /**
   * Held here only so that unbind can detach its listener; the same holds for the four share views
   * below.
   */
  public View referralCodeView;

  public View shareGeneralView;

  public View shareEmailView;

  public View shareTelegramView;

  public View shareMessagesView;

  public ReferralController_ViewBinding(final ReferralController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_referral, "field 'toolbar'", Toolbar.class);
    target.referralText = Utils.findRequiredViewAsType(source, R.id.textview_referral_title, "field 'referralText'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks the type and
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.textview_referral_referralcode, "field 'referralCodeTextView' and method 'onReferralCodeClicked'");
    target.referralCodeTextView = Utils.castView(view, R.id.textview_referral_referralcode, "field 'referralCodeTextView'", TextView.class);
    referralCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferralCodeClicked();
      }
    });
    // The four share listeners differ only in the view they are attached to. p0 is the tapped
    // icon, for example the telegram icon when that one is pressed.
    view = Utils.findRequiredView(source, R.id.imageview_referral_sharegeneral, "method 'onClickShareOption'");
    shareGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareOption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_referral_shareemail, "method 'onClickShareOption'");
    shareEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareOption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_referral_sharetelegram, "method 'onClickShareOption'");
    shareTelegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareOption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_referral_sharemessages, "method 'onClickShareOption'");
    shareMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareOption(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReferralController target = this.target;
    // Throws on a second call, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.referralText = null;
    target.referralCodeTextView = null;

    // Each listener is detached before its reference is dropped, so clicks after unbind reach no
    // handler.
    referralCodeView.setOnClickListener(null);
    referralCodeView = null;
    shareGeneralView.setOnClickListener(null);
    shareGeneralView = null;
    shareEmailView.setOnClickListener(null);
    shareEmailView = null;
    shareTelegramView.setOnClickListener(null);
    shareTelegramView = null;
    shareMessagesView.setOnClickListener(null);
    shareMessagesView = null;
  }
}
