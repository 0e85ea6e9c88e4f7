package taxi.tap30.passenger.ui.controller

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.button.MaterialButton
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.core.ui.tooltip.TooltipView
import taxi.tap30.passenger.R
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView
import app.di.components.feature.InRideComponent
import app.event.BottomSheetStateChangeEventBus
import app.event.BottomSheetStateEventBus
import app.map.controller.MapController
import app.ride.RideMapView
import app.ride.referral.MapPresenterHolder
import app.ui.base.DrawerLockController
import app.client.passenger.analytics.tracking.FlurryAgent

/**
 * Screen controller for an ongoing ride. Every property here is lateinit, so reading one before it
 * is assigned throws UninitializedPropertyAccessException rather than returning null.
 */
class InRideController : DrawerLockController<InRideComponent>(), Parcelable, MapPresenterHolder<RideMapView> {
  override lateinit var mapPresenter: RideMapView

  @BindView(R.id.pick_up_timer_text_view) lateinit var pickUpTimerTextView: TextView
  /**
   * Not annotated, so binding leaves it unset. It needs its own assignment before first use.
   */
  lateinit var mapDecorator: MapController
  @BindView(R.id.menu_icon) lateinit var menuIcon: ImageButton
  @BindView(R.id.ride_bottom_sheet_background) lateinit var rideBottomSheetBackground: View
  @BindView(R.id.my_location_component_view) lateinit var inRideMyLocationComponentView: MyLocationComponentView
  @BindView(R.id.coordinator_layout) lateinit var bottomSheetLayout: ConstraintLayout
  @BindView(R.id.bottom_sheet_container) lateinit var bottomSheetContainer: LinearLayout
  @BindView(R.id.scrollable_layout) lateinit var inRideScrollableLayout: NestedScrollView
  /**
   * A ConstraintLayout Group has no drawing of its own. Changing its visibility applies to every
   * view it references, so those views should not rely on their own visibility while the group is
   * in use.
   */
  @BindView(R.id.ride_top_actions) lateinit var inRideTopActions: Group
  @BindView(R.id.news_list) lateinit var inRideNewsList: RecyclerView
  @BindView(R.id.news_title_text) lateinit var inRideStatusMessageDescription: ImageView
  @BindView(R.id.news_divider) lateinit var inRideInfoNewsDivider: View
  @BindView(R.id.driver_info_cost_text_view) lateinit var rideCostTextView: TextView
  @BindView(R.id.payment_methods_container) lateinit var changePaymentToCashButton: SecondaryButton
  @BindView(R.id.payment_methods_container_cash) lateinit var changePaymentToCreditButton: PrimaryButton
  @BindView(R.id.payment_item_price_value) lateinit var inRidePricePaymentTypeText: TextView
  @BindView(R.id.additional_info_inner_layout) lateinit var driverInfoAdditionalInfoInnerLayout: LinearLayout
  @BindView(R.id.additional_info_layout) lateinit var driverInfoAdditionalInfoLayout: LinearLayout
  @BindView(R.id.driver_info_container) lateinit var driverInfoContainer: ViewGroup
  @BindView(R.id.driver_info_container_layout) lateinit var driverInfoContainerLayout: LinearLayout
  @BindView(R.id.driver_info_inner_divider) lateinit var driverInfoInnerDivider: View
  @BindView(R.id.payment_divider) lateinit var inRideDriverInfoPaymentDivider: View
  @BindView(R.id.driver_call_layout) lateinit var driverInfoCallDriverLayout: View
  @BindView(R.id.driver_message_layout) lateinit var driverInfoMessageDriverLayout: View
  @BindView(R.id.driver_call_icon) lateinit var driverInfoCallDriverIcon: ImageView
  @BindView(R.id.driver_chat_icon) lateinit var driverInfoChatDriverIcon: View
  @BindView(R.id.anonymous_call_container) lateinit var anonymousCallContainer: ViewGroup
  @BindView(R.id.anonymous_image_view) lateinit var anonymousImageView: ImageView
  @BindView(R.id.call_driver_text) lateinit var callDriverText: TextView
  @BindView(R.id.anonymous_text_view) lateinit var anonymousTextView: TextView
  @BindView(R.id.line_info_recycler_view) lateinit var lineInfoRecyclerView: RecyclerView
  @BindView(R.id.price_info_container) lateinit var priceInfoContainer: ConstraintLayout
  @BindView(R.id.price_info_divider) lateinit var priceInfoDivider: View
  @BindView(R.id.driver_avatar) lateinit var driverAvatar: ImageView
  @BindView(R.id.driver_name_text_view) lateinit var driverName: TextView
  @BindView(R.id.driver_car_text_view) lateinit var driverCarName: TextView
  @BindView(R.id.driver_car_plate) lateinit var driverPlate: DriverPlateNumberView
  @BindView(R.id.new_message_card) lateinit var chatNewMessageCard: View
  @BindView(R.id.title_text_view) lateinit var chatNewMessageTitle: TextView
  @BindView(R.id.chat_triangle) lateinit var chatTriangle: View
  @BindView(R.id.chat_new_message_view) lateinit var chatNewMessageView: View
  @BindView(R.id.drive_chat_unread_bullet) lateinit var driveChatUnreadBullet: View
  @BindView(R.id.drive_chat_layout) lateinit var driveChatLayout: View
  @BindView(R.id.free_ride_frame_layout) lateinit var freeRideFrameLayout: ChangeHandlerFrameLayout
  @BindView(R.id.blue_banner_title) lateinit var blueBannerTitle: TextView
  @BindView(R.id.blue_banner) lateinit var blueBanner: ViewGroup
  @BindView(R.id.cancel_ride_container) lateinit var cancelRideContainer: ViewGroup
  @BindView(R.id.cancel_ride_image_view) lateinit var cancelRideImageView: ImageView
  @BindView(R.id.cancel_ride_loading_progressbar) lateinit var cancelRideLoadingProgressbar: MaterialProgressBar
  @BindView(R.id.in_ride_tooltip) lateinit var inRideTooltip: TooltipView
  @BindView(R.id.in_ride_bottom_sheet_shadow) lateinit var inRideBottomSheetShadow: View
  @BindView(R.id.in_ride_bottom_sheet_handle) lateinit var inRideBottomSheetHandle: View
  @BindView(R.id.in_ride_safety_v2_button) lateinit var inRideSafetyV2Button: View
  @BindView(R.id.in_ride_driver_to_passenger_chat_button) lateinit var inRideSafetyV2Container: FrameLayout
  @BindView(R.id.in_ride_safety_button) lateinit var inRideSafetyButton: View
  @BindView(R.id.in_ride_safety_container) lateinit var inRideSafetyContainer: FrameLayout
  @BindView(R.id.in_ride_safety_section) lateinit var inRideSafetySection: FrameLayout
  @BindView(R.id.in_ride_safety_v3_section) lateinit var inRideSafetyV3Section: LinearLayout
  @BindView(R.id.in_ride_payment_cash_layout) lateinit var inRideChangePaymentToCashImage: View
  @BindView(R.id.in_ride_payment_credit_layout) lateinit var inRideChangePaymentToCreditIcon: View
  @BindView(R.id.price_edit_container) lateinit var inRideEditTipContainer: ViewGroup
  @BindView(R.id.add_tip_button_container) lateinit var inRideAddTipContainer: ViewGroup
  @BindView(R.id.price_edit_text_view) lateinit var inRideEditTipAmount: TextView
  @BindView(R.id.price_currency_text_view) lateinit var inRideEditTipCurrency: TextView
  @BindView(R.id.driver_info_bottom_inset) lateinit var bottomInsetView: View
  @BindView(R.id.in_ride_share_ride_card_container) lateinit var inRideShareRideCardContainer: CardView
  @BindView(R.id.ride_question_negative_button) lateinit var rideQuestionNegativeButton: MaterialButton
  /**
   * This is the last bound view. The three properties below are not view references and are never
   * touched by binding.
   */
  @BindView(R.id.inner_layout) lateinit var bottomSheetRelatedStuff: ConstraintLayout

  /**
   * This field and bottomSheetStateChangeBus are separate bus instances of different types. Events
   * posted on one are not seen by subscribers of the other.
   */
  lateinit var bottomSheetStateBus: BottomSheetStateEventBus

  lateinit var flurryAgent: FlurryAgent

  lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeEventBus
}
