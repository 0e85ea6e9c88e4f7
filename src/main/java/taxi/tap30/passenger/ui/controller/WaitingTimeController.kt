/*
 * Lets the user pick a waiting time in hours plus five-minute steps on two NumberPickers and sends
 * the chosen total in minutes to WaitingTimeViewModel. onViewCreated sets up the pickers, fills
 * them from each view-model state and observes the update events. Confirming turns the picker
 * values back into minutes. While a request is in flight the confirm button is disabled; success
 * pops the controller and failure shows a top snackbar, which dispose dismisses. The drawer stays
 * locked until the controller is popped.
 */
package taxi.tap30.passenger.ui.controller

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import app.common.resource.Idle
import app.analytics.EventLoggerKt.log
import app.analytics.AnalyticsEvents.waitingTimeConfirmationEvent
import app.arch.component.ScopedComponentProvider
import app.di.builders.WaitingTimeBuilder
import app.di.components.feature.WaitingTimeComponent
import app.ride.waitingtime.WaitingTimeViewModel
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.MapEventsDefault
import app.map.BaseMapController
import app.util.toLocaleDigits

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.play.R

class WaitingTimeController : DrawerLockController<WaitingTimeComponent>(), MapPresenterHolder<MapEventsDefault> {

    /**
     * Holds the most recent snackbar so that dispose can dismiss it.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null

    @BindView(R.id.materialnumberpicker_waitingtime_hourspecifier)
    lateinit var hourPicker: NumberPicker

    @BindView(R.id.materialnumberpicker_waitingtime_minutespecifier)
    lateinit var minutePicker: NumberPicker

    @BindView(R.id.linearlayout_waitingtime_numberpickerscontainer)
    lateinit var numberPickersContainer: View

    @BindView(R.id.linearlayout_waitingtime_numberpickersseparator)
    lateinit var numberPickersSeparator: View

    @BindView(R.id.fancytoolbar_waitingtime)
    lateinit var toolbar: Toolbar

    @BindView(R.id.inRideWaitingTimeConfirm)
    lateinit var confirmButton: PrimaryButton

    @BindView(R.id.root_layout)
    lateinit var rootLayout: LinearLayout

    /**
     * Lazy, so the Koin lookup runs on first use, with this controller as the view-model owner.
     */
    private val waitingTimeViewModel by lazy {
        KoinJavaComponent.getKoin().getViewModel(null, { ViewModelOwner.from(this) }, WaitingTimeViewModel::class, null)
    }

    init { lockDrawer = true }

    override fun getLayoutId(): Int = R.layout.controller_waitingtime

    companion object {
        const val ARG_RIDE_ID = "ARG_RIDE_ID"
    }

    override lateinit var mapPresenter: MapEventsDefault

    override fun getComponentBuilder(): ScopedComponentProvider<WaitingTimeComponent, *> =
        WaitingTimeBuilder(applicationContext)

    override fun injectDependencies(component: WaitingTimeComponent) {
        component.injectTo(this)
    }

    private fun goBack() {
        popCurrentController()
    }

    // Makes the separator as tall as the pickers container once it has been laid out
    private fun syncSeparatorHeight() {
        // The height is read inside the layout callback because it is still zero before layout.
        // The listener removes itself, so the height is copied only once.
        numberPickersContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                numberPickersSeparator.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    numberPickersContainer.height
                )
                numberPickersContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun initViews() {
        configurePickers()
        syncSeparatorHeight()
    }

    /**
     * Picker values are 1-based: the label shown for value v is displayedValues[v - 1]. So hour
     * values 1 and 2 show "0" and "1", and minute value v shows (v - 1) * 5, from 0 to 55.
     */
    private fun configurePickers() {
        with(hourPicker) {
            maxValue = 2
            minValue = 1
            displayedValues = Array(3) { i -> i.toLocaleDigits(false) }
        }

        with(minutePicker) {
            maxValue = 12
            minValue = 1
            displayedValues =
                Array(12) { i -> (i * 5).toLocaleDigits(false) }
        }
    }

    private fun unlockDrawer() {
        lockDrawer = false
        applyDrawerStatus()
    }

    private fun setPickersValue(waitingTimeMinutes: Int) {
        // Inverse of confirmWaitingTime. For example, 95 minutes gives hour value 95 / 60 + 1 = 2
        // and minute value 35 / 5 + 1 = 8. Remainders under five minutes are dropped, so 97 also
        // gives 8.
        hourPicker.value = waitingTimeMinutes / 60 + 1
        minutePicker.value = (waitingTimeMinutes % 60) / 5 + 1
    }

    @OnClick(R.id.inRideWaitingTimeConfirm)
    fun confirmWaitingTime() {
        var calculatedMinutes = 0

        //Convert all values in hourPicker to minutes
        calculatedMinutes += (hourPicker.value - 1) * 60

        // Example: hour value 2 and minute value 8 give (2 - 1) * 60 + (8 - 1) * 5 = 95 minutes.
        calculatedMinutes += (minutePicker.value - 1) * 5

        waitingTimeViewModel.updateWaitingTime(calculatedMinutes)
        // Logged as soon as the request is sent, whatever its outcome.
        log(waitingTimeConfirmationEvent)
    }

    override fun dispose() {
        // Dismissed before super.dispose so the snackbar does not remain on screen after the
        // controller is gone.
        errorSnackBar?.dismiss()
        super.dispose()
    }

    fun showLoading() {
        confirmButton.isEnable(false)
    }

    fun hideLoading() {
        confirmButton.isEnable(true)
    }

    fun showError(message: String) {
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, true)
        errorSnackBar?.show()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        when (changeType) {
            // Only a pop exit unlocks the drawer, so pushing another controller on top keeps it
            // locked.
            ControllerChangeType.POP_EXIT -> unlockDrawer()
            else -> Unit
        }
    }

    override fun onViewCreated(view: View) {
        initViews()
        super.onViewCreated(view)

        toolbar.setNavigationOnClickListener { popCurrentController() }
        // Starts enabled; the event observer below toggles it after that.
        confirmButton.isEnable(true)

        // Every state emission overwrites whatever the user has selected in the pickers.
        waitingTimeViewModel.subscribe {
            setPickersValue(it.waitingTimeMinutes)
        }

        waitingTimeViewModel.updateWaitingTimeMinutesEvents().observe(this, Observer { res ->
            res?.apply {
                onLoad {
                    goBack()
                }
                // Falls back to a generic server-error string when the failure carries no message.
                onFailed { t, errorMessage ->
                    showError(errorMessage ?: getString(R.string.errorparser_serveronknownerror)!!)
                }
                // Idle disables the button and every other state enables it. A loading state
                // passes through hideLoading first, then onLoading disables the button again, so
                // the button ends up disabled while loading.
                if (this is Idle) {
                    showLoading()
                } else {
                    hideLoading()
                }
                onLoading {
                    showLoading()
                }
            }
        })

    }

    /**
     * Returns the lateinit mapPresenter, so the field must be assigned before this is called.
     */
    override fun createMapPresenter(): BaseMapController = mapPresenter

}
