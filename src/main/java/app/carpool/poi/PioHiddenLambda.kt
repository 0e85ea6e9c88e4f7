/*
 * Switches the POI entry off by posting the Hidden state.
 */
package app.carpool.poi

internal class PioHiddenLambda(
    private val viewModel: PoiViewModel,
) {
    operator fun invoke() {
        viewModel.pioVisibilityLiveData.value = PoiViewModel.PoiVisibility.Hidden
    }
}
