package app.carpool.poi

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Shows or hides the POI entry from the near POI config, then updates the circles on each camera move
 */
internal class LoadPoisCoroutine(
    private val viewModel: PoiViewModel,
) {
    /**
     * This suspends for as long as the camera channel is collected, so it does not return after
     * the visibility step.
     */
    suspend operator fun invoke() {
        // update visibility state
        viewModel
            .appRepository
            .getCachedAppConfig()
            ?.nearPoiConfig
            .also { config ->
                if (config == null) {
                    withContext(viewModel.uiDispatcher()) {
                        PioHiddenLambda(viewModel).invoke()
                    }
                } else {
                    withContext(viewModel.uiDispatcher()) {
                        PioVisibleLambda(viewModel, config).invoke()
                    }
                    // Tracking starts only when a near POI config exists.
                    viewModel.startTracking()
                }
            }

        // update circle in camera move
        viewModel.cameraPositionChannel.asFlow()
            .debounce(10)
            .collectLatest {
                // The short 10 ms debounce keeps the inside-circle state close to the live camera
                // position.
                PositionUpdateLambda(viewModel)(it)
            }
    }
}
