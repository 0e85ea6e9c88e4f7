/*
 * Shows a card reminding the user of an upcoming pre-booked ride, reusing the carpool notification
 * views with a pre-book icon and background. The card starts hidden and subscribes to the reminder
 * view model. When a state has no reminder the card slides down and hides. Otherwise it slides up
 * and binds the title, the description and the reminder time, formatted as hours and minutes in
 * Persian digits. Tapping the card opens the ride history screen.
 */
package taxi.tap30.passenger.feature.prebook.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.deeplink.MenuDestination
import app.loyalty.model.ActivityDestinationNavigator
import taxi.tap30.passenger.play.R
import app.datepicker.args.PrebookReminderViewModel
import app.common.base.formattedToHourMinutes
import app.util.slideDownAndGone
import app.util.slideUpAndVisible
import app.util.toPersianDigits
import app.ui.helpers.getDrawableCompat
import app.carpool.notification.CarpoolNotificationViews
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

class PreBookTicketReminderNotificationCard : BaseFragment() {
    private val reminderViewModel: PrebookReminderViewModel by viewModel()

    private val navigator: ActivityDestinationNavigator by org.koin.java.KoinJavaComponent.getKoin().inject()

    /**
     * Built lazily because it needs a context. The result is the reminder text, a space, then the
     * reserveTrip text, and only that last part is bold and black. firstCharStart and textStart
     * hold the same length, so both spans cover the same range. For example, if the first string
     * had 8 characters, both spans would start at index 9. SpannedString then turns the builder
     * into an immutable copy.
     */
    private val reminderTitle by lazy {
        val color = ContextCompat.getColor(requireContext(), R.color.black)
        SpannableStringBuilder().apply {
            append(getString(R.string.reminderOfReserveTrip))
            append(" ")
            val firstCharStart = length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(color)
            val textStart = length
            append(getString(R.string.reserveTrip))
            setSpan(colorSpan, textStart, length, SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, firstCharStart, length, SPAN_INCLUSIVE_EXCLUSIVE)
        }.run { SpannedString(this) }
    }

    override val layoutId: Int = R.layout.screen_ticket_notification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card is hidden before any state arrives so it does not flash while empty;
        // slideUpAndVisible reveals it later.
        view.gone()
        val views = CarpoolNotificationViews(requireView())
        views.notificationIcon.setImageResource(R.drawable.ic_pre_book_orange)
        views.notificationIconBackground.background =
                requireContext().getDrawableCompat(R.drawable.background_rounded_prebook)
        reminderViewModel.subscribeOnView { state ->
            state.reminder.run {
                if (this == null) {
                    view.slideDownAndGone()
                } else {
                    view.slideUpAndVisible()
                    // Each non-null state rebinds the whole card, replacing the text and the click
                    // listener.
                    bindReminder(
                            view,
                            views,
                            formattedToHourMinutes(time)
                    )
                }
            }
        }
    }

    private fun bindReminder(
            view: View,
            views: CarpoolNotificationViews,
            badgeText: String
    ) {
        views.carpoolNotificationTitle.setText(reminderTitle, TextView.BufferType.SPANNABLE)
        views.carpoolNotificationDescription.text = getString(R.string.prebook_reminder_card_description)
        views.carpoolNotificationBadgeText.text = badgeText.toPersianDigits()
        // The listener is set on the whole card view, and it opens the general ride history screen
        // rather than this specific pre-book.
        view.setSafeOnClickListener {
            navigator.navigate(requireActivity(), MenuDestination.RideHistoryScreen)
        }
    }
}
