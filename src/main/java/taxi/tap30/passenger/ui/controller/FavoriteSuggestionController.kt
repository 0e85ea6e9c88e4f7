/*
 * Shows a map pin at the coordinates passed in the bundle and asks the user whether to keep that
 * spot as a favorite. The answer from the suggestion view is first reported to the target
 * controller as a SuggestionAnswer. A YES asks the presenter to check the saved places, and any
 * other answer closes the screen and hides the pin. After that check, the screen either goes
 * straight to saving an "other" favorite or shows the add view for the missing kinds. Picking a
 * kind replaces this controller with FavoriteLocationSaveInfoController for the same coordinates.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.maps.model.LatLng
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.FavoriteFeedback
import taxi.tap30.passenger.domain.entity.GeoLocation
import taxi.tap30.passenger.domain.entity.PlaceType
import taxi.tap30.passenger.domain.entity.SuggestionAnswer
import taxi.tap30.passenger.domain.entity.SuggestionFeedback
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.base.pushController
import taxi.tap30.passenger.ui.widget.AddFavoriteSuggestionView
import taxi.tap30.passenger.ui.widget.FavoriteSuggestionSelectionView.SelectionType
import taxi.tap30.passenger.ui.widget.FavoriteSuggestionView
import taxi.tap30.passenger.viewmodel.FavoriteViewModel
import taxi.tap30.passenger.viewmodel.LocationViewModel
import taxi.tap30.passenger.viewmodel.PlaceViewModel
import presentation.FavoriteSuggestionPresenter
import presentation.FavoriteSuggestionPresenter.FavoriteSuggestionMvpView
import map.MapPresenter
import component.FavoriteSuggestionComponent
import builder.FavoriteSuggestionComponentBuilder
import mvp.PresenterProvider

class FavoriteSuggestionController(bundle: Bundle) :
    BaseController<FavoriteSuggestionComponent>(), FavoriteSuggestionMvpView {

    /**
     * Connects the presenter to this view: set up in onCreateView, attached in onAttach, detached
     * in onDetach and destroyed in onDestroy.
     */
    private val mvpDelegate = MvpLifecycleDelegate()
    internal var errorSnackBar: TopErrorSnackBar? = null

    /**
     * This is injected through the component, and the same instance is returned from
     * createMapPresenter.
     */
    internal lateinit var mapPresenter: MapPresenter

    @BindView(R.id.ic_back)
    lateinit var backIcon: View

    @BindView(R.id.addFavoriteSuggestionView)
    lateinit var addFavoriteSuggestionView: AddFavoriteSuggestionView

    @BindView(R.id.favoriteSuggestionView)
    lateinit var favoriteSuggestionView: FavoriteSuggestionView

    @BindView(R.id.root_layout)
    lateinit var rootLayout: View

    internal lateinit var presenter: FavoriteSuggestionPresenter

    override val layoutId = R.layout.controller_favoritesuggestion

    override fun getComponentBuilder() = FavoriteSuggestionComponentBuilder(applicationContext!!)

    override fun createMapPresenter() = mapPresenter

    override fun injectDependencies(component: FavoriteSuggestionComponent) = component.injectTo(this)

    /**
     * The posted block runs after layout, so favoriteSuggestionView.height is measured and not 0
     * when the pin is placed.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        mvpDelegate.attachView(this)

        favoriteSuggestionView.post {
            mapPresenter.showPin(
                applicationContext!!.theme,
                resources,
                LatLng(latitude, longitude),
                favoriteSuggestionView.height,
                R.drawable.ic_pin_favorite_bmp
            )
        }

        // This runs on each feedback click. The isInitialized guard skips the whole reaction when
        // the view has not been bound.
        class FeedbackHandler : Function1<FavoriteFeedback, Unit> {
            override fun invoke(feedback: FavoriteFeedback) {
                if (this@FavoriteSuggestionController::favoriteSuggestionView.isInitialized) {
                    favoriteSuggestionView.visibility = View.GONE
                    // The answer is passed on only if the target was set as a
                    // SuggestionAnswerListener, for example through setTargetControllerByListener.
                    // Otherwise it is dropped silently, but the YES/other branch below still runs.
                    val target = targetController
                    if (target is SuggestionAnswerListener) {
                        target.onSuggestionAnswered(
                            SuggestionAnswer.SuggestionAnswerSuccess(
                                SuggestionFeedback(
                                    GeoLocation(
                                        latitude,
                                        longitude,
                                        null
                                    ), PlaceType.FAVORITE, feedback
                                )
                            )
                        )
                    }
                    when (feedback) {
                        FavoriteFeedback.YES -> {
                            presenter.checkSavedPlaces()
                        }
                        else -> {
                            closeAndHidePin()
                        }
                    }
                }
            }
        }

        favoriteSuggestionView.setOnFeedbackClickListener(FeedbackHandler())

        backIcon.setOnClickListener {
            popCurrentController()
        }
    }

    /**
     * The pin is hidden when the view is torn down, so it does not stay on the map after this
     * screen leaves.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        mapPresenter.hidePin()
    }

    /**
     * If both home and work already exist, it skips the chooser and opens the save screen for an
     * "other" favorite. Otherwise the add view offers only the kinds that are still missing.
     */
    override fun savedPlacesChecked(hasHome: Boolean, hasWork: Boolean) {
        if (hasHome && hasWork) {
            selectOtherFavorite()
        } else {
            showAddFavoriteView(hasHome, hasWork)
        }
    }

    /**
     * The snackbar is kept in errorSnackBar so it can still be reached after it is shown.
     */
    override fun showError(error: String) {
        errorSnackBar = TopErrorSnackBar.make(rootLayout, error, true)
        errorSnackBar?.show()
    }

    /**
     * The type bounds make the compiler reject a target that does not implement
     * SuggestionAnswerListener.
     */
    fun <T> setTargetControllerByListener(target: T) where T : Controller, T : SuggestionAnswerListener =
        setTargetController(target)

    /**
     * The callback is set before the views are shown. The camera scroll is posted so that both
     * view heights are measured first.
     */
    private fun showAddFavoriteView(hasHome: Boolean, hasWork: Boolean) {
        addFavoriteSuggestionView.visibility = View.VISIBLE
        setupSuggestionCallback()
        addFavoriteSuggestionView.showJustRequiredViews(hasHome, hasWork)
        addFavoriteSuggestionView.post {
            mapPresenter.scrollCamera(
                favoriteSuggestionView.height,
                addFavoriteSuggestionView.height
            )
        }
    }

    private fun setupSuggestionCallback() {
        addFavoriteSuggestionView.setCallback(object : AddFavoriteSuggestionView.AddFavoriteSuggestionCallback {
            override fun onFavoriteSuggestionClicked(type: SelectionType) {
                when (type) {
                    SelectionType.HOME -> selectHomeFavorite()
                    SelectionType.WORK -> selectWorkFavorite()
                    SelectionType.OTHER -> selectOtherFavorite()
                }
            }

            override fun onCancelClicked() {
                closeAndHidePin()
            }
        })
    }

    /**
     * The three select methods build the same blank model, with id -1, empty strings and location
     * 0,0. They differ only in the last argument: 1 here, 2 for work and 0 for other.
     */
    private fun selectHomeFavorite() {
        pushSaveInfoController(
            FavoriteViewModel(
                -1,
                "",
                "",
                "",
                LocationViewModel(0.0, 0.0),
                PlaceType.FAVORITE,
                1
            )
        )
    }

    private fun selectWorkFavorite() {
        pushSaveInfoController(
            FavoriteViewModel(
                -1,
                "",
                "",
                "",
                LocationViewModel(0.0, 0.0),
                PlaceType.FAVORITE,
                2
            )
        )
    }

    private fun selectOtherFavorite() {
        pushSaveInfoController(
            FavoriteViewModel(
                -1,
                "",
                "",
                "",
                LocationViewModel(0.0, 0.0),
                PlaceType.FAVORITE,
                0
            )
        )
    }

    /**
     * This controller is popped first, so the save screen takes its place instead of stacking on
     * top of it. The place argument carries this screen's latitude and longitude with empty
     * strings, and vertical change handlers are used for both push and pop.
     */
    private fun pushSaveInfoController(favoriteViewModel: FavoriteViewModel) {
        popCurrentController()

        val finalBundle = Bundle()
        finalBundle.putParcelable(
            FavoriteLocationSaveInfoController.ARG_PLACE,
            PlaceViewModel("", "", LocationViewModel(latitude, longitude))
        )

        finalBundle.putParcelable(FavoriteLocationSaveInfoController.FAVORITE_MODEL, favoriteViewModel)

        pushController(
            FavoriteLocationSaveInfoController(finalBundle),
            VerticalChangeHandler(true),
            VerticalChangeHandler(true)
        )
    }

    /**
     * This is used for a non-YES answer and for cancel. It leaves the screen and also clears the
     * pin from the map.
     */
    private fun closeAndHidePin() {
        popCurrentController()
        mapPresenter.hidePin()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // presenterProvider is already set by this point, because property initializers run at
        // construction, before any view is created.
        mvpDelegate.initialize(this, presenterProvider)
        return view
    }

    /**
     * The delegate is destroyed before super.onDestroy(), while this controller is still valid.
     */
    override fun onDestroy() {
        mvpDelegate.destroy(this)
        super.onDestroy()
    }

    /**
     * The delegate detaches before super.onDetach(), the reverse of the order used in onAttach.
     */
    override fun onDetach(view: View) {
        mvpDelegate.detachView()
        super.onDetach(view)
    }

    // No provider is set here; the delegate receives null
    private val presenterProvider: PresenterProvider<FavoriteSuggestionPresenter>? = null
    /**
     * Bundle.getDouble returns 0.0 when the key is missing, so a missing argument puts the pin at
     * 0,0.
     */
    private val latitude = bundle.getDouble(ARG_LOCATION_LAT)
    private val longitude = bundle.getDouble(ARG_LOCATION_LNG)

    companion object {
        const val ARG_LOCATION_LAT = "ARG_LOCATION_LAT"
        const val ARG_LOCATION_LNG = "ARG_LOCATION_LNG"
    }
}
