/*
 * Binds a paged list of Adventure entries into four row layouts, plus a loading row and a retry
 * row. Each RecyclerViewBinder pairs a layout with a view type number and a lambda that runs with
 * the row view as its receiver. That lambda fills the texts, colors, arrow rotation and click
 * listener from one Adventure. The sequential layout draws quests through
 * DynamicAdventureProgressView and shows the latest earned reward. The in-progress layout nests a
 * QuestItem list that uses the RecycledViewPool the caller passes in. All four content rows
 * forward taps to onAdventureClicked, and the retry row calls onRetryButtonClicked.
 */
package app.promotion.adventure.list

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.LocaleUtils
import app.list.PagedAdapter
import app.list.RecyclerItem
import app.list.RecyclerViewBinder
import app.adventure.displayName
import app.adventure.getRewardTitleWithPrefix
import app.adventure.prepareBubbleView
import app.adventure.progressionText
import app.adventure.progressionTextColor
import app.resource.ids.ViewIds
import app.ui.helpers.getColorFromAttr
import app.util.setVisible
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.Quest
import taxi.tap30.passenger.domain.entity.QuestStatus
import taxi.tap30.passenger.domain.entity.ModelsKt
import taxi.tap30.passenger.feature.promotion.adventure.DynamicAdventureProgressView
import taxi.tap30.passenger.play.R

/**
 * onAdventureClicked is not kept as a property; the binder lambdas capture it as a constructor
 * parameter. sharedRecyclerViewPool is public, and the in-progress binder reads it for every
 * nested quest list it builds.
 */
class AdventureListAdapter(
    val sharedRecyclerViewPool: RecyclerView.RecycledViewPool,
    onAdventureClicked: (Adventure) -> Unit,
    private val onRetryButtonClicked: () -> Unit
) : PagedAdapter<Adventure>(
    listOf(
        RecyclerViewBinder<Adventure>(
            layoutRes = R.layout.item_adventure_sequential_in_progress,
            viewType = 1
        ) { adventureItem ->
            val itemView = this
            /**
             * Inside each binder lambda, this is the inflated row view, and it is aliased as
             * itemView for readability.
             */
            itemView.findViewById<TextView>(ViewIds.sequentialInProgressAdventureTitleTextView).text =
                adventureItem.title
            itemView.findViewById<TextView>(ViewIds.sequentialAdventureDescription).text =
                adventureItem.description

            // Right-to-left locales keep the arrow unrotated
            val language = LocaleUtils.getStringLocale()
            if (language == "fa" || language == "iw") {
                itemView.findViewById<AppCompatImageView>(ViewIds.inProgressArrowImageView).rotation =
                    0f
            } else {
                // Any locale string other than the two exact matches above turns the arrow 180
                // degrees. For example, "en" leads to a rotation of 180f.
                itemView.findViewById<AppCompatImageView>(ViewIds.inProgressArrowImageView).rotation =
                    180f
            }

            /**
             * The listener is set again on every bind, so a recycled row reports the adventure it
             * currently shows rather than an earlier one.
             */
            itemView.setOnClickListener {
                onAdventureClicked(adventureItem)
            }
            itemView.findViewById<TextView>(ViewIds.sequentialAdventureRewardProgressText).text =
                adventureItem.progressionText(itemView.context)
            itemView.findViewById<TextView>(ViewIds.sequentialAdventureRewardProgressText)
                .setTextColor(
                    adventureItem.progressionTextColor(itemView.context)
                )
            /**
             * setup gets a callback with each quest and the view created for it, and each bubble
             * is styled through prepareBubbleView.
             */
            itemView.findViewById<DynamicAdventureProgressView>(ViewIds.sequentialQuestProgressbar)
                .setup(adventureItem) { quest, questView ->
                    itemView.prepareBubbleView(
                        adventure = adventureItem,
                        quest = quest,
                        view = questView
                    )
                }

            /**
             * Only the first quest with status IN_PROGRESS is picked. Its bubble is prepared a
             * second time after setup has run.
             */
            val inProgress =
                adventureItem.quests.firstOrNull { it.status == QuestStatus.IN_PROGRESS }
            if (inProgress != null) {
                itemView.findViewById<DynamicAdventureProgressView>(ViewIds.sequentialQuestProgressbar)
                    .run {
                        // getQuestView may return null, and then the extra bubble preparation is
                        // skipped.
                        getQuestView(inProgress)
                    }?.let { questView ->
                        itemView.prepareBubbleView(
                            adventure = adventureItem,
                            quest = inProgress,
                            view = questView
                        )
                    }
            }

            /**
             * The reward text and image are hidden first because rows are recycled. A row that
             * last showed a finished quest would otherwise keep showing that old reward.
             */
            itemView.findViewById<TextView>(ViewIds.sequentialCurrentReward).setVisible(false)
            itemView.findViewById<AppCompatImageView>(ViewIds.sequentialAdventureRewardImageView)
                .setVisible(false)
            /**
             * lastOrNull picks the most recent DONE quest in list order. For DONE, IN_PROGRESS,
             * DONE this is the third quest. The reward!! throws NullPointerException when that
             * quest has no reward.
             */
            adventureItem.quests.lastOrNull { it.status == QuestStatus.DONE }?.let { quest: Quest ->
                itemView.findViewById<TextView>(ViewIds.sequentialCurrentReward).setVisible(true)
                itemView.findViewById<TextView>(ViewIds.sequentialCurrentReward).text =
                    String.format(
                        itemView.resources.getString(R.string.sequential_adventure_current_reward),
                        quest.reward!!.description
                    )

                itemView.findViewById<AppCompatImageView>(ViewIds.sequentialAdventureRewardImageView)
                    .setVisible(true)
                // SRC_ATOP tints the visible pixels of the existing drawable with the theme's
                // colorSuccess and keeps its shape.
                itemView.findViewById<AppCompatImageView>(ViewIds.sequentialAdventureRewardImageView).drawable.setColorFilter(
                    itemView.context.theme.getColorFromAttr(R.attr.colorSuccess),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            /**
             * The completion text needs both a non-null description and at least one DONE quest.
             * Otherwise it is hidden.
             */
            if (adventureItem.completionDescription != null &&
                adventureItem.quests.any { it.status == QuestStatus.DONE }
            ) {
                // This is reached only when the condition above holds, so the non-null
                // completionDescription is assigned directly.
                itemView.findViewById<TextView>(ViewIds.sequentialAdventureCompletionDescription).text =
                    adventureItem.completionDescription
                itemView.findViewById<TextView>(ViewIds.sequentialAdventureCompletionDescription)
                    .setVisible(true)
            } else {
                itemView.findViewById<TextView>(ViewIds.sequentialAdventureCompletionDescription)
                    .setVisible(false)
            }
        },
        RecyclerViewBinder<Adventure>(
            layoutRes = R.layout.item_adventure_in_progress,
            viewType = 2
        ) { adventureItem ->
            val itemView = this

            // A new QuestItem adapter is built on each bind, filled with one RecyclerItem per
            // quest in the adventure's order.
            QuestItem().apply {
                update(
                    adventureItem.quests.map { RecyclerItem(it, 0) }
                )
            }.also {
                itemView.findViewById<RecyclerView>(ViewIds.questRecycleView).apply {
                    adapter = it
                    // Sharing one pool lets the nested quest lists of different rows reuse each
                    // other's view holders instead of inflating new ones.
                    setRecycledViewPool(sharedRecyclerViewPool)
                    layoutManager = LinearLayoutManager(context)
                }
                // Freezing suppresses layout requests and scrolling of the nested list, so it
                // stays as laid out at bind time.
                itemView.findViewById<RecyclerView>(ViewIds.questRecycleView).isLayoutFrozen = true
            }

            itemView.findViewById<TextView>(ViewIds.inProgressAdventureTitleTextView).text =
                adventureItem.title
            // reward!! throws NullPointerException if an adventure bound with this layout has no
            // reward.
            itemView.findViewById<TextView>(ViewIds.adventureItemRewardTextView).text =
                adventureItem.reward!!.getRewardTitleWithPrefix(itemView.resources)
            val language = LocaleUtils.getStringLocale()
            if (language == "fa" || language == "iw") {
                itemView.findViewById<AppCompatImageView>(ViewIds.inProgressArrowImageView).rotation =
                    0f
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.inProgressArrowImageView).rotation =
                    180f
            }
            // The nested list gets its own click listener, so a tap on it also opens the adventure
            // and not only a tap on the row.
            itemView.findViewById<RecyclerView>(ViewIds.questRecycleView).setOnClickListener {
                onAdventureClicked(adventureItem)
            }
            itemView.setOnClickListener {
                onAdventureClicked(adventureItem)
            }
        },
        RecyclerViewBinder<Adventure>(
            layoutRes = R.layout.item_adventure_expired_done,
            viewType = 3
        ) { adventureItem ->
            val itemView = this

            // The expired layout uses the not-completed text color for title, status and
            // description alike.
            itemView.findViewById<TextView>(ViewIds.adventureTitleTextView).text =
                adventureItem.title
            itemView.findViewById<TextView>(ViewIds.adventureTitleTextView).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.adventure_text_not_completed)
            )
            // displayName returns a resource id, which getText turns into the localized status
            // label.
            itemView.findViewById<TextView>(ViewIds.adventureStatusTextView).text =
                itemView.resources.getText(adventureItem.status.displayName())
            itemView.findViewById<TextView>(ViewIds.adventureStatusTextView).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.adventure_text_not_completed)
            )

            // getActiveReward may return null. Then the text is set to null and the description
            // view shows nothing.
            itemView.findViewById<TextView>(ViewIds.adventureDescription).text =
                ModelsKt.getActiveReward(adventureItem)?.let {
                    it.getRewardTitleWithPrefix(itemView.resources)
                }
            itemView.findViewById<TextView>(ViewIds.adventureDescription).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.adventure_text_not_completed)
            )
            val language = LocaleUtils.getStringLocale()
            if (language == "fa" || language == "iw") {
                itemView.findViewById<AppCompatImageView>(ViewIds.arrowImageView).rotation = 0f
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.arrowImageView).rotation = 180f
            }

            itemView.setOnClickListener {
                onAdventureClicked(adventureItem)
            }
        },
        RecyclerViewBinder<Adventure>(
            layoutRes = R.layout.item_adventure_done,
            viewType = 4
        ) { adventureItem ->
            val itemView = this

            // The done layout tints title, divider and status with the theme's colorSuccess
            // instead of a fixed color resource.
            itemView.findViewById<TextView>(ViewIds.adventureTitleTextView).text =
                adventureItem.title
            itemView.findViewById<TextView>(ViewIds.adventureTitleTextView).setTextColor(
                itemView.context.theme.getColorFromAttr(R.attr.colorSuccess)
            )
            itemView.findViewById<View>(ViewIds.adventureDivider).setBackgroundColor(
                itemView.context.theme.getColorFromAttr(R.attr.colorSuccess)
            )
            itemView.findViewById<TextView>(ViewIds.adventureStatusTextView).text =
                itemView.resources.getText(adventureItem.status.displayName())
            itemView.findViewById<TextView>(ViewIds.adventureStatusTextView).setTextColor(
                itemView.context.theme.getColorFromAttr(R.attr.colorSuccess)
            )

            // Unlike the expired layout, the description keeps its color from the layout here.
            itemView.findViewById<TextView>(ViewIds.adventureDescription).text =
                ModelsKt.getActiveReward(adventureItem)?.let {
                    it.getRewardTitleWithPrefix(itemView.resources)
                }
            // The chevron image is replaced on every bind, so the green arrow is always set before
            // it is rotated below.
            itemView.findViewById<AppCompatImageView>(ViewIds.arrowImageView)
                .setImageResource(R.drawable.ic_chevron_green_left_24dp)
            val language = LocaleUtils.getStringLocale()
            if (language == "fa" || language == "iw") {
                itemView.findViewById<AppCompatImageView>(ViewIds.arrowImageView).rotation = 0f
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.arrowImageView).rotation = 180f
            }

            itemView.setOnClickListener {
                onAdventureClicked(adventureItem)
            }
        }
    ),
    RecyclerViewBinder.forLoading<Adventure>(
        layoutRes = R.layout.paginated_item_loading
    ) { },
    RecyclerViewBinder.forRetry<Adventure>(
        layoutRes = R.layout.paginated_item_retry_view
    ) {
        // A tap anywhere on the retry row calls onRetryButtonClicked.
        setOnClickListener { onRetryButtonClicked() }
    }
)
