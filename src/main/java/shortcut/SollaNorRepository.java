/*
 * Exposes save, delete and query operations for SollaNorEntity, with queries returned as RxJava
 * Single values; the write methods only null-check their arguments.
 */
package shortcut;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.passenger.domain.entity.SollaNorEntity;

/**
 * @desc: manages shortcut widget entity
 */
public final class SollaNorRepository{

    public final void saveSollaNor(@NotNull SollaNorEntity sollaNorEntity) {
        Intrinsics.checkNotNullParameter(sollaNorEntity, "sollaNorEntity");
    }

    public final void deleteSollaNor(int sollaNorId) {
    }

    public final void deleteSmartLocation(@NotNull List<SollaNorEntity> sollaNorEntityList) {
        Intrinsics.checkNotNullParameter(sollaNorEntityList, "sollaNorEntityList");
    }

    @NotNull
    public final Single<List<SollaNorEntity>> getSollaNorBySmartLocationId(int id) {
        // Single.never() emits no value, error or completion, so a subscriber stays waiting until
        // it disposes.
        Single<List<SollaNorEntity>> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @NotNull
    public final Single<List<SollaNorEntity>> getAllSollaNor() {
        Single<List<SollaNorEntity>> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

}
