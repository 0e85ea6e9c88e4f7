/*
 * Shows one support ticket's title, localized creation date and comment thread, for the ticket id
 * held in the controller's arguments bundle. The companion factory stores the id under
 * "ticket_id", and the ticketId getter reads it back for the presenter through the View interface.
 * A PresenterLifecycleDelegate ties the presenter to the controller's lifecycle. It is initialized
 * after the view is created, attached and detached with the view, and destroyed with the
 * controller. The presenter then drives the screen through the loading, error and showTicket
 * callbacks.
 */
package taxi.tap30.passenger.ui.controller

import ai.setUpAsLinear
import ai.toLocaleFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import el.TicketMessageDetailsPresenter
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import sf.ComponentBuilder
import sl.BaseController
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.TicketCommentsAdapter
import tg.TicketMessageDetailsComponentBuilder
import tl.PresenterLifecycleDelegate
import wg.TicketMessageDetailsComponent

class TicketMessageDetailsController(bundle: Bundle) : BaseController<TicketMessageDetailsComponent>(bundle),
	TicketMessageDetailsPresenter.View {

	/**
	 * Holds at most one error bar. showErrorMessage dismisses the previous one before replacing
	 * it, and hideErrorMessage dismisses whichever one is current.
	 */
	private var snackBar: TopErrorSnackBar? = null

	private val presenterDelegate = PresenterLifecycleDelegate()

	/**
	 * Passed to presenterDelegate.initialize in onCreateView.
	 */
	var presenterFactory : ta.a<TicketMessageDetailsPresenter>? = null

    lateinit var presenter: TicketMessageDetailsPresenter


	override fun getComponentBuilder(): ComponentBuilder<TicketMessageDetailsComponent, *> =
		TicketMessageDetailsComponentBuilder(applicationContext!!)

	/**
	 * The non-null assertion throws if the bundle has no "ticket_id" entry, so the controller must
	 * be built with createTicketDetailsController or another bundle holding that key.
	 */
	override val ticketId: String
		get() = args.getString("ticket_id")!!

	private var commentsAdapter: TicketCommentsAdapter? = null

	// Progress View
	@BindView(R.id.progressbar_ticketmessagedetails)
	lateinit var progressbar: MaterialProgressBar

	// Root Layout
	@BindView(R.id.layout_ticketdetails_root)
	lateinit var rootLayout: ViewGroup

	// Toolbar
	@BindView(R.id.toolbar_ticketdetails)
	lateinit var toolbar: Toolbar

	// Ticket Details Title TextView
	@BindView(R.id.textview_ticketdetails_title)
	lateinit var ticketDetailsTitleTextView: TextView

	// Ticket Details Date TextView
	@BindView(R.id.textview_ticketdetails_date)
	lateinit var ticketDetailsDateTextView: TextView

	// Ticket Details Comments RecyclerView
	@BindView(R.id.recyclerview_ticketdetails_comments)
	lateinit var ticketDetailsCommentRecyclerView: RecyclerView

	override fun hideErrorMessage() {
		snackBar?.dismiss()
	}

	override fun hideLoading() {
		progressbar.visibility = GONE
	}

	override fun onDestroyView(view: View) {
		// Clearing the listener drops the lambda that captures this controller before the view is
		// torn down.
		toolbar.setNavigationOnClickListener(null)
		super.onDestroyView(view)
	}

	override fun onViewCreated(view: View) {
		super.onViewCreated(view)

		// Setting ToolBar Navigation action
		toolbar.setNavigationOnClickListener {
			popController(this)
		}

		// Setting Comments adapter
		commentsAdapter = TicketCommentsAdapter()
		// The assertion cannot fail here, because the adapter was assigned on the line above.
		ticketDetailsCommentRecyclerView.setUpAsLinear(adapter = commentsAdapter!!)
	}

	override fun showErrorMessage(message: String) {
		// Dismissing first keeps two error bars from stacking when errors arrive back to back.
		snackBar?.dismiss()
		snackBar = TopErrorSnackBar.make(rootLayout, message, true)
		snackBar?.show()
	}

	override fun showLoading() {
		progressbar.visibility = VISIBLE
	}

	override var mustRevertStatusBarState: Boolean = false

	override fun showTicket(ticket: Ticket) {
		// The adapter gets the ticket body and creation time along with the comments, so the
		// opening message can be listed with the thread. Before onViewCreated the adapter is null,
		// and this update is skipped.
		commentsAdapter?.updateAdapter(ticket.comments, ticket.body, ticket.createdAt)
		ticketDetailsTitleTextView.text = ticket.title
		// createdAt is treated as a Unix timestamp and formatted with the date view's own context.
		ticketDetailsDateTextView.text = toLocaleFormat(
			unixTimeStamp = ticket.createdAt,
			context = ticketDetailsDateTextView.context
		)
	}

	override fun injectDependencies(component: TicketMessageDetailsComponent) {
		component.injectTo(this)
	}

	override fun getLayoutId(): Int = R.layout.controller_ticketmessagedetails

	override fun onAttach(view: View) {
		super.onAttach(view)
		presenterDelegate.attachView(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		val view = super.onCreateView(inflater, container)
		// Runs after the superclass has built the view, so the presenter is set up only once the
		// layout exists.
		presenterDelegate.initialize(this, presenterFactory)
		return view
	}

	override fun onDestroy() {
		// The presenter is torn down before the base controller finishes its own destruction.
		presenterDelegate.destroy(this)
		super.onDestroy()
	}

	override fun onDetach(view: View) {
		presenterDelegate.detachView()
		super.onDetach(view)
	}

	companion object {

		fun createTicketDetailsController(ticketId: String): TicketMessageDetailsController {
			val bundle = Bundle()
			// This key must match the one read by the ticketId getter.
			bundle.putString("ticket_id", ticketId)
			return TicketMessageDetailsController(bundle)
		}

	}

}
