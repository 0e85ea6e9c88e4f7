/*
 * Sends events to one Matomo tracker with their category, their Matomo key as the action, and the
 * params' toString as the name only when params exist. Screen events send just their path. The
 * user id is set as a decimal string or cleared with null.
 */
package analytics.matomo

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreenEvent
import org.matomo.sdk.QueryParams
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker

class MatomoTracker(val tracker: Tracker = Tracker()) {
    fun log(event: AnalyticsEvent) = tracker.track(
        TrackMe().set(QueryParams.EVENT_CATEGORY, event.category).set(QueryParams.EVENT_ACTION, event.matomoKey)
            .set(QueryParams.EVENT_NAME, if (event.params.isEmpty()) null else event.params.toString())
    )

    fun log(event: AnalyticsScreenEvent) = tracker.track(TrackMe().set(QueryParams.URL_PATH, event.screenPath))

    fun handleCallback(event: AnalyticsEvent) = event.handle(tracker)

    fun setUserId(userId: Int) = tracker.setUserId(userId.toString())

    fun clearUser() = tracker.setUserId(null)
}
