/*
 * Runs the after-ride rating screen: the user picks a score on the swipe view, and the screen
 * shows the question, reason list and optional comment box set up for that score, then submits
 * through RateViewModel. Questions arrive through ratingQuestionsSingleLiveEvent. Each success
 * replaces rateQuestions and calls updateRate with the current swipe score, which reloads the
 * reasons adapter. The adapter's callback then enables the submit button by how many reasons are
 * picked. After submitting, the navigation event leads to app store rating, the tip activity, or
 * the home page. Comment focus hides the driver card, and tipState controls the tip button and its
 * tooltip.
 */
package taxi.tap30.passenger.feature.ride.rate

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.screen_rate_ride.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.RatingReasonQuestion
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullCarInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullName
import taxi.tap30.passenger.feature.ride.rate.widget.swiperatetrip.SwipeRateTripView
import app.common.resource.Failure as Failed
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.resource.ids.AppNavigator
import app.analytics.EventLoggerKt.log
import app.ride.FeedbackItem
import taxi.tap30.passenger.play.R
import app.ride.RideAnalyticsEvents.changeDriverScoreEvent
import app.ride.RideAnalyticsEvents.selectTipNpsEvent
import app.ride.RideAnalyticsEvents.showNpsScreenEvent
import app.ride.RideAnalyticsEvents.submitNpsScoreEvent
import app.rating.ui.NpsRatingActions
import app.rating.ui.RateRideScreenArgs
import app.rating.ui.RateViewModel
import app.rating.ui.ReasonSelectionAdapter
import taxi.tap30.passenger.play.R as ThemeR
import app.util.fadeInAndVisible
import app.util.makeLongToast
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.getColorFromTheme
import app.tooltip.CompactTooltipBuilder
import app.tooltip.Direction
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible

internal class RateRideScreen : BaseFragment(), SwipeRateTripView.RateSelectedListener {

    private val args by navArgs<RateRideScreenArgs>()
    /**
     * Boxes the raw id from the navigation arguments into a RideId once, on first use; it is also
     * the parameter passed to the view model below.
     */
    private val rideId by lazy { RideId.box_impl(args.rideId) }
    private val appNavigator: AppNavigator by inject()
    private val rate by lazy { args.rate }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other screens in that
     * activity can get the same RateViewModel.
     */
    private val rateViewModel: RateViewModel by sharedViewModel { parametersOf(rideId) }

    /**
     * Focused hides the driver card and Unfocused shows it again; the comment input's focus
     * listener sends these states to onFocusStateChanged.
     */
    sealed class FocusState {
        object Unfocused : FocusState()
        object Focused : FocusState()
    }

    /**
     * Empty until the first successful load; each success clears it and refills it from the
     * response.
     */
    private val rateQuestions: MutableList<FeedbackItem> = mutableListOf()

    override val applyTopMargin: Boolean
        get() = false

    /**
     * The callback gets the list of picked reasons after each change in the list.
     */
    private val reasonsAdapter: ReasonSelectionAdapter =
        ReasonSelectionAdapter(
            { items ->
                hideKeyboard()
                // Moving focus to the question text makes the focus listener send Unfocused, which
                // brings the driver card back.
                if (ratingCommentTextInput.hasFocus()) {
                    ratingCommentTextInput.clearFocus()
                    rateRideQuestion.requestFocus()
                }
                // Searching the reversed list means that if two items share a score, the later one
                // wins. For example, with minimumRequiredReasons 2, one picked reason leaves
                // submit disabled and a second enables it.
                rateQuestions.asReversed()
                    .firstOrNull { it.rate == swipeRateTripView.rate }?.let {
                        rateRideRate.isEnable(it.minimumRequiredReasons <= items.size)
                    }
            },
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showTipTooltip() {
        // When the view model refuses the tooltip, any tooltip already showing is hidden instead.
        if (rateViewModel.canShowTipTooltip()) {
            rateRideTipTooltipView.show(
                rateRideTip,
                CompactTooltipBuilder.Companion.invoke { builder ->
                    builder.tutorial {
                        it.direction = Direction.TOP
                        it.text = getString(R.string.raterideinfo_tip_tooltip)
                        // Tapping the tooltip closes it.
                        builder.onClicked = {
                            rateRideTipTooltipView.hide(false)
                        }
                    }
                },
            )
        } else {
            rateRideTipTooltipView.hide(false)
        }
    }

    override val layoutId = R.layout.screen_rate_ride

    override fun onRateSelected(rate: Int) {
        updateRate(rate)
        log(changeDriverScoreEvent)
    }

    private fun navigateToAppStoreRating() {
        // Pops the back stack down to rate_ride_info, removing that entry too, before opening app
        // store rating, so Back does not return to this flow.
        findNavController().popBackStack(R.id.rate_ride_info, true)
        findNavController().navigate(NpsRatingActions.Companion.actionAppStoreRating())
    }

    /**
     * Called on every swipe change and after each successful question load; with an empty
     * rateQuestions list it only hides the keyboard, clears focus and tells the view model the new
     * score.
     */
    private fun updateRate(rate: Int) {
        hideKeyboard()
        if (ratingCommentTextInput.hasFocus()) {
            ratingCommentTextInput.clearFocus()
            swipeRateTripView.requestFocus()
        }
        rateViewModel.rateIsUpdated(rate)
        rateQuestions.asReversed()
            .firstOrNull { it.rate == rate }?.let {
                rateRideQuestion.text = it.text
                ratingCommentLayout.isVisible = it.showCommentBox

                // Submit starts enabled only when the item needs no reasons (minimum 0 or less);
                // otherwise the adapter callback enables it once enough are picked.
                rateRideRate.isEnable(!(it.minimumRequiredReasons > 0))

                // Badge and Text items feed the adapter through different update methods; both
                // pass the item's maximum number of reasons.
                if (it is FeedbackItem.Badge) {
                    reasonsAdapter.updateWithBadgeReasons(
                        it.answers,
                        it.maximumRequiredReasons,
                    )
                }
                if (it is FeedbackItem.Text) {
                    reasonsAdapter.updateWithTextReasons(
                        it.answers,
                        it.maximumRequiredReasons,
                    )
                }
            }
    }

    private fun onFocusStateChanged(focusState: FocusState) {
        when (focusState) {
            is FocusState.Focused -> {
                rideRatingDriverCard.isVisible = false
            }
            is FocusState.Unfocused -> {
                rideRatingDriverCard.isVisible = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays disabled until a question set for the current score has been applied.
        rateRideRate.isEnable(false)

        log(showNpsScreenEvent)

        ratingCommentTextInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onFocusStateChanged(FocusState.Focused)
            } else {
                onFocusStateChanged(FocusState.Unfocused)
            }
        }
        // SRC_IN keeps the spinner's shape but paints it with the theme's colorSecondary.
        rateRideDataProgressBar.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(
                rateRideDataProgressBar.context.getColorFromTheme(ThemeR.attr.colorSecondary),
                PorterDuff.Mode.SRC_IN,
            )
        swipeRateTripView.setViews(
            rateRideSwipeParentLayout,
            swipeRateTripViewSwipeableIcon,
            this,
        )
        rateRideList.isNestedScrollingEnabled = false

        // Posting defers showRate until the message queue runs, after the view has been attached
        // and laid out, so the swipe view can show the initial score from the arguments.
        swipeRateTripView.post {
            swipeRateTripView.showRate(rate)
        }

        rateViewModel.tipState
            .observe(viewLifecycleOwner, TipVisibilityObserver<Boolean>(this))

        // A retry reloads the questions; the result comes back through the observer below.
        rateRideRetryLayout.setSafeOnClickListener {
            rateViewModel.getRatingQuestions()
        }

        // Idle shows only the progress bar, Success shows the list, and Failure shows only the
        // error layout with its retry action.
        rateViewModel.ratingQuestionsSingleLiveEvent.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Idle -> {
                    rateRideErrorLayout.isVisible = false
                    rateRideList.isVisible = false
                    rateRideDataProgressBar.isVisible = true
                }
                is Success -> {
                    rateRideDataProgressBar.isVisible = false
                    rateRideErrorLayout.isVisible = false
                    rateRideList.isVisible = true
                    rateQuestions.clear()
                    rateQuestions.addAll(resource.data)
                    // Applies the current score again now that the questions exist, since earlier
                    // calls found no matching item.
                    updateRate(swipeRateTripView.rate)
                }
                is Failure -> {
                    rateRideDataProgressBar.isVisible = false
                    rateRideList.isVisible = false
                    rateRideErrorLayout.isVisible = true
                }
            }
        }

        rateViewModel.subscribeOnView(IgnoreStateListener)
        rateViewModel.driverDetails.observe(viewLifecycleOwner, Observer(::bindDriver))

        // Idle shows the submit progress indicator. A failure hides it and shows its title, if
        // any, as a long toast.
        rateViewModel.afterRateNavigationLiveEvent.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Idle -> rateRideProgress.visible()
                is Failure -> {
                    rateRideProgress.gone()
                    resource.title?.let { it.makeLongToast(requireContext()) }
                }
                is Success -> {
                    rateRideProgress.gone()
                    when (val event = resource.data) {
                        is RateViewModel.NavigationEvent.Failure -> {
                            // Both fallback routes open another activity and finish this one, so
                            // the rating screen does not stay behind it.
                            activity?.let {
                                appNavigator.openHomePage(it)
                                it.finish()
                            }
                        }
                        is RateViewModel.NavigationEvent.TipRequired -> {
                            activity?.let {
                                appNavigator.openEndRideTipActivity(it, rideId.id)
                                it.finish()
                            }
                        }
                        is RateViewModel.NavigationEvent.Success -> navigateToAppStoreRating()
                    }
                }
                is Failed -> {
                    rateRideProgress.gone()
                    resource.title?.let { it.makeLongToast(requireContext()) }
                }
            }
        }

        rateViewModel.extraParamsNeeded.observe(
            viewLifecycleOwner,
            {
                // A null value skips navigation. A non-null value must be a RatingReasonQuestion,
                // or the cast throws ClassCastException.
                it?.let {
                    it as RatingReasonQuestion
                    findNavController().navigate(
                        NpsRatingActions.Companion.actionOpenNpsExtraQuetion(),
                    )
                }
            },
        )

        rateRideRate.setSafeOnClickListener {
            log(submitNpsScoreEvent)
            // The last argument is false here and true for the tip button; it is the only
            // difference between the two submit calls.
            rateViewModel.submitRateRequested(
                swipeRateTripView.rate,
                reasonsAdapter.selectedReasons,
                ratingCommentTextInput.text.toString(),
                false,
            )
        }

        rateRideTip.setSafeOnClickListener {
            rateViewModel.submitRateRequested(
                swipeRateTripView.rate,
                reasonsAdapter.selectedReasons,
                ratingCommentTextInput.text.toString(),
                true,
            )
            log(selectTipNpsEvent)
        }

        rateRideList.adapter = reasonsAdapter

        // The placeholder shows until bindDriver loads the driver's picture with Glide.
        driverCardImage.setImageResource(R.drawable.ic_driver_placeholder_grey)
    }

    private fun bindDriver(response: Driver) {
        driverCardTitle.text = getFullName(response.profile)
        Glide.with(requireActivity())
            .load(response.profile.pictureUrl)
            .into(driverCardImage)
        // The subtitle is shown only when the car info is non-null and not blank.
        driverCardSubtitle.isVisible = getFullCarInfo(response.vehicle)?.isNotBlank() ?: false
        driverCardSubtitle.text = getFullCarInfo(response.vehicle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Shared-element transitions need API 21, so older devices open the screen without the
            // move transition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sharedElementEnterTransition =
                    TransitionInflater.from(requireContext()).inflateTransition(
                        R.transition.move,
                    )
            }
        }
    }

    // State updates are not used by this screen.
    object IgnoreStateListener : (RateViewModel.State) -> Unit {
        override fun invoke(state: RateViewModel.State): Unit =
            Unit
    }

    /**
     * Holds the screen directly and reaches its views on each tipState change.
     */
    class TipVisibilityObserver<T>(
        private val screen: RateRideScreen,
    ) : Observer<T> {

        override fun onChanged(state: T) {
            // The value is cast to Boolean, whatever T is. True fades the tip button in over 400
            // ms and waits the same 400 ms before trying the tooltip. The coroutine runs in the
            // view lifecycle scope, so it is cancelled if the view is destroyed during the wait.
            if (state as Boolean) {
                screen.rateRideTip.fadeInAndVisible(400)
                screen.viewLifecycleOwner.lifecycleScope.launch {
                    delay(400L)
                    screen.showTipTooltip()
                }
            } else {
                screen.rateRideTip.gone()
                screen.rateRideTipTooltipView.hide()
            }
        }
    }
}
