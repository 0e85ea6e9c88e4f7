/*
 * Drives the loyalty screens by keeping the loyalty home in a single state resource, the paged
 * purchase history in a live event and each ride's score in another event. The loyalty home is
 * fetched only when the app config enables loyalty. The auth-status observer fetches it again
 * while the state is Empty or Failure. Each network call runs on the IO dispatcher inside
 * runCatching and is folded back afterwards, so errors become stored values rather than thrown
 * exceptions. onCreate must run for the auth and store observers to start.
 */
package app.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.UserStatusSource
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.RequestFailure
import app.common.resource.Idle
import app.common.resource.Loading
import app.common.resource.PageRange
import app.common.resource.PagedData
import app.common.resource.PagedDataLoaded
import app.common.resource.PagedLoadingMore
import app.common.resource.PagedRefreshing
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.common.resource.toFailed
import app.common.resource.toLoaded
import app.common.resource.toLoading
import app.errors.ErrorParser
import app.credit.repository.AppConfigRepository
import app.datastore.ride.LoyaltyStore
import app.livedata.single.SingleLiveEvent
import app.loyalty.LoyaltyRepository
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.store.GetLoyalty
import app.locale.preference.booleanPref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide
import taxi.tap30.passenger.datastore.Loyalty
import taxi.tap30.passenger.datastore.LoyaltyHome
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

class LoyaltyViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val errorParser: ErrorParser,
    private val appRepository: AppConfigRepository,
    private val getLoyalty: GetLoyalty,
    private val userDataStore: UserStatusSource,
    private val loyaltyDataStore: LoyaltyStore,
) :
    StateViewModel<LoyaltyViewModel.LoyaltyState>(LoyaltyState()) {

    /**
     * Empty is the value that lets observeUserChanges start a fetch, together with Failure.
     */
    data class LoyaltyState(val loyalty: Resource<LoyaltyHome> = Empty)

    /**
     * Persistent flag defaulting to true, so the tooltip shows until seenLoyaltyTooltip stores
     * false.
     */
    private val loyaltyTooltipPref = booleanPref("should_show_loyalty_tooltip", true)
    private var shouldShowLoyaltyToolTip by loyaltyTooltipPref

    /**
     * Holds a home result that carries a season change. It is null when none applies and after
     * shownLoyaltyTierUpgrade.
     */
    val tierUpgradeLiveData = MutableLiveData<LoyaltyHome>()
    /**
     * Keyed by ride id so getScoreOfRide can tell whether the stored value belongs to the ride
     * being asked for.
     */
    val rideScore = SingleLiveEvent<Request<String, LoyaltyScoreOfRide>>()
    val loyaltyDataStoreValue = SingleLiveEvent<Loyalty>()
    private val loyaltyHomeSuccess = MutableLiveData<LoyaltyHomeSuccess>()
    val loyaltyHomeData: LiveData<LoyaltyHomeSuccess> get() = loyaltyHomeSuccess
    /**
     * Starts as a range at page 0 sized purchaseListLimit; clearPurchaseList resets it to this
     * same value.
     */
    val purchaseHistoryList = SingleLiveEvent<PagedData<List<LoyaltyPurchasedItem>>>().also {
        it.value = PageRange(0, purchaseListLimit)
    }

    fun clearPurchaseList() {
        purchaseHistoryList.value = PageRange(0, purchaseListLimit)
    }

    fun fetchPurchaseHistory() = launch {
        // nothing to do while a page request is already running
        if (purchaseHistoryList.value !is PagedLoadingMore && purchaseHistoryList.value !is PagedRefreshing) {
            // The branch below is chosen from the value after toLoading, not from the value the
            // call started with.
            purchaseHistoryList.value = purchaseHistoryList.value?.toLoading<List<LoyaltyPurchasedItem>>()

            // A PageRange or loaded state goes to the first-page load, awaited in this coroutine.
            // Any other state goes to loadPurchaseHistoryPages, which launches its own coroutine
            // and returns at once.
            if (purchaseHistoryList.value is PageRange<*> || purchaseHistoryList.value is PagedDataLoaded) {
                loadInitialPurchaseHistoryList()
            } else {
                loadPurchaseHistoryPages()
            }
        }
    }

    /**
     * receive() suspends until the config arrives; with loyalty disabled nothing is fetched and
     * the state stays as it was.
     */
    fun getLoyaltyHome() = launch {
        val appConfig = appRepository.appConfigData().receive()
        if (appConfig.loyaltyConfig.enabled) callLoyaltyHome()
    }

    fun getScoreOfRide(rideId: String) {
        launch {
            // return if no need to recall
            if (rideScore.value is Loading<*, *> ||
                (rideScore.value is Request<*, *> && (rideScore.value as Request<String, *>).input == rideId &&
                    rideScore.value is CancelRideSuccess)
            ) {
                return@launch
            }

            // Loading carries the ride id, so both the skip check above and the stored result stay
            // tied to this ride.
            rideScore.value = Loading(rideId)

            // Because fold runs after withContext returns, rideScore is written back on the
            // launching coroutine's context rather than the IO dispatcher.
            withContext(ioDispatcher()) {
                runCatching { loyaltyRepository.getScoreOfRide(rideId) }
            }.fold(onSuccess = {
                rideScore.value = CancelRideSuccess(rideId, it)
            }, onFailure = {
                rideScore.value = RequestFailure(rideId, it)
                errorParser.parse(it)
            })
        }
    }

    /**
     * A response exactly purchaseListLimit long counts as full: 10 items gives true and 7 gives
     * false.
     */
    private fun isFullPage(list: List<LoyaltyPurchasedItem>): Boolean {
        return list.size == purchaseListLimit
    }

    /**
     * Always requests page 1. On success the state moves to currentState.page + 1, so a state at
     * page 0 records page 1. On failure the stack trace is printed and the state turns failed with
     * the error and its message.
     */
    private suspend fun loadInitialPurchaseHistoryList() {
        withContext(ioDispatcher()) {
            runCatching { loyaltyRepository.getPurchaseHistoryList(1, purchaseListLimit) }
        }.fold(
            onSuccess = { items ->
                val currentState = purchaseHistoryList.value!!
                val lastPage = items.size

                purchaseHistoryList.value =
                    currentState.toLoaded(
                        items,
                        currentState.page + 1,
                        lastPage,
                        isFullPage(items)
                    )
            },
            onFailure = {
                it.printStackTrace()
                purchaseHistoryList.value = purchaseHistoryList.value!!.toFailed(
                    it,
                    it.message
                )
            }
        )
    }

    /**
     * Requests the page after the one in the current state, such as page 3 when the state is at
     * page 2. The state then advances by one page, the same way the initial load does.
     */
    private fun loadPurchaseHistoryPages() = launch {
        withContext(ioDispatcher()) {
            runCatching {
                // The current page is read inside runCatching on the IO dispatcher when the
                // request is built.
                loyaltyRepository.getPurchaseHistoryList(
                    purchaseHistoryList.value!!.page + 1,
                    purchaseListLimit
                )
            }
        }.fold(
            onSuccess = { items ->
                val currentState = purchaseHistoryList.value!!
                val lastPage = items.size

                purchaseHistoryList.value =
                    currentState.toLoaded(
                        items,
                        currentState.page + 1,
                        lastPage,
                        isFullPage(items)
                    )
            },
            onFailure = {
                it.printStackTrace()
                purchaseHistoryList.value = purchaseHistoryList.value!!.toFailed(
                    it,
                    it.message
                )
            }
        )
    }

    private fun observeLoyaltyDataStore() {
        launch {
            // Data that is not a LoyaltyHomeSuccess leaves loyaltyHomeSuccess untouched and yields
            // a null season change. loyaltyHomeSuccess is updated with postValue, while the other
            // outputs are set directly.
            loyaltyDataStore.observeLoyalty().collect { loyalty ->
                val seasonChange = (loyalty.data as? LoyaltyHomeSuccess)?.also {
                    loyaltyHomeSuccess.postValue(it)
                }?.status?.seasonChange
                // A tier upgrade is offered only when the store holds no tier-upgrade data and the
                // home has a season change. Otherwise the live data is reset to null on each
                // emission.
                if (loyaltyDataStore.tierUpgradeData == null && seasonChange != null) {
                    tierUpgradeLiveData.value = (loyalty.data as LoyaltyHomeSuccess)
                } else {
                    tierUpgradeLiveData.value = null
                }
                // The event and the state change only once the current user status is past init.
                // Before that, an emission still updates the live data above.
                userDataStore.currentUserStatus?.takeIf { it.isPastInit() }?.let {
                    loyaltyDataStoreValue.value = loyalty
                    applyState {
                        currentState.copy(loyalty = Success(loyalty.data))
                    }
                }
            }
        }
    }

    /**
     * Unless the state is Idle, stores Success with the fetched home or Failure with the error and
     * its parsed form.
     */
    private fun callLoyaltyHome() = launch {
        if (currentState.loyalty == Idle) return@launch
        withContext(ioDispatcher()) {
            runCatching { getLoyalty.coroutine(Unit) }
        }.fold(onSuccess = { home ->
            applyState { currentState.copy(loyalty = Success(data = home)) }
        }, onFailure = { error ->
            error.printStackTrace()
            applyState {
                currentState.copy(
                    loyalty = Failure(
                        error,
                        errorParser.parse(error)
                    )
                )
            }
        })
    }

    private fun observeUserChanges() {
        launch {
            userDataStore.userAuthStatusStream.collect {
                // A failed load is retried on the next auth emission past init. A Success state
                // stops further fetches from here.
                if (it.isPastInit() &&
                    (currentState.loyalty is Empty ||
                        currentState.loyalty is Failure<*>)
                ) {
                    getLoyaltyHome()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeUserChanges()
        observeLoyaltyDataStore()
    }

    fun seenLoyaltyTooltip() {
        shouldShowLoyaltyToolTip = false
    }

    /**
     * Only a stored true makes this return true.
     */
    fun shouldShowTooltip(): Boolean = shouldShowLoyaltyToolTip == true

    /**
     * Tells the store the upgrade was shown and clears the live data so observers stop getting it.
     */
    fun shownLoyaltyTierUpgrade() {
        loyaltyDataStore.shownTierUpgrade()
        tierUpgradeLiveData.value = null
    }

    companion object {
        /**
         * Page size for every purchase-history request, and the length that marks a response as a
         * full page.
         */
        const val purchaseListLimit = 10
    }
}
