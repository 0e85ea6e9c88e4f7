/*
 * Implements SollaNorStore as a thin pass-through. Each call hands its input, with the stored
 * context, to a static method on FavoriteSollaNorService's companion, and the class keeps no other
 * state.
 */
package app.widget;

import android.content.Context;

import app.sollanor.SollaNorStore;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.SollaNorEntity;
import taxi.tap30.passenger.service.FavoriteSollaNorService;

/**
 * Forwards shortcut widget saves and deletes to FavoriteSollaNorService, using the context
 * given at construction.
 */
public final class FavoriteSollaNorManager implements SollaNorStore {

    public final Context context;

    public FavoriteSollaNorManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void addSollaNor(SollaNorEntity sollaNorEntity) {
        Intrinsics.checkNotNullParameter(sollaNorEntity, "sollaNorEntity");
        FavoriteSollaNorService.Companion.saveSollaNor(context, sollaNorEntity);
    }

    @Override
    public void deleteSollaNor(int smartLocationId) {
        FavoriteSollaNorService.Companion.deleteWidgetBySmartLocationId(
                context, smartLocationId);
    }
}
