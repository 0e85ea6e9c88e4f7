/*
 * Shows a suggestion to save a given coordinate as a favorite, with map touch off and the map
 * centered on that point above a bottom sheet. onViewCreated reads the coordinate from the nav
 * args into coordinates, logs the show events, pads the map by the sheet's height once it is
 * measured and moves the camera there; onResume repeats the padding and animates back to the
 * point. Each of the three buttons closes the screen, logs an event and reports a different
 * outcome to the feedback view model, and accept also opens the add-favorite dialog.
 */
package taxi.tap30.passenger.feature.home.favorite

import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.zalrerex.cartographer.LatLng

import app.map.CameraRequest as CameraUpdate
import app.favorite.suggestion.FavoriteSuggestionFeedbackViewModel
import app.home.map.HomeMapState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.passenger.domain.entity.toLocation

import app.analytics.EventLoggerKt.log
import app.favorite.FavoriteAnalytics.favoriteSuggestionAcceptEvent
import app.favorite.FavoriteAnalytics.favoriteSuggestionDeclineEvent
import app.favorite.FavoriteAnalytics.favoriteSuggestionEvent
import app.favorite.FavoriteAnalytics.favoriteSuggestionRemindLaterEvent
import app.favorite.FavoriteAnalytics.favoriteSuggestionShowEvent
import app.favorite.suggestion.FavoriteSuggestionScreenArgs
import app.carpool.navigation.RideRequestNavDirections.Companion as FavoriteSuggestionScreenDirections

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.feature.home.RequestRideScreen

@ContainerOptions(CacheImplementation.NO_CACHE)
class FavoriteSuggestionScreen : RequestRideScreen(HomeMapState.State.FavoriteSuggestion) {
    private val argsDelegate = navArgs<FavoriteSuggestionScreenArgs>()
    val args: FavoriteSuggestionScreenArgs by argsDelegate

    /**
     * Set from the nav args in onViewCreated; onResume and the layout listener read it, which
     * works because both run after that assignment.
     */
    lateinit var coordinates: Coordinates

    /**
     * Built lazily on first use, passing the argument coordinate, converted to a location, as the
     * view model's constructor parameter.
     */
    private val feedbackViewModel: FavoriteSuggestionFeedbackViewModel by viewModel { parametersOf(args.coordinate.toLocation()) }

    override val layoutId: Int = R.layout.screen_favorite_suggestion

    override fun getMapTouchEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        val bottomView = requireView().findViewById<ConstraintLayout>(R.id.favoriteSuggestionBottomView)
        // Bottom padding equals the sheet's height, so the camera target is centered in the map
        // area left visible above the sheet rather than behind it.
        setPadding(0, 0, 0, bottomView.height)
        mapState.applyOnMap {
            it.setMapTouchEnabled(false)
            // Animates to the point with no zoom given, so it keeps the current zoom, for example
            // the 16 set on first show.
            it.camera.animate(
                CameraUpdate.newLatLng(
                    LatLng(
                        coordinates.latitude,
                        coordinates.longitude
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log(favoriteSuggestionShowEvent)

        coordinates = args.coordinate.toLocation()

        val bottomView = requireView().findViewById<ConstraintLayout>(R.id.favoriteSuggestionBottomView)

        // A view's height is only valid after layout; if the sheet is already measured, apply
        // padding and camera now, otherwise wait for its first layout pass.
        if (bottomView.isLaidOut && !bottomView.isLayoutRequested) {
            val bottomViewUpdated = requireView().findViewById<ConstraintLayout>(R.id.favoriteSuggestionBottomView)
            setPadding(0, 0, 0, bottomViewUpdated.height)
            mapState.applyOnMap {
                // move jumps without animation, here to zoom 16, for the first display of the
                // point.
                it.camera.move(
                    CameraUpdate.newLatLngZoom(
                        LatLng(
                            coordinates.latitude,
                            coordinates.longitude
                        ),
                        16f
                    )
                )
            }
        } else {
            bottomView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Detaching at once makes this run only on the first layout; later size
                    // changes of the sheet do not re-pad the map.
                    v?.removeOnLayoutChangeListener(this)
                    val bottomViewUpdated =
                        requireView().findViewById<ConstraintLayout>(R.id.favoriteSuggestionBottomView)
                    setPadding(0, 0, 0, bottomViewUpdated.height)
                    mapState.applyOnMap {
                        it.camera.move(
                            CameraUpdate.newLatLngZoom(
                                LatLng(
                                    coordinates.latitude,
                                    coordinates.longitude
                                ),
                                16f
                            )
                        )
                    }
                }
            })
        }

        log(favoriteSuggestionEvent)

        view.findViewById<TextView>(R.id.favoriteSuggestionRemindMeLaterTextView).setOnClickListener {
            // A non-permanent rejection, unlike the cancel button's suggestionRejectedPermanently.
            feedbackViewModel.suggestionRejected()
            log(favoriteSuggestionRemindLaterEvent)
            findNavController().popBackStack()
        }

        view.findViewById<MaterialButton>(R.id.favoriteSuggestionAcceptButton).setOnClickListener {
            log(favoriteSuggestionAcceptEvent)

            // Pop this screen first so the suggestion is not left on the back stack under the
            // add-favorite dialog.
            findNavController().popBackStack()

            // Passes the raw argument coordinate on, not the converted coordinates field.
            findNavController().navigate(
                FavoriteSuggestionScreenDirections.actionGlobalShowAddFavoriteDialog(
                    location = args.coordinate
                )
            )

            feedbackViewModel.suggestionAccepted()
        }

        view.findViewById<MaterialButton>(R.id.favoriteSuggestionCancelButton).setOnClickListener {
            findNavController().popBackStack()
            // Permanent rejection, as opposed to remind-later's plain suggestionRejected.
            feedbackViewModel.suggestionRejectedPermanently()
            log(favoriteSuggestionDeclineEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
