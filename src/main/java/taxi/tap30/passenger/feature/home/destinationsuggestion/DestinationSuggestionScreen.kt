/*
 * Shows a suggested destination over a map that cannot be touched, and lets the user accept it,
 * decline it, or let an eight-second countdown run out. The suggestion is decoded from navigation
 * arguments in onCreateView, before onViewCreated and onResume read it. onViewCreated fills in the
 * texts and images, pads the screen by the bottom panel's height, centres the camera, wires both
 * buttons and starts the countdown. Accepting replaces this screen with the TorvaVex view;
 * declining or timing out pops it; onDestroy stops the countdown.
 */
package taxi.tap30.passenger.feature.home.destinationsuggestion

import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.zalrerex.cartographer.LatLng
import app.map.CameraRequest
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.feature.home.RequestRideScreen
import app.home.map.HomeMapState
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import app.home.viewmodel.StringResources
import app.home.viewmodel.HomeAnalyticsEvents
import app.home.viewmodel.FavoriteIconMapperKt.mapFavoriteIconToResource
import app.home.viewmodel.FavoriteIconMapperKt.mapFavoriteIconToPinResource
import app.home.viewmodel.SmartLocationMapperKt.toSmartLocation
import app.analytics.EventLoggerKt.log
import app.ui.helpers.getDrawableCompat
import app.destination.navigation.DestinationSuggestionScreenArgs
import app.destination.navigation.DestinationNavigationActions

@ContainerOptions(CacheImplementation.NO_CACHE)
class DestinationSuggestionScreen : RequestRideScreen(HomeMapState.State.DestinationSuggestion) {

    private val navArgs by navArgs<DestinationSuggestionScreenArgs>()
    /**
     * Assigned in onCreateView, so reading it earlier in the lifecycle throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartLocation: SmartLocation
    /**
     * Kept so cancelProgressAnimation can stop the countdown; null when none has been started or
     * it was cancelled.
     */
    private var animator: ValueAnimator? = null

    override val layoutId = LayoutIds.screen_destination_suggestion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Done before the view exists, so every later callback can read smartLocation.
        smartLocation = toSmartLocation(navArgs.smartLocation)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        cancelProgressAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Uses the bottom panel's height at resume time as the screen's bottom padding, and
        // repeats the camera move, so both are reapplied each time the screen comes back.
        requireView().findViewById<ConstraintLayout>(ResourceIds.destinationSuggestionBottomView).apply {
            this@DestinationSuggestionScreen.setPadding(0, 0, 0, this.height)
        }
        mapState.applyOnMap {
            it.camera.move(
                CameraRequest.newLatLng(
                    LatLng(
                        smartLocation.place.location.latitude,
                        smartLocation.place.location.longitude
                    )
                )
            )
        }
    }

    /**
     * The user cannot pan the map away from the suggested place while deciding.
     */
    override fun getMapTouchEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, so a recreated view logs the show event again.
        log(HomeAnalyticsEvents.destinationSuggestionShowEvent)
        with(view) {
            findViewById<TextView>(ResourceIds.destinationSuggestionTitleTextView).apply {
                text = smartLocation.title
            }
            findViewById<ImageView>(ResourceIds.destinationSuggestionIconImageView).apply {
                setImageResource(mapFavoriteIconToResource(smartLocation.iconId))
            }

            // requireView() is the view being set up here, so this matches the outer with(view)
            // receiver.
            requireView().findViewById<ConstraintLayout>(ResourceIds.destinationSuggestionBottomView).apply {
                this@DestinationSuggestionScreen.setPadding(0, 0, 0, this.height)
            }
            mapState.applyOnMap {
                it.camera.move(
                    CameraRequest.newLatLng(
                        LatLng(
                            smartLocation.place.location.latitude,
                            smartLocation.place.location.longitude
                        )
                    )
                )
            }

            // The pin and the icon above both come from the same iconId, each through its own
            // mapper.
            findViewById<ImageView>(ResourceIds.destinationSuggestionPin).setImageDrawable(
                requireContext().getDrawableCompat(

                    mapFavoriteIconToPinResource(smartLocation.iconId)
                )
            )
            findViewById<TextView>(ResourceIds.destinationSuggestionDescriptionTextView).apply {
                // The format string receives the place's shortAddress as its argument.
                text = requireContext().getString(
                    StringResources.destination_suggestion_description, smartLocation.place.shortAddress
                )
            }
            // Accepting reports the coordinates to homeViewModel before leaving, so the view model
            // learns the choice whatever happens in navigation.
            findViewById<MaterialButton>(ResourceIds.destinationSuggestionAcceptButton).setOnClickListener {
                homeViewModel.selectDestinationSuggestion(
                    LatLng(
                        smartLocation.place.location.latitude,
                        smartLocation.place.location.longitude
                    )
                )
                log(HomeAnalyticsEvents.destinationSuggestionAcceptEvent)
                // Popping first removes this screen, so the TorvaVex view takes its place on the
                // back stack.
                findNavController().popBackStack()
                // The request carries the origin from the navigation arguments and a one-element
                // list holding the suggested location; the other three arguments are passed as
                // null, 0 and false.
                findNavController().navigate(
                    DestinationNavigationActions.actionToTorvaVexView(
                        TorvaVexRequestData(
                            navArgs.origin,
                            listOf(
                                smartLocation.place.location
                            ),
                            null,
                            0,
                            false
                        )
                    )
                )
            }
            // Declining reports a rejection with the same coordinates, then simply leaves the
            // screen.
            findViewById<MaterialButton>(ResourceIds.destinationSuggestionCancelButton).setOnClickListener {
                homeViewModel.rejectDestinationSuggestion(
                    LatLng(
                        smartLocation.place.location.latitude,
                        smartLocation.place.location.longitude
                    )
                )
                log(HomeAnalyticsEvents.destinationSuggestionDeclineEvent)
                findNavController().popBackStack()
            }
            // Started last, once both buttons are wired.
            startProgressAnimation()
        }
    }

    // Counts the circular progress down and leaves the screen once it runs out.
    private fun startProgressAnimation() {
        // Linear 0 to 10000 over 8000 ms; at 2000 ms the value is 2500, so the bar is set to 7500,
        // draining steadily until it reaches 0.
        val animationDuration = 8000L
        val progressAnimator = ValueAnimator.ofInt(0, 10000)
        progressAnimator.duration = animationDuration
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // The view may already be gone when a frame arrives, hence the null-safe lookups.
            view?.findViewById<ProgressBar>(ResourceIds.DestinationSuggestionCircularProgressbar)?.progress =
                10000 - value
        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself before popping, so this end handler cannot run a
                // second time.
                progressAnimator.removeListener(this)
                findNavController().popBackStack()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Cancelling also removes the listener, so a later end() does not trigger the pop
                // above.
                progressAnimator.removeListener(this)
            }

            override fun onAnimationStart(animation: Animator) {}

        })
        animator = progressAnimator
        animator?.start()
    }

    private fun cancelProgressAnimation() {
        animator?.apply {
            // end() fires onAnimationEnd, so a running countdown loses its listeners first;
            // otherwise destroying the screen would pop the back stack.
            if (isRunning) removeAllListeners()
            end()
        }
        // Clearing the field makes repeated cancellation a no-op.
        animator = null
    }
}
