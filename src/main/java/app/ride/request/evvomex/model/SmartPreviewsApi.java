package app.ride.request.evvomex.model;

import app.ride.preview.DestinationBottomSheetInfo;

import kotlin.coroutines.Continuation;

public interface SmartPreviewsApi {

    /**
     * Suspending call: returns the result directly or a suspension marker.
     */
    Object getSmartPreviews(Double latitude, Double longitude, Continuation<? super DestinationBottomSheetInfo> continuation);
}
