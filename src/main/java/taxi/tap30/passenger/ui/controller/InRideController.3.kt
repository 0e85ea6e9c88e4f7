package taxi.tap30.passenger.ui.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatMessage
import app.chat.model.MessageContent
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.data.resource.Idle
import app.common.resource.Success
import app.common.passenger.analytics.chatClickedEvent
import app.common.passenger.analytics.inRideAdvertisementBottomSheetClickedEvent
import app.common.passenger.analytics.log
import app.di.components.feature.InRideComponent
import feature.flags.FeatureFlags
import app.common.passenger.domain.error.error
import app.common.passenger.extension.slideUpAndVisible
import credit.main.CreditController
import app.ride3.InRideMapViewModel
import app.ride3.RideState
import app.ride3.RideViewModel
import app.cancellation.RideCancellationReasonViewModel
import app.chat.di.PassengerChatViewModel
import app.ride.news.InRideNewsItem
import app.ride.payment.RidePaymentMethodViewModel
import app.ride.question.RideQuestionView
import app.ride.question.RideQuestionViewModel
import app.ride.waitingtime.WaitingTimeViewModel
import app.util.deeplink.RideDestination
import app.ui.base.DrawerLockController
import app.common.passenger.ui.base.pushController
import app.reward.ui.LineInfoAdapter
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.common.passenger.util.startActivityIfExists
import app.common.ui.widget.click.setSafeOnClickListener
import butterknife.BindView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.PagerSnapHelper
import g.f.a.j.b
import g.f.a.j.d_2
import taxi.tap30.passenger.FragmentActivity
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.getFullCarInfo
import taxi.tap30.passenger.domain.entity.getFullName
import taxi.tap30.passenger.play.R

class InRideController() :  DrawerLockController<InRideComponent>(), Parcelable,
    MapPresenterHolder<RideMapView> {

    @BindView(R.id.rideQuestionLayout)
    lateinit var rideQuestionView: View

    @BindView(R.id.rideQuestionTitle)
    lateinit var rideQuestionTitleText: TextView

    @BindView(R.id.rideQuestionDecline)
    lateinit var rideQuestionNegativeButton: MaterialButton

    @BindView(R.id.rideQuestionAllow)
    lateinit var rideQuestionPositiveButton: MaterialButton

    @BindView(R.id.in_ride_news_list)
    lateinit var inRideNewsList: RecyclerView

    @BindView(R.id.in_ride_chat_ifnormation_view)
    lateinit var chatNewMessageView: View

    @BindView(R.id.in_ride_chat_ifnormation_text_view)
    lateinit var chatNewMessageTitle: TextView

    var chatNewMessage: ChatMessage? = null

    var dialogController: LineInfoAdapter? = null

    val rideViewModelLazy: Lazy<RideViewModel>

    val rideLazyProvider: Lazy<RideViewModel>

    val cancelRideViewModelLazy: Lazy<WaitingTimeViewModel>

    val chatViewModel: Lazy<PassengerChatViewModel>

    val getRideRepository: Lazy<InRideMapViewModel>

    val currentRide: Lazy<RidePaymentMethodViewModel>

    val rideCostInteractor: Lazy<RideQuestionViewModel>

    val cancelRideReasonViewModelLazy: Lazy<RideCancellationReasonViewModel>

    var isAwaitingResponse = false

    var isAnonymousCall = false

    var isPending = false

    var cancellationReasons: List<CancellationReason>? = null

    val bottomSheetCallback: ShakeListener

    // Recreates the controller from its saved parcel.
    companion object CREATOR : Parcelable.Creator<InRideController> {
        /**
         * Rebuilds the controller from a parcel during state restore.
         */
        override fun createFromParcel(parcel: Parcel): InRideController {
            return InRideController(parcel)
        }

        override fun newArray(size: Int): Array<InRideController?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wires all LiveData and state subscriptions to this controller's lifecycle; call once the
     * views are bound.
     */
    fun observeViewModels() {

        cancelRideReasonViewModel.getCancellationReasonAction.observe(this) {
            if (it != null) {
                when (it) {
                    is Success -> {
                        hideCancelRideLoading()
                        cancellationReasons = it.data
                        // Reasons are stored even when no active ride id exists; in that case no
                        // navigation follows.
                        val ride = rideDetailsRepository.currentState.activeRide.data
                        ride?.id?.let { it1 -> navigateToCancelRide(it1) }

                    }

                    // Idle means the reasons request is in flight, so the loader shows.
                    Idle -> {
                        showCancelRideLoading()
                    }
                    is Failure -> {
                        hideCancelRideLoading()
                        // Falls back to the connection-error text when the error has no message.
                        Toast.makeText(
                            activity,
                            error(
                                it.throwble
                            )?.message
                                ?: getString(R.string.errorparser_internetconnectionerror),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Empty -> {
                        //do nothing
                    }
                }
            }
        }

        // Idle and Empty load the default avatar; Failure keeps whatever avatar is already shown.
        rideDetailsRepository.driverImageProfile.observe(this) {
            if (it != null) {
                when (it) {
                    is Success -> loadDriverAvatar(it.data)
                    is Failure -> {
                        // nothing
                    }
                    is Idle -> {
                        loadDriverAvatar()
                    }
                    is Empty -> {
                        loadDriverAvatar()
                    }
                }
            }
        }


        RideQuestionView(
            applicationContext!!,
            priceViewModel,
            rideQuestionTitleText,
            rideQuestionView,
            rideQuestionPositiveButton,
            rideQuestionNegativeButton,
            rideStatusViewModel
        ).bind(this)

        rideDetailsRepository.observe(this) {
            // The menu icon refreshes on every state; the time label only once its data has
            // loaded.
            updateMenuIcon()
            it.showUpTimeLabel.onLoad {
                updateTimeLabel(it)
            }
        }


        rideDetailsRepository.showBlueBanner.observe(this) {
            if (it != null) {
                // With the feature flag off, the banner stays hidden whatever the payload says.
                if (FeatureFlags.featureShowUpConfig.enabled) {
                    blueBannerTitle.text = it.text
                    blueBanner.visibility = if (it.show) View.VISIBLE else View.GONE
                }else{
                    blueBanner.visibility = View.GONE
                }
            }
        }

        rideDetailsRepository.anonymousCallDialog.observe(this) {
            if (it != null) {
                showAnonymousCallTutorial(it)
            }
        }
        rideDetailsRepository.callAnonymous.observe(this) {
            if (it != null) {
                noOp()
            }
        }

        rideDetailsRepository.rideNavigation.observe(this) {
            when (it) {
                RideState.Idle -> {
                    openHomeAndFinish()
                }

                is RideState.BrateNor -> {
                    openRideScreen(it.ride)
                }


                is RideState.Rating -> {
                    openRateAndFinish(it.ride)
                }

            }

            // Called for every emitted state, including ones the when above leaves unhandled, so a
            // navigation event is marked done once.
            rideDetailsRepository.navigationCompleted(it)

        }


        val rideInRideNewsAdapterDelegate =
            InRideNewsItem(
                onUrlClicked = { url ->
                    activity?.let { context ->
                        context.startActivityIfExists(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    log(inRideAdvertisementBottomSheetClickedEvent)
                }
            )
        inRideNewsList.adapter = rideInRideNewsAdapterDelegate
        val pagerSnapHelperStart = PagerSnapHelper()
        pagerSnapHelperStart.attachToRecyclerView(inRideNewsList)
        subscribe(etaViewModel, NewsResultHandler(this, rideInRideNewsAdapterDelegate))

        subscribe(driverRatingViewModel) { state ->
            showWaitingTime(state.shouldShowWaitingTime, state.waitingTimeMinutes)
        }

        safetyStateViewModel.mapConfigChangesLiveData.observe(this) {
            if (it != null) {
                updateMapConfig(it)
            }
        }
        subscribe(safetyStateViewModel) { state ->
            val activeRide = state.activeRide
            // Only a loaded ride with data moves the map; loading and failure states leave the
            // current markers in place.
            if (activeRide is Success) {
                activeRide.data?.let {
                    refreshDriverMarker(it)
                    updateMapForRide(it, state.rideExtraInfo, state.driverMapMarkerUrl.data)
                }
            }
        }

        rideDetailsRepository
            .lineInfoDataItemsLiveData
            .observe(this) {
                showLineInfo()
            }


    }

    fun openChat() {
        log(chatClickedEvent)

        // Does nothing when there is no current ride or the ride has no driver.
        driverViewModel.currentState.ride.data?.let { ride ->
            ride.driver?.let { driver ->
                val phoneNumber = driver.profile.phoneNumber
                FragmentActivity.showFragment(
                    activity!!,
                    RideDestination.RideChat(
                        ride.id,
                        ride.chatConfig.chatRoomId!!,
                        phoneNumber,
                        driver.profile.getFullName(),
                        driver.vehicle.getFullCarInfo() ?: "",
                        driver.vehicle.plateNumber
                    )
                )
            }
        }
    }

    fun setChatNewMessage(message: ChatMessage?, isChatFragmentOpen: Boolean) {
        // Same-message redeliveries return here, so the banner is not re-animated or re-bound;
        // equality is by ==.
        if (chatNewMessage == message) return
        chatNewMessage = message
        // The view is visible only while the chat fragment is open and a message exists; a null
        // message always hides it.
        chatNewMessageView.visibility =
            if (isChatFragmentOpen && chatNewMessage != null) View.VISIBLE else View.GONE
        val newMessage = message?.body as? MessageContent.Text
        // Only text bodies fill and slide up the banner; other bodies keep the visibility set
        // above with the old title.
        if (message != null && newMessage != null) {
            chatNewMessageTitle.text = newMessage.content
            chatNewMessageView.slideUpAndVisible()
            chatNewMessageView.setSafeOnClickListener { openChat() }

            animateChatTriangle()
        }

        // Runs on every change, including null and non-text messages, so the sheet height follows
        // the banner's visibility.
        updateBottomSheetHeight()
    }


    fun openRideScreen(ride: Ride) {
        if (!rideDetailsRepository.isRideValid(ride)) {
            return
        }

        // == true turns null tags into false, so a ride without tags is never treated as prebook.
        val isPrebook = ride.tags?.any { it is RideTag.Prebook } == true
        // Prebook rides return to home instead of showing the finding-driver screen.
        if (isPrebook) {
            openHomeAndFinish()
            return
        }
        // Ride state is reset before setRoot, which replaces the whole back stack so back cannot
        // return to this screen.
        rideDetailsRepository.resetRide()
        router!!.setRoot(
            RouterTransaction.with(
                BrateNorController.create(ride)
            ).apply {
                popChangeHandler(b())
                pushChangeHandler(b())
            }
        )
    }

    fun handlePaymentMethod() {
        rideInfoViewModel.currentState.paymentMethodStateInfo.onLoad {
            when (it.paymentMethod) {
                PaymentMethod.CASH -> {
                    showPaymentMethodChangeDialog(
                        PaymentMethod.CASH
                    )
                }
                PaymentMethod.CREDIT -> {
                    // Credit rides short of funds open the top-up screen for the missing amount;
                    // otherwise the change dialog shows. Methods other than cash and credit do
                    // nothing.
                    if (it.additionalRequiredCredit > 0) {
                        pushController(
                            CreditController.creditControllerFromInRide(it.additionalRequiredCredit),
                            d_2(false),
                            d_2(false)
                        )
                    } else {
                        showPaymentMethodChangeDialog(PaymentMethod.CREDIT)
                    }

                }
                else -> {
                }
            }
        }

    }

    @SuppressLint("NewApi")
    fun openHomeAndFinish() {
        // Plain let, not ?.let: the block runs with a null ride too, so the home page always opens
        // and the activity always finishes.
        rideDetailsRepository.currentState.activeRide.data.let {
            paymentViewModel.apply {
                if (it != null) {
                    openHomePageFromRide(activity!!, it)
                } else {
                    openHomePage(activity!!, null)
                }
            }
            activity!!.finish()
        }

    }


}
