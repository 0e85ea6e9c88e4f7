/*
 * Connects the finding-driver controller to its layout. The constructor looks up every view by id
 * and stores each in the controller's matching field, and for three views it also installs a click
 * listener that calls back into the controller. Those three clickable views are also kept in this
 * object's own fields, because unbind must reach them after the controller's fields are gone.
 * unbind clears the target, nulls every controller field, then detaches the three listeners; it
 * runs once per binding.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import taxi.tap30.core.ui.BubbleView;
import taxi.tap30.findingdrivergame.game.view.DriverGameView;
import taxi.tap30.passenger.feature.urgent_ride.ProgressBarImageView;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.ui.widget.finding_driver.BrateNorCancelButton;

public final class BrateNorController_ViewBinding implements Unbinder {
  public BrateNorController target;

  /**
   * Kept so unbind can remove the arrow's click listener; the controller's own arrowImageView
   * field is nulled before that happens.
   */
  public View arrowView;

  /**
   * Holds the ad card view for the same reason, so its onHeaderClick listener can be removed.
   */
  public View advertisementAreaView;

  /**
   * Holds the urgent-ride button so unbind can detach its onUrgentRideClicked listener.
   */
  public View urgentRideView;

  public BrateNorController_ViewBinding(final BrateNorController target, View source) {
    this.target = target;

    // Reused for each clickable view: one required lookup, then a cast into the typed field, then
    // the listener, so the description string names both the field and the method in any
    // missing-view error.
    View view;
    target.expandableAdsArea = Utils.findRequiredViewAsType(source, R.id.expandableAdsArea, "field 'expandableAdsArea'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.arrowImageView, "field 'arrowImageView' and method 'onArrowClick'");
    target.arrowImageView = Utils.castView(view, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
    arrowView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onArrowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArrowClick();
      }
    });
    target.adsHeader = Utils.findRequiredViewAsType(source, R.id.adsHeader, "field 'adsHeader'", TextView.class);
    target.adsArea = Utils.findRequiredViewAsType(source, R.id.adsArea, "field 'adsArea'", ConstraintLayout.class);
    target.adsDescription = Utils.findRequiredViewAsType(source, R.id.adsDescription, "field 'adsDescription'", TextView.class);
    target.urgentRideToolTip = Utils.findRequiredViewAsType(source, R.id.urgentToolTip, "field 'urgentRideToolTip'", BubbleView.class);
    target.adsImage = Utils.findRequiredViewAsType(source, R.id.adsImage, "field 'adsImage'", ImageView.class);
    target.background1ImageView = Utils.findRequiredViewAsType(source, R.id.background1ImageView, "field 'background1ImageView'", ImageView.class);
    target.background2ImageView = Utils.findRequiredViewAsType(source, R.id.background2ImageView, "field 'background2ImageView'", ImageView.class);
    target.brateNorGameView = Utils.findRequiredViewAsType(source, R.id.brateNorGameView, "field 'brateNorGameView'", DriverGameView.class);
    target.retryBtn = Utils.findRequiredViewAsType(source, R.id.retryBtn, "field 'retryBtn'", LoadableButton.class);
    target.bottomViewMessageTextSwitcher = Utils.findRequiredViewAsType(source, R.id.bottomViewMessageTextView, "field 'bottomViewMessageTextSwitcher'", TextSwitcher.class);
    target.bottomViewTextView = Utils.findRequiredViewAsType(source, R.id.bottomViewTextView, "field 'bottomViewTextView'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", BrateNorCancelButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    // The card view is the ad header's tap target; the same view object goes into
    // advertisementAreaCardView and advertisementAreaView.
    view = Utils.findRequiredView(source, R.id.cv_finding_driver, "field 'advertisementAreaCardView' and method 'onHeaderClick'");
    target.advertisementAreaCardView = Utils.castView(view, R.id.cv_finding_driver, "field 'advertisementAreaCardView'", CardView.class);
    advertisementAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick();
      }
    });
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreTextView'", TextView.class);
    target.retryMessageArea = Utils.findRequiredViewAsType(source, R.id.retry_message_area, "field 'retryMessageArea'", ConstraintLayout.class);
    target.retryMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_retry_message, "field 'retryMessageTextView'", TextView.class);
    // The view under this id must be a ProgressBarImageView; castView throws IllegalStateException
    // if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.urgentridebutton_bratenor, "field 'progressBarImageView' and method 'onUrgentRideClicked'");
    target.progressBarImageView = Utils.castView(view, R.id.urgentridebutton_bratenor, "field 'progressBarImageView'", ProgressBarImageView.class);
    urgentRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUrgentRideClicked();
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    BrateNorController target = this.target;
    // Throws on a second call, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-one fields the constructor set, so adding a binding means adding its
    // clearing line here too.
    target.expandableAdsArea = null;
    target.arrowImageView = null;
    target.adsHeader = null;
    target.adsArea = null;
    target.adsDescription = null;
    target.urgentRideToolTip = null;
    target.adsImage = null;
    target.background1ImageView = null;
    target.background2ImageView = null;
    target.brateNorGameView = null;
    target.retryBtn = null;
    target.bottomViewMessageTextSwitcher = null;
    target.bottomViewTextView = null;
    target.cancelBtn = null;
    target.rootLayout = null;
    target.advertisementAreaCardView = null;
    target.moreTextView = null;
    target.retryMessageArea = null;
    target.retryMessageTextView = null;
    target.progressBarImageView = null;
    target.lottieAnimationView = null;

    // Listeners are removed last; each captured the controller, so leaving them set would let a
    // tap on a lingering view reach a controller whose fields are now null.
    arrowView.setOnClickListener(null);
    arrowView = null;
    advertisementAreaView.setOnClickListener(null);
    advertisementAreaView = null;
    urgentRideView.setOnClickListener(null);
    urgentRideView = null;
  }
}
