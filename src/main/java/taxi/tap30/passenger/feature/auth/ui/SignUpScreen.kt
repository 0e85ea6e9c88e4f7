/*
 * Runs a sign-up form that collects a first name, a last name, an invitation code and an optional
 * e-mail, and hands them to the auth view model shared across the auth navigation graph. One text
 * watcher enables the submit button only while both name fields hold non-blank text. It is
 * attached in onViewCreated and detached in onDestroyView. Both the button and the keyboard Done
 * action go through submitSignUp. The register LiveData, observed from onCreate, drives the button
 * spinner, navigation to splash and failure toasts.
 */
package taxi.tap30.passenger.feature.auth.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.validation.Email
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.common.resource.CancelRideSuccess
import app.analytics.EventLoggerKt.log
import app.ui.openUrl
import app.common.passenger.feature.auth.R
import app.auth.AuthEvents.confirmUserSignUpEvent
import app.auth.AuthEvents.tacRulesReadEvent
import app.auth.confirmation.AuthViewModel
import app.auth.confirmation.RegistrationViewModelFactory
import app.util.hideKeyboard
import org.koin.android.ext.android.inject
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton

class SignUpScreen : BaseFragment() {
    /**
     * Read from the "url" argument in onCreate, before onViewCreated uses it; null hides the terms
     * label entirely.
     */
    private var tacUrl:String?=null
    /**
     * Scoped to auth_nav_graph, so every screen in that graph gets the same instance while the
     * graph is on the back stack; the lazy delegate only reads repository on first access, after
     * construction.
     */
    private val viewModel3:AuthViewModel by navGraphViewModels(R.id.auth_nav_graph){repository}

    private val repository:RegistrationViewModelFactory by inject()

    override val applyTopMargin=true
    override val layoutId=R.layout.screen_signup


    // Before API 21 the hints are moved from the layouts onto the edit texts and the card loses its elevation
    private fun applyHintFallback(){
        if(Build.VERSION.SDK_INT<21){
            requireView().findViewById<CardView>(R.id.signupSubmitCardView).cardElevation=0F
            requireView().findViewById<TextInputLayout>(R.id.signupNameTextinputlayout).hint=""
            requireView().findViewById<TextInputEditText>(R.id.signupNameEditText).hint=getString(R.string.signup_hint_name)
            requireView().findViewById<TextInputLayout>(R.id.signupLastnameTextinputlayout).hint=""
            requireView().findViewById<TextInputEditText>(R.id.signupLastnameEditText).hint=getString(R.string.signup_hint_lname)
            requireView().findViewById<TextInputLayout>(R.id.signupInvitationTextinputlayout).hint=""
            requireView().findViewById<TextInputEditText>(R.id.signupInvitationEditText).hint=getString(R.string.signup_hint_invitation)
            requireView().findViewById<TextInputLayout>(R.id.signupMailTextinputlayout).hint=""
            requireView().findViewById<TextInputEditText>(R.id.signupMailEditText).hint=getString(R.string.signup_hint_mail)
        }
    }

    /**
     * Both callers block submission when a non-empty e-mail fails to match; the flag only decides
     * whether the field shows an error (true from the button, false from the Done key). The
     * keyboard is hidden in every case.
     */
    private fun submitSignUp(showErrorOnInvalidEmail:Boolean){
        activity?.hideKeyboard()
        val email=Email(requireView().findViewById<TextInputEditText>(R.id.signupMailEditText).text.toString())
        // An empty e-mail is accepted; a non-empty one has to match
        if(email.match()||email.raw.isEmpty()){
            // Clears an error left by an earlier rejected attempt; an empty e-mail field reaches
            // signUp as an empty string.
            requireView().findViewById<TextInputLayout>(R.id.signupMailTextinputlayout).error=null
            // Values are passed untrimmed, in the order name, last name, invitation code, e-mail.
            viewModel3.signUp(requireView().findViewById<TextInputEditText>(R.id.signupNameEditText).text.toString(),requireView().findViewById<TextInputEditText>(R.id.signupLastnameEditText).text.toString(),requireView().findViewById<TextInputEditText>(R.id.signupInvitationEditText).text.toString(),email.raw)
        }else{
            if(showErrorOnInvalidEmail){
                requireView().findViewById<TextInputLayout>(R.id.signupMailTextinputlayout).error=resources.getString(R.string.signup_invalidinput)
            }
        }
    }

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        tacUrl=arguments?.getString("url")
        // Observed with the fragment as owner, so the observer spans view recreations; every
        // branch reaches widgets through requireView and thus relies on a view existing when a
        // value arrives.
        viewModel3.register.observe(this,Observer{
            // Null values and any type not listed below leave the screen unchanged.
            if(null!=it){
                when(it){
                    is CancelRideSuccess<*,*>->{
                        requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).showLoading(false)
                        // The spinner is stopped before navigating away.
                        findNavController().navigate(R.id.action_auth_to_splash)
                    }
                    is Loading<*,*>->{
                        // Clears the e-mail error so a stale message does not stay visible while
                        // the request runs.
                        requireView().findViewById<TextInputLayout>(R.id.signupMailTextinputlayout).error=null
                        requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).showLoading(true)
                    }
                    is RequestFailure<*,*>->{
                        requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).showLoading(false)
                        val title=it.title
                        // A failure without a title only stops the spinner.
                        if(null!=title){
                            Toast.makeText(requireContext(),title,Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Detaches the same watcher instance from the four fields it was added to in onViewCreated.
     */
    override fun onDestroyView(){
        super.onDestroyView()
        requireView().findViewById<TextInputEditText>(R.id.signupInvitationEditText).removeTextChangedListener(textWatcher)
        requireView().findViewById<TextInputEditText>(R.id.signupMailEditText).removeTextChangedListener(textWatcher)
        requireView().findViewById<TextInputEditText>(R.id.signupNameEditText).removeTextChangedListener(textWatcher)
        requireView().findViewById<TextInputEditText>(R.id.signupLastnameEditText).removeTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view:View,savedInstanceState:Bundle?){
        super.onViewCreated(view,savedInstanceState)
        applyHintFallback()
        view.apply{
            // Starts disabled; only the watcher turns it on once both names are filled.
            requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).isEnable(false)
            requireView().findViewById<TextInputEditText>(R.id.signupInvitationEditText).addTextChangedListener(textWatcher)
            requireView().findViewById<TextInputEditText>(R.id.signupMailEditText).addTextChangedListener(textWatcher)
            requireView().findViewById<TextInputEditText>(R.id.signupNameEditText).addTextChangedListener(textWatcher)
            requireView().findViewById<TextInputEditText>(R.id.signupLastnameEditText).addTextChangedListener(textWatcher)
            // The event is logged on every tap, including taps where an invalid e-mail blocks
            // submission.
            requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).setOnClickListener{
                submitSignUp(true)
                log(confirmUserSignUpEvent)
            }
            // Only the Done action is consumed; returning false for other actions lets default
            // handling continue.
            requireView().findViewById<TextInputEditText>(R.id.signupMailEditText).setOnEditorActionListener{v,actionId,event->
                if(actionId==EditorInfo.IME_ACTION_DONE){
                    submitSignUp(false)
                    return@setOnEditorActionListener true
                }else{
                    return@setOnEditorActionListener false
                }
            }
            requireView().findViewById<TextView>(R.id.signupTacText).apply{
                visibility=if(null==tacUrl)
                    View.GONE
                else
                    View.VISIBLE
                // A local val lets the click handler capture a non-null String, which the mutable
                // property cannot guarantee.
                val url = tacUrl
                if (url != null) {
                    val txt=getString(R.string.accept_tac)
                    val spannableString=SpannableString(txt)
                    val clickableSpan=object:ClickableSpan(){
                        override fun onClick(p0:View){
                            view.context.openUrl(url)
                            log(tacRulesReadEvent)
                        }
                        override fun updateDrawState(ds:TextPaint){
                            super.updateDrawState(ds)
                        }
                    }
                    spannableString.setSpan(clickableSpan,txt.indexOf(getString(R.string.rules)),txt.indexOf(getString(R.string.rules))+getString(R.string.rules).length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text=spannableString
                    // Without LinkMovementMethod, taps never reach the ClickableSpan.
                    movementMethod=LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Initialized at construction, so it already exists when onViewCreated attaches it. Edits to
     * the invitation and e-mail fields also re-run the check even though they do not affect it.
     */
    private val textWatcher=object:TextWatcher{
        override fun beforeTextChanged(s:CharSequence?,start:Int,count:Int,after:Int){}
        override fun onTextChanged(s:CharSequence?,start:Int,before:Int,count:Int){}
        override fun afterTextChanged(s:Editable){
            // isBlank keeps whitespace-only names from counting; names "  " and "Ali" leave the
            // button disabled.
            if(!requireView().findViewById<TextInputEditText>(R.id.signupNameEditText).text.toString().isBlank()&&!requireView().findViewById<TextInputEditText>(R.id.signupLastnameEditText).text.toString().isBlank()){
                requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).isEnable(true)
            }else{
                requireView().findViewById<PrimaryButton>(R.id.signupSubmitButton).isEnable(false)
            }
        }
    }
}
