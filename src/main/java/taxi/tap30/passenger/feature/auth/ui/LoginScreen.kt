/*
 * Drives a phone-number login form. A text watcher rewrites typed digits into locale digits and
 * enables the submit button only while the English-digit form matches PhoneNumber. The button, the
 * Enter key and the IME Done action each pass that number to the shared AuthViewModel's signIn.
 * The view model's signInPhoneNumber stream, observed from onCreate, toggles the input and the
 * button's loading state, then either navigates to the confirmation-code screen or shows a toast.
 * The two language labels are tagged with the locales other than the stored one, and tapping one
 * restarts the app in that locale.
 */
package taxi.tap30.passenger.feature.auth.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import kotlinx.android.synthetic.main.screen_login.*
import kotlinx.android.synthetic.main.screen_login.view.*
import org.koin.android.ext.android.inject
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.validation.PhoneNumber
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.resource.ids.AppNavigator
import app.ui.lock.LockState
import app.util.hideKeyboard
import app.util.LocaleKt.localePref
import app.util.toEnglishDigits
import app.util.toLocaleDigits
import app.util.LocaleUtils.updateLocale
import app.analytics.EventLoggerKt.log
import app.core.passenger.feature.auth.R
import app.auth.AuthEvents.changeDigitPhoneNumberEvent
import app.auth.AuthEvents.confirmPhoneNumberEvent
import app.auth.directions.LoginDirections
import app.auth.confirmation.AuthViewModel
import app.auth.confirmation.RegistrationViewModelFactory

class LoginScreen : BaseFragment() {

    override var drawerState: LockState = LockState.Locked

    override val applyTopMargin = true

    override val layoutId: Int
        get() = R.layout.screen_login

    private val viewModelFactory by inject<RegistrationViewModelFactory>()

    /**
     * Scoped to auth_nav_graph, so every destination in that graph shares one AuthViewModel while
     * the graph is on the back stack; the injected factory builds it.
     */
    private val authViewModel by navGraphViewModels<AuthViewModel>(R.id.auth_nav_graph) {
        viewModelFactory
    }

    /**
     * Delegated preference holding the current locale code; updateLanguageTags reads it to pick
     * the two alternatives.
     */
    private var locale by localePref()
    private val restarter by inject<AppNavigator>()

    /**
     * Tags both language switches with the locales other than the current one.
     */
    fun updateLanguageTags() {
        // For a stored code other than fa, iw or en, no branch matches and both labels keep their
        // previous tags.
        val locales = locale
        when (locales) {
            "fa" -> {
                logingFirstlanTextview.tag = "iw"
                loginSecondlanTextview.tag = "en"
            }
            "iw" -> {
                logingFirstlanTextview.tag = "fa"
                loginSecondlanTextview.tag = "en"
            }
            "en" -> {
                logingFirstlanTextview.tag = "fa"
                loginSecondlanTextview.tag = "iw"
            }
        }
    }

    fun updateLanguageLabels() {
        // Must run after updateLanguageTags, because the labels come from the tags; e.g. stored
        // locale en yields tags fa and iw, so the labels show settings_persian and settings_azari.
        val current = logingFirstlanTextview.tag
        when (current) {
            "fa" -> logingFirstlanTextview.text = getString(R.string.settings_persian)
            "iw" -> logingFirstlanTextview.text = getString(R.string.settings_azari)
            "en" -> logingFirstlanTextview.text = getString(R.string.settings_english)
        }
        val secondCurrent = loginSecondlanTextview.tag
        when (secondCurrent) {
            "fa" -> loginSecondlanTextview.text = getString(R.string.settings_persian)
            "iw" -> loginSecondlanTextview.text = getString(R.string.settings_azari)
            "en" -> loginSecondlanTextview.text = getString(R.string.settings_english)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The selection is captured before setText, which moves the cursor, and restored
            // afterwards so an edit in the middle keeps its place.
            val phoneNumberStartPosition = loginEdittext.selectionStart
            val phoneNumberEndPosition = loginEdittext.selectionEnd
            val phoneNumber = s.toString()
                .toLocaleDigits()
            // Rewrites only when conversion changed something; setText re-enters afterTextChanged,
            // the second pass finds nothing to change, so recursion stops after one extra call,
            // and the event is logged on both passes.
            if (phoneNumber != s.toString()) {
                loginEdittext.setText(phoneNumber)
                loginEdittext.setSelection(
                    phoneNumberStartPosition,
                    phoneNumberEndPosition
                )
            }
            log(changeDigitPhoneNumberEvent)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Validation works on English digits, so locale digits are converted back before
            // matching; this runs before afterTextChanged and sees the text as typed.
            val phoneNumber = PhoneNumber(s.toString().toEnglishDigits())
            if (phoneNumber.match()) {
                loginLoadablebutton.isEnable(true)
            } else {
                loginLoadablebutton.isEnable(false)
            }
        }
    }

    fun focusLoginInput() {
        loginEdittext.requestFocus()

        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // SHOW_FORCED keeps the soft keyboard open until it is hidden explicitly, as
        // submitPhoneNumber does.
        inputMethodManager.showSoftInput(
            loginEdittext,
            InputMethodManager.SHOW_FORCED
        )
    }

    fun submitPhoneNumber() {
        // Reads through requireView, so this needs a created view; the digits are normalised the
        // same way as in validation before signIn is called.
        val phoneNumberViewText = requireView().loginEdittext.text.toString()
        val phoneNumber = PhoneNumber(phoneNumberViewText.toEnglishDigits())
        authViewModel.signIn(phoneNumber)
        requireActivity().hideKeyboard()
        log(confirmPhoneNumberEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ADJUST_RESIZE shrinks the activity window while the keyboard is up, keeping the form and
        // button visible; it applies to the whole window.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as lifecycle owner, so it is registered once per
        // fragment instance, not once per view.
        authViewModel.signInPhoneNumber
            .observe(this, Observer {
                when (it) {

                    is CancelRideSuccess<*, *> -> {
                        loginEdittext.isEnabled = true
                        loginLoadablebutton.showLoading(false)
                        // The input is the PhoneNumber given to signIn; its string becomes the
                        // navigation argument.
                        val phoneNumber = (it.input as PhoneNumber).phoneNumber
                        findNavController().navigate(
                            LoginDirections.actionLoginViewToConfirmationCodeView(
                                phoneNumber
                            )
                        )
                    }

                    is Loading<*, *> -> {
                        loginEdittext.isEnabled = false
                        loginLoadablebutton.showLoading(true)
                    }

                    is RequestFailure<*, *> -> {
                        loginEdittext.isEnabled = true
                        loginLoadablebutton.showLoading(false)
                        (it.title
                            ?: requireContext().getString(R.string.errorparser_internetconnectionerror))?.let { title ->
                            Toast.makeText(
                                requireContext(),
                                title,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with addTextChangedListener in onViewCreated, which attaches the watcher again to
        // each new view.
        loginEdittext.removeTextChangedListener(textWatcher)
    }

    fun changeLanguage(locale: String) {
        // Applies the chosen locale to the activity, restarts through AppNavigator and finishes
        // the current activity so the UI is rebuilt in that locale; nothing happens when there is
        // no activity.
        activity?.let {
            activity?.let { current -> updateLocale(current, locale) }
            restarter.restartApp(it)
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        loginEdittext.addTextChangedListener(textWatcher)

        // Starts disabled because an empty field never triggers onTextChanged, so only a valid
        // number enables it.
        loginLoadablebutton.isEnable(false)
        loginLoadablebutton.setOnClickListener {
            submitPhoneNumber()
        }
        updateLanguageTags()
        updateLanguageLabels()
        // Clicks are ignored when the tag is not a String, e.g. when updateLanguageTags set
        // nothing.
        logingFirstlanTextview.setOnClickListener {
            (logingFirstlanTextview.tag as? String)?.let { locale ->
                changeLanguage(locale)
            }
        }
        loginSecondlanTextview.setOnClickListener {
            (loginSecondlanTextview.tag as? String)?.let { locale ->
                changeLanguage(locale)
            }
        }

        // Only the ACTION_DOWN of Enter submits, so one key press submits once; other keys return
        // false and editing proceeds normally.
        loginEdittext.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitPhoneNumber()

                    return@setOnKeyListener true
                }
            }
            false
        }

        // Covers soft keyboards that send the Done action instead of an Enter key event.
        loginEdittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPhoneNumber()

                return@setOnEditorActionListener true
            }
            false
        }

        focusLoginInput()

        val readPrivacyPolicyLabel =
            getString(R.string.read_privacy_policy, getString(R.string.privacy_policy))
        loginPrivacyText.text = SpannableStringBuilder(readPrivacyPolicyLabel).also {
            val linkText = getString(R.string.privacy_policy)
            // The span runs from the first occurrence of the link text inside the formatted
            // sentence; e.g. a 14-character link at index 9 spans 9 to 23, and setSpan rejects a
            // negative start, so the sentence must contain that text.
            val startSpanIndex = it.indexOf(linkText)
            val endSpanIndex = it.indexOf(linkText) + linkText.length
            it.setSpan(
                URLSpan(PrivacyUrl),
                startSpanIndex,
                endSpanIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the URLSpan is drawn but taps on it do nothing.
        loginPrivacyText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        /**
         * Address opened by the privacy-policy span.
         */
        const val PrivacyUrl = "https://legal.example/terms/passengers"
    }
}
