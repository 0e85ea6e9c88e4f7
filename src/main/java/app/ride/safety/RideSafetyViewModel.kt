/*
 * When the view model is created, it reads the user profile, SOS data, call-center number and last
 * active ride once each, and publishes all four in a single state update. Each of the first three
 * reads is wrapped separately, so a failure becomes a Failure for that field while the other
 * fields still load.
 */
package app.ride.safety

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.datastore.UserProfileStore
import app.datastore.callcenter.CallCenterNumberStore
import app.sos.SosDataSource
import app.validation.PhoneNumber
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.SosData

class RideSafetyViewModel(
    private val phoneNumberDataStore: CallCenterNumberStore,
    private val sosDataSore: SosDataSource,
    private val rideRepository: RideRepository,
    private val profileDataStore: UserProfileStore,
    coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<RideSafetyViewModel.State>(State(), coroutineDispatcherProvider) {

    override fun onCreate() {
        super.onCreate()

        launch {
            // Any failure while building the state is swallowed; the state is then left unchanged.
            runCatching {
                // first() takes only the current value of the stream and ignores later emissions;
                // any exception becomes a Failure carrying the throwable and its message.
                val profile = runCatching { profileDataStore.profileStream().first() }
                    .fold(
                        onSuccess = { Success(it) },
                        onFailure = {
                            it.printStackTrace()
                            Failure(it, it.message)
                        },
                    )

                val sosData = runCatching { sosDataSore.observeSosData().first() }
                    .fold(
                        onSuccess = { Success(it) },
                        onFailure = {
                            it.printStackTrace()
                            Failure(it, it.message)
                        },
                    )

                // A null stored number throws from !!, and that exception is caught and turned
                // into a Failure, as is any exception from the PhoneNumber constructor.
                val callCenterPhoneNumber = runCatching { PhoneNumber(phoneNumberDataStore.number!!) }
                    .fold(
                        onSuccess = { Success(it) },
                        onFailure = {
                            it.printStackTrace()
                            Failure(it, it.message)
                        },
                    )

                // This call is not wrapped by itself, so if it throws, the outer runCatching drops
                // every field. A null result becomes Empty, not Failure.
                val lastActiveRide = rideRepository.getLastActiveRide()
                val ride = if (lastActiveRide != null) {
                    Success(lastActiveRide)
                } else Empty

                // All four fields change in one copy, so the state moves from its defaults to the
                // loaded values in a single step.
                applyState {
                    currentState.copy(
                        sosData = sosData,
                        callCenterPhoneNumber = callCenterPhoneNumber,
                        ride = ride,
                        profile = profile,
                    )
                }
            }
        }
    }

    /**
     * Each field starts as Empty until onCreate applies its update; for ride, Empty also means no
     * active ride was found.
     */
    data class State(
        val sosData: Resource<SosData> = Empty,
        val callCenterPhoneNumber: Resource<PhoneNumber> = Empty,
        val ride: Resource<Ride> = Empty,
        val profile: Resource<Profile> = Empty,
    )
}
