/*
 * Collects map tuning constants in one place: zoom levels for several views and cutoffs, marker
 * proximity thresholds, animation durations, and two icon sizes converted with getDp.
 */
package app.common.base;

import app.ui.helpers.ViewExtensionsKt;

public final class MapDimensions {
    public static final float carpoolStationClickLocationZoom = 17.0f;
    public static final float carpoolZoom = 13.6f;
    /**
     * Both getDp sizes are computed once when the class loads and are never recomputed.
     */
    public static final int carsSize = ViewExtensionsKt.getDp(56);
    public static final float defaultMapZoom = 15.0f;
    public static final int defaultProximityToShowMarker = 20;
    public static final float destinationZoom = 13.0f;
    public static final float directRideRequestZoom = 18.0f;
    public static final float favoriteLocationCutoff = 9.0f;
    public static final float favoriteLocationZoom = 17.0f;
    public static final MapDimensions INSTANCE = new MapDimensions();
    public static final float mapElementsCutOffZoom = 15.0f;
    public static final int mapMoveToMyInitialAnimationDuration = 500;
    public static final float myLocationMapZoom = 17.0f;
    public static final float neighborhoodZoom = 14.0f;

    public static final float originSuggestionCutOffZoom = 16.0f;
    public static final int originSuggestionProximityToShowMarker = 15;
    public static final int poiItemSize = ViewExtensionsKt.getDp(24);
    public static final int torvaVexAnimationDuration = 250;
    public static final float searchResultZoom = 17.0f;

    /**
     * Called on INSTANCE, these getters return the same static values.
     */
    public final int getCarsSize() {
        return carsSize;
    }

    public final int getPoiItemSize() {
        return poiItemSize;
    }
}
