/*
 * Groups badge counts for five menu entries, adds an optional time to the carpool and prebooking
 * entries, and provides a starting value in which every badge is zero.
 */
package taxi.tap30.passenger.datastore.menu

import androidx.annotation.Keep
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class MenuNotifications(
    val carpool: CarpoolNotifications,
    val prebooking: PrebookingNotifications,
    val inbox: InboxNotifications,
    val faq: FaqNotifications,
    val loyaltyClub: LoyaltyClubNotifications
) {
    /**
     * The time may be null here, yet the default below sets it to TimeEpoch(0) rather than leaving
     * it null.
     */
    @Keep
    data class CarpoolNotifications(val badgeNumber: Int, val time: TimeEpoch?)

    @Keep
    data class PrebookingNotifications(val badgeNumber: Int, val time: TimeEpoch?)

    @Keep
    data class InboxNotifications(val badgeNumber: Int)

    @Keep
    data class FaqNotifications(val badgeNumber: Int)

    @Keep
    data class LoyaltyClubNotifications(val badgeNumber: Int)

    companion object {
        /**
         * Shared starting value: every badge count is 0 and both times are TimeEpoch(0), so
         * nothing in it is null.
         */
        val default = MenuNotifications(
            CarpoolNotifications(0, TimeEpoch(0)),
            PrebookingNotifications(0, TimeEpoch(0)),
            InboxNotifications(0),
            FaqNotifications(0),
            LoyaltyClubNotifications(0)
        )
    }
}
