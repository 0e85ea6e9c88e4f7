/*
 * Shows a paged list of credit history entries for the user. onViewCreated builds the adapter and
 * attaches an endless-scroll listener that asks the view model for more data. It then subscribes
 * to the view model's state. Each state emission toggles the progress bar and passes mapped
 * entries to the adapter. It also shows the empty message, shows or hides the retry button with an
 * error toast, and tells the scroll listener whether more pages remain. onAttach wires the
 * toolbar's back navigation.
 */
package app.creditHistory

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.common.base.EndlessScrollListener
import app.common.resource.ErrorState
import app.common.resource.hasMorePages
import app.common.resource.isLoaded
import app.common.resource.isLoading
import app.credit.CreditLayoutRes
import app.credit.StringResources
import app.ui.base.StatusBarController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import app.util.setUpAsLinear
import kotlinx.android.synthetic.main.controller_credithistory.view.*

/**
 * UI for credit history.
 */
internal class CreditHistoryController : StatusBarController() {
  private lateinit var adapter: CreditHistoryAdapter
  private val getViewModel by lazy {
    // Resolved through Koin on first access, with this controller as the view model owner.
    getKoin().getViewModel(null, { ViewModelOwner.from(this) }, CreditHistoryViewModel::class, null)
  }
  private lateinit var loadManager: EndlessScrollListener

  init { mustRevertStatusBarState = false }

  override fun getLayoutId(): Int = CreditLayoutRes.controller_credithistory

  override fun onAttach(view: View) {
    super.onAttach(view)
    view.fancytoolbar_credithistory.setNavigationOnClickListener {
      popCurrentController()
    }
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    adapter = CreditHistoryAdapter()
    view.recyclerview_credithistory.adapter = adapter
    view.recyclerview_credithistory.setUpAsLinear(adapter = adapter)
    // Relies on the LinearLayoutManager set up just above; the cast throws if a different layout
    // manager is in place.
    loadManager = EndlessScrollListener(
        (view.recyclerview_credithistory.layoutManager as LinearLayoutManager),
        object : EndlessScrollListener.OnLoadMoreListener {
          override fun onLoadMore() {
            getViewModel.loadMore()
          }
        })
    view.recyclerview_credithistory.addOnScrollListener(loadManager)

    // Retry reuses the same loadMore call as scrolling to the end.
    view.retryButton.setSafeOnClickListener {
      getViewModel.loadMore()
    }

    getViewModel.observe(this) {
      if (it.creditHistory.isLoading) {
        showLoading()
      } else {
        hideLoading()
      }

      if (it.creditHistory.isLoaded) {
        // Mapping only happens in the loaded state and only when data is non-null.
        it.creditHistory.data?.let {
          updateList(CreditHistoryMapper.toViewData(it, applicationContext!!))
        }
        // Both a null and an empty list count as empty here.
        if (it.creditHistory.data.orEmpty().isEmpty()) {
          showEmptyState()
        }
      }

      if (it.creditHistory is ErrorState) {
        // Falls back to the generic server error string when the error carries no title.
        showError((it.creditHistory as ErrorState).title ?: getString(
            StringResources.errorparser_serveronknownerror)!!)
      } else {
        hideError()
      }

      // Either reopens the listener for the next page or marks the last page as loaded.
      if (it.creditHistory.hasMorePages()) {
        loadManager.loadFinished()
      } else {
        loadManager.lastPageLoaded()
      }
    }
  }

  fun showLoading() {
    view?.progressbar_credithistory_loading?.visibility = View.VISIBLE
  }

  fun hideLoading() {
    // INVISIBLE keeps the bar's layout space, unlike gone().
    view?.progressbar_credithistory_loading?.visibility = View.INVISIBLE
  }

  fun showError(message: String) {
    view?.retryButton?.visible()
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
  }

  fun hideError() {
    view?.retryButton?.gone()
  }

  private fun showEmptyState() {
    view?.creditHistoryNoTransactions?.visible()
  }

  private fun updateList(data: List<CreditHistoryViewData>) {
    adapter.setCreditHistoryViewDataList(data)
  }
}
