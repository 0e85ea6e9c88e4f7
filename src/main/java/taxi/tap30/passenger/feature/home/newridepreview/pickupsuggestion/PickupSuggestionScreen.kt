/*
 * Shows a suggested alternative pickup point on the home map with a bottom sheet that compares
 * price and ETA and offers accept or decline buttons. The suggestion is read once from a shared
 * view model. onViewCreated attaches four map overlays, fits the camera to the old and new
 * locations and, after fixed delays, starts an AnimatorSet that draws the connecting line, reveals
 * the markers and tooltip, then pulses the line. Each map move re-projects both locations to
 * screen points through updateOverlays so the overlays follow the camera. Both buttons set the
 * RequestRide step, post a PickupSuggestionSelectionResult and pop back, and onDestroyView cancels
 * the animation and detaches the overlays.
 */
package taxi.tap30.passenger.feature.home.newridepreview.pickupsuggestion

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
import app.map.CameraRequest
import app.map.Padding
import app.map.breathingPulse
import app.map.model.CustomView
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.analytics.EventLoggerKt.log
import taxi.tap30.passenger.feature.home.R.color as ColorResources
import taxi.tap30.passenger.feature.home.R
import app.home.map.HomeMapState
import app.map.BaseMap
import app.home.viewmodel.ResourceIds
import app.home.viewmodel.StringResources
import app.navigation.args.PassengerNavDirections
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionAcceptEvent
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionDeclineEvent
import app.home.viewmodel.HomeAnalyticsEvents.pickupSuggestionShowEvent
import app.home.map.HomeMapState.State
import app.torvavex.TorvaVexViewModel
import app.home.torvavex.args.PickupSuggestionScreenArgs as TorvaVexArgs
import app.util.fadeInAndVisible
import app.util.LocationKt.isToNorthOf
import app.util.toPersianDigits
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.dp
import taxi.tap30.passenger.PickUpSuggestion
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import taxi.tap30.passenger.feature.home.pickup.LineAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Runs the block with BaseMap as receiver, so callers can use camera, attach, detach and
 * projectionHandler directly instead of through it.
 */
private fun HomeMapState.onMap(action: BaseMap.() -> Unit) = applyOnMap { it.action() }

/**
 * Passes State.PickupSuggestion to RequestRideScreen as the home map state this screen belongs to.
 */
class PickupSuggestionScreen : RequestRideScreen(State.PickupSuggestion) {

    companion object {
        /**
         * Key handed to setResult by both buttons, so the receiving screen can tell this result
         * from others.
         */
        object PickupSuggestionResultCode

        /**
         * Both handlers put s.newLocation in location, so a receiver must check agreed to know
         * whether the pickup actually changes.
         */
        data class PickupSuggestionSelectionResult(
            val agreed: Boolean,
            val location: LatLng
        )
    }

    private val navArgs: TorvaVexArgs by navArgs()

    /**
     * The view model is created with navArgs.params as its parameter, so it reads the fragment
     * arguments when it is first accessed.
     */
    private val pickupSuggestionViewModel: TorvaVexViewModel by sharedViewModel(parameters = {
        parametersOf(navArgs.params)
    })

    /**
     * Read once on first access, so later changes in the view model are not seen here; null means
     * there is nothing to show, and onViewCreated then pops back.
     */
    private val suggestion: PickUpSuggestion? by lazy {
        pickupSuggestionViewModel.getCurrentPickupSuggestion()
    }

    private val stepController: TorvaVexStepNavigator by inject()

    // Marker over the suggested (new) location; hidden until the line has been drawn.
    private val destinationMarker by lazy {
        CustomView(ImageView(requireContext()).apply {
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
            // This 20.dp size must match the size passed to placeAt for this marker in
            // updateOverlays, or the marker will not be centred on the point.
            layoutParams = ViewGroup.LayoutParams(20.dp, 20.dp)
            setImageResource(R.drawable.marker_pickup_suggestion)
            ViewCompat.setElevation(this, 4.dp.toFloat())
            alpha = 0f
        })
    }

    // Label shown next to the suggested location, starts transparent.
    private val tooltip by lazy {
        CustomView(
            MapLocationLabelView.create(
                requireContext(),
                getString(StringResources.pickup_suggestion_map_tootip_title),
                R.drawable.marker_pickup_suggestion,
                false,
                true
            ).apply {
                // Starts the label at alpha 0; step 2 of animator fades it to 1 once the line is
                // fully drawn.
                animate().alpha(0f).start()
                ViewCompat.setElevation(this, 4.dp.toFloat())
            }
        )
    }

    // Departure (old) location -> suggested (new) location, animated 0 → 1.
    private val lineView by lazy {
        // The lazy block throws if suggestion is null, so lineView may only be touched after a
        // non-null check; onDestroyView guards its detach for this reason.
        val s = suggestion!!
        CustomView(
            LineAnimationView(requireContext()).apply {
                // Sets the initial screen points at creation time; updateOverlays recomputes them
                // on every later map move.
                mapState.onMap {
                    val oldPoint = projectionHandler!!.toScreenLocation(s.oldLocation)!!
                    val newPoint = projectionHandler!!.toScreenLocation(s.newLocation)!!
                    val lineColor = ContextCompat.getColor(requireContext(), ColorResources.pickupSuggestionColor)
                    updatePoints(
                        listOf(oldPoint, newPoint),
                        listOf(lineColor, lineColor),
                        ContextCompat.getColor(context, ColorResources.mapPickupLineShadowColor),
                        true
                    )
                }
            }
        )
    }

    // Small dot marker at the departure (old) location.
    private val originMarker by lazy {
        // Unlike destinationMarker, its alpha is not set here; step 2 fades it in with fromZero =
        // true.
        CustomView(ImageView(requireContext()).apply {
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
            layoutParams = ViewGroup.LayoutParams(16.dp, 16.dp)
            setImageResource(R.drawable.marker_pickup_suggestion_origin)
            ViewCompat.setElevation(this, 4.dp.toFloat())
        })
    }

    // Centers the view of the given size on the screen point.
    private fun View.placeAt(screenPoint: Point, widthPx: Int, heightPx: Int) {
        x = (screenPoint.x - widthPx / 2).toFloat()
        y = (screenPoint.y - heightPx / 2).toFloat()
    }

    var isOnTopSide: Boolean = false
    /**
     * Written by observeMapMoved on each map move; it stays null until the first move that happens
     * while a suggestion exists.
     */
    private var tooltipFinalPosition: Point? = null

    /**
     * Steps 1 to 3 take 200 + 800 + 1000 ms before the pulse begins; the set is built on first
     * access and reused on every start.
     */
    val animator by lazy {
        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                // Resetting the tooltip alpha and the line progress to 0 makes each start begin
                // from an empty line, even if the set ran before.
                override fun onAnimationStart(p0: Animator) {
                    tooltip.customView.alpha = 0f
                    (lineView.customView as? LineAnimationView)?.updateProgress(0f)
                    updateOverlays()
                }
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationEnd(p0: Animator) = Unit

                override fun onAnimationRepeat(p0: Animator) = Unit
            })

            playSequentially(
                // 1) Keep the overlays in place while the camera settles.
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 200
                    // Re-places the overlays on every frame, so they keep tracking the camera
                    // animation started shortly before animator.start().
                    addUpdateListener { updateOverlays() }
                },
                // 2) Draw the line, then reveal markers + tooltip.
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 800
                    interpolator = DecelerateInterpolator()
                    // Two listeners split the reveal: this one fades in the origin dot as the line
                    // starts, and the next one fades in the destination marker and tooltip when
                    // the line ends.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) = Unit
                        override fun onAnimationEnd(p0: Animator?) = Unit
                        override fun onAnimationCancel(p0: Animator?) = Unit
                        override fun onAnimationStart(p0: Animator?) {
                            originMarker.customView.fadeInAndVisible(fromZero = true)
                        }
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) = Unit
                        override fun onAnimationStart(p0: Animator?) = Unit
                        override fun onAnimationCancel(p0: Animator?) = Unit
                        override fun onAnimationEnd(p0: Animator?) {
                            destinationMarker.customView.fadeInAndVisible(fromZero = true)
                            tooltip.customView.animate()
                                .alpha(1f)
                                .setInterpolator(DecelerateInterpolator())
                                .setDuration(300)
                                .start()
                        }
                    })
                    // The decelerated 0 to 1 value is used as line progress, so the line grows
                    // quickly from the old point and slows as it reaches the new one.
                    addUpdateListener {
                        (lineView.customView as? LineAnimationView)?.updateProgress(it.animatedValue as Float)
                    }
                },
                // 3) Pause.
                ValueAnimator.ofFloat(1f).apply {
                    // Holds a single value, so it only lets 1000 ms pass before the pulse step.
                    duration = 1000
                },
                // 4) Repeating breathing pulse on the line: 1900 ms of pulse, then 800 ms of rest, repeated
                // for ever; the earlier steps run once per start.
                breathingPulse { (lineView.customView as? LineAnimationView)?.updateBreathing(it) }
            )
        }
    }

    override val layoutId: Int get() = R.layout.screen_pick_up_suggestion



    /**
     * Defers entirely to RequestRideScreen; unlike the two buttons, no result is set here.
     */
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so this observer lives
        // across view recreation, while the overlay observer in onViewCreated is tied to
        // viewLifecycleOwner.
        observeMapMoved()
    }

    /**
     * Recomputes where the tooltip should end up (above the suggested
     * location, or below it when the suggestion lies to the south)
     * every time the map moves.
     */
    private fun observeMapMoved() {
        mapState.onMapMoved.observe(this) {
            // Null emissions from onMapMoved are ignored.
            it ?: return@observe
            mapState.onMap {
                val s = suggestion ?: return@onMap
                val markerPos = projectionHandler!!.toScreenLocation(s.newLocation)!!
                val isNorth = isToNorthOf(s.newLocation, s.oldLocation)
                // Width and height are 0 until the label has been laid out, so early moves compute
                // a position from the bare marker point.
                val labelPx = tooltip.customView.width
                val labelPy = tooltip.customView.height

                // Example with a marker at (300, 500), a label 120 by 60 px and 16.dp = 48 px:
                // north gives (240, 488) and south gives (240, 512).
                tooltipFinalPosition = Point(
                    markerPos.x - labelPx / 2,
                    if (isNorth)
                        markerPos.y - labelPy + 16.dp
                    else
                        markerPos.y + labelPy - 16.dp
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The sheet starts 32dp lower and transparent, and onViewCreated animates it up to
        // translation 0 and alpha 1.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            findViewById<ConstraintLayout>(ResourceIds.pickupSuggestionBottomView).apply {
                translationY = 32.dp.toFloat()
            }
            findViewById<ConstraintLayout>(ResourceIds.pickupSuggestionBottomView).apply {
                alpha = 0f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pulse step, which otherwise keeps calling into the line view after the
        // screen's view is gone.
        animator.cancel()

        mapState.onMap {
            detach(originMarker)
            detach(destinationMarker)
            // Touching lineView with a null suggestion would run its lazy block and throw, hence
            // the guard.
            if (suggestion != null) detach(lineView)
            detach(tooltip)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged before the null check, so the show event is sent even when the screen pops back
        // at once.
        log(pickupSuggestionShowEvent)

        view.findViewById<ConstraintLayout>(ResourceIds.pickupSuggestionBottomView)
            .animate()
            .translationY(0f)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .start()

        view.findViewById<TextView>(ResourceIds.pickupSuggestionOldPriceValue).also {
            // Strikes through the old price, which is shown next to the new one.
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Leaves before any overlay is attached or any listener is set.
        val s = suggestion ?: run {
            findNavController().popBackStack()
            return
        }

        // Price rows show only when the new share is not -1 and differs from the old share; for
        // example, old 50000 and new 50000 hides them.
        val hasPriceData = s.newPassengerShare != -1L
                && s.newPassengerShare != s.oldPassengerShare
        val hasEtaData = s.etaText != null
        // The separator appears only when both the price and the ETA rows are visible.
        if (!hasPriceData || !hasEtaData) view.findViewById<View>(ResourceIds.priceSeparator).apply {
            visibility = View.GONE
        }
        if (!hasEtaData) {
            view.findViewById<TextView>(ResourceIds.pickupSuggestionEtaTitleText).apply {
                visibility = View.GONE
            }
            view.findViewById<TextView>(ResourceIds.pickupSuggestionNewEtaValue).apply {
                visibility = View.GONE
            }
        } else {
            view.findViewById<TextView>(ResourceIds.pickupSuggestionNewEtaValue).apply {
                // The !! cannot fail here because hasEtaData checked that etaText is not null.
                text = getString(StringResources.pickup_time_format, s.etaText!!)
            }
        }
        if (!hasPriceData) {
            view.findViewById<TextView>(ResourceIds.pickupSuggestionPriceTitle).apply {
                visibility = View.GONE
            }
            view.findViewById<TextView>(ResourceIds.pickupSuggestionNewPriceValue).also {
                it.visibility = View.GONE
            }
            view.findViewById<ImageView>(ResourceIds.pickupSuggestionOldPriceIcon).also {
                it.visibility = View.GONE
            }
            view.findViewById<TextView>(ResourceIds.pickupSuggestionOldPriceValue).also {
                it.visibility = View.GONE
            }
        } else {
            view.findViewById<TextView>(ResourceIds.pickupSuggestionOldPriceValue).text = s.oldPassengerShare.toPersianDigits(true)
            view.findViewById<TextView>(ResourceIds.pickupSuggestionNewPriceValue).text = s.newPassengerShare.toPersianDigits(true)
        }

        // The step is set and the result posted before popBackStack, so both are in place when the
        // previous screen resumes.
        view.findViewById<MaterialButton>(ResourceIds.rejectPickupSuggestionButton).setSafeOnClickListener {
            // Decline: keep the current pickup, proceed with ride request.
            stepController.setCurrentStep(NavigationStep.RequestRide)
            setResult(PickupSuggestionResultCode, PickupSuggestionSelectionResult(agreed = false, location = s.newLocation))
            findNavController().popBackStack()
            log(pickupSuggestionDeclineEvent)
        }

        // Posting defers the work until after layout, so sheet.height holds the measured height
        // used as the map's bottom padding.
        view.findViewById<ConstraintLayout>(ResourceIds.pickupSuggestionBottomView).post {
            // The view may already be gone when the posted block runs.
            val sheet = this@PickupSuggestionScreen.view
                ?.findViewById<ConstraintLayout>(ResourceIds.pickupSuggestionBottomView)
                ?: return@post

            // Keep the map content above the bottom sheet.
            setPadding(0, 0, 0, sheet.height)

            // Fit both locations into the visible region, then center on the old one.
            mapState.onMap {
                val bounds = LatLngBounds.Builder()
                    .including(s.oldLocation)
                    .including(s.newLocation)
                    .build()
                // The instant bounds move sets a zoom that shows both points, and the following
                // newLatLng move then recentres on the old location.
                camera.move(
                    CameraRequest.newLatLngBounds(bounds, Padding(32.dp))
                )
                camera.move(CameraRequest.newLatLng(s.oldLocation))
            }
        }

        view.findViewById<View>(ResourceIds.pickupSuggestionGuide).setOnClickListener {
            findNavController().navigate(
                PassengerNavDirections.actionGlobalGuideScreenDestination(
                    description = getString(StringResources.pickup_suggestion_guide_description)
                )
            )
        }

        // The view model records the acceptance before the step, the result and the navigation are
        // updated.
        view.findViewById<MaterialButton>(ResourceIds.acceptPickupSuggestionButton).setSafeOnClickListener {
            pickupSuggestionViewModel.acceptPickupSuggestion(s)
            stepController.setCurrentStep(NavigationStep.RequestRide)
            setResult(PickupSuggestionResultCode, PickupSuggestionSelectionResult(agreed = true, location = s.newLocation))
            findNavController().popBackStack()
            log(pickupSuggestionAcceptEvent)
        }

        // Update overlays whenever the camera moves so markers + tooltip follow the map.
        mapState.onMapMoved.observe(viewLifecycleOwner) { updateOverlays() }

        // lineView is created here for the first time; this is safe because s was checked non-null
        // above.
        mapState.onMap {
            attach(lineView)
            attach(destinationMarker)
            attach(originMarker)
            attach(tooltip)
        }

        // Start the animation sequence after a short delay.
        fragmentScope.launch {
            // Waits 500 ms, then animates the camera over 500 ms to both points with 64dp padding.
            delay(500)

            // Fit both locations into view.
            mapState.onMap {
                camera.animate(
                    CameraRequest.newLatLngBounds(
                        LatLngBounds.Builder()
                            .including(s.oldLocation)
                            .including(s.newLocation)
                            .build(),
                        Padding(64.dp)
                    ),
                    500
                )
            }

            // The extra 800 ms lets the 500 ms camera animation finish before the line starts
            // drawing.
            delay(800)
            animator.start()
        }
    }

    /**
     * Re-positions the line, both markers and the tooltip at the current
     * map projection.
     */
    private fun updateOverlays() {
        // Called by the map-move observer, at the start of animator and on every frame of its
        // first step; it does nothing when there is no suggestion.
        mapState.onMap {
            val s = suggestion ?: return@onMap
            // Both projections are force-unwrapped, so this requires the map projection to be
            // available whenever the map moves or animator runs.
            val oldPoint = projectionHandler!!.toScreenLocation(s.oldLocation)!!
            val newPoint = projectionHandler!!.toScreenLocation(s.newLocation)!!

            val lineColor =
                ContextCompat.getColor(requireContext(), ColorResources.pickupSuggestionColor)
            (lineView.customView as LineAnimationView).updatePoints(
                listOf(oldPoint, newPoint),
                listOf(lineColor, lineColor),
                ContextCompat.getColor(requireContext(), ColorResources.mapPickupLineShadowColor),
                true
            )

            (originMarker.customView as ImageView).placeAt(oldPoint, 16.dp, 16.dp)
            (destinationMarker.customView as ImageView).placeAt(newPoint, 20.dp, 20.dp)
            (tooltip.customView as MapLocationLabelView).updatePosition(newPoint)
        }
    }

}
