package app.credit.repository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.PassengerReferralInfo;
import taxi.tap30.passenger.domain.entity.ReferredUser;

public interface ReferralRepository {
    Object getPassengerReferralInfo(Continuation<? super PassengerReferralInfo> continuation);

    /**
     * Takes a page index only, with no page size, unlike the other paged lists.
     */
    Object getReferredUsers(int page, Continuation<? super List<ReferredUser>> continuation);

    /**
     * Completes with Unit, so success carries no data back.
     */
    Object referDriver(String phone, String description, Continuation<? super Unit> continuation);
}
