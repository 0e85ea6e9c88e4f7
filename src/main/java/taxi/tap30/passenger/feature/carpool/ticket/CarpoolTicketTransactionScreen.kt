/*
 * Shows a booked carpool ticket along one of two paths. With a ticket id it observes the view
 * model's own state; without one it observes ticketInfo and starts a lookup by the transaction id.
 * Both paths end in bind, which toggles the loader, fills the ticket card and reports failures.
 */
package taxi.tap30.passenger.feature.carpool.ticket

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.carpool.CarpoolTicket
import app.carpool.R
import app.carpool.ticket.CarpoolTicketBinder
import app.carpool.ticket.CarpoolTicketTransactionScreenArgs
import app.carpool.ticket.CarpoolTicketViewModel
import app.carpool.ticket.TransactionDirections
import app.common.resource.Idle
import app.common.resource.Resource
import kotlinx.android.synthetic.main.fragment_carpool_ticket_transaction.*
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

/** The booked ticket, by its id after booking or by the bank's transaction id on return from payment. */
class CarpoolTicketTransactionScreen : BaseFragment() {
    private val args by navArgs<CarpoolTicketTransactionScreenArgs>()
    /**
     * args.id can be null on the way back from payment, yet the view model still needs a non-null
     * key.
     */
    private val ticketViewModel by lazy { getKoin().get<CarpoolTicketViewModel> { parametersOf(args.id ?: "") } }
    override val layoutId: Int = R.layout.fragment_carpool_ticket_transaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops this screen; when popBackStack returns false because nothing is under it, the
        // activity is closed instead.
        carpoolTicketTransactionToolbar.setNavigationOnClickListener { if (!findNavController().popBackStack()) activity?.finish() }
        // With an id the view model loads the ticket into its state; otherwise it looks it up by transaction.
        if (args.id != null) ticketViewModel.observe(viewLifecycleOwner) { bind(it, it.data?.ticket) }
        else {
            ticketViewModel.ticketInfo.observe(viewLifecycleOwner) { bind(it, it.data) }
            ticketViewModel.ticketIDsUpdated(null, args.transactionId)
        }
    }

    private fun bind(state: Resource<*>, ticket: CarpoolTicket?) {
        // The loader is visible only while the state is the Idle object, which is compared by
        // identity.
        carpoolTicketTransactionLoadingView.visibility = if (state === Idle) View.VISIBLE else View.GONE
        // A null ticket, for example while loading or after a failure, leaves the card untouched.
        ticket?.let {
            CarpoolTicketBinder.fillTicketItem(it, carpoolTicketInfoLayout)
            carpoolTicketInfoLayout.visibility = View.VISIBLE
            // Tapping the card opens the ticket's detail by its id. The listener is replaced on
            // every bind, so it always uses the newest ticket.
            carpoolTicketInfoLayout.setOnClickListener { _ -> findNavController().navigate(TransactionDirections.actionTransactionToTicketDetail(it.id)) }
        }
        // A failure without a title falls back to the ticket-failure text.
        state.onFailed { _, title -> showError(title ?: getString(R.string.carpool_ticket_fail_description)) }
    }
}
