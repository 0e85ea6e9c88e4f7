/*
 * Binds UserReward items into a list row, styling the card by the reward's status and choosing
 * which activation control to show. The one bind block registered in init applies one of three
 * colour styles, settles the controls through setActivationState, fills the texts, and wires the
 * switch and the not-active label to updateReward. Both controls call updateReward and then put
 * the row into its progress state, which hides every control until the row is bound again. The
 * switch listener is attached only after its checked state is set, so filling the row does not
 * report a change.
 */
package app.reward.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.base.LocaleUtils
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.resource.ids.ViewIds
import app.ui.helpers.getColorFromTheme
import app.util.getDayAndMonthInLocaleFormat
import app.util.makeCompatible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.Locale
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.domain.entity.ModelsKt
import taxi.tap30.passenger.play.R

/**
 * updateReward receives the reward and the requested active state; nothing here changes the item
 * itself, so the row reflects the request only once it is bound with new data.
 */
class RewardItemDelegate(
    val updateReward: (UserReward, Boolean) -> Unit
) : BaseListAdapter<UserReward>() {

    init {
        addLayout(
            AdapterItemLayout(UserReward::class, R.layout.item_reward) { item ->
                when (item.status) {
                    UserReward.Status.Active -> applyActiveStyle()
                    UserReward.Status.Deactivated -> applyInactiveStyle()
                    UserReward.Status.UNAVAILABLE -> applyDisabledStyle()
                    else -> Unit
                }

                // Every bind starts from the settled layout for this reward, so a progress state
                // left over from an earlier tap is cleared.
                setActivationState(false, item)
                // Local helper that captures item, so both click handlers below can switch this
                // row to the progress state for the same reward.
                fun View.showActivatingProgress() {
                    setActivationState(true, item)
                }

                val rewardCard = findViewById<MaterialCardView>(ViewIds.rewardCard)
                rewardCard.makeCompatible()
                findViewById<TextView>(ViewIds.textviewRewarditemTitle).text = item.title
                findViewById<TextView>(ViewIds.textviewRewarditemDescription).text = item.description
                // Both counts are formatted with %,d in the app locale, so digits are grouped:
                // used 1200 of total 5000 gives 1,200 and 5,000 in an English locale.
                findViewById<TextView>(ViewIds.textviewRewarditemUsage).text = context.getString(
                    R.string.reward_usage,
                    String.format(Locale(LocaleUtils.getLocale()), "%,d", item.used),
                    String.format(Locale(LocaleUtils.getLocale()), "%,d", item.total)
                )

                // The old listener is removed before isChecked is set; otherwise setting the
                // checked state would fire the previous listener and call updateReward for a
                // change the user never made.
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle)
                    .setOnCheckedChangeListener(null)
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle)
                    .isChecked = ModelsKt.isActive(item)
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle)
                    .setTextColor(
                        if (ModelsKt.isActive(item)) context.getColorFromTheme(R.attr.colorPrimary)
                        else context.getColorFromTheme(R.attr.titleTextColor)
                    )

                // A user toggle passes the new checked state straight through, then hides the
                // switch behind the progress bar.
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle)
                    .setOnCheckedChangeListener { _, isChecked ->
                        updateReward(item, isChecked)
                        showActivatingProgress()
                    }

                // Usage is hidden once the expiry instant is earlier than the current clock time;
                // an expiry equal to now still shows it.
                findViewById<TextView>(ViewIds.textviewRewarditemUsage).visibility =
                    if (item.expiredAt.timeMillis < System.currentTimeMillis()) View.GONE else View.VISIBLE

                // The label sends the opposite of the current active state; since
                // setActivationState only shows it for an inactive, non-deactivable reward, a tap
                // asks for activation.
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).setOnClickListener {
                    updateReward(item, !ModelsKt.isActive(item))
                    showActivatingProgress()
                }

                // Unavailable rewards show a disabled message instead of the day-and-month expiry
                // date.
                findViewById<TextView>(ViewIds.textviewRewarditemExpiration).text =
                    if (item.status == UserReward.Status.UNAVAILABLE)
                        context.getString(R.string.reward_is_disabled)
                    else
                        context.getString(
                            R.string.reward_expiration,
                            getDayAndMonthInLocaleFormat(item.expiredAt.timeMillis, context)
                        )
            }
        )
    }

    /**
     * Chooses which control the row shows. With isActive true it shows only the progress bar.
     * Otherwise an active reward shows the switch if deactivable, else the active layout, and an
     * inactive one shows the switch if deactivable, else the not-active label. The not-started
     * text is hidden in every case.
     */
    fun View.setActivationState(isActive: Boolean, reward: UserReward) {
        if (isActive) {
            findViewById<ProgressBar>(ViewIds.progressbarRewarditemActivation).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.textviewRewarditemNotstarted).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.GONE
            findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.GONE
            findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.GONE
        } else if (ModelsKt.isActive(reward)) {
            if (reward.deactivable) {
                findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.GONE
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.GONE
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.GONE
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.GONE
            }
            findViewById<ProgressBar>(ViewIds.progressbarRewarditemActivation).visibility = View.GONE
            findViewById<TextView>(ViewIds.textviewRewarditemNotstarted).visibility = View.GONE
        } else {
            if (reward.deactivable) {
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.GONE
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.GONE
            } else {
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.GONE
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.GONE
            }
            // Checked after the deactivable branch so it overrides it: an unavailable reward gets
            // the switch with its label blanked, whatever deactivable says. This applies only when
            // the reward is not active.
            if (reward.status == UserReward.Status.UNAVAILABLE) {
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.textviewRewarditemNotactive).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.layoutRewarditemActive).visibility = View.GONE
                findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).text = ""
            }
            findViewById<ProgressBar>(ViewIds.progressbarRewarditemActivation).visibility = View.GONE
            findViewById<TextView>(ViewIds.textviewRewarditemNotstarted).visibility = View.GONE
        }
    }

    /**
     * Style for Active status: secondary texts use a fixed colour resource rather than a theme
     * attribute, and the switch is enabled and labelled as active.
     */
    fun View.applyActiveStyle() {
        val secondaryColor = ContextCompat.getColor(context, R.color.reward_dark)
        findViewById<TextView>(ViewIds.textviewRewarditemTitle).setTextColor(context.getColorFromTheme(R.attr.colorTitle))
        findViewById<TextView>(ViewIds.textviewRewarditemUsage).setTextColor(secondaryColor)
        findViewById<MaterialCardView>(ViewIds.rewardCard)
            .setCardBackgroundColor(context.getColorFromTheme(R.attr.colorBackground))
        findViewById<TextView>(ViewIds.textviewRewarditemDescription).setTextColor(secondaryColor)
        findViewById<TextView>(ViewIds.textviewRewarditemExpiration).setTextColor(secondaryColor)
        findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).isEnabled = true
        findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).text =
            context.getString(R.string.corporate_reward_is_active)
    }

    /**
     * Style for Deactivated status: same title and card background as the active style, secondary
     * texts in the theme's disabled colour, and the switch enabled with a set-to-active label.
     */
    fun View.applyInactiveStyle() {
        val textColor = context.getColorFromTheme(R.attr.colorTextDisabled)
        findViewById<TextView>(ViewIds.textviewRewarditemTitle).setTextColor(context.getColorFromTheme(R.attr.colorTitle))
        findViewById<MaterialCardView>(ViewIds.rewardCard)
            .setCardBackgroundColor(context.getColorFromTheme(R.attr.colorBackground))
        findViewById<TextView>(ViewIds.textviewRewarditemUsage).setTextColor(textColor)
        findViewById<TextView>(ViewIds.textviewRewarditemDescription).setTextColor(textColor)
        findViewById<TextView>(ViewIds.textviewRewarditemExpiration).setTextColor(textColor)
        findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).isEnabled = true
        findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).text =
            context.getString(R.string.corporate_reward_set_to_active)
    }

    /**
     * Style for UNAVAILABLE status: lighter texts, a darker title, the secondary card background
     * and a disabled switch. Its label is not set here; setActivationState blanks it for an
     * inactive reward.
     */
    fun View.applyDisabledStyle() {
        val textColor = context.getColorFromTheme(R.attr.colorTextDisabledLighter)
        findViewById<TextView>(ViewIds.textviewRewarditemTitle).setTextColor(context.getColorFromTheme(R.attr.colorTextDisabledDarker))
        findViewById<MaterialCardView>(ViewIds.rewardCard)
            .setCardBackgroundColor(context.getColorFromTheme(R.attr.colorBackgroundSecondary))
        findViewById<TextView>(ViewIds.textviewRewarditemUsage).setTextColor(textColor)
        findViewById<TextView>(ViewIds.textviewRewarditemDescription).setTextColor(textColor)
        findViewById<TextView>(ViewIds.textviewRewarditemExpiration).setTextColor(textColor)
        findViewById<SwitchMaterial>(ViewIds.textviewRewarditemCorporateToggle).isEnabled = false
    }
}
