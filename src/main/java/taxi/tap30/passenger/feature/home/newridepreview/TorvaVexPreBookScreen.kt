/*
 * Runs a pre-booking date and time picker made of three snapping columns for day, hour and minute,
 * and submits the centred choice for a price estimate. When the shared PreBookViewModel reports a
 * loaded config, observeState fills the columns from the available-from and available-until times
 * and then binds the change listeners. Those listeners narrow the hour and minute ranges on the
 * first day and refresh the date label. A submit click routed through TorvaVexButtonHandler sends
 * the centred time to the view model. The estimatePrice observer then drives the shared submit
 * button through the loading, error and navigation states.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.screen_ride_preview_pre_book.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.common.resource.RequestFailure as Failed
import app.common.resource.Loading
import app.common.resource.CancelRideSuccess as Success
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.resource.ids.ButtonData
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.analytics.EventLoggerKt.log
import app.torvavex.TorvaVexEvents
import app.torvavex.TorvaVexNavDirections
import app.torvavex.TorvaVexPreBookScreenArgs
import app.calendar.jalali.JalaliCalendar
import taxi.tap30.passenger.domain.entity.Day
import taxi.tap30.passenger.domain.entity.TimeEpoch
import app.device.DeviceInfo.getLocale
import app.common.base.toInstant
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.feature.home.newridepreview.navigator.TorvaVexButtonHandler
import app.datepicker.PickedDateState
import app.datepicker.PreBookViewModel
import taxi.tap30.passenger.feature.prebook.R as PreBookR
import app.datepicker.adapter.DatePickerAdapter
import app.util.getDayAndMonthInLocaleFormat
import app.util.getHour
import app.util.getMinutes
import app.util.getWeekDay
import app.util.toLocaleTimeFormat
import app.common.ui.recycler.CenterScrollListener
import app.common.ui.recycler.CenterSnapHelper
import app.ui.helpers.DialogHelper

class TorvaVexPreBookScreen : BaseFragment() {
    override val layoutId = R.layout.screen_ride_preview_pre_book

    /**
     * Koin's sharedViewModel gives the view model of the host activity, so its config and estimate
     * state belong to that activity rather than to this fragment.
     */
    private val preBookViewModel: PreBookViewModel by sharedViewModel()
    private val args : TorvaVexPreBookScreenArgs by navArgs()
    /**
     * These lazy values read the navigation arguments on first use, so they must not be touched
     * before the fragment has its arguments.
     */
    val origin by lazy { args.origin }
    val destinations by lazy { args.destinations }
    private val passengerCount by lazy { args.numberOfPassenger }
    private val serviceKey by lazy { args.serviceKey }
    /**
     * Injected step navigator shared with TorvaVexButtonHandler: the submit button label and
     * state, and the current step, are set through it.
     */
    private val preBookState: TorvaVexStepNavigator by inject()

    /**
     * Last states passed to setPickedHour and setPickedMinute; null means no state has been given
     * yet.
     */
    private var pickedHourState: PickedDateState? = null
    private var pickedMinState: PickedDateState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hourAdapter = DatePickerAdapter()
        val minuteAdapter = DatePickerAdapter()
        val dayAdapter = DatePickerAdapter()
        // Resets the shared submit button to the plain submit label each time the view is built.
        preBookState.updateSubmitButtonData(
            ButtonData.TorvaVexSubmitButtonData(getString(R.string.prebook_submit_date))
        )
        // Requests the config that observeState waits for; the columns stay empty until it loads.
        preBookViewModel.getAppConfig()
        // The estimate is cleared before the estimatePrice observer below is registered.
        preBookViewModel.clearEstimatedPriceInfo()

        // Registered before the click handler, so the adapters are the same instances that
        // getSelectedTime reads when a submit arrives.
        observeState(dayAdapter, hourAdapter, minuteAdapter)

        val navigationHandler = TorvaVexButtonHandler(preBookState, viewLifecycleOwner)

        // The listener returns whether the click was handled: true only on the PreBook step with a
        // complete selection, and false for every other step.
        navigationHandler.setOnClickListener { navigationStep ->
            when (navigationStep) {
                is NavigationStep.PreBook -> {
                    // Null when any column has no centred item or its payload has the wrong type,
                    // and then nothing is submitted.
                    val selectedTime = getSelectedTime(dayAdapter, hourAdapter, minuteAdapter)
                    if (selectedTime != null) {

                        preBookViewModel.onSubmitDateClicked(
                            origin,
                            destinations.toList(),
                            serviceKey,
                            passengerCount,
                            selectedTime
                        )
                        true
                    } else
                        false
                }
                else -> false
            }
        }

        // Loading, Success and Failed each set the submit button; only Success leaves the screen.
        preBookViewModel.estimatePrice.observe(viewLifecycleOwner) { estimatePriceResource ->
            when (estimatePriceResource) {
                is Success -> {
                    preBookState.updateSubmitButtonData(
                        ButtonData.TorvaVexSubmitButtonData(
                            getString(R.string.prebook_submit_date)
                        )
                    )
                    // The estimate is cleared before navigating, and the button label is restored
                    // first.
                    preBookViewModel.clearEstimatedPriceInfo()
                    (parentFragment as NavHostFragment).parentFragment?.findNavController()?.navigate(
                        TorvaVexNavDirections.actionSubmitPrebook_CnWLFbE(
                            estimatePriceResource.output.second.timeMillis,
                            origin,
                            destinations,
                            estimatePriceResource.output.first,
                            passengerCount,
                            serviceKey
                        )
                    )
                }
                is Failed -> {
                    preBookState.updateSubmitButtonData(
                        ButtonData.TorvaVexSubmitButtonData(
                            getString(R.string.prebook_submit_date)
                        )
                    )
                    // An error is shown only when the failure carries a title; otherwise only the
                    // button is restored.
                    estimatePriceResource.title?.let {
                        showError(it)
                    }
                }
                is Loading -> {
                    // While the request runs, the button gets an empty label with the flags true
                    // and false.
                    preBookState.updateSubmitButtonData(
                        ButtonData.TorvaVexSubmitButtonData("", true, false)
                    )
                }
            }
        }

        torvaVexGuideLayout.setOnClickListener {
            showPickGuide()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region view
    override fun onResume() {
        super.onResume()
        // The step is set on every resume, so the button handler routes clicks to the PreBook
        // branch whenever this screen is visible.
        preBookState.setCurrentStep(NavigationStep.PreBook)
    }


    /**
     * Wires the day column to a snap helper and a scroll listener that reports the centred
     * position to the adapter. getSelectedTime reads that position back through centerItem().
     */
    private fun setUpDayAdapter(
         currentTime: TimeEpoch,
        endAvailableFrom: TimeEpoch,
        adapter: DatePickerAdapter
    ) {
        val helper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(dayRecyclerView.context)
        dayRecyclerView.layoutManager = layoutManager
        dayRecyclerView.adapter = adapter
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener is
        // already set, so it is cleared first.
        dayRecyclerView.onFlingListener = null
        helper.attachToRecyclerView(dayRecyclerView)
        dayRecyclerView.addOnScrollListener(
            CenterScrollListener(
                layoutManager, helper
            ) { position ->
                adapter.updateCenterPosition(position)
            }
        )

        populateDays(currentTime, endAvailableFrom, adapter)
    }

    /**
     * Same wiring as the day column. The column is then filled from pickedHour with the constraint
     * on, which holds for the first day.
     */
    private fun setUpHourRecycler(
         pickedHour: Int,
        adapter: DatePickerAdapter
    ) {
        val helper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(hourRecyclerView.context)
        hourRecyclerView.layoutManager = layoutManager
        hourRecyclerView.adapter = adapter
        hourRecyclerView.onFlingListener = null
        helper.attachToRecyclerView(hourRecyclerView)
        hourRecyclerView.addOnScrollListener(
            CenterScrollListener(
                layoutManager,
                helper
            ) { position ->
                adapter.updateCenterPosition(position)
            }
        )
        val hours: List<Int> = preBookViewModel.getHours(true, pickedHour)
        populateHours(hours, adapter)
        // Records the state, and setPickedHour fills the column again from the same constrained
        // range.
        setPickedHour(
            PickedDateState(
                true,
                pickedHour
            )
        )
    }

    /**
     * Mirrors setUpHourRecycler for minutes, starting at pickedMin with the constraint on.
     */
    private fun setUpMinuteRecycler(
         pickedMin: Int,
        adapter: DatePickerAdapter
    ) {
        val helper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(minRecyclerView.context)
        minRecyclerView.layoutManager = layoutManager
        minRecyclerView.adapter = adapter
        minRecyclerView.onFlingListener = null
        helper.attachToRecyclerView(minRecyclerView)
        minRecyclerView.addOnScrollListener(
            CenterScrollListener(
                layoutManager,
                helper
            ) { position ->
                adapter.updateCenterPosition(position)
            }
        )
        val minutes: List<Int> =
            preBookViewModel.getMinutes(true, pickedMin)
        populateMinutes(minutes, adapter)
        setPickedMinute(
            PickedDateState(
                true,
                pickedMin
            )
        )
    }
    /**
     * Shows the picking hint in a custom dialog with only an okay button text; the description
     * text is set when the layout is inflated.
     */
    private fun showPickGuide() {
        DialogHelper.INSTANCE.showCustomDialog(
            requireActivity(), R.layout.dialog_prebook_hint,
            { view ->
                val descriptionView =
                    view.findViewById<TextView>(R.id.descriptionTextView)
                descriptionView.setText(R.string.datepiker_guide_description)
            },
            null,
            getString(PreBookR.string.preebook_datetime_pick_guide_okay_text),
            null
        )
    }

    /**
     * Labels depend on the index alone: 0 is "today", 1 is "tomorrow" plus its date, and later
     * entries show the date only. This relies on getDays starting at the current day. Each label
     * keeps its Day payload for getSelectedTime.
     */
    private fun populateDays(currentTime: TimeEpoch, availableUntil: TimeEpoch, adapter: DatePickerAdapter) {
        val days = preBookViewModel.getDays(currentTime, availableUntil)
        val transformed = mutableListOf<Pair<String, Any>>()
        days.forEachIndexed { index, pair ->
            val date = pair.first
            val dateStr = when (index) {
                0 -> dayRecyclerView.context.getString(PreBookR.string.prebookdatepicker_today)
                1 -> dayRecyclerView.context.getString(
                    PreBookR.string.prebookdatepicker_tomorrow,
                    getDayAndMonthInLocaleFormat(date.timeMillis, dayRecyclerView.context)
                )
                else -> getDayAndMonthInLocaleFormat(date.timeMillis, dayRecyclerView.context)
            }
            transformed.add(dateStr to pair.second)

        }
        adapter.updateAdapter(transformed)
    }

    private fun populateHours(hours : List<Int>, adapter: DatePickerAdapter) {
        val transformed = hours.map { hour ->
            val hourStr = String.format(Locale(getLocale()), "%02d", hour)
            hourStr to hour
        }
        // updateAdapter returns a position, and the column scrolls to it so that item sits in
        // view.
        val index = adapter.updateAdapter(transformed)
        hourRecyclerView.scrollToPosition(index)
    }

    private fun populateMinutes(minutes: List<Int>, adapter: DatePickerAdapter) {
        val transformed = minutes.map { minute ->
            val minStr = String.format(Locale(getLocale()), "%02d", minute)
            minStr to minute
        }
        val index = adapter.updateAdapter(transformed)
        minRecyclerView.scrollToPosition(index)
    }

    /**
     * Renders the picked instant in the system default zone as "weekday : day-month  |  hour-label
     * time".
     */
    private fun format(
        pickedTime: TimeEpoch
    ): String {
        val systemZone = ZoneId.systemDefault()
        val instant = pickedTime.toInstant()
        val localDateTime = ZonedDateTime.ofInstant(instant, systemZone).toLocalDateTime()
        val dateStr = localDateTime.getDayAndMonthInLocaleFormat(requireContext())
        val dayStr = localDateTime.getWeekDay(requireContext())
        val timeStr = localDateTime.toLocaleTimeFormat()
        return "$dayStr : $dateStr  |  ${getString(R.string.hour)} $timeStr"
    }

    /**
     * Stores the state and, when it is not null, refills the hour column from getHours with the
     * state's constraint flag and start.
     */
    private fun setPickedHour(pickedHourState: PickedDateState?) {
        this.pickedHourState = pickedHourState
        pickedHourState?.let { pickState ->
            val hours = preBookViewModel.getHours(pickState.hasConstraint, pickState.startTime)
            populateHours(
                hours,
                hourRecyclerView.adapter as DatePickerAdapter
            )
        }
    }

    /**
     * Minute counterpart of setPickedHour; a null state is stored but leaves the column untouched.
     */
    private fun setPickedMinute(pickedMinuteState: PickedDateState?) {
        this.pickedMinState = pickedMinuteState
        pickedMinuteState?.let { pickState ->
            val minutes = preBookViewModel.getMinutes(pickState.hasConstraint, pickState.startTime)
            populateMinutes(
                minutes,
                minRecyclerView.adapter as DatePickerAdapter
            )
        }
    }

    /**
     * The closures capture the first pickedHour and pickedMin. With availableFrom at 14:20, any
     * move of the day column refills the hours from 14, constrained only on day 0. Any move of the
     * hour column refills the minutes from 20, constrained only on day 0 at hour position 0.
     * Moving the day column does not refill the minutes.
     */
    private fun bindPickerListeners(
        pickedMin: Int,
        pickedHour: Int,
        dayAdapter: DatePickerAdapter,
        hourAdapter: DatePickerAdapter,
        minuteAdapter: DatePickerAdapter
    ) {
        // Day changed
        dayAdapter.onCenterPositionChanged = { dayIndex ->
            log(TorvaVexEvents.prebookDatePickerEvent)
            val isFirstDay = dayIndex == 0
            setPickedHour(PickedDateState(isFirstDay, pickedHour))
            val selectedTime = getSelectedTime(dayAdapter, hourAdapter, minuteAdapter)
            selectedTime?.let { time ->
                torvaVexPreBookDate.text = format(time)
            }
        }
        // Hour changed
        hourAdapter.onCenterPositionChanged = {
            log(TorvaVexEvents.prebookTimePickerEvent)
            val isFirstDay = dayAdapter.centerPos == 0
            val isFirstHour = hourAdapter.centerPos == 0
            setPickedMinute(PickedDateState(isFirstHour && isFirstDay, pickedMin))
            val selectedTime = getSelectedTime(dayAdapter, hourAdapter, minuteAdapter)
            selectedTime?.let { time ->
                torvaVexPreBookDate.text = format(time)
            }
        }
        // Minute changed
        minuteAdapter.onCenterPositionChanged = {
            log(TorvaVexEvents.prebookTimePickerEvent)
            val selectedTime = getSelectedTime(dayAdapter, hourAdapter, minuteAdapter)
            selectedTime?.let { time ->
                torvaVexPreBookDate.text = format(time)
            }
        }
    }

    /**
     * Combines the three centred payloads into epoch millis. The Day's year, month and day go to
     * JalaliCalendar as Jalali date fields, with seconds fixed at 0.
     */
    private fun getSelectedTime(
        dayAdapter: DatePickerAdapter,
        hourAdapter: DatePickerAdapter,
        minuteAdapter: DatePickerAdapter
    ): TimeEpoch? {
        // A centre outside a column's list gives null through centerItem(). A wrong payload type
        // also becomes null through the safe cast rather than throwing.
        val selectedPickedDate = dayAdapter.centerItem()?.second as? Day
        val selectedPickedHour = hourAdapter.centerItem()?.second as? Int
        val selectedPickedMinute = minuteAdapter.centerItem()?.second as? Int
        if (selectedPickedDate == null || selectedPickedMinute == null || selectedPickedHour == null) {
            return null
        }
        val gDate = JalaliCalendar(
            selectedPickedDate.year,
            selectedPickedDate.month,
            selectedPickedDate.day,
            selectedPickedHour, selectedPickedMinute, 0
        )
        // The zone is set to the device default before timeInMillis is read, so the result matches
        // the zone that format uses for display.
        gDate.timeZone = (TimeZone.getDefault())
        return TimeEpoch(gDate.timeInMillis)
    }

    /**
     * Setup runs inside onLoad, so the columns are built only after the config has loaded. Minutes
     * go first, then hours, then days, and the listeners are bound after all three are filled.
     */
    private fun observeState(dayAdapter: DatePickerAdapter, hourAdapter: DatePickerAdapter, minuteAdapter: DatePickerAdapter) {
        preBookViewModel.observe(viewLifecycleOwner) { state ->
            val preBookingConfig = state.preBookingConfig
            preBookingConfig.onLoad {
                val availableFrom = preBookViewModel.getAvailableFrom()
                val availableUntil = preBookViewModel.getAvailableUntil()
                // Example: availableFrom at 13:57 gives pickedHour 13 and pickedMinute 57, so the
                // columns start at 14:00. At 13:55 they start at 13:55, because only minutes above
                // 55 roll over.
                val pickedHour = getHour(availableFrom.timeMillis)
                val pickedMinute = getMinutes(availableFrom.timeMillis)
                // Past minute 55 the picker starts at the next full hour, which after 23:55 is midnight
                val hours = if (pickedMinute > 55) {
                    pickedHour.inc() % 24
                } else {
                    pickedHour
                }
                val minutes = if (pickedMinute > 55) {
                    0
                } else {
                    pickedMinute
                }
                setUpMinuteRecycler(minutes, minuteAdapter)
                setUpHourRecycler(hours, hourAdapter)
                // After 23:55 the days start on the next one, where that midnight falls
                setUpDayAdapter(if (hours < pickedHour) TimeEpoch(availableFrom.timeMillis + 5 * 60 * 1000L) else availableFrom, availableUntil, dayAdapter)
                bindPickerListeners(minutes, hours, dayAdapter, hourAdapter, minuteAdapter)
                // Fills the date label from the initial centred items. If any column has no
                // centred item yet, the label stays as it was.
                val initialDate = getSelectedTime(dayAdapter, hourAdapter, minuteAdapter)
                initialDate?.let { value ->
                    torvaVexPreBookDate.text = format(value)
                }
            }
        }
    }

    // endregion
    override fun onBackPressed(): Boolean {
        // Pops this fragment's own NavController, not the outer one used for Success, and returns
        // true to mark the back press as consumed.
        findNavController().popBackStack()
        return true
    }
}
