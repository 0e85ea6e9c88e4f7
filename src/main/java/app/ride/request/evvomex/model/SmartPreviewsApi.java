package app.ride.request.evvomex.model;

import app.ride.preview.DestinationBottomSheetInfo;

import m.j0.Continuation;

public interface SmartPreviewsApi {

    /**
     * Suspending call: returns the result directly or a suspension marker.
     */
    Object getSmartPreviews(Double latitude, Double longitude, Continuation<? super DestinationBottomSheetInfo> continuation);
}
