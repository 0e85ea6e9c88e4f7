/*
 * Holds five Boolean flags as BehaviorRelays, each starting false, for SDK lifecycle steps. The
 * notifier methods set a flag to true, and the observe methods turn a flag into a Completable that
 * completes once the flag is true.
 */
package app.core;

import android.content.Context;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SdkStateRelays {
    public final BehaviorRelay<Boolean> preInitRelay;
    public final BehaviorRelay<Boolean> initRelay;
    public final BehaviorRelay<Boolean> readyRelay;
    public final BehaviorRelay<Boolean> configUpdateRelay;
    public final BehaviorRelay<Boolean> stopRelay;

    public SdkStateRelays(Context context) {

        // BehaviorRelay replays its latest value to new subscribers, so a flag set before someone
        // subscribes still ends their wait at once.
        this.preInitRelay = BehaviorRelay.createDefault(false);
        this.initRelay = BehaviorRelay.createDefault(false);
        this.readyRelay = BehaviorRelay.createDefault(false);
        this.configUpdateRelay = BehaviorRelay.createDefault(false);
        this.stopRelay = BehaviorRelay.createDefault(false);
    }

    public final void notifyConfigUpdated() {
        this.configUpdateRelay.accept(true);
    }

    public final void notifyReady() {
        this.readyRelay.accept(true);
    }

    public final Completable observeConfigUpdate() {
        // filter drops false, take(1) ends after the first true, and ignoreElements keeps only the
        // completion; relays never emit errors, so these Completables can only complete.
        Completable it = this.configUpdateRelay.filter(ConfigUpdatedPredicate.INSTANCE).take(1L).ignoreElements();
        // Completion is delivered on the single computation thread.
        Completable observeOn = it.observeOn(AppSchedulers.computationScheduler);
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "configUpdateRelay.filter…().observeOn(cpuThread())");
        return observeOn;
    }

    public final Completable observePreInit() {
        Completable it = this.preInitRelay.filter(PreInitPredicate.INSTANCE).take(1L).ignoreElements();
        Completable observeOn = it.observeOn(AppSchedulers.computationScheduler);
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "preInitRelay.filter { it…().observeOn(cpuThread())");
        return observeOn;
    }

}
