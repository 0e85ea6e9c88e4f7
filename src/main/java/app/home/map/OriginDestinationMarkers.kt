/*
 * Keeps origin and destination label markers on the map in step with the home screen's state.
 * create() subscribes to the map state: entering AddDestination or SelectDestination shows the
 * markers, and other states detach them. A second subscription to map movements re-projects each
 * stored LatLng to screen coordinates, so the labels follow the map. originMarker and
 * destinationMarkers record what is attached, and every attach, detach and projection runs inside
 * homeMapState.applyOnMap.
 */
package app.home.map

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.StringResources
import app.map.model.CustomView
import app.ui.PersianUtils
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

class OriginDestinationMarkers(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val homeMapState: HomeMapState,
    private val homeViewModel: HomeViewModel
) {

    /**
     * The LatLng is captured when the marker is built, and it is the one re-projected on map moves
     * for as long as the marker exists.
     */
    private var originMarker: Pair<LatLng, CustomView>? = null
    /**
     * Keyed by each approved destination's LatLng, so a destination at the same position as an
     * earlier one replaces that earlier entry.
     */
    private var destinationMarkers: MutableMap<LatLng, CustomView> = mutableMapOf()

    fun create() {
        // Runs on each state emission, and both updates get the same flag, so origin and
        // destination markers are shown or hidden on the same states.
        homeMapState.observe(lifecycleOwner) {
            val shouldShow =
                it == HomeMapState.State.AddDestination || it == HomeMapState.State.SelectDestination
            updateOriginMarker(shouldShow)
            updateDestinationMarkers(shouldShow)
        }

        // Apart from creation, this is the only caller of updatePosition, so label positions
        // change only as the map moves.
        homeMapState.mapMovementsLiveData().observe(lifecycleOwner, Observer { updateMarkerPositions() })
    }

    fun updateOriginMarker(shouldShow: Boolean) {
        when {
            // With no origin position nothing happens, not even hiding, so a marker that is
            // already attached stays attached.
            homeViewModel.currentState.origin.position == null -> return
            else -> homeMapState.applyOnMap { it.run {
                when {
                    shouldShow -> {
                        val originPosition = homeViewModel.currentState.origin.position!!

                        // Only a newly created marker is placed; an existing one is left as it is
                        if (originMarker == null) {
                            val mapLocationLabelView =
                                MapLocationLabelView.create(
                                    context,
                                    context.getString(StringResources.origin_marker_title),
                                    DrawableRes.ic_origin_marker,
                                    false,
                                    true
                                )

                            mapLocationLabelView.bringToFront()

                            val markerView = CustomView(mapLocationLabelView)

                            attach(markerView)

                            originMarker = Pair(homeViewModel.currentState.origin.position!!, markerView)

                            // Find position of new marker
                            val position = projectionHandler?.toScreenLocation(originPosition) ?: return@run

                            val labelView =
                                (originMarker!!.second.customView as MapLocationLabelView)
                            labelView.updatePosition(position)
                        }
                    }

                    else -> originMarker?.let { marker ->
                        detach(marker.second)
                        // The trailing also clears originMarker whether or not a marker existed,
                        // so the next show builds a fresh one.
                        originMarker
                    }.also { originMarker = null }
                }
            } }
        }
    }

    fun updateDestinationMarkers(shouldShow: Boolean) {

        homeMapState.applyOnMap { it.run {

            when {
                shouldShow -> {
                    // Each show detaches and rebuilds every destination marker, so added, removed
                    // or newly approved destinations are picked up.
                    destinationMarkers.values.forEach { clm ->
                        detach(clm)
                    }
                    destinationMarkers.clear()

                    val destinations = homeViewModel.currentState.destinations
                    // Counts all destinations, unapproved ones included: one approved plus one
                    // unapproved still gives the ordinal title.
                    val isPlural = destinations.size >= 2

                    val destinationMarkers = destinations.mapNotNull { destination ->
                        if (!destination.isApproved) {
                            return@mapNotNull null
                        }

                        val location = destination.position!!

                        // Index in the full list, unapproved entries included: for [A unapproved,
                        // B approved], B gets the ordinal of 1 + 1 = 2.
                        val index = destinations.indexOfFirst { it.id == destination.id }
                        val title =
                            when {
                                isPlural -> context.getString(
                                    StringResources.destination_marker_title,
                                    PersianUtils.Companion.getOrdinal(index + 1)
                                )
                                else -> context.getString(StringResources.destination_marker_title_singular)
                            }

                        val mapLocationLabelView =
                            MapLocationLabelView.create(
                                context,
                                title,
                                DrawableRes.ic_destination_marker,
                                false,
                                false
                            )

                        val markerView = CustomView(mapLocationLabelView)

                        // The local val destinationMarkers shadows the field, so the qualified
                        // name is needed to store into the field.
                        this@OriginDestinationMarkers.destinationMarkers[location] = markerView

                        attach(markerView)

                        val adaptedPosition = destination.position!!

                        // Without a projection the marker is returned attached but unpositioned,
                        // and it is placed on the next map movement.
                        val position = projectionHandler?.toScreenLocation(adaptedPosition) ?: return@mapNotNull markerView


                        val clmLabelView = (markerView.customView as MapLocationLabelView)

                        // A view that has not been measured yet, or has a pending layout, gets its
                        // position applied after its next layout pass instead of immediately.
                        if (!ViewCompat.isLaidOut(clmLabelView) || clmLabelView.isLayoutRequested) {
                            clmLabelView.doOnLayout { clmLabelView.updatePosition(position) }
                        } else {
                            clmLabelView.updatePosition(position)
                        }

                        markerView
                    }
                }

                else -> {
                    // toList() makes the loop walk a snapshot rather than the map's live values
                    // view while markers are detached.
                    destinationMarkers.values.toList().forEach { clm ->
                        detach(clm)
                    }

                    destinationMarkers.clear()
                }
            }
        } }
    }

    fun updateMarkerPositions() {
        homeMapState.applyOnMap { it.run {
            // Positions are recomputed from the stored LatLng on every call, not offset from
            // earlier ones, and nothing moves while projectionHandler is null.
            originMarker?.let { marker -> projectionHandler?.toScreenLocation(marker.first)?.let((marker.second.customView as MapLocationLabelView)::updatePosition) }

            destinationMarkers.forEach { (location, clm) ->
                projectionHandler?.toScreenLocation(location)?.let((clm.customView as MapLocationLabelView)::updatePosition)
            }
        } }
    }
}
