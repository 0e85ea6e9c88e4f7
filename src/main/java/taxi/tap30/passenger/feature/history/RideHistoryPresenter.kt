/*
 * Connects the ride history view model to a passive view. observe subscribes for the owner's
 * lifecycle, and attachView and detachView swap the view in and out. Every state change and every
 * attach funnels into render, which sets the view up once, toggles loading, maps the loaded rides
 * into entries and tells the load-more listener whether more pages remain. Clicks on an entry are
 * forwarded to the view's navigation.
 */
package taxi.tap30.passenger.feature.history

import androidx.lifecycle.LifecycleOwner
import app.common.resource.PageRange
import app.common.resource.hasMorePages
import app.common.resource.isLoading
import app.list.LoadMoreListener
import app.model.history.RideHistoryEntry
import app.ride.history.RideHistoryMapper
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.TimeEpoch
import app.ridehistory.RideHistoryViewModel as RideHistoryListViewModel

/** The rides the ride history list shows, one entry per loaded ride. */
data class RideHistoryViewModel(val history: List<RideHistoryEntry>)

/**
 * Drives the ride history controller from the ride history view model, which looks up the current
 * ride, pages the history and reports errors.
 */
class RideHistoryPresenter(private val viewModel: RideHistoryListViewModel, private val mapper: RideHistoryMapper) {

    /**
     * Null between detachView and the next attachView. State changes in that gap are not drawn and
     * are redrawn on the next attach, but errors in that gap are lost.
     */
    private var view: RideHistoryPresenterView? = null
    /**
     * attachView resets this flag for a new view, so each new view gets setUpView exactly once; a
     * reattached view keeps its setup.
     */
    private var viewSetUp = false
    private var loadManager: LoadMoreListener? = null

    fun observe(owner: LifecycleOwner) {
        viewModel.observe(owner) { render() }
        viewModel.rideHistoryErrorLiveData().observe(owner) { view?.showErrorMessage(it) }
    }

    fun attachView(view: RideHistoryPresenterView, newView: Boolean) {
        this.view = view
        if (newView) viewSetUp = false
        render()
    }

    fun detachView() {
        view = null
    }

    /** The view is set up once the current ride is known, which the view model settles before the first page. */
    private fun render() {
        val view = view ?: return
        val history = viewModel.currentState.rideHistory
        if (!viewSetUp) {
            // While the history is still a PageRange, nothing is drawn at all, not even loading,
            // until setup has happened.
            if (history is PageRange) return
            viewSetUp = true
            view.setUpView(viewModel.currentState.ride.data)
        }
        if (history.isLoading) view.showLoading() else view.hideLoading()
        history.data?.let { view.showHistory(RideHistoryViewModel(mapper.apply(it))) }
        // loadManager is null until loadManagerConfigured runs, and that method sets the flag
        // itself so it is correct from the start.
        loadManager?.canLoadMore = history.hasMorePages()
    }

    fun loadMore() {
        viewModel.loadMore()
    }

    fun loadManagerConfigured(loadManager: LoadMoreListener) {
        this.loadManager = loadManager
        loadManager.canLoadMore = viewModel.currentState.rideHistory.hasMorePages()
    }

    fun onGoToDetailsClicked(rideHistory: RideHistory) {
        view?.navigateToRideHistoryDetails(rideHistory)
    }

    fun onGoToSendingTicket(rideHistory: RideHistory) {
        view?.navigateToSendingTicket(rideHistory.id, rideHistory.createdAt)
    }

    interface RideHistoryPresenterView {
        fun setUpView(ride: Ride?)
        fun showLoading()
        fun hideLoading()
        fun showHistory(viewModel: RideHistoryViewModel)
        fun showErrorMessage(message: String)
        fun navigateToRideHistoryDetails(rideHistory: RideHistory)
        fun navigateToSendingTicket(rideId: RideId, rideTicketDate: TimeEpoch)
    }
}
