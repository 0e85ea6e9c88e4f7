package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ai.setUpAsLinear
import butterknife.BindView
import ch.FlurryAgent
import el.RideHistoryPresenter
import fm.LoadMoreManager
import km.RideHistoryViewModel
import ld.RideTicketDate
import ml.MapCallback
import sf.ComponentBuilder
import sj.PreBookViewModel
import sl.BaseController
import sl.pushController
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.RideHistoryAdapter
import tg.RideHistoryComponentBuilder
import tl.ViewAttachHelper
import tc.injectViewModel
import uf.CancelPrebookDestination
import uf.Navigator
import wg.RideHistoryComponent

class RideHistoryController(bundle: Bundle) : BaseController<RideHistoryComponent>(bundle), RideHistoryPresenter.RideHistoryPresenterView, MapCallback {

    companion object {
        fun createRideHistory(): RideHistoryController {
            return RideHistoryController(Bundle())
        }

        /**
         * Marks the screen as ticket ride selection and carries the title and question id needed
         * later by navigateToSendingTicket.
         */
        fun createRideHistoryForTicket(title: String, questionId: String): RideHistoryController {
            val bundle = Bundle()
            bundle.putBoolean("ARG_FROM_TICKETING", true)
            bundle.putString("title", title)
            bundle.putString("question_id", questionId)

            return RideHistoryController(bundle)
        }
    }

    lateinit var presenter: RideHistoryPresenter

    override var mustRevertStatusBarState: Boolean = false

    lateinit var flurryAgent: FlurryAgent

    private val viewAttacher = ViewAttachHelper()

    private var presenterFactory: ta.a<RideHistoryPresenter>? = null

    private var snackBar: TopErrorSnackBar? = null

    private lateinit var loadManager: LoadMoreManager

    /**
     * Read once at construction; a bundle without the key, as from createRideHistory, gives the
     * idle (non-ticketing) mode.
     */
    private val fromTicketing = args.getBoolean("ARG_FROM_TICKETING", false)

    /**
     * Navigator is resolved from Koin on first access, not at construction.
     */
    private val navigatorLazy = org.koin.core.context.GlobalContext.get().koin.let { koin ->
        lazy { koin.get<Navigator>(Navigator::class, null, koin.defaultScope, null) }
    }
    val navigator: Navigator get() = navigatorLazy.value

    private val viewModelLazy = org.koin.core.context.GlobalContext.get().koin.let { koin ->
        koin.injectViewModel(tc.a(PreBookViewModel::class, this, koin.defaultScope, null,
                { activity as ViewModelStoreOwner }, null))
    }
    val preBookViewModel: PreBookViewModel get() = viewModelLazy.value

    private lateinit var adapter: RideHistoryAdapter

    override val layoutId = R.layout.controller_ridehistory

    @BindView(R.id.recyclerview_ridehistory_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.layout_ridehistory_root)
    lateinit var rootLayout: ViewGroup

    @BindView(R.id.rideHistoryToolbar)
    lateinit var toolbar: Toolbar

    override fun dispose() {
        super.dispose()
        // Only the most recently shown snack bar is held, so only that one is dismissed.
        snackBar?.dismiss()
    }

    override fun getComponentBuilder(): ComponentBuilder<RideHistoryComponent, *> = RideHistoryComponentBuilder(activity!!)

    override fun hideLoading() {
        adapter.setLoading(false)
    }

    override fun navigateToRideHistoryDetails(rideHistory: RideHistory) {
        pushController(RideHistoryDetailsController(rideHistory), y2.d(false), y2.d(false))
    }

    override fun navigateToSendingTicket(rideId: Int, rideTicketDate: RideTicketDate) {
        // Both arguments are asserted non-null, and only createRideHistoryForTicket puts them in
        // the bundle, so reaching this from a controller made by createRideHistory throws.
        pushController(SendTicketController.createNewTicket(rideId.toString(), questionId = args.getString("question_id")!!,
                title = args.getString("title")!!, rideTicketDate = rideTicketDate), y2.d(false), y2.d(false))
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        viewAttacher.attachView(this)
        if (fromTicketing) {
            toolbar.title = getString(R.string.ticketing_choose_ride_toolbar_title)
        }
    }


    override fun onDestroyView(view: View) {
        // The listener is cleared before the view is torn down so the toolbar no longer holds a
        // lambda that refers to this controller.
        toolbar.setNavigationOnClickListener(null)
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar.setNavigationOnClickListener {
            router.popController(this)
        }

        preBookViewModel.reloadPrebooks()
    }

    override fun popControllerForTicket() {
        router.popController(this)
    }

    override fun setUpView(ride: Ride?) {

        val source = if (fromTicketing) RideHistoryAdapter.Source.TicketingMode(ride != null)
        else RideHistoryAdapter.Source.IdleMode

        adapter = RideHistoryAdapter(activity!!,
                object : RideHistoryAdapter.RideHistoryListener {
                    override fun onCancelPrebookClicked(id: String) {
                        navigator.rideHistory.openCancelPrebook(CancelPrebookDestination(router, "CancelPrebook"), id)
                        flurryAgent.onPrebookRideHistoryCancelButtonClicked()
                    }

                    override fun onCurrentRideClicked() {
                        // The ride is asserted non-null here; the adapter's ticketing source is
                        // built with ride != null, which tells it whether a current ride is
                        // present.
                        navigateToSendingTicket(ride!!.id, ride.date)
                    }

                    override fun onRideClicked(rideHistory: RideHistory) {
                        if (fromTicketing) presenter.onGoToSendingTicket(rideHistory)
                        else presenter.onGoToDetailsClicked(rideHistory)
                    }
                },  source)

        // Prebooks are shown only in idle mode, and only the first loaded one reaches the adapter.
        if (!fromTicketing) {
            subscribe(preBookViewModel) { state ->
                state.preBookingList.onLoad {
                    adapter.setPrebook(it.firstOrNull())
                }
            }
        }

        recyclerView.setUpAsLinear(verticalAdapter = adapter)
        recyclerView.adapter = adapter

        // This cast requires setUpAsLinear to have left a LinearLayoutManager on the list,
        // otherwise it throws ClassCastException.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The scroll listener asks the presenter for the next page; the presenter is handed this
        // manager once it is attached to the list.
        loadManager = LoadMoreManager(layoutManager,
                object : LoadMoreManager.LoadMoreListener {
                    override fun onLoadMore() {
                        presenter.loadMore()
                    }
                })

        recyclerView.addOnScrollListener(loadManager)
        presenter.loadManagerConfigured(loadManager)
    }

    override fun showErrorMessage(message: String) {
        snackBar = TopErrorSnackBar.make(rootLayout, message, true)
        snackBar?.show()
    }

    override fun showHistory(viewModel: RideHistoryViewModel) {
        adapter.setRideViewModel(viewModel)
    }

    override fun showLoading() {
        adapter.setLoading(true)
    }


    override fun injectDependencies(component: RideHistoryComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)

        viewAttacher.initialize(this, presenterFactory)
        return view
    }

    override fun onDestroy() {
        viewAttacher.destroy(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        viewAttacher.detachView()
        super.onDetach(view)
    }

}
