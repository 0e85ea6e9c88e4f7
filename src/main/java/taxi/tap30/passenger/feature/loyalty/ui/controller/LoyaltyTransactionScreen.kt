/*
 * Shows the passenger's loyalty transaction history as a paged list, along with the current star
 * points and a link to the star guide. On view creation the screen logs a visit event and
 * subscribes to the transaction view model's state. It then fills the star count from the shared
 * loyalty home state, wires the back and guide taps, and builds the recycler. Paging runs in a
 * loop: the load-more scroll listener turns itself off and asks the view model for more, and each
 * new state turns it back on and updates the adapter's list, loading row or retry row.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.list.LoadMoreListener
import app.list.addLoadMoreListener
import app.common.resource.PagedDataError
import app.common.resource.PagedDataError as PagedDataFailure
import app.common.resource.PagedDataLoaded as PagedDataLoadMoreSuccess
import app.common.resource.PagedDataLoading
import app.common.resource.PagedDataLoaded as PagedDataSuccess
import app.common.resource.Success
import app.analytics.EventLoggerKt.log
import app.loyalty.LoyaltyEvents
import app.core.passenger.feature.loyalty.R
import app.loyalty.store.RideSpecBase
import app.loyalty.store.TransactionListAdapter
import app.loyalty.nav.LoyaltyNavActions
import app.loyalty.viewmodel.LoyaltyTransactionViewModel
import app.loyalty.viewmodel.LoyaltyViewModel
import app.util.toLocaleDigits

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.LoyaltyPointNto
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.SeasonNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

internal class LoyaltyTransactionScreen : BaseFragment() {

    override val layoutId = R.layout.screen_loyalty_transactions

    override val applyTopMargin = false

    /**
     * Source of the paged transaction state and of the season list that the star guide needs.
     */
    private val transactionsViewModel: LoyaltyTransactionViewModel by inject()

    /**
     * Activity-scoped through sharedViewModel, so this screen reads the same loyalty home state as
     * other fragments that share the activity.
     */
    private val loyaltyHomeViewModel: LoyaltyViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log(LoyaltyEvents.getLoyaltyScoreVisitEvent())

        observeTransactions()

        bindStarPoints(view.findViewById<AppCompatTextView>(R.id.loyaltyTransactionsStarTextView))

        setupBackButton(view.findViewById(R.id.loyaltyTransactionsToolbarBack))

        view.findViewById<ConstraintLayout>(R.id.loyaltyTransactionsStarGuideConstraintLayout)
            .setOnClickListener {
                openStarGuide()
            }

        setupRecyclerView(view.findViewById(R.id.LoyaltyTransactionsRecyclerView))
    }

    /**
     * Assigned in setupRecyclerView; the state observer rewrites its canLoadMore flag on every
     * state.
     */
    lateinit var loadMoreScrollListener: LoadMoreListener

    /**
     * Navigation happens only while the season list is a Success. Any other state makes the tap do
     * nothing, with no retry or message.
     */
    private fun openStarGuide() {

        val seasonResource = transactionsViewModel.seasonListLiveData.value

        if (seasonResource is Success) {

            findNavController().navigate(
                LoyaltyNavActions.openLoyaltyStarGuide(
                    seasons = LoyaltySeasonsNto(
                        seasons = seasonResource.data!!.map {
                            // Each season is copied field by field into its navigation model, with
                            // the id unwrapped to its inner id value.
                            SeasonNto(
                                title = it.title,
                                endDate = it.endDate,
                                tier = it.tier,
                                id = it.id.id,
                                point = LoyaltyPointNto(
                                    amount = it.point.amount,
                                    expirationDate = it.point.expirationDate
                                ),
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * The point is null when the loyalty data is not a LoyaltyHomeSuccess or when status or point
     * is null; in that case the text view keeps whatever text it already has.
     */
    private fun bindStarPoints(view: TextView) {
        val starPoint =
            (loyaltyHomeViewModel
                .currentState
                .loyalty.data as? LoyaltyHomeSuccess)
                ?.status
                ?.point

        starPoint?.let {
            view.text = starPoint.toLocaleDigits(false)
        }
    }

    private fun setupRecyclerView(recycler: RecyclerView) {

        // The adapter's callback also calls loadTransactions, so retry and load-more go through
        // the same view model call.
        loyaltyTransActionAdapter = TransactionListAdapter { loadTransactions() }

        recycler.adapter = loyaltyTransActionAdapter

        recycler.layoutManager = LinearLayoutManager(
            context
        )

        // Fires when scrolling nears the end of the list; the returned listener is kept so the
        // observer can switch it on and off.
        loadMoreScrollListener = recycler.addLoadMoreListener {
            // Block further load-more requests until the next state re-enables them
            it.canLoadMore = false
            loadTransactions()
        }
    }

    private lateinit var loyaltyTransActionAdapter: TransactionListAdapter

    private fun observeTransactions() {
        transactionsViewModel.subscribe { state ->

            loadMoreScrollListener.canLoadMore = canLoadMore(state.seasonId.id)

            // canLoadMore is first set from whether the state has a season id. The success,
            // failure and load-more branches then set it to true. So only Loading keeps the
            // season-based value, which means a screen with no season id cannot page while a load
            // is in progress.
            when (state.transactionItems) {
                is PagedDataSuccess -> {
                    loadMoreScrollListener.canLoadMore = true
                    hideLoading()
                    hideRetry()
                    // Passes the whole accumulated page data to the adapter each time rather than
                    // just the newly loaded page.
                    showTransactions(
                        list = state.transactionItems.data
                    )
                }
                is PagedDataLoading -> {
                    showLoading()
                    hideRetry()
                }
                is PagedDataFailure -> {
                    // Turning paging back on after a failure lets a scroll near the end trigger
                    // another attempt, in addition to the retry row.
                    loadMoreScrollListener.canLoadMore = true
                    hideLoading()
                    showRetry()
                }
                is PagedDataError -> {
                    loadMoreScrollListener.canLoadMore = true
                    hideLoading()
                    showRetry()
                }
                is PagedDataLoadMoreSuccess -> {
                    loadMoreScrollListener.canLoadMore = true
                    hideLoading()
                    hideRetry()
                    showTransactions(
                        list = state.transactionItems.data
                    )
                }
            }
        }
    }

    private fun setupBackButton(backView: ImageView) {
        backView.setOnClickListener {
            // Returns to the previous destination without passing a result.
            findNavController().popBackStack()
        }
    }

    private fun showTransactions(list: List<RideSpecBase>) {
        loyaltyTransActionAdapter.setItemsAndNotify(list)
    }

    private fun showLoading() {
        loyaltyTransActionAdapter.showLoading()
    }

    private fun hideLoading() {
        loyaltyTransActionAdapter.hideLoading()
    }

    private fun showRetry() {
        loyaltyTransActionAdapter.showRetry()
    }

    private fun hideRetry() {
        loyaltyTransActionAdapter.hideRetry()
    }

    private fun loadTransactions() {
        transactionsViewModel.loadTransactions()
    }

    /**
     * Returns true whenever a season id is present, whatever its value.
     */
    private fun canLoadMore(seasonId: String?): Boolean {
        return seasonId != null
    }

    companion object {
    }
}
