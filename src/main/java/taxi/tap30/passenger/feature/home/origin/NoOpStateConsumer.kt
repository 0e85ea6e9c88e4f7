/*
 * A HomeViewModel HomeState callback that does nothing with each state.
 */
package taxi.tap30.passenger.feature.home.origin

import app.home.viewmodel.HomeViewModel

object NoOpStateConsumer : (HomeViewModel.HomeState) -> Unit {
    override fun invoke(it: HomeViewModel.HomeState) {}
}
