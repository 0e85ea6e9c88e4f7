/*
 * Shows a carpool ticket reminder card that stays hidden until the reminder view model reports a
 * reminder, then slides it into view with a green-tinted timer icon, a partly styled title and the
 * reminder time in Persian digits. onViewCreated hides the card and styles the icon views once,
 * then subscribes to the view model's state. Each state that carries a reminder slides the card up
 * and rebinds its texts, and a state without one slides it down and hides it. Tapping a bound card
 * opens the ride history screen through a navigator that is fetched lazily from the root Koin
 * instance.
 */
package taxi.tap30.passenger.feature.carpool.reminder

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import app.carpool.notification.CarpoolNotificationViews
import app.carpool.notification.setSafeOnClickListener
import app.loyalty.model.ActivityDestinationNavigator
import app.common.base.formattedToHourMinutes
import app.util.deeplink.MenuDestination
import app.util.slideDownAndGone
import app.util.slideUpAndVisible
import app.util.toPersianDigits
import app.carpool.ColorResources as CarpoolColorRes
import app.carpool.DrawableRes as CarpoolDrawableRes
import app.carpool.LayoutRes as CarpoolLayoutRes
import app.carpool.StringResources
import app.carpool.reminder.CarpoolReminderViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CarpoolTicketReminderNotificationCard : BaseFragment() {
    override val layoutId: Int = CarpoolLayoutRes.screen_ticket_notification

    /**
     * Root Koin instance, used here only to resolve the navigator on first click.
     */
    private val rootScope = org.koin.java.KoinJavaComponent.getKoin()

    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        rootScope.get<ActivityDestinationNavigator>()
    }

    private val reminderViewModel by viewModel<CarpoolReminderViewModel>()

    /**
     * Built once, on the first bind, because requireContext is only valid after attach; the prefix
     * gets a trailing space, and the colour and bold spans run from startIndex to the end, so they
     * cover only the carpoolTicket string (prefix "ab " gives startIndex 3).
     */
    private val titleText by lazy {
        val carpoolTicketColor = ContextCompat.getColor(requireContext(), CarpoolColorRes.black)
        SpannableStringBuilder().let {
            it.append("${getString(StringResources.reminderOfCarpoolTicket)} ")
            val bold = StyleSpan(Typeface.BOLD)
            val carpoolTicketColorSpan = ForegroundColorSpan(carpoolTicketColor)
            val startIndex = it.length
            it.append(getString(StringResources.carpoolTicket))
            it.setSpan(carpoolTicketColorSpan, startIndex, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(bold, startIndex, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Copied into an immutable SpannedString so the cached title can be set again on later
            // binds.
            SpannedString(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden before subscribing so the card does not show until the first state decides
        // whether a reminder exists.
        view.gone()
        val uiViews = CarpoolNotificationViews(requireView())

        uiViews.notificationIcon.apply {
            val timerDrawable = requireContext().getDrawableCompat(CarpoolDrawableRes.ic_timer)!!
            // The tint is applied to the drawable before it is set on the icon view.
            DrawableCompat.setTint(timerDrawable, ContextCompat.getColor(requireContext(), CarpoolColorRes.carpool_green))
            setImageDrawable(timerDrawable)
        }

        uiViews.notificationIconBackground.background = requireContext().getDrawableCompat(CarpoolDrawableRes.background_rounded_ticket)

        // `also` returns the reminder itself, so the elvis branch runs only when the state holds
        // no reminder.
        reminderViewModel.subscribeOnView {
            it.reminder?.also {
                view.slideUpAndVisible()
                bindNotification(view, uiViews, formattedToHourMinutes(it.time))
            } ?: view.slideDownAndGone()
        }

        uiViews.notificationIconBackground.invalidate()
    }

    private fun bindNotification(view: View, uiViews: CarpoolNotificationViews, time: String) {
        uiViews.carpoolNotificationTitle.apply { setText(titleText, TextView.BufferType.SPANNABLE) }

        uiViews.carpoolNotificationDescription.apply {
            text = getString(StringResources.carpool_reminder_description)
        }

        uiViews.carpoolNotificationBadgeText.text = time.toPersianDigits()

        // Registered on every state that has a reminder, so the click always uses the current
        // fragment's activity.
        view.setSafeOnClickListener {
            navigator.navigate(requireActivity(), MenuDestination.RideHistoryScreen)
        }
    }
}
