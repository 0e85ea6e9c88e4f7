package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.ui.getColorFromTheme
import app.shared.core.ui.view.gone
import app.shared.core.ui.view.visible
import app.di.components.feature.InRideComponent
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.shared.feature.util.setVisible
import butterknife.BindView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton
import taxi.tap30.passenger.play.R

// Controller of the in-ride screen: its view bindings and the helpers that update its
// payment, pick-up timer, safety and news controls.
class InRideController : DrawerLockController<InRideComponent>,Parcelable,MapPresenterHolder<RideMapView>{
  @BindView(R.id.v2_in_ride_change_payment_to_credit_button)
  lateinit var changePaymentToCreditButton:PrimaryButton

  @BindView(R.id.v2_in_ride_pay_with_cash_button)
  lateinit var changePaymentToCashButton:SecondaryButton

  @BindView(R.id.v2_in_ride_pay_with_cash_button_image)
  lateinit var inRideChangePaymentToCashImage:View

  @BindView(R.id.v2_in_ride_change_payment_to_credit_credit_card)
  lateinit var inRideChangePaymentToCreditIcon:View

  @BindView(R.id.v2_in_ride_driver_tracking_price)
  lateinit var inRidePricePaymentTypeText:TextView

  @BindView(R.id.tvInRidePricing)
  lateinit var rideCostTextView:TextView

  @BindView(R.id.cl_in_ride_status)
  lateinit var statusMessageContainer:ConstraintLayout

  @BindView(R.id.tv_in_ride_status_title)
  lateinit var statusTextView:TextView

  @BindView(R.id.tv_in_ride_pickup)
  lateinit var pickUpTimerTextView:TextView

  @BindView(R.id.fb_in_ride_safety)
  lateinit var safetyFab:FloatingActionButton

  @BindView(R.id.lay_in_ride_share_ride)
  lateinit var sharePrileRaLayout:ViewGroup

  @BindView(R.id.lineInfoRecyclerView)
  lateinit var lineInfoRecyclerView:RecyclerView

  @BindView(R.id.v2_in_ride_anonymous_call_container)
  lateinit var anonymousCallContainer:ViewGroup

  @BindView(R.id.mpb_in_ride_cancel_progressbar)
  lateinit var cancelRideLoadingProgressbar:MaterialProgressBar

  @BindView(R.id.iv_best_price_cancel_button)
  lateinit var cancelRideImageView:ImageView

  @BindView(R.id.rlGlobary)
  lateinit var safetyFullView:ViewGroup

  @BindView(R.id.cv_in_ride_share_ride)
  lateinit var inRideShareRideCardContainer:CardView

  @BindView(R.id.fb_in_ride_share_ride)
  lateinit var sharePrileRaFab:FloatingActionButton

  @BindView(R.id.rv_in_ride_news_carousel)
  lateinit var inRideNewsList:RecyclerView

  @BindView(R.id.lyDriverInfoAdditional)
  lateinit var driverInfoAdditionalInfoLayout:LinearLayout

  @BindView(R.id.fbSafetyV3Safety)
  lateinit var safetyV3SafetyFab:SafetyFabButton

  @BindView(R.id.line_btn_wait)
  lateinit var waitingTimeButton:MaterialButton

  @BindView(R.id.v2_in_ride_question_view)
  lateinit var rideQuestionView:View

  @BindView(R.id.v2_in_ride_question_answer_positive_btn)
  lateinit var rideQuestionPositiveButton:MaterialButton

  @BindView(R.id.tv_in_ride_remember_continue_question)
  lateinit var rideQuestionTitleText:TextView

  @BindView(R.id.view_in_ride_divider_news)
  lateinit var inRideInfoNewsDivider:View

  @BindView(R.id.flVipFreeRide)
  lateinit var freeRideFrameLayout:ChangeHandlerFrameLayout

  internal var activeDialog:Dialog? = null

  private var bottomSheetOffset:Float = 0.toFloat()
  var isAwaitingResponse:Boolean = false

  private var pickUpTimerJob:Job? = null

  fun hideAnonymousCall(){
    anonymousCallContainer.gone()
  }

  fun updateMapConfig(config:MapConfig){
    mapPresenter.mapConfigUpdated(config)
  }


  fun hideCancelRideLoading(){
    cancelRideLoadingProgressbar.visibility = View.GONE
    cancelRideImageView.visibility = View.VISIBLE
  }


  /**
   * Credit shows the switch-to-cash controls and cash shows the switch-to-credit ones, so only the
   * option to change is offered.
   */
  fun updatePaymentType(isCredit:Boolean){
    setVisible(changePaymentToCreditButton,!isCredit)
    setVisible(inRideChangePaymentToCreditIcon,!isCredit)
    setVisible(changePaymentToCashButton,isCredit)
    setVisible(inRideChangePaymentToCashImage,isCredit)
    inRidePricePaymentTypeText.text = getString(if (isCredit) R.string.pay_method_credit else R.string.pay_method_cash)

    // Throws if the controller is not attached to an activity.
    val color = if (isCredit) getColorFromTheme(activity!!,R.attr.colorSuccess) else getColorFromTheme(activity!!,R.attr.colorError)
    rideCostTextView.setTextColor(color)

  }


  fun hidePaymentLoading(){
    changePaymentToCreditButton.showLoading(false)
    changePaymentToCashButton.showLoading(false)
  }

  fun showPickUpTimer(dueNotifyPassengerTime:TimeEpoch?){
      // No due time means the pick-up moment is not pending. Show " 00:00" and clear the job so a
      // later real time can start a new countdown.
      if (dueNotifyPassengerTime == null){
        pickUpTimerTextView.visibility = View.VISIBLE
        pickUpTimerTextView.text = String.format(" %02d:%02d",0,0)
        pickUpTimerJob?.cancel()
        pickUpTimerJob = null
        return
      }
      // A countdown starts only when none is running. Later calls with a different due time leave
      // the running one alone, and the job is never cleared when it finishes, so only a null time
      // lets a new countdown start.
      if (pickUpTimerJob == null) {
        pickUpTimerTextView.visibility = View.VISIBLE
        // Long division truncates toward zero. A due time 125,400 ms ahead gives 125 s, shown as "
        // 02:05". A time 500 ms past gives 0, so one " 00:00" tick is still shown.
        var remainingSecond = (dueNotifyPassengerTime.value - System.currentTimeMillis()) / 1000
        pickUpTimerJob = launch {

          // Counts down to 0 inclusive. A due time more than a second past never enters the loop,
          // and the check below shows zero instead.
          while (remainingSecond >= 0) {
            val timerText = String.format(" %02d:%02d", remainingSecond / 60, remainingSecond % 60)
            // The coroutine can outlive the bound views, so the text is written only while the
            // binding exists.
            if (this@InRideController::pickUpTimerTextView.isInitialized) {
              pickUpTimerTextView.text = timerText
            }
            // waits one tick of the countdown off the main thread
            withContext(bgDispatcher()) {
              delay(1000L)
            }
            // The count drops only after each full delay, so it never runs ahead of real time but
            // can lag behind it.
            remainingSecond--
          }
        }
      }
      // Covers a due time already past. Without this the label could keep an old countdown value.
      if (dueNotifyPassengerTime.value - System.currentTimeMillis() <= 0) {
        setVisible(pickUpTimerTextView,true)
        pickUpTimerTextView.text = String.format(" %02d:%02d",0,0)
      }
  }



  fun hideLineInfo(){
    lineInfoRecyclerView.gone()
  }



  /**
   * Mirror of showSafetyFullView: the safety FAB and the full safety view are never shown
   * together.
   */
  fun showDefaultSafetyControls(){
    safetyFab.show()
    safetyFullView.visibility = View.GONE
    sharePrileRaFab.show()
  }

  /**
   * Only the bottom sheet offset goes into the parcel.
   */
  override fun writeToParcel(parcel:Parcel,i:Int) {
    parcel.writeFloat(bottomSheetOffset)
  }

   fun showDriverInfoAndNews(){
    // Bound views are used only while the view is attached.
    if (isViewAttached()) {
      driverInfoAdditionalInfoLayout.gone()
      inRideNewsList.visible()
      inRideInfoNewsDivider.visible()
      freeRideFrameLayout.visible()
    }
  }

  fun showSafetyFullView(){
    safetyFullView.visibility = View.VISIBLE
    safetyFab.hide()
    sharePrileRaFab.show()
  }


  fun updateSafetyStatus(){
    safetyV3SafetyFab.isInProgress(false)
    safetyV3SafetyFab.text = getString(R.string.tapsi_security)
    inRideShareRideCardContainer.gone()
    mapPresenter.updateSafety(safetyStatusViewModel().status.value)
  }
}
