/*
 * Registers the carpool features' dependencies as Koin modules: view models, use cases, repository
 * implementations bound to their interfaces, and Retrofit API proxies. Each get() is resolved by
 * type when the owning definition is first created, so the graph is only checked at runtime. Every
 * API definition calls get<Retrofit>(), so a Retrofit definition must be registered in the same
 * Koin application.
 */
package app.carpool

import app.carpool.poi.CarpoolStationViewModel
import app.carpool.poi.CarpoolStationsSource
import app.carpool.poi.CarpoolStationsStore
import app.carpool.poi.MenuOptionalUpdateUseCase
import carpool.prebook.CarpoolPreBookViewModel
import carpool.prebook.SubmitCarpoolUseCase
import app.carpool.reminder.CarpoolReminderViewModel
import app.carpool.reminder.ElapsedTimeCalculator
import app.carpool.search.CarpoolLineViewModel
import app.carpool.search.LocationSearch
import app.carpool.search.RemoteCarpoolLineRepository
import app.carpool.suggest.CarpoolSuggestRepository
import app.carpool.suggest.CarpoolSuggestViewModel
import app.carpool.suggest.RemoteCarpoolSuggestRepository
import app.carpool.ticket.CarpoolTicketListViewModel
import app.carpool.ticket.CarpoolTicketRepository
import app.carpool.ticket.CarpoolTicketViewModel
import app.carpool.ticket.RemoteCarpoolTicketRepository
import app.carpool.ticket.SystemTimeProvider
import app.carpool.ticket.TimeProvider
import app.carpool.ticket.usecase.CancelCarpoolUseCase
import app.carpool.CarpoolGuideViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Unlike the module values below, this builds a new Module object on each call.
 */
fun createCarpoolModule() = module {

    // ViewModel
    viewModel {
        // The named arguments are still resolved by type, so the Koin graph must also supply a
        // dispatcher provider.
        CarpoolPreBookViewModel(
            carpoolRepository = get(),
            submitCarpoolUseCase = get(),
            coroutineDispatcherProvider = get(),
        )
    }

    // UseCase
    factory { SubmitCarpoolUseCase(get(), get()) }

    // Repository
    single<CarpoolRepository> { RemoteCarpoolRepository(get()) }

    // Api
    single<CarpoolApi> {
        // Being single, one API proxy is created and shared for the life of the Koin application.
        get<Retrofit>().create(
            CarpoolApi::class.java
        )
    }
}

val carpoolTicketModule = module {
    viewModel { CarpoolTicketListViewModel(get(), get(), get(), get()) }

    viewModel { CarpoolReminderViewModel(get(), get(), get()) }

    // The ticket screen receives the ticket id as a definition parameter
    viewModel { (ticketId: String) -> CarpoolTicketViewModel(get(), ticketId, get(), get(), get()) }

    // Repository
    factory<CarpoolTicketRepository> { RemoteCarpoolTicketRepository(get()) }

    // Because this is a factory, each injection gets a fresh use case.
    factory { CancelCarpoolUseCase(get(), get()) }

    single<CarpoolTicketApi> {
        get<Retrofit>().create(
            CarpoolTicketApi::class.java
        )
    }

    // Bound to the TimeProvider interface, so only requests for that type receive
    // SystemTimeProvider.
    factory<TimeProvider> { SystemTimeProvider() }

    factory { ElapsedTimeCalculator() }
}

val carpoolSuggestModule = module {
    viewModel { CarpoolSuggestViewModel(get(), get()) }

    factory<CarpoolSuggestRepository> { RemoteCarpoolSuggestRepository(get()) }

    // This is a factory, so each injection creates a new proxy, while the ticket and line APIs are
    // singles.
    factory<CarpoolSuggestApi> {
        get<Retrofit>().create(
            CarpoolSuggestApi::class.java
        )
    }
}

val carpoolGuideModule = module {
    viewModel { CarpoolGuideViewModel(get(), get()) }
}

val carpoolLineModule = module {
    viewModel { CarpoolLineViewModel(get(), get(), get(), get()) }

    // Api
    single<LineApi> {
        get<Retrofit>().create(
            LineApi::class.java
        )
    }

    // Registered only as LocationSearch, so asking for RemoteCarpoolLineRepository directly does
    // not resolve.
    factory<LocationSearch> { RemoteCarpoolLineRepository(get()) }
}

val carpoolPoiStation = module {
    viewModel { CarpoolStationViewModel(get(), get(), get(), get(), get()) }

    // Being single, every station view model shares this one store and its state.
    single<CarpoolStationsSource> { CarpoolStationsStore() }

    factory { MenuOptionalUpdateUseCase(get()) }
}
