/*
 * Collects a gender choice and a birth date to finish loyalty sign-up, and then moves on to the
 * loyalty home or the tier upgrade screen. Both inputs feed updateSignUpButtonState: the radio
 * group through its listener, and the birth date through the shared view model's
 * selectedBirthDate. Tapping the button sends the male flag to signUp. Progress from
 * signUpCompletable toggles the button's loading state or shows an error snackbar. Navigation
 * after sign-up is driven by the shared loyalty state, not by the sign-up result itself.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.EventLoggerKt.log
import app.carpool.navigation.LoyaltyNavDirections
import app.common.base.CalendarType
import app.common.base.LocaleUtils
import app.common.base.toLocaleDate
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.loyalty.LoyaltyEvents
import app.core.passenger.feature.loyalty.R
import app.loyalty.nav.LoyaltyActions
import app.loyalty.store.DateFormatKt.toDayMonthYearFormat
import app.loyalty.viewmodel.LoyaltySignUpViewModel
import app.loyalty.viewmodel.LoyaltyViewModel
import app.ui.openUrl
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * The screen is for get birth date and gender to complete the sign up process
 */
class LoyaltySignUpScreen : BaseFragment() {

    override val layoutId = R.layout.controller_loyalty_signup
    private val signUpViewModel: LoyaltySignUpViewModel by sharedViewModel()
    private val loyaltyViewModel: LoyaltyViewModel by sharedViewModel()

    private lateinit var signUpButton: PrimaryButton

    /**
     * Gregorian is used only when the locale string is exactly "en"; every other locale gets
     * Jalali. The value is fixed when the fragment instance is created.
     */
    private val calendarType =
        if (LocaleUtils.getStringLocale() == "en") CalendarType.Gregorian else CalendarType.Jalali

    /**
     * Kept in a field so onDestroyView can dismiss a snackbar that is still showing.
     */
    private var errorSnackBar: TopErrorSnackBar? = null

    override val applyTopMargin: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log(LoyaltyEvents.signUpViewEvent)
        signUpButton = view.findViewById(R.id.signUpButton)
        view.findViewById<RadioGroup>(R.id.signUpGenderRadioGroup).setOnCheckedChangeListener { _, _ ->
            updateSignUpButtonState()
        }

        view.findViewById<ConstraintLayout>(R.id.signUpBirthDateContainer).setOnClickListener {
            openBirthDatePicker()
        }

        view.findViewById<TextView>(R.id.signUpBirthDateTextView).text = getString(R.string.select_birth_date_hint)
        // The button starts disabled and is enabled only by updateSignUpButtonState, once a birth
        // date and a gender both exist.
        signUpButton.isEnable(false)
        // Null dates are skipped, so the hint set above stays until a real date arrives.
        signUpViewModel.selectedBirthDate.observe(viewLifecycleOwner, Observer {
            it?.let { birthDate ->
                updateBirthDateText(view.findViewById(R.id.signUpBirthDateTextView), birthDate)
            }
        })

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // This second observer on the same LiveData re-checks the button only for non-null dates,
        // so clearing the date does not disable the button here.
        signUpViewModel.selectedBirthDate.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateSignUpButtonState()
            }
        })

        setupPolicyText(view.findViewById(R.id.signUpPolicyTextView))
        setupSignUpButton(view)

        // Only a Success whose data is LoyaltyHomeSuccess navigates. The return stops a season
        // change from also opening the home screen.
        loyaltyViewModel.subscribeOnView {
            if (it.loyalty is Success) {
                // A season change takes the user to the tier upgrade screen instead of the loyalty home
                (it.loyalty.data as? LoyaltyHomeSuccess)?.status?.seasonChange?.let { seasonChange ->
                    findNavController().navigate(
                        LoyaltyNavDirections.openLoyaltyTierUpgrade(
                            seasonChange,
                            (it.loyalty.data as LoyaltyHomeSuccess).status.activeTierType
                        )
                    )
                    return@subscribeOnView
                }
                if (it.loyalty.data is LoyaltyHomeSuccess) {
                    findNavController().navigate(LoyaltyNavDirections.openLoyaltyHome())
                }
            }
        }
    }

    private fun setupPolicyText(tvPolicy: TextView) {
        val signUpPolicy = SpannableString(getString(R.string.loyalty_signup_policy))
        val policyKeyword = getString(R.string.loyalty_signup_policy_linkkeyword)
        // The span covers the first occurrence of the keyword. For example, a 5-character keyword
        // found at index 10 gives the range 10 to 15.
        val start = signUpPolicy.indexOf(policyKeyword)
        val end = start + policyKeyword.length
        val policySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                // The rules link is read from the loyalty state at click time, and the cast throws
                // unless that data is a LoyaltyHomeSignupErrorPayload.
                requireContext().openUrl(
                    (loyaltyViewModel.currentState.loyalty.data as LoyaltyHomeSignupErrorPayload).rulesLink
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and keeps the rest of the span styling.
                ds.isUnderlineText = false
            }
        }
        signUpPolicy.setSpan(policySpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPolicy.text = signUpPolicy
        // A LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick. The
        // transparent highlight hides the press color.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance();
        tvPolicy.highlightColor = Color.TRANSPARENT;
    }

    private fun setupSignUpButton(view: View) {
        observeSignUpState()
        view.findViewById<PrimaryButton>(R.id.signUpButton).setOnClickListener {

            val gender = view.findViewById<RadioGroup>(R.id.signUpGenderRadioGroup)

            signUpViewModel.signUp(
                isMaleRadioChecked(
                    gender.checkedRadioButtonId
                )
            )
            log(LoyaltyEvents.confirmSignUpEvent)
        }
    }

    /**
     * Idle is treated as in flight and shows the loading state. Failure stops loading and shows a
     * snackbar only when its title is non-null. Success only stops loading, because navigation
     * comes from the loyalty state observer.
     */
    private fun observeSignUpState() {
        signUpViewModel.signUpCompletable.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Failure -> {
                    signUpButton.showLoading(false)
                    it.title?.let { message ->
                        errorSnackBar = TopErrorSnackBar.make(requireView(), message, true)
                        errorSnackBar?.show()
                    }
                }
                is Success -> {
                    signUpButton.showLoading(false)
                }
                is Idle -> {
                    signUpButton.showLoading(true)
                }
            }
        })
    }

    private fun openBirthDatePicker() {
        findNavController().navigate(LoyaltyActions.actionOpenLoyaltySignUpBirthday())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorSnackBar?.dismiss()
        // The shared view model outlives this view, so the chosen birth date is cleared here
        // rather than carried into a later visit.
        signUpViewModel.clearBirthDay()
    }

    private fun updateSignUpButtonState() {
        // -1 is RadioGroup's value for no selection, and a missing view also yields -1. Either
        // way, the check below keeps the button disabled.
        val selectedGender =
            view?.findViewById<RadioGroup>(R.id.signUpGenderRadioGroup)?.checkedRadioButtonId ?: -1
        signUpButton.isEnable(
            signUpViewModel.selectedBirthDate.value != null && selectedGender > 0
        )
    }

    /**
     * Any id other than the male button, including -1, counts as not male.
     */
    private fun isMaleRadioChecked(checkedId: Int) =
        checkedId == R.id.signUpMaleRadioButton

    private fun updateBirthDateText(
        birthDateTextView: TextView,
        epochDate: TimeEpoch
    ) {

        // The epoch is first converted into a date in the chosen calendar, then formatted as day,
        // month and year for the current context.
        val date = epochDate.toLocaleDate(calendarType)

        birthDateTextView.text = toDayMonthYearFormat(date, requireContext())
    }
}
