package taxi.tap30.passenger.feature.history

import app.ridehistory.RideHistoryViewModel
import javax.inject.Provider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.passenger.ui.controller.RideHistoryController

/**
 * Gives the ride history controller its presenter (from the factory, or over the controller's own
 * view model store) and passes each new view and its attach and detach on to it.
 */
class ViewAttachHelper {
    private var presenter: RideHistoryPresenter? = null
    private var newView = false

    fun initialize(controller: RideHistoryController, factory: Provider<RideHistoryPresenter>?) {
        val presenter = presenter ?: (factory?.get() ?: RideHistoryPresenter(
            getKoin().getViewModel(null, { ViewModelOwner.from(controller) }, RideHistoryViewModel::class, null), getKoin().get()
        )).also { presenter = it; controller.presenter = it }
        // The controller's lifecycle ends with each view, so every new view is observed again.
        presenter.observe(controller)
        newView = true
    }

    fun attachView(view: RideHistoryPresenter.RideHistoryPresenterView) {
        presenter?.attachView(view, newView)
        newView = false
    }

    fun detachView() {
        presenter?.detachView()
    }

    @Suppress("UNUSED_PARAMETER")
    fun destroy(controller: RideHistoryController) {
        presenter = null
    }
}
