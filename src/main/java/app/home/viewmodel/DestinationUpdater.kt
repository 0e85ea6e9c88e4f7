/*
 * Reducer that places an approved destination at latLng: the last destination is moved there if
 * still unapproved, otherwise a new one is appended.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng

internal class DestinationUpdater(val latLng: LatLng) : (HomeState) -> HomeState {
    override fun invoke(oldState: HomeState): HomeState {
        // For example, [A approved, B unapproved] becomes [A, B at latLng approved], while [A
        // approved] becomes [A, new at latLng].
        val lastDestination = oldState.destinations.lastOrNull()?.takeIf { !it.isApproved }

        return if (lastDestination != null) {
            oldState.copy(
                destinations = oldState.destinations.dropLast(1) + listOf(
                    lastDestination.copy(
                        position = latLng
                    ).withApproved(true)
                )
            )
        } else {
            oldState.copy(
                destinations = oldState.destinations + listOf(
                    SelectedLocation(
                        position = latLng,
                        isApproved = true
                    )
                )
            )
        }
    }
}
