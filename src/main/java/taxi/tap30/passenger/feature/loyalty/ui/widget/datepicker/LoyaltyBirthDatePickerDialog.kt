/*
 * A bottom-sheet dialog for picking a birth date in a calendar chosen by locale; it writes the
 * chosen epoch into a sign-up view model shared with the activity. On view creation the label is
 * filled from the stored date, observers on DatePickerViewModel's lists are attached, and then the
 * pickers are seeded and wired. A month or year change asks DatePickerViewModel to recompute the
 * days, and its observer pushes them back into the picker. Confirm stays disabled while any part
 * equals -1; confirming stores the epoch and dismisses.
 */
package taxi.tap30.passenger.feature.loyalty.ui.widget.datepicker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.android.synthetic.main.dialog_loyalty_datepicker.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import app.common.base.Date as CalendarDate
import app.common.base.CalendarType
import app.common.base.LocaleUtils
import app.common.base.Year
import app.common.base.toLocaleDate
import app.core.passenger.feature.loyalty.R
import app.loyalty.store.DateFormatKt.toDayMonthYearFormat
import app.loyalty.viewmodel.DatePickerViewModel
import app.loyalty.viewmodel.LoyaltySignUpViewModel

class LoyaltyBirthDatePickerDialog : BaseBottomSheetDialogFragment(R.layout.dialog_loyalty_datepicker) {
    override val isFixedSize: Boolean = true

    /**
     * Scoped to this fragment through Koin's viewModel delegate; it holds the day, month and year
     * lists the pickers show.
     */
    private val datePickerViewModel by viewModel<DatePickerViewModel>()

    // Shared with the hosting activity and resolved from the global Koin instance.
    private val birthDateViewModel: LoyaltySignUpViewModel by run {
        // The Koin instance is read when the property is created, but the lookup runs lazily on
        // first access, when the activity cast in the owner lambda can succeed.
        val koin = KoinJavaComponent.getKoin()
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            koin.getViewModel(
                owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) },
                clazz = LoyaltySignUpViewModel::class
            )
        }
    }
    /**
     * Only the exact string "en" selects Gregorian; any other locale string gives Jalali.
     */
    private val calendarType =
        if (LocaleUtils.getStringLocale() == "en") CalendarType.Gregorian else CalendarType.Jalali

    /**
     * Observers are attached before populatePickers so that the lists produced by selectDate and
     * reComputeDays reach the picker.
     */
    private fun initPickers(picker: LocaleBasedDatePicker, birthDateTextView: TextView) {
        updateDateText(birthDateTextView)
        observePickerData(picker)
        populatePickers(picker, birthDateTextView)
    }

    private fun populatePickers(
        picker: LocaleBasedDatePicker,
        birthDateTextView: TextView
    ) {
        // A null stored date, or one toLocaleDate cannot map, takes the unselected branch.
        val birthDate = birthDateViewModel.selectedBirthDate.value
        val localDate = birthDate?.toLocaleDate(calendarType)

        if (localDate == null) {
            // -1 marks an unselected day, month and year
            datePickerViewModel.selectDate(CalendarDate(Year(-1), -1, -1))

            // A day change only refreshes the label and confirm state, since no other list depends
            // on the day.
            picker.setUpDayPicker(datePickerViewModel.days.value) {
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            picker.setUpMonthPicker(datePickerViewModel.monthsIndex.value) {
                // Days are recomputed for the new month and the picker's year, falling back to
                // year -1 while no year is picked.
                datePickerViewModel.reComputeDays(
                    it.value,
                    picker.selectedYear ?: CalendarDate(Year(-1), -1, -1).year
                )
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            // Years are unwrapped to plain ints in an ArrayList, the form the year picker setup
            // takes.
            picker.setUpYearPicker(datePickerViewModel.years.value?.map { it.value }
                ?.let {
                    ArrayList<Int>(it)
                }) {
                datePickerViewModel.reComputeDays(
                    picker.selectedMonthIndex ?: CalendarDate(Year(-1), -1, -1).monthIndex,
                    Year(it.value)
                )
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            picker.selectDate(CalendarDate(Year(-1), -1, -1))
            // updateDateText turns this back on only once day, month and year are all set.
            ConfirmBirthDateButton.isEnable(false)
        } else {
            // Seeding with the stored date makes the day list fit its month; for example, a stored
            // date mapping to year 1370, month index 5, day 12 opens on those values.
            datePickerViewModel.selectDate(
                CalendarDate(
                    localDate.year,
                    localDate.monthIndex,
                    localDate.day
                )
            )

            picker.setUpDayPicker(datePickerViewModel.days.value) {
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            picker.setUpMonthPicker(datePickerViewModel.monthsIndex.value) {
                // Without a picked year, the stored year keeps the day count consistent.
                datePickerViewModel.reComputeDays(
                    it.value, picker.selectedYear ?: localDate.year
                )
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            picker.setUpYearPicker(datePickerViewModel.years.value?.map { it.value }
                ?.let {
                    ArrayList<Int>(it)
                }) {
                datePickerViewModel.reComputeDays(
                    picker.selectedMonthIndex ?: localDate.monthIndex,
                    Year(it.value)
                )
                updateDateText(birthDateTextView, picker.getSelectedDate())
            }
            picker.selectDate(CalendarDate(localDate.year, localDate.monthIndex, localDate.day))
        }

    }

    private fun observePickerData(picker: LocaleBasedDatePicker) {
        // Each observer skips null emissions and is bound to the fragment's own lifecycle.
        datePickerViewModel.days.observe(this, Observer {
            it?.let {
                picker.updateDays(it)
            }
        })
        datePickerViewModel.monthsIndex.observe(this, Observer {
            it?.let {
                picker.updateMonths(it)
            }
        })
        datePickerViewModel.years.observe(this, Observer {
            it?.let {
                picker.updateYears(it.map { it.value }.let { ArrayList<Int>(it) })
            }
        })
    }

    /**
     * With no explicit date, the stored birth date is used; if both are null, label and button
     * stay unchanged. For example, Year(1370), month -1, day 12 shows the not-selected text and
     * disables confirm.
     */
    private fun updateDateText(
        birthDateTextView: TextView,
        calendarDate: CalendarDate? = null
    ) {
        val calendarDateValue =
            calendarDate ?: birthDateViewModel.selectedBirthDate.value?.toLocaleDate(calendarType)
        calendarDateValue?.also {
            if (it.day == -1 || it.year.value == -1 || it.monthIndex == -1) {
                birthDateTextView.text = getString(R.string.not_selected_date)
                ConfirmBirthDateButton.isEnable(false)
            } else {
                birthDateTextView.text = toDayMonthYearFormat(it, requireContext())
                ConfirmBirthDateButton.isEnable(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localeBasedDatePicker =
            view.findViewById<LocaleBasedDatePicker>(R.id.localeBasedDatePicker)

        val birthDateTextView = view.findViewById<TextView>(R.id.BirthDateTextView)
        initPickers(localeBasedDatePicker, birthDateTextView)
        // Confirm writes and dismisses only when getSelectedTimeEpoch returns non-null; otherwise
        // the dialog stays open.
        view.findViewById<PrimaryButton>(R.id.ConfirmBirthDateButton)
            .setOnClickListener {
                view.findViewById<LocaleBasedDatePicker>(R.id.localeBasedDatePicker)
                    .getSelectedTimeEpoch()?.also {
                        // Storing the epoch in the shared view model is how the result reaches the
                        // activity once this dialog closes.
                        birthDateViewModel.selectedBirthDate.value = it
                        dismiss()
                    }
            }
    }
}
