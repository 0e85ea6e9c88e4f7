/*
 * Fetches the announcement through AnnouncementApi and returns the response's data field, which
 * may be null, as an AnnouncementSource.
 */
package app.feature.home.announcement

import app.home.viewmodel.AnnouncementApi
import taxi.tap30.passenger.feature.home.Announcement

class AnnouncementRepositoryImp(
    private val announcementApi: AnnouncementApi,
) : AnnouncementSource {
    override suspend fun getAnnouncement(): Announcement? {
        return announcementApi.getAnnouncement().data
    }
}
