/*
 * Suspending contract that yields an Announcement, or null.
 */
package app.feature.home.announcement

import taxi.tap30.passenger.feature.home.Announcement

interface AnnouncementSource {
    suspend fun getAnnouncement(): Announcement?
}
