/*
 * Conductor controller for the support home. onViewCreated wires the toolbar's back action and
 * builds the FAQ adapter with callbacks for subcategory, question and reload. It then starts
 * coroutines that load the FAQ tree and the active-ticket count from TicketRepository.
 * Subcategories and questions become parcelable view models in the args of new controllers, pushed
 * with horizontal transitions. When built with showMessages set, the ticket messages controller is
 * pushed once, after this controller's enter transition ends.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.arch.component.ScopedComponentProvider
import app.credit.repository.TicketRepository
import app.di.builders.SupportAndTicketingBuilder
import app.di.components.feature.TicketMainComponent
import app.navigation.makePhoneCall
import app.reward.ui.FaqAdapter
import app.ui.base.StatusBarDrawerController
import app.util.setUpAsLinear
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.feature.ticket.message.TicketMessagesController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel
import taxi.tap30.passenger.viewmodel.FaqSubCategoryViewModel
import u.a.p.controllers.TicketControllerNavigator

/** Support home: the FAQ tree, the open-tickets count and the way into the ticket messages. */
class TicketMainController(bundle: Bundle) : StatusBarDrawerController<TicketMainComponent>(bundle), TicketControllerNavigator {

    companion object {
        private const val ARG_SHOW_MESSAGES = "ARG_SHOW_MESSAGES"

        /**
         * Stores in the args whether the messages list opens as soon as this screen has entered.
         */
        fun createSupportAndTicketingController(showMessages: Boolean) =
            TicketMainController(Bundle().apply { putBoolean(ARG_SHOW_MESSAGES, showMessages) })
    }

    @BindView(R.id.fancytoolbar_support) lateinit var fancyToolbar: Toolbar
    @BindView(R.id.textview_support_title) lateinit var titleTextView: TextView
    @BindView(R.id.recyclerview_support_faq) lateinit var faqRecyclerView: RecyclerView
    @BindView(R.id.imageview_support_arrow) lateinit var firstArrow: ImageView
    @BindView(R.id.group_support_messages) lateinit var messagesGroup: Group
    @BindView(R.id.progressbar_support) lateinit var progressBar: ProgressBar
    @BindView(R.id.textview_support_unread) lateinit var unreadTextView: TextView

    /**
     * Fetched from Koin on first use, not through injectDependencies.
     */
    private val ticketRepository: TicketRepository by lazy { getKoin().get<TicketRepository>() }
    /**
     * Set in onViewCreated; loadFaq and the adapter callbacks depend on it being set first.
     */
    private lateinit var adapter: FaqAdapter

    override fun getLayoutId(): Int = R.layout.controller_support
    override fun getMustRevertStatusBarState(): Boolean = false
    /**
     * The !! throws if the controller has no application context yet.
     */
    override fun getComponentBuilder(): ScopedComponentProvider<TicketMainComponent, *> = SupportAndTicketingBuilder(applicationContext!!)
    override fun injectDependencies(component: TicketMainComponent) = component.injectTo(this)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        fancyToolbar.setNavigationOnClickListener { popCurrentController() }
        // loadFaq is the adapter's fourth callback, so the adapter can start a fresh load itself.
        adapter = FaqAdapter(applicationContext!!, ::openSubcategory, ::openQuestion, ::loadFaq)
        faqRecyclerView.setUpAsLinear(adapter = adapter)
        loadFaq()
        loadActiveTickets()
    }

    /** The ticket list goes on top once this screen's own view is in place. */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // isEnter also holds when this screen shows again after a pushed one is popped.
        if (changeType.isEnter && args.getBoolean(ARG_SHOW_MESSAGES, false)) {
            // Cleared before pushing, so a later enter, such as returning from the messages list,
            // does not push it a second time.
            args.putBoolean(ARG_SHOW_MESSAGES, false)
            onMessageListClicked()
        }
    }

    private fun loadFaq() {
        progressBar.visibility = View.VISIBLE
        // Each load starts with the spinner shown and the retry state off.
        adapter.shouldShowRetry = false
        launch {
            // runCatching turns any failure of getFaqTree into the retry state rather than letting
            // it end the coroutine.
            runCatching { ticketRepository.getFaqTree() }
                .onSuccess { adapter.updateWithCategories(it.categories) }
                .onFailure { adapter.shouldShowRetry = true }
            // Runs after success and failure alike.
            progressBar.visibility = View.GONE
        }
    }

    private fun loadActiveTickets() {
        launch {
            // A failed call counts as 0, which hides the badge; for example, 3 shows "3" and 0
            // hides it.
            val count = runCatching { ticketRepository.getActiveTicketsCount() }.getOrDefault(0)
            unreadTextView.text = count.toString()
            unreadTextView.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Copies id, title, guide, ticketable and ride optionality into the parcelable model that
     * FaqQuestionController reads from its args.
     */
    private fun questionOf(q: FaqCategoryItem.FaqQuestion) = FaqQuestionViewModel(q.id, q.title, q.guide, q.ticketable, q.rideOptionality)

    private fun openSubcategory(sub: FaqCategoryItem.FaqSubCategory) {
        pushController(FaqSubcategoryController(Bundle().apply {
            // Every question in the subcategory is converted the same way, in order, so the
            // subcategory screen gets them ready to open.
            putParcelable(FaqSubcategoryController.ARG_FAQ_SUBCATEGORY, FaqSubCategoryViewModel(sub.title, sub.guide, sub.questions.map(::questionOf)))
        }), HorizontalChangeHandler(), HorizontalChangeHandler())
    }

    private fun openQuestion(question: FaqCategoryItem.FaqQuestion) {
        pushController(FaqQuestionController(Bundle().apply {
            putParcelable(FaqQuestionController.ARG_FAQ_QUESTION, questionOf(question))
        }), HorizontalChangeHandler(), HorizontalChangeHandler())
    }

    fun onMessageListClicked() {
        pushController(TicketMessagesController(), HorizontalChangeHandler(), HorizontalChangeHandler())
    }

    /**
     * Calls makePhoneCall with the OBP_phone_number string; the !! throws if getString yields
     * null.
     */
    fun onMessagesClicked() = makePhoneCall(getString(R.string.OBP_phone_number)!!)

    override fun popControllerForTicket() {
        // Removes this controller from the router's stack when the ticket flow calls for it.
        router.popController(this)
    }
}
