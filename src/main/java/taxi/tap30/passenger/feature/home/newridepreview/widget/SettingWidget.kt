/*
 * A card-styled widget holding an option control and a discount control. It is inflated from its
 * layout on construction and given a white background, 2dp elevation and 8dp corners. Callers
 * switch the option control between its enabled and disabled colors and icon and show or hide its
 * badge. They attach handlers to both controls through setSafeOnClickListener, which wraps each
 * listener's onClick.
 */
package taxi.tap30.passenger.feature.home.newridepreview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import taxi.tap30.passenger.play.R
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.getDp
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import kotlinx.android.synthetic.main.widget_setting.view.*

class SettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_setting, this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        cardElevation = 2.getDp().toFloat()
        radius = 8.getDp().toFloat()
    }

    // Called with no argument, this enables the option. Passing false makes the option view
    // non-clickable and switches its text to the divider color and its icon to the disabled one.
    fun enableOption(enable: Boolean = true) {

        widgetSettingOptionView.isClickable = enable

        if (enable) {
            widgetSettingOptionText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary))

            widgetSettingOptionIcon.setImageResource(R.drawable.ic_options)
        } else {

            widgetSettingOptionText.setTextColor(ContextCompat.getColor(context, R.color.colorDivider))
            widgetSettingOptionIcon.setImageResource(R.drawable.ic_options_disabled)
        }

    }

    // The badge shows if any single condition holds. For example, labelLength 1, isDiscount false
    // and discountPercent 0 hide it, while discountPercent 5 alone shows it.
    fun setBadgeForOption(labelLength: Int, isDiscount: Boolean, discountPercent: Int) {
        if (labelLength > 1 || isDiscount || discountPercent > 0) {
            widgetSettingOptionBadge.visible()
        } else widgetSettingOptionBadge.gone()

        widgetSettingOptionBadge.text = ""
    }

    // The listener's onClick is passed as a function reference, so the safe-click wrapper decides
    // when it actually fires.
    fun setOnDiscountClickListener(clickListener: OnClickListener) {
        widgetSettingDiscountView.setSafeOnClickListener(clickListener::onClick)
    }

    fun setOnOptionClickListener(clickListener: OnClickListener) {
        widgetSettingOptionView.setSafeOnClickListener(clickListener::onClick)
    }
}
