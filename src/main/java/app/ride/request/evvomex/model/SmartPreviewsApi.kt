package app.ride.request.evvomex.model

import app.ride.preview.DestinationBottomSheetInfo

interface SmartPreviewsApi {

    /**
     * Suspending call: resumes with the previews, favorites and suggested origins.
     */
    suspend fun getSmartPreviews(latitude: Double?, longitude: Double?): DestinationBottomSheetInfo
}
