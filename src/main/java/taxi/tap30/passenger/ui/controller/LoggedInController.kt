/*
 * Hosts the signed-in screen: it wires a shared map through an injected MapController, listens on
 * two event buses and chooses a first child controller from its arguments. The companion factories
 * build the argument Bundle. onViewCreated reads that Bundle, checking the finding-driver flag
 * before the ride flag. It installs the chosen child in a router over the container view only when
 * that router has no root yet. Child map controllers register through MapPresenterRegistry, and
 * dialog requests from the bus become dialogs whose positive button can push a web view.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import javax.inject.Inject
import app.credit.repository.AppConfigRepository
import app.di.builders.LoggedInScopeBuilder
import app.di.components.feature.LoggedInComponent
import app.event.BooleanEventBus
import app.loyalty.model.NavigatorSet
import app.map.controller.MapController
import app.map.BaseMapController
import app.resource.ids.DriverSearchNavigator
import app.resource.ids.RideNavigator
import app.ride.referral.MapPresenterRegistry
import app.ride.referral.WebViewLauncher
import app.arch.component.ScopedComponentProvider
import app.ui.base.BaseController
import app.ui.helpers.DialogHelper
import taxi.tap30.api.DialogData
import taxi.tap30.api.ShowDialogRequestBus
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.play.R
import app.tracking.AnalyticsAgent

class LoggedInController : BaseController<LoggedInComponent>, MapPresenterRegistry {

    companion object {
        const val SHOULD_NAVIGATE_TO_RIDE = "should_navigate_to_ride"
        const val SHOULD_NAVIGATE_TO_FINDING_DRIVER = "SHOULD_NAVIGATE_TO_FINDING_DRIVER"

        /**
         * The given bundle is nested under "deepBundle" rather than merged, so neither navigation
         * flag is set and onViewCreated installs no child.
         */
        fun create(bundle: Bundle): LoggedInController {
            return LoggedInController(Bundle().apply {
                putBundle("deepBundle", bundle)
            })
        }

        /**
         * The finding flag is stored together with the ride, so rideLazy has a value whenever the
         * flag sends onViewCreated to read it.
         */
        fun createBrateNor(ride: Ride, nearDrivers: Int = -1): LoggedInController {
            val bundle = Bundle().apply {
                putBoolean(SHOULD_NAVIGATE_TO_FINDING_DRIVER, true)
                putSerializable("ride", ride)
                putSerializable("nearDrivers", nearDrivers)
            }
            return LoggedInController(bundle)
        }

        fun createRideController(): LoggedInController {
            return LoggedInController(Bundle().apply {
                putBoolean(SHOULD_NAVIGATE_TO_RIDE, true)
            })
        }
    }

    private val shouldNavigateToFindingLazy by lazy {
        args.getBoolean(SHOULD_NAVIGATE_TO_FINDING_DRIVER, false)
    }
    /**
     * The cast throws if "ride" is absent. createBrateNor always stores it together with the
     * finding flag, and this is only read when that flag is set.
     */
    private val rideLazy by lazy { args.getSerializable("ride") as Ride }
    /**
     * Falls back to -1 when absent, the same as createBrateNor's default.
     */
    private val nearDriversLazy by lazy {
        args.getInt(
            "nearDrivers",
            -1
        )
    }

    override fun getComponentBuilder(): ScopedComponentProvider<LoggedInComponent,*> {
        return LoggedInScopeBuilder(activity)
    }

    @Inject
    lateinit var navigator: NavigatorSet
    @Inject
    lateinit var mapDecorator: MapController
    @Inject
    lateinit var flurryAgent: AnalyticsAgent

    @Inject
    lateinit var activateFavoriteInteractionBus: BooleanEventBus
    /**
     * Starts true and is overwritten by every value activateFavoriteInteractionBus delivers.
     */
    private var activeFavorite: Boolean = true

    @BindView(R.id.framelayout_logged_in_container)
    lateinit var container: ViewGroup

    @Inject
    lateinit var showDialogRequestBus : ShowDialogRequestBus

    @Inject
    lateinit var appRepository: AppConfigRepository

    override fun getLayoutId(): Int {


        return R.layout.controller_logged_in
    }

    constructor(bundle: Bundle?) : super(bundle)

    override fun onViewCreated(view: View) {
        // mapDecorator, appRepository and both buses are @Inject fields, so injectDependencies
        // must have run before this point.
        super.onViewCreated(view)
        mapDecorator.decorate(this)
        mapDecorator.updateMapStyle(this,appRepository.getMapStyle())
        listenBus(activateFavoriteInteractionBus) {
            activeFavorite = it
        }
        listenBus(showDialogRequestBus){
            showDialog(it)
        }

        // The finding flag wins when both flags are set, which opens BrateNorController. With
        // neither flag set, no child is installed.
        if (shouldNavigateToFinding) {
            val ride = getRide()
            val nearDrivers = getNearDrivers()
            ensureChildRoot(BrateNorController.create(ride, nearDrivers))
        } else if (shouldNavigateToRide)
            navigateToRide()
    }

    /**
     * This reads args on every access, while shouldNavigateToFinding caches its first read.
     */
    val shouldNavigateToRide: Boolean
        get() = args.getBoolean(SHOULD_NAVIGATE_TO_RIDE, false)

    val shouldNavigateToFinding: Boolean
        get() {
            return shouldNavigateToFindingLazy
        }

    fun navigateToRide() {
        ensureChildRoot(InRideController())
    }

    // Resolved lazily from the root Koin scope
    private val componentLazy: Lazy<DriverSearchNavigator> = org.koin.java.KoinJavaComponent.getKoin().inject()

    private val rootScopeLazy: Lazy<RideNavigator> = org.koin.java.KoinJavaComponent.getKoin().inject()

    fun navigateToSplash() {

    }

    /**
     * A root is set only when the child router is empty. A stack already in the router, such as
     * one restored with this controller, is kept, and a repeated onViewCreated does not replace
     * it.
     */
    private fun ensureChildRoot(controller: Controller) {
        with(getChildRouter(container)) {
            if (!hasRootController())
                setRoot(RouterTransaction.with(controller))
        }
    }

    private fun getNearDrivers(): Int {
        return nearDriversLazy
    }

    private fun getRide(): Ride {
        return rideLazy
    }

    /**
     * Forwards to mapDecorator; removeMapPresenter undoes the registration the same way.
     */
    override fun addMapPresenter(mapPresenter: BaseMapController) {
        mapDecorator.addMapPresenter(mapPresenter)
    }

    override fun removeMapPresenter(mapPresenter: BaseMapController) {
        mapDecorator.removeMapPresenter(mapPresenter)
    }

    /**
     * Applies a caller-supplied style, while onViewCreated applies the one stored in
     * AppConfigRepository.
     */
    fun updateMap(mapStyle: MapStyle) {
        mapDecorator.updateMapStyle(this, mapStyle)
    }

    fun updateMapLocation(mapCenter: Coordinates) {
        mapDecorator.updateMapLocation(this, mapCenter)
    }

    override fun injectDependencies(component: LoggedInComponent) {
       component.inject(this)
    }

    private fun showDialog(data : DialogData){
        // Nothing is shown when the controller has no activity. runOnUiThread lets a bus event
        // from any thread show the dialog.
        activity?.runOnUiThread {
            DialogHelper.INSTANCE.show(
                activity,
                data.title,
                data.content,
                data.negativeText,
                data.positiveText,
                object : DialogHelper.DialogCallback {
                    override fun onPositiveClicked() {
                       // With no actionLink the positive click does nothing here. With one, a web
                       // view is pushed, using a VerticalChangeHandler for both the push and the
                       // pop.
                       data.actionLink?.let {
                           pushController(WebViewLauncher.webViewFromElseWhere(it), VerticalChangeHandler(false), VerticalChangeHandler(false))
                       }
                    }

                    override fun onNegativeClicked() {

                    }
                })
        }

    }
}
