/*
 * Builds the screen shown after a ride. It shows the driver card, the loyalty score earned, a
 * receipt in a bottom sheet, the rating entry point, a ride question and a safety button. Data
 * comes from several Koin view models and is observed against viewLifecycleOwner, so each binding
 * only touches views that still exist. Choosing a rate navigates to the rating action with that
 * rate and the ride id; accessibility users get plain number buttons instead of the rating widget.
 * Order matters in onViewCreated: the loyalty score and receipt are requested after or alongside
 * their observers, and the receipt adapter is filled by bindReceipt.
 */
package taxi.tap30.passenger.feature.ride.rate

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.CancelRideSuccess as Ok
import app.common.resource.Request
import app.analytics.EventLoggerKt.log
import app.loyalty.viewmodel.LoyaltyViewModel
import taxi.tap30.passenger.play.R
import app.ride.question.RideQuestionView
import app.ride.question.RideQuestionViewModel
import app.rating.ui.RateRideInfoScreenArgs
import app.rating.ui.NpsRatingActions.Companion as RateSafetyActions
import app.rating.ui.RateViewModel
import app.rating.ui.RatingActions.Companion as RatingActions
import app.rating.ui.ReceiptItemAdapter
import app.rating.ui.RideReceiptViewModel
import app.feature.safety.SafetyEvents
import app.feature.safety.SafetyStatusViewModel
import app.common.base.syncDeviceTimeWithServer
import app.util.isAccessibilityEnabled
import app.util.makeCompatible
import app.util.setVisible
import app.util.toLocaleDigits
import app.util.toPersianDigits
import app.util.visibleAnimation
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.hdodenhof.circleimageview.CircleImageView
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlinx.android.synthetic.main.screen_rate_ride_info.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.Receipt
import taxi.tap30.passenger.domain.entity.ReceiptPaymentMethod
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullCarInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullName
import taxi.tap30.passenger.feature.ride.rate.widget.RateTripView
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton

class RateRideInfoScreen : BaseFragment() {

    override val applyTopMargin: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.screen_rate_ride_info

    private val navArgs by navArgs<RateRideInfoScreenArgs>()

    /**
     * Scoped to the activity rather than this fragment, so a score already loaded there is still
     * available here, which the cached-value check in onViewCreated relies on.
     */
    private val rideScoreViewModel: LoyaltyViewModel by viewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Scoped to this fragment and built with the ride id; the id comes from the lazy rideId, which
     * reads the navigation arguments on first use.
     */
    private val rateViewModel: RateViewModel by viewModel(
        owner = { ViewModelOwner.from(this, this) }
    ) { parametersOf(rideId) }

    private val receiptInfoViewModel: RideReceiptViewModel by inject()
    /**
     * Wraps the raw navArgs.rideId once, on first access, and reuses it for every view model
     * parameter and navigation call.
     */
    private val rideId: RideId by lazy { RideId.box_impl(navArgs.rideId) }
    private val rideQuestionViewModel by viewModel<RideQuestionViewModel>(owner = {
        ViewModelOwner.from(this, this)
    }) { parametersOf(rideId) }

    private val safetyViewModel: SafetyStatusViewModel by viewModel(
        owner = { ViewModelOwner.from(this, this) }
    )


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the score before the observer is registered further down; the observer still
        // gets the latest value when it is attached.
        rideScoreViewModel.getScoreOfRide(rideId.id)
        // Placeholder shown until bindDriver loads the driver picture with Glide.
        requireView().findViewById<CircleImageView>(R.id.driverCardImage).setImageResource(R.drawable.ic_driver_placeholder_grey)

        // Passes an empty callback, so nothing on this screen reacts to this view model's state.
        rateViewModel.subscribeOnView {}

        receiptInfoViewModel.driverDetails.observe(viewLifecycleOwner, Observer {
            bindDriver(it)
        })

        // cached value
        (rideScoreViewModel.rideScore.value as? Ok<*, *>)?.let {
            // Shows an already loaded score straight away, without animation; the rideScore
            // observer registered below will also receive this same value once it starts.
            rateRideInfoLoyaltyStoreContainer.visibility = View.VISIBLE
            showLoyaltyScore(it.output as LoyaltyScoreOfRide)
        }


        rideQuestionViewModel.subscribe {}

        requireView().findViewById<RateTripView>(R.id.rateRideInfoRateTripView)
            .setOnRateClickListener(object : RateTripView.OnRateClickListener {
                override fun onRateClicked(rate: Int, event: MotionEvent) {
                    // Pairs the driver card and rating widget with the transition names
                    // "driverView" and "rateView" for the shared-element transition into the
                    // rating destination.
                    val extras = FragmentNavigatorExtras(
                        requireView().findViewById<View>(R.id.rideRatingDriverCard) to "driverView",
                        requireView().findViewById<RateTripView>(R.id.rateRideInfoRateTripView) to "rateView"
                    )
                    // Shared-element extras are only passed on Lollipop and later; older versions
                    // navigate with the same action but no transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        findNavController().navigate(RatingActions.actionRateRide(rate, rideId.id), extras)
                    } else {
                        findNavController().navigate(RatingActions.actionRateRide(rate, rideId.id))
                    }
                }
            })

        // With accessibility on, the gesture-based rating widget is hidden and replaced by one
        // button per score.
        if (requireActivity().isAccessibilityEnabled()) {
            requireView().findViewById<RateTripView>(R.id.rateRideInfoRateTripView).visibility = View.GONE
            addAccessibilityRateButtons()
        }

        rideScoreViewModel.rideScore.observe(viewLifecycleOwner, LoyaltyScoreObserver(this))

        // Created before the observer so bindReceipt always has an adapter to fill; it is attached
        // to the list further down.
        val adapter = ReceiptItemAdapter()
        receiptInfoViewModel.receiptInfo.observe(viewLifecycleOwner, Observer { receipt ->
            bindReceipt(receipt, adapter)
        })

        // Called after the driver and receipt observers are registered, so the data it produces
        // reaches them.
        receiptInfoViewModel.init()

        receiptRecyclerItems.adapter = adapter

        // Init receipt bottom sheet
        val behavior = BottomSheetBehavior.from(receiptBottomSheet)
        // Not hideable, so the receipt sheet only moves between its collapsed and expanded states.
        behavior.isHideable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The overlay opacity follows the sheet's slide offset. For example, at an offset
                // of 0.5 the overlay is half opaque and visible; at 0.2 or below it is gone, so it
                // stops catching touches.
                rideReceiptOverlayView.alpha = slideOffset
                rideReceiptOverlayView.visibility = if (slideOffset > 0.2F) View.VISIBLE else View.GONE
            }
        })

        // Any touch on the overlay collapses the sheet. Returning true consumes the event, so it
        // never reaches the views underneath.
        rideReceiptOverlayView.setOnTouchListener { v, event ->
            BottomSheetBehavior.from(receiptBottomSheet)
                    .apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
            return@setOnTouchListener true
        }

        receiptBottomSheet.makeCompatible()

        // Tapping the receipt area expands the sheet.
        receiptLayoutRoot.setOnClickListener {
            BottomSheetBehavior.from(receiptBottomSheet)
                    .apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
        }

        // Hands the question views and the safety view model to RideQuestionView, which is bound
        // to the view lifecycle so its observers stop with the view.
        RideQuestionView(
            context = requireContext(),
            rideQuestionViewModel = rideQuestionViewModel,
            rideQuestionTitleText = rideQuestionTitleText,
            rideQuestionView = rideQuestionView,
            rideQuestionPositiveButton = rideQuestionPositiveButton,
            rideQuestionNegativeButton = rideQuestionNegativeButton,
            safetyStatusViewModel = safetyViewModel
        ).bind(viewLifecycleOwner)

        observeSafetyState()

        // Logs the safety selection before opening the safety share dialog with the source "rate".
        requireView().findViewById<SafetyFabButton>(R.id.rateRideInfoSafetyFab).setOnClickListener {
            log(SafetyEvents.afterRideSelect)
            findNavController().navigate(
                RateSafetyActions.actionSafetyWithShareDialog("rate")
            )
        }
    }

    /**
     * Registers the safety view model with an empty callback, then drives the safety button from
     * the status stream.
     */
    private fun observeSafetyState() {
        safetyViewModel.observe(viewLifecycleOwner) {}
        safetyViewModel.status.observe(viewLifecycleOwner, Observer<SafetyStatusViewModel.SafetyStatus> { safetyStatus ->
            if ((safetyViewModel.currentState as SafetyStatusViewModel.State).isSafetyV3Enabled.not()) {
                requireView().findViewById<SafetyFabButton>(R.id.rateRideInfoSafetyFab).gone()
                return@Observer
            }

            when (safetyStatus) {
                is SafetyStatusViewModel.SafetyStatus.Enabled -> {
                    // A missing expiry counts as expired. An expiry synced to server time counts
                    // as expired once its difference to now is zero or less. Only a positive
                    // remaining difference shows the button.
                    val safetyExpired = safetyStatus.expiredAt?.syncDeviceTimeWithServer()?.let {
                        it.diffToNow() <= 0
                    } ?: true

                    requireView().findViewById<SafetyFabButton>(R.id.rateRideInfoSafetyFab).setVisible(!safetyExpired)
                }
                is SafetyStatusViewModel.SafetyStatus.InProgress -> {
                    // An in-progress status always shows the button with its progress state and
                    // the in-progress label.
                    requireView().findViewById<SafetyFabButton>(R.id.rateRideInfoSafetyFab).apply {
                        visible()
                        isInProgress(true)
                        text = getString(R.string.safety_in_progress)
                    }
                }
                SafetyStatusViewModel.SafetyStatus.Unavailable -> {
                    requireView().findViewById<SafetyFabButton>(R.id.rateRideInfoSafetyFab).gone()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds eleven buttons, from 10 down to 0. With zero width and weight 1 they share the row
     * equally. Each one navigates to the rating action with its own rate, without shared-element
     * extras.
     */
    private fun addAccessibilityRateButtons() {
        (requireView().findViewById<LinearLayout>(R.id.rateRideInfoAccessibilityRateView))?.let { rateView ->
            for (rate in 10 downTo 0) {
                val button = Button(rateView.context).apply {
                    typeface = TypefaceUtils.load(resources.assets, "fonts/Dana-Regular.ttf")
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1F
                    ).apply {
                        // setMargins takes pixels, so these are 2 px, not dp.
                        setMargins(2, 2, 2, 2)
                    }
                    // The visible label uses locale digits, while the content description keeps
                    // plain digits for screen readers.
                    text = rate.toLocaleDigits(false)
                    background = context.getDrawableCompat(R.drawable.rate_accessiblity_item)
                    contentDescription = rate.toString()
                    setOnClickListener {
                        findNavController().navigate(
                            RatingActions.actionRateRide(rate, rideId.id)
                        )
                    }
                }
                rateView.addView(button)
            }
        }

    }

    /**
     * Sets the name, then starts the picture load, which replaces the placeholder set in
     * onViewCreated.
     */
    private fun bindDriver(driver: Driver) {
        requireView().findViewById<TextView>(R.id.driverCardTitle).text = getFullName(driver.profile)

        Glide.with(requireActivity())
            .load(driver.profile.pictureUrl)
            .into(requireView().findViewById<CircleImageView>(R.id.driverCardImage))

        // The car subtitle is hidden when the car info is null or blank, so an empty line never
        // takes space.
        requireView().findViewById<TextView>(R.id.driverCardSubtitle).visibility =
            if (getFullCarInfo(driver.vehicle).isNullOrBlank())
                View.GONE
            else View.VISIBLE

        requireView().findViewById<TextView>(R.id.driverCardSubtitle).text = getFullCarInfo(driver.vehicle)
    }

    private fun bindReceipt(it: Receipt, adapter: ReceiptItemAdapter) {
        // Color.parseColor throws IllegalArgumentException if the receipt color is not a parsable
        // color string.
        requireView().findViewById<TextView>(R.id.receiptTextTitle).setTextColor(Color.parseColor(it.color))
        requireView().findViewById<TextView>(R.id.receiptTextTitle).text = it.description
        requireView().findViewById<ImageView>(R.id.receiptImagePayIcon).setImageResource(
            when (it.paymentMethod) {
                ReceiptPaymentMethod.CASH -> R.drawable.ic_cash
                ReceiptPaymentMethod.CREDIT -> R.drawable.ic_credit_card
                // An unknown payment method shows the same icon as credit.
                ReceiptPaymentMethod.UNKNOWN -> R.drawable.ic_credit_card
            }
        )
        // Replaces the whole item list and then refreshes the entire adapter; with an empty
        // receipt item list, the list shows nothing.
        adapter.items.run {
            clear()
            addAll(it.items)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showLoyaltyScore(loyaltyScoreOfRide: LoyaltyScoreOfRide) {
        // The message title is converted to Persian digits before display.
        val rateString = loyaltyScoreOfRide.message.title.toPersianDigits()
        requireView().findViewById<TextView>(R.id.rateLoyaltyStoreTextView).text = rateString
    }

    /**
     * Keeps a reference to the screen so it can reach its views and showLoyaltyScore. Only
     * successful results are handled; loading and failure states change nothing.
     */
    private class LoyaltyScoreObserver(private val rateRideInfoScreen: RateRideInfoScreen) :
        Observer<Request<*, *>> {

        override fun onChanged(it: Request<*, *>?) {
            when (it) {
                is Ok<*, *> -> {
                    rateRideInfoScreen.requireView().findViewById<ConstraintLayout>(R.id.rateRideInfoLoyaltyStoreContainer)
                        .visibleAnimation {
                            // The animation finishes later, so the fragment is checked to still be
                            // added before requireView is used.
                            if (rateRideInfoScreen.isAdded) {
                                rateRideInfoScreen.showLoyaltyScore(it.output as LoyaltyScoreOfRide)

                                val container = rateRideInfoScreen.requireView()
                                    .findViewById<ConstraintLayout>(R.id.rateRideInfoLoyaltyStoreContainer)
                                // Switches the container to WRAP_CONTENT so it grows to fit the
                                // score text after the reveal animation, then redraws it.
                                container.layoutParams = container.layoutParams.apply {
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }

                                rateRideInfoScreen.requireView().findViewById<ConstraintLayout>(R.id.rateRideInfoLoyaltyStoreContainer)
                                    .invalidate()
                            }
                        }
                }
            }
        }
    }
}
