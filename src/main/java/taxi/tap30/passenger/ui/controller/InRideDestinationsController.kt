/*
 * Shows the ride's destinations in a RecyclerView and opens search screens to edit or add them.
 * onCreateView sets up the presenter holder, onViewCreated styles the status bar and builds the
 * adapter, and onAttach binds this view and asks the presenter for the list. The presenter sends
 * the list back through showDestinations. onDetach and onDestroy release the holder in reverse
 * order. Tapping a row pushes an edit search screen, the add button pushes an add search screen,
 * and close pops this screen.
 */
package taxi.tap30.passenger.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import componentbuilders.ControllerComponentBuilder
import componentfactory.ComponentBuilder
import components.ControllerComponent
import extensions.setUpAsLinear
import mvp.PresenterProvider
import presentation.InRideDestinationsPresenter
import statusbar.StatusBarStyler
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.ItemAdapter
import taxi.tap30.passenger.ui.animation.transition.AddDestTransition
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.viewmodel.TitleViewModel

class InRideDestinationsController :
    BaseController<ControllerComponent>(),
    InRideDestinationsPresenter.View {

    /**
     * Holds the presenter's lifecycle: initialize in onCreateView, attachView in onAttach,
     * detachView in onDetach, destroy in onDestroy.
     */
    private val presenterHolder = PresenterHolder()
    private var presenterFactory: PresenterProvider<InRideDestinationsPresenter>? = null
    override val layoutId: Int
        get() = R.layout.controller_in_ride_destinations

    override fun injectDependencies(component: ControllerComponent) {
        component.injectTo(this)
    }

    override val componentBuilder: ComponentBuilder<ControllerComponent, *>
        get() = ControllerComponentBuilder(applicationContext!!)

    @BindView(R.id.recyclerview_inridedestinations)
    internal lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ItemAdapter

    /**
     * Must be set before onAttach, which calls loadDestinationList on it.
     */
    lateinit var presenter: InRideDestinationsPresenter

    /**
     * The status bar is styled before the base class sets up the view.
     */
    override fun onViewCreated(view: View) {
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .dawn()
        super.onViewCreated(view)
        setUpAdapter()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The view is bound to the holder before the list is requested, so the request is made
        // with this controller already attached.
        presenterHolder.attachView(this)
        presenter.loadDestinationList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val createdView = super.onCreateView(inflater, container)
        // Runs after the base class has built the view, on every view creation.
        presenterHolder.initialize(this, presenterFactory)
        return createdView
    }

    private fun setUpAdapter() {
        // The row click picks the search variant from how far destinationId is below
        // destinationSize. For example, with size 3, id 1 gives 2 and pushes the variant with
        // remove, while id 2 gives 1 and pushes the plain variant.
        adapter = ItemAdapter(object : ItemAdapter.ItemClickListener {
            override fun onItemClicked(destinationId: Int, destinationSize: Int) {
                when {
                    destinationSize - destinationId > 1 -> {
                        // Each pushed search screen uses AddDestTransition for both push and pop.
                        pushController(
                            SearchController.createSearchTrimLabelWithRemove(destinationId),
                            AddDestTransition(),
                            AddDestTransition()
                        )
                    }
                    else -> pushController(
                        SearchController.createSearchTrimLabel(destinationId),
                        AddDestTransition(),
                        AddDestTransition()
                    )
                }
            }

        })

        recyclerView.adapter = adapter
        recyclerView.setUpAsLinear(adapter = adapter)


    }

    /**
     * Replaces the adapter's whole list, so setUpAdapter must have run first or the lateinit
     * adapter throws.
     */
    override fun showDestinations(inRideDestinationsViewModelList: List<TitleViewModel>) {
        adapter.viewModelList = inRideDestinationsViewModelList
    }

    override fun navigateToRateScreen() {
        // Builds the rate screen from the "deepBundle" bundle in this controller's args, with
        // vertical change handlers for push and pop.
        forcePushController(
            RateRideInfoController.create(args.getBundle("deepBundle")),
            VerticalChangeHandler(),
            VerticalChangeHandler()
        )
    }

    override fun onDestroy() {
        // The holder is destroyed before the base class tears down.
        presenterHolder.destroy(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        // The view is detached from the holder before the base class detaches.
        presenterHolder.detachView()
        super.onDetach(view)
    }

    @OnClick(R.id.fab_add_dest)
    fun addNewDestination() {
        pushController(
            SearchController.createSearchAddDestination(),
            AddDestTransition(),
            AddDestTransition()
        )
    }

    @OnClick(R.id.fab_toolbar_close)
    fun closeToolbarClicked() {
        popCurrentController()
    }

}
