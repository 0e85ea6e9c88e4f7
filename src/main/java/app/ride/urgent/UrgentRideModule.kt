/*
 * Registers the urgent-ride feature's Koin bindings: the Retrofit-built API, the price repository,
 * the submit use case and the view model. It also registers one shared store that the view model
 * receives.
 */
package app.ride.urgent

import app.credit.repository.UrgentRidePriceRepository
import app.data.repository.UrgentRideRepositoryImp
import app.domain.interactor.ride.SubmitUrgentRide
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.UrgentRideApi

fun createUrgentRideModule() = module {

    // A new API proxy is built on each request from the container's Retrofit instance; Koin throws
    // if no Retrofit binding is available.
    factory<UrgentRideApi> {
        val apiClient = get<Retrofit>()
        apiClient.create(UrgentRideApi::class.java)
    }

    // Each request also creates a new repository around a freshly created API proxy.
    factory<UrgentRidePriceRepository> {
        UrgentRideRepositoryImp(
            urgentRideApi = get()
        )
    }

    factory {
        SubmitUrgentRide(
            rideRepository = get(),
            getRideStatusV22 = get()
        )
    }

    viewModel {
        // urgentRideRepository resolves to UrgentRideRepositoryImp, while
        // urgentRideDataStore resolves to the UrgentRideStore singleton.
        UrgentRideViewModel(
            urgentRideRepository = get(),
            rideRepository = get(),
            submitUrgentRide = get(),
            errorParser = get(),
            urgentRideDataStore = get(),
            coroutineDispatcherProvider = get()
        )
    }

    // `single` keeps one UrgentRideStore, so every view model instance reads and writes the same
    // state, unlike the factory bindings above.
    single<UrgentRideRepository> { UrgentRideStore() }
}
