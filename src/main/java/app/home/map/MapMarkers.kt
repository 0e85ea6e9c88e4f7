/*
 * Builds text labels for the origin and destination markers and wraps each one in a CustomView.
 * Each view is attached through the HomeMapState's delegated map controller and placed at the
 * screen point projected from its coordinates. Both functions return each coordinate paired with
 * its marker view.
 */
package app.home.map

import android.content.Context
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.StringResources
import app.map.model.CustomView
import app.ui.PersianUtils
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

fun addOriginMarker(
    context: Context,
    location: Coordinates,
    homeMapState: HomeMapState
): Pair<Coordinates, CustomView> {
    val originLabel = MapLocationLabelView.create(
        context,
        context.getString(StringResources.origin_marker_title),
        DrawableRes.ic_origin_marker,
        false,
        true
    ).apply {
        bringToFront()
    }

    val originMarker = CustomView(originLabel)
    // Attaching and positioning run inside applyOnMap. If the map has no projection handler, the
    // label is attached but updatePosition is never called.
    homeMapState.applyOnMap { map ->
        map.attach(originMarker)
        map.projectionHandler?.toScreenLocation(location.toLatLng())?.let(originLabel::updatePosition)
    }
    return Pair(location, originMarker)
}

fun addDestinationsMarker(
    context: Context,
    allDestinations: List<Coordinates>,
    originLatLng: Coordinates?,
    homeMapState: HomeMapState
): List<Pair<Coordinates, CustomView>> {

    val destinationsWithoutOrigin = if (originLatLng == null) {
        allDestinations
    } else {
        // Removes every destination equal to the origin. For example, [A, B, A] with origin A
        // leaves [B].
        allDestinations - listOf(originLatLng)
    }

    val destinationLayoutsPosition = destinationsWithoutOrigin.map {
        // Numbering uses the position in the full list, so with [O, B] and origin O the B label
        // gets ordinal 2. Equal destinations share the ordinal of the first match.
        val index = allDestinations.indexOf(it)
        val text = if (index >= 0) {
            context.getString(
                StringResources.destination_marker_title,
                PersianUtils.Companion.getOrdinal(index + 1)
            )
        } else {
            context.getString(StringResources.destination_marker_title_singular)
        }

        val textLayout = MapLocationLabelView.create(
            context,
            text,
            DrawableRes.ic_destination_marker,
            false,
            false
        )

        Triple(CustomView(textLayout), it, textLayout)
    }

    homeMapState.applyOnMap { map ->
        destinationLayoutsPosition.forEach { (customView, dest, textLayout) ->
            map.attach(customView)
            map.projectionHandler?.toScreenLocation(
                dest.toLatLng()
            )?.let(textLayout::updatePosition)
        }
    }
    // The result keeps the order of destinationsWithoutOrigin, pairing each coordinate with its
    // view.
    return destinationLayoutsPosition.map {
        it.second to it.first
    }
}
