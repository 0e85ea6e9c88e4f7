/*
 * Builds a Koin module that registers three factories, which give a new instance on each
 * injection, and two view models. Their dependencies are resolved by type through get().
 */
package app.faq.di

import app.faq.FaqTreeUseCase
import app.ticket.messages.TicketMessagesViewModel
import app.usecase.ticket.GetTicketsUseCase
import lifecycle.GetTicketDetailsById
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import taxi.tap30.passenger.feature.ticket.details.TicketDetailsViewModel

fun faqModule() = module {

    factory {
        GetTicketsUseCase(get())
    }

    viewModel {
        TicketMessagesViewModel(
            get(),
            get(),
            get()
        )
    }

    factory {
        FaqTreeUseCase(get())
    }


    factory {
        GetTicketDetailsById(get(), get())
    }

    // The ticket id must be passed as a parameter when the view model is injected. It becomes the
    // third constructor argument.
    viewModel { (ticketId: String) ->
        TicketDetailsViewModel(
            get(), get(), ticketId, get()
        )
    }

}
