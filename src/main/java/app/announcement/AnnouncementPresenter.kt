package app.announcement

import app.analytics.AnalyticsEvents.getFullPageAnnouncementGotItButtonClickedEvent
import app.analytics.AnalyticsEvents.getFullPageAnnouncementShowMoreButtonClickedEvent
import app.analytics.EventLoggerKt.log
import app.locale.preference.intPref
import taxi.tap30.passenger.domain.entity.FullPageItem

/**
 * The older full-page announcement screen's presenter: more info opens the item's link and counts the
 * announcement as fully shown (as the newer screen does); got it goes back home.
 */
class AnnouncementPresenter {
    interface AnnouncementView {
        fun navigateToHome()
        fun navigateToLink(link: String)
    }

    private var view: AnnouncementView? = null
    private var fullPageAnnouncementCount by intPref("passenger", "full_page_announcement_count", 0)

    fun attachView(view: AnnouncementView) { this.view = view }

    fun detachView() { view = null }

    fun moreInfoIsClicked(item: FullPageItem) {
        val link = item.link ?: return
        fullPageAnnouncementCount = item.displayLimit
        log(getFullPageAnnouncementShowMoreButtonClickedEvent())
        view?.navigateToLink(link.url)
    }

    fun navigateToHomePage() {
        log(getFullPageAnnouncementGotItButtonClickedEvent())
        view?.navigateToHome()
    }
}
