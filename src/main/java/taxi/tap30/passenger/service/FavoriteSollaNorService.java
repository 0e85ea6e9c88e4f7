/*
 * A background job service that keeps favorite-location home-screen widgets in step with a
 * SollaNorRepository. Static helpers build intents with an action and extras and queue them under
 * job id 4. On the worker thread, onHandleWork injects the repository, then handleIntent
 * dispatches on the action: delete by widget id, delete by smart-location id, save and draw one
 * widget, or redraw all stored ones. Repository calls block the worker thread, and their failures
 * are printed and swallowed, so a failed job leaves the widgets as they were.
 */
package taxi.tap30.passenger.service;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.MainActivity;
import taxi.tap30.passenger.PassengerApplication;
import taxi.tap30.passenger.domain.entity.SollaNorEntity;
import taxi.tap30.passenger.play.R;

import app.credit.repository.SollaNorRepository;
import favorite.icon.FavoriteIconMapper;

public final class FavoriteSollaNorService extends JobIntentService {
    public static final FavoriteSollaNorService.Companion Companion = new FavoriteSollaNorService.Companion(null);
    /**
     * Set by injection or by setWidgetRepository; getWidgetRepository throws until then.
     */
    public SollaNorRepository widgetRepository;

    /**
     * Blocks until the repository's completable finishes. Any error, including an uninjected
     * repository, is caught inside the try and only printed. The on-screen widget view is not
     * changed here.
     */
    public final void deleteWidget(int i) {
        try {
            getWidgetRepository().deleteSollaNor(i).blockingAwait();
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Same blocking and error handling as deleteWidget, but keyed by smart-location id instead of
     * widget id.
     */
    public final void deleteWidgetsBySmartLocationId(int i) {
        try {
            getWidgetRepository().deleteSollaNorBySmartLocationId(i).blockingAwait();
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    public final SollaNorRepository getWidgetRepository() {
        SollaNorRepository sollaNorRepository = this.widgetRepository;
        if (sollaNorRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
        }
        return sollaNorRepository;
    }

    public final void injectDependencies(Context context) {
        PassengerApplication.Companion.getComponent(context).serviceComponent().build().inject(this);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process get it.
     * They find the widget id under widget_id.
     */
    public final void notifyWidgetConfigured(int i) {
        Intent intent = new Intent();
        intent.setAction("widget_configuration_action");
        intent.putExtra("widget_id", i);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "taxi.tap30.passenger.service.action.ACTION_DELETE_WIDGET_BY_SMART_LOCATION":
                    // A missing extra reads as 0, and that 0 is passed on as the id.
                    deleteWidgetsBySmartLocationId(intent.getIntExtra("EXTRA_SMART_LOCATION_ID", 0));
                    return;
                case "taxi.tap30.passenger.service.action.ACTION_SAVE_WIDGET":
                    // The key must match the extra written by saveSollaNor. A missing entity
                    // throws here.
                    Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_WIDGET_TITLE");
                    Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(EXTRA_WIDGET_FAV_MODEL)");
                    saveWidget((SollaNorEntity) parcelableExtra);
                    return;
                case "taxi.tap30.passenger.service.action.ACTION_DELETE_WIDGET":
                    // As above, a missing widget id reads as 0.
                    deleteWidget(intent.getIntExtra("EXTRA_WIDGET_ID", 0));
                    return;
                case "taxi.tap30.passenger.service.action.ACTION_UPDATE_WIDGETS":
                    updateAllWidgets();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Injection comes before dispatch because every branch except save goes through the
        // repository.
        injectDependencies(this);
        handleIntent(intent);
    }

    public final void updateWidget(SollaNorEntity sollaNorEntity) {
        // Rebuilds the whole widget view from the entity each time: an icon mapped from the
        // entity's icon id, the title text, and a tap target.
        AppWidgetManager instance = AppWidgetManager.getInstance(getApplicationContext());
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_widget_favorite);
        remoteViews.setImageViewResource(R.id.favorite_address_icon_img, FavoriteIconMapper.INSTANCE.mapFavoriteIconToResource(sollaNorEntity.getIconId()));
        remoteViews.setTextViewText(R.id.tv_appwidget_location, sollaNorEntity.getTitle());
        // Request code 0 with FLAG_UPDATE_CURRENT makes all widgets share one PendingIntent,
        // updated in place. It opens MainActivity and carries no per-widget data.
        remoteViews.setOnClickPendingIntent(R.id.favorite_shortcut_container, PendingIntent.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        // The entity id is used as the app-widget id, so it must be the id the widget host
        // assigned.
        instance.updateAppWidget(sollaNorEntity.getId(), remoteViews);
    }

    public final void updateAllWidgets() {
        try {
            // blockingGet waits on the worker thread, and a null list does nothing. An exception
            // part-way through ends the loop, so widgets after the failing one keep their old
            // views.
            Iterable iterable = (List) getWidgetRepository().getAllShortcutWidgets().blockingGet();
            if (iterable != null) {
                for (SollaNorEntity entity : (Iterable<SollaNorEntity>) iterable) {
                    updateWidget(entity);
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * The widget is drawn before the configured broadcast goes out, so receivers are notified only
     * after the view is set. Nothing here writes the entity to the repository.
     */
    public final void saveWidget(SollaNorEntity sollaNorEntity) {
        updateWidget(sollaNorEntity);
        notifyWidgetConfigured(sollaNorEntity.getId());
    }

    /**
     * These static entry points forward to Companion, so Java callers need no Companion reference.
     * Each one only queues work and returns before that work runs.
     */
    public static final void deleteSollaNor(Context context, int i) {
        Companion.deleteSollaNor(context, i);
    }

    public static final void deleteWidgetBySmartLocationId(Context context, int i) {
        Companion.deleteWidgetBySmartLocationId(context, i);
    }

    public static final void saveSollaNor(Context context, SollaNorEntity sollaNorEntity) {
        Companion.saveSollaNor(context, sollaNorEntity);
    }

    public static final void updateShortcutWidgets(Context context) {
        Companion.updateShortcutWidgets(context);
    }

    public final void setWidgetRepository(SollaNorRepository sollaNorRepository) {
        Intrinsics.checkNotNullParameter(sollaNorRepository, "<set-?>");
        this.widgetRepository = sollaNorRepository;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void enqueueWork(Context context, Intent intent) {
            // Job id 4 must stay the same for every enqueue of this service.
            JobIntentService.enqueueWork(context, FavoriteSollaNorService.class, 4, intent);
        }

        public final void deleteSollaNor(Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FavoriteSollaNorService.class);
            intent.setAction("taxi.tap30.passenger.service.action.ACTION_DELETE_WIDGET");
            intent.putExtra("EXTRA_WIDGET_ID", i);
            enqueueWork(context, intent);
        }

        public final void deleteWidgetBySmartLocationId(Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FavoriteSollaNorService.class);
            intent.setAction("taxi.tap30.passenger.service.action.ACTION_DELETE_WIDGET_BY_SMART_LOCATION");
            intent.putExtra("EXTRA_SMART_LOCATION_ID", i);
            enqueueWork(context, intent);
        }

        public final void saveSollaNor(Context context, SollaNorEntity sollaNorEntity) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sollaNorEntity, "sollaNorEntity");
            Intent intent = new Intent(context, FavoriteSollaNorService.class);
            intent.setAction("taxi.tap30.passenger.service.action.ACTION_SAVE_WIDGET");
            // Sends the whole entity as a Parcelable under the key that handleIntent reads for
            // saves.
            intent.putExtra("EXTRA_WIDGET_TITLE", sollaNorEntity);
            enqueueWork(context, intent);
        }

        public final void updateShortcutWidgets(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FavoriteSollaNorService.class);
            // No extras: the worker redraws every widget the repository returns.
            intent.setAction("taxi.tap30.passenger.service.action.ACTION_UPDATE_WIDGETS");
            enqueueWork(context, intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
