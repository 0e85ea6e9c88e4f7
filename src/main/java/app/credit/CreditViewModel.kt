/*
 * Holds one piece of screen state, the credit resource, which starts as Empty and changes only
 * when the payment credit store emits. On creation the store subscription is launched before the
 * first fetch. A fetch runs on the IO dispatcher, waits for the user's auth status to pass init,
 * then calls the credit use case with retries.
 */
package app.credit

import app.auth.UserStatusSource
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.CreditData

class CreditViewModel(
    private val creditDataStore: PaymentCreditStore,
    private val getCredit: GetCreditUseCase,
    private val userDataStore: UserStatusSource,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<CreditViewModel.State>(State(), coroutineDispatcherProvider) {
    data class State(val credit: Resource<CreditData> = Empty)

    init {
        subscribeToCreditData()
        fetchCredit()
    }

    fun fetchCredit() {
        launch {
            withContext(ioDispatcher()) {
                // Suspends until the first auth status that is past init, and only then starts the
                // attempts.
                userDataStore.userAuthStatusStream.first { it.isPastInit() }
                runCatching {
                    // Up to 3 attempts, waiting 2 seconds between them.
                    val count = 3
                    val delayMillis = 2000L
                    var counter = 0
                    var error: Exception? = null
                    while (counter < count) {
                        try {
                            return@runCatching getCredit.execute()
                        } catch (e: Exception) {
                            error = e
                            counter++
                            if (count <= counter) {
                                throw e
                            }
                            delay(delayMillis)
                        }
                    }
                    throw error!!
                }
            }
        }
    }

    fun subscribeToCreditData() = launch {
        creditDataStore.observeCredit().collect { credit ->
            applyState {
                // Each store emission replaces the credit with Success.
                currentState.copy(credit = Success(data = credit))
            }
        }
    }
}
