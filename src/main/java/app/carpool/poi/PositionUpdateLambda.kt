/*
 * Updates circle and chip-circle state for a camera position, printing any exception instead of
 * rethrowing it.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng

internal class PositionUpdateLambda(
    private val viewModel: PoiViewModel,
) {
    operator fun invoke(position: Pair<LatLng, Float>) {
        runCatching {
            // If this call throws, the chip-circle update is skipped.
            viewModel.updateInsideCircle(position.first, position.second)
            viewModel.updateInsideChipCircle(position.first, position.second)
        }.onFailure(Throwable::printStackTrace)
    }
}
