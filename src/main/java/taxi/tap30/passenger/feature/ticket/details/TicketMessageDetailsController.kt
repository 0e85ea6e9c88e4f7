/*
 * Shows one support ticket's title, creation date and comment thread, taking the ticket id from
 * the argument bundle. The companion factory stores the id under "ticket_id", and the lazily built
 * view model reads it back through getTicketId the first time onViewCreated touches it. Each state
 * the view model emits drives the progress bar, the error snackbar and the adapter: success binds
 * the ticket, and failure shows a toast and closes the screen. The toolbar listener set in
 * onViewCreated is cleared again in onDestroyView.
 */
package taxi.tap30.passenger.feature.ticket.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.Empty
import app.common.resource.Failure
import app.shared.common.resource.Loading
import app.common.resource.Success
import app.di.builders.TicketMessageDetailsBuilder
import app.di.components.feature.TicketMessageDetailsComponent
import taxi.tap30.passenger.feature.ticket.details.TicketDetailsViewModel
import app.ui.base.StatusBarDrawerController
import app.util.setUpAsLinear
import app.util.toLocaleFormat
import butterknife.BindView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.TicketCommentsAdapter

class TicketMessageDetailsController(bundle: Bundle) : StatusBarDrawerController<TicketMessageDetailsComponent>(bundle) {

    companion object {

        /**
         * Build the screen through this factory so the id is stored under the key getTicketId
         * reads.
         */
        fun createTicketDetailsController(ticketId: String): TicketMessageDetailsController {
            val bundle = Bundle().apply {
                putString("ticket_id", ticketId)
            }
            return TicketMessageDetailsController(bundle)
        }
    }

    @BindView(R.id.progressbar)
    lateinit var progressbar: MaterialProgressBar

    @BindView(R.id.root_layout)
    lateinit var rootLayout: ViewGroup

    @BindView(R.id.ticketDetailsDateTextView)
    lateinit var ticketDetailsDateTextView: TextView

    @BindView(R.id.ticketDetailsTitleTextView)
    lateinit var ticketDetailsTitleTextView: TextView

    @BindView(R.id.ticketDetailsCommentRecyclerView)
    lateinit var ticketDetailsCommentRecyclerView: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private var errorSnackBar: TopErrorSnackBar? = null

    override fun getMustRevertStatusBarState(): Boolean = false

    private var commentsAdapter: TicketCommentsAdapter? = null

    /**
     * The !! throws if the bundle has no "ticket_id", for example when the controller was not
     * built by createTicketDetailsController.
     */
    private fun getTicketId() : String = args.getString("ticket_id")!!

    override fun getComponentBuilder() = TicketMessageDetailsBuilder(applicationContext!!)

    override fun injectDependencies(component: TicketMessageDetailsComponent) = component.injectTo(this)

    /**
     * Lazy, so the Koin lookup runs on first use in onViewCreated. The ticket id becomes the view
     * model's creation parameter, and this controller is cast to ViewModelStoreOwner to scope it.
     */
    private val viewModel: TicketDetailsViewModel by lazy {
        getKoin().getViewModel(
            qualifier = null,
            owner = { ViewModelOwner.from(this as ViewModelStoreOwner) },
            clazz = TicketDetailsViewModel::class,
            parameters = { parametersOf(getTicketId()) }
        )
    }

    override fun getLayoutId() = R.layout.controller_ticketmessagedetails

    private fun bindTicket(ticket: Ticket) {
        // The body and creation date go to the adapter together with the comments, so it can show
        // the opening message before the thread. The ?. skips the update while no adapter exists.
        commentsAdapter?.updateAdapter(comments = ticket.comments, body = ticket.body, creationDate = ticket.createdAt)
        ticketDetailsTitleTextView.text = ticket.title
        // Turns the creation time's epoch milliseconds into text, using the text view's context
        // for formatting.
        ticketDetailsDateTextView.text = toLocaleFormat(ticket.createdAt.timeMillis, ticketDetailsDateTextView.context)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar.setNavigationOnClickListener {
            popController(this)
        }
        // The adapter is created for each new view and kept in a field so bindTicket can reach it.
        commentsAdapter = TicketCommentsAdapter()
        ticketDetailsCommentRecyclerView.setUpAsLinear(adapter = commentsAdapter!!)
        // Each state emitted while this controller observes runs exactly one branch, chosen by the
        // type of ticketDetails.
        viewModel.observe(this) {
            when (it.ticketDetails) {
                is Success -> {
                    hideLoading()
                    dismissErrorSnackBar()
                    bindTicket(it.ticketDetails.data)
                }
                is Failure -> {
                    hideLoading()
                    // When the failure has no title, a generic server error string is shown
                    // instead. The screen is closed either way.
                    showErrorAndPop(it.ticketDetails.title ?: getString(R.string.errorparser_serveronknownerror)!!)
                }
                Loading -> {
                    showLoading()
                    dismissErrorSnackBar()
                }
                // Empty leaves the progress bar as it was.
                Empty -> {
                    dismissErrorSnackBar()
                }
            }
        }
    }

    private fun showErrorAndPop(message: String) {
        // The toast is shown before the controller is popped, so the message appears as the screen
        // closes.
        Toast.makeText(applicationContext!!, message, Toast.LENGTH_SHORT).show()
        popController(this)
    }


    fun showLoading() {
        progressbar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressbar.visibility = View.GONE
    }

    private fun dismissErrorSnackBar() {
        errorSnackBar?.dismiss()
    }


    override fun onDestroyView(view: View) {
        // The listener is cleared before the base teardown, so the toolbar no longer holds a
        // lambda that captures this controller.
        toolbar.setNavigationOnClickListener(null)
        super.onDestroyView(view)
    }
}
