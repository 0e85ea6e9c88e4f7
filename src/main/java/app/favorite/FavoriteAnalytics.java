/*
 * Holds the analytics events for favorites. Twelve fixed AnalyticsEvent constants are each created
 * once in the static initializer with only an event name, and plain getters expose them for
 * callers to log. Because the constants are shared instances, every caller logging the same event
 * gets the same object. Only logAddCustomFavoriteEvent creates a fresh event on each call, since
 * its title varies.
 */
package app.favorite;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLoggerKt;

public final class FavoriteAnalytics {

    /**
     * Fields stay null until the static block below runs. That block runs at class initialization,
     * before any getter can be reached, so the getters do not return null.
     */
    public static final AnalyticsEvent selectFavoriteSearchEvent;

    public static final AnalyticsEvent addHomeFavoriteEvent;

    public static final AnalyticsEvent addWorkFavoriteEvent;

    public static final AnalyticsEvent addCustomFavoriteEvent;

    public static final AnalyticsEvent selectFavoriteIconChangeEvent;

    public static final AnalyticsEvent dismissCreateFavoriteBottomSheetDialogEvent;

    public static final AnalyticsEvent favoriteSuggestionShowEvent;

    public static final AnalyticsEvent favoriteSuggestionViewEvent;

    public static final AnalyticsEvent favoriteSuggestionAcceptEvent;

    public static final AnalyticsEvent favoriteSuggestionDeclineEvent;

    public static final AnalyticsEvent favoriteSuggestionRemindLaterEvent;

    /**
     * Named plainly "favorite_suggestion", separate from the shown, view, confirm, decline and
     * remind-later suggestion events above.
     */
    public static final AnalyticsEvent favoriteSuggestionEvent;

    public static final AnalyticsEvent getSelectFavoriteSearchEvent() {
        return selectFavoriteSearchEvent;
    }

    public static final AnalyticsEvent getAddHomeFavoriteEvent() {
        return addHomeFavoriteEvent;
    }

    public static final AnalyticsEvent getAddWorkFavoriteEvent() {
        return addWorkFavoriteEvent;
    }

    public static final AnalyticsEvent getAddCustomFavoriteEvent() {
        return addCustomFavoriteEvent;
    }


    public static final AnalyticsEvent getSelectFavoriteIconChangeEvent() {
        return selectFavoriteIconChangeEvent;
    }


    public static final AnalyticsEvent getDismissCreateFavoriteBottomSheetDialogEvent() {
        return dismissCreateFavoriteBottomSheetDialogEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionShowEvent() {
        return favoriteSuggestionShowEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionViewEvent() {
        return favoriteSuggestionViewEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionAcceptEvent() {
        return favoriteSuggestionAcceptEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionDeclineEvent() {
        return favoriteSuggestionDeclineEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionRemindLaterEvent() {
        return favoriteSuggestionRemindLaterEvent;
    }


    public static final AnalyticsEvent getFavoriteSuggestionEvent() {
        return favoriteSuggestionEvent;
    }

    /**
     * Throws when title is null. Each call logs a new event named "add_favorite_other" that
     * carries a mutable map with the single key "title". This name differs from
     * addCustomFavoriteEvent's "add_favorite_custom", so the two appear under separate names.
     */
    public static final void logAddCustomFavoriteEvent(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        EventLoggerKt.log(
                new AnalyticsEvent("add_favorite_other",
                        MapsKt.mutableMapOf(TuplesKt.to("title", title)), null, null, 12, null));
    }

    static {
        // Every constant passes the same trailing arguments and differs only in its name string.
        selectFavoriteSearchEvent = new AnalyticsEvent("select_favorites_search", null, null, null, 14, null);
        addHomeFavoriteEvent = new AnalyticsEvent("add_favorite_home", null, null, null, 14, null);
        addWorkFavoriteEvent = new AnalyticsEvent("add_favorite_work", null, null, null, 14, null);
        addCustomFavoriteEvent = new AnalyticsEvent("add_favorite_custom", null, null, null, 14, null);
        selectFavoriteIconChangeEvent = new AnalyticsEvent("select_icon_favorite", null, null, null, 14, null);
        // The dismiss event is logged under the name "favorite_cancel", not a name built from the
        // field name.
        dismissCreateFavoriteBottomSheetDialogEvent = new AnalyticsEvent("favorite_cancel", null, null, null, 14, null);
        favoriteSuggestionShowEvent = new AnalyticsEvent("favorite_suggestion_shown", null, null, null, 14, null);
        favoriteSuggestionViewEvent = new AnalyticsEvent("favorite_suggestion_view", null, null, null, 14, null);
        // Accept maps to "favorite_suggestion_confirm". Field names and event names are not kept
        // in step, so search by the string when tracing logged data.
        favoriteSuggestionAcceptEvent = new AnalyticsEvent("favorite_suggestion_confirm", null, null, null, 14, null);
        favoriteSuggestionDeclineEvent = new AnalyticsEvent("favorite_suggestion_decline", null, null, null, 14, null);
        favoriteSuggestionRemindLaterEvent = new AnalyticsEvent("favorite_suggestion_remind_later", null, null, null, 14, null);
        favoriteSuggestionEvent = new AnalyticsEvent("favorite_suggestion", null, null, null, 14, null);
    }
}
