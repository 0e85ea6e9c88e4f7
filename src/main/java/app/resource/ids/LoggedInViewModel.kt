/*
 * Holds a State that pairs the user's status with a startup step. The state is seeded from a
 * snapshot at construction and then kept current by collecting the auth status stream on the IO
 * dispatcher. A second collector of the same stream runs deleteAccount whenever it sees
 * UserStatus.Loading.
 */
package app.resource.ids

import app.auth.UserStatusSource
import app.common.dispatch.DispatcherProvider
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseStateViewModel
import app.notification.interactor.LogoutUseCase
import app.startup.NextStepProvider
import app.startup.StartupStep
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import taxi.tap30.core.usecase.UserStatus

class LoggedInViewModel(
    getAuthNavigationDestination: NextStepProvider,
    coroutineDispatcherProvider: DispatcherProvider,
    private val userDataStore: UserStatusSource,
    private val deleteAccount: LogoutUseCase,
) : BaseStateViewModel<LoggedInViewModel.State>(
    initialState = State(
        userStatus = Success(userDataStore.currentUserStatus),
        authNavigationDestination = getAuthNavigationDestination.nextStep
    ),
    coroutineDispatcherProvider = coroutineDispatcherProvider,
) {

    override fun onCreate() {
        super.onCreate()
        // launch a coroutine to collect user state and update the state accordingly
        launch {
            withContext(ioDispatcher()) {
                // Collection runs until the coroutine is cancelled, and any exception from the
                // stream is not caught in this block.
                userDataStore.userAuthStatusStream.collect { status ->
                    applyState {
                        copy(userStatus = Success(status))
                    }
                }
            }
        }

        // delete the account when the auth status stream reports the loading status
        launch {
            withContext(ioDispatcher()) {
                // runCatching wraps the whole collect, so the first failure from the stream or
                // from deleteAccount ends this collector for good, and the error is only printed.
                runCatching {
                    userDataStore.userAuthStatusStream.collect {
                        if (it == UserStatus.Loading) {
                            // await suspends until the Rx result completes, so later emissions are
                            // handled only after this call finishes.
                            deleteAccount.execute(null).await()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    data class State(
        val userStatus: Resource<UserStatus>,
        val authNavigationDestination: StartupStep,
    )
}
