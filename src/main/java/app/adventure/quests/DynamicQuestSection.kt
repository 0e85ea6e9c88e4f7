/*
 * Builds a list adapter section that draws each DynamicQuest of one adventure as a row in the
 * item_quest_dynamic_quest layout. Its single binder picks a title color, a reward color, the
 * divider's visibility, the reward title's visibility and the status image. It chooses these from
 * the row's DynamicQuestStatus, the adventure's status and where the quest sits in
 * adventure.quests. After that choice, all branches share the same steps, which set the three
 * texts and apply the colors. Every branch sets the divider visibility and both colors, so a
 * reused row view never keeps values from an earlier row.
 */
package app.adventure.quests

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.adventure.getProperStatus
import app.adventure.getRewardTitleWithPrefix
import app.adventure.setQuestItemDrawable
import app.adventure.setUpForQuest
import app.list.BinderAdapter
import app.list.RecyclerViewBinder
import app.resource.ids.ViewIds
import app.ui.helpers.getColorFromAttr
import app.ui.helpers.getDp
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus
import taxi.tap30.passenger.domain.entity.QuestStatus
import taxi.tap30.passenger.feature.promotion.adventure.DividerView
import taxi.tap30.passenger.play.R

/**
 * The quests shown here are compared by equality with the elements of adventure.quests. If a bound
 * quest is not in that list, indexOf gives -1 to setUpForQuest.
 */
class DynamicQuestSection(val adventure: Adventure) :
    BinderAdapter<DynamicQuest>(
        listOf(
            RecyclerViewBinder<DynamicQuest>(layoutRes = R.layout.item_quest_dynamic_quest, viewType = 1) { dynamicQuest ->
                val quest = dynamicQuest.quest
                val dynamicQuestStatus = dynamicQuest.dynamicQuestStatus
                // The status and condition titles share one color, the reward title has its own
                val titleColor: Int
                /**
                 * Both colors are declared without a value, so every status branch must assign
                 * both before they are applied at the end. Any new status needs both assignments.
                 */
                val rewardColor: Int
                /**
                 * The reward title is made visible first, because several branches hide it and a
                 * recycled row may still be hidden from an earlier bind.
                 */
                findViewById<TextView>(ViewIds.quest_reward_title).visibility = View.VISIBLE
                when (dynamicQuestStatus) {
                    DynamicQuestStatus.DONE -> {
                        findViewById<DividerView>(ViewIds.verticalStrokeView).visibility =
                            View.VISIBLE
                        // last { } picks the latest DONE quest in the adventure and throws if none
                        // is DONE. For example, with statuses [DONE, DONE, IN_PROGRESS], only the
                        // row at index 1 gets the success color and icon. The row at index 0 is
                        // drawn greyed, with its reward hidden.
                        if (quest == adventure.quests.last { it.status == QuestStatus.DONE }) {
                            titleColor = context.theme.getColorFromAttr(R.attr.colorSuccess)
                            rewardColor = ContextCompat.getColor(
                                context,
                                R.color.adventure_prize_done
                            )
                            findViewById<ImageView>(ViewIds.quest_status_image).setUpForQuest(
                                adventure,
                                adventure.quests.indexOf(quest),
                                true
                            )
                        } else {
                            findViewById<TextView>(ViewIds.quest_reward_title).visibility =
                                View.INVISIBLE
                            titleColor = ContextCompat.getColor(
                                context,
                                R.color.adventure_condition_expired
                            )
                            rewardColor = ContextCompat.getColor(
                                context,
                                R.color.adventure_prize_done
                            )
                            // Instead of the normal quest icon from setUpForQuest, this draws a
                            // 24dp marker with the expired border color.
                            findViewById<ImageView>(ViewIds.quest_status_image).setQuestItemDrawable(
                                -1,
                                ContextCompat.getColor(
                                    context,
                                    R.color.adventure_quest_expired_border
                                ),
                                getDp(24)
                            )
                        }
                    }
                    DynamicQuestStatus.EXPIRED -> {
                        // Only the adventure's last quest drops the connecting stroke. GONE also
                        // removes its space, and last() throws if adventure.quests is empty.
                        if (adventure.quests.last() != quest) {
                            findViewById<DividerView>(ViewIds.verticalStrokeView).visibility =
                                View.VISIBLE
                        } else {
                            findViewById<DividerView>(ViewIds.verticalStrokeView).visibility =
                                View.GONE
                        }
                        when {
                            // When the whole adventure is done, an expired quest is greyed out:
                            // its colors are set to expired, its icon to the bordered marker, and
                            // its reward text is hidden.
                            adventure.status == AdventureStatus.DONE -> {
                                titleColor = ContextCompat.getColor(
                                    context,
                                    R.color.adventure_condition_expired
                                )
                                rewardColor = ContextCompat.getColor(
                                    context,
                                    R.color.adventure_prize_done
                                )
                                findViewById<ImageView>(ViewIds.quest_status_image).setQuestItemDrawable(
                                    -1,
                                    ContextCompat.getColor(
                                        context,
                                        R.color.adventure_quest_expired_border
                                    ),
                                    getDp(24)
                                )
                                findViewById<TextView>(ViewIds.quest_reward_title).visibility =
                                    View.INVISIBLE
                            }
                            else -> {
                                // While the adventure is not done, an expired quest keeps its
                                // normal icon and reward text but uses the expired colors.
                                titleColor = ContextCompat.getColor(
                                    context,
                                    R.color.adventure_quest_expired
                                )
                                rewardColor = ContextCompat.getColor(
                                    context,
                                    R.color.adventure_condition_expired
                                )
                                findViewById<ImageView>(ViewIds.quest_status_image).setUpForQuest(
                                    adventure,
                                    adventure.quests.indexOf(quest),
                                    true
                                )
                            }
                        }
                    }
                    // The reward color and divider are set after the inner when, so they apply to
                    // every FINAL sub-case. INVISIBLE keeps the divider's space, unlike the GONE
                    // used for an expired last quest.
                    DynamicQuestStatus.FINAL -> {
                        when {
                            adventure.status == AdventureStatus.DONE -> {
                                when {
                                    // In a finished adventure, a final quest that was done shows
                                    // the success color, and any other final quest is greyed with
                                    // its reward hidden.
                                    quest.status == QuestStatus.DONE -> {
                                        titleColor = context.theme.getColorFromAttr(R.attr.colorSuccess)
                                        findViewById<ImageView>(ViewIds.quest_status_image).setUpForQuest(
                                            adventure,
                                            adventure.quests.indexOf(
                                                quest
                                            ),
                                            true
                                        )
                                    }
                                    else -> {
                                        findViewById<TextView>(ViewIds.quest_reward_title).visibility =
                                            View.INVISIBLE
                                        titleColor = ContextCompat.getColor(
                                            context,
                                            R.color.adventure_condition_expired
                                        )
                                        findViewById<ImageView>(ViewIds.quest_status_image).setQuestItemDrawable(
                                            -1,
                                            ContextCompat.getColor(
                                                context,
                                                R.color.adventure_quest_expired_border
                                            ),
                                            getDp(24)
                                        )
                                    }
                                }
                            }
                            else -> {
                                // While the adventure is still running, the final quest uses the
                                // goal color with its normal icon.
                                titleColor = ContextCompat.getColor(
                                    context,
                                    R.color.adventure_quest_goal
                                )
                                findViewById<ImageView>(ViewIds.quest_status_image).setUpForQuest(
                                    adventure,
                                    adventure.quests.indexOf(
                                        quest
                                    ), true
                                )
                            }
                        }
                        rewardColor = ContextCompat.getColor(
                            context,
                            R.color.adventure_prize_done
                        )
                        findViewById<DividerView>(ViewIds.verticalStrokeView).visibility =
                            View.INVISIBLE
                    }
                    DynamicQuestStatus.IN_PROGRESS -> {
                        // An in-progress quest always keeps the divider and the normal icon. Only
                        // its title color differs from the other states.
                        titleColor = ContextCompat.getColor(
                            context,
                            R.color.adventure_quest_in_progress
                        )
                        rewardColor = ContextCompat.getColor(
                            context,
                            R.color.adventure_prize_done
                        )
                        findViewById<DividerView>(ViewIds.verticalStrokeView).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(ViewIds.quest_status_image).setUpForQuest(
                            adventure,
                            adventure.quests.indexOf(quest), true
                        )
                    }
                }
                /**
                 * The texts are set only after the state has been chosen. A quest with a null
                 * reward gets null reward text, whatever visibility was set above.
                 */
                findViewById<TextView>(ViewIds.quest_status_title).text = quest.getProperStatus(adventure, resources)
                findViewById<TextView>(ViewIds.quest_condition_title).text = quest.title
                findViewById<TextView>(ViewIds.quest_reward_title).text =
                    quest.reward?.getRewardTitleWithPrefix(resources)
                /**
                 * The status and condition titles share titleColor, so they always appear in the
                 * same color.
                 */
                findViewById<TextView>(ViewIds.quest_status_title).setTextColor(titleColor)
                findViewById<TextView>(ViewIds.quest_condition_title).setTextColor(titleColor)
                findViewById<TextView>(ViewIds.quest_reward_title).setTextColor(rewardColor)
            }
        )
    )
