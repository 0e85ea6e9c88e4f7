/*
 * Registers the ride history feature with Koin: most collaborators are built fresh per injection,
 * the repository is shared, and both view models get their dependencies by type.
 */
package app.ridehistory

import app.domain.interactor.ride.GetDriverPictureUseCase
import app.ride.history.RideHistoryMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import taxi.tap30.api.RideApi
import taxi.tap30.passenger.domain.entity.RideId

internal fun rideHistoryModule() = module {
    factory { RideHistoryLoader(get()) }
    factory { GetRideHistoryDetails(get(), get()) }
    factory { RideHistoryMapper(androidContext(), get()) }
    // Needs a Retrofit instance registered in the Koin graph; the single repository keeps the
    // first RideApi it receives.
    factory<RideApi> { get<Retrofit>().create(RideApi::class.java) }
    single<RideHistoryRepository> { RemoteRideHistoryRepository(api = get()) }
    factory { GetDriverPictureUseCase(get()) }
    viewModel { RideHistoryViewModel(get(), get(), get(), get(), get()) }
    // The caller must pass a RideId as a parameter; only its id value reaches the view model.
    viewModel { (rideId: RideId) -> RideHistoryDetailViewModel(get(), get(), get(), get(), rideId.id) }
}
