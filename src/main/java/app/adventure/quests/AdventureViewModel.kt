/*
 * A view model whose state only wraps the Adventure it is built with; nothing in this class
 * replaces that state later.
 */
package app.adventure.quests

import app.common.mvi.StateViewModel
import taxi.tap30.passenger.domain.entity.Adventure

class AdventureViewModel(adventure: Adventure) : StateViewModel<AdventureViewModel.AdventureViewState>(
    AdventureViewState(adventure)
) {
    data class AdventureViewState(val adventure: Adventure)
}
