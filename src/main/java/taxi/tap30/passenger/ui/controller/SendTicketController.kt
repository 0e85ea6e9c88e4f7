/*
 * Shows a form where the user writes a ticket about a chosen FAQ question and submits it. The
 * arguments come from createNewTicket and hold the ride id, question id, title and an optional
 * date. Submitting builds a NewTicket from those arguments plus the typed text and hands it to the
 * presenter, which reports back through showLoading, hideLoading, showErrorMessage and
 * showSuccess. On success it closes every MapCallback controller on the back stack, pushes the
 * support-and-ticketing screen and removes itself. The presenter lifecycle follows the same
 * delegate pattern as the ride report screen.
 */
package taxi.tap30.passenger.ui.controller

import ai.toLocaleFormat
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import el.SendTicketPresenter
import gm.DefaultChangeHandler
import ld.RideTicketDate
import ml.MapCallback
import re.KeyboardHelper
import sl.BaseController
import sl.pushController
import taxi.tap30.core.ui.LockableScrollView
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.play.R
import tg.SendTicketComponentBuilder
import tl.SendTicketLifecycleDelegate
import wg.SendTicketComponent

class SendTicketController(args: Bundle) : BaseController<SendTicketComponent>(args), SendTicketPresenter.View {

    override fun getComponentBuilder() = SendTicketComponentBuilder(applicationContext!!)

    @BindView(R.id.layout_sendticket_root)
    lateinit var rootLayout: ViewGroup
    @BindView(R.id.fancytoolbar_sendticket)
    lateinit var fancyToolbar: Toolbar
    @BindView(R.id.scrollview_sendticket)
    lateinit var scrollView: LockableScrollView
    @BindView(R.id.smartbutton_sendticket)
    lateinit var submitButton: SmartButton
    @BindView(R.id.edtittext_sendticket)
    lateinit var editText: EditText
    @BindView(R.id.layout_progress)
    lateinit var progressLayout: FrameLayout
    @BindView(R.id.textview_sendticket_date)
    lateinit var dateTextView: TextView
    @BindView(R.id.textview_sendticket_title)
    lateinit var titleTextView: TextView

    lateinit var presenter: SendTicketPresenter
    var errorSnackBar: TopErrorSnackBar? = null
    override var mustRevertStatusBarState = false

    private var lifecycleDelegate = SendTicketLifecycleDelegate()
    private val keyboardHelper = KeyboardHelper()
    var presenterFactory: ta.a<SendTicketPresenter>? = null

    /**
     * The submit button and the keyboard helper are released before the base dispose runs, so
     * their listeners do not outlive the controller.
     */
    override fun dispose() {
        submitButton.dispose()
        keyboardHelper.dispose()
        super.dispose()
    }

    override fun injectDependencies(component: SendTicketComponent) = component.injectTo(this)

    override fun getLayoutId() = R.layout.controller_sendticket

    override fun hideLoading() {
        progressLayout.setVisibility(View.GONE)
    }

    /**
     * The keyboard is closed and any error snackbar dismissed while the view still exists, so
     * neither stays on screen after this view is gone.
     */
    override fun onDestroyView(view: View) {
        hideKeyboard()
        errorSnackBar?.dismiss()
        super.onDestroyView(view)
    }

    @OnClick(R.id.smartbutton_sendticket)
    fun onSubmitClicked() {
        // A question id is required. A controller created with a null questionId makes this !!
        // throw on submit, while a null ride id is passed through into the NewTicket.
        val questionId = args.getString("question_id")!!
        val rideId = args.getString("ride_id")
        val title = editText.text.toString()
        val ticket = NewTicket(questionId, rideId, title)
        presenter.createTicket(ticket)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        submitButton.enableDetectorListener(editText)

        titleTextView.text = args.getString("title")
        // The date line appears only when a date was supplied. Its text is formatted with
        // toLocaleFormat into the sendticket_date string. A serialized value that is not a
        // RideTicketDate casts to null and is passed to the format as null.
        if (args.getSerializable("date") != null) {
            dateTextView.text = dateTextView.context.getString(R.string.sendticket_date,
                    (args.getSerializable("date") as? RideTicketDate)
                            ?.toLocaleFormat(view.context))
        } else {
            dateTextView.visibility = View.GONE
        }

        fancyToolbar.setNavigationOnClickListener { popController(this) }

        // The helper gets the hosting Activity by casting the view's context, so this screen
        // assumes its context is an Activity.
        keyboardHelper.listenToKeyBoard(scrollView, view.context as Activity, object : KeyboardHelper.Listener {
            override fun isKeyBoardOpen(isOpen: Boolean) {
                if (isOpen) {
                    // When the keyboard opens, the scroll to the bottom is posted to run after the
                    // callback returns, keeping the end of the form in view.
                    scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
                }
            }
        })
    }

    override fun showErrorMessage(message: String) {
        errorSnackBar?.dismiss()
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, false)
        errorSnackBar?.show()
    }

    override fun showLoading() {
        progressLayout.setVisibility(View.VISIBLE)
    }

    /**
     * The order matters. For example, with a RideReportTicketController below this one, that
     * controller pops itself first. Then the support screen is pushed on top, and finally this
     * controller removes itself, leaving the support screen showing.
     */
    override fun showSuccess() {
        // Close every ticket-flow controller still on the back stack
        router.backstack
                .map { it.controller() }
                .filterIsInstance<MapCallback>()
                .forEach { it.popControllerForTicket() }

        pushController(SupportAndTicketingController.createSupportAndTicketingController(true),
                DefaultChangeHandler(), DefaultChangeHandler())

        popController(this)
    }

    companion object {
        /**
         * Every argument may be null. The date is stored as a Serializable and read back in
         * onViewCreated, and question_id must be present or onSubmitClicked will throw.
         */
        fun createNewTicket(rideId: String?,
                            questionId: String?,
                            questionTitle: String?,
                            rideObject: RideTicketDate?): SendTicketController {
            val bundle = Bundle().apply {
                putString("ride_id", rideId)
                putString("question_id", questionId)
                putString("title", questionTitle)
                putSerializable("date", rideObject)
            }
            return SendTicketController(bundle)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleDelegate.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = super.onCreateView(inflater, container)
        // The presenter is built from presenterFactory here, before onAttach hands it this view.
        lifecycleDelegate.initialize(this, presenterFactory)
        return v
    }

    override fun onDetach(view: View) {
        lifecycleDelegate.detachView()
        super.onDetach(view)
    }

    override fun onDestroy() {
        lifecycleDelegate.destroy(this)
        super.onDestroy()
    }
}
