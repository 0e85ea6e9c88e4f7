/*
 * Lists home-page announcement items in a RecyclerView below a toolbar. onCreateView styles the
 * status bar before the layout is inflated. onViewCreated observes the view model and builds a new
 * adapter for each loaded item list. onAttach wires the toolbar's navigation button to pop this
 * controller. Tapping an item opens the URL the adapter hands back and logs a banner-selection
 * event.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.HomePageAnnouncementViewModel
import app.analytics.EventLoggerKt.log
import app.analytics.AnalyticsEvents.selectAnnouncementBannerEvent
import app.navigation.openUrl
import app.reward.ui.HomeAnnouncementAdapter
import app.ui.base.StatusBarController
import app.ui.StatusBarStyler
import app.util.setUpAsLinear
import butterknife.BindView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.passenger.datastore.HomePageItem
import taxi.tap30.passenger.play.R

class HomeItemsAnnouncementController : StatusBarController() {

    // Resolved from Koin, owned by this controller's ViewModelStore
    private val viewModel: HomePageAnnouncementViewModel by lazy {
        getKoin().getViewModel(
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            HomePageAnnouncementViewModel::class,
            null
        )
    }
    @BindView(R.id.rv_announcement)
    internal lateinit var recyclerView: RecyclerView
    @BindView(R.id.fancytoolbar_announcement)
    internal lateinit var fancyToolbar: Toolbar

    init {
        // The flag is cleared in the initializer, so it is already false before any lifecycle
        // callback runs.
        mustRevertStatusBarState = false
    }

    /**
     * It is assigned only in showHomeItems, so reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HomeAnnouncementAdapter

    override fun getLayoutId(): Int = R.layout.controller_home_item_announcement

    private fun showHomeItems(list: List<HomePageItem>) {
        // Any Throwable from opening the URL is swallowed. A failed open also skips the log call,
        // because log comes after openUrl.
        adapter = HomeAnnouncementAdapter(list) {
            try {
                openUrl(it)
                log(selectAnnouncementBannerEvent)
            } catch (e: Throwable) {
            }
        }

        recyclerView.adapter = adapter
        recyclerView.setUpAsLinear(adapter = adapter)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This runs on every attach, and each call replaces the previous navigation listener.
        fancyToolbar.setNavigationOnClickListener {
            popCurrentController()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // The status bar is made translucent and black with a light tint before super inflates the
        // layout.
        StatusBarStyler.zero(activity)
            .translucent(true)
            .statusBarColor(android.R.color.black)
            .lightStatusBarTint()
            .dawn()

        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        getHomeItemsViewModel().observe(this) {
            // Each loaded list creates a fresh adapter instead of updating the current one.
            it.homePage.onLoad { homePageItems ->
                showHomeItems(homePageItems)
            }
        }
    }

    /**
     * The first call creates the view model through the lazy block.
     */
    private fun getHomeItemsViewModel(): HomePageAnnouncementViewModel {
        return viewModel
    }
}
