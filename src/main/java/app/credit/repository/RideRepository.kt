/*
 * Ride state and ride calls in three styles. There are plain synchronous getters and setters for
 * the last active ride, polling status, counters, price and passenger figures. RxJava Single,
 * Completable and Observable types cover frequencies, rate recording, TorvaVex info and polling
 * updates. Suspending calls cover the server work on one ride, given by RideId. Most values come
 * as a setter paired with a getter of the same name.
 */
package app.credit.repository

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.OldTorvaVex
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer
import taxi.tap30.passenger.domain.entity.RatingQuestion
import taxi.tap30.passenger.domain.entity.RatingReason
import taxi.tap30.passenger.domain.entity.Receipt
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RidePollingStatus
import taxi.tap30.passenger.domain.entity.RideStatusV22
import taxi.tap30.passenger.domain.entity.TimeEpoch

interface RideRepository {
    /**
     * Nullable, and setLastActiveRide also takes null, so callers must handle a missing ride.
     */
    fun getLastActiveRide(): Ride?

    fun setLastActiveRide(ride: Ride?)

    fun setLastRidePollingStatus(ridePollingStatus: RidePollingStatus)

    /**
     * Takes no amount; getTorvaVexShowsCount is the matching read, and no member here resets it.
     */
    fun increaseTorvaVexCounter()

    fun getLastRidePollingStatus(): RidePollingStatus

    fun getTorvaVexShowsCount(): Int

    fun setRidePrice(price: Int)

    fun getRidePrice(): Int

    fun setPassengerCount(passengerCount: Int)

    fun getPassengerCount(): Int

    fun setExpectedPassengerShare(expectedPassengerShare: Int)

    fun getExpectedPassengerShare(): Int

    fun setAppRatingStatus(appRatingStatus: Boolean)

    fun getAppRatingStatus(): Boolean

    fun increaseAnonymousCallTutorialCounter()

    fun getAnonymousCallTutorialShowCount(): Int

    /**
     * Takes no time argument, while getBrateNorStartTime returns a TimeEpoch; the duration has its
     * own Long setter.
     */
    fun setBrateNorStartTime()

    fun getBrateNorStartTime(): TimeEpoch

    fun setBrateNorDuration(brateNorDuration: Long)

    fun getBrateNorDuration(): Long

    /**
     * Returns a Completable to subscribe to, while getRideRateList and clearRideRatingList are
     * synchronous.
     */
    fun addRideRate(rate: Int): Completable

    fun getRideRateList(): List<Int>

    fun clearRideRatingList()

    fun isSafetyEnabled(): Boolean

    /**
     * The price info frequency comes back as a Single, the ride polling frequency as a plain Int,
     * and both updates return Completable.
     */
    fun getPriceInfoUpdateFrequency(): Single<Int>

    fun getRidePollingFrequency(): Int

    fun updatePriceInfoUpdateFrequency(time: Int): Completable

    fun updateRidePollingFrequency(interval: Int): Completable

    fun getTorvaVexInfo(coordinates: Coordinates, destinations: List<Coordinates>): Single<OldTorvaVex>

    /**
     * A stream of polling statuses, beside getLastRidePollingStatus, which returns one value at
     * once.
     */
    fun ridePollingStatus(): Observable<RidePollingStatus>

    /**
     * The Pair holds the ride first and its extra info second.
     */
    suspend fun getRideStatus(id: RideId): Pair<Ride, RideExtraInfo>

    suspend fun getRideV22(id: RideId): RideStatusV22

    /**
     * hasReturn is passed with the list rather than derived from its size.
     */
    suspend fun updateRideDestinations(rideId: RideId, destination: List<Place>, hasReturn: Boolean): Ride

    suspend fun updateRideWaitingTime(id: RideId, waitingTime: Int)

    suspend fun getDriverProfilePicture(id: RideId): String

    suspend fun cancelRide(id: RideId, reason: CancellationReason)

    suspend fun makeUrgentRide(id: RideId)

    suspend fun getCancellationReason(id: RideId): List<CancellationReason>

    suspend fun rateRide(id: RideId, ratingScore: Int, reasons: List<String>, comment: String, questionAnswers: List<RateReasonQuestionAnswer>)

    /**
     * Completes with Unit; receipt contents come from getRideReceiptDetail.
     */
    suspend fun getReceipt(id: RideId)

    suspend fun getRideReceiptDetail(id: RideId): Receipt

    /**
     * Takes no ride id, unlike cancelRide.
     */
    suspend fun cancelRideRequest()

    /**
     * The Pair holds the rating questions first and the rating reasons second.
     */
    suspend fun getRatingQuestionsAndReasons(id: RideId): Pair<List<RatingQuestion>, List<RatingReason>>
}
