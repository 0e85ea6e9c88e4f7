/*
 * Suspending Retrofit GET of the current Announcement, wrapped in ApiResponse.
 */
package app.home.viewmodel

import retrofit2.http.GET
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.home.Announcement

interface AnnouncementApi {

    @GET("v2.2/announcement")
    suspend fun getAnnouncement(): ApiResponse<Announcement>
}
