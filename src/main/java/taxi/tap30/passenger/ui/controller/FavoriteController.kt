/*
 * Shows the user's saved places in a list beside a map and hands taps, add and remove requests to
 * FavoritePresenter, which calls back through the FavoriteView methods (showFavorite, showLoading,
 * showError, navigation). The presenter's lifecycle follows the controller: presenterDelegate is
 * initialized in onCreateView, attached in onAttach, detached in onDetach and destroyed in
 * onDestroy. The arguments bundle decides whether list items react to taps and whether
 * widget-configuration mode is switched on. Choosing a place as origin or destination publishes it
 * on the PlaceSubject and pops this controller.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import presentation.FavoritePresenter
import map.MapPresenter
import statusbar.StatusBarStyler
import component.FavoriteComponent
import di.ComponentBuilder
import mvp.PresenterProvider
import builder.FavoriteComponentBuilder
import bus.PlaceSubject
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import taxi.tap30.core.ui.DialogManager
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.AppStartFrom
import taxi.tap30.passenger.domain.entity.GeoLocation
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.PlaceType
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.FavoriteAdapter
import taxi.tap30.passenger.ui.base.BaseMapController
import taxi.tap30.passenger.viewmodel.FavoriteViewModel
import taxi.tap30.passenger.viewmodel.LocationViewModel

class FavoriteController(private val arguments: Bundle) : BaseMapController<FavoriteComponent>(),
    FavoritePresenter.FavoriteView, FavoriteAdapter.FavoriteAdapterListener {


    /**
     * Set to false; the status bar is instead reverted in onChangeStarted, and only when this
     * controller is popped off.
     */
    override var mustRevertStatusBarState: Boolean = false

    /**
     * Created in setupRecyclerView, so it is null until the view exists and showFavorite does
     * nothing before then.
     */
    private var favoriteAdapter: FavoriteAdapter? = null

    /**
     * Filled by component.injectTo; onAttach checks isInitialized before using it.
     */
    internal lateinit var presenter: FavoritePresenter

    /**
     * Receives the chosen Place in setFavoriteAsOriginDest before the controller pops itself.
     */
    lateinit var setFavoriteAsOriginDest: PlaceSubject

    internal lateinit var mapPresenter: MapPresenter

    @BindView(R.id.button_favorite_add)
    internal lateinit var addFavButton: Button

    @BindView(R.id.recyclerview_favorite)
    internal lateinit var recyclerView: RecyclerView

    @BindView(R.id.framelayout_favorite_root)
    lateinit var rootLayout: FrameLayout
    /**
     * Holds only the most recent snackbar; hideError and dispose can dismiss just this one.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null

    @BindView(R.id.framelayout_favorite_progress)
    lateinit var progressLayout: FrameLayout

    override fun injectDependencies(component: FavoriteComponent) {
        component.injectTo(this)
    }

    /**
     * Drives attach, detach and destroy of the presenter from this controller's lifecycle
     * callbacks.
     */
    val presenterDelegate: PresenterDelegate<FavoritePresenter> = PresenterDelegate()
    var presenterProvider: PresenterProvider<FavoritePresenter>? = null
    private val layoutId = R.layout.favorite_controller

    fun getBundle(): Bundle {
        return this.arguments
    }

    override fun onViewCreated(view: View) {
        // Defaults to true when the key is absent; when false, onFavoriteItemSelected ignores
        // every tap.
        activeFavoriteItem = arguments.getBoolean(IS_ACTIVE_FAVORITE_ITEM, true)
        this.addFavButton.setOnClickListener{presenter.onAddFavoriteButtonClicked()}
        setupRecyclerView()
        // The light tint applied here is undone by revertStatusBarState on a pop exit.
        StatusBarStyler.zero(activity).lightStatusBarTint().dawn()
        super.onViewCreated(view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterDelegate.attachView(this)
        // Guards against onAttach running before injection has set the presenter.
        if (::presenter.isInitialized) {
            // Opened from the widget configuration screen
            val source = arguments.getString("source", "")
            if (source == AppStartFrom.WIDGET_CONFIG.name) {
                presenter.setWidgetConfigState()
                // getInt returns 0 when "widget_id" is missing from the bundle.
                presenter.setWidgetId(arguments.getInt("widget_id"))
            }
        }
    }

    private fun setupRecyclerView() {
        this.favoriteAdapter = FavoriteAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.adapter = favoriteAdapter
    }

    private var activeFavoriteItem: Boolean = true

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun getComponentBuilder(): ComponentBuilder<FavoriteComponent, *> {
        // The !! throws if the controller has no application context yet.
        return FavoriteComponentBuilder(applicationContext!!)
    }

    @OnClick(R.id.favorite_controller_closebtn)
    internal fun close() {
        popController(this)
    }


    override fun moveMapTo(location: GeoLocation) {
        mapPresenter.moveMapTo(location)
    }

    override fun createMapPresenter(): MapPresenter? {
        return this.mapPresenter
    }

    override fun navigateBack() {
        popCurrentController()
    }

    override fun dispose() {
        super.dispose()
        if (errorSnackBar != null) {
            errorSnackBar!!.dismiss()
        }

    }

    override fun showFavorite(favoriteViewModels: List<FavoriteViewModel>) {
        this.favoriteAdapter?.updateAdapter(favoriteViewModels)

    }

    /**
     * With activeFavoriteItem false, a tap on any row reaches the adapter listener but stops here.
     */
    override fun onFavoriteItemSelected(favoriteViewModel: FavoriteViewModel) {
        if (activeFavoriteItem) presenter.onFavoriteItemSelected(favoriteViewModel)
    }

    /**
     * Pushes the picker with a blank view model: empty strings and coordinates (0.0, 0.0). The
     * home and work variants below differ from it only in the last integer argument.
     */
    override fun addFavoriteAddress() {
        pushController(
            FavoriteControllerFactory.pickFavoriteController(
                FavoriteViewModel(
                    -1, "", "", "",
                    LocationViewModel(0.0, 0.0), PlaceType.FAVORITE, 0
                )
            )
        )
    }

    override fun addWorkAddress() {
        pushController(
            FavoriteControllerFactory.pickFavoriteController(
                FavoriteViewModel(
                    -1, "", "", "",
                    LocationViewModel(0.0, 0.0), PlaceType.FAVORITE, 2
                )
            )
        )
    }

    override fun addHomeAddress() {
        pushController(
            FavoriteControllerFactory.pickFavoriteController(
                FavoriteViewModel(
                    -1, "", "", "",
                    LocationViewModel(0.0, 0.0), PlaceType.FAVORITE, 1
                )
            )
        )
    }


    /**
     * Asks for confirmation first; only the positive button forwards the unchanged adapter
     * position to the presenter, and the negative one does nothing.
     */
    override fun onRemoveFavoriteClicked(position: Int) {
        DialogManager.show(
            activity!!,
            getString(R.string.remove)!!,
            getString(R.string.favorite_are_u_sure),
            getString(R.string.favorite_no),
            getString(R.string.favorite_yes),
            object : DialogManager.ConfirmDialogListener {
                override fun onNegativeClicked() {}

                override fun onPositiveClicked() {
                    presenter.onRemoveFavoriteClicked(position)
                }
            })
    }

    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    /**
     * Each call builds a new snackbar and overwrites the field, so a snackbar shown earlier is no
     * longer reachable from hideError.
     */
    override fun showError(error: String) {
        this.errorSnackBar = TopErrorSnackBar.make(rootLayout, error, true)
        this.errorSnackBar?.show()

    }

    override fun hideError() {
        if (errorSnackBar != null) {
            errorSnackBar!!.dismiss()
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        when (changeType) {
            // Only POP_EXIT reverts the status bar; pushes and the other change types leave it as
            // styled in onViewCreated.
            ControllerChangeType.POP_EXIT -> revertStatusBarState()
            else -> {}
        }
    }

    override fun setFavoriteAsOriginDest(origin: Place) {
        // Sends before popping so the place is published while this controller is still on the
        // stack.
        setFavoriteAsOriginDest.send(origin)
        navigateBack()
    }

    override fun navigateToTorvaVex() {
        pushController(TorvaVexController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val view = super.onCreateView(inflater, container)
        // Runs after the base class builds the view and before onAttach calls attachView, which
        // needs the initialized delegate.
        presenterDelegate.initialize(this, presenterProvider)
        return view
    }

    override fun onDestroy() {
        // Destroys the presenter before the base class tears down the controller.
        presenterDelegate.destroy(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        // Detaches the presenter before the view is released, so it stops calling view methods on
        // a detached layout.
        presenterDelegate.detachView()
        super.onDetach(view)
    }

    companion object {
        const val IS_ACTIVE_FAVORITE_ITEM = "is_active_favorite_item"
    }
}
