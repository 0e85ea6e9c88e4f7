/*
 * Wires the adventure API, repository and two view models into Koin, and adds extension helpers
 * that turn adventure and quest state into the texts, colors, icons and sizes of a sequential
 * quest screen. String helpers resolve a status enum through an exhaustive when, so a new enum
 * value must be handled in each of them. prepareBubbleView fills one quest bubble by combining
 * getProperStatus and getRewardTitleWithPrefix with status-dependent colors. setUpForQuest places
 * each quest dot relative to the last finished quest, then hands the chosen fill, stroke, icon,
 * tint and size to setQuestItemDrawable, which builds the actual drawables.
 */
@file:JvmName("AdventureBubbleHelpers")

package app.adventure

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.resource.ids.ViewIds
import app.promotion.adventure.list.AdventureViewModel
import app.adventure.quests.AdventureViewModel as QuestAdventureViewModel
import app.common.base.days
import app.common.base.minus
import app.credit.repository.AdventureRepository
import app.data.repository.AdventureRepositoryImp
import app.ui.helpers.getColorFromAttr
import app.ui.helpers.getDp
import app.ui.helpers.getDrawableCompat
import app.util.toLocaleDigits
import app.util.toPersianDigits
import taxi.tap30.shared.ui.view.visible

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

import taxi.tap30.api.AdventureApi
import taxi.tap30.core.ui.BubbleView
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus
import taxi.tap30.passenger.domain.entity.Quest
import taxi.tap30.passenger.domain.entity.QuestStatus
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.play.R

/**
 * The API is built from a Retrofit instance that must already be registered in Koin, and the
 * repository receives that API through get(), so this module depends on a Retrofit definition
 * elsewhere.
 */
fun createAdventureModule() = module {
    single { get<Retrofit>().create(AdventureApi::class.java) }
    single<AdventureRepository> { AdventureRepositoryImp(get()) }
    viewModel { AdventureViewModel(get()) }
    // The quest view model does not resolve its Adventure from the container; whoever requests it
    // must pass an Adventure as an injection parameter, or resolution fails.
    viewModel { (elm: Adventure) -> QuestAdventureViewModel(elm) }
}


/**
 * Returns a string resource id rather than text, so callers such as getSequentialStatus resolve it
 * with getString.
 */
fun AdventureStatus.displayName(): Int {
    val statusNameRef = when (this) {
        AdventureStatus.TODO -> R.string.todo
        AdventureStatus.IN_PROGRESS -> R.string.in_progress
        AdventureStatus.EXPIRED -> R.string.expired
        AdventureStatus.DONE -> R.string.done
    }
    return statusNameRef
}

fun Quest.getProperStatus(adventure: Adventure, resources: Resources): String {
    when (status) {
        QuestStatus.TODO -> {
            return resources.getString(R.string.quest_status_todo)
        }
        QuestStatus.IN_PROGRESS -> {
            // Sums the rides still missing (total - done) of every IN_PROGRESS quest from the
            // first quest through this one inclusive, then formats that count with locale digits.
            // Example: quests A DONE, B IN_PROGRESS total 5 done 2, this = B: subList(0, 2) gives
            // 0 + 3 = 3. indexOf uses equals; if this quest is not in the list it returns -1, the
            // sublist is empty and the sum is 0.
            return String.format(
                resources.getString(R.string.quest_status_inprogress),
                adventure.quests.subList(
                    0,
                    adventure.quests.indexOf(this) + 1
                ).map {
                    if (it.status == QuestStatus.IN_PROGRESS) {
                        it.total - it.done
                    } else {
                        0
                    }
                }.sum().toLocaleDigits(false)
            )
        }
        QuestStatus.DONE -> {
            return resources.getString(R.string.quest_status_done)
        }
        // Expired quests get an empty status line.
        QuestStatus.EXPIRED -> {
            return ""
        }
    }
}

fun Quest.getQuestRemainingDaysTitle(resources: Resources): String {
    return when (status) {
        QuestStatus.TODO -> {
            // Days until the quest starts, as a Long: a negative value means the start has passed,
            // zero means today, and a positive value is shown with Persian digits.
            val days = this.startDate.minus(TimeEpoch.now()).days
            when {
                days < 0 -> {
                    resources.getString(R.string.title_quest_todo_previous_days)
                }
                days == 0L -> {
                    resources.getString(R.string.title_quest_todo_zero_days)
                }
                else -> {
                    resources.getString(
                        R.string.title_quest_todo_future_days,
                        days.toPersianDigits(false)
                    )
                }
            }
        }
        QuestStatus.IN_PROGRESS -> {
            // Days until the quest ends; anything below one day uses the "previous days" text
            // instead of a count.
            val days = this.endDate.minus(TimeEpoch.now()).days
            if (days < 1) {
                resources.getString(R.string.title_quest_in_progress_previous_days)
            } else {
                resources.getString(
                    R.string.title_quest_in_progress_remain_days,
                    days.toPersianDigits(false)
                )
            }
        }
        QuestStatus.DONE -> {
            resources.getString(R.string.title_quest_done)
        }
        QuestStatus.EXPIRED -> {
            resources.getString(R.string.title_quest_expired)
        }
    }
}

fun UserReward.getRewardTitleWithPrefix(resources: Resources): String {
    return resources.getString(R.string.prize) + ": " + title
}

/**
 * For an in-progress adventure the text comes from the last quest's remaining-days title; last()
 * throws on an empty quest list.
 */
fun Adventure.getSequentialStatus(resources: Resources): String {
    return when (status) {
        AdventureStatus.TODO -> {
            resources.getString(status.displayName())
        }
        AdventureStatus.IN_PROGRESS -> {
            quests.last().getQuestRemainingDaysTitle(resources)
        }
        AdventureStatus.EXPIRED -> {
            resources.getString(status.displayName())
        }
        AdventureStatus.DONE -> {
            resources.getString(R.string.adventure_sequential_status_done)
        }
    }
}

fun View.prepareBubbleView(
    adventure: Adventure,
    quest: Quest,
    view: View
) {
    when (quest.status) {
        QuestStatus.IN_PROGRESS -> {
            // The last quest of the adventure (by equals) gets a distinct bubble color with white
            // text; earlier in-progress quests get a lighter scheme with a separate reward color.
            if (adventure.quests.last() == quest) {
                findViewById<BubbleView>(ViewIds.sequentialQuestBubbleView)
                    .paint.color =
                    ContextCompat.getColor(
                        context,
                        R.color.sequential_adventure_bubble_quest_inprogress_last
                    )
                listOf<TextView>(
                    findViewById(ViewIds.bubbleQuestRewardDescription),
                    findViewById(ViewIds.bubbleQuestStatus),
                    findViewById(ViewIds.bubbleQuestTitle)
                ).forEach {
                    it.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            } else {
                findViewById<BubbleView>(ViewIds.sequentialQuestBubbleView)
                    .paint.color =
                    ContextCompat.getColor(
                        context,
                        R.color.sequential_adventure_bubble_quest_inprogress
                    )
                findViewById<TextView>(ViewIds.bubbleQuestStatus)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.quest_bubble_inprogress_not_last
                        )
                    )
                findViewById<TextView>(ViewIds.bubbleQuestTitle)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.quest_bubble_inprogress_not_last
                        )
                    )
                findViewById<TextView>(ViewIds.bubbleQuestRewardDescription)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.quest_bubble_inprogress_reward_title
                        )
                    )
            }
        }
        QuestStatus.DONE -> {
            findViewById<BubbleView>(ViewIds.sequentialQuestBubbleView).paint.color =
                context.theme.getColorFromAttr(R.attr.colorSuccess)
            listOf<TextView>(
                findViewById(ViewIds.bubbleQuestRewardDescription),
                findViewById(ViewIds.bubbleQuestStatus),
                findViewById(ViewIds.bubbleQuestTitle)
            ).forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }
        QuestStatus.TODO -> {
        }
        QuestStatus.EXPIRED -> {
        }
    }
    // Texts are always written after the color branches, for every status.
    findViewById<TextView>(
        ViewIds.bubbleQuestRewardDescription
    ).text = quest.reward!!.getRewardTitleWithPrefix(resources)
    findViewById<TextView>(
        ViewIds.bubbleQuestStatus
    ).text = quest.getProperStatus(
        adventure = adventure,
        resources = resources
    )
    findViewById<TextView>(
        ViewIds.bubbleQuestTitle
    ).text = quest.title
    // The bubble is made visible and then anchored to the given view.
    findViewById<BubbleView>(ViewIds.sequentialQuestBubbleView).apply {
        visible()
        this.anchorView = view
    }
}

fun Adventure.progressionText(context: Context): String {
    // Progress is the total of done rides over all quests, e.g. done counts 2 and 3 give 5; zero
    // selects a separate title without a number.
    val questsProgressSum = this.quests.sumOf { it.done }
    return if (questsProgressSum == 0) {
        context.getString(
            R.string.dynamic_quest_zero_progress_title
        )
    } else {
        context.getString(
            R.string.dynamic_quest_n_ride_progress_title,
            questsProgressSum.toPersianDigits(false)
        )
    }
}

fun Adventure.progressionTextColor(context: Context): Int {
    return when (this.status) {
        AdventureStatus.TODO -> {
            ContextCompat.getColor(
                context,
                R.color.adventure_quest_goal
            )
        }
        AdventureStatus.IN_PROGRESS -> {
            context.theme.getColorFromAttr(R.attr.colorSuccess)
        }
        else -> {
            ContextCompat.getColor(
                context,
                R.color.adventure_quest_expired_border
            )
        }
    }
}

/**
 * The image is drawn at a 24dp base and scaled by size / 24dp with zero duration, so size 16dp
 * gives an immediate scale of about 0.67. The ripple foreground needs API 23, where ImageView
 * gained foreground; its color list has one empty state set, so white applies in every state, with
 * no content and no mask. The background is an oval in color with a 3dp ring in strokeColor.
 */
fun ImageView.setQuestItemDrawable(
    color: Int,
    strokeColor: Int,
    size: Int,
    drawable: Drawable? = null,
    filterColor: Int = Color.WHITE,
    ripple: Boolean = true
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.get_big_on_press)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ripple) {
        foreground = RippleDrawable(
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(ContextCompat.getColor(context, R.color.white))),
            null,
            null
        )
    }
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setStroke(getDp(3), strokeColor)
    }
    animate()
        .scaleX(size.toFloat() / getDp(24))
        .scaleY(size.toFloat() / getDp(24))
        .setDuration(0)
        .start()
    // The tint is applied only when there is an icon; a null drawable simply clears the image.
    if (drawable != null) {
        setColorFilter(filterColor)
    }
    setImageDrawable(drawable)

}

fun ImageView.setUpForQuest(
    adventure: Adventure,
    position: Int,
    highlighted: Boolean = false,
    ripple: Boolean = true
) {
    val lastDoneQuestIndex = adventure.quests.indexOfLast {
        it.status == QuestStatus.DONE
    }
    // The quest right after the last finished one
    val currentQuestIndex = lastDoneQuestIndex + 1
    val lastQuestIndex = adventure.quests.lastIndex
    // For an expired adventure, in effect every position after the last done quest takes the
    // border color and positions up to it take the success color.
    val itemColor = when (adventure.status) {
        AdventureStatus.EXPIRED -> {
            when {
                position == currentQuestIndex -> {
                    ContextCompat.getColor(
                        context, R.color.adventure_quest_expired_border
                    )
                }
                position == lastQuestIndex && adventure.quests.last().status != QuestStatus.DONE -> {
                    ContextCompat.getColor(
                        context, R.color.adventure_quest_expired_border
                    )
                }
                position > lastDoneQuestIndex && position != lastDoneQuestIndex -> {
                    ContextCompat.getColor(
                        context, R.color.adventure_quest_expired_border
                    )
                }
                else -> {
                    context.theme.getColorFromAttr(R.attr.colorSuccess)
                }
            }
        }
        // While in progress, only the current or highlighted dot is white; every other dot, done
        // ones included, takes the border color.
        AdventureStatus.IN_PROGRESS -> {
            if (
                highlighted ||
                position == currentQuestIndex
            ) Color.WHITE else ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
        }
        else -> {
            when {
                position == lastDoneQuestIndex -> {
                    context.theme.getColorFromAttr(R.attr.colorSuccess)
                }
                position == currentQuestIndex && position != adventure.quests.lastIndex -> {
                    Color.WHITE
                }
                position > lastDoneQuestIndex && position != lastQuestIndex -> {
                    ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.adventure_quest_goal)
                }
            }
        }
    }
    // Branch order matters: the last dot of a non-expired adventure reuses its fill so the ring
    // blends in, before the expired rule colors every ring with the border color.
    val strokeColor = when {
        position == lastQuestIndex && adventure.status != AdventureStatus.EXPIRED -> {
            itemColor
        }
        adventure.status == AdventureStatus.EXPIRED -> {
            ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
        }
        position == currentQuestIndex &&
                adventure.status != AdventureStatus.EXPIRED &&
                adventure.quests[position].status != QuestStatus.EXPIRED -> {
            ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
        }
        highlighted -> {
            when {
                adventure.status == AdventureStatus.EXPIRED -> {
                    ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
                }
                position == lastDoneQuestIndex -> {
                    context.theme.getColorFromAttr(R.attr.colorSuccess)
                }
                else -> {
                    Color.WHITE
                }
            }
        }
        else -> {
            Color.WHITE
        }
    }
    // && binds tighter than ||, so the gift applies to the last position, or to the current one
    // when the adventure is not DONE. Because that check precedes the check-mark branch, a done
    // last quest shows a gift, not a check. The cancel icon wins first for a highlighted dot of an
    // expired adventure.
    val drawable: Drawable? = when {
        adventure.status == AdventureStatus.EXPIRED &&
                highlighted -> {
            context.getDrawableCompat(
                R.drawable.cancel
            )
        }
        position == lastQuestIndex ||
                position == currentQuestIndex &&
                adventure.status != AdventureStatus.DONE -> {
            context.getDrawableCompat(R.drawable.ic_gift_2)
        }
        position == lastDoneQuestIndex -> {
            context.getDrawableCompat(R.drawable.ic_check)
        }
        else -> {
            null
        }
    }
    // Icon tint: the border color for the current or highlighted dot of an expired adventure, the
    // goal color for a current dot that is not last while the adventure is not DONE, otherwise
    // white.
    val color = when {
        adventure.status == AdventureStatus.EXPIRED
                && (highlighted || position == currentQuestIndex) -> {
            ContextCompat.getColor(context, R.color.adventure_quest_expired_border)
        }
        position == currentQuestIndex &&
                adventure.status != AdventureStatus.DONE
                && position != adventure.quests.lastIndex -> {
            ContextCompat.getColor(context, R.color.adventure_quest_goal)
        }
        else -> {
            Color.WHITE
        }
    }
    // Highlighted, last and current dots are full size at 24dp; the rest are 16dp, which
    // setQuestItemDrawable scales to two thirds of the base size.
    val size = when {
        highlighted -> getDp(24)
        position == lastQuestIndex -> getDp(24)
        position == currentQuestIndex -> getDp(24)
        else -> getDp(16)
    }
    setQuestItemDrawable(
        color = itemColor,
        strokeColor = strokeColor,
        drawable = drawable,
        filterColor = color,
        size =  size,
        ripple =  ripple,
    )
}
