package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.shared.passenger.analytics.getConfirmCreditPaymentMethodEvent
import app.shared.passenger.analytics.log
import app.shared.ui.core.view.setSafeOnClickListener
import app.di.components.feature.InRideComponent
import app.hearingimpaired.args.RideStatusDescriptionBottomSheetArgs
import app.map.controller.MapController
import app.ride.RideMapView
import app.ride.referral.MapPresenterHolder
import app.ui.base.DrawerLockController
import app.ui.helpers.DialogHelper
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.core.ui.tooltip.TooltipView
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.feature.ride.duringride.RideStatusDescriptionBottomSheet
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.AnonymousCallTutorialDialog

/**
 * Controller for the in-ride screen; it is Parcelable and holds a map presenter for RideMapView.
 */
class InRideController(args: Bundle) : DrawerLockController<InRideComponent>(args), Parcelable,
    MapPresenterHolder<RideMapView> {

    lateinit var mapDecorator: MapController

    /**
     * A no-argument constructor that starts the controller with an empty Bundle.
     */
    constructor() : this(Bundle())

    // Set up by the class's initialization code
    private val layoutId: Int

    private val anonymousTutorialDialogTag: String

    var activeDialog: Dialog? = null

    private val rideViewModelLazy: Lazy<*>

    @BindView(R.id.rideQuestionView)
    lateinit var rideQuestionView: View

    @BindView(R.id.rideQuestionTitleText)
    lateinit var rideQuestionTitleText: TextView

    @BindView(R.id.rideQuestionNegativeButton)
    lateinit var rideQuestionNegativeButton: MaterialButton

    @BindView(R.id.rideQuestionPositiveButton)
    lateinit var rideQuestionPositiveButton: MaterialButton

    @BindView(R.id.waitingTimeButton)
    lateinit var waitingTimeButton: MaterialButton


    @BindView(R.id.statusTextView)
    lateinit var statusTextView: TextView

    @BindView(R.id.rideCostTextView)
    lateinit var rideCostTextView: TextView

    @BindView(R.id.statusMessageContainer)
    lateinit var statusMessageContainer: ConstraintLayout

    @BindView(R.id.inRideStatusMessageDescription)
    lateinit var inRideStatusMessageDescription: ImageView


    @BindView(R.id.changePaymentToCreditButton)
    lateinit var changePaymentToCreditButton: PrimaryButton

    @BindView(R.id.changePaymentToCashButton)
    lateinit var changePaymentToCashButton: SecondaryButton

    @BindView(R.id.inRideShareRideCardContainer)
    lateinit var inRideShareRideCardContainer: CardView

    @BindView(R.id.inRideSafetyButton)
    lateinit var inRideSafetyButton: View

    @BindView(R.id.inRideSafetyV2Button)
    lateinit var inRideSafetyV2Button: View

    @BindView(R.id.safetyV3SafetyFab)
    lateinit var safetyV3SafetyFab: SafetyFabButton

    @BindView(R.id.pickUpTimerTextView)
    lateinit var pickUpTimerTextView: TextView

    @BindView(R.id.sharePrileRaLayout)
    lateinit var sharePrileRaLayout: ViewGroup

    @BindView(R.id.inRideTooltip)
    lateinit var inRideTooltip: TooltipView

    @BindView(R.id.sharePrileRaFab)
    lateinit var sharePrileRaFab: FloatingActionButton

    @BindView(R.id.inRideScrollableLayout)
    lateinit var inRideScrollableLayout: NestedScrollView

    @BindView(R.id.lineInfoRecyclerView)
    lateinit var lineInfoRecyclerView: RecyclerView

    @BindView(R.id.rideBottomSheetBackground)
    lateinit var rideBottomSheetBackground: View

    @BindView(R.id.priceInfoContainer)
    lateinit var priceInfoContainer: ConstraintLayout

    @BindView(R.id.inRideEditTipCurrency)
    lateinit var inRideEditTipCurrency: TextView

    @BindView(R.id.inRidePricePaymentTypeText)
    lateinit var inRidePricePaymentTypeText: TextView

    @BindView(R.id.inRideMyLocationComponentView)
    lateinit var inRideMyLocationComponentView: MyLocationComponentView

    @BindView(R.id.inRideTopActions)
    lateinit var inRideTopActions: Group

    @BindView(R.id.menuIcon)
    lateinit var menuIcon: ImageButton

    @BindView(R.id.priceInfoDivider)
    lateinit var priceInfoDivider: View

    @BindView(R.id.inRideNewsList)
    lateinit var inRideNewsList: RecyclerView

    @BindView(R.id.inRideSafetySection)
    lateinit var inRideSafetySection: FrameLayout

    @BindView(R.id.inRideSafetyV2Container)
    lateinit var inRideSafetyV2Container: FrameLayout

    @BindView(R.id.inRideSafetyContainer)
    lateinit var inRideSafetyContainer: FrameLayout


    @BindView(R.id.inRideSafetyV3Section)
    lateinit var inRideSafetyV3Section: LinearLayout

    @BindView(R.id.inRideInfoNewsDivider)
    lateinit var inRideInfoNewsDivider: View

    @BindView(R.id.safetyFab)
    lateinit var safetyFab: FloatingActionButton

    @BindView(R.id.safetyFullView)
    lateinit var safetyFullView: ViewGroup

    private val cancelRideViewModelLazy: Lazy<*>

    private val cancelRideReasonViewModel: Lazy<*>

    private val currentRide: Lazy<*>

    private val newsLazy: Lazy<*>

    @BindView(R.id.cancelRideLoadingProgressbar)
    lateinit var cancelRideLoadingProgressbar: MaterialProgressBar

    @BindView(R.id.cancelRideImageView)
    lateinit var cancelRideImageView: ImageView

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun updateStatusMessage(status: RideStatus2) {
        showStatusMessage(status)
        // The listener is replaced on every update, so a tap always opens the sheet for the most
        // recent status passed in.
        inRideStatusMessageDescription.setSafeOnClickListener {
            val sheet = RideStatusDescriptionBottomSheet()
            val description = status.description
            // Without a description the sheet gets no arguments at all, so the title is dropped as
            // well.
            sheet.arguments = if (description != null) {
                RideStatusDescriptionBottomSheetArgs(status.title, description).toBundle()
            } else {
                null
            }
            sheet.show((activity as FragmentActivity).supportFragmentManager, "GeneralRideStatusBox")
        }
    }

    override fun handleBack(): Boolean {
        // While the sheet is expanded, back is consumed here: the content is scrolled to the top
        // and the sheet collapsed, and super.handleBack is never reached.
        if (isBottomSheetExpanded()) {
            // TODO: is x 2 always necessary ?!
            inRideScrollableLayout.fullScroll(View.FOCUS_UP)
            inRideScrollableLayout.fullScroll(View.FOCUS_UP)
            collapseBottomSheet()
            return true
        }
        return super.handleBack()
    }

    fun setRideCost(cost: String) {
        rideCostTextView.text = cost
    }

    fun shareText(msg: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Only plain text is shared, and the chooser lets the user pick the target app each time.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.send)))
    }


    fun showAnonymousCallTutorial(phone: String?) {
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Any tutorial dialog already under this tag is removed in the same transaction that shows
        // the new one, so repeated calls never stack two copies.
        val prev = supportFragmentManager
            .findFragmentByTag(anonymousTutorialDialogTag)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // The transaction goes on the back stack, so pressing back pops it and dismisses the
        // dialog.
        fragmentTransaction.addToBackStack(null)

        val dialogFragment = AnonymousCallTutorialDialog.newInstance(phone)
        dialogFragment.setOnPositiveButtonClicked { noOp() }
        dialogFragment.show(fragmentTransaction, anonymousTutorialDialogTag)
    }

    /**
     * The progress bar takes the cancel icon's place; this method never brings the icon back.
     */
    fun showCancelRideLoading() {
        cancelRideLoadingProgressbar.visibility = View.VISIBLE
        cancelRideImageView.visibility = View.GONE
    }


    fun showPaymentMethodChangeDialog(paymentMethod: PaymentMethod) {
        // Every payment method other than CASH gets the credit texts.
        val title = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.pay_method_cash)
            else -> getString(R.string.pay_method_credit)
        }

        val message = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.pay_method_cash_dialog)
            else -> getString(R.string.pay_method_credit_dialog)
        }

        val positive = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.yes_payment_method_cash_dialog)
            else -> getString(R.string.yes_payment_method_credit_dialog)
        }


        DialogHelper.show(
            activity!!,
            title,
            message,
            getString(R.string.dialog_cancel),
            positive,
            object : DialogHelper.DialogCallback {
                override fun onPositiveClicked() {
                    rideInfoViewModel.confirmPaymentMethodChange()

                    log(getConfirmCreditPaymentMethodEvent())
                }

                override fun onNegativeClicked() {
                    // Nothing to do
                }
            }
        )
    }

    fun showPaymentChangeLoading() {
        // The cash button is checked first, so if both buttons are visible only the cash one shows
        // loading; if neither is visible nothing changes.
        when {
            changePaymentToCashButton.visibility == View.VISIBLE -> changePaymentToCashButton.showLoading(true)
            changePaymentToCreditButton.visibility == View.VISIBLE -> changePaymentToCreditButton.showLoading(true)
            else -> {}
        }
    }

    fun showAnonymousCallDisabledDialog() {
        // The dialog is kept in activeDialog so it can be reached after it is shown; it has no
        // negative button and no callback.
        activeDialog = DialogHelper.show(
            activity!!,
            getString(R.string.disabled_anonymous_call_title),
            getString(R.string.disabled_anonymous_call_message),
            null,
            getString(R.string.ok)!!,
            null
        )

    }
}
