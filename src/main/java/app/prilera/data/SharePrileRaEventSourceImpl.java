/*
 * Exposes the repository's database-change events as a DbChangesObserver. flow returns the
 * repository's Flow of OnDbChanges unchanged, so the repository decides when events are produced
 * and how collectors share them.
 */
package app.prilera.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.OnDbChanges;

import app.credit.repository.SharePrileRaRepository;
import app.datastore.ride.reminder.DbChangesObserver;

public final class SharePrileRaEventSourceImpl implements DbChangesObserver {
    public final SharePrileRaRepository repository;

    public SharePrileRaEventSourceImpl(SharePrileRaRepository sharePrileRaRepository) {
        Intrinsics.checkNotNullParameter(sharePrileRaRepository, new String(new byte[]{115, 104, 97, 114, 101, 82, 105, 100, 101, 82, 101, 109, 105, 110, 100, 101, 114, 82, 101, 112, 111, 115, 105, 116, 111, 114, 121}));
        this.repository = sharePrileRaRepository;
    }

    @Override // app.datastore.ride.reminder.DbChangesObserver
    public Flow<OnDbChanges> flow() {
        // Nothing is collected here; each call just returns the Flow the repository hands back.
        return this.repository.observeEvents();
    }
}
