/*
 * Relays click results from the share setting screen to any number of listeners. change pushes
 * each result into one PublishSubject, and observe hands out that same subject, so subscribers get
 * only results emitted after they subscribe, with nothing replayed.
 */
package app.prilera;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen;

public final class PublishSharePrileRaSettingStore implements SharePrileRaSettingStore {
    public final PublishSubject<SharePrileRaSettingScreen.Companion.OnClickResult> subject;

    public PublishSharePrileRaSettingStore() {
        PublishSubject<SharePrileRaSettingScreen.Companion.OnClickResult> localB = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(localB, "PublishSubject.create()");
        this.subject = localB;
    }

    @Override
    public void change(SharePrileRaSettingScreen.Companion.OnClickResult data2) {
        Intrinsics.checkNotNullParameter(data2, new String(new byte[]{100, 97, 116, 97}));
        // The value is delivered on the calling thread to every current subscriber; with no
        // subscribers it is simply dropped.
        this.subject.onNext(data2);
    }

    @Override
    public Observable<SharePrileRaSettingScreen.Companion.OnClickResult> observe() {
        return this.subject;
    }
}
