/*
 * Home-screen widget provider for favorite shortcuts that hands all widget work to
 * FavoriteSollaNorService. Every broadcast first injects dependencies through the application
 * component, then the base class dispatches it. Updates refresh all shortcut widgets at once, and
 * deletions pass each removed widget id to deleteSollaNor.
 */
package taxi.tap30.passenger.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PassengerApplication;
import taxi.tap30.passenger.service.FavoriteSollaNorService;

public final class FavoriteShortcutAppWidgetProvider extends AppWidgetProvider {
    public final void injectDependencies(Context context) {
        // Builds a fresh widget subcomponent on each call, so injection repeats for every received
        // broadcast.
        PassengerApplication.Companion.getComponent(context).appWidgetComponent().build().inject(this);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (
                int appWidgetId : appWidgetIds) {
            FavoriteSollaNorService.Companion.deleteSollaNor(context, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Injection runs before super.onReceive because the base class is what routes the intent
        // on to onUpdate or onDeleted.
        injectDependencies(context);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The passed ids are not used here; updateShortcutWidgets receives only the context.
        FavoriteSollaNorService.Companion.updateShortcutWidgets(context);
    }
}
