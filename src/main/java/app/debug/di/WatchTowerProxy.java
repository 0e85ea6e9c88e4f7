/*
 * Hooks for starting, showing and stopping a tool, and for exposing its notifications as a Flow.
 * It can also take part in building an OkHttp client. The one DebugModule supplies is inert
 * throughout.
 */
package app.debug.di;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;

import androidx.core.app.NotificationCompat;
import kotlinx.coroutines.flow.Flow;

public interface WatchTowerProxy {
    void start();

    void show(Context context);

    void stop();

    Flow<NotificationCompat.Builder> notificationFlow(Application application);

    OkHttpClient.Builder addToOKHttpBuilder(OkHttpClient.Builder okHttpBuilder);
}
