/*
 * Builds the Koin module that wires the pre-booking API, repository, use cases and view models,
 * and adds extensions converting domain pre-bookings, places and prices into datastore models. The
 * API comes from a Retrofit instance that must be resolvable in the Koin graph; API and repository
 * are singletons, while factories build a new use case on each request.
 */
package app.datepicker

import app.credit.repository.PreBookRepository
import app.data.repository.PreBookRepositoryImpl
import app.datepicker.args.PrebookReminderViewModel
import app.prebook.usecase.CancelPreBookUseCase
import app.prebook.usecase.SubmitPreBookUseCase
import app.prebook.usecase.TimeDiffCalculator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.PrebookApi
import taxi.tap30.passenger.datastore.EstimatedPrice
import taxi.tap30.passenger.datastore.Place
import taxi.tap30.passenger.datastore.Prebook
import taxi.tap30.passenger.domain.entity.PreBook

internal fun createPreBookModule(): Module {
    return module {

        single { get<Retrofit>().create(PrebookApi::class.java) }

        // Bound to the PreBookRepository interface so consumers such as GetPrebook can resolve it
        // by that type.
        single<PreBookRepository> { PreBookRepositoryImpl(get()) }

        factory { SetPrebookUseCase(get()) }

        factory { CancelPreBookUseCase(get(), get()) }

        factory { SubmitPreBookUseCase(get(), get()) }

        // Its two get() calls resolve the repository singleton and a new SetPrebookUseCase.
        factory { GetPrebook(get(), get()) }

        viewModel { PreBookViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

        factory { TimeDiffCalculator() }

        viewModel { PrebookReminderViewModel(get(), get(), get()) }
    }
}

fun PreBook.toDataStorePrebookModel(): Prebook {
    return Prebook(
        id,
        origin.toPlaceDataStoreModel(),
        destinations.map { it.toPlaceDataStoreModel() },
        reservedTime,
        estimatedPrice.toEstimatedPriceDataStoreModel(),
    )
}

fun taxi.tap30.passenger.domain.entity.EstimatedPrice.toEstimatedPriceDataStoreModel(): EstimatedPrice {
    return EstimatedPrice(minPrice, maxPrice)
}

fun taxi.tap30.passenger.domain.entity.Place.toPlaceDataStoreModel(): Place {
    return Place(shortAddress, address, location)
}
