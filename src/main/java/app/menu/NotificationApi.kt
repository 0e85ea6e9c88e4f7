package app.menu

import retrofit2.http.GET
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.datastore.menu.MenuNotifications

interface NotificationApi {
    /**
     * A Kotlin suspend call. The path resolves against Retrofit's base URL.
     */
    @GET("v2/notification")
    suspend fun getNotifications(): ApiResponse<MenuNotifications>
}
