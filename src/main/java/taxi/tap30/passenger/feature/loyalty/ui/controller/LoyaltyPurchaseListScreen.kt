/*
 * Shows the user's loyalty purchase history as a paged list, along with their current loyalty
 * point balance. onViewCreated binds the views, starts observing, calls clearPurchaseList and then
 * requests the first page. Later pages are requested when the load-more scroll listener fires.
 * Each paged state from purchaseHistoryList decides which one of four views is shown: the progress
 * bar, the list, the empty message or the retry button. The same state sets the listener's
 * canLoadMore gate, and loaded rows build up in purchasedItems.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.list.LoadMoreListener
import app.list.addLoadMoreListener
import app.common.resource.Success
import app.core.common.resource.fold
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.model.NavigatorSet
import app.core.passenger.feature.loyalty.R
import app.loyalty.toBundle
import app.loyalty.store.PurchaseHistoryAdapter
import app.loyalty.store.PurchaseHistoryAdapterKt
import app.loyalty.nav.LoyaltyPurchaseActions
import app.loyalty.viewmodel.LoyaltyViewModel
import app.util.toLocaleDigits

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

class LoyaltyPurchaseListScreen : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.screen_loyalty_purchase_list

    override val applyTopMargin: Boolean
        get() = false

    /**
     * sharedViewModel gives the activity-scoped instance, so its purchase list and loyalty state
     * can outlive this fragment.
     */
    private val loyaltyViewModel : LoyaltyViewModel by sharedViewModel()

    private val navigatorSet: NavigatorSet by inject()

    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter
    private lateinit var loadMoreScrollListener: LoadMoreListener

    private lateinit var purchaseHistoryRecycleView : RecyclerView
    private lateinit var initialLoadProgressbar : MaterialProgressBar
    private lateinit var initialEmptyMessage : TextView
    private lateinit var retryBtn : View
    private lateinit var loyaltyScoreTextView: TextView

    private var isFinished = false
    private var isLoading = false

    /**
     * Holds every row loaded so far, across all pages; the adapter always gets this whole list
     * rather than only the newest page.
     */
    var purchasedItems = arrayListOf<LoyaltyPurchasedItem> ()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and loadMoreScrollListener are lateinit and are read by the observer callbacks, so
        // they must be assigned before observePurchaseHistory registers them.
        initViews(view)
        observePurchaseHistory()
        // Because the view model is shared, this call comes before the first fetch so the list
        // does not start from an earlier visit's data.
        loyaltyViewModel.clearPurchaseList()
        loyaltyViewModel.fetchPurchaseHistory()
    }

    private fun initViews(view: View) {
        view.findViewById<Toolbar>(R.id.loyaltyPurchaseListTitleToolbar).apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        initialLoadProgressbar = view.findViewById(R.id.initialLoadProgressbar)
        purchaseHistoryRecycleView = view.findViewById(R.id.purchaseHistoryList)
        initialEmptyMessage = view.findViewById(R.id.initialEmptyMessage)
        retryBtn = view.findViewById(R.id.purchaseRetry)
        loyaltyScoreTextView = view.findViewById(R.id.loyaltyStarTextView)
        // Tapping a row converts that item to a Bundle and navigates to the purchased-item screen;
        // the second callback is left empty.
        purchaseHistoryAdapter = PurchaseHistoryAdapter(purchaseHistoryRecycleView.recycledViewPool,
            {
                findNavController().navigate(LoyaltyPurchaseActions.openLoyaltyPurchasedItem(it.toBundle()))
            }, {
        })

        purchaseHistoryRecycleView.layoutManager = LinearLayoutManager(view.context)
        purchaseHistoryRecycleView.adapter = purchaseHistoryAdapter
        // The returned listener is kept so the observer can switch canLoadMore on and off, which
        // blocks more scroll-triggered requests while a page is loading.
        loadMoreScrollListener = purchaseHistoryRecycleView.addLoadMoreListener {
            loyaltyViewModel.fetchPurchaseHistory()
        }
    }

    /**
     * Fades the progress bar out over 500 ms, then fades the empty message in over 1000 ms.
     * fillAfter keeps the bar transparent until onAnimationEnd sets it to GONE. showRetryButton
     * and showPurchaseHistory use the same fade-out.
     */
    private fun showEmptyMessage() {
        initialLoadProgressbar.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 500
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    initialLoadProgressbar.visibility = View.GONE
                }

                override fun onAnimationStart(p0: Animation?) {

                }
            })
        })

        initialEmptyMessage.visibility = View.VISIBLE
        initialEmptyMessage.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 1000
        })
    }

    /**
     * Besides showing the button, it attaches a click handler that requests the next page from the
     * view model again.
     */
    private fun showRetryButton() {
        initialLoadProgressbar.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 500
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    initialLoadProgressbar.visibility = View.GONE
                }

                override fun onAnimationStart(p0: Animation?) {

                }
            })
        })

        retryBtn.visibility = View.VISIBLE
        retryBtn.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 1000
        })
        retryBtn.setOnClickListener {
            loyaltyViewModel.fetchPurchaseHistory()
        }
    }

    /**
     * Used only for a first page that has rows: it shows the list and passes those rows through
     * appendPurchases.
     */
    private fun showPurchaseHistory(data: List<LoyaltyPurchasedItem>) {
        initialLoadProgressbar.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 500
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    initialLoadProgressbar.visibility = View.GONE
                }

                override fun onAnimationStart(p0: Animation?) {

                }
            })
        })

        purchaseHistoryRecycleView.visibility = View.VISIBLE
        purchaseHistoryRecycleView.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 1000
        })

        appendPurchases(data)
    }

    /**
     * Puts the screen back into its initial loading state, with only the progress bar visible at
     * full opacity. It runs when fold takes the onSuccessFirst branch.
     */
    private fun showLoading(){
        initialLoadProgressbar.visibility = View.VISIBLE
        initialLoadProgressbar.alpha = 1f
        purchaseHistoryRecycleView.visibility = View.GONE
        initialEmptyMessage.visibility = View.GONE
        retryBtn.visibility = View.GONE
    }

    /**
     * For example, a first page of 10 rows followed by a second page of 10 rows means the adapter
     * is handed a 20-row list the second time.
     */
    private fun appendPurchases(purchases: List<LoyaltyPurchasedItem>) {
        purchasedItems.addAll(purchases)
        PurchaseHistoryAdapterKt.changeDataSet(purchaseHistoryAdapter, purchasedItems)
    }

    private fun observePurchaseHistory() {
        loyaltyViewModel.subscribe {
            // The score is updated only when loyalty is a Success whose data is a
            // LoyaltyHomeSuccess; any other state leaves the text as it was.
            if (it.loyalty is Success<*>) {
                ((it.loyalty as Success<*>).data as? LoyaltyHomeSuccess)?.run { loyaltyScoreTextView.text = this.status.point.toLocaleDigits(false) }
            }
        }

        // Paged states: first page (idle, loading, loaded, failed), then next pages (loading, loaded, failed)
        loyaltyViewModel.purchaseHistoryList.observe(viewLifecycleOwner, Observer {
            // Each branch updates the views and the canLoadMore gate. onError shows the retry
            // button and turns loading back on. onStartNext turns load-more off and shows the
            // adapter's footer spinner only if some rows are already listed.
            it.fold(onSuccessNext = {
                    loadMoreScrollListener.canLoadMore = true
                },
                onSuccessFirst = {
                    loadMoreScrollListener.canLoadMore = false
                    showLoading()
                },
                onFinish = { data, requester ->
                    if(data.isNotEmpty()) {
                        // requester decides whether more pages may follow: true keeps load-more
                        // on, while false marks the list finished and stops scroll requests.
                        showPurchaseHistory(data)
                        isFinished = !requester
                        loadMoreScrollListener.canLoadMore = requester
                    } else {
                        // If the first page comes back empty, paging stops and the empty message
                        // takes the progress bar's place.
                        isFinished = true
                        loadMoreScrollListener.canLoadMore = false
                        showEmptyMessage()
                    }
                },
                onError = { _, _ ->
                    showRetryButton()
                    loadMoreScrollListener.canLoadMore = true
                },
                onStartNext = {
                    isLoading = true
                    if(it.isNotEmpty())
                        purchaseHistoryAdapter.showLoading()
                    loadMoreScrollListener.canLoadMore = false
                },
                onFinishNext = { data, page, requester ->
                    if(data.isNotEmpty()) {
                        // A next page with rows is appended to the existing list; an empty next
                        // page marks the list finished. In both cases canLoadMore follows
                        // requester.
                        appendPurchases(data)
                        isFinished = !requester
                    } else
                        isFinished = true

                    isLoading = false
                    loadMoreScrollListener.canLoadMore = requester

                },
                onErrorNext = { data,_,_ ->
                    isLoading = false
                    loadMoreScrollListener.canLoadMore = true
                    if(data.isEmpty()){
                        // When no rows have loaded yet, the full-screen retry button is shown;
                        // otherwise the adapter shows its own retry row beneath the loaded items.
                        showRetryButton()
                    } else
                        purchaseHistoryAdapter.showRetry()
                }
            )}
        )
    }

}
