/*
 * Pairs a Quest with the DynamicQuestStatus that decides how its row is drawn.
 */
package app.adventure.quests

import taxi.tap30.passenger.domain.entity.Quest

data class DynamicQuest(val quest: Quest, val dynamicQuestStatus: DynamicQuestStatus)
