/*
 * Publishes a Visible state built from the near POI config's title and icon URLs.
 */
package app.carpool.poi

import taxi.tap30.passenger.domain.entity.NearPoiConfig

internal class PioVisibleLambda(
    private val viewModel: PoiViewModel,
    private val config: NearPoiConfig,
) {
    operator fun invoke() {
        // The unnamed fourth argument is passed as false on every call.
        viewModel.pioVisibilityLiveData.value =
            PoiViewModel.PoiVisibility.Visible(
                title = config.title,
                activeIconUrl = config.activeIconUrl,
                defaultIconUrl = config.defaultIconUrl,
                false,
            )
    }
}
