/*
 * Runs phone sign-in and profile sign-up requests and publishes each request's Loading, success or
 * failure state through single-shot live events that a screen observes. Both flows launch a
 * coroutine in the view model's scope and run the repository or interactor call on the IO
 * dispatcher inside runCatching. The result is then folded back on the launching context into the
 * matching event. The init block seeds the events with null and IdleState, so observers start from
 * a known empty state.
 */
package app.auth.confirmation

import app.analytics.EventLoggerKt.log
import app.auth.AuthEvents
import app.auth.AuthRepository
import app.auth.Credential
import app.auth.Referrer
import taxi.tap30.passenger.feature.registration.viewmodel.state.IdleState
import taxi.tap30.passenger.feature.registration.viewmodel.state.ResultState
import app.auth.interactor.SignUp
import app.common.mvi.ContextualViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.common.resource.Request
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.resource.ids.UserRepository
import app.service.ErrorMappingKt
import app.validation.PhoneNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Profile

class AuthViewModel(
    private val registrationRepository: AuthRepository,
    private val signUp: SignUp,
    private val userRepository: UserRepository,
    private val errorParser: ErrorParser
) : ContextualViewModel() {

    /**
     * Holds the sign-in request state with the phone number as its input, and null until the first
     * request.
     */
    val signInPhoneNumber =
        SingleLiveEvent<Request<PhoneNumber, Unit>?>()
    /**
     * The request input is the profile and referrer pair that signUp builds from the form fields.
     */
    val register = SingleLiveEvent<Request<Pair<Profile, Referrer>?, Unit>?>()

    /**
     * signIn resets this to IdleState each time it starts.
     */
    val timerCounterLiveEvent = SingleLiveEvent<ResultState<Int>>()

    init {
        signInPhoneNumber.value = null
        register.value = null
        timerCounterLiveEvent.value = IdleState
    }

    /**
     * Kept so a new signIn call can cancel a login that is still in flight.
     */
    private var signInJob: Job? = null

    fun signIn(phoneNumber: PhoneNumber) {

        // Only one sign-in request runs at a time
        signInJob?.cancel()

        // Loading and the idle timer are set before switching to IO, so observers see the loading
        // state before the network call starts.
        signInJob = launch {
            signInPhoneNumber.value = Loading(phoneNumber)
            timerCounterLiveEvent.value = IdleState
            // runCatching turns a thrown login error into a Result, so the fold below runs back on
            // the launch context instead of the error ending the coroutine.
            withContext(ioDispatcher()) {
                runCatching {
                    registrationRepository.login(
                        Credential(phoneNumber)
                    )
                }

            }.fold(
                onSuccess = {
                    signInPhoneNumber.value =
                        CancelRideSuccess(
                            phoneNumber,
                            Unit
                        )

                },
                onFailure = {
                    it.printStackTrace()
                    signInPhoneNumber.value =
                        RequestFailure(
                            phoneNumber,
                            it,
                            ErrorMappingKt.error(it)?.message
                        )
                }
            )
        }

    }


    /**
     * Returns the launched Job, and unlike signIn it does not cancel an earlier call.
     */
    fun signUp(firstName: String, lastName: String, invitationCode: String, email: String) =
        launch {

            // Only the name and email come from the form, and the remaining positional arguments
            // are fixed null and false values.
            val profile = Profile(
                firstName,
                lastName,
                email,
                null,
                null,
                false,
                false
            )
            val referrer = Referrer(
                invitationCode
            )

            // Every state below carries an equal Pair(profile, referrer), so observers can match
            // the outcome to this input.
            register.value = Loading(Pair(profile, referrer))

            withContext(ioDispatcher()) {
                runCatching {
                    signUp.coroutine(Pair(profile, referrer))
                }
            }.fold(
                onSuccess = {
                    log(AuthEvents.registerAnalyticsEvent(userRepository.loadSavedUser().id))
                    register.value = CancelRideSuccess(Pair(profile, referrer), Unit)
                },
                onFailure = {
                    register.value = RequestFailure(
                        Pair(profile, referrer),
                        it,
                        errorParser.parse(it)
                    )
                    it.printStackTrace()
                }
            )
        }
}
