package taxi.tap30.passenger.ui.controller

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.client.core.ui.getDrawableCompat
import app.client.core.ui.view.setSafeOnClickListener
import app.client.passenger.analytics.flurry.FlurryAgent
import app.arch.component.ScopedComponentProvider
import app.di.builders.InRideScopeBuilder
import app.di.components.feature.InRideComponent
import app.event.BooleanEventBus
import app.event.BottomSheetStateChangeEventBus
import app.event.BottomSheetStateEventBus
import app.chat.di.PassengerChatViewModel
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.client.passenger.util.loadImage
import butterknife.BindView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView

/**
 * Controller for the screen shown during a ride; it also holds the map presenter for RideMapView.
 */
class InRideController : DrawerLockController<InRideComponent>(),
    Parcelable,
    MapPresenterHolder<RideMapView> {

    /**
     * Not bound from the layout; it must be assigned before its first read, or the read throws.
     */
    lateinit var activateFavoriteInteractionBus: BooleanEventBus

    /**
     * Bound from the layout by id; reading it before binding, or after the view is gone, either
     * throws or reaches a stale view.
     */
    @BindView(R.id.anonymousCallContainer)
    lateinit var anonymousCallContainer: ViewGroup

    @BindView(R.id.anonymousImageView)
    lateinit var anonymousImageView: ImageView

    @BindView(R.id.anonymousTextView)
    lateinit var anonymousTextView: TextView

    @BindView(R.id.blueBanner)
    lateinit var blueBanner: ViewGroup

    @BindView(R.id.blueBannerTitle)
    lateinit var blueBannerTitle: TextView

    @BindView(R.id.bottomInsetView)
    lateinit var bottomInsetView: View

    @BindView(R.id.bottomSheetContainer)
    lateinit var bottomSheetContainer: LinearLayout

    @BindView(R.id.bottomSheetLayout)
    lateinit var bottomSheetLayout: ConstraintLayout

    @BindView(R.id.bottomSheetRelatedStuff)
    lateinit var bottomSheetRelatedStuff: ConstraintLayout

    lateinit var bottomSheetStateBus: BottomSheetStateEventBus

    lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeEventBus

    @BindView(R.id.callDriverText)
    lateinit var callDriverText: TextView

    @BindView(R.id.cancelRideContainer)
    lateinit var cancelRideContainer: ViewGroup

    @BindView(R.id.cancelRideImageView)
    lateinit var cancelRideImageView: ImageView

    @BindView(R.id.cancelRideLoadingProgressbar)
    lateinit var cancelRideLoadingProgressbar: MaterialProgressBar

    @BindView(R.id.changePaymentToCashButton)
    lateinit var changePaymentToCashButton: SecondaryButton

    @BindView(R.id.changePaymentToCreditButton)
    lateinit var changePaymentToCreditButton: PrimaryButton

    @BindView(R.id.chatNewMessageCard)
    lateinit var chatNewMessageCard: View

    @BindView(R.id.chatNewMessageTitle)
    lateinit var chatNewMessageTitle: TextView

    @BindView(R.id.chatNewMessageView)
    lateinit var chatNewMessageView: View

    @BindView(R.id.chatTriangle)
    lateinit var chatTriangle: View

    @BindView(R.id.driveChatLayout)
    lateinit var driveChatLayout: View

    @BindView(R.id.driveChatUnreadBullet)
    lateinit var driveChatUnreadBullet: View

    @BindView(R.id.driverAvatar)
    lateinit var driverAvatar: ImageView

    @BindView(R.id.driverCarName)
    lateinit var driverCarName: TextView

    @BindView(R.id.driverInfoAdditionalInfoInnerLayout)
    lateinit var driverInfoAdditionalInfoInnerLayout: LinearLayout

    @BindView(R.id.driverInfoAdditionalInfoLayout)
    lateinit var driverInfoAdditionalInfoLayout: LinearLayout

    @BindView(R.id.driverInfoCallDriverIcon)
    lateinit var driverInfoCallDriverIcon: ImageView

    @BindView(R.id.driverInfoCallDriverLayout)
    lateinit var driverInfoCallDriverLayout: View

    @BindView(R.id.driverInfoChatDriverIcon)
    lateinit var driverInfoChatDriverIcon: View

    @BindView(R.id.driverInfoContainer)
    lateinit var driverInfoContainer: ViewGroup

    @BindView(R.id.driverInfoContainerLayout)
    lateinit var driverInfoContainerLayout: LinearLayout

    @BindView(R.id.driverInfoInnerDivider)
    lateinit var driverInfoInnerDivider: View

    @BindView(R.id.driverInfoMessageDriverLayout)
    lateinit var driverInfoMessageDriverLayout: View

    @BindView(R.id.driverName)
    lateinit var driverName: TextView

    @BindView(R.id.driverPlate)
    lateinit var driverPlate: DriverPlateNumberView

    lateinit var flurryAgent: FlurryAgent

    @BindView(R.id.freeRideFrameLayout)
    lateinit var freeRideFrameLayout: ChangeHandlerFrameLayout

    @BindView(R.id.inRideAddTipContainer)
    lateinit var inRideAddTipContainer: ViewGroup

    @BindView(R.id.inRideBottomSheetHandle)
    lateinit var inRideBottomSheetHandle: View

    @BindView(R.id.inRideBottomSheetShadow)
    lateinit var inRideBottomSheetShadow: View

    @BindView(R.id.inRideChangePaymentToCashImage)
    lateinit var inRideChangePaymentToCashImage: View

    @BindView(R.id.inRideChangePaymentToCreditIcon)
    lateinit var inRideChangePaymentToCreditIcon: View

    @BindView(R.id.inRideDriverInfoPaymentDivider)
    lateinit var inRideDriverInfoPaymentDivider: View

    @BindView(R.id.inRideEditTipAmount)
    lateinit var inRideEditTipAmount: TextView

    @BindView(R.id.inRideEditTipContainer)
    lateinit var inRideEditTipContainer: ViewGroup

    @BindView(R.id.inRideStatusMessageDescription)
    lateinit var inRideStatusMessageDescription: ImageView

    /**
     * Created on first access to its value, not when the controller is constructed.
     */
    @JvmField
    val chatViewModel: Lazy<PassengerChatViewModel>

    @JvmField
    val flurryEventTracker: Lazy<*>

    @JvmField
    val rideViewModelLazy: Lazy<*>

    @JvmField
    val cancelRideViewModelLazy: Lazy<*>

    override fun getComponentBuilder(): ScopedComponentProvider<InRideComponent, *> =
        InRideScopeBuilder(applicationContext!!)

    fun updateCallDriverButton(isDriverHearingImpaired: Boolean, newDriversPhoneNumber: String) {
        // Hearing-impaired drivers get no direct dial: the tap opens a separate screen and the
        // icon switches to the disabled call drawable. Each call replaces the earlier listener and
        // icon, so the latest flag always wins.
        if (isDriverHearingImpaired) {
            driverInfoCallDriverLayout.setSafeOnClickListener {
                showDriverHearingImpairedScreen(
                    newDriversPhoneNumber,
                    getDriverViewModel().currentState.isChatEnabled
                )
            }
            // Throws if the controller has no application context, for example before it is
            // attached.
            driverInfoCallDriverIcon.setImageDrawable(
                applicationContext!!.getDrawableCompat(R.drawable.ic_call_disable)
            )
        } else {
            driverInfoCallDriverLayout.setSafeOnClickListener { callDriver() }
            driverInfoCallDriverIcon.setImageDrawable(
                applicationContext!!.getDrawableCompat(R.drawable.ic_call)
            )
        }
    }

    fun loadDriverAvatar(avatarUrl: String) {
        loadImage(
            driverAvatar,
            avatarUrl,
            R.drawable.ic_account_circle_black
        )
    }

    /**
     * Renders the current ride status and wires up the forward-dispatch info for it.
     */
    fun renderInRideStatus(status: RideStatus2) {
        // The status message is rendered before any dialog can open over it.
        showStatusMessage(status)
        // The dialog opens on its own only when the repository asks for it; the tap handler below
        // reopens it whatever that flag says.
        if (getRideDetailsRepository().shouldShowForwardDispatchInfo()) {
            showForwardDispatchDialog()
        }
        // The listener is set again on every render and replaces the previous one.
        inRideStatusMessageDescription.setSafeOnClickListener {
            showForwardDispatchDialog()
        }
    }
}
