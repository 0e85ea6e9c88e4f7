package app.debug.di;

import android.app.Application;
import android.content.Context;

import o.y;

import e.h.j.g_2.f_2;
import kotlinx.coroutines.flow.Flow;

/**
 * Lifecycle, notification flow and HTTP builder hooks; the module here leaves most of them empty.
 */
public interface WatchTowerProxy {
    void start();

    void show(Context context);

    void stop();

    Flow<f_2> notificationFlow(Application application);

    y.b addToOKHttpBuilder(y.b okHttpBuilder);
}
