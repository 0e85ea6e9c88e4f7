/*
 * A Conductor screen that shows the rating questions for a finished ride and passes the answers to
 * RateRidePresenter. The create factory packs the ride, an optional preselected rate and an
 * optional deep bundle into the arguments. The rate is read back when the questions are shown, and
 * the deep bundle is forwarded when navigating home. PresenterDelegate ties the presenter to the
 * view lifecycle: it is initialized in onCreateView, attached in onAttach, detached in onDetach
 * and destroyed in onDestroy. While attached, the presenter drives the screen through the show and
 * hide callbacks, some of which leave the screen.
 */
package taxi.tap30.passenger.ui.controller

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import factory.PresenterFactory

import base.BaseController

import mvp.MvpView
import mvp.PresenterDelegate

import statusbar.StatusBarStyler

import rating.RateRidePresenter

import navigation.MainNavigator

import org.koin.core.context.GlobalContext

import taxi.tap30.core.ui.FancyToolbar
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripQuestionView

import builder.RateRideComponentBuilder

import component.RateRideComponent

import theme.ThemeUtils

class RateRideController(args: Bundle) : BaseController<RateRideComponent>(args),
    RateRidePresenter.View,
    RateTripQuestionView.AnswerListener,
    FancyToolbar.CloseClickListener,
    MvpView {

    /**
     * Dismisses any error snackbar still showing before the base class disposes the controller.
     */
    override fun dispose() {
        errorSnackBar?.dismiss()
        super.dispose()
    }

    override fun getComponentBuilder() = RateRideComponentBuilder(applicationContext!!)

    override var lockDrawer = true

    @BindView(R.id.framelayout_rateride_progress)
    lateinit var progressLayout: FrameLayout

    @BindView(R.id.fancytoolbar_rateride)
    lateinit var toolbar: Toolbar

    @BindView(R.id.ratetripquestionview_ratetripquestions)
    lateinit var rateTripQuestionView: RateTripQuestionView

    @BindView(R.id.framelayout_ratetripquestion_root)
    lateinit var rootLayout: FrameLayout

    /**
     * Only the latest snackbar from showError is kept, so hideError and dispose can dismiss just
     * that one.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null


    lateinit var presenter: RateRidePresenter

    private val mainNavigator: MainNavigator by GlobalContext
        .get()
        .koin
        .inject()

    private var presenterFactory: PresenterFactory<RateRidePresenter>? = null

    private val mvpDelegate = PresenterDelegate()

    override fun hideError() {
        errorSnackBar?.dismiss()
    }

    override fun onCloseClicked() {
        popCurrentController()
    }

    /**
     * Overwrites the same "deepBundle" key that create wrote; showHomePage later forwards whatever
     * is stored here, including null.
     */
    fun updateDeepBundle(deepBundle: Bundle?) {
        args.putBundle("deepBundle", deepBundle)
    }

    /**
     * This is the listener for the first slot in setListeners, and it reports false to the
     * presenter; the anonymous listener in onViewCreated reports true for the same answer type.
     */
    override fun sendAnswer(answer: Triple<Int, RatingReason, String>) {
        hideKeyboard()
        presenter.onSendAnswerClicked(answer, false)
    }

    override fun showAppStoreRatingPage() {
        forcePushController(AppStoreRatingController())
    }

    override fun showDriverName(driverName: String) {
        toolbar.title = driverName
    }

    /**
     * The controller is popped even when no activity is attached; only opening the tip activity
     * and finishing the host depend on getActivity() being non-null.
     */
    override fun showEndRideTipPage() {
        popController(this)
        getActivity()?.apply {
            mainNavigator.openEndRideTipActivity(this).also { finish() }
        }
    }

    override fun showError(message: String) {
        // Each call builds a new snackbar and replaces the stored reference.
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, true)
        errorSnackBar?.show()
    }

    /**
     * Both activity lookups use !!, so this needs an attached activity; the activity is finished
     * after the home page is opened with the deep bundle.
     */
    override fun showHomePage() {
        mainNavigator.openHomePage(
            getActivity()!!,
            args.getBundle("deepBundle")
        )
        getActivity()!!.finish()
    }

    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    /**
     * When create was called with a null rate the RATE key is never written, so getInt falls back
     * to 0.
     */
    override fun showRateTripQuestions(
        ratingTripQuestionWithChoices: Map<Int, Pair<RatingQuestion, List<RatingReason>>>,
        displayMode: Int,
        isAnswerable: Boolean,
        isChanged: Boolean
    ) {
        // The selected rate comes from the controller arguments
        rateTripQuestionView.setValues(
            ratingTripQuestionWithChoices = ratingTripQuestionWithChoices,
            selectedRate = args.getInt(RATE, 0),
            isAnswerable = isAnswerable,
            displayMode = displayMode,
            isChanged = isChanged
        )
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    override fun injectDependencies(component: RateRideComponent) {
        component.injectTo(this)
    }

    override fun getLayoutId(): Int = R.layout.controller_rateride

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val view = super.onCreateView(inflater, container)
        // Runs after super has inflated the layout and before onAttach calls attachView, which
        // this setup must precede.
        mvpDelegate.initialize(this, presenterFactory)
        return view
    }

    override fun onDestroy() {
        mvpDelegate.destroy(this)
        super.onDestroy()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mvpDelegate.attachView(this)
    }

    override fun onDetach(view: View) {
        mvpDelegate.detachView()
        super.onDetach(view)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Only a pop exit hides the keyboard; push changes leave it as it is.
        if (changeType == ControllerChangeType.POP_EXIT)
            hideKeyboard()
        super.onChangeEnded(changeHandler, changeType)
    }


    override fun onViewCreated(view: View) {
        // Registers this controller for the false path and an anonymous listener for the true
        // path, and both hide the keyboard first. The cast on the next line assumes the host
        // activity is a RideActivity.
        rateTripQuestionView.setListeners(
            this,
            object : RateTripQuestionView.AnswerListener {
                override fun sendAnswer(answer: Triple<Int, RatingReason, String>) {
                    hideKeyboard()
                    presenter.onSendAnswerClicked(answer, true)
                }
            }
        )
        (activity as RideActivity).lockMenu()
        StatusBarStyler.zero(activity).darkStatusBarTint()
            .translucent(true)
            .statusBarColorRaw(
                ThemeUtils.getColorFromTheme(
                    view.context,
                    R.attr.colorBackground
                )
            ).dawn()
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popCurrentController()
            }
        })
        // The base onViewCreated is called only after listeners, menu lock, status bar style and
        // toolbar handler are set.
        super.onViewCreated(view)
    }

    companion object {
        const val RATE = "rate"
        const val RIDE = "ride"

        fun create(
            deepBundle: Bundle? = null,
            rate: Int? = null,
            ride: Ride
        ): RateRideController =
            Bundle().also { bundle ->
                bundle.putBundle("deepBundle", deepBundle)
                bundle.putSerializable(RIDE, ride)
                // A null rate leaves the key absent rather than storing a value, which is what
                // triggers the 0 default in showRateTripQuestions.
                if (rate != null)
                    bundle.putInt(RATE, rate)
            }.let { bundle -> RateRideController(bundle) }
    }


}
