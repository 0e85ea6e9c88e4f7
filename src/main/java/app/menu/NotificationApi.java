package app.menu;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.datastore.menu.MenuNotifications;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface NotificationApi {
    /**
     * The Continuation parameter makes this a Kotlin suspend call. The path resolves against
     * Retrofit's base URL.
     */
    @GET("v2/notification")
    Object getNotifications(Continuation<? super ApiResponse<MenuNotifications>> notificationContinuation);
}
