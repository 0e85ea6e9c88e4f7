/*
 * Keeps a list in step with the snapshots passed to updateWith, while callbacks decide which new
 * items are kept and learn which are matched or dropped. Items are appended in arrival order. The
 * oldest items beyond maxSize are trimmed unless the latest snapshot still holds them.
 */
package ride.map.marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public class BoundedSyncList<T> {
    public final Function2<T, T, Boolean> equalityPredicate;
    public final List<T> items = new ArrayList();
    public final int maxSize;

    public BoundedSyncList(int maxSize, Function2<? super T, ? super T, Boolean> equalityPredicate) {
        Intrinsics.checkNotNullParameter(equalityPredicate, "equalityPredicate");
        this.maxSize = maxSize;
        this.equalityPredicate = (Function2<T, T, Boolean>) equalityPredicate;
    }

    public final void updateWith(List<? extends T> newList, Function1<? super List<? extends T>, Unit> onUpdate, Function1<? super T, Boolean> onAdd, Function1<? super List<? extends T>, Unit> onRemove) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        // This copy is taken before additions, so the matching below sees only items held before
        // this call.
        List<T> mutableList = CollectionsKt.toMutableList(this.items);
        // minus compares with equals, not equalityPredicate. When onAdd returns false the item is
        // skipped, and it is offered again on the next update.
        for (T newItem : CollectionsKt.minus(newList, this.items)) {
            if (onAdd.invoke(newItem).booleanValue()) {
                this.items.add(newItem);
            }
        }
        Collection matches = new ArrayList();
        for (T element : newList) {
            T match = null;
            Iterator iterator = mutableList.iterator();
            while (iterator.hasNext()) {
                T held = (T) iterator.next();
                if (this.equalityPredicate.invoke(held, element).booleanValue()) {
                    match = held;
                    break;
                }
            }
            if (match != null) {
                matches.add(match);
            }
        }
        List toRemove = this.items;
        // Example: maxSize 2, items [a, b] and newList [c] accepted give [a, b, c]; take(1) is
        // [a], which is not in newList, so a is removed, leaving [b, c]. An overflow item still in
        // newList stays, so the size can exceed maxSize.
        toRemove = CollectionsKt.minus(CollectionsKt.take(toRemove, RangesKt.coerceAtLeast(toRemove.size() - this.maxSize, 0)), newList);
        ((Function1) onRemove).invoke(toRemove);
        this.items.removeAll(toRemove);
        ((Function1) onUpdate).invoke(matches);
    }
}
