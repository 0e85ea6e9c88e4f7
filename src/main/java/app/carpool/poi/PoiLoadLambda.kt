/*
 * Runs one POI fetch on the IO dispatcher and emits the outcome as a Result into the flow.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import taxi.tap30.passenger.domain.entity.PoiItem

internal class PoiLoadLambda(
    val stationsLoader: CarpoolStationsLoader,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PoiItem>>>,
        position: Pair<LatLng, Float>,
    ) {
        // A thrown fetch becomes a failure Result, so it reaches onFailure instead of ending the
        // flow.
        runCatching {
            withContext(stationsLoader.viewModel.ioDispatcher()) {
                PoiFetchLambda(position, this@PoiLoadLambda).invoke()
            }
        }.let { collector.emit(it) }
    }
}
