package app.credit.repository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.OnDbChanges;
import taxi.tap30.passenger.domain.entity.SharePrileRa;

public interface SharePrileRaRepository {
    Object addSharePrileRa(SharePrileRa sharePrileRa, Continuation<? super Unit> continuation);

    Object deleteSharePrileRa(int id, Continuation<? super Unit> continuation);

    /**
     * Looks up by string id, while delete and update take an int id.
     */
    Object existInTable(String id, Continuation<? super Boolean> continuation);

    Object getAllShareRideReminders(Continuation<? super List<SharePrileRa>> continuation);

    /**
     * A Flow of change events rather than a one-shot read.
     */
    Flow<OnDbChanges> observeEvents();

    Object updateSharePrileRa(int id, boolean enabled, Continuation<? super Unit> continuation);
}
