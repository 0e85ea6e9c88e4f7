/*
 * Shows the user's support tickets in a list, backed by a view model that Koin resolves against
 * this controller's own view model store. onViewCreated sets up the back button and the adapter,
 * whose item taps open a details screen and mark the item seen. It also adds a scroll listener
 * that asks the view model for tickets again once the end of the list is reached. Two observers
 * drive the screen: the ticket resource toggles the progress bar and refills the adapter, and the
 * error text shows or dismisses a top snackbar.
 */
package taxi.tap30.passenger.feature.ticket.message

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.isLoading
import app.arch.component.ScopedComponentProvider
import app.di.builders.TicketMessagesBuilder
import app.di.components.feature.TicketMessagesComponent
import app.ticket.messages.TicketMessagesViewModel
import app.ui.base.StatusBarDrawerController
import app.util.hasReachedTheEnd
import app.util.setUpAsLinear
import butterknife.BindView
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.koin.androidx.viewmodel.koin.getViewModel
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.feature.ticket.details.TicketMessageDetailsController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.TicketMessagesAdapter

class TicketMessagesController : StatusBarDrawerController<TicketMessagesComponent>() {
    @BindView(R.id.progressbar_ticketmessage)
    lateinit var progressbar: MaterialProgressBar
    @BindView(R.id.fancytoolbar_ticketmessages)
    lateinit var toolbar: Toolbar
    @BindView(R.id.recyclerview_ticketmessages)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.layout_ticketmessages_root)
    lateinit var rootLayout: ViewGroup
    @BindView(R.id.ticket_messages_empty)
    lateinit var ticketMessagesEmpty: View
    var snackBar: TopErrorSnackBar? = null
    /**
     * Created anew in each onViewCreated; updateTickets and the click callback go through safe
     * calls, so they do nothing while it is still null.
     */
    private var adapter: TicketMessagesAdapter? = null
    override fun getMustRevertStatusBarState(): Boolean = false

    // Resolved from Koin on first use, owned by this controller's view model store
    private val viewModel: TicketMessagesViewModel by lazy {
        // The lazy delegate resolves this on first access, which inside onViewCreated is the
        // observe call. The cast needs this controller to be a ViewModelStoreOwner, otherwise that
        // access throws.
        org.koin.java.KoinJavaComponent.getKoin().getViewModel(
            null,
            { org.koin.androidx.viewmodel.ViewModelOwner.from(this as ViewModelStoreOwner) },
            TicketMessagesViewModel::class,
            null
        )
    }

    override fun getLayoutId(): Int = R.layout.controller_ticketmessages

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        toolbar.setNavigationOnClickListener {
            popCurrentController()
        }
        adapter = TicketMessagesAdapter(
            { itemId: String, itemPosition ->
                pushController(TicketMessageDetailsController.createTicketDetailsController(itemId), VerticalChangeHandler(false), VerticalChangeHandler(false))
                // The item is marked seen after the details screen is pushed, using the position
                // the adapter passed to the callback.
                adapter?.run { seen(itemPosition) }
            }
        )
        // The non-null assertion holds because the adapter was assigned just above.
        recyclerView.setUpAsLinear(adapter = adapter!!)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast relies on setUpAsLinear having installed a LinearLayoutManager.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This runs on every scroll event while the end is visible, so one fling can call
                // getTickets several times in a row.
                if (layoutManager.hasReachedTheEnd(recyclerView))
                    viewModel.getTickets()
            }
        })
        viewModel.observe(this) { state ->
            if (state.messages.isLoading()) showLoading() else hideLoading()
            // Data is applied whatever the loading flag says, so a list held during a reload stays
            // shown under the progress bar; null data leaves the adapter as it was.
            state.messages.data?.let { updateTickets(it) }
        }
        // A null value means the error is gone, so the current snackbar is dismissed.
        viewModel.ticketErrors.observe(this, {
            if (it != null) {
                showError(it)
            } else {
                dismissSnackBar()
            }
        })
    }

    fun hideLoading() {
        progressbar.visibility = View.GONE
    }

    fun showLoading() {
        progressbar.visibility = View.VISIBLE
    }

    fun updateTickets(list: List<Ticket>) {
        adapter?.updateAdapter(list)
        // The placeholder appears only for an empty list; for example, an empty list gives VISIBLE
        // and one ticket gives GONE.
        ticketMessagesEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showError(errorText: String) {
        // The previous snackbar is dismissed first, so at most one error bar is shown at a time.
        snackBar?.dismiss()
        snackBar = TopErrorSnackBar.make(rootLayout, errorText, true)
        snackBar?.show()
    }

    private fun dismissSnackBar() {
        snackBar?.dismiss()
    }

    override fun injectDependencies(component: TicketMessagesComponent) {
        component.injectTo(this)
    }

    override fun getComponentBuilder(): ScopedComponentProvider<TicketMessagesComponent, *> =
        TicketMessagesBuilder(applicationContext!!)

    override fun dispose() {
        super.dispose()
    }
}
