/*
 * Runs the passenger home screen as a Conductor controller. It wires the map pin, confirm-location
 * panel, search bar, tutorial and tooltip views to a HomePresenter, and implements HomeView so the
 * presenter can send state changes and navigation requests back. On attach it attaches the MVP
 * delegate, may reset the presenter, and subscribes to map move and marker events from the
 * MapPresenter. It then replays the current camera target as a finished move, handles any pending
 * deep-link bundle and starts observing pre-bookings; on detach it disposes the map subscriptions.
 * updateState switches the panel and pin between origin, shortcut and destination modes, and
 * pushes requested while isSwapping is true wait on a Promise that onChangeEnded resolves.
 */
package taxi.tap30.passenger.ui.controller

import android.Manifest
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import bus.ArrowStateBus
import bus.OpenDrawerBus
import builders.HomeComponentBuilder
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import di.HomeComponent
import easing.Easing
import home.HomePresenter
import home.HomePresenter.ConfirmAction
import home.HomePresenter.HomeState
import home.HomePresenter.HomeView
import home.HomePresenter.Shortcut
import injection.ComponentBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import loadable.Loaded
import location.LocationUtils
import map.MapPresenter
import mapcore.BaseMapPresenter
import model.ArrowState
import model.MapMoveEvent
import model.MoveType
import model.NavigationState
import mvp.PresenterProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import prebook.PreBookViewModel
import promise.Promise
import taxi.tap30.core.ui.TooltipView
import taxi.tap30.passenger.R.id as ViewIds
import taxi.tap30.passenger.domain.entity.Announcement
import taxi.tap30.passenger.domain.entity.AppStartFrom
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteFeedback
import taxi.tap30.passenger.domain.entity.FullPageItem
import taxi.tap30.passenger.domain.entity.HomePageItem
import taxi.tap30.passenger.domain.entity.NearDriver
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.SmartLocation
import taxi.tap30.passenger.domain.entity.SuggestionAnswer
import taxi.tap30.passenger.domain.entity.SuggestionAnswer.SuggestionAnswered
import taxi.tap30.passenger.domain.entity.SuggestionAnswer.SuggestionAnswerSuccess
import taxi.tap30.passenger.domain.entity.UpdateInfo
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.animation.transition.DestinationSuggestionChangeHandler
import taxi.tap30.passenger.ui.animation.transition.TorvaVexChangeHandler
import taxi.tap30.passenger.ui.base.BaseController2
import taxi.tap30.passenger.ui.widget.ConfirmLocationView
import taxi.tap30.passenger.ui.widget.MapPinView
import taxi.tap30.passenger.ui.widget.SearchBar
import taxi.tap30.passenger.ui.widget.TutorialView
import taxi.tap30.passenger.viewmodel.LocationInfo
import taxi.tap30.passenger.viewmodel.PickLocationTarget
import taxi.tap30.passenger.viewmodel.RideStep
import timber.log.Timber
import uiutil.NoInternetListener
import uiutil.StatusBarStyler
import uiutil.ViewAnimatorListener
import util.HomeAnimations
import util.getDp
import util.toLatLng
import util.toLocalTime
import util.toLocation

/**
 * this is passed as the target listener to the suggestion controllers it pushes, and
 * onSuggestionAnswered receives SuggestionAnswer values; HomeView methods are the presenter's way
 * of driving this screen.
 */
class HomeController(bundle: Bundle) :
    BaseController2<HomeComponent>(bundle),
    HomeView,
    DeepBundleHandler,
    SuggestionAnswerListener {
    /**
     * ButterKnife fills these lateinit views only once the view is bound, which is why
     * changePinToOrigin and changePinToSuggestOrigin check isInitialized before touching them.
     */
    @BindView(R.id.mappinview_home)
    lateinit var mapPinView: MapPinView
    @BindView(R.id.confirmlocationview_home)
    lateinit var confirmLocationView: ConfirmLocationView
    @BindView(R.id.tutorialview_home)
    lateinit var homeTutorialView: TutorialView
    @BindView(R.id.view_home_favshadow)
    lateinit var favoriteShadow: View
    @BindView(R.id.sb_search_bar)
    lateinit var searchBarView: SearchBar
    @BindView(R.id.viewgroup_home_body)
    lateinit var bodyViewGroup: ViewGroup
    @BindView(R.id.tooltip_view)
    lateinit var tooltipView: TooltipView

    /**
     * Last value given to setLocationLoadState; starts as LOADED so no spinner is pending before
     * the presenter reports anything.
     */
    private var locationLoadState: LocationLoadState = LocationLoadState.LOADED
    /**
     * Read once from args when the controller is built, so it stays fixed for this instance;
     * attendAnims writes false back into args, so only a controller rebuilt from these args sees
     * false.
     */
    private val fromSplash: Boolean = args.getBoolean(ARG_FROM_SPLASH)
    /**
     * A var so onAttach can clear it after the first favorite-suggestion check, which makes that
     * check run at most once per instance.
     */
    private var fromRate: Boolean = args.getBoolean(ARG_FROM_RATE)

    @Inject
    lateinit var arrowStateBus: ArrowStateBus

    @Inject
    lateinit var openDrawerBus: OpenDrawerBus

    /**
     * Each is created when a push is requested and resolved by onChangeEnded, so a push requested
     * during a controller change runs after that change finishes; dispose resets both.
     */
    private var torvaVexDeferred: Promise<Unit>? = null
    private var favoriteDeferred: Promise<Unit>? = null

    private val layoutId = R.layout.controller_home

    private val mvpDelegate = MvpDelegate()

    /**
     * Last state applied by updateState; stays null until the presenter sends the first state, and
     * onBurgerClicked ignores taps while it is null.
     */
    private var homeViewState: HomeState? = null

    @Inject
    lateinit var presenter: HomePresenter
    @Inject
    lateinit var mapPresenter: MapPresenter

    private var presenterHolder: PresenterProvider<HomePresenter>? = null

    /**
     * Loaded from args in onViewCreated and consumed in the next onAttach, which resets the
     * presenter once and writes false back into args.
     */
    private var shouldRestart = false

    /** Subscription for map move */
    private var moveSubscription: Disposable? = null
    /**
     * Set by hasNotification; in origin states it picks BURGER_NOTIFICATION instead of BURGER as
     * the navigation icon.
     */
    private var notificationPending = false
    /** Subscription for markers */
    private var markerSubscription: Disposable? = null

    @Inject
    lateinit var flurryAgent: AnalyticsTracker

    @Inject
    lateinit var navigator: Navigator

    /**
     * Tags of the additional suggestion markers now on the map, kept so
     * hideSuggestionOriginMarkers can remove them by the same tags.
     */
    private val suggestionMarkerTags: MutableList<String> = mutableListOf()

    /**
     * Koin viewModel delegate; the pre-booking list it exposes is observed in observePreBooking,
     * called from onAttach.
     */
    private val preBookViewModel: PreBookViewModel by viewModel()
    /**
     * Icon state now shown in the search bar; onBurgerClicked dispatches on it, so it must be
     * updated through setNavigationIcon to stay in step with the icon.
     */
    private var navigationState: NavigationState = NavigationState.BURGER

    companion object {
        const val ARG_FROM_SPLASH = "ARG_FROM_SPLASH"
        const val ARG_FROM_RATE = "ARG_FROM_RATE"
        const val SHOULD_RESTART = "ARG_SHOULD_RESTART"
        /**
         * Index 2 gives "AdditionLocations2"; adding and removing markers both build tags through
         * this function, so the tags always match.
         */
        fun getAdditionalLocationTag(i: Int) = "AdditionLocations$i"
    }

    override fun navigateToPreBookBrateNor(ride: Ride) {
        // Opens the pre-book screen with the current router and a fixed "prebook_finding_driver"
        // tag in the navigation params.
        navigator.preBook.openPreBookBrateNor(NavigationParams(router, "prebook_finding_driver"), ride)
    }

    override fun injectDependencies(component: HomeComponent) {
        component.inject(this)
    }

    /**
     * Styles the status bar before inflating; the MVP delegate is initialized only after super has
     * created the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        StatusBarStyler
            .zero(activity)
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .darkStatusBarTint()
            .dawn()

        val view = super.onCreateView(inflater, container)
        mvpDelegate.initialize(this, presenterHolder)
        return view
    }

    /**
     * Location permission is requested only when this controller is pushed in (PUSH_ENTER), not
     * when it comes back from a pop.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        if (changeType == ControllerChangeType.PUSH_ENTER) {
            requestLocationPermission()
        }
        // On POP_ENTER it reapplies the same translucent status-bar styling used in onCreateView
        // when this screen becomes visible again.
        if (changeType == ControllerChangeType.POP_ENTER) {
            StatusBarStyler
                .zero(activity)
                .translucent(true)
                .statusBarColor(android.R.color.transparent)
                .darkStatusBarTint()
                .dawn()
        }
    }

    /**
     * Clears every panel listener set in onViewCreated so the old view holds no lambdas that call
     * this controller.
     */
    override fun onDestroyView(view: View) {
        Timber.d("onDestroyView: called")
        confirmLocationView.setCancelClickListener(null)
        confirmLocationView.setConfirmLocationClickListener(null)
        confirmLocationView.setMyLocationClickListener(null)
        confirmLocationView.setShortcutBtnListener(null)
        confirmLocationView.setAnimEndListener(null)
        confirmLocationView.setPreBookedReservedTime(null)
        // Drops any pending loadingRunnable, which would otherwise call searchBarView after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView(view)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View) {
        Timber.d("setProgress: called")
        super.onViewCreated(view)

        // Default false means a controller created without this arg never resets the presenter on
        // attach.
        shouldRestart = args.getBoolean(SHOULD_RESTART, false)

        homeTutorialView.clickUnit = {
            hideTutorial()
        }
        confirmLocationView.setCancelClickListener { onCancelClicked() }
        // The confirm button and a tap on the pin both go through onConfirmClicked; only the
        // ConfirmAction value tells the presenter which one was used.
        confirmLocationView.setConfirmLocationClickListener { onConfirmClicked(ConfirmAction.CLICK_ON_BUTTON) }
        confirmLocationView.setMyLocationClickListener { onMyLocationClicked() }
        confirmLocationView.setShortcutBtnListener { shortcut -> onShortcutClicked(shortcut) }
        mapPinView.setOnClickListener { onConfirmClicked(ConfirmAction.TAP_ON_PIN) }
        // The burger and search buttons live inside the SearchBar layout, so they are looked up by
        // id on searchBarView rather than bound.
        searchBarView.findViewById<ImageButton>(ViewIds.btn_burger).setOnClickListener { onBurgerClicked() }
        searchBarView.findViewById<ImageButton>(ViewIds.btn_search).setOnClickListener {
            presenter.onAddressIndicatorClicked()
            flurryAgent.onSearchBarClicked()
        }
        // navigateToDestinationSuggestion may replace this listener with its own, in which case
        // this flag is not set by that animation end.
        confirmLocationView.setAnimEndListener { isConfirmLocationAnimEnded = true }
    }

    /**
     * False until the panel's first animation end; navigateToDestinationSuggestion pushes at once
     * only when this is true.
     */
    private var isConfirmLocationAnimEnded = false

    /**
     * Only Loaded states are acted on. An empty list clears the panel's pre-book info; otherwise
     * only the first booking is considered.
     */
    private fun observePreBooking() {
        subscribe(preBookViewModel) {
            if (it.preBookingList is Loaded) {
                if (it.preBookingList.data.isEmpty()) {
                    confirmLocationView.clearPrebookInformation()
                } else {
                    val preBooking = it.preBookingList.data.first()
                    val diff = preBooking.reservedTime.diffToNow()
                    // Divides by 3,600,000, treating diff as milliseconds and giving whole hours:
                    // 5,400,000 gives 1 and the reminder shows, while 43,200,000 gives 12 and it
                    // does not.
                    val initTime = diff / (1000 * 60 * 60)
                    // A diff of -1 is excluded explicitly; the reminder button opens ride history
                    // and logs an analytics event.
                    if (diff != -1L && initTime < 12) {
                        confirmLocationView.setPreBookReminderClickedListener {
                            navigator.rideHistory.openRideHistory(NavigationParams(router))
                            flurryAgent.onHomePagePrebookButtonClicked()
                        }
                        confirmLocationView.showPreBookReminderButton(preBooking.reservedTime.toLocalTime())
                    }
                }
            } else {
                return@subscribe
            }
        }
    }

    /**
     * The view is attached to the presenter before any presenter call below, so those calls can
     * reach this HomeView.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        mvpDelegate.attachView(this)

        if (shouldRestart) {
            presenter.reset()
            shouldRestart = false
        }
        // Writing the flag back means a controller restored from these args does not reset the
        // presenter a second time.
        args.putBoolean(SHOULD_RESTART, shouldRestart)

        presenter.onAttachIsCalled()

        Timber.d("onAttach: called with fromSplash=$fromSplash")
        setUpParent()
        observeMapEvents()
        presenter.setNearCarsIcon()
        mapPinView.visibility = View.VISIBLE
        mapPinView.alpha = 1f
        Timber.d("setProgress: HomeController created fromSplash=$fromSplash")
        // When fromSplash is set, bodyViewGroup is instead handed to the animator listener in
        // attendAnims.
        if (!fromSplash)
            bodyViewGroup.visibility = View.VISIBLE

        attendAnims()
        // Once the map presenter runs this block, the current camera target, if any, is reported
        // as a FINISH move with the current zoom, so the presenter learns the map centre without
        // waiting for a drag.
        mapPresenter.deferredApply {
            val target = cameraPosition?.target
            target?.let { last ->
                presenter.onMapMoveFinished(
                    MapMoveEvent(
                        MoveType.FINISH,
                        last.toLocation(),
                        cameraPosition.zoom
                    )
                )
            }
        }

        // false means the GPS-off screen is pushed only if it has not been shown before on this
        // instance.
        ensureLocationAvailable(false)
        // Must be read before handleDeepLink, which removes the deep bundle from args.
        val hasDeepBundle = args.getBundle("deepBundle") != null
        handleDeepLink()
        // The favorite-suggestion check runs only after arriving from the rate screen and only
        // when no deep link was pending, so the two never compete.
        if (fromRate && !hasDeepBundle) {
            fromRate = false
            presenter.checkFavoriteSuggestion()
        }
        observePreBooking()
    }

    /**
     * Feedback is sent to the presenter for every answer. Only a SuggestionAnswered with YES sets
     * the destination; any other response counts as a denial, and SuggestionAnswerSuccess does
     * nothing more.
     */
    override fun onSuggestionAnswered(suggestionAnswered: SuggestionAnswer) {
        Timber.d(
            "feedback response for " + suggestionAnswered.smartLocationFeedback.locationType +
                " suggestion is: " + suggestionAnswered.smartLocationFeedback.feedbackResponse
        )
        presenter.sendSuggestionFeedback(suggestionAnswered.smartLocationFeedback)
        when (suggestionAnswered) {
            is SuggestionAnswered -> when (suggestionAnswered.smartLocationFeedback.feedbackResponse) {
                FavoriteFeedback.YES -> {
                    presenter.setDestination(suggestionAnswered.smartLocation)
                    flurryAgent.setDestination("destination_suggestion")
                }
                else -> presenter.suggestedDestinationDenied()
            }
            is SuggestionAnswerSuccess -> {
                //do nothing
            }
        }
    }

    /**
     * Dispatches on the bundle's "source" string compared with AppStartFrom names; a missing or
     * unknown source does nothing, and the bundle is always cleared so a reattach does not handle
     * the same link twice.
     */
    private fun handleDeepLink() {
        val deepLinkBundle = args.getBundle("deepBundle")

        if (deepLinkBundle != null) {
            val applicationQuery = deepLinkBundle.getString("source")
            if (applicationQuery == AppStartFrom.DEEP_LINK_RIDE.name) {
                // The origin may be absent and is cast as nullable; the destination is cast as
                // non-null, so a ride deep link must carry one.
                presenter.setTrip(
                    (deepLinkBundle.getSerializable("origin") as Coordinates?),
                    (deepLinkBundle.getSerializable("destination") as Coordinates),
                    getString(R.string.choose_origin),
                    getString(R.string.choose_destination)
                )
            } else if (applicationQuery == AppStartFrom.DEEP_LINK_PASSENGER_REFERRAL.name) {
                pushController(
                        ReferralController(),
                        VerticalChangeHandler(false),
                        VerticalChangeHandler(false)
                )
            } else if (applicationQuery == AppStartFrom.DEEP_LINK_DRIVER_REFERRAL.name) {
                pushController(
                        DriverReferralController(),
                        VerticalChangeHandler(false),
                        VerticalChangeHandler(false)
                )
            } else if (applicationQuery == AppStartFrom.DEEP_LINK_REDEEM.name) {
                navigator.adventure.openAdventure(NavigationParams(router))
            } else if (applicationQuery == AppStartFrom.WIDGET_CONFIG.name) {
                // Bundle.getInt returns 0 when "widget_id" is absent, so navigateToFavorite always
                // receives a non-null id here.
                val widgetId = deepLinkBundle.getInt("widget_id")
                navigateToFavorite(widgetId)
            } else if (applicationQuery == AppStartFrom.WIDGET_OPEN_FAVORITE.name) {
                navigateToFavorite()
            }
        }
        clearDeepBundle()
    }

    override fun clearDeepBundle() {
        args.remove("deepBundle")
    }

    /**
     * Does nothing unless fromSplash. The pin slides down from its own height above its spot over
     * 300 ms while fading in over 500 ms, and the panel slides up over 500 ms, all in one set with
     * the default easing.
     */
    internal fun attendAnims() {

        if (!fromSplash) {
            return
        }
        val animations = HomeAnimations()
        animations.translateY(mapPinView, (-mapPinView.height).toFloat(), 0f, 300)
        animations.fadeIn(mapPinView, 500)
        animations.translateBottomToTop(confirmLocationView, 500)

        val set = AnimatorSet()
        set.playTogether(animations)
        set.interpolator = Easing.defaultEasing()!!
        set.addListener(ViewAnimatorListener(bodyViewGroup))
        set.start()

        // Stored in args, not the val, so only a controller rebuilt from these args skips the
        // animation.
        args.putBoolean(ARG_FROM_SPLASH, false)
    }

    override fun initLocation(location: Coordinates) {
        // Moves the camera to the given location at zoom 14.5.
        mapPresenter.animateTo(location.toLatLng(), 14.5f, null, false, true)
    }

    /**
     * Disposes and nulls both map subscriptions so the next onAttach can subscribe again in
     * observeMapEvents without stacking listeners.
     */
    override fun onDetach(view: View) {
        mvpDelegate.detachView()
        super.onDetach(view)
        moveSubscription?.dispose()
        markerSubscription?.dispose()
        markerSubscription = null
        moveSubscription = null
    }

    private fun observeMapEvents() {
        // Move events reach the presenter only while this controller is top of the stack, so map
        // movement under a pushed screen does not change home state; other move types are ignored.
        moveSubscription = mapPresenter.listenMove { moveEvent ->
            if (topController == this)
                when (moveEvent.type) {
                    MoveType.START -> presenter.onMapMoveStart(moveEvent)
                    MoveType.PAUSE -> presenter.onMapMovePause(moveEvent)
                    MoveType.FINISH -> presenter.onMapMoveFinished(moveEvent)
                    else -> {
                    }
                }
        }

        // Marker events are forwarded whatever controller is on top.
        markerSubscription = mapPresenter.listenMarker { markerEvent ->
            presenter.onMapMarkerEvent(markerEvent)
        }
    }

    override fun createMapPresenter(): BaseMapPresenter {
        return mapPresenter
    }

    /**
     * Only at the root of the parent's back stack does it send true on openDrawerBus and refresh
     * the navigation icon for the last known state.
     */
    fun setUpParent() {
        if (isAtRootOfStack()) {
            openDrawerBus.send(true)
            homeViewState?.let { updateNavigationForState(it) }
        }
    }

    private fun requestLocationPermission() {
        // Whatever the result, it updates the panel's location button and then calls
        // onLocationPermissionGranted and rechecks availability; a denial also puts the origin
        // hint in the search bar.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Consumer<Boolean> { aBoolean ->
            confirmLocationView.setLocationEnabled(aBoolean)
            if (!aBoolean) {
                searchBarView.setAddressText(getString(R.string.origin_hint))
            }

            mapPresenter.onLocationPermissionGranted()
            ensureLocationAvailable(false)
        })
    }

    override fun getComponentBuilder(): ComponentBuilder<HomeComponent, *> {
        return HomeComponentBuilder(activity)
    }

    @OnClick(R.id.txtv_home_address)
    internal fun goToAddressPicker() {
        presenter.onAddressIndicatorClicked()
    }

    /**
     * With a null address, SET_ORIGIN shows the origin hint and every other ride step shows the
     * destination hint.
     */
    override fun onLocationInfoUpdate(model: LocationInfo) {
        val address = model.address ?: when (model.rideStep) {
            RideStep.SET_ORIGIN -> getString(R.string.origin_hint)
            else -> getString(R.string.destination_hint)
        }

        searchBarView.setAddressText(address)
    }

    /**
     * LOADING shows the spinner only after 300 ms, so a load that ends within that time never
     * flashes it; LOADED or ERROR cancels the pending runnable and hides the spinner.
     */
    override fun setLocationLoadState(locationLoadState: LocationLoadState) {
        this.locationLoadState = locationLoadState
        if (locationLoadState == LocationLoadState.LOADING) {
            handler.postDelayed(loadingRunnable, 300)
        } else {
            handler.removeCallbacks(loadingRunnable)
            searchBarView.setLoading(false)
        }
    }

    /**
     * Puts the destination hint in the search bar before the map switches; the abrupt variant
     * below leaves the text alone.
     */
    override fun navigateToSetDestination(location: Coordinates?) {
        Timber.d("navigateToSetDestination: called.")
        searchBarView.setAddressText(getString(R.string.destination_hint))
        mapPresenter.switchToSetDestination(location?.toLatLng())
    }

    override fun navigateToSetDestinationAbrupt(location: Coordinates) {
        Timber.d("navigateToSetDestinationAbrupt: called. #crashAlex")
        mapPresenter.switchToSetDestinationAbrupt(location.toLatLng())
    }

    /**
     * Passes the coordinates as two doubles under the ARG_LOCATION keys and registers this
     * controller as the target listener.
     */
    override fun navigateToFavoriteSuggestion(location: Coordinates) {
        Timber.d("navigateToFavoriteSuggestion")
        val bundle = Bundle()
        bundle.putDouble("ARG_LOCATION_LAT", location.latitude)
        bundle.putDouble("ARG_LOCATION_LNG", location.longitude)
        val controller = FavoriteSuggestionController(bundle)
        controller.setTargetControllerByListener(this)
        pushController(controller)
    }

    /**
     * Moves the camera to the origin and shows the origin's address in the search bar.
     */
    override fun resetSetDestination(origin: Place) {
        mapPresenter.animateToTopOf(origin.location.toLatLng())
        searchBarView.setAddressText(origin.address)
    }

    /**
     * An identical state is skipped unless forceUpdate is set. The icon is refreshed only at the
     * root, each known state sets up panel, pin and shadow, and the state is stored last.
     */
    override fun updateState(homeViewState: HomeState, forceUpdate: Boolean) {
        Timber.d("updateState: #returnHome 3 updateState called.")
        if (!forceUpdate && homeViewState == this.homeViewState)
            return

        Timber.d("updateState: state=%s", homeViewState)

        if (isAtRootOfStack()) {
            updateNavigationForState(homeViewState)
        }

        when (homeViewState) {

            // The presenter decides whether the tutorial shows; the origin marker is removed
            // because the pin itself marks the origin in this state.
            HomeState.PICK_ORIGIN -> {
                presenter.showTutorial()
                favoriteShadow.visibility = View.GONE
                confirmLocationView.switchToConfirmOrigin()
                mapPinView.switchOrigin()
                mapPresenter.removeOriginMarker()
            }

            // Shortcuts show the favorite shadow and use the destination pin.
            HomeState.SHORTCUTS -> {
                hideTutorial()
                hideTooltip()
                favoriteShadow.visibility = View.VISIBLE
                confirmLocationView.switchToShortcuts()
                mapPinView.switchDest()
            }

            HomeState.PICK_DESTINATION -> {
                hideTutorial()
                hideTooltip()
                Timber.d("updateState: #returnHome 4 calling switchToConfirmDest.")
                favoriteShadow.visibility = View.GONE
                confirmLocationView.switchToConfirmDest()
                mapPinView.switchDest()
            }

            else -> {
                hideTutorial()
                hideTooltip()
            }
        }

        this.homeViewState = homeViewState
    }

    /**
     * Decides from the stored homeViewState: the announcement is shown only in PICK_ORIGIN, and
     * any other state hides the container.
     */
    override fun shouldShowAnnouncement(announcement: Announcement, newState: HomeState) {
        if (homeViewState != HomeState.PICK_ORIGIN) {
            view?.findViewById<ConstraintLayout>(ViewIds.announcement_container)?.visibility = View.GONE
        } else {
            showHomepageCommunication(announcement)
        }
    }

    fun hideTutorial() {
        homeTutorialView.visibility = View.GONE
    }

    override fun showTutorial() {
        homeTutorialView.visibility = View.VISIBLE
    }

    /**
     * Pushes the full-page announcement with fade transitions.
     */
    override fun navigateToAnnouncementScreen(fullPageItem: FullPageItem) {
        pushController(AnnouncementController(fullPageItem),
            FadeChangeHandler(false),
            FadeChangeHandler(false))
    }

    /**
     * Null means there is no parent router back stack, which counts as root; a stack of size 1 is
     * root, size 2 is not.
     */
    private fun isAtRootOfStack(): Boolean {
        val stacked = parentController?.router?.backstack
        return stacked == null || stacked.size <= 1
    }

    /**
     * Origin states show the burger, or the notification burger while notificationPending is set;
     * all other states show the back icon.
     */
    private fun updateNavigationForState(homeViewState: HomeState) {
        setNavigationIcon(
            if (homeViewState.isOrigin) {
                if (notificationPending) {
                    NavigationState.BURGER_NOTIFICATION
                } else {
                    NavigationState.BURGER
                }
            } else {
                NavigationState.BACK
            }
        )
    }

    private fun onConfirmClicked(action: ConfirmAction) {
        Timber.d("onConfirmBtnClicked: called")
        presenter.onConfirmBtnClicked(action)
    }

    private fun onCancelClicked() {
        presenter.onCancelBtnClicked()
    }

    /**
     * Passing true forces the GPS-off screen again even if it was shown before; the presenter
     * moves to the user only when location is usable.
     */
    private fun onMyLocationClicked() {
        if (ensureLocationAvailable(true)) {
            presenter.goToMyLocation()
        }
    }

    private fun onShortcutClicked(shortcut: Shortcut) {
        presenter.onShortcutBtnClicked(shortcut)
    }

    /**
     * Checks injection first so a back press before injection does not throw; the presenter gets
     * the first chance, then the base controller.
     */
    override fun handleBack(): Boolean {
        return (this::presenter.isInitialized && presenter.handleBack()) || super.handleBack()
    }

    override fun setFavoriteLocations(favoriteLocations: List<SmartLocation>) {
        // Logs each favorite as "index -> title" in brackets, for example "[0 -> title,1 ->
        // title]".
        Timber.d("setFavoriteLocations: #fixSmart called with ${favoriteLocations.mapIndexed { index, smartLocation ->  "$index -> ${smartLocation.title}"}.joinToString(",", "[", "]")}")
        // At most the first two favorites reach the panel: five give indices 0 and 1, one gives
        // just 0, and an empty list gives an empty sublist.
        confirmLocationView
            .setSmartLocations(
                favoriteLocations.subList(
                    0,
                    minOf(2, favoriteLocations.size)
                )
            )
    }

    /**
     * A new promise is created on every call. When not swapping the push happens at once;
     * otherwise it waits for onChangeEnded, then clears the promise and logs the analytics event.
     */
    override fun navigateToTorvaVex() {
        torvaVexDeferred = Promise()
        if (!isSwapping)
            pushController(
                TorvaVexController(),
                TorvaVexChangeHandler(),
                TorvaVexChangeHandler()
            )
        else {
            torvaVexDeferred?.then {
                pushController(
                    TorvaVexController(),
                    TorvaVexChangeHandler(),
                    TorvaVexChangeHandler()
                )
                torvaVexDeferred?.reset()
                torvaVexDeferred = null
                flurryAgent.onTorvaVexOpened()
            }
        }
    }

    /**
     * Resolving here releases any push that was deferred because a controller change was running.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        torvaVexDeferred?.resolve(Unit)
        favoriteDeferred?.resolve(Unit)
    }

    /**
     * Resets both promises, the same reset the deferred branches call after they push.
     */
    override fun dispose() {
        super.dispose()
        torvaVexDeferred?.reset()
        favoriteDeferred?.reset()
    }

    override fun navigateToSearch(target: PickLocationTarget) {
        pushController(SearchController.createSearchInTrim(target))
    }

    override fun navigateToFavorite(widgetId: Int?) {
        // This uses the same deferred-push pattern as navigateToTorvaVex, with its own promise.
        favoriteDeferred = Promise()
        if (!isSwapping)
            pushController(
                FavoriteController(Bundle().apply {
                    putString("source", AppStartFrom.WIDGET_CONFIG.name)
                    putInt("widget_id", widgetId!!)
                }),
                VerticalChangeHandler(),
                VerticalChangeHandler()
            )
        else {
            favoriteDeferred?.then {
                pushController(
                    FavoriteController(Bundle().apply {
                        putString("source", AppStartFrom.WIDGET_CONFIG.name)
                        putInt("widget_id", widgetId!!)
                    }),
                    VerticalChangeHandler(),
                    VerticalChangeHandler()
                )
                favoriteDeferred?.reset()
                favoriteDeferred = null
            }
        }
    }

    /**
     * If the panel animation has not ended, the push waits for its end plus 500 ms on the main
     * thread, with errors only logged; the disposable goes through addSubscription. Otherwise it
     * pushes at once.
     */
    override fun navigateToDestinationSuggestion(smartLocation: SmartLocation) {
        val destinationSuggestionController = DestinationSuggestionController()
        destinationSuggestionController.setTargetControllerByListener(this)
        destinationSuggestionController.setSmartLocation(smartLocation)

        if (!isConfirmLocationAnimEnded) {
            confirmLocationView.setAnimEndListener {
                val animEndDisposable = Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        activity!!.runOnUiThread {
                            pushController(
                                destinationSuggestionController,
                                DestinationSuggestionChangeHandler(),
                                DestinationSuggestionChangeHandler()
                            )
                        }
                    }, { throwable -> Timber.e(throwable) })
                addSubscription(animEndDisposable)
            }
        } else {
            pushController(
                destinationSuggestionController,
                DestinationSuggestionChangeHandler(),
                DestinationSuggestionChangeHandler()
            )
        }
    }

    /**
     * Opens favorites with an empty bundle and pushes at once, without the deferral used by the
     * widget variant.
     */
    override fun navigateToFavorite() {
        pushController(
            FavoriteController(Bundle()),
            VerticalChangeHandler(),
            VerticalChangeHandler()
        )
    }

    /**
     * Returns null while the map presenter has no centre yet.
     */
    override fun getMapCenter(): Coordinates? {
        val mapCenterLatLng = mapPresenter.mapCenter

        return if (mapCenterLatLng != null) {
            mapCenterLatLng.toLocation()
        } else {
            null
        }
    }

    /**
     * Clears before showing so the new list replaces the old driver markers instead of adding to
     * them.
     */
    override fun showNearDrivers(nearDrivers: List<NearDriver>) {
        Timber.d("show cars near driver")
        mapPresenter.clearDrivers()
        mapPresenter.showDrivers(nearDrivers)
    }

    override fun clearNearDrivers() {
        mapPresenter.clearDrivers()
    }

    override fun showUnknownLocationAddress() {
        searchBarView.setAddressText(getString(R.string.origin_hint))
    }

    /**
     * Glide loads the image as a bitmap into a 24 dp target. On success it is scaled to the marker
     * dimen width with its aspect ratio kept: a dimen of 48 and a 100x200 bitmap give 48x96.
     */
    override fun setDriverMarker(url: String, category: String) {

        Timber.d("Trying fetch resource and shareText is : $url")

        try {
            val target = object : SimpleTarget<Bitmap>(
                getDp(24),
                getDp(24)
            ) {
                override fun onResourceReady(bitmap: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    if (bitmap != null) {
                        val size = getDimen(R.dimen.size_mapmarker_drivermapmarker)?.toFloat()
                        // A null dimen skips the marker update; exceptions thrown while starting
                        // the load are only printed.
                        size?.let { size ->
                            val ratio = size * bitmap.height / bitmap.width
                            mapPresenter.setCarMarkerBitmap(
                                Bitmap.createScaledBitmap(
                                    bitmap, size.toInt(), ratio.toInt(), false
                                ), category
                            )
                        }
                    }
                }
            }

            Glide.with(activity)
                .load(url)
                .asBitmap()
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pushes the optional update screen with vertical transitions.
     */
    override fun showOptionalUpdateDialog(updateInfo: UpdateInfo) {
        pushController(
            OptionalUpdateController(updateInfo),
            VerticalChangeHandler(false),
            VerticalChangeHandler(false)
        )
    }

    /**
     * Returns false without any GPS screen when fine-location permission is missing; returns false
     * and may push the GPS-off screen when GPS is off. A null application context skips that
     * check.
     */
    private fun ensureLocationAvailable(withDialog: Boolean): Boolean {

        val context = applicationContext
        if (context != null && !LocationUtils.arePermissionsGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false
        }

        val gpsContext = applicationContext
        if (gpsContext != null && !LocationUtils.isGPSEnabled(gpsContext, false)) {
            showGpsOff(withDialog)
            return false
        }

        return true
    }

    /**
     * Makes the GPS-off screen appear on its own at most once per instance; a withDialog call
     * still pushes it every time.
     */
    private var gpsOffShown = false

    private fun showGpsOff(withDialog: Boolean) {
        if (!gpsOffShown || withDialog) {
            gpsOffShown = true
            pushController(GPSOffController())
        }
    }

    /**
     * Does nothing while the views are not bound yet; switching back to the origin pin also hides
     * the suggestion tooltip.
     */
    override fun changePinToOrigin() {
        if (this::mapPinView.isInitialized) {
            mapPinView.switchOrigin()
            hideTooltip()
        }
    }

    /**
     * Needs both the pin and the tooltip bound; the tooltip text depends on whether the pin is at
     * the pickup suggestion.
     */
    override fun changePinToSuggestOrigin(isAtPickupSuggestion: Boolean) {
        if (this::mapPinView.isInitialized && this::tooltipView.isInitialized) {
            mapPinView.switchToOriginSuggestion(isAtPickupSuggestion)
            showOriginSuggestionTooltip(isAtPickupSuggestion)
        }
    }

    private fun hideTooltip() {
        tooltipView.visibility = View.INVISIBLE
    }

    /**
     * Main-looper handler for the delayed spinner; onDestroyView removes all its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val loadingRunnable = Runnable { searchBarView.setLoading(true) }

    private fun showOriginSuggestionTooltip(isAtPickupSuggestion: Boolean) {
        tooltipView.tooltipTextView.text = if (isAtPickupSuggestion) getString(R.string.origin_suggestion) else getString(R.string.origin_suggestion_additional)
        tooltipView.visibility = View.VISIBLE
    }

    override fun movePinTo(location: Coordinates, zoom: Float?, callback: GoogleMap.CancelableCallback?) {
        mapPresenter.movePinTo(location, zoom, callback)
    }

    /**
     * Same as the three-argument overload with no zoom change.
     */
    override fun movePinTo(location: Coordinates, callback: GoogleMap.CancelableCallback?) {
        mapPresenter.movePinTo(location, null, callback)
    }

    /**
     * Stores the new bundle and handles it at once; handleDeepLink then removes it from args
     * again.
     */
    fun updateDeepBundle(deepBundle: Bundle) {
        Log.e("new bundle in home", deepBundle.toString())
        args.putBundle("deepBundle", deepBundle)
        handleDeepLink()
    }

    /**
     * Only the first home page item's tag image is loaded, with full disk caching. A load failure
     * shows that item's title instead, and an empty list shows nothing.
     */
    override fun showHomepageCommunication(announcement: Announcement) {
        if (announcement.homePageItems != null) {
            if (announcement.homePageItems == null || announcement.homePageItems!!.size != 0) {
                Glide
                    .with(activity)
                    .load(announcement.homePageItems!![0].tag.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : ImageViewTarget<GlideDrawable>(view?.findViewById(ViewIds.ivAnnouncement)) {
                        override fun setResource(resource: GlideDrawable?) {
                            view?.findViewById<ImageView>(ViewIds.ivAnnouncement)?.setImageDrawable(resource)
                        }

                        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                            showAnnouncementFailed(announcement.homePageItems!!)
                        }

                        override fun onResourceReady(resource: GlideDrawable?, glideAnimation: GlideAnimation<in GlideDrawable>?) {
                            super.onResourceReady(resource, glideAnimation)
                            showAnnouncementImage(announcement.homePageItems!!, resource)
                        }

                    })
            }
        }
    }

    /**
     * Makes the announcement container, card and image visible; tapping the card opens the
     * announcement controller with every item, not just the first.
     */
    private fun showAnnouncementImage(homePageItems: List<HomePageItem>, resource: GlideDrawable?) {
        view?.findViewById<ConstraintLayout>(ViewIds.announcement_container)?.visibility = View.VISIBLE
        view?.findViewById<CardView>(ViewIds.cvAnnouncementArea)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(ViewIds.ivAnnouncement)?.visibility = View.VISIBLE
        view?.findViewById<CardView>(ViewIds.cvAnnouncementArea)?.setOnClickListener {
            pushController(
                HomeItemsAnnouncementController.buildController(homePageItems),
                VerticalChangeHandler(false),
                VerticalChangeHandler(false)
            )
        }
    }

    /**
     * Failure path: shows the first item's title in place of the image and opens the same
     * controller with default vertical handlers.
     */
    private fun showAnnouncementFailed(homePageItems: List<HomePageItem>) {
        view?.findViewById<ConstraintLayout>(ViewIds.announcement_container)?.visibility = View.VISIBLE
        view?.findViewById<CardView>(ViewIds.cvAnnouncementArea)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.tvAnnouncementFailed)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(ViewIds.tvAnnouncementFailed)?.text = homePageItems[0].tag.title
        view?.findViewById<CardView>(ViewIds.cvAnnouncementArea)?.setOnClickListener {
            pushController(
                HomeItemsAnnouncementController.buildController(homePageItems),
                VerticalChangeHandler(),
                VerticalChangeHandler()
            )
        }
    }

    /**
     * Records the state before changing the icon so onBurgerClicked always acts on what the user
     * sees.
     */
    private fun setNavigationIcon(navigationState: NavigationState) {
        this.navigationState = navigationState
        when (navigationState) {
            NavigationState.BURGER -> searchBarView.setNavigationIconToBurger()
            NavigationState.BACK -> searchBarView.setNavigationIconToBack()
            NavigationState.BURGER_NOTIFICATION -> searchBarView.setNavigationIconToBurgerNotification()
            else -> {

            }
        }
    }

    /**
     * Ignores taps before the first state arrives. BURGER and BURGER_NOTIFICATION are sent on
     * arrowStateBus with the matching type; BACK goes through handleBack.
     */
    private fun onBurgerClicked() {
        if (homeViewState == null) {
            return
        }
        when (navigationState) {
            NavigationState.BURGER -> arrowStateBus.send(ArrowState(ArrowState.Type.BURGER))
            NavigationState.BACK -> handleBack()
            NavigationState.BURGER_NOTIFICATION -> arrowStateBus.send(ArrowState(ArrowState.Type.BURGER_NOTIFICATION))
        }
    }

    /**
     * Requests to show are dropped unless both view and controller are attached, while hide
     * requests always pass; nothing happens unless the activity implements NoInternetListener.
     */
    override fun showNoInternet(show: Boolean) {
        if (show && (!isViewAttached() || !isAttached())) {
            return
        }
        (activity as? NoInternetListener)?.showNoInternet(show)
    }

    override fun userClosedTheNoInternetDialog() {
        presenter.userClosedTheNoInternetDialog()
    }

    /**
     * Old markers are removed first, then tags are rebuilt by index: two extra locations give
     * AdditionLocations0 and AdditionLocations1. The main suggestion uses the fixed
     * ORIGIN_SUGGESTION_MARKER tag.
     */
    override fun addSuggestedOriginMarkers(suggestedLocation: Coordinates?, additionalLocations: List<Coordinates>) {
        hideSuggestionOriginMarkers()
        suggestionMarkerTags.clear()
        additionalLocations.forEachIndexed { index, suggestedLoc ->
            suggestionMarkerTags.add(getAdditionalLocationTag(index))
            mapPresenter.addMarkerToLocation(getAdditionalLocationTag(index), suggestedLoc.toLatLng(), R.drawable.ic_origin_suggestion_additional)
        }
        if (suggestedLocation != null) {
            mapPresenter.addMarkerToLocation("ORIGIN_SUGGESTION_MARKER", LatLng(suggestedLocation.latitude, suggestedLocation.longitude), R.drawable.pickup_suggestion_marker)
        }
    }

    /**
     * Removes every tracked additional marker and the main suggestion marker; the tag list is
     * cleared on the next add, not here.
     */
    override fun hideSuggestionOriginMarkers() {
        for (additionalLocation in suggestionMarkerTags) {
            mapPresenter.removeMarker(additionalLocation)
        }
        mapPresenter.removeMarker("ORIGIN_SUGGESTION_MARKER")
    }

    /**
     * Stores the flag and, once a state is known, refreshes the icon straight away without the
     * root-of-stack check.
     */
    override fun hasNotification(hasNotification: Boolean) {
        notificationPending = hasNotification
        if (this.homeViewState != null) {
            updateNavigationForState(this.homeViewState!!)
        }
    }

    enum class LocationLoadState {
        LOADING,
        LOADED,
        ERROR
    }

    /**
     * The MVP delegate is destroyed before the base controller's own teardown.
     */
    override fun onDestroy() {
        mvpDelegate.destroy(this)
        super.onDestroy()
    }
}
