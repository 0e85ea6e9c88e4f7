/*
 * Connects an InRideController to the views of its in-ride screen. The constructor looks up each
 * id under the given root view, checks the view's type and stores it in the controller field of
 * the same name. unbind later sets every one of those fields back to null. The controller's own
 * code reads these fields directly, so they are only usable between construction and unbind. The
 * lookups run in a fixed order and stop at the first missing or mistyped view with an
 * IllegalStateException. No listeners are attached here; the binding only holds view references.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.core.ui.tooltip.TooltipView;
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView;

/**
 * Implements Unbinder so the owner can keep one object per bound view hierarchy and release every
 * reference with a single unbind call.
 */
public final class InRideController_ViewBinding implements Unbinder {
  /**
   * The controller whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses a null value here to detect a second call.
   */
  public InRideController target;

  /**
   * Expects source to be the inflated root that contains every id below, because lookups search
   * only source and its descendants. If one id is absent, construction fails partway and the
   * fields assigned before it stay set on the controller.
   */
  public InRideController_ViewBinding(InRideController target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id, then casts the view to the given class. The quoted text
    // names the field in the exception message when the id is missing or the view is another type,
    // so it should match the field being assigned.
    target.statusMessageContainer = Utils.findRequiredViewAsType(source, R.id.inRideStatusMessageContainer, "field 'statusMessageContainer'", ConstraintLayout.class);
    // findRequiredView skips the cast and returns a plain View, so the field it fills can be
    // declared no narrower than View. The controller can then use only View methods on it, such as
    // visibility or layout changes.
    target.rideBottomSheetBackground = Utils.findRequiredView(source, R.id.rideBottomSheetBackground, "field 'rideBottomSheetBackground'");
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.inRideStatusMessageText, "field 'statusTextView'", TextView.class);
    // The id here is the description icon, so this field holds an ImageView even though its name
    // does not say icon.
    target.inRideStatusMessageDescription = Utils.findRequiredViewAsType(source, R.id.inRideStatusMessageDescriptionIcon, "field 'inRideStatusMessageDescription'", ImageView.class);
    target.pickUpTimerTextView = Utils.findRequiredViewAsType(source, R.id.inRidePickUpTimerText, "field 'pickUpTimerTextView'", TextView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.inRideBottomSheetLayout, "field 'bottomSheetLayout'", ConstraintLayout.class);
    target.inRideScrollableLayout = Utils.findRequiredViewAsType(source, R.id.inRideBottomSheetScrollableLayout, "field 'inRideScrollableLayout'", NestedScrollView.class);
    // Declared as Conductor's ChangeHandlerFrameLayout, so a plain FrameLayout with this id in the
    // layout would fail the cast.
    target.freeRideFrameLayout = Utils.findRequiredViewAsType(source, R.id.inRideFreeRideSection, "field 'freeRideFrameLayout'", ChangeHandlerFrameLayout.class);
    target.priceInfoContainer = Utils.findRequiredViewAsType(source, R.id.inRidePriceContainer, "field 'priceInfoContainer'", ConstraintLayout.class);
    target.priceInfoDivider = Utils.findRequiredView(source, R.id.inRidePriceInfoDivider, "field 'priceInfoDivider'");
    target.waitingTimeButton = Utils.findRequiredViewAsType(source, R.id.inRideWaitingTime, "field 'waitingTimeButton'", MaterialButton.class);
    // A ConstraintLayout Group is itself a view in the hierarchy and is found by id like the
    // others. Changing its visibility applies to the views it references.
    target.inRideTopActions = Utils.findRequiredViewAsType(source, R.id.inRideTopActionsPart, "field 'inRideTopActions'", Group.class);
    target.bottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.inRideBottomSheetContainer, "field 'bottomSheetContainer'", LinearLayout.class);
    target.bottomInsetView = Utils.findRequiredView(source, R.id.inRideWindowInset, "field 'bottomInsetView'");
    // Cast only to ViewGroup, so any ViewGroup subclass behind this id passes the check. The
    // controller sees only ViewGroup methods through this field unless it casts again.
    target.safetyFullView = Utils.findRequiredViewAsType(source, R.id.cardview_inride_safetyfullview, "field 'safetyFullView'", ViewGroup.class);
    target.safetyFab = Utils.findRequiredViewAsType(source, R.id.fab_inride_safety, "field 'safetyFab'", FloatingActionButton.class);
    target.sharePrileRaLayout = Utils.findRequiredViewAsType(source, R.id.inRideSharePrileRaSection, "field 'sharePrileRaLayout'", ViewGroup.class);
    target.inRideBottomSheetHandle = Utils.findRequiredView(source, R.id.inRideBottomSheetHandle, "field 'inRideBottomSheetHandle'");
    target.sharePrileRaFab = Utils.findRequiredViewAsType(source, R.id.fab_inride_shareridereminder, "field 'sharePrileRaFab'", FloatingActionButton.class);
    // Only the RecyclerView itself is bound here. Its adapter and layout manager have to be
    // attached by the controller before it can show any items.
    target.lineInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.inRideLineInfoList, "field 'lineInfoRecyclerView'", RecyclerView.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.inRideMenuIcon, "field 'menuIcon'", ImageButton.class);
    target.bottomSheetRelatedStuff = Utils.findRequiredViewAsType(source, R.id.inRideBottomSheetRelatedContainer, "field 'bottomSheetRelatedStuff'", ConstraintLayout.class);
    target.driverInfoContainer = Utils.findRequiredViewAsType(source, R.id.inRideDriverInfoContainer, "field 'driverInfoContainer'", ViewGroup.class);
    // Requires the custom DriverPlateNumberView class in the layout; any other view type with this
    // id throws during binding.
    target.driverPlate = Utils.findRequiredViewAsType(source, R.id.driverInfoDriverPlate, "field 'driverPlate'", DriverPlateNumberView.class);
    target.driverInfoInnerDivider = Utils.findRequiredView(source, R.id.inRideDriverInfoInnerDivider, "field 'driverInfoInnerDivider'");
    target.callDriverText = Utils.findRequiredViewAsType(source, R.id.driverInfoCallDriverText, "field 'callDriverText'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverInfoDriverName, "field 'driverName'", TextView.class);
    target.driverCarName = Utils.findRequiredViewAsType(source, R.id.driverInfoDriverCarText, "field 'driverCarName'", TextView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.driverInfoDriverImage, "field 'driverAvatar'", ImageView.class);
    target.cancelRideContainer = Utils.findRequiredViewAsType(source, R.id.driverInfoCancelRideLayout, "field 'cancelRideContainer'", ViewGroup.class);
    target.anonymousCallContainer = Utils.findRequiredViewAsType(source, R.id.driverInfoAnonymousCallLayout, "field 'anonymousCallContainer'", ViewGroup.class);
    target.anonymousImageView = Utils.findRequiredViewAsType(source, R.id.driverInfoAnonymousCallIcon, "field 'anonymousImageView'", ImageView.class);
    target.anonymousTextView = Utils.findRequiredViewAsType(source, R.id.driverInfoAnonymousCallText, "field 'anonymousTextView'", TextView.class);
    // The progress bar must be the MaterialProgressBar class from the materialprogressbar library,
    // not the platform ProgressBar, or the cast fails.
    target.cancelRideLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.cancelRideLoadingProgressbar, "field 'cancelRideLoadingProgressbar'", MaterialProgressBar.class);
    target.cancelRideImageView = Utils.findRequiredViewAsType(source, R.id.cancelRideImageView, "field 'cancelRideImageView'", ImageView.class);
    target.rideCostTextView = Utils.findRequiredViewAsType(source, R.id.inRidePriceText, "field 'rideCostTextView'", TextView.class);
    // The two payment buttons use the app's own PrimaryButton and SecondaryButton types, while
    // their icons on the following lines are kept as plain Views.
    target.changePaymentToCreditButton = Utils.findRequiredViewAsType(source, R.id.inRideChangePaymentToCreditButton, "field 'changePaymentToCreditButton'", PrimaryButton.class);
    target.inRideChangePaymentToCreditIcon = Utils.findRequiredView(source, R.id.inRideChangePaymentToCreditIcon, "field 'inRideChangePaymentToCreditIcon'");
    target.changePaymentToCashButton = Utils.findRequiredViewAsType(source, R.id.inRideChangePaymentToCashButton, "field 'changePaymentToCashButton'", SecondaryButton.class);
    target.inRideChangePaymentToCashImage = Utils.findRequiredView(source, R.id.inRideChangePaymentToCashImage, "field 'inRideChangePaymentToCashImage'");
    target.inRidePricePaymentTypeText = Utils.findRequiredViewAsType(source, R.id.inRidePricePaymentTypeText, "field 'inRidePricePaymentTypeText'", TextView.class);
    target.inRideAddTipContainer = Utils.findRequiredViewAsType(source, R.id.inRideAddTipContainer, "field 'inRideAddTipContainer'", ViewGroup.class);
    target.inRideEditTipContainer = Utils.findRequiredViewAsType(source, R.id.inRideEditTipContainer, "field 'inRideEditTipContainer'", ViewGroup.class);
    target.inRideEditTipAmount = Utils.findRequiredViewAsType(source, R.id.inRideEditTipAmount, "field 'inRideEditTipAmount'", TextView.class);
    target.inRideEditTipCurrency = Utils.findRequiredViewAsType(source, R.id.inRideEditTipCurrency, "field 'inRideEditTipCurrency'", TextView.class);
    // Bound as the app's TooltipView type, so the layout must use that class for this id.
    target.inRideTooltip = Utils.findRequiredViewAsType(source, R.id.inRideTooltip, "field 'inRideTooltip'", TooltipView.class);
    target.rideQuestionTitleText = Utils.findRequiredViewAsType(source, R.id.rideQuestionTitleText, "field 'rideQuestionTitleText'", TextView.class);
    target.rideQuestionView = Utils.findRequiredView(source, R.id.rideQuestionView, "field 'rideQuestionView'");
    target.inRideNewsList = Utils.findRequiredViewAsType(source, R.id.inRideNewsList, "field 'inRideNewsList'", RecyclerView.class);
    target.rideQuestionPositiveButton = Utils.findRequiredViewAsType(source, R.id.rideQuestionPositiveButton, "field 'rideQuestionPositiveButton'", MaterialButton.class);
    target.rideQuestionNegativeButton = Utils.findRequiredViewAsType(source, R.id.rideQuestionNegativeButton, "field 'rideQuestionNegativeButton'", MaterialButton.class);
    // From here to the call-driver layout, every chat and call view is a plain View except the
    // new-message title and the call icon. Those two are cast to TextView and ImageView.
    target.driveChatLayout = Utils.findRequiredView(source, R.id.driverInfoChatDriverLayout, "field 'driveChatLayout'");
    target.driverInfoMessageDriverLayout = Utils.findRequiredView(source, R.id.driverInfoMessageDriverLayout, "field 'driverInfoMessageDriverLayout'");
    target.chatNewMessageCard = Utils.findRequiredView(source, R.id.chatNewMessageCard, "field 'chatNewMessageCard'");
    target.driveChatUnreadBullet = Utils.findRequiredView(source, R.id.driveChatUnreadBullet, "field 'driveChatUnreadBullet'");
    target.driverInfoChatDriverIcon = Utils.findRequiredView(source, R.id.driverInfoChatDriverIcon, "field 'driverInfoChatDriverIcon'");
    target.chatTriangle = Utils.findRequiredView(source, R.id.chatTriangle, "field 'chatTriangle'");
    target.chatNewMessageTitle = Utils.findRequiredViewAsType(source, R.id.chatNewMessageTitle, "field 'chatNewMessageTitle'", TextView.class);
    target.chatNewMessageView = Utils.findRequiredView(source, R.id.chatNewMessageView, "field 'chatNewMessageView'");
    target.driverInfoCallDriverIcon = Utils.findRequiredViewAsType(source, R.id.driverInfoCallDriverIcon, "field 'driverInfoCallDriverIcon'", ImageView.class);
    target.driverInfoCallDriverLayout = Utils.findRequiredView(source, R.id.driverInfoCallDriverLayout, "field 'driverInfoCallDriverLayout'");
    // The safety containers bound here and below mix types. inRideSafetyContainer,
    // inRideSafetyV2Container and inRideSafetySection must be FrameLayouts, while
    // inRideSafetyV3Section must be a LinearLayout. Changing a tag in the layout requires changing
    // both the class passed here and the field's declared type.
    target.inRideSafetyContainer = Utils.findRequiredViewAsType(source, R.id.inRideSafetyContainer, "field 'inRideSafetyContainer'", FrameLayout.class);
    target.inRideInfoNewsDivider = Utils.findRequiredView(source, R.id.inRideInfoNewsDivider, "field 'inRideInfoNewsDivider'");
    target.driverInfoAdditionalInfoLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoAdditionalInfoLayout, "field 'driverInfoAdditionalInfoLayout'", LinearLayout.class);
    target.driverInfoAdditionalInfoInnerLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoAdditionalInfoInnerLayout, "field 'driverInfoAdditionalInfoInnerLayout'", LinearLayout.class);
    target.inRideShareRideCardContainer = Utils.findRequiredViewAsType(source, R.id.inRideShareRideCardContainer, "field 'inRideShareRideCardContainer'", CardView.class);
    target.inRideSafetyV2Container = Utils.findRequiredViewAsType(source, R.id.inRideSafetyV2Container, "field 'inRideSafetyV2Container'", FrameLayout.class);
    target.blueBannerTitle = Utils.findRequiredViewAsType(source, R.id.blueNotificationTitle, "field 'blueBannerTitle'", TextView.class);
    target.blueBanner = Utils.findRequiredViewAsType(source, R.id.blueNotificationBanner, "field 'blueBanner'", ViewGroup.class);
    // Needs the MyLocationComponentView class from the core framework module at this id.
    target.inRideMyLocationComponentView = Utils.findRequiredViewAsType(source, R.id.inRideMyLocationComponentView, "field 'inRideMyLocationComponentView'", MyLocationComponentView.class);
    target.inRideBottomSheetShadow = Utils.findRequiredView(source, R.id.inRideBottomSheetShadow, "field 'inRideBottomSheetShadow'");
    target.inRideSafetyV3Section = Utils.findRequiredViewAsType(source, R.id.inRideSafetyV3Section, "field 'inRideSafetyV3Section'", LinearLayout.class);
    target.inRideSafetySection = Utils.findRequiredViewAsType(source, R.id.inRideSafetySection, "field 'inRideSafetySection'", FrameLayout.class);
    target.inRideSafetyButton = Utils.findRequiredView(source, R.id.inRideSafetyButton, "field 'inRideSafetyButton'");
    target.inRideSafetyV2Button = Utils.findRequiredView(source, R.id.inRideSafetyV2Button, "field 'inRideSafetyV2Button'");
    target.driverInfoContainerLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoContainerLayout, "field 'driverInfoContainerLayout'", LinearLayout.class);
    // This floating button is cast to SafetyFabButton, unlike safetyFab above, which only needs to
    // be a FloatingActionButton.
    target.safetyV3SafetyFab = Utils.findRequiredViewAsType(source, R.id.safetyV3SafetyFab, "field 'safetyV3SafetyFab'", SafetyFabButton.class);
    // Once this last lookup returns, every field listed above is non-null, and the controller can
    // rely on that until unbind runs.
    target.inRideDriverInfoPaymentDivider = Utils.findRequiredView(source, R.id.inRideDriverInfoPaymentDivider, "field 'inRideDriverInfoPaymentDivider'");
  }

  /**
   * Releases all view references held by the controller's fields; call it once per binding, after
   * which this binding cannot be reused.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so a second unbind sees
    // null and throws instead of clearing the fields again.
    InRideController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor without
    // a matching line here would keep pointing at its view after unbind.
    target.statusMessageContainer = null;
    target.rideBottomSheetBackground = null;
    target.statusTextView = null;
    target.inRideStatusMessageDescription = null;
    target.pickUpTimerTextView = null;
    target.bottomSheetLayout = null;
    target.inRideScrollableLayout = null;
    target.freeRideFrameLayout = null;
    target.priceInfoContainer = null;
    target.priceInfoDivider = null;
    target.waitingTimeButton = null;
    target.inRideTopActions = null;
    target.bottomSheetContainer = null;
    target.bottomInsetView = null;
    target.safetyFullView = null;
    target.safetyFab = null;
    target.sharePrileRaLayout = null;
    target.inRideBottomSheetHandle = null;
    target.sharePrileRaFab = null;
    target.lineInfoRecyclerView = null;
    target.menuIcon = null;
    target.bottomSheetRelatedStuff = null;
    target.driverInfoContainer = null;
    target.driverPlate = null;
    target.driverInfoInnerDivider = null;
    target.callDriverText = null;
    target.driverName = null;
    target.driverCarName = null;
    target.driverAvatar = null;
    target.cancelRideContainer = null;
    target.anonymousCallContainer = null;
    target.anonymousImageView = null;
    target.anonymousTextView = null;
    target.cancelRideLoadingProgressbar = null;
    target.cancelRideImageView = null;
    target.rideCostTextView = null;
    target.changePaymentToCreditButton = null;
    target.inRideChangePaymentToCreditIcon = null;
    target.changePaymentToCashButton = null;
    target.inRideChangePaymentToCashImage = null;
    target.inRidePricePaymentTypeText = null;
    target.inRideAddTipContainer = null;
    target.inRideEditTipContainer = null;
    target.inRideEditTipAmount = null;
    target.inRideEditTipCurrency = null;
    target.inRideTooltip = null;
    target.rideQuestionTitleText = null;
    target.rideQuestionView = null;
    target.inRideNewsList = null;
    target.rideQuestionPositiveButton = null;
    target.rideQuestionNegativeButton = null;
    target.driveChatLayout = null;
    target.driverInfoMessageDriverLayout = null;
    target.chatNewMessageCard = null;
    target.driveChatUnreadBullet = null;
    target.driverInfoChatDriverIcon = null;
    target.chatTriangle = null;
    target.chatNewMessageTitle = null;
    target.chatNewMessageView = null;
    target.driverInfoCallDriverIcon = null;
    target.driverInfoCallDriverLayout = null;
    target.inRideSafetyContainer = null;
    target.inRideInfoNewsDivider = null;
    target.driverInfoAdditionalInfoLayout = null;
    target.driverInfoAdditionalInfoInnerLayout = null;
    target.inRideShareRideCardContainer = null;
    target.inRideSafetyV2Container = null;
    target.blueBannerTitle = null;
    target.blueBanner = null;
    target.inRideMyLocationComponentView = null;
    target.inRideBottomSheetShadow = null;
    target.inRideSafetyV3Section = null;
    target.inRideSafetySection = null;
    target.inRideSafetyButton = null;
    target.inRideSafetyV2Button = null;
    target.driverInfoContainerLayout = null;
    target.safetyV3SafetyFab = null;
    // Last release. After this, controller code that reads any of these fields without binding
    // again gets null.
    target.inRideDriverInfoPaymentDivider = null;
  }
}
