/*
 * Receives broadcasts for a home-screen app widget and forwards the widget's enable event to a
 * FavoriteWidgetPresenter. Every broadcast passes through onReceive, which builds a presenter
 * before the AppWidgetProvider base class dispatches to onEnabled and the other callbacks. Only
 * onEnabled adds behaviour; the other overrides just call the base class.
 */
package taxi.tap30.passenger.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.presenter.FavoriteWidgetPresenter;

public final class FavoriteAppWidgetBroadCastReceiver extends AppWidgetProvider {
    private final void inject(Context context) {
        // The presenter gets the application context, which outlives this single broadcast, and
        // each call replaces any earlier presenter with a new one.
        this.presenter = new FavoriteWidgetPresenter(context.getApplicationContext());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // The field is set only by inject in onReceive, so a call to onEnabled that did not come
        // through onReceive throws here instead of dereferencing null.
        FavoriteWidgetPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.onWidgetEnabled();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.throwNpe();
        }

        // Injection must come before super.onReceive, because the base class dispatches to
        // onEnabled from there and onEnabled needs the presenter.
        this.inject((Context) context);
        super.onReceive(context, intent);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


    /**
     * Public and mutable; inject overwrites it on each broadcast.
     */
    public FavoriteWidgetPresenter presenter;
}
