/*
 * Hands ride-related objects that were built elsewhere to a Koin module, so code that asks the
 * container for one of these types receives the same instance passed in here. Each constructor
 * argument is registered as a singleton under its interface type. A GetRideStatusV22 is then built
 * from four of those fields plus five values that Koin looks up by type.
 */
package app.di.carpool

import app.credit.repository.RideRepository
import app.domain.interactor.ride.RideStatusChangedUseCase
import app.domain.store.PairIntegerState
import app.domain.store.RatingState
import app.domain.store.RideState
import app.domain.store.ShareRideState
import app.rating.ActiveRatingSource
import app.ride.preview.viewmodel.TorvaVexRepository
import app.ride.usecase.GetRideStatus
import app.ride.usecase.GetRideStatusV22
import app.ride.RideReceiptSource
import app.ride.RideRequestSource
import app.ride.RideRequestService
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import app.scheduling.RideScheduler
import app.scheduling.RxRideScheduler
import org.koin.dsl.module

class RideModule(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val updateRideDataStores: RideStatusChangedUseCase,
    private val rateRideDataStore: RatingState,
    private val shareRideDataStore: ShareRideState,
    private val ridePollingJobScheduler: RxRideScheduler,
    private val rideRatingInfoDataStore: PairIntegerState,
    private val blockingRidePollingJobScheduler: RideScheduler,
    private val inMemoryRideRequestDataStore: RideRequestSource,
    private val torvaVexRepository: TorvaVexRepository,
    private val getRideStatus: GetRideStatus,
    private val isInRideDataStore: RideState,
    private val rideRequestRepository: RideRequestService,
    private val rideReceiptDataStore: RideReceiptSource,
    private val onRideExtraInfoChanged: RideExtraInfoStream,
    private val rateDataStore: ActiveRatingSource
) {

    /**
     * Each call returns a new Module. Koin runs the lambdas inside it lazily, on first lookup, so
     * the order of the declarations does not matter.
     */
    fun module() = module {

        // The type argument is the key that get() looks up, so each of these entries returns its
        // field unchanged.
        single<RideScheduler> { blockingRidePollingJobScheduler }
        single<RideRepository> { rideRepository }
        single<RideStream> { onRideStatusChanged }
        single<RideState> { isInRideDataStore }
        single<RideExtraInfoStream> { onRideExtraInfoChanged }
        single<ActiveRatingSource> { rateDataStore }
        single<RatingState> { rateRideDataStore }
        single<RideRequestService> { rideRequestRepository }
        single<TorvaVexRepository> { torvaVexRepository }
        single<GetRideStatus> { getRideStatus }
        single<ShareRideState> { shareRideDataStore }
        single<RideRequestSource> { inMemoryRideRequestDataStore }
        single<RxRideScheduler> { ridePollingJobScheduler }
        single<PairIntegerState> { rideRatingInfoDataStore }
        single<RideStatusChangedUseCase> { updateRideDataStores }
        single<RideReceiptSource> { rideReceiptDataStore }

        // With no type argument this is bound as GetRideStatusV22 itself. A request for
        // GetRideStatus still receives the getRideStatus field registered above.
        single {
            // The five get() calls are resolved by the parameter types of this constructor. Each
            // of those types must be registered in some loaded module, or Koin fails when this
            // singleton is first requested.
            GetRideStatusV22(
                rideRepository,
                onRideStatusChanged,
                isInRideDataStore,
                onRideExtraInfoChanged,
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

}
