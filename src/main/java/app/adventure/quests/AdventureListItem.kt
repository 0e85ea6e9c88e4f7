/*
 * A sealed set of adventure list rows: one row wraps a single Quest, and the other wraps a whole
 * Adventure.
 */
package app.adventure.quests

import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.Quest

sealed class AdventureListItem {
    data class QuestItem(val quest: Quest) : AdventureListItem()
    data class DynamicQuestItem(val adventure: Adventure) : AdventureListItem()
}
