/*
 * A background job service that receives widget-update requests. Callers use updateWidget, which
 * builds an intent carrying the update action and a WidgetMode name and queues it with
 * JobIntentService under job id 3. On the worker thread, onHandleWork injects dependencies, then
 * handleIntent parses the mode and passes it to updateWidgets. smartLocationRepository is filled
 * by injection, and its getter throws if it is read before that.
 */
package taxi.tap30.passenger.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PassengerApplication;

import app.suggestion.SuggestionApi;

public final class FavoriteListWidgetService extends JobIntentService {
    public static final FavoriteListWidgetService.Companion Companion = new FavoriteListWidgetService.Companion(null);
    public SuggestionApi smartLocationRepository;

    public enum WidgetMode {
        LIGHT,
        DARK,
        ALL
    }

    public final void injectDependencies(Context context) {
        PassengerApplication.Companion.getComponent(context).serviceComponent().build().inject(this);
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        // An intent with a missing or different action is ignored. The hash comparison runs before
        // equals, and both must pass.
        if (action != null && action.hashCode() == -1934980642 && action.equals("taxi.tap30.passenger.service.action.ACTION_UPDATE_WIDGET")) {
            // The mode travels as an enum name. A missing extra throws at the null check, and an
            // unknown name makes valueOf throw IllegalArgumentException.
            String stringExtra = intent.getStringExtra("taxi.tap30.passenger.service.extra.EXTRA_MODE");
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(EXTRA_MODE)");
            updateWidgets(WidgetMode.valueOf(stringExtra));
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Injection runs on every job, so the repository is set before the intent is handled.
        injectDependencies(this);
        handleIntent(intent);
    }

    public final SuggestionApi getSmartLocationRepository() {
        SuggestionApi suggestionApi = this.smartLocationRepository;
        if (suggestionApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartLocationRepository");
        }
        return suggestionApi;
    }

    public final void setSmartLocationRepository(SuggestionApi suggestionApi) {
        Intrinsics.checkNotNullParameter(suggestionApi, "<set-?>");
        this.smartLocationRepository = suggestionApi;
    }

    public static final void updateWidget(Context context, WidgetMode widgetMode) {
        Companion.updateWidget(context, widgetMode);
    }

    public final void updateWidgets(WidgetMode widgetMode) {
    }

    public static final class Companion {
        public Companion() {
        }

        public final void enqueueWork(Context context, Intent intent) {
            // JobIntentService needs one fixed job id per service class; 3 here differs from the 4
            // used by FavoriteSollaNorService.
            JobIntentService.enqueueWork(context, FavoriteListWidgetService.class, 3, intent);
        }

        public final void updateWidget(Context context, WidgetMode widgetMode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FavoriteListWidgetService.class);
            intent.setAction("taxi.tap30.passenger.service.action.ACTION_UPDATE_WIDGET");
            intent.putExtra("taxi.tap30.passenger.service.extra.EXTRA_MODE",
                    (widgetMode == null ? WidgetMode.ALL : widgetMode).name());
            FavoriteListWidgetService.Companion.enqueueWork(context, intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
