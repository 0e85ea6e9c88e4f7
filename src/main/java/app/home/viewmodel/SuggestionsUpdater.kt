/*
 * Replaces the state's destinations with one SelectedLocation per coordinate, flagged true, in
 * input order. An empty list clears the destinations, and other fields copy unchanged.
 */
package app.home.viewmodel

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLatLng

internal class SuggestionsUpdater(private val coordinates: List<Coordinates>) :
  (HomeState) -> HomeState {
  override fun invoke(state: HomeState): HomeState {
      val destinations =
          coordinates.map { coordinate -> SelectedLocation(coordinate.toLatLng(), true) }

    return state.copy(destinations = destinations)
  }
}
