/*
 * Wires the inbox feature into Koin: a Retrofit-built InboxApi feeds one shared
 * RemoteInboxRepository, use cases are rebuilt on each request, and the view models receive them.
 * The read-message store is one singleton reachable under two types.
 */
package app.inbox.di

import app.inbox.api.InboxApi
import app.inbox.details.InboxDetailsViewModel
import app.inbox.details.InboxViewModel
import app.inbox.domain.InboxRepository
import app.inbox.domain.RemoteInboxRepository
import app.inbox.state.ReadMessageRepository
import app.inbox.state.ReadMessageStore
import app.inbox.usecase.GetInboxMessageDetailsUseCase
import app.inbox.usecase.GetInboxMessagesUseCase
import app.messages.MessageIdsSource
import org.koin.androidx.viewmodel.dsl.viewModel
import retrofit2.Retrofit

fun inboxModule() = org.koin.dsl.module {
    single<InboxRepository> {
        RemoteInboxRepository(
            inboxApi = get(),
        )
    }
    // A factory makes a new Retrofit proxy on each resolution, but the repository singleton
    // resolves it just once.
    factory<InboxApi> {
        get<Retrofit>().create(InboxApi::class.java)
    }
    // Returns the ReadMessageRepository singleton itself, so both types share one ReadMessageStore
    // instance.
    single<MessageIdsSource> {
        get<ReadMessageRepository>()
    }
    single<ReadMessageRepository> {
        ReadMessageStore()
    }
    factory {
        GetInboxMessageDetailsUseCase(
            inboxRepository = get(),
            inboxDataStore = get(),
            notificationDataStore = get()
        )
    }
    factory {
        GetInboxMessagesUseCase(
            inboxRepository = get(),
            inboxDataStore = get()
        )
    }
    viewModel {
        InboxViewModel(
            getInboxMessagesUseCase = get(),
            errorParser = get(),
            dispatcherProvider = get()
        )
    }
    // The message id must be supplied as an injection parameter when requesting this view model.
    viewModel { (inboxMessageId: String) ->
        InboxDetailsViewModel(
            messageId = inboxMessageId,
            getInboxMessageDetails = get(),
            errorParser = get(),
            coroutineDispatcherProvider = get()
        )
    }
}
