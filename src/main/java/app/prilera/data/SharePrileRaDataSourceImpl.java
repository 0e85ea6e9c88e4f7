/*
 * Adapts the share reminder repository to the SharePrileRaStore interface. getAll hands its
 * coroutine continuation straight to getAllShareRideReminders, so the list, any suspension and any
 * failure all come from the repository.
 */
package app.prilera.data;

import java.util.List;

import app.credit.repository.SharePrileRaRepository;
import app.datastore.ride.reminder.SharePrileRaStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.SharePrileRa;

public final class SharePrileRaDataSourceImpl implements SharePrileRaStore {
    public final SharePrileRaRepository repository;

    public SharePrileRaDataSourceImpl(SharePrileRaRepository repository2) {
        Intrinsics.checkNotNullParameter(repository2, new String(new byte[]{114, 101, 112, 111, 115, 105, 116, 111, 114, 121}));
        this.repository = repository2;
    }

    @Override
    public Object getAll(Continuation<? super List<SharePrileRa>> $completion) {
        // Whatever the repository returns, whether the list or a suspension marker, is passed back
        // unchanged, with no caching or filtering.
        return this.repository.getAllShareRideReminders($completion);
    }
}
