/*
 * Declares Rx operations on SollaNorEntity records: a Single listing all shortcut widgets, a save,
 * and deletes by widget id or smart location id.
 */
package app.credit.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import taxi.tap30.passenger.domain.entity.SollaNorEntity;

public interface SollaNorRepository {
    Single<List<SollaNorEntity>> getAllShortcutWidgets();

    Completable saveSollaNor(SollaNorEntity sollaNorEntity);

    Completable deleteSollaNor(int widgetId);

    Completable deleteSollaNorBySmartLocationId(int smartLocationId);
}
