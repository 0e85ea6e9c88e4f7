/*
 * Rx and collection helpers written as extension functions. The subscribeOrLog overloads subscribe
 * with a success callback and a shared error consumer, nullExec runs a use case with a null
 * parameter through them, and toMapOfList merges a list of maps into lists grouped by key.
 */
package app.util;

import android.annotation.SuppressLint;

import app.common.base.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxExtensions {
    public static final String getTypeName(Object $this$typeName) {
        Intrinsics.checkNotNullParameter($this$typeName, "$this$typeName");
        // getSimpleName returns an empty string for anonymous classes, so such receivers give "".
        String simpleName = $this$typeName.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        return simpleName;
    }

    public static final <T, Q> Disposable nullExec(ObservableUseCase<T, Q> $this$nullExec, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter($this$nullExec, "$this$nullExec");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // execute receives null as its parameter, so this helper suits only use cases that accept
        // a null input.
        Observable<T> observable = $this$nullExec.execute(null);
        Intrinsics.checkNotNullExpressionValue(observable, "execute(null)");
        return subscribeOrLog(observable, onSuccess);
    }

    @SuppressLint("RxLeakedSubscription")
    public static final <T> Disposable subscribeOrLog(final Observable<T> $this$subscribeOrLog, final Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter($this$subscribeOrLog, "$this$subscribeOrLog");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Each emission goes to onSuccess, errors go to ErrorIgnoringConsumer and are dropped, and
        // completion has no handler. The caller must dispose of the returned Disposable.
        return $this$subscribeOrLog.subscribe(new Consumer<T>() {
            @Override
            public final void accept(T it) {
                onSuccess.invoke(it);
            }
        }, ErrorIgnoringConsumer.INSTANCE);
    }

    public static final <T, K> Map<T, List<K>> toMapOfList(final List<? extends Map<T, ? extends K>> $this$toMapOfList) {
        Intrinsics.checkNotNullParameter($this$toMapOfList, "$this$toMapOfList");
        Map temp = new LinkedHashMap();
        Iterator maps = $this$toMapOfList.iterator();

        while (maps.hasNext()) {
            // Values are grouped by key in order of appearance: [{a=1, b=2}, {a=3}] becomes {a=[1,
            // 3], b=[2]}, and an empty input list gives an empty map.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) maps.next()).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object values = temp.get(key);
                if (values == null) {
                    values = new ArrayList();
                    temp.put(key, values);
                }
                ((List) values).add(value);
            }
        }

        // Each mutable list is copied into a read-only list inside a map presized by mapCapacity,
        // and LinkedHashMap keeps the keys in first-appearance order.
        Map snapshot = MapsKt.toMap(temp);
        Map result = new LinkedHashMap(MapsKt.mapCapacity(snapshot.size()));
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            result.put(entry.getKey(), CollectionsKt.toList((Iterable) entry.getValue()));
        }

        return result;
    }

    @SuppressLint("RxLeakedSubscription")
    public static final <T> Disposable subscribeOrLog(Single<T> $this$subscribeOrLog, final Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter($this$subscribeOrLog, "$this$subscribeOrLog");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Works like the Observable overload, except that the single success value goes to
        // onSuccess and an error goes to ErrorLoggingConsumer, whose accept body is empty.
        Disposable disposable = $this$subscribeOrLog.subscribe(new Consumer<T>() {
            @Override
            public final void accept(T it) {
                onSuccess.invoke(it);
            }
        }, ErrorLoggingConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe({ onSuccess.in\u2026 }, { t -> Timber.e(t) })");
        return disposable;
    }

}
