/*
 * Drives the splash screen: it shows a looping animated logo while a presenter loads startup data,
 * then hands over to the screen that presenter picks. The presenter calls back through the View
 * methods here. It pushes SplashState values into updateState and asks for navigation, Play
 * Services checks, permission checks and error messages. The logo animatable is created in
 * onViewCreated and shared by the animation callback, updateState, handleBack and
 * stopLogoAnimation, so none of them may run before the view exists. PresenterDelegate follows the
 * controller lifecycle: it is initialized in onCreateView, attached in onAttach, detached in
 * onDetach and destroyed in onDestroy.
 */
package taxi.tap30.passenger.ui.controller

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.FullPageItem
import taxi.tap30.passenger.domain.entity.GeoLocation
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.animation.transition.InRideTransitionHandler
import taxi.tap30.passenger.ui.animation.transition.SplashHomeChangeHandler
import taxi.tap30.passenger.ui.base.BaseController2
import taxi.tap30.passenger.ui.base.ControllerUtils
import splash.SplashPresenter
import changeserver.ChangeServerViewModifier
import component.SplashComponent
import componentbuilder.SplashComponentBuilder
import componentfactory.ComponentBuilder
import mvp.PresenterProvider
import map.MapPresenter
import taxi.tap30.passenger.viewmodel.SplashState
import permission.PermissionCallback
import image.ImageLoader
import log.ErrorLog
import utils.StatusBarStyler
import utils.UrlOpener
import extensions.hide
import extensions.show
import extensions.toLatLng
import analytics.FabricReporter

/**
 * Controller which receives the splash state and renders it
 */
class SplashController(bundle: Bundle) : BaseController2<SplashComponent>(bundle),
    SplashPresenter.View {

    /**
     * Built on first use from the application context. The !! throws if no context is available
     * yet, so the first access must come after attachment, as in onViewCreated.
     */
    private val avd by lazy {
        AnimatedVectorDrawableCompat.create(applicationContext!!, R.drawable.avd_anim)
    }

    @Inject
    lateinit var changeServerViewModifier: ChangeServerViewModifier
    @Inject
    lateinit var presenter: SplashPresenter
    @Inject
    lateinit var createMapPresenter: MapPresenter

    @BindView(R.id.view_splash_body)
    lateinit var rootLayout: CoordinatorLayout

    @BindView(R.id.imageview_splash_animcontainer)
    lateinit var splashAnimContainer: ImageView

    @BindView(R.id.viewgroup_splash_errorlayout)
    lateinit var errorStateView: ViewGroup

    @BindView(R.id.text_view_error_message)
    lateinit var errorMessageTextView: TextView

    @BindView(R.id.button_splash_retrybtn)
    lateinit var retryButton: Button

    // Restarts the logo animation each time it ends
    private val animationCallback by lazy {
        object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // Posting to the image view starts the logo again on a later message-loop turn,
                // not inside the end callback itself. The callback fires at every end, so the logo
                // loops until stopLogoAnimation unregisters it.
                splashAnimContainer.post { splashLogoAnimatable.start() }
            }
        }
    }

    override val layoutId: Int = R.layout.controller_splash

    override fun getComponentBuilder(): ComponentBuilder<SplashComponent, *> {
        // The builder needs the hosting activity, and the !! throws if the controller has none.
        return SplashComponentBuilder(this.activity!!)
    }

    override fun injectDependencies(component: SplashComponent) {
        component.inject(this)
    }

    override fun createMapPresenter(): MapPresenter {
        // Returns the injected map presenter instead of creating one, so injectDependencies must
        // have run first.
        return createMapPresenter
    }

    @OnClick(2131296430)
    fun onRetryBtnClicked() {
        // Forwards the click to the presenter with no change to local state.
        presenter.onRetryClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The view returned by changeServerViewModifier is the one used. The presenter delegate is
        // initialized only after that view exists.
        return changeServerViewModifier.modify(super.onCreateView(inflater, container)).also {
            presenterDelegate.initialize(this, presenterHolder)
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        StatusBarStyler
            .zero(activity)
            .darkStatusBarTint()
            .dawn()
        // The advertising id is fetched on the background dispatcher so the main thread is not
        // blocked. The coroutine is not awaited, so the animation below starts at once.
        launch {
            withContext(bgDispatcher()) { presenter.getGoogleAdId() }
        }
        splashAnimContainer.setImageDrawable(avd)
        // Reads the drawable back from the view and casts it. This assigns the lateinit field that
        // updateState, handleBack and stopLogoAnimation depend on.
        splashLogoAnimatable = splashAnimContainer.drawable as Animatable2Compat

        val callback = animationCallback

        // The callback is registered before start, so the very first end already triggers a
        // restart.
        splashLogoAnimatable.registerAnimationCallback(callback)
        splashLogoAnimatable.start()
    }

    /**
     * Check current state of google-play-services and report it.
     */
    override fun checkGooglePlayServicesState() {
        val googleApi = GoogleApiAvailability.getInstance()

        // Check status of google play services
        val statusOfGooglePlayService =
            googleApi.isGooglePlayServicesAvailable(activity)

        // Values sent in the report: this stays -2 if the package lookup throws
        // NameNotFoundException, and becomes -1 if there is no activity or package manager.
        var versionCodeOfGooglePlayService = -2

        try {
            versionCodeOfGooglePlayService = activity?.packageManager
                ?.getPackageInfo("com.google.android.gms", 0)
                ?.versionCode
                ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // The report is sent before branching, so every status is recorded, including ones no
        // branch below handles.
        FabricReporter.reportGooglePlayServicesStateToFabric(
            EVENT_GOOGLE_PLAY_SERVICES_STATE,
            statusOfGooglePlayService,
            versionCodeOfGooglePlayService
        )

        // Only SUCCESS goes on to load app data. INVALID, VERSION_UPDATE_REQUIRED and MISSING all
        // push NEED_DOWNLOAD, UPDATING pushes IS_DOWNLOADING and DISABLED pushes DISABLED. Any
        // other result code matches no branch, so neither loading nor navigation follows.
        when (statusOfGooglePlayService) {
            ConnectionResult.SUCCESS -> {
                ErrorLog.d("Minimum required version of Google-play-services is available...")
                presenter.loadAppData()
            }
            ConnectionResult.SERVICE_INVALID -> {
                ErrorLog.e("Current version of Google-play-services is invalid, we should get the latest version from our servers...")
                pushUpdateGooglePlayScreen(UpdateGooglePlayServiceController.Status.NEED_DOWNLOAD)
            }
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                ErrorLog.e("Google-play-services version is old, we should get the latest version from our servers...")
                pushUpdateGooglePlayScreen(UpdateGooglePlayServiceController.Status.NEED_DOWNLOAD)
            }
            ConnectionResult.SERVICE_UPDATING -> {
                pushUpdateGooglePlayScreen(UpdateGooglePlayServiceController.Status.IS_DOWNLOADING)
                ErrorLog.d(message = "Google-play services is updating right now...")
            }
            ConnectionResult.SERVICE_DISABLED -> {
                pushUpdateGooglePlayScreen(UpdateGooglePlayServiceController.Status.DISABLED)
                ErrorLog.e("Google-play-services is disabled...")
            }
            ConnectionResult.SERVICE_MISSING -> {
                ErrorLog.e("Google-play-services is not available, we should get it from our servers...")
                pushUpdateGooglePlayScreen(UpdateGooglePlayServiceController.Status.NEED_DOWNLOAD)
            }
        }
    }

    /**
     * The presenter is detached before the base teardown. The logo is then stopped so its restart
     * callback cannot post to a detached view.
     */
    override fun onDetach(view: View) {
        presenterDelegate.detachView()
        super.onDetach(view)
        stopLogoAnimation()
    }

    @SuppressLint("NewApi")
    override fun startApp() {
        // setRoot replaces the whole back stack, so going back from the next screen cannot return
        // to the splash. takeDeepBundle hands over the stored deepBundle argument, if any.
        router.setRoot(
            RouterTransaction.with(PreRequestController.createForSplash(takeDeepBundle()))
                .pushChangeHandler(SplashHomeChangeHandler())
        )
    }

    private fun takeDeepBundle(): Bundle? {
        // This is a one-shot read: the bundle is removed from args, so only the first caller among
        // startApp and navigateToRateScreen receives it. Any later call gets null.
        val bundle = args.getBundle("deepBundle")
        args.remove("deepBundle")
        return bundle
    }

    override fun navigateToBrateNorScreen(ride: Ride) {
        forcePushController(BrateNorController.create(ride, 0))
    }

    override fun navigateToInRideScreen() {
        forcePushController(
            InRideController(),
            pushHandler = InRideTransitionHandler(),
            popHandler = InRideTransitionHandler()
        )
    }

    override fun navigateToRateScreen() {
        forcePushController(RateRideInfoController.create(takeDeepBundle()))
    }

    override fun navigateToAnnouncementScreen(fullPageItem: FullPageItem) {
        forcePushController(AnnouncementController(fullPageItem))
    }

    override fun updateState(splashState: SplashState) {
        when (splashState) {
            SplashState.LOADING -> {
                // The logo is restarted only when it has stopped. Unregistering before registering
                // keeps the callback from being attached twice when LOADING arrives repeatedly.
                if (splashLogoAnimatable.isRunning.not()) {
                    splashLogoAnimatable.unregisterAnimationCallback(animationCallback)
                    splashLogoAnimatable.registerAnimationCallback(animationCallback)
                    splashLogoAnimatable.start()
                }

                // Hides the error view shown by an earlier ERROR or NEED_FORCE_UPDATE once loading
                // resumes.
                errorStateView.hide()
            }
            SplashState.LOADED -> {
                stopLogoAnimation()
            }
            SplashState.ERROR -> {
                // ERROR and NEED_FORCE_UPDATE reuse the same error view and button, differing only
                // in the message and the button label.
                errorStateView.show()
                errorMessageTextView.setText(R.string.splash_retryhint)
                retryButton.setText(R.string.splash_retrybtn)
                stopLogoAnimation()
            }
            SplashState.NEED_FORCE_UPDATE -> {
                errorStateView.show()
                stopLogoAnimation()
                errorMessageTextView.setText(R.string.splash_need_force_update)
                retryButton.setText(R.string.download)
            }
            else -> {
                // Any other state only stops the animation and leaves the error view as it was.
                stopLogoAnimation()
            }
        }
    }

    private fun stopLogoAnimation() {
        // The callback is unregistered before stop, so the end of the animation cannot post a
        // restart of the logo.
        splashLogoAnimatable.unregisterAnimationCallback(animationCallback)
        splashLogoAnimatable.stop()
    }

    override fun setMapStartPosition(location: GeoLocation) {
        // Moves the map to the location converted to LatLng, with the fixed arguments 14F and
        // false.
        createMapPresenter.moveTo(location.toLatLng(), 14F, false)
    }

    /**
     * Carries the presenter across onCreateView, onAttach, onDetach and onDestroy.
     */
    private val presenterDelegate = PresenterDelegate()

    private var presenterHolder: PresenterProvider<SplashPresenter>? = null

    override fun handleBack(): Boolean {
        // Back presses are swallowed while the logo is animating. Once it stops, for example after
        // LOADED or ERROR, the base controller handles them.
        if (splashLogoAnimatable.isRunning) {
            return true
        }
        return super.handleBack()
    }

    override fun dispose() {
        super.dispose()
        // Clears the image loader's in-memory cache and dismisses the last snackbar shown.
        ImageLoader.get(activity).clearMemory()
        errorSnackBar?.dismiss()
    }

    override fun navigateToLogin() {
        // Calls ControllerUtils.restartApp with false instead of pushing a login controller.
        ControllerUtils.restartApp(this, false)
    }

    override fun checkStoragePermission(granted: PermissionCallback<Boolean>) {
        checkPermission(
            WRITE_EXTERNAL_STORAGE,
            granted
        )
    }

    /**
     * Holds only the most recently shown snackbar, which dispose dismisses.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null

    override fun showErrorMessage(errorMessage: String?) {
        // A null message falls back to the generic unknown-error string. The snackbar is anchored
        // to rootLayout and attached to the status bar.
        errorSnackBar = TopErrorSnackBar.make(
            rootLayout,
            errorMessage ?: getString(R.string.error_unknown)!!,
            isAttachedToStatusBar = true
        )
        errorSnackBar?.show()
    }

    private fun pushUpdateGooglePlayScreen(status: UpdateGooglePlayServiceController.Status) {
        forcePushController(UpdateGooglePlayServiceController(status))
    }

    override fun sendMarketIntent(data: String) {
        // Does nothing if the controller has no application context.
        applicationContext?.let { UrlOpener.openUrl(it, data) }
    }

    override fun startAppWithActivePreBookedRide() {
        // Works like startApp but roots the pre-booked variant. It passes no deepBundle, so that
        // argument stays in args.
        router.setRoot(
            RouterTransaction.with(PreRequestController.createForPreBookBrateNor())
                .pushChangeHandler(SplashHomeChangeHandler())
        )
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterDelegate.attachView(this)
    }

    override fun onDestroy() {
        presenterDelegate.destroy(this)
        super.onDestroy()
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var splashLogoAnimatable: Animatable2Compat

    companion object {
        /**
         * Event name passed with the Play Services state report.
         */
        private const val EVENT_GOOGLE_PLAY_SERVICES_STATE = "google_play_services_state"
    }
}
