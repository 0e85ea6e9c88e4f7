/*
 * Shows a paged list of adventures from a view model and switches between loading, empty, retry
 * and list views. bindViews wires the views, builds the adapter and attaches a scroll listener.
 * observeState then turns each state of the list result into visibility changes, adapter row
 * changes and updates to two flags. The flags isLoading and isFinished gate loads triggered by
 * scrolling. Every branch of the state fold also sets the listener's canLoadMore, so each new
 * state decides whether scrolling may request more.
 */
package taxi.tap30.passenger.feature.promotion.adventure.list

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.data.fold
import app.list.LoadMoreListener
import app.list.addLoadMoreListener
import app.carpool.navigation.AdventureActions as AdventureDirections
import app.promotion.adventure.list.AdventureListAdapter
import app.promotion.adventure.list.AdventureViewModel
import app.promotion.adventure.list.AdventureListMapper
import app.carpool.navigation.AdventureActions
import app.adventure.navigation.RewardScreenNavigator
import app.loyalty.model.NavigatorSet
import app.util.setVisible
import kotlinx.android.synthetic.main.screen_adventure.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.Adventure
import taxi.tap30.passenger.play.R

/**
 * The ui for showing adventure list.
 */
class AdventureScreen : BaseFragment(), RewardScreenNavigator {
    override val applyTopMargin: Boolean
        get() = false

    private lateinit var toolbar: Toolbar
    private lateinit var adventureTextView: TextView
    private lateinit var adventureListRecyclerView: RecyclerView
    private lateinit var adventureListLoadingProgressBar: ProgressBar
    private lateinit var retryButton: View
    private lateinit var listIsEmptyTextView: TextView
    private lateinit var loadMoreScrollListener: LoadMoreListener
    private lateinit var adventureAdapter: AdventureListAdapter
    /**
     * Set to true only when a load-more starts. It is cleared when a load-more succeeds with items
     * or fails, and it blocks scroll-triggered loads in the meantime.
     */
    private var isLoading = false
    /**
     * Holds the inverse of the last successful page's hasMore flag. For example, a page reporting
     * hasMore = false sets it to true, and scrolling then stops requesting data.
     */
    private var isFinished = false

    private val rootStore: NavigatorSet by inject()
    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so fragments of that
     * activity that ask for the same type get the same state.
     */
    private val adventureViewModel by sharedViewModel<AdventureViewModel>()


    override val layoutId: Int = R.layout.screen_adventure

    override fun navigateToRewardScreen() {
        val action = AdventureActions.actionOpenRewardScreen()
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // bindViews must run first, because the subscription callbacks read lateinit fields such
        // as loadMoreScrollListener and adventureAdapter. Reading them before assignment throws
        // UninitializedPropertyAccessException.
        observeState()
        hideKeyboard()
    }

    private fun bindViews(view: View) {
        listIsEmptyTextView = view.adventureListEmpty
        retryButton = view.adventureListRetryBtn
        adventureListLoadingProgressBar = view.adventureListLoadingProgressBar
        adventureListRecyclerView = view.adventureListRecyclerView
        adventureTextView = view.adventureTextView
        toolbar = view.controllerToolbar

        toolbar.setNavigationOnClickListener { pressBackOnActivity() }

        retryButton.setOnClickListener {
            adventureViewModel.retryAdventureList()
        }

        // The adventure callback opens the details screen for the clicked item. The last callback
        // calls loadMoreAdventures directly, without the isLoading/isFinished check that
        // scroll-triggered loads go through.
        adventureAdapter = AdventureListAdapter(
            adventureListRecyclerView.recycledViewPool,
            { adventure ->
                val action = AdventureDirections.actionOpenAdventureDetailsScreen(adventure)
                findNavController().navigate(action)
            },
            { adventureViewModel.loadMoreAdventures() }
        )

        adventureListRecyclerView.layoutManager = LinearLayoutManager(view.context)
        adventureListRecyclerView.adapter = adventureAdapter

        // The returned listener is kept so that observeState can toggle its canLoadMore flag as
        // states change.
        loadMoreScrollListener = adventureListRecyclerView.addLoadMoreListener { loadMoreIfAvailable() }
    }

    private fun loadMoreIfAvailable() {
        // Both flags must be false. While a load-more is in flight, or once the last page has
        // arrived, repeated scroll events do nothing.
        if (!isLoading && !isFinished) {
            adventureViewModel.loadMoreAdventures()
        }
    }

    private fun observeState() {
        adventureViewModel.subscribe {
            // fold runs exactly one of these callbacks, chosen by the current state of the list
            // result.
            it.adventureList.fold(
                onUninitialized = {
                    loadMoreScrollListener.canLoadMore = true
                },
                onLoading = {
                    loadMoreScrollListener.canLoadMore = false
                    showLoadingState()
                },
                onSuccess = { adventures, hasMoreAdventures ->
                    if (adventures.isNotEmpty()) {
                        showList(adventures)
                        isFinished = !hasMoreAdventures
                    } else {
                        showEmptyState()
                    }
                    loadMoreScrollListener.canLoadMore = hasMoreAdventures
                },
                onFail = { _, _ ->
                    showRetryState()
                    loadMoreScrollListener.canLoadMore = true
                },
                onLoadMoreUninitialized = { adventures ->
                    isLoading = true
                    if (adventures.isNotEmpty()) {
                        // The inline loading row is added only when items are already shown. An
                        // empty list gets no footer row.
                        adventureAdapter.showLoading()
                    }
                    loadMoreScrollListener.canLoadMore = false
                },
                onLoadMoreSuccess = { adventures, _, hasMoreAdventures ->
                    if (adventures.isNotEmpty()) {
                        showList(adventures)
                        isLoading = false
                        isFinished = !hasMoreAdventures
                    } else {
                        // A load-more that returns no items falls back to the full-screen empty
                        // message and removes all adapter rows.
                        showEmptyState()
                        adventureAdapter.hideAll()
                    }
                    loadMoreScrollListener.canLoadMore = hasMoreAdventures
                },
                onLoadMoreFail = { adventures, _, _ ->
                    isLoading = false
                    loadMoreScrollListener.canLoadMore = true
                    if (adventures.isEmpty()) {
                        // With nothing loaded, the full-screen retry button is shown. Otherwise
                        // the adapter shows an inline retry row so the loaded items stay visible.
                        showRetryState()
                    } else {
                        adventureAdapter.showRetry()
                    }
                }
            )
        }
    }

    private fun showLoadingState() {
        listIsEmptyTextView.setVisible(false)
        retryButton.setVisible(false)
        adventureListLoadingProgressBar.setVisible(true)
    }

    private fun showList(adventures: List<Adventure>) {
        // The header text is only ever made visible here. The other state methods leave it
        // unchanged, so it stays shown after the first list.
        adventureTextView.setVisible(true)
        listIsEmptyTextView.setVisible(false)
        retryButton.setVisible(false)
        adventureListLoadingProgressBar.setVisible(false)
        updateAdapterData(adventures)
    }

    private fun showEmptyState() {
        listIsEmptyTextView.setVisible(true)
        retryButton.setVisible(false)
        adventureListLoadingProgressBar.setVisible(false)
    }

    private fun showRetryState() {
        listIsEmptyTextView.setVisible(false)
        retryButton.setVisible(true)
        adventureListLoadingProgressBar.setVisible(false)
    }

    private fun updateAdapterData(adventures: List<Adventure>) {
        AdventureListMapper.changeDataSet(adventureAdapter, adventures)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden both when the view is created and when the screen pauses, so it
        // is not left open while leaving this screen.
        hideKeyboard()
    }
}
