package app.credit.repository;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.CancellationReason;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.OldTorvaVex;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.RateReasonQuestionAnswer;
import taxi.tap30.passenger.domain.entity.RatingQuestion;
import taxi.tap30.passenger.domain.entity.RatingReason;
import taxi.tap30.passenger.domain.entity.Receipt;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideExtraInfo;
import taxi.tap30.passenger.domain.entity.RidePollingStatus;
import taxi.tap30.passenger.domain.entity.RideStatusV22;

public interface RideRepository {
    /**
     * The local ride state getters and setters here are synchronous; the remote calls below take a
     * continuation.
     */
    Ride getLastActiveRide();

    void setLastActiveRide(Ride ride);

    void setLastRidePollingStatus(RidePollingStatus ridePollingStatus);

    void increaseTorvaVexCounter();

    RidePollingStatus getLastRidePollingStatus();

    int getTorvaVexShowsCount();

    void setRidePrice(int price);

    int getRidePrice();

    void setPassengerCount(int passengerCount);

    int getPassengerCount();

    void setExpectedPassengerShare(int expectedPassengerShare);

    int getExpectedPassengerShare();

    void setAppRatingStatus(boolean appRatingStatus);

    boolean getAppRatingStatus();

    void increaseAnonymousCallTutorialCounter();

    int getAnonymousCallTutorialShowCount();

    /**
     * Takes no argument, so the start time is chosen inside the implementation.
     */
    void setBrateNorStartTime();

    long getBrateNorStartTime_6cV_Elc();

    /**
     * The duration is set explicitly rather than derived from the stored start time.
     */
    void setBrateNorDuration(long brateNorDuration);

    long getBrateNorDuration();

    /**
     * Rates added here are read back by getRideRateList and dropped by clearRideRatingList.
     */
    Completable addRideRate(int rate);

    List<Integer> getRideRateList();

    void clearRideRatingList();

    boolean isSafetyEnabled();

    /**
     * The price info frequency is read as a k0, but the polling frequency as a plain int; both are
     * updated through c_2 calls.
     */
    Single<Integer> getPriceInfoUpdateFrequency();

    int getRidePollingFrequency();

    Completable updatePriceInfoUpdateFrequency(int time);

    Completable updateRidePollingFrequency(int interval);

    Single<OldTorvaVex> getTorvaVexInfo(Coordinates coordinates, List<Coordinates> destinations);

    Observable<RidePollingStatus> ridePollingStatus();

    /**
     * The result is an m_2 of Ride and RideExtraInfo.
     */
    Object getRideStatus_Bq6genY(String id, Continuation<? super Pair<Ride, RideExtraInfo>> continuation);

    Object getRideV22_Bq6genY(String id, Continuation<? super RideStatusV22> continuation);

    /**
     * multipleDestinations is passed with the list rather than derived from its size.
     */
    Object updateRideDestinations_pH9eH_0(String id, List<Place> destinations, boolean multipleDestinations, Continuation<? super Ride> continuation);

    Object updateRideWaitingTime_ii_1M0I(String id, int waitingTime, Continuation<? super Unit> continuation);

    Object getDriverProfilePicture_Bq6genY(String id, Continuation<? super String> continuation);

    Object cancelRide_9onjGpU(String id, CancellationReason reason, Continuation<? super Unit> continuation);

    Object makeUrgentRide_Bq6genY(String id, Continuation<? super Unit> continuation);

    Object getCancellationReason_Bq6genY(String id, Continuation<? super List<CancellationReason>> continuation);

    /**
     * The score, reasons, comment and question answers are all sent in one call.
     */
    Object rateRide_zljU854(String id, int ratingScore, List<String> reasons, String comment, List<RateReasonQuestionAnswer> questionAnswers, Continuation<? super Unit> continuation);

    /**
     * Completes with Unit; receipt contents come from getRideReceiptDetail_Bq6genY.
     */
    Object getReceipt_Bq6genY(String id, Continuation<? super Unit> continuation);

    Object getRideReceiptDetail_Bq6genY(String id, Continuation<? super Receipt> continuation);

    /**
     * Takes no ride id, unlike cancelRide_9onjGpU.
     */
    Object cancelRideRequest(Continuation<? super Unit> continuation);

    Object getRatingQuestionsAndReasons_Bq6genY(String id, Continuation<? super Pair<? extends List<RatingQuestion>, ? extends List<RatingReason>>> continuation);
}
