/*
 * Lets the user pick a date, hour and minute for a pre-booked ride between two places, using three
 * snapping wheel lists. It then asks the shared view model for a price estimate and opens the
 * pre-book submit screen when that succeeds. Once the view model's pre-booking config loads, the
 * window from getAvailableFrom to getAvailableUntil fills the wheels. The day wheel drives the
 * hour options and the hour wheel drives the minute options. selectedDate reads each adapter's
 * centered row to build the timestamp shown in the label and sent on submit, and the estimatePrice
 * stream moves the submit button between loading, an error snackbar and navigation.
 */
package taxi.tap30.passenger.feature.pre_book.controller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import calendar.ZonedCalendar
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import datetime.DateTimeUtils
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import picker.WheelAdapter
import QAK.injectViewModel
import resource.Failure
import resource.Loading
import resource.Success
import statusbar.StatusBarTint
import taxi.tap30.core.ui.DialogManager
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.analytics.flurry.FlurryAgent
import taxi.tap30.passenger.common.platform.Navigator
import taxi.tap30.passenger.common.platform.RouterNavigator
import taxi.tap30.passenger.domain.entity.CalendarDay
import taxi.tap30.passenger.domain.entity.EpochMillis
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.feature.pre_book.CenterScrollListener
import taxi.tap30.passenger.feature.pre_book.PreBookViewModel
import taxi.tap30.passenger.feature.pre_book.SnapHelpers
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.widget.SubmitButton
import taxi.tap30.passenger.utils.LocaleUtils
import taxi.tap30.passenger.viewmodel.PickerState

/**
 * Expects a Bundle holding Place values under "origin" and "destinations"; build it through create
 * so the keys match.
 */
class DatePickerPreBookController(args: Bundle) : BaseController(args) {

    @BindView(R.id.recyclerview_prebookdatepicker_hour)
    lateinit var hoursRecyclerView: RecyclerView

    @BindView(R.id.recyclerview_prebookdatepicker_min)
    lateinit var minutesRecyclerView: RecyclerView

    @BindView(R.id.recyclerview_prebookdatepicker_day)
    lateinit var daysRecyclerView: RecyclerView

    @BindView(R.id.textview_prebookdatepicker_selecteddate)
    lateinit var selectedDateTextView: TextView

    /**
     * Resolved with the activity as ViewModelStoreOwner, so the instance lives in the activity's
     * store rather than ending with this controller, and other controllers resolving it the same
     * way get the same one.
     */
    val preBookViewModel: PreBookViewModel by JEV.NZV_2.get().koin.let { koin ->
        koin.injectViewModel(
            QAK.NZV_2(PreBookViewModel::class, this, koin.defaultScope, null, { activity as ViewModelStoreOwner }, null)
        )
    }
    private val navigator: Navigator by JEV.NZV_2.get().koin.let { koin ->
        lazy { koin.get<Navigator>(Navigator::class, null, koin.defaultScope, null) }
    }
    private val flurryAgent: FlurryAgent by JEV.NZV_2.get().koin.let { koin ->
        lazy { koin.get<FlurryAgent>(FlurryAgent::class, null, koin.defaultScope, null) }
    }
    /**
     * Read while the controller is built; if a key is missing, the null cannot be cast to Place
     * and construction throws.
     */
    val origin = args.getSerializable("origin") as Place
    val destination = args.getSerializable("destinations") as Place

    private var rootView: ViewGroup? = null
    private var guideView: ViewGroup? = null

    private var pickedHourState: PickerState? = null
    private var pickedMinState: PickerState? = null

    private val hourAdapter = WheelAdapter()
    private var minuteAdapter = WheelAdapter()
    private var dayAdapter = WheelAdapter()

    /**
     * Logs the back press, then lets the base class decide whether it was consumed.
     */
    override fun handleBack(): Boolean {
        flurryAgent.prebookDatePickerBackPressed()
        return super.handleBack()
    }

    /**
     * Kept so dispose can dismiss a snackbar that is still on screen.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null

    override val layoutId: Int = R.layout.controller_datepickerprebook

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Requests the config before subscribing; the wheels are filled only when preBookingConfig
        // reports loaded, so they stay empty until then.
        preBookViewModel.getAppConfig()
        observePreBookState()
        guideView = view.findViewById(taxi.tap30.passenger.R.id.layout_prebookdatepicker_guide)

        guideView?.setOnClickListener {
            showGuide()
            flurryAgent.onPrebookDatePickerGuideClicked()
        }
        rootView = view.findViewById<ViewGroup>(taxi.tap30.passenger.R.id.layout_prebookdatepicker_root)
        // The root layout works as a tap-outside area: it logs the same event as back and pops
        // this controller.
        rootView?.setOnClickListener {
            flurryAgent.prebookDatePickerBackPressed()
            popController(this)
        }

        view.findViewById<SubmitButton>(taxi.tap30.passenger.R.id.button_prebookdatepicker_submit).apply {
            textView.text = view.context.getString(R.string.prebookdatepicker_submit)
            // If any wheel has no valid centered row, selectedDate is null and the tap does
            // nothing, so no loading state starts.
            setOnSubmitClick {
                selectedDate()?.let {
                    preBookViewModel.onSubmitDateClicked(
                        origin = origin.location,
                        destination = destination.location,
                        selectedTime = it
                    )
                }
            }
        }

        // Success carries a pair of price estimate and chosen time, which are forwarded to the
        // submit screen; the button's spinner is stopped in both Success and Failure.
        preBookViewModel.estimatePrice.observe(this, Observer { resource ->
            when (resource) {
                is Success -> {
                    navigator.preBook.openSubmitPreBook(
                        controller = RouterNavigator(router),
                        origin = origin,
                        destination = destination,
                        priceEstimate = resource.result.first,
                        selectedTime = resource.result.second
                    )
                    view.findViewById<SubmitButton>(taxi.tap30.passenger.R.id.button_prebookdatepicker_submit).hideLoading()
                    flurryAgent.submitPrebookDatePickerButton()
                }

                is Failure -> {
                    view.findViewById<SubmitButton>(taxi.tap30.passenger.R.id.button_prebookdatepicker_submit).hideLoading()
                    // A failure without a title shows no snackbar and only stops the spinner.
                    resource.title?.let {
                        errorSnackBar = TopErrorSnackBar.make(view, it, true)
                        errorSnackBar?.show()
                    }
                }

                is Loading ->
                    view.findViewById<SubmitButton>(taxi.tap30.passenger.R.id.button_prebookdatepicker_submit).showLoading()
            }
        })

        // The tutorial flag is set before the dialog opens, so once the flag is stored the guide
        // is not opened automatically again.
        if (!preBookViewModel.isShownPreBookTutorial()) {
            preBookViewModel.shownPreBookTutorial()
            showGuide()
        }
    }

    private fun showGuide() {
        DialogManager.showCustomDialog(
            activity,
            R.layout.dialog_prebook_hint,
            {
                it.findViewById<TextView>(taxi.tap30.passenger.R.id.descriptionTextView)
                    .setText(R.string.datepiker_guide_description)
            },
            null,
            getString(R.string.preebook_datetime_pick_guide_okay_text),
            null
        )
    }

    /**
     * Returns null unless all three wheels have a centered row inside their item list, which
     * covers empty lists and an unset center. The day payload must be a CalendarDay and the hour
     * and minute payloads Ints, or the as? casts also give null.
     */
    private fun selectedDate(): EpochMillis? {
        val dayState = if (dayAdapter.centerPos in 0 until dayAdapter.items.size)
            dayAdapter.items[dayAdapter.centerPos].second as? CalendarDay else null
        val hourState = if (hourAdapter.centerPos in 0 until hourAdapter.items.size)
            hourAdapter.items[hourAdapter.centerPos].second as? Int else null
        val minState = if (minuteAdapter.centerPos in 0 until minuteAdapter.items.size)
            minuteAdapter.items[minuteAdapter.centerPos].second as? Int else null

        return if (dayState != null && minState != null && hourState != null) {
            // Builds the instant from the picked fields in the device's default time zone; for
            // example day 3 at hour 14 and minute 5 gives that day's 14:05 local time in
            // milliseconds.
            val timestamp = ZonedCalendar(dayState.year, dayState.month, dayState.day, hourState, minState)
                .also { it.timeZone = TimeZone.getDefault() }.timeInMillis
            EpochMillis(timestamp)
        } else null
    }


    private fun observePreBookState() {

        subscribe(preBookViewModel) { state ->
            state.preBookingConfig.onLoad {
                val startTime = preBookViewModel.getAvailableFrom()
                val endTimestamp = preBookViewModel.getAvailableUntil()

                var startHour = DateTimeUtils.getHour(startTime)
                var startMin = DateTimeUtils.getMinutes(startTime)

                // Roll over to the next hour past minute 55
                if (startMin > 55) {
                    // A start of 14:57 becomes hour 15, minute 0, i.e. 15:00; 14:55 is kept as it
                    // is.
                    startMin = 0
                    startHour += 1
                }

                // Minutes and hours are filled first, then days, and the center-change listeners
                // are attached last, after all three adapters hold items.
                setupMinutesPicker(startMin)
                setupHoursPicker(startHour)
                setupDayPicker(startTime, endTimestamp)
                setupPickerListeners(startMin, startHour)

                selectedDate()?.also {
                    // The isInitialized check avoids an exception if the state arrives before the
                    // label has been bound.
                    if (::selectedDateTextView.isInitialized) {
                        selectedDateTextView.text = DateTimeUtils.toLocaleFormat(it, selectedDateTextView.context)
                    }
                }
            }
        }
    }

    private fun setupPickerListeners(minutes: Int, hour: Int) {

        // Centering the first day (today) limits hours to start at the start hour; any later day
        // gets the unconstrained list. The hour options are rebuilt on every day change.
        dayAdapter.setOnCenterPositionChanged { position ->
            updatePickedHour(
                PickerState(hasConstraint = position == 0, startTime = hour)
            )
            selectedDate()?.also {
                if (::selectedDateTextView.isInitialized) {
                    selectedDateTextView.text = DateTimeUtils.toLocaleFormat(it, selectedDateTextView.context)
                }
            }
        }

        // Minutes are limited only while both today and the first hour row are centered; with a
        // start of 15:00, a later hour on today or any hour on a later day gets the full minute
        // list.
        hourAdapter.setOnCenterPositionChanged { position ->
            updatePickedMinute(
                PickerState(hasConstraint = dayAdapter.centerPos == 0 && hourAdapter.centerPos == 0, startTime = minutes)
            )
            selectedDate()?.also {
                if (::selectedDateTextView.isInitialized) {
                    selectedDateTextView.text = DateTimeUtils.toLocaleFormat(it, selectedDateTextView.context)
                }
            }
        }

        // Minute changes affect no other wheel, so only the label is refreshed.
        minuteAdapter.setOnCenterPositionChanged { position ->
            selectedDate()?.also {
                if (::selectedDateTextView.isInitialized) {
                    selectedDateTextView.text = DateTimeUtils.toLocaleFormat(it, selectedDateTextView.context)
                }
            }
        }
    }

    /**
     * Receives the start hour from observePreBookState. It goes to getHours with the constraint on
     * and becomes the startTime of the first hour state, so updatePickedHour builds the same
     * options a second time.
     */
    private fun setupHoursPicker(minutes: Int) {
        val snapHelper = SnapHelpers.createLinearSnapHelper()

        val layoutManager = LinearLayoutManager(hoursRecyclerView.context)
        hoursRecyclerView.run {
            this.layoutManager = layoutManager
            adapter = hourAdapter
            // The fling listener must be cleared first, because attachToRecyclerView throws
            // IllegalStateException when an OnFlingListener is already set.
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                CenterScrollListener(layoutManager, snapHelper) {
                    hourAdapter.updateCenterPosition(it)
                })
        }

        val hours = preBookViewModel.getHours(true, minutes)
        setHourOptions(hours)
        updatePickedHour(PickerState(true, minutes))
    }

    /**
     * Receives the start minute; it goes to getMinutes as its hour argument and into the first
     * minute state, so the list is built here and again in updatePickedMinute.
     */
    private fun setupMinutesPicker(hour: Int) {
        val snapHelper = SnapHelpers.createLinearSnapHelper()

        val layoutManager = LinearLayoutManager(minutesRecyclerView.context)
        minutesRecyclerView.run {
            this.layoutManager = layoutManager
            adapter = minuteAdapter
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                CenterScrollListener(layoutManager, snapHelper) {
                    minuteAdapter.updateCenterPosition(it)
                })
        }
        val minutes = preBookViewModel.getMinutes(true, hour)
        setMinuteOptions(minutes)
        updatePickedMinute(PickerState(true, hour))
    }

    private fun setupDayPicker(start: EpochMillis, end: EpochMillis) {
        val snapHelper = SnapHelpers.createLinearSnapHelper()

        val layoutManager = LinearLayoutManager(daysRecyclerView.context)
        daysRecyclerView.run {
            this.layoutManager = layoutManager
            adapter = dayAdapter
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                CenterScrollListener(layoutManager, snapHelper) {
                    dayAdapter.updateCenterPosition(it)
                })
        }
        updateDays(start, end)
    }

    /**
     * Relabels the view model's days by index: 0 gets the today text, 1 the tomorrow text with its
     * day and month, and the rest only day and month. Each pair's second value stays as the row
     * payload, which selectedDate expects to be a CalendarDay.
     */
    private fun updateDays(start: EpochMillis, end: EpochMillis) {
        val days: MutableList<Pair<String, Any>> = preBookViewModel.getDays(start, end).mapIndexed { index, pair ->
            val localeTitle = when (index) {
                0 -> daysRecyclerView.context.getString(R.string.prebookdatepicker_today)
                1 -> daysRecyclerView.context.getString(R.string.prebookdatepicker_tomorrow, DateTimeUtils.getDayAndMonthInLocaleFormat(pair.first.value, daysRecyclerView.context))
                else -> DateTimeUtils.getDayAndMonthInLocaleFormat(pair.first.value, daysRecyclerView.context)
            }

            Pair(localeTitle, pair.second)
        }.toMutableList()

        dayAdapter.updateAdapter(ArrayList(days))
    }

    private fun setMinuteOptions(minutes: List<Int>) {
        // Labels are zero-padded to two digits in the app's locale, so 5 shows as 05, while the
        // Int stays as the payload for selectedDate.
        val options: List<Pair<String, Any>> = minutes
            .map { Pair(String.format(Locale(LocaleUtils.getLocale()), "%02d", it), it) }
        // updateAdapter returns the row to center, and the list is scrolled to that row.
        val centerPos = minuteAdapter.updateAdapter(ArrayList(options))
        minutesRecyclerView.scrollToPosition(centerPos)
    }

    private fun setHourOptions(hours: List<Int>) {
        val options: List<Pair<String, Any>> = hours.map { Pair(String.format(Locale(LocaleUtils.getLocale()), "%02d", it), it) }
        // Same as for minutes: the list is scrolled to the row that updateAdapter reports as its
        // center.
        val centerPos = hourAdapter.updateAdapter(ArrayList(options))
        hoursRecyclerView.scrollToPosition(centerPos)
    }

    /**
     * A null state only clears the stored state and leaves the current options as they are.
     */
    private fun updatePickedHour(state: PickerState?) {
        pickedHourState = state

        state?.let {
            setHourOptions(preBookViewModel.getHours(it.hasConstraint, it.startTime))
        }
    }

    private fun updatePickedMinute(state: PickerState?) {
        pickedMinState = state

        state?.let {
            setMinuteOptions(preBookViewModel.getMinutes(hasConstraint = it.hasConstraint, hour = it.startTime))
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // POP_ENTER means this controller is shown again after the one above it was popped, so the
        // dark status bar tint is applied again.
        if (changeType == ControllerChangeType.POP_ENTER) {
            StatusBarTint.zero(activity).darkStatusBarTint().dawn()
        }
    }

    override fun dispose() {
        // Dismissing the snackbar and clearing the listeners before the base dispose releases
        // lambdas that capture this controller.
        errorSnackBar?.dismiss()
        rootView?.setOnClickListener(null)
        guideView?.setOnClickListener(null)
        super.dispose()
    }

    companion object {
        /**
         * Stores the places under the same keys the property initializers read back;
         * putSerializable needs Place to be Serializable.
         */
        fun create(origin: Place, destination: Place) = DatePickerPreBookController(
            Bundle()
                .apply {
                    putSerializable("origin", origin)
                    putSerializable("destinations", destination)
                })
    }
}
