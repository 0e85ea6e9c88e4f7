/*
 * Lays out one clickable icon per quest of an Adventure along a main progress bar and fills that
 * bar by how much of all the quests is done. setup must run before getQuestView returns anything.
 * Each setup call drops the icons from the previous call, builds new ones, places them with a
 * ConstraintSet cloned from the current layout and applies that set once at the end. questViews
 * holds the icons in the same order as adventure.quests, which lets getQuestView map a quest to
 * its icon by index.
 */
package taxi.tap30.passenger.feature.promotion.adventure

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.domain.entity.AdventureStatus
import taxi.tap30.passenger.domain.entity.Quest
import taxi.tap30.passenger.play.R

import app.ui.helpers.getDp
import app.ui.helpers.getDrawableCompat
import app.resource.ids.ViewIds
import app.adventure.setUpForQuest

class DynamicAdventureProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with a non-null root attaches the layout to this view and returns that root, so
     * this field refers to this view itself.
     */
    var constraintLayout: ConstraintLayout
    private lateinit var adventure: Adventure

    private val questViews = mutableListOf<ImageView>()

    init {
        constraintLayout =
            View.inflate(context, R.layout.adventure_dynamic_progress_view, this) as ConstraintLayout
    }


    fun getQuestView(quest: Quest): View? {

        // Before the first setup there is no adventure to search.
        if (!::adventure.isInitialized) return null

        // Matches by equality and takes the first hit, so two equal quests both map to the earlier
        // icon; a quest that is not in the list gives null.
        val index = adventure.quests.indexOfFirst { it == quest }.takeIf { it >= 0 }
        return index?.let { questViews[it] }
    }

    fun setup(
        adventure: Adventure,
        showLabel: Boolean = true,
        onQuestClicked: (quest: Quest, view: View) -> Unit
    ) {


        // Only icons added by an earlier setup are removed; the children from the inflated layout
        // stay.
        questViews.forEach { constraintLayout.removeView(it) }
        questViews.clear()
        this.adventure = adventure
        // The sum of all quest totals is the denominator of each icon's bias.
        val sum = adventure.quests.sumBy { it.total }
        val startSet = ConstraintSet()
        // Cloning copies the constraints of the views already in the layout, so applying the set
        // later keeps them.
        startSet.clone(constraintLayout)

        adventure.quests.forEachIndexed { questIndex, quest ->

            val questView = ImageView(context).apply {
                // A generated id lets the ConstraintSet calls target this icon.
                id = View.generateViewId()
                val padding = getDp(6)
                setPadding(
                    padding, padding,
                    padding, padding
                )
                layoutParams =
                    ConstraintLayout.LayoutParams(getDp(22), getDp(22))
                setUpForQuest(
                    adventure,
                    questIndex
                )
            }

            questView.setOnClickListener { onQuestClicked(quest, it) }

            constraintLayout.addView(questView)
            startSet.constrainHeight(questView.id, getDp(22))
            startSet.constrainWidth(questView.id, getDp(22))

            // Tying the icon to both top and bottom centres it vertically. Tying it to both start
            // and end lets the horizontal bias set its place: with totals 2, 3 and 5, the biases
            // are 0.2, 0.5 and 1.0.
            startSet.connect(
                questView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            startSet.connect(
                questView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            startSet.connect(
                questView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            startSet.connect(
                questView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )

            // Each quest sits where its share of the total ends.
            startSet.setHorizontalBias(
                questView.id,
                adventure.quests
                    .subList(0, questIndex + 1).sumBy { it.total }.toFloat().div(sum)
            )

            // Overall progress is total done over total required. For example, done counts 1, 3
            // and 0 against totals 2, 3 and 5 give 0.4, shown as 40. The same value is set on each
            // pass of the loop.
            val progress = adventure.quests.sumByDouble { it.done.toDouble() }
                .div(adventure.quests.sumByDouble { it.total.toDouble() })
            // The animated setProgress overload exists only from API 24, so older devices set the
            // value directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<ProgressBar>(ViewIds.dynamicAdventureMainProgressbar).setProgress(
                    (progress * 100).toInt(),
                    true
                )
            } else {
                findViewById<ProgressBar>(ViewIds.dynamicAdventureMainProgressbar).progress =
                    (progress * 100).toInt()
            }

            // Expired and done adventures get their own drawables; every other status uses the
            // sequential one.
            findViewById<ProgressBar>(ViewIds.dynamicAdventureMainProgressbar).progressDrawable =
                context.getDrawableCompat(
                    when (adventure.status) {
                        AdventureStatus.EXPIRED -> R.drawable.round_quest_progressbar_expired
                        AdventureStatus.DONE -> R.drawable.background_rounded_quest_done_seqeutial
                        else -> R.drawable.round_quest_progressbar_sequential
                    }
                )
            // Icons are added in quest order so their indices match adventure.quests for
            // getQuestView.
            questViews.add(questView)
        }

        // All icon constraints take effect here at once.
        startSet.applyTo(constraintLayout)
        this.invalidate()
    }

}
