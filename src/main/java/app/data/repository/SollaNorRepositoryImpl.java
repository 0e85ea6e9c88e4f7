/*
 * Repository for SollaNor entities that works over a shortcut.SollaNorRepository DAO and a
 * SollaNorStore. Save and single delete wrap both calls in one Completable. Lookup by smart
 * location chains a DAO query into a DAO bulk delete, and listing reads from the DAO alone. The
 * save and delete actions run only when the returned Completable is subscribed.
 */
package app.data.repository;

import java.util.List;

import app.sollanor.SollaNorStore;
import app.credit.repository.SollaNorRepository;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.domain.entity.SollaNorEntity;

/**
 * Keeps the shortcut widget DAO and the SollaNorStore in step. Writes always go to the DAO
 * first, then to the store.
 */
public final class SollaNorRepositoryImpl implements SollaNorRepository {
    /**
     * Persistent side, written before the store in save and single delete.
     */
    public final shortcut.SollaNorRepository sollaNorDao;
    /**
     * Second target of save and single delete; it receives the same id or entity after the DAO
     * call returns.
     */
    public final SollaNorStore sollaNorServiceStarter;

    public SollaNorRepositoryImpl(shortcut.SollaNorRepository sollaNorDao, SollaNorStore sollaNorServiceStarter) {
        Intrinsics.checkNotNullParameter(sollaNorDao, "sollaNorDao");
        Intrinsics.checkNotNullParameter(sollaNorServiceStarter, "sollaNorServiceStarter");
        this.sollaNorDao = sollaNorDao;
        this.sollaNorServiceStarter = sollaNorServiceStarter;
    }

    @Override
    public Completable deleteSollaNor(final int id) {
        // fromAction defers both deletes to subscription. If the DAO call throws, the store call
        // is skipped and the Completable errors.
        final Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                SollaNorRepositoryImpl.this.sollaNorDao.deleteSollaNor(id);
                SollaNorRepositoryImpl.this.sollaNorServiceStarter.deleteSollaNor(id);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026tcutWidget(id)\n\n        }");
        return completable;
    }

    @Override
    public Completable deleteSollaNorBySmartLocationId(int smartLocationId) {
        // Finds every widget tied to the smart location and removes them in one DAO call. An empty
        // list is passed through as is. Unlike deleteSollaNor, this path calls only the DAO
        // and never the store.
        Completable completable = sollaNorDao.getSollaNorBySmartLocationId(smartLocationId).flatMapCompletable(new Function<List<SollaNorEntity>, CompletableSource>() {
            @Override
            public CompletableSource apply(final List<SollaNorEntity> shortcutWidgets) {
                // The inner action captures this list, so the deferred delete removes exactly the
                // rows the query emitted.
                Intrinsics.checkNotNullParameter(shortcutWidgets, "it");
                return Completable.fromAction(new Action() {
                    @Override
                    public final void run() {
                        shortcut.SollaNorRepository dao = SollaNorRepositoryImpl.this.sollaNorDao;
                        Intrinsics.checkNotNullExpressionValue(shortcutWidgets, "it");
                        dao.deleteSmartLocation(shortcutWidgets);
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "sollaNorDao.getSho\u2026tLocation(it) }\n        }");
        return completable;
    }

    @Override
    public Single<List<SollaNorEntity>> getAllShortcutWidgets() {
        // The store is not consulted here; the result is whatever the DAO holds.
        return sollaNorDao.getAllSollaNor();
    }

    @Override
    public Completable saveSollaNor(final SollaNorEntity sollaNorEntity) {
        Intrinsics.checkNotNullParameter(sollaNorEntity, "sollaNorEntity");
        // Same order as deleteSollaNor: the DAO save must finish before addSollaNor runs. A DAO
        // failure leaves the store untouched and reaches the subscriber as onError.
        final Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                SollaNorRepositoryImpl.this.sollaNorDao.saveSollaNor(sollaNorEntity);
                SollaNorRepositoryImpl.this.sollaNorServiceStarter.addSollaNor(sollaNorEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026utWidgetEntity)\n        }");
        return completable;
    }


}
