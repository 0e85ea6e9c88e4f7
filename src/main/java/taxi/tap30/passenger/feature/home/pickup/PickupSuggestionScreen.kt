/*
 * Shows a suggested move of the pickup point: it draws an animated line between the old and new
 * locations on the map, adds markers and a tooltip, and shows a panel comparing old and new price
 * and ETA. onCreate registers a map-move observer, and onViewCreated fills the panel, attaches the
 * overlays and runs a timed camera-then-animation sequence. Accept and reject both hand a
 * PickupSuggestionSelectionResult back through setResult and pop the back stack. The lazily built
 * overlay views are shared state: each map move or animation frame re-projects them through
 * updateOverlays, and onDestroyView cancels the animation and detaches them.
 */
package taxi.tap30.passenger.feature.home.pickup

import app.ui.helpers.dp
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map.CameraRequest
import app.map.Padding
import app.map.breathingPulse
import app.map.model.CustomView
import app.carpool.notification.setSafeOnClickListener
import app.analytics.EventLoggerKt.log
import app.util.fadeInAndVisible
import app.util.LocationKt.isToNorthOf
import app.util.toLocaleDigits
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import app.navigation.args.PassengerNavDirections
import app.navigation.args.PickupSuggestionScreenArgs
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionAcceptEvent
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionDeclineEvent
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionShowEvent
import app.home.map.HomeMapState

/**
 * Fixes the home map to the PickupSuggestion state by passing it to the base screen's constructor.
 */
class PickupSuggestionScreen : RequestRideScreen(HomeMapState.State.PickupSuggestion) {

    companion object {
        /**
         * Key passed to setResult by both buttons, so the receiver can tell this screen's result
         * apart.
         */
        object ResultCode

        /**
         * agreed is true for accept and false for reject; location is the suggestion's newLocation
         * in both cases.
         */
        data class PickupSuggestionSelectionResult(val agreed: Boolean, val location: LatLng)
    }

    override val layoutId: Int
        get() = R.layout.screen_pick_up_suggestion

    /**
     * Navigation arguments; their suggestion supplies the old and new locations, both passenger
     * shares and the optional ETA text.
     */
    private val suggestionViewModel by navArgs<PickupSuggestionScreenArgs>()

    /**
     * Built on first access and reused for the fragment's lifetime. Its 20 dp size must match the
     * size given to centerViewAt in updateOverlays, or the icon will sit off-centre. It starts
     * fully transparent and fades in when the line finishes drawing.
     */
    private val destinationMarker by lazy {
        val view = ImageView(requireContext()).apply {
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
            layoutParams = ViewGroup.LayoutParams(20.dp, 20.dp)
            setImageResource(R.drawable.marker_pickup_suggestion)
            ViewCompat.setElevation(this, 4.dp.toFloat())
            alpha = 0F
        }
        CustomView(view)
    }

    /**
     * Smaller 16 dp marker for the old location; updateOverlays centres it with the same 16 dp. It
     * fades in when the line-drawing phase starts.
     */
    private val originMarker by lazy {
        val view = ImageView(requireContext()).apply {
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
            layoutParams = ViewGroup.LayoutParams(16.dp, 16.dp)
            setImageResource(R.drawable.marker_pickup_suggestion_origin)
            ViewCompat.setElevation(this, 4.dp.toFloat())
        }
        CustomView(view)
    }

    /**
     * On first access this projects both locations to screen pixels and gives the line its
     * starting points, in the same way as updateOverlays. The !! operators throw if the map has no
     * projection handler or a point can't be projected.
     */
    private val lineView by lazy {
        val view = LineAnimationView(requireContext())
        mapState.applyOnMap { map -> map.run {
            val startCoordinates = projectionHandler!!.toScreenLocation(suggestionViewModel.suggestion.oldLocation)!!
            val endCoordinates = projectionHandler!!.toScreenLocation(suggestionViewModel.suggestion.newLocation)!!
            val defaultColor = ContextCompat.getColor(requireContext(), R.color.pickupSuggestionColor)
            view.updatePoints(
                listOf(
                    startCoordinates,
                    endCoordinates
                ), listOf(defaultColor, defaultColor), ContextCompat.getColor(
                    view.context,
                    R.color.mapPickupLineShadowColor
                ), true
            )
        } }
        CustomView(view)
    }

    /**
     * Label for the new pickup point; it is faded to transparent at creation and faded in over 300
     * ms once the line is fully drawn.
     */
    private val tooltipLabel by lazy {
        val view = MapLocationLabelView.create(
            requireContext(), getString(
                R.string.pickup_suggestion_map_tootip_title
            ), R.drawable.marker_pickup_suggestion, false, true
        ).apply {
            animate().alpha(0f).start()
            ViewCompat.setElevation(this, 4.dp.toFloat())
        }
        CustomView(view)
    }

    /**
     * Timeline: 200 ms re-projecting overlays, 800 ms drawing the line, a 1000 ms hold, then the
     * breathing pulse (1900 ms pulse plus 800 ms rest, 2700 ms per cycle).
     */
    val animator: AnimatorSet by lazy {
        // The start listener resets the tooltip alpha and the line progress and re-projects the
        // overlays, so each run begins from an empty line.
        AnimatorSet().apply {
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {
                    tooltipLabel.customView.alpha = 0f
                    (lineView.customView as? LineAnimationView)?.updateProgress(0f)
                    updateOverlays()
                }
            })
            // The phases run one after another: 200 ms, 800 ms, 1000 ms, then the breathing pulse,
            // as in the timeline above.
            playSequentially(
                ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
                    addUpdateListener {
                        updateOverlays()
                    }
                },
                ValueAnimator.ofFloat(0f, 1f).setDuration(800).apply {
                    this.interpolator = DecelerateInterpolator()
                    this.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator?) {

                        }

                        override fun onAnimationEnd(animator: Animator?) {

                        }

                        override fun onAnimationCancel(animator: Animator?) {

                        }

                        override fun onAnimationStart(animator: Animator?) {
                            originMarker.customView.fadeInAndVisible()
                        }
                    })
                    this.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator?) {

                        }

                        override fun onAnimationRepeat(animator: Animator?) {}
                        override fun onAnimationEnd(animator: Animator?) {
                            destinationMarker.customView.fadeInAndVisible()
                            tooltipLabel.customView.apply {
                                animate().alpha(1f).setInterpolator(DecelerateInterpolator())
                                    .setDuration(300).start()
                            }
                        }

                        override fun onAnimationCancel(animator: Animator?) {

                        }

                    })
                    // animatedValue is a Float because this animator was built with ofFloat.
                    addUpdateListener {

                        (lineView.customView as? LineAnimationView)?.updateProgress(it.animatedValue as Float)
                    }

                },
                ValueAnimator.ofFloat(1f).setDuration(1000),
                // Line breathing effect: 1900 ms of pulse, then 800 ms of rest, repeated for ever (the
                // outer sequence itself runs once).
                breathingPulse { (lineView.customView as? LineAnimationView)?.updateBreathing(it) })
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel.observe(this) {

        }
        // Registered against the fragment's lifecycle rather than the view's, so it stays active
        // when the view is recreated.
        observeMapMoves()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The panel starts 32 dp lower and transparent so that onViewCreated can slide it up and
        // fade it in.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            findViewById<ConstraintLayout>(R.id.pickupSuggestionBottomView).apply {
                translationY = 32.dp.toFloat()
                this.alpha = 0f
            }
        }
    }

    /**
     * Written by observeMapMoves on each non-null map move.
     */
    private var tooltipFinalPosition: Point? = null
    var onTopSide = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels first so that no further animation callbacks re-project views that are about to
        // be detached. The lazy overlays stay with the fragment and are attached again if the view
        // is recreated.
        this.animator.cancel()
        this.mapState.applyOnMap { map -> map.run {
            detach(originMarker)
            detach(destinationMarker)
            detach(lineView)
            detach(tooltipLabel)
        } }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, which includes returning from the guide screen.
        log(pickupSuggestionShowEvent)
        requireView().findViewById<ConstraintLayout>(R.id.pickupSuggestionBottomView).animate()
            .translationY(0f).alpha(1f)
            .setInterpolator(DecelerateInterpolator()).start()
        requireView().findViewById<TextView>(R.id.pickupSuggestionOldPriceValue).apply {
            // Adds strike-through to the old price while keeping the view's other paint flags.
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // A price row shows only if a new share exists (not -1) and differs from the old one. For
        // example, old 50000 and new 45000 shows both, while new 50000 hides the price views.
        val hasPrice =
            this.suggestionViewModel.suggestion.newPassengerShare != -1L && this.suggestionViewModel.suggestion.newPassengerShare != this.suggestionViewModel.suggestion.oldPassengerShare
        val hasEtaText = this.suggestionViewModel.suggestion.etaText != null
        // The separator is shown only when both price and ETA are present
        if (!hasPrice || !hasEtaText) {
            requireView().findViewById<View>(R.id.priceSeparator).visibility = View.GONE
        }
        // Without ETA text, both ETA views are hidden; otherwise the text is shown as it was
        // given.
        if (!hasEtaText) {
            requireView().findViewById<TextView>(R.id.pickupSuggestionEtaTitleText).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.pickupSuggestionNewEtaValue).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.pickupSuggestionNewEtaValue).text =
                this.suggestionViewModel.suggestion.etaText
        }
        // Without a price, all four price views are hidden; otherwise both shares are formatted
        // with toLocaleDigits.
        if (!hasPrice) {
            requireView().findViewById<TextView>(R.id.pickupSuggestionPriceTitle).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.pickupSuggestionNewPriceValue).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.pickupSuggestionOldPriceIcon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.pickupSuggestionOldPriceValue).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.pickupSuggestionOldPriceValue).text =
                this.suggestionViewModel.suggestion.oldPassengerShare.toLocaleDigits(true)
            requireView().findViewById<TextView>(R.id.pickupSuggestionNewPriceValue).text =
                this.suggestionViewModel.suggestion.newPassengerShare.toLocaleDigits(true)
        }

        // The result is set before popping the back stack, so it is in place when the previous
        // screen resumes; the decline event is logged afterwards.
        requireView().findViewById<MaterialButton>(R.id.rejectPickupSuggestionButton)
            .setSafeOnClickListener {
                setResult(
                    ResultCode, PickupSuggestionSelectionResult(
                        agreed = false,
                        location = this.suggestionViewModel.suggestion.newLocation
                    )
                )
                findNavController().popBackStack()
                log(pickupSuggestionDeclineEvent)
            }
        // post waits until layout has run, so the panel's height is known. The null check skips
        // the work if the view was destroyed before the runnable ran.
        requireView().findViewById<ConstraintLayout>(R.id.pickupSuggestionBottomView).post {
            if (this@PickupSuggestionScreen.view?.findViewById<ConstraintLayout>(R.id.pickupSuggestionBottomView) != null) {
                // The bottom map padding equals the panel height, so camera framing leaves out the
                // area hidden by the panel.
                setPadding(
                    0,
                    0,
                    0,
                    requireView().findViewById<ConstraintLayout>(R.id.pickupSuggestionBottomView).height
                )
                // First fits both locations with 32 dp padding, then recentres the camera on the
                // old location.
                mapState.applyOnMap { map -> map.run {
                    camera.move(
                        CameraRequest.newLatLngBounds(
                            LatLngBounds.Builder()
                                .including(suggestionViewModel.suggestion.oldLocation)
                                .including(suggestionViewModel.suggestion.newLocation).build(),
                            Padding(32.dp)
                        )
                    )
                    camera.move(CameraRequest.newLatLng(suggestionViewModel.suggestion.oldLocation))
                } }
            }
        }
        // Opens the shared guide screen with this feature's description text.
        requireView().findViewById<View>(R.id.pickupSuggestionGuide).setOnClickListener {
            findNavController().navigate(
                PassengerNavDirections.actionGlobalGuideScreenDestination(
                    description = getString(
                        R.string.pickup_suggestion_guide_description
                    )
                )
            )
        }
        // Same flow as reject, but with agreed set to true and the accept event logged.
        requireView().findViewById<MaterialButton>(R.id.acceptPickupSuggestionButton)
            .setSafeOnClickListener {
                setResult(
                    ResultCode, PickupSuggestionSelectionResult(
                        agreed = true, location = this.suggestionViewModel.suggestion.newLocation
                    )
                )
                findNavController().popBackStack()
                log(pickupSuggestionAcceptEvent)
            }

        // Tied to the view lifecycle; on every map move it re-projects the line, markers and
        // tooltip so they follow the map.
        mapState.onMapMoved.observe(viewLifecycleOwner) {
            updateOverlays()
        }
        // Reading each lazy property here creates it on first use; the line's initializer already
        // projects its points at this moment.
        mapState.applyOnMap { map -> map.run {
            attach(lineView)
            attach(destinationMarker)
            attach(originMarker)
            attach(tooltipLabel)
        } }
        // After 500 ms the camera animates for 500 ms to fit both points with 64 dp padding. The
        // further 800 ms wait lets that animation end before the line animation starts.
        fragmentScope.launch {
            delay(500)
            mapState.applyOnMap { map -> map.run {
                camera.animate(
                    CameraRequest.newLatLngBounds(
                        LatLngBounds.Builder()
                            .including(suggestionViewModel.suggestion.oldLocation)
                            .including(suggestionViewModel.suggestion.newLocation).build(),
                        Padding(64.dp)
                    ), 500
                )
            } }
            delay(800)
            animator.start()
        }
    }

    /**
     * Projects both locations to screen pixels and applies them to every overlay. It is called on
     * each map move, when the animator starts and on each frame of its first phase. The !!
     * operators throw if no projection is available.
     */
    fun updateOverlays() {
        mapState.applyOnMap { map -> map.run {
            val startCoordinates = projectionHandler!!.toScreenLocation(suggestionViewModel.suggestion.oldLocation)!!
            val endCoordinates = projectionHandler!!.toScreenLocation(suggestionViewModel.suggestion.newLocation)!!
            val defaultColor = ContextCompat.getColor(requireContext(), R.color.pickupSuggestionColor)
            (lineView.customView as LineAnimationView).updatePoints(
                listOf(startCoordinates, endCoordinates),
                listOf(defaultColor, defaultColor),
                ContextCompat.getColor(requireContext(), R.color.mapPickupLineShadowColor),
                true
            )
            (originMarker.customView as ImageView).centerViewAt(
                startCoordinates, 16.dp, 16.dp
            )
            (destinationMarker.customView as ImageView).centerViewAt(
                endCoordinates, 20.dp, 20.dp
            )
            (tooltipLabel.customView as MapLocationLabelView).updatePosition(
                endCoordinates
            )
        } }
    }

    /**
     * Integer division is used for the half sizes. For example, center (300, 500) with a 20 dp
     * view rendered as 60 px gives x = 270 and y = 470.
     */
    fun View.centerViewAt(center: Point, width: Int, height: Int) {
        this.x = (center.x - width / 2).toFloat()
        this.y = (center.y - height / 2).toFloat()
    }

    /**
     * Null emissions are ignored. For a non-null move it stores where the tooltip's top-left
     * corner should be, centred horizontally on the new pickup point.
     */
    fun observeMapMoves() {
        mapState.onMapMoved.observe(this) {
            if (it == null) return@observe
            mapState.applyOnMap { map -> map.run {
                if (tooltipLabel != null) {
                    val newPickupLocation =
                        projectionHandler!!.toScreenLocation(suggestionViewModel.suggestion.newLocation)!!
                    val isNorthPickup = isToNorthOf(suggestionViewModel.suggestion.newLocation,
                        suggestionViewModel.suggestion.oldLocation
                    )
                    // The label goes above the point when the new location is north of the old one
                    // and below it otherwise, with 16 dp of overlap. For example, point y 600,
                    // height 50 and 16 dp equal to 48 px gives 598 for north and 602 for south.
                    tooltipFinalPosition = Point(
                        newPickupLocation.x - tooltipLabel.customView.width / 2,
                        if (isNorthPickup) newPickupLocation.y - tooltipLabel.customView.height + 16.dp else newPickupLocation.y + tooltipLabel.customView.height - 16.dp
                    )
                }
            } }
        }
    }
}

