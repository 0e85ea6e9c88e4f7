/*
 * Builds the menu screen's state from several independent sources: profile, loyalty points,
 * referral, PD referral, optional-update flag, credit and notification badges. onCreate starts one
 * coroutine per source, and each one writes only its own fields of the shared AppState through
 * applyState, so sources update independently and the latest write to a field wins. menuOpened
 * triggers on-demand fetches of PD referral info and credit. The fetched credit goes straight into
 * state, while PD referral state changes only through the store observation.
 */
package app.menu

import app.auth.UserStatusSource
import app.carpool.poi.MenuOptionalUpdateUseCase
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.ProfileObserver
import app.datastore.ride.LoyaltyStore
import app.datastore.ride.PDReferralStore
import app.datastore.ride.ReferralStore
import app.menu.aggregation.GetMenuNotificationsUseCase
import app.referral.ReferralInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.Loyalty
import taxi.tap30.passenger.datastore.PDReferral
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.datastore.Referral

class NotificationViewModel(
    private val appRepository: AppConfigRepository,
    private val referralDataStore: ReferralStore,
    private val pdReferralDataStore: PDReferralStore,
    private val loyaltyDataStore: LoyaltyStore,
    private val profileStreamUseCase: ProfileObserver,
    private val menuOptionalUpdateUseCase: MenuOptionalUpdateUseCase,
    private val rideRepository: RideRepository,
    private val getMenuNotificationsUseCase: GetMenuNotificationsUseCase,
    private val getPDReferralUseCase: ReferralInfoUseCase,
    private val userDataStore: UserStatusSource,
    private val creditDataStore: PaymentCreditStore,
    private val getUserCredit: GetCreditUseCase
) : StateViewModel<NotificationViewModel.AppState>(AppState()) {

    override fun onCreate() {
        super.onCreate()
        observeProfileChanges()
        observeLoyaltyChanges()
        observeReferralChanges()
        observePDReferralChanges()
        observeOptionalUpdate()
        getMenuData()
        observeCreditDataStore()
    }

    fun isSafetyV2Enabled(): Boolean {
        return rideRepository.isSafetyEnabled()
    }

    /**
     * Runs the credit use case on the IO dispatcher inside runCatching, so a failure is only
     * logged and the previous credit value stays in state.
     */
    private fun getCredit() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    getUserCredit.execute()
                }
            }.onSuccess { credit ->
                applyState {
                    copy(credit = Success(credit.amount))
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Shares the credit field with getCredit, so whichever of the store emission or the one-shot
     * fetch arrives last decides the shown amount.
     */
    private fun observeCreditDataStore() {
        launch {
            creditDataStore.observeCredit().collect { credit ->
                applyState {
                    copy(credit = Success(credit.amount))
                }
            }
        }
    }

    private fun observeOptionalUpdate() {
        launch {
            withContext(ioDispatcher()) {
                // Collection happens inside withContext, so both the upstream flow and each
                // applyState call run on the IO dispatcher.
                menuOptionalUpdateUseCase.execute().collect { optionalUpdate ->
                    applyState {
                        copy(optionalUpdate = optionalUpdate)
                    }
                }
            }
        }
    }

    private fun getMenuData() {
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    // Starts notification collection once the user is past init. For example,
                    // mapped statuses false, true, false, true become false, true, false, true
                    // after the first distinctUntilChanged and true, true after filter. The second
                    // distinctUntilChanged collapses these to one true, so execute() is subscribed
                    // once.
                    userDataStore.userAuthStatusStream
                        .map {
                            it.isPastInit()
                        }
                        .distinctUntilChanged()
                        .filter {
                            it
                        }
                        .distinctUntilChanged()
                        .transformLatest {
                            // transformLatest would cancel the previous notification flow if
                            // another value arrived, but the operators above let only one through.
                            emitAll(getMenuNotificationsUseCase.execute())
                        }.collect { notifications ->
                            applyState {
                                // rideHistoryCount is carpool plus prebooking. badgeCount adds
                                // inbox and faq to that but leaves out loyaltyClub. For example,
                                // carpool 2, prebooking 1, inbox 3, faq 0 gives rideHistoryCount 3
                                // and badgeCount 6.
                                copy(
                                    faq = notifications.faq.badgeNumber,
                                    rideHistoryCount = notifications.carpool.badgeNumber + notifications.prebooking.badgeNumber,
                                    loyalty = notifications.loyaltyClub.badgeNumber,
                                    inboxCount = notifications.inbox.badgeNumber,
                                    badgeCount = notifications.prebooking.badgeNumber + notifications.carpool.badgeNumber + notifications.inbox.badgeNumber + notifications.faq.badgeNumber
                                )
                            }

                        }
                }
            }.onFailure {
                // Any exception ends the whole collection; it is only logged, and badges keep
                // their last values.
                it.printStackTrace()
            }
        }
    }

    fun menuOpened() {
        getReferral()
        getCredit()
    }

    private fun observeReferralChanges() = launch {
        referralDataStore.observeReferral().collect { referral ->
            applyState {
                currentState.copy(referral = Success(referral))
            }
        }
    }

    private fun observePDReferralChanges() = launch {
        // Each value the PD referral store yields replaces pdReferral with Success; this is the
        // only place in the view model that sets pdReferral.
        for (pdReferral in pdReferralDataStore.observePDReferral()) {
            applyState {
                currentState.copy(pdReferral = Success(pdReferral))
            }
        }
    }

    private fun getReferral() {
        // Fetches only when pdReferral is neither Success nor Idle. With the default Empty state
        // the call is made, and once the store emits, later menuOpened calls skip it.
        when (currentState.pdReferral) {
            is Success -> {
                //ignore because we have data!
            }
            is Idle -> {
                //ignore to prevent multiple API call
            }
            else -> {
                //get referral information
                launch {
                    withContext(ioDispatcher()) {
                        runCatching {
                            // The use case's return value is not read here.
                            getPDReferralUseCase.execute()
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        }
    }

    private fun observeLoyaltyChanges() = launch {
        // For each app config value with loyalty enabled, the loyalty flow is collected. collect
        // suspends until that flow completes, so later config values wait until then.
        for (appConfig in appRepository.appConfigData()) {
            if (appConfig.loyaltyConfig.enabled) {
                loyaltyDataStore.observeLoyalty().collect { loyalty ->
                    var point = 0
                    when (loyalty) {
                        is Loyalty.SignedUp -> {
                            // Only a SignedUp loyalty carries points; any other state, or a null
                            // data or status, gives 0.
                            point = loyalty.data?.status?.point ?: 0
                        }
                        else -> {}
                    }
                    applyState {
                        currentState.copy(loyalty = point)
                    }
                }
            }
        }
    }

    private fun observeProfileChanges() = launch {
        profileStreamUseCase.profileStream().collect { profile ->
            applyState {
                currentState.copy(
                    profile = Success(
                        profile
                    )
                )
            }
        }
    }

    /**
     * Badge counts start at 0 and resources start as Empty until their source first emits.
     */
    data class AppState(
        val referral: Resource<Referral> = Empty,
        val pdReferral: Resource<PDReferral> = Empty,
        val faq: Int = 0,
        val rideHistoryCount: Int = 0,
        val loyalty: Int = 0,
        val profile: Resource<Profile> = Empty,
        val optionalUpdate: Boolean = false,
        val inboxCount: Int = 0,
        val badgeCount: Int = 0,
        val credit: Resource<Long> = Empty

    )
}
