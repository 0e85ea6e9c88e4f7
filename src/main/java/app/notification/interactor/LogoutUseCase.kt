/*
 * Logs the user out as a Completable chain. The base interact runs first, then the repository's
 * server logout, then a single action that resets local stores, the polling scheduler,
 * notifications and trackers. Each stage starts only after the previous one completes. An error in
 * an earlier stage therefore ends the chain before any local state is cleared. The menu
 * notification source is resolved lazily from Koin rather than passed to the constructor.
 */
package app.notification.interactor

import app.account.AccountStore
import analytics.matomo.MatomoTracker
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import app.credit.PaymentCreditStore
import app.credit.repository.DeviceInfoRepository
import app.credit.repository.FavoriteLocationRepository
import app.credit.repository.RideRepository
import app.datastore.UserProfileStore
import app.datastore.ride.HintsStore
import app.datastore.ride.PrebookStore
import app.domain.store.RideState
import app.domain.store.RouteStore
import app.menu.MenuNotificationsSource
import app.notification.NotificationHandler
import app.resource.ids.UserRepository
import app.ride.RideRequestSource
import app.scheduling.RideScheduler
import app.usecase.base.CoroutineCompletableUseCase
import app.auth.UserStatusSource
import chabok.ChabokService
import io.reactivex.Completable
import org.koin.java.KoinJavaComponent.inject
import taxi.tap30.core.usecase.UserStatus

class LogoutUseCase(
    useCaseExecutor: UseCaseExecutorProvider,
    postExecutionThread: PostExecutionProvider,
    private val accountManager: AccountStore,
    private val userRepository: UserRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val chabokAgent: ChabokService,
    private val userDataStore: UserStatusSource,
    private val creditDataStore: PaymentCreditStore,
    private val prebookDataStore: PrebookStore,
    private val rideRequestDataStore: RideRequestSource,
    private val hintsDataStore: HintsStore,
    private val profileDataStore: UserProfileStore,
    private val notificationHandler: NotificationHandler,
    private val pollingJobScheduler: RideScheduler,
    private val favoriteLocationRepository: FavoriteLocationRepository,
    private val rideRepository: RideRepository,
    private val isInRideDataStore: RideState,
    private val tripRouteDataStore: RouteStore,
    private val matomoAgent: MatomoTracker
) : CoroutineCompletableUseCase<Nothing?>(useCaseExecutor, postExecutionThread) {
    public override suspend fun coroutine(input: Nothing?) {
        accountManager.deleteAccount()
    }

    // Deletes the account, logs out on the server, then clears all locally kept user state.
    override fun interact(input: Nothing?): Completable {
        return super.interact(input)
            .andThen(userRepository.logOut())
            .andThen(Completable.fromAction {
            // These calls run in this order inside one action; if one throws, the rest are skipped
            // and the Completable completes with that error.
            profileDataStore.userLoggedOut()
            creditDataStore.userLoggedOut()
            rideRequestDataStore.userLoggedOut()
            hintsDataStore.userLoggedOut()
            prebookDataStore.userLoggedOut()
            userSession.userLoggedOut()
            favoriteLocationRepository.userLoggedOut()
            // Sets the status to Unknown, unlike the Loading status that AuthInterceptor sets on a
            // forced logout.
            userDataStore.updateUserStatus(UserStatus.Unknown)
            deviceInfoRepository.setFCMUpdateNeeded(true)
            pollingJobScheduler.cancel()
            notificationHandler.userLoggedOut()
            chabokAgent.logout()
            isInRideDataStore.clear()
            tripRouteDataStore.clear()
            rideRepository.setLastActiveRide(null)
            matomoAgent.clearUser()
        })
    }

    /**
     * Resolved from Koin on first access, which happens inside the logout action, so a missing
     * definition fails the chain only at that point.
     */
    private val userSession by inject<MenuNotificationsSource>(MenuNotificationsSource::class.java)
}
