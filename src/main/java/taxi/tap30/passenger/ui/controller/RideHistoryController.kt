/*
 * Shows the passenger's ride history as a paged list, either for browsing ride details or, when
 * built by createRideHistoryForTicket, for picking a ride to attach to a support ticket. The
 * fromTicketing flag read from the arguments decides the toolbar title, the adapter's source mode,
 * whether prebook data is subscribed, and whether a row click opens details or the ticket form.
 * The presenter drives the screen through the RideHistoryPresenterView callbacks, and
 * ViewAttachHelper follows the lifecycle: initialize in onCreateView, attachView in onAttach,
 * detachView in onDetach, destroy in onDestroy. setUpView must run before showHistory, showLoading
 * or hideLoading, because they all write to the lateinit adapter it creates.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.util.setUpAsLinear
import butterknife.BindView
import app.tracking.AnalyticsAgent
import taxi.tap30.passenger.feature.history.RideHistoryPresenter
import app.list.LoadMoreListener
import taxi.tap30.passenger.feature.history.RideHistoryViewModel
import taxi.tap30.passenger.domain.entity.TimeEpoch
import u.a.p.controllers.TicketControllerNavigator
import app.arch.component.ScopedComponentProvider
import app.datepicker.PreBookViewModel
import app.ui.base.StatusBarDrawerController
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import javax.inject.Provider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.history.RideHistoryDetailsController
import taxi.tap30.passenger.feature.ticketing.send.SendTicketController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.RideHistoryAdapter
import app.di.builders.RideHistoryScopeBuilder
import taxi.tap30.passenger.feature.history.ViewAttachHelper
import app.loyalty.model.ControllerRoute
import app.loyalty.model.NavigatorSet
import app.di.components.feature.RideHistoryComponent

class RideHistoryController(bundle: Bundle) : StatusBarDrawerController<RideHistoryComponent>(bundle), RideHistoryPresenter.RideHistoryPresenterView, TicketControllerNavigator {

    companion object {
        fun createRideHistory(): RideHistoryController {
            return RideHistoryController(Bundle())
        }

        /**
         * Stores the flag and the two strings that navigateToSendingTicket later reads with !!, so
         * a ticket-flow controller built any other way throws when it opens the ticket form.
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

    override fun getMustRevertStatusBarState(): Boolean = false

    lateinit var flurryAgent: AnalyticsAgent

    private val viewAttacher = ViewAttachHelper()

    private var presenterFactory: Provider<RideHistoryPresenter>? = null

    private var snackBar: TopErrorSnackBar? = null

    private lateinit var loadManager: LoadMoreListener

    /**
     * Read once at construction; a controller from createRideHistory has an empty bundle, so this
     * is false.
     */
    private val fromTicketing = args.getBoolean("ARG_FROM_TICKETING", false)

    private val navigatorLazy = lazy { getKoin().get<NavigatorSet>() }
    val navigator: NavigatorSet get() = navigatorLazy.value

    /**
     * The view model is resolved against the hosting activity's ViewModelStore, not this
     * controller's, and the cast fails on first access if the activity is not a
     * ViewModelStoreOwner.
     */
    private val viewModelLazy = lazy {
        getKoin().getViewModel(null, { ViewModelOwner.from(activity as ViewModelStoreOwner) }, PreBookViewModel::class, null)
    }
    val preBookViewModel: PreBookViewModel get() = viewModelLazy.value

    private lateinit var adapter: RideHistoryAdapter

    override fun getLayoutId() = R.layout.controller_ridehistory

    @BindView(R.id.recyclerview_ridehistory_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.layout_ridehistory_root)
    lateinit var rootLayout: ViewGroup

    @BindView(R.id.rideHistoryToolbar)
    lateinit var toolbar: Toolbar

    /**
     * Dismisses any error snackbar still on screen once the base class has disposed.
     */
    override fun dispose() {
        super.dispose()
        snackBar?.dismiss()
    }

    /**
     * Requires an attached activity whenever the component is built.
     */
    override fun getComponentBuilder(): ScopedComponentProvider<RideHistoryComponent, *> = RideHistoryScopeBuilder(activity!!)

    override fun hideLoading() {
        adapter.isLoading = false
    }

    override fun navigateToRideHistoryDetails(rideHistory: RideHistory) {
        pushController(RideHistoryDetailsController(rideHistory), VerticalChangeHandler(false), VerticalChangeHandler(false))
    }

    /**
     * Passes the raw id and the question id and title taken from the arguments.
     */
    override fun navigateToSendingTicket(rideId: RideId, rideTicketDate: TimeEpoch) {
        pushController(SendTicketController.createNewTicket(rideId.id, questionId = args.getString("question_id")!!,
                title = args.getString("title")!!, date = rideTicketDate), VerticalChangeHandler(false), VerticalChangeHandler(false))
    }


    /**
     * Only ticketing mode replaces the title; otherwise the layout's title stays.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        viewAttacher.attachView(this)
        if (fromTicketing) {
            toolbar.title = getString(R.string.ticketing_choose_ride_toolbar_title)
        }
    }


    /**
     * Clears the listener set in onViewCreated so the toolbar no longer holds a lambda that
     * references this controller.
     */
    override fun onDestroyView(view: View) {
        toolbar.setNavigationOnClickListener(null)
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar.setNavigationOnClickListener {
            router.popController(this)
        }

        // Requests prebooks each time the view is created; in ticketing mode setUpView never
        // subscribes, so the result is not shown.
        preBookViewModel.reloadPrebooks()
    }

    override fun popControllerForTicket() {
        router.popController(this)
    }

    /**
     * In ticketing mode, TicketingMode(ride != null) tells the adapter whether a current ride
     * exists. onCurrentRideClicked dereferences ride with !!, so that callback throws if setUpView
     * received null.
     */
    override fun setUpView(ride: Ride?) {

        val source = if (fromTicketing) RideHistoryAdapter.Source.TicketingMode(ride != null)
        else RideHistoryAdapter.Source.IdleMode

        adapter = RideHistoryAdapter(activity!!,
                object : RideHistoryAdapter.RideHistoryListener {
                    override fun onCancelPrebookClicked(id: String) {
                        navigator.rideHistory.openCancelPrebook(ControllerRoute(router, "CancelPrebook"), id)
                        flurryAgent.onPrebookRideHistoryCancelButtonClicked()
                    }

                    override fun onCurrentRideClicked() {
                        navigateToSendingTicket(ride!!.id, ride.createdAt)
                    }

                    override fun onRideClicked(rideHistory: RideHistory) {
                        // The same row click either starts a ticket for that ride or opens its
                        // details, depending on fromTicketing.
                        if (fromTicketing) presenter.onGoToSendingTicket(rideHistory)
                        else presenter.onGoToDetailsClicked(rideHistory)
                    }
                },  source)

        if (!fromTicketing) {
            // Only the first loaded prebook is shown; an empty list sets adapter.prebook to null.
            preBookViewModel.subscribe { state ->
                state.preBookingList.onLoad {
                    adapter.prebook = it.firstOrNull()
                }
            }
        }

        recyclerView.setUpAsLinear(adapter = adapter)
        recyclerView.adapter = adapter

        // The scroll listener asks the presenter for the next page; the presenter is handed this
        // listener once it is attached to the list.
        loadManager = LoadMoreListener(4) { presenter.loadMore() }

        recyclerView.addOnScrollListener(loadManager)
        // Hands the presenter the listener only after it has been added to the list.
        presenter.loadManagerConfigured(loadManager)
    }

    /**
     * Each error overwrites the stored reference, so dispose dismisses only the most recent
     * snackbar.
     */
    override fun showErrorMessage(message: String) {
        snackBar = TopErrorSnackBar.make(rootLayout, message, true)
        snackBar?.show()
    }

    /**
     * Fails with an uninitialized-property error if called before setUpView has created the
     * adapter.
     */
    override fun showHistory(viewModel: RideHistoryViewModel) {
        adapter.rideViewModel = viewModel
    }

    /**
     * The adapter's isLoading flag is toggled here and in hideLoading as the presenter starts and
     * finishes loading.
     */
    override fun showLoading() {
        adapter.isLoading = true
    }


    override fun injectDependencies(component: RideHistoryComponent) {
        component.inject(this)
    }

    /**
     * The helper is initialized after the base view exists and before onAttach calls attachView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)

        viewAttacher.initialize(this, presenterFactory)
        return view
    }

    /**
     * The helper is torn down before the base class destroys the controller.
     */
    override fun onDestroy() {
        viewAttacher.destroy(this)
        super.onDestroy()
    }

    /**
     * The view is detached from the helper before the base class detaches it.
     */
    override fun onDetach(view: View) {
        viewAttacher.detachView()
        super.onDetach(view)
    }

}
