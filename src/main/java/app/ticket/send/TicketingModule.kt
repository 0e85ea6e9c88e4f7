/*
 * Registers Koin bindings for ticketing: a new ticket-creation use case per request that feeds
 * SendTicketViewModel, plus the ride-report view model.
 */
package app.ticket.send

import app.ticket.ridereport.RideReportTicketViewModel
import app.usecase.ticket.CreateTicketUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun ticketingModule() = module {

    factory {
        CreateTicketUseCase(
            faqRepository = get()
        )
    }

    viewModel {
        SendTicketViewModel(
            createTicket = get(),
            errorParser = get(),
            coroutineDispatcherProvider = get()
        )
    }

    // Each positional get() is resolved by the type of the parameter it fills.
    viewModel { RideReportTicketViewModel(get(), get(), get()) }
}
