/*
 * Base for map screens where the user picks a location with a pin, a confirm view and an address
 * bar. onViewCreated reads the PickLocationArgs from the bundle and sends cancel and confirm
 * clicks to the presenter. onAttach hands those args to the presenter and subscribes to map moves,
 * which onDetach disposes. Subclasses supply the presenter, initView and initLocation.
 */
package taxi.tap30.passenger.ui.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import butterknife.BindView
import butterknife.OnClick
import logging.d
import mapmove.MapMoveType
import mapping.MapPresenter
import presentation.PickLocationPresenter
import statusbar.StatusBarStyler
import taxi.tap30.core.ui.TooltipView
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.widget.ConfirmLocationView
import taxi.tap30.passenger.ui.widget.MapPinView
import taxi.tap30.passenger.ui.widget.SearchBar
import taxi.tap30.passenger.viewmodel.PickLocationTarget

/**
 * T is the component type passed to BaseController, and V is the view type of the subclass's
 * presenter.
 */
abstract class PickLocationController<T, V : PickLocationPresenter.View>(bundle: Bundle) :
    BaseController<T>(bundle), PickLocationPresenter.View {

    @BindView(R.id.tooltip_view)
    lateinit var tooltipView: TooltipView

    override val layoutId get() = R.layout.controller_picklocation
    abstract val presenter: PickLocationPresenter<V>

    override var lockDrawer = true

    @BindView(R.id.addressindicator_picklocation)
    protected lateinit var addressIndicator: SearchBar
    @BindView(R.id.confirmlocationview_picklocation)
    protected lateinit var confirmLocationView: ConfirmLocationView
    @BindView(R.id.mappinview_picklocation)
    protected lateinit var mapPinView: MapPinView
    /**
     * createMapPresenter calls get() on this to obtain the MapPresenter.
     */
    protected lateinit var defaultMapPresenter: EAM.NZV_2<MapPresenter>

    /**
     * Assigned in onViewCreated. onAttach, navigateToSearch and targetsOrigin read it, so calling
     * them before onViewCreated throws.
     */
    protected lateinit var customArgs: PickLocationArgs
    /**
     * Holds the map move subscription from onAttach until onDetach, and is null at other times.
     */
    private var mapMoveDisposable: UQO.OJW_2? = null

    override fun toggleOriginSuggestionPin(show: Boolean, animate: Boolean) {
        super.toggleOriginSuggestionPin(show, animate)
    }

    abstract fun initView()

    /**
     * Final, so subclasses customize through initView, which runs after customArgs and the click
     * listeners are set. Both the confirm button and a tap on the map pin call onConfirmClicked.
     */
    final override fun onViewCreated(view: View) {
        StatusBarStyler.zero(activity)
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .darkStatusBarTint()
            .dawn()
        super.onViewCreated(view)
        customArgs = argsFromBundle(args)
        confirmLocationView.setCancelClickListener {
            presenter.onCancelClicked()
        }
        confirmLocationView.setConfirmLocationClickListener {
            presenter.onConfirmClicked()
        }
        mapPinView.setOnClickListener {
            presenter.onConfirmClicked()
        }
        initView()
        addressIndicator.setNavigationIconToBack()
        // The bar's burger button now cancels, like the bar's back navigation icon set just above.
        addressIndicator.findViewById<ImageButton>(taxi.tap30.passenger.R.id.btn_burger).setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    /**
     * Each call returns whatever defaultMapPresenter.get() yields.
     */
    override fun createMapPresenter(): MapPresenter {
        return defaultMapPresenter.get()
    }

    override fun onAttach(view: View) {
        d("onAttach: reached.")
        // The presenter receives the args before the base onAttach runs.
        presenter.setArgs(customArgs)
        super.onAttach(view)
        // Routes START, PAUSE and FINISH move events to the matching presenter callbacks.
        mapMoveDisposable = createMapPresenter().listenMove { evt ->
            when (evt.type) {
                MapMoveType.START -> presenter.onMapMoveStart(evt)
                MapMoveType.PAUSE -> presenter.onMapMovePause(evt)
                MapMoveType.FINISH -> presenter.onMapMoveFinish(evt)
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Requires a prior onAttach: a second detach without a new attach finds null here and
        // throws.
        mapMoveDisposable!!.dispose()
        mapMoveDisposable = null
    }

    @OnClick(R.id.addressindicator_picklocation)
    internal fun goToAddressPicker() {
        presenter.onAddressIndicatorClicked()
    }

    override fun updateAddress(address: String) {
        d("updateAddress: called with $address")
        addressIndicator.setAddressText(address)
    }

    override fun dispose() {
        super.dispose()
        confirmLocationView.setCancelClickListener(null)
        confirmLocationView.setConfirmLocationClickListener(null)
        // The pin gets an empty listener, not null, so taps do nothing after dispose.
        mapPinView.setOnClickListener {}
    }

    override fun setLoading(show: Boolean) {
        d("setLoading: called with $show")
        addressIndicator.setLoading(show)
    }

    override fun popToGrandParent() {
        // Takes the entry just below this one on the back stack. With back stack A, B, C and C on
        // top, B is popped, then C, which leaves A. This needs at least two entries.
        val parent = router.backstack[router.backstack.size - 2].controller()
        router.popController(parent)
        router.popCurrentController()
    }

    final override fun pop() {
        router.popCurrentController()
    }

    @SuppressLint("NewApi")
    override fun navigateToSearch() {
        // Opens the default pick search for the same target as this screen.
        val controller = SearchController.createSearchDefaultPick(customArgs.target)
        pushController(controller)
    }

    fun argsFromBundle(bundle: Bundle) =
        bundle.getParcelable<PickLocationArgs>(ControllerArgs.ARG_PICK_LOCATION)

    fun showLoading() {
        addressIndicator.setLoading(true)
    }

    fun hideLoading() {
        addressIndicator.setLoading(false)
    }

    abstract override fun initLocation(place: Place?, movePin: Boolean)

    /**
     * True only when the args target PICK_ORIGIN.
     */
    protected val targetsOrigin: Boolean
        get() = customArgs.target == PickLocationTarget.PICK_ORIGIN
}
