/*
 * Confirms cancelling a carpool ticket. The button asks the ticket view model to cancel, and the
 * observed cancel state drives the button's loading spinner. On success it shows a toast and
 * navigates away; on failure it shows an error message.
 */
package taxi.tap30.passenger.feature.carpool.ticket

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.carpool.R
import app.carpool.ticket.CarpoolCancelTicketScreenArgs
import app.carpool.ticket.CarpoolTicketViewModel
import app.common.resource.Idle
import kotlinx.android.synthetic.main.fragment_carpool_ticket_cancel.*
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

/** Asks to cancel the ticket; once the server cancels it the ticket screens close too. */
class CarpoolCancelTicketScreen : BaseFragment() {
    private val args by navArgs<CarpoolCancelTicketScreenArgs>()
    /**
     * Built through Koin with the ticket id as its parameter. It is lazy, so args is read only on
     * first use, after the fragment has its arguments.
     */
    private val ticketViewModel by lazy { getKoin().get<CarpoolTicketViewModel> { parametersOf(args.id) } }
    override val layoutId: Int = R.layout.fragment_carpool_ticket_cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carpoolTicketCancellationButton.setOnClickListener { ticketViewModel.cancelTicket(args.id) }
        // Idle is compared by identity, so only that single object turns the button's loading on.
        ticketViewModel.cancel.observe(viewLifecycleOwner) { state ->
            carpoolTicketCancellationButton.showLoading(state === Idle)
            state.onLoad {
                Toast.makeText(requireContext(), R.string.ticket_canceled, Toast.LENGTH_LONG).show()
                // Leaves the ticket and the booked-ticket screen it was opened from; a host that holds only them closes.
                val nav = findNavController()
                // Otherwise, popBackStack with inclusive set to true drops
                // carpool_ticket_transaction_screen and every screen above it, this one included.
                if (nav.graph.startDestination == R.id.carpool_ticket_transaction_screen || nav.graph.startDestination == R.id.carpool_ticket_screen) activity?.finish()
                else nav.popBackStack(R.id.carpool_ticket_transaction_screen, true)
            }
            // A failure without a title falls back to the generic unknown-error text.
            state.onFailed { _, title -> showError(title ?: getString(R.string.error_unknown)) }
        }
    }
}
