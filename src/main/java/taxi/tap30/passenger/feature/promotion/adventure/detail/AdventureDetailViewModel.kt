/*
 * Exposes one adventure as view state, set from the constructor argument; nothing in this class
 * changes it afterward.
 */
package taxi.tap30.passenger.feature.promotion.adventure.detail

import taxi.tap30.passenger.common.platform.Tap30StatefulViewModel
import taxi.tap30.passenger.domain.entity.Adventure

class AdventureDetailViewModel(adventure: Adventure) :
    Tap30StatefulViewModel<AdventureDetailViewModel.AdventureViewState>(
        initialViewState =
        AdventureViewState(
            adventure = adventure
        )
    ) {

    /**
     * The adventure is this state's only field.
     */
    data class AdventureViewState(
        val adventure: Adventure
    )
}
