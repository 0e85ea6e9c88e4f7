/*
 * Widget provider whose every instance, when tapped, opens a phone view for the number in the
 * obp_phone_number string resource. onReceive injects dependencies and then lets the base class
 * dispatch the broadcast. onUpdate rebuilds a RemoteViews for each id through updateWidget.
 * updateWidget builds the tel: intent with createPhoneIntent and pushes the views to the
 * AppWidgetManager.
 */
package taxi.tap30.passenger.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PassengerApplication;
import taxi.tap30.passenger.play.R;

public final class OBPAppWidgetProvider extends AppWidgetProvider {
    /**
     * Wraps an ACTION_VIEW intent on a tel: URI, which is "tel:" followed by the given number, in
     * an activity PendingIntent.
     */
    public final PendingIntent createPhoneIntent(Context context, String phoneNumber) {
        // Request code 0 and the same intent give every widget instance one shared PendingIntent,
        // updated in place.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneNumber)), PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(activity, "PendingIntent.getActivit\u2026tent.FLAG_UPDATE_CURRENT)");
        return activity;
    }

    public final void injectDependencies(Context context) {
        PassengerApplication.Companion.getComponent(context).appWidgetComponent().build().inject(this);
    }

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // A new RemoteViews is built for each widget id, and updateAppWidget replaces that
        // widget's whole layout with it rather than merging.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_obp_widget);
        String string = context.getString(R.string.obp_phone_number);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.obp_phone_number)");
        // A click anywhere in obp_container fires the phone intent.
        remoteViews.setOnClickPendingIntent(R.id.obp_container, createPhoneIntent(context, string));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        injectDependencies(context);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The base onUpdate runs first and the loop then does the per-id work, so an empty id
        // array updates nothing.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (
                int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
