/*
 * Lists the user's support tickets, opens the details screen when one is tapped, and marks that
 * entry as seen. A scroll listener asks the presenter for more tickets once the list reaches its
 * end. The presenter pushes the results back through showTickets, and an empty result reveals the
 * empty view. PresenterLifecycleDelegate2 follows the same order as the details screen: initialize
 * after view creation, attach and detach with the view, and destroy with the controller.
 */
package taxi.tap30.passenger.ui.controller

import ai.hasReachedTheEnd
import ai.setUpAsLinear
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import el.TicketMessagesPresenter
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import sf.ComponentBuilder
import sl.BaseController
import sl.pushController
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.TicketMessagesAdapter
import tg.TicketMessagesComponentBuilder
import tl.PresenterLifecycleDelegate2
import wg.TicketMessagesComponent
import y2.d

class TicketMessagesController : BaseController<TicketMessagesComponent>(), TicketMessagesPresenter.View {
	/**
	 * Holds at most one error bar. A new error dismisses the old bar before showing its own.
	 */
	private var snackBar: TopErrorSnackBar? = null

	private val presenterDelegate = PresenterLifecycleDelegate2()

	var presenterFactory: ta.a<TicketMessagesPresenter>? = null

	/**
	 * The scroll listener reads this property, so it must be assigned before the first scroll or
	 * the access throws.
	 */
	lateinit var presenter: TicketMessagesPresenter


	override fun getComponentBuilder(): ComponentBuilder<TicketMessagesComponent, *> =
		TicketMessagesComponentBuilder(applicationContext!!)

	private var messagesAdapter : TicketMessagesAdapter? = null

	// Progress View
	@BindView(R.id.progressbar_ticketmessage)
    lateinit var progressbar: MaterialProgressBar

	// Root Layout
	@BindView(R.id.layout_ticketmessages_root)
	lateinit var rootLayout: ViewGroup

	// FancyToolbar
	@BindView(R.id.fancytoolbar_ticketmessages)
	lateinit var toolbar: Toolbar

	// TICKETS RECYCLER VIEW
	@BindView(R.id.recyclerview_ticketmessages)
	lateinit var recyclerView: RecyclerView

	// TICKET MESSAGES EMPTY VIEW
	@BindView(R.id.ticket_messages_empty)
	lateinit var ticketMessagesEmpty: View

	override fun hideErrorMessage() {
		snackBar?.dismiss()
	}

	override fun hideLoading() {
		progressbar.visibility = GONE
	}

	override fun onViewCreated(view: View) {
		super.onViewCreated(view)
		// Setting ToolBar Navigation
		toolbar.setNavigationOnClickListener { popCurrentController() }

		// Setting up Messages Adapter
		messagesAdapter = TicketMessagesAdapter { ticketId, position ->
			pushController(
				TicketMessageDetailsController.createTicketDetailsController(
					ticketId
				),
				d(false),
				d(false)
			)
			// The tapped row is marked seen by its adapter position after the details screen is
			// pushed.
			messagesAdapter?.seen(position)
		}
		// The assertion cannot fail, because messagesAdapter was assigned just above.
		recyclerView.setUpAsLinear(adapter = messagesAdapter!!)
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// The cast relies on setUpAsLinear having installed a LinearLayoutManager; any
				// other layout manager would throw here.
				val lm = recyclerView.layoutManager as LinearLayoutManager
				// Loading other data if reached to end
				if (lm.hasReachedTheEnd(recyclerView))
					// onScrolled runs on each scroll step, so this request repeats for as long as
					// the list stays at its end.
					presenter.getTickets()
			}
		})
	}

	override fun dispose() {
		super.dispose()
	}

	override fun showErrorMessage(message: String) {
		snackBar?.dismiss()
		snackBar = TopErrorSnackBar.make(rootLayout, message, true)
		snackBar?.show()
	}

	override fun showLoading() {
		progressbar.visibility = VISIBLE
	}

	override var mustRevertStatusBarState: Boolean = false

	override fun showTickets(tickets: List<Ticket>) {
		// The adapter is null before onViewCreated, in which case this update is skipped.
		messagesAdapter?.updateAdapter(tickets)

		// Only the empty case is handled. A non-empty list leaves the empty view's visibility as
		// it was.
		if (tickets.isEmpty())
			ticketMessagesEmpty.visibility = VISIBLE
	}

	override fun injectDependencies(component: TicketMessagesComponent) {
		component.injectTo(this)
	}

	override fun getLayoutId(): Int = R.layout.controller_ticketmessages

	override fun onAttach(view: View) {
		super.onAttach(view)
		presenterDelegate.attachView(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
		val view = super.onCreateView(inflater, container)
		// Runs after the superclass has inflated the layout, so the presenter starts with the view
		// in place.
		presenterDelegate.initialize(this, presenterFactory)
		return view
	}

	override fun onDestroy() {
		// The presenter is destroyed before the base controller's own destruction runs.
		presenterDelegate.destroy(this)
		super.onDestroy()
	}

	override fun onDetach(view: View) {
		presenterDelegate.detachView()
		super.onDetach(view)
	}

}
