/*
 * Requests HAMSAFAR POIs around the camera target, reaching the view model through the loader
 * chain.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.PoiCategory

internal class PoiFetchLambda(
    private val position: Pair<LatLng, Float>,
    private val stationsLoader: PoiLoadLambda,
) {
    suspend operator fun invoke() =
        stationsLoader
            .stationsLoader
            .viewModel
            .run {
                // The radius is the cached carpool distance, or 6000.0 when the config, its
                // carpool section or the distance is null; the position's Float is unused.
                poiRepository.getPoi(
                    position.first,
                    appRepository.getCachedAppConfig()?.carpoolConfig?.distance?.toDouble()
                        ?: 6000.0,
                    listOf(PoiCategory.HAMSAFAR),
                    getPoiId(),
                )
            }
}
