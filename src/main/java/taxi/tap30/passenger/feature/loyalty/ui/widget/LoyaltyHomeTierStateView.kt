/*
 * Renders one loyalty tier as a row, choosing the image, texts, lock overlay and animated circular
 * progress by comparing that row's tier with the user's active tier. A caller builds the view,
 * then calls show with a LoyaltyTierState. show stores the row's tier in currentTier, and
 * hasCurrentTier lets callers check whether that has happened yet. Which branch runs depends on
 * how TierType values compare with each other, and on the order in which the branches are tested.
 * Every visible branch fills the progress ring with a one-second animation that counts up from
 * zero.
 */
package taxi.tap30.passenger.feature.loyalty.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import taxi.tap30.passenger.datastore.TierType

import androidx.core.view.isVisible
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.loyalty.model.LoyaltyTierState
import app.util.toLocaleDigits
import app.core.common.feature.loyalty.R
import app.loyalty.getName
import app.loyalty.getImage
import app.loyalty.getActiveImage

class LoyaltyHomeTierStateView : ConstraintLayout {
    /**
     * View.inflate with a non-null root attaches the layout to this view and returns the root, so
     * view is this same layout. That is why the calls below with and without the view prefix reach
     * the same children. The initializer runs after whichever constructor's super call.
     */
    val view = inflate(context, R.layout.item_loyalty_home_state_recycler, this)
    /**
     * Set only by show. Reading it earlier throws UninitializedPropertyAccessException, so guard
     * reads with hasCurrentTier.
     */
    lateinit var currentTier: TierType

    fun hasCurrentTier(): Boolean = ::currentTier.isInitialized

    /**
     * The one-, two- and three-argument forms cover creation from code, from XML, and from XML
     * with a default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Branches are tested in order: passed, active GALAXY, locked, current. Because of that order,
     * when activeTier is GALAXY and the row is also GALAXY, the GALAXY branch wins over the
     * current-tier branch. If activeTier is below currentTier and equal to neither, only the
     * locked branch matches.
     */
    fun show(state: LoyaltyTierState) {
        currentTier = state.tier.type
        // Only EARTH rows lose the upper stroke and only GALAXY rows the lower one; every other
        // tier keeps both strokes.
        if (state.tier.type == TierType.EARTH)
            view.findViewById<View>(R.id.verticalStrokeViewUp).visibility = View.GONE
        if (state.tier.type == TierType.GALAXY)
            view.findViewById<View>(R.id.verticalStrokeViewDown).visibility = View.GONE
        view.findViewById<TextView>(R.id.loyaltyHomeRecyclerTitleTextView).apply {
            // getName yields a string resource id for the tier, resolved here for the title.
            text = resources.getString(currentTier.getName())
        }

        // Tier already passed
        if (state.activeTier > currentTier) {
            view.findViewById<ImageView>(R.id.loyaltyHomeRecyclerImageView).apply {
                setImageDrawable(context.getDrawableCompat(currentTier.getImage()))
            }
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTextView).apply {
                text = context.getString(
                    R.string.loyalty_tier_state_finished
                )
            }
            // Only the main description stays for a passed tier. The secondary, slash and tertiary
            // texts are used by the current-tier branch alone.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSecondaryTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSlashTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTertiaryTextView).gone()
            // The lock overlay is hidden for passed tiers; the locked branch shows it.
            view.findViewById<ConstraintLayout>(R.id.LoyaltyStateDisabledView)
                .isVisible = false
            val progressBar =
                view.findViewById<ConstraintLayout>(R.id.loyaltyHomeCircularProgressBar)
            progressBar.isVisible = true
            // Passed tiers get the complete-style ring drawable, while the current tier uses the
            // in-progress one.
            progressBar.findViewById<ProgressBar>(R.id.circularProgressbar)
                .progressDrawable =
                context.getDrawableCompat(R.drawable.loyalty_home_complete_progressbar_background
                )
            findViewById<TextView>(R.id.progessTextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSuccess
                )
            )
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerTitleTextView)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.loyalty_home_description
                    )
                )
            // Counts from 0 to 100 over 1000 ms. Each frame writes the value through the
            // percentage string with localized digits and sets the same value as the ring's
            // progress.
            val animator = ValueAnimator.ofInt(0, 100).setDuration(1000)
            animator.addUpdateListener {
                val progress = it.animatedValue as Int
                findViewById<TextView>(R.id.progessTextView).text =
                    context.getString(R.string.percentage, progress.toLocaleDigits(false))
                findViewById<ProgressBar>(R.id.circularProgressbar).progress = progress
            }
            animator.start()
        } else if (state.activeTier == TierType.GALAXY) {
            view.findViewById<ImageView>(R.id.loyaltyHomeRecyclerImageView).apply {
                setImageDrawable(context.getDrawableCompat(currentTier.getImage()))
            }
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTextView).apply {
                text = context.getString(
                    R.string.loyalty_tier_galaxy_state_finished
                )
            }
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSecondaryTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSlashTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTertiaryTextView).gone()
            view.findViewById<ConstraintLayout>(R.id.LoyaltyStateDisabledView)
                .isVisible = false
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerTitleTextView)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.loyalty_home_description
                    )
                )
            val progressBar =
                view.findViewById<ConstraintLayout>(R.id.loyaltyHomeCircularProgressBar)
            progressBar.isVisible = true
            progressBar.findViewById<ProgressBar>(R.id.circularProgressbar)
                .progressDrawable =
                context.getDrawableCompat(R.drawable.loyalty_home_complete_progressbar_background
                )
            findViewById<TextView>(R.id.progessTextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSuccess
                )
            )
            val animator = ValueAnimator.ofInt(0, 100).setDuration(1000)
            animator.addUpdateListener {
                val progress = it.animatedValue as Int
                findViewById<TextView>(R.id.progessTextView).text =
                    context.getString(R.string.percentage, progress.toLocaleDigits(false))
                findViewById<ProgressBar>(R.id.circularProgressbar).progress = progress
            }
            animator.start()
        } else if (state.activeTier < currentTier) {
            // Tier not reached yet: shown locked
            view.findViewById<ImageView>(R.id.loyaltyHomeRecyclerImageView).apply {
                setImageDrawable(context.getDrawableCompat(currentTier.getImage()))
                // Half alpha dims the image to mark the tier as not yet reachable.
                alpha = 0.5f
            }
            // The description is tinted with the unavailable colour, and its text is replaced
            // below.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTextView)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.loyalty_tier_state_unavailable
                    )
                )
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerTitleTextView)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.loyalty_home_description
                    )
                )
            // The overlay shows the ride count needed to unlock this tier. No progress ring is set
            // up in this branch.
            view.findViewById<ConstraintLayout>(R.id.LoyaltyStateDisabledView).visibility =
                View.VISIBLE
            // The format string comes from resources, and minNumOfRides is converted to localized
            // digits first, so it is passed in as a string argument.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerLockTextView).text =
                String.format(
                    context.getString(R.string.loyalty_number_of_ride),
                    state.tier.minNumOfRides.toLocaleDigits(false)
                )
            // Inserts the tier's own display name into the unfinished message.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTextView).text =
                String.format(
                    context.getString(R.string.loyalty_tier_state_unfinished),
                    context.getString(state.tier.type.getName())
                )
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSecondaryTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSlashTextView).gone()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTertiaryTextView).gone()

        } else if (state.activeTier == currentTier) {
            // Current tier: progress towards the next one
            view.findViewById<ImageView>(R.id.loyaltyHomeRecyclerImageView).apply {
                setImageDrawable(context.getDrawableCompat(currentTier.getActiveImage()))
            }
            // All three secondary texts are made visible again, since the other branches may have
            // hidden them on this view.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSecondaryTextView)
                .visible()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTertiaryTextView)
                .visible()
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSlashTextView)
                .visible()
            // The main description holds tierRideToFinish and the secondary holds finishedRide.
            // Between them sits the slash text made visible above, and the tertiary text names the
            // next tier.
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTextView).text =
                state.tierRideToFinish.toLocaleDigits(false)
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionSecondaryTextView).text =
                state.finishedRide.toLocaleDigits(false)
            view.findViewById<TextView>(R.id.loyaltyHomeRecyclerDescriptionTertiaryTextView).text =
                String.format(
                    context.getString(R.string.loyalty_tier_state_active),
                    context.getString(state.nextTierType.getName())
                )
            // INVISIBLE rather than GONE keeps the overlay's space in the layout while hiding it.
            view.findViewById<ConstraintLayout>(R.id.LoyaltyStateDisabledView).visibility =
                View.INVISIBLE
            val progressBar =
                view.findViewById<ConstraintLayout>(R.id.loyaltyHomeCircularProgressBar)
            progressBar.isVisible = true
            progressBar.findViewById<ProgressBar>(R.id.circularProgressbar)
                .progressDrawable =
                context.getDrawableCompat(R.drawable.loyalty_home_inprogress_progressbar_background
                )
            findViewById<TextView>(R.id.progessTextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.loyalty_home_inprogress_progress_bar
                )
            )
            // The target percentage is finishedRide / tierRideToFinish × 100, clamped to 0..100
            // and truncated. For example, 7 of 20 gives 35, and 25 of 20 gives 125, clamped to
            // 100. When tierRideToFinish is 0, a positive count gives Infinity, which is clamped
            // to 100. Zero over zero gives NaN, which the clamp leaves as is and toInt turns into
            // 0.
            val animator = ValueAnimator.ofInt(
                0,
                ((state.finishedRide.toFloat() / state.tierRideToFinish) * 100)
                    .coerceIn(0f, 100f).toInt()
            ).setDuration(1000)
            // Each frame updates the text and the ring together, so both end on the clamped
            // target.
            animator.addUpdateListener {
                val progress = it.animatedValue as Int
                findViewById<TextView>(R.id.progessTextView).text =
                    context.getString(R.string.percentage, progress.toLocaleDigits(false))
                findViewById<ProgressBar>(R.id.circularProgressbar).progress = progress
            }
            animator.start()

        }
    }
}
