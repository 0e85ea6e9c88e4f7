/*
 * Shows a suggested destination as a pin on the map, with two progress bars that fill over eight
 * seconds, and turns the user's answer into a result for the controller that opened it. On attach,
 * the view binds to the presenter lifecycle, the suggestion is drawn after layout, and loading
 * starts the presenter's showing and the animator together. Feedback from the suggestion view or
 * the back button goes to the presenter. The view-side sendFeedBack forwards a SuggestionAnswer to
 * the target controller, ends the animator, hides the pin and pops this controller. smartLocation
 * must be set before attach, because onAttach always starts loading and startLoading reads it with
 * !!.
 */
package taxi.tap30.passenger.ui.controller

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import butterknife.BindView
import butterknife.OnClick

import builder.DestinationSuggestionComponentBuilder
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.model.LatLng
import component.DestinationSuggestionComponent
import destination.DestinationPresenter
import map.MapPresenter2

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import presenter.PresenterProvider
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.FavoriteFeedback
import taxi.tap30.passenger.domain.entity.PlaceType
import taxi.tap30.passenger.domain.entity.SmartLocation
import taxi.tap30.passenger.domain.entity.SuggestionAnswer
import taxi.tap30.passenger.domain.entity.SuggestionFeedback
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.widget.DestinationSuggestionView
import taxi.tap30.passenger.utils.FavoriteIconMapper

class DestinationSuggestionController : BaseController<DestinationSuggestionComponent>(), DestinationPresenter.DestinationPresenterView {
    /**
     * Initialized in onCreateView, attached and detached with the view, and destroyed in
     * onDestroy.
     */
    private val presenterLifecycle: PresenterLifecycle<DestinationPresenter> = PresenterLifecycle()
    private var presenterProvider: PresenterProvider<DestinationPresenter>? = null
    override val layoutId = R.layout.controller_destination_suggestion

    internal lateinit var mapPresenter: MapPresenter2
    @BindView(R.id.destinationSuggestionView)
    lateinit var suggestionView: DestinationSuggestionView
    lateinit var destinationPresenter: DestinationPresenter
    @BindView(R.id.left_material_progressbar)
    lateinit var leftProgressBar: MaterialProgressBar
    @BindView(R.id.right_material_progressbar)
    lateinit var rightProgressBar: MaterialProgressBar
    /**
     * Kept so cancelAnimator can end it before a new run, on close, and on back.
     */
    private var animator: ValueAnimator? = null
    var smartLocation: SmartLocation? = null
    internal var errorSnackBar: TopErrorSnackBar? = null

    @OnClick(R.id.back_button)
    fun onBackPress() {
        // Back counts as a LATER answer, not a plain dismissal.
        destinationPresenter.sendFeedBack(smartLocation!!, FavoriteFeedback.LATER)
    }


    override fun injectDependencies(component: DestinationSuggestionComponent) {
        component.injectTo(this)
    }

    override fun getComponentBuilder(): DestinationSuggestionComponentBuilder {
        return DestinationSuggestionComponentBuilder(applicationContext!!)
    }

    override fun createMapPresenter(): MapPresenter2 = mapPresenter

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterLifecycle.attachView(this)
        smartLocation?.let {
            // Posted so suggestionView has been measured, because its height sets the pin's offset
            // on the map.
            suggestionView.post {
                suggestionView.fillView(it)
                mapPresenter.showPin(applicationContext!!.theme, resources,
                        LatLng(it.place.location.latitude, it.place.location.longitude),
                        suggestionView.height, FavoriteIconMapper.mapFavoriteIconToPinResource(it.iconId))

            }
            suggestionView.setFeedbackListener { feedback ->
                destinationPresenter.sendFeedBack(it, feedback)
            }
        }
        startLoading()
    }

    override fun sendFeedBack(smartLocation: SmartLocation, type: FavoriteFeedback) {
        (targetController as? SuggestionAnswerListener)?.onSuggestionAnswered(SuggestionAnswer.SuggestionAnswered(SuggestionFeedback(smartLocation.place.location, PlaceType.DESTINATION, type), smartLocation))
        closeController()
    }

    private fun closeController() {
        cancelAnimator()
        mapPresenter.hidePin()
        popController(this@DestinationSuggestionController)
    }

    private fun cancelAnimator() {
        animator?.apply {
            // A running animator's listeners are removed first so end() does not jump the bars to
            // 100 or fire the end listener.
            if (isRunning) {
                removeAllListeners()
            }
            end()
        }
        animator = null
    }

    private fun startLoading() {

        rightProgressBar.setUseIntrinsicPadding(false)
        leftProgressBar.setUseIntrinsicPadding(false)

        // The right bar is mirrored so both bars fill symmetrically
        rightProgressBar.rotation = 180.toFloat()

        destinationPresenter.startShowing(smartLocation!!)

        // Ends any earlier run, so a re-attach restarts the fill from 0.
        cancelAnimator()

        // The fill is linear from 0 to 100 over 8000 ms, so at 4000 ms both bars show 50.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 8000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                // Update callbacks can arrive before the bars are bound, and reading an unset
                // lateinit would throw.
                if (this@DestinationSuggestionController::leftProgressBar.isInitialized && this@DestinationSuggestionController::rightProgressBar.isInitialized) {
                    leftProgressBar.progress = value
                    rightProgressBar.progress = value
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    removeListener(this)
                }

                // Runs only when the animator is cancelled, not ended, and it stops the
                // presenter's timer as well.
                override fun onAnimationCancel(animation: Animator?) {
                    removeListener(this)
                    destinationPresenter.stopTimer()
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }

        animator?.start()
    }

    override fun onDestroy() {
        presenterLifecycle.destroy(this)
        super.onDestroy()
        // Hides the pin even when the controller is destroyed without any feedback being sent.
        mapPresenter.hidePin()
    }

    override fun handleBack(): Boolean {
        // Ends the fill before the default back handling runs.
        cancelAnimator()
        return super.handleBack()
    }

    /**
     * The bounds require the target to be both a Controller and a SuggestionAnswerListener, so the
     * cast in sendFeedBack finds a listener.
     */
    fun <T> setTargetControllerByListener(target: T) where T : Controller, T : SuggestionAnswerListener {
        setTargetController(target)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = super.onCreateView(inflater, container)
        // Runs after super has built the view, so the presenter is set up before onAttach attaches
        // the view to it.
        presenterLifecycle.initialize(this, presenterProvider)
        return v
    }

    override fun onDetach(view: View) {
        presenterLifecycle.detachView()
        super.onDetach(view)
    }
}
