package app.datastore.ride.reminder;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.SharePrileRa;

public interface SharePrileRaStore {

    /**
     * Suspending; the continuation receives the full list of SharePrileRa entries.
     */
    Object getAll(Continuation<? super List<SharePrileRa>> continuation);
}
