/*
 * Lets the user write and send a ticket body for one question, optionally tied to a ride. The
 * factory stores the ride, question, title and date in a bundle, which onViewCreated reads to fill
 * the header and onSubmitClicked reads to build the NewTicket. The view model's sendingTicketState
 * then drives the screen: Idle shows the progress overlay, Failure shows an error snackbar, and
 * Success rebuilds the ticket navigation. The submit button is enabled only while the text is not
 * blank, and the form scrolls to the bottom whenever the keyboard opens.
 */
package taxi.tap30.passenger.feature.ticketing.send

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import butterknife.BindView
import butterknife.OnClick
import app.arch.component.ScopedComponentProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.di.builders.SendTicketScopeBuilder
import app.di.components.feature.SendTicketComponent
import app.transition.EmptyTransition
import app.ui.base.StatusBarDrawerController
import app.ui.helpers.KeyboardDetector
import app.util.toLocalDateTime
import app.util.toLocaleFormat
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import org.threeten.bp.LocalDateTime
import taxi.tap30.core.ui.LockableScrollView
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.controller.TicketMainController
import u.a.p.controllers.TicketControllerNavigator
import app.ticket.send.SendTicketViewModel

class SendTicketController(bundle: Bundle) : StatusBarDrawerController<SendTicketComponent>(bundle) {

    override fun getComponentBuilder(): ScopedComponentProvider<SendTicketComponent, *> =
        SendTicketScopeBuilder(applicationContext!!)

    companion object {
        // A null rideId is stored as a null string and passes to NewTicket unchanged. A null date
        // is also stored as null, and onViewCreated then hides the date line.
        fun createNewTicket(
            rideId: String?,
            questionId: String,
            title: String,
            date: TimeEpoch?
        ): SendTicketController {
            val bundle = Bundle()
            bundle.putString("ride_id", rideId)
            bundle.putString("question_id", questionId)
            bundle.putString("title", title)
            bundle.putSerializable("date", date?.toLocalDateTime())
            return SendTicketController(bundle)
        }
    }

    @BindView(R.id.sendTicketLayout_progressLayout)
    lateinit var progressLayout: FrameLayout

    @BindView(R.id.sendTicketLayout_submitButton)
    lateinit var submitButton: SmartButton

    @BindView(R.id.sendTicketLayout_titleEditText)
    lateinit var editText: EditText

    @BindView(R.id.sendTicketLayout_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.sendTicketLayout_dateTextView)
    lateinit var dateTextView: TextView

    @BindView(R.id.sendTicketLayout_fancyToolbar)
    lateinit var fancyToolbar: Toolbar

    @BindView(R.id.sendTicketLayout_scrollView)
    lateinit var scrollView: LockableScrollView

    @BindView(R.id.sendTicketLayout_root)
    lateinit var rootLayout: ViewGroup

    /**
     * Keeps the snackbar that is currently shown, so showError and onDestroyView can dismiss it.
     */
    private var errorSnackBar: TopErrorSnackBar? = null
    private val keyboardListener: KeyboardDetector = KeyboardDetector()
    override fun getMustRevertStatusBarState() = false

    /**
     * Resolved through Koin with this controller as the ViewModelStoreOwner. It is first touched
     * by the observe call in onViewCreated, or by a submit click.
     */
    private val viewModel: SendTicketViewModel by lazy {
        getKoin().getViewModel(
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            SendTicketViewModel::class,
            null
        )
    }

    private fun showError(message: String) {
        // Dismisses any earlier snackbar first, so at most one error is on screen at a time.
        errorSnackBar?.dismiss()
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, false)
        errorSnackBar?.show()
    }

    override fun getLayoutId(): Int = R.layout.controller_sendticket

    override fun injectDependencies(component: SendTicketComponent) {
        component.injectTo(this)
    }

    /**
     * Asks every TicketControllerNavigator in the backstack to pop its ticket controllers. It then
     * pushes a fresh ticket main screen with empty transitions and finally pops this controller.
     * toList collects the matching controllers before any pop runs, so the pops happen only after
     * the whole backstack has been scanned.
     */
    private fun returnToTicketMain() {
        router.backstack.asSequence()
            .map { it.controller }
            .filterIsInstance<TicketControllerNavigator>()
            .toList()
            .forEach { it.popControllerForTicket() }

        pushController(
            TicketMainController.createSupportAndTicketingController(true),
            EmptyTransition(),
            EmptyTransition()
        )
        popController(this)
    }

    override fun dispose() {
        // Releases the button and the keyboard detector before the base class tears down the
        // controller.
        submitButton.dispose()
        keyboardListener.dispose()
        super.dispose()
    }

    override fun onDestroyView(view: View) {
        // Hides the keyboard and dismisses any error snackbar while the views still exist.
        hideKeyboard()
        errorSnackBar?.dismiss()
        super.onDestroyView(view)
    }

    @OnClick(R.id.sendTicketLayout_submitButton)
    fun onSubmitClicked() {
        viewModel.createTicket(
            NewTicket(
                questionId = args.getString("question_id")!!,
                rideId = args.getString("ride_id"),
                body = editText.text.toString()
            )
        )
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "   " is blank, so the button is disabled. Typing "a" makes the
                // text non-blank, so the button is re-enabled with its current background style.
                if (editText.text.toString().isNotBlank()) {
                    submitButton.enableMode(submitButton.getBackgroundStyle())
                } else {
                    submitButton.disableMode()
                }

            }

        })

        titleTextView.text = args.getString("title")

        // Shows the date only when the bundle holds one; otherwise the view is removed from the
        // layout with GONE.
        if (args.getSerializable("date") != null) {
            dateTextView.text = dateTextView.context.getString(
                R.string.sendticket_date,
                (args.getSerializable("date") as? LocalDateTime)?.toLocaleFormat(view.context)
            )
        } else {
            dateTextView.visibility = View.GONE
        }

        fancyToolbar.setNavigationOnClickListener {
            popController(this)
        }

        // Uses the host Activity to detect the keyboard.
        keyboardListener.listenToKeyBoard(scrollView, view.context as Activity,
                object : KeyboardDetector.KeyboardListener {
                    override fun isKeyBoardOpen(isOpen: Boolean) {
                        if (isOpen) {
                            // Posted so the scroll runs after the scroll view has laid out again
                            // at its keyboard-reduced size.
                            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
                        }
                    }
                })

        viewModel.observe(this) {
            // Idle shows the loading overlay here, so Idle is treated as a request in flight.
            // Empty leaves the screen unchanged.
            when (it.sendingTicketState) {
                is Success -> {
                    hideLoading()
                    returnToTicketMain()
                }
                is Failure -> {
                    hideLoading()
                    showError(
                        it.sendingTicketState.title
                            ?: getString(R.string.errorparser_serveronknownerror)!!
                    )
                }
                Idle -> {
                    showLoading()
                }
                Empty -> {
                }
            }
        }

        installEditTextTouchListener()
    }

    private fun installEditTextTouchListener() {
        // While focused, the edit text keeps its touches from the surrounding scroll view
        editText.setOnTouchListener { v, event ->
            if (editText.hasFocus()) {
                // Stops the scroll view from taking over drags, so dragging inside the focused
                // text scrolls or selects the text instead.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // A scroll action, such as from a mouse wheel, is handed back to the
                        // parent and consumed here.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and selection.
            return@setOnTouchListener false
        }
    }

    /**
     * Toggled only by the state observer in onViewCreated.
     */
    fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

}
