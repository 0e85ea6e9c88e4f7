/*
 * Shows one FAQ question taken from a parcelable argument, with its title in the toolbar and its
 * guide as body text. Ticketable questions get a send-ticket button whose target depends on the
 * question's ride optionality. A required ride with a ride_id argument goes straight to
 * SendTicketController for that ride. A required ride without one opens the ride history picker
 * first. Optional and not-required questions open SendTicketController with no ride. As a
 * TicketControllerNavigator, the controller removes itself from the router when asked.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import app.arch.component.ScopedComponentProvider
import app.di.builders.FaqQuestionScopeBuilder
import app.di.components.feature.FaqQuestionComponent
import u.a.p.controllers.TicketControllerNavigator
import app.ui.base.StatusBarDrawerController
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.domain.entity.RideOptionality
import taxi.tap30.passenger.feature.ticketing.send.SendTicketController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel

class FaqQuestionController(bundle: Bundle) :
    StatusBarDrawerController<FaqQuestionComponent>(bundle), TicketControllerNavigator {

    override fun getLayoutId(): Int = R.layout.controller_faqquestion
    override fun getMustRevertStatusBarState(): Boolean = false

    /**
     * Read lazily on first use in setupViews. A missing argument, or one of another type, makes
     * the cast throw at that point.
     */
    val viewModel by lazy {
        args.getParcelable<Parcelable>(FaqQuestionController.ARG_FAQ_QUESTION) as FaqQuestionViewModel
    }

    @BindView(R.id.fancytoolbar_faqquestion)
    lateinit var fancyToolbar: Toolbar

    @BindView(R.id.textview_faqquestion_text)
    lateinit var questionText: TextView

    @BindView(R.id.smartbutton_faqquestion_sendticket)
    lateinit var sendTicketButton: SmartButton

    fun setupViews() {

        fancyToolbar.title = viewModel.title
        fancyToolbar.setNavigationOnClickListener {
            popCurrentController()
        }

        questionText.text = viewModel.guide

        // For a non-ticketable question the button is hidden with GONE, so it takes no space in
        // the layout.
        if (viewModel.ticketable) {

            sendTicketButton.enableMode(SmartButton.ButtonStyle.Primary)
            sendTicketButton.setOnClickListener {
                // Each branch pushes the next screen with non-removing vertical change handlers,
                // so this question stays beneath it.
                when (viewModel.rideOptionality) {

                    RideOptionality.REQUIRED -> {
                        // if ride_id is not set in args show the history
                        val rideId = args.getString(ARG_RIDE_ID)
                        if (rideId != null) {
                            // The ride is already given, so the ticket is created for it
                            pushController(
                                SendTicketController.createNewTicket(
                                    rideId = rideId, questionId = viewModel.id, title = viewModel.title, date = null
                                ), VerticalChangeHandler(false), VerticalChangeHandler(false)
                            )
                        } else {
                            // With no ride known, the user picks one from history. The question id
                            // and title are handed on so the ticket can be tied to this question.
                            pushController(
                                RideHistoryController.createRideHistoryForTicket(
                                    title = viewModel.title,
                                    questionId = viewModel.id
                                ), VerticalChangeHandler(false), VerticalChangeHandler(false)
                            )
                        }
                    }

                    // Just skip history
                    RideOptionality.NOT_REQUIRED,
                    RideOptionality.OPTIONAL -> {

                        // Skip History as it is not required

                        pushController(
                            SendTicketController.createNewTicket(
                                rideId = null,
                                questionId = viewModel.id,
                                title = viewModel.title,
                                date = null
                            ), VerticalChangeHandler(false), VerticalChangeHandler(false)
                        )

                    }
                }


            }

        } else {
            // Non-ticketable questions offer no way to send a ticket from this screen.
            sendTicketButton.visibility = View.GONE
        }

    }

    override fun getComponentBuilder(): ScopedComponentProvider<FaqQuestionComponent, *> {
        // Throws if applicationContext is null, that is, when the controller is not attached.
        return FaqQuestionScopeBuilder(applicationContext!!)
    }

    override fun injectDependencies(component: FaqQuestionComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViews()
    }

    override fun popControllerForTicket() {
        // Pops this controller specifically rather than the top one, so it is removed even when
        // ticket screens were pushed above it.
        router.popController(this)
    }

    companion object {
        const val ARG_FAQ_QUESTION = "ARG_FAQ_QUESTION"
        /**
         * FaqSubcategoryController writes the ride id under this same "ride_id" key, so the two
         * constants must stay equal.
         */
        const val ARG_RIDE_ID = "ride_id"
    }
}
