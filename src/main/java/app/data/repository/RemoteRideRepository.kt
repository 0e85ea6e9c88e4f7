/*
 * Implements RideRepository by combining RideApi network calls with values persisted through
 * preference delegates and a few in-memory fields. Suspend methods call the API, unwrap the
 * response's data and map DTOs to domain entities. updateRideDestinations, getRideStatus and
 * getRideV22 also store the mapped ride as lastActiveRide, which cancelRideRequest later reads to
 * find the id it cancels. Polling status is kept only in memory and pushed to observers through a
 * subject. Counters, frequencies, passenger count, price and the rating flag go through
 * pref-backed properties, some wrapped in a Completable or Single.
 */
package app.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import app.credit.repository.RideRepository
import app.locale.preference.ListPref
import app.locale.preference.booleanPref
import app.locale.preference.intPref
import app.locale.preference.longPref
import app.mapper.mapToRide
import app.mapper.mapToRideExtraInfo
import app.mapper.mapToTorvaVex
import app.mapper.mapToTorvaVexRequestDto
import app.mapper.mapToRideWaitingRequestDto
import app.mapper.mapToUpdateRideDestinationsDto
import app.mapper.toModel
import app.mapper.toRide
import app.mapper.toRideCancellationRequestDto
import app.ride.RideRequestSource
import app.scheduling.RideScheduler
import taxi.tap30.api.RateRideRequestDto
import taxi.tap30.api.RideApi
import taxi.tap30.api.RideReceiptDto
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Item
import taxi.tap30.passenger.domain.entity.OldTorvaVex
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.Receipt
import taxi.tap30.passenger.domain.entity.ReceiptPaymentMethod
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RidePollingStatus
import taxi.tap30.passenger.domain.entity.RideStatusV22
import taxi.tap30.passenger.domain.entity.TimeEpoch

class RemoteRideRepository(
    val api: RideApi,
    val rideRequestDataStore: RideRequestSource,
    private val ridePollingJobScheduler: RideScheduler
) : RideRepository {

    /**
     * Persisted count that starts at 0, is bumped by increaseTorvaVexCounter and is read back by
     * getTorvaVexShowsCount.
     */
    private var torvaVexCounter by intPref(
        "ride_preview_counter",
        defaultValue = 0
    )
    /**
     * Holds 5 until a Completable returned by updateRidePollingFrequency is subscribed, and
     * getRidePollingFrequency returns it directly.
     */
    private var ridePollingInterval by intPref(
        "ride_polling_frequency",
        defaultValue = 5
    )
    /**
     * Stays -1 until updatePriceInfoUpdateFrequency's Completable runs.
     */
    private var priceInfoUpdateFrequency by intPref(
        "price_info_update_frequency",
        defaultValue = -1
    )
    /**
     * This default is returned until setBrateNorDuration stores a value.
     */
    private var brateNorDurationPref by longPref(
        "finding_driver_duration",
        defaultValue = 200_000L
    )
    /**
     * Stays -1 until setBrateNorStartTime is called. getBrateNorStartTime then returns
     * TimeEpoch(-1).
     */
    private var brateNorStartTimePref by longPref(
        "finding_driver_start_time",
        defaultValue = -1L
    )

    // Renamed on the JVM so it does not clash with getRideRateList()
    @get:JvmName("internalRideRateList")
    private var rideRateList by ListPref<Int>("ride_rating")
    /**
     * Defaults to true, so getAppRatingStatus reports true until setAppRatingStatus stores another
     * value.
     */
    private var ratingStatus by booleanPref("app_rating_status", true)
    private var rideCounter by intPref("ride_counter", -1)
    override fun isSafetyEnabled(): Boolean = true

    /**
     * Kept only in memory, so a new instance starts with null regardless of earlier rides.
     */
    private var lastActiveRide: Ride? = null
    override fun getLastActiveRide() = lastActiveRide
    override fun setLastActiveRide(ride: Ride?) {
        lastActiveRide = ride
    }

    /**
     * A BehaviorSubject replays its latest value to new subscribers, but it is created empty.
     * Until setLastRidePollingStatus is first called, subscribers get nothing, even though
     * lastRidePollingStatus already reads NOT_POLLING.
     */
    private val ridePollingStatusSubject = BehaviorSubject.create<RidePollingStatus>()
    private var lastRidePollingStatus: RidePollingStatus = RidePollingStatus.NOT_POLLING.INSTANCE
    override fun getLastRidePollingStatus() = lastRidePollingStatus
    override fun setLastRidePollingStatus(ridePollingStatus: RidePollingStatus) {
        lastRidePollingStatus = ridePollingStatus
        // The field is written before onNext, so an observer that calls getLastRidePollingStatus
        // inside its callback sees the value just emitted.
        ridePollingStatusSubject.onNext(ridePollingStatus)
    }

    private var anonymousTutorialShowCount by intPref("anonymous_tutorial_show_count", 0)
    private var rideRequestPassengerCountPref by intPref("ride_request_passenger_count")
    private var expectedPassengerSharePref by intPref("ride_request_expected_passenger_share")
    /**
     * Written by setRidePrice and read by getRidePrice.
     */
    private var excpectedRidePrice by intPref("ride_request_expected_ride_price")

    override suspend fun getRideReceiptDetail(rideId: RideId): Receipt {
        // The receipt is taken from the response's data wrapper, and its items are copied one by
        // one into domain Item values.
        var rideReceipt = api.getRideReceiptDetail(rideId.id).data.receipt
        return Receipt(
            color = rideReceipt.color,
            description = rideReceipt.description,
            items = rideReceipt.items.map { Item(it.name, it.unit, it.value) },
            paymentMethod = when (rideReceipt.paymentMethod) {
                RideReceiptDto.Receipt.ReceiptPaymentMethod.CREDIT -> ReceiptPaymentMethod.CREDIT
                RideReceiptDto.Receipt.ReceiptPaymentMethod.CASH -> ReceiptPaymentMethod.CASH
                RideReceiptDto.Receipt.ReceiptPaymentMethod.UNKNOWN -> ReceiptPaymentMethod.UNKNOWN
                // A missing payment method is treated the same as an explicit UNKNOWN.
                null -> ReceiptPaymentMethod.UNKNOWN
            }
        )
    }

    override suspend fun getReceipt(rideId: RideId) {
        // The API response is not returned or stored; callers only learn whether the call threw.
        api.getRideReceipt(rideId.id)
    }

    override fun ridePollingStatus(): Observable<RidePollingStatus> = ridePollingStatusSubject

    override fun getRidePrice(): Int = excpectedRidePrice

    /**
     * Cancel a ride by its id
     * @param rideId: ride id
     * @param reason: cancellation reason
     */
    override suspend fun cancelRide(
        rideId: RideId,
        reason: CancellationReason
    ) {
        api.cancelRide(
            id = rideId.id,
            rideCancellationRequestDto = reason.toRideCancellationRequestDto()
        )
    }

    override suspend fun cancelRideRequest() {
        // The !! throws a NullPointerException when no active ride is cached. One of the methods
        // that set lastActiveRide, or setLastActiveRide, must have run first.
        api.cancelRideRequest(rideId = (lastActiveRide?.id)!!.id)
    }

    override fun clearRideRatingList() {
        rideRateList = arrayListOf()
    }

    override fun addRideRate(rate: Int): Completable =
        Completable.create {
            // This runs only when the returned Completable is subscribed, so nothing is stored if
            // the caller never subscribes.
            rideRateList = mutableListOf(rate)
            it.onComplete()
        }

    override fun getBrateNorDuration(): Long {
        return brateNorDurationPref
    }

    override fun setBrateNorDuration(duration: Long) {
        brateNorDurationPref = duration
    }

    override fun setBrateNorStartTime() {
        // Stores wall-clock milliseconds. getBrateNorStartTime wraps this raw number in a
        // TimeEpoch.
        brateNorStartTimePref = System.currentTimeMillis()
    }

    override fun getBrateNorStartTime(): TimeEpoch {
        return TimeEpoch(brateNorStartTimePref)
    }

    override fun getRideRateList(): List<Int> {
        return rideRateList
    }

    override suspend fun updateRideDestinations(
        rideId: RideId,
        destinations: List<Place>,
        hasReturn: Boolean
    ): Ride {
        val response = api.updateRideDestinations(
            id = rideId.id,
            updateDestinationRequest = mapToUpdateRideDestinationsDto(destinations, hasReturn)
        ).data
        val ride = mapToRide(response)
        // Caching the updated ride means a later cancelRideRequest uses this ride's id.
        lastActiveRide = ride

        return ride
    }

    /**
     * Update how frequently the ride price info should be updated
     */
    override fun updatePriceInfoUpdateFrequency(newFrequency: Int): Completable {
        // fromAction defers the write until subscription, so a Completable that is never
        // subscribed leaves the stored frequency unchanged.
        return Completable.fromAction {
            priceInfoUpdateFrequency = newFrequency
        }
    }

    /**
     * Update the frequency in which ride status is polled
     */
    override fun updateRidePollingFrequency(frequency: Int): Completable =
        Completable.fromAction {
            ridePollingInterval = frequency
        }

    override fun getRidePollingFrequency(): Int = ridePollingInterval

    /**
     * Single.just captures the value when this method is called, not at subscription. A Single
     * created before an update still emits the old frequency, for example -1.
     */
    override fun getPriceInfoUpdateFrequency(): Single<Int> = Single.just(priceInfoUpdateFrequency)

    override fun increaseTorvaVexCounter() {
        // The ++ reads the persisted value and then writes the incremented value back through the
        // delegate, for example 2 becomes 3.
        torvaVexCounter++
    }

    override fun getTorvaVexShowsCount() = torvaVexCounter
    override fun getTorvaVexInfo(origin: Coordinates, destinations: List<Coordinates>):
        Single<OldTorvaVex> =
        api.torvaVex(
            torvaVexRequestDto = mapToTorvaVexRequestDto(
                origin = origin,
                destinations = destinations
            )
        ).map {
            mapToTorvaVex(it.data)
        }.doOnError {
            val message = "getTorvaVexInfo ${it.message} $it"
        }

    override fun setPassengerCount(count: Int) {
        rideRequestPassengerCountPref = count
    }

    override fun getPassengerCount(): Int = rideRequestPassengerCountPref
    override fun setExpectedPassengerShare(share: Int) {
        expectedPassengerSharePref = share
    }

    override fun getExpectedPassengerShare(): Int = expectedPassengerSharePref
    override fun setRidePrice(value: Int) {
        excpectedRidePrice = value
    }

    override fun getAppRatingStatus(): Boolean {
        return ratingStatus
    }

    override fun setAppRatingStatus(value: Boolean) {
        ratingStatus = value
    }

    override suspend fun getDriverProfilePicture(rideId: RideId): String {
        // The !! throws if the server returns no picture, so callers get an exception instead of
        // an empty string.
        return api.getDriverProfilePicture(rideId.id).data.profilePicture.picture!!
    }

    override suspend fun getCancellationReason(rideId: RideId): List<CancellationReason> {
        // Each reason DTO is mapped to a domain CancellationReason, and an empty list from the
        // server yields an empty list.
        return api.getCancellationReason(rideId.id).data.reasons.map {
            it.toModel()
        }
    }

    override suspend fun getRatingQuestionsAndReasons(rideId: RideId): Pair<List<RatingQuestion>,
        List<RatingReason>> {
        return api.getRatingQuestions(rideId.id).data.let {
            // Questions and reasons are returned as the API data holds them, without further
            // mapping.
            Pair(it.ratingQuestions, it.ratingReasons)
        }
    }

    override suspend fun rateRide(
        rideId: RideId,
        rating: Int,
        reasons: List<String>,
        comment: String,
        answers: List<RateReasonQuestionAnswer>
    ) {
        // All rating inputs go into a single request DTO in constructor order: rating, reasons,
        // comment, answers.
        api.rateRide(
            id = rideId.id,
            rateRideRequestDto = RateRideRequestDto(rating, reasons, comment, answers)
        )
    }

    /**
     * Get ride information with provided ride id
     */
    override suspend fun getRideStatus(rideId: RideId): Pair<Ride, RideExtraInfo> {
        val response = api.getRideStatus(rideId.id).data

        // The cached ride and the returned ride both come from the same response.ride, so they
        // describe the same server state.
        lastActiveRide = response.ride.toRide()

        return response.ride.toRide() to response.rideExtraInfo.mapToRideExtraInfo()
    }

    override suspend fun getRideV22(rideId: RideId): RideStatusV22 {
        val response = api.getRideStatusV23(rideId.id).data
        // mapToRide reads the whole response here, unlike getRideStatus, which converts only
        // response.ride.
        lastActiveRide = mapToRide(response)

        // Safety and tip values pass through from the response without mapping.
        return RideStatusV22(
            ride = mapToRide(response),
            rideExtraInfo = response.rideExtraInfo.mapToRideExtraInfo(),
            safety = response.activeSafety,
            tip = response.activeTip
        )
    }

    override suspend fun makeUrgentRide(rideId: RideId) {
        api.urgentRide(id = rideId.id)
    }

    override fun increaseAnonymousCallTutorialCounter() {
        // Persisted counter updated the same way as torvaVexCounter, read by
        // getAnonymousCallTutorialShowCount.
        anonymousTutorialShowCount++
    }

    override fun getAnonymousCallTutorialShowCount() = anonymousTutorialShowCount

    override suspend fun updateRideWaitingTime(rideId: RideId, waitingTime: Int) {
        // The waiting time is wrapped into a request DTO by mapToRideWaitingRequestDto before
        // sending.
        api.updateRideWaitingTime(id = rideId.id,
            rideWaitingRequestDto = mapToRideWaitingRequestDto(waitingTime))
    }
}
