/*
 * Converts adventures into RecyclerItems for AdventureListAdapter, each tagged with a view type
 * chosen from the adventure's status. changeDataSet walks the list in order and pairs every
 * adventure with the result of getItemType. It then passes the new list to the adapter's update
 * with both boolean flags false.
 */
package app.promotion.adventure.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Adventure;

import app.list.RecyclerItem;

public final class AdventureListMapper {
    // Maps an adventure's status to the view type of its list item.
    public static final int getItemType(Adventure adventure) {
        Intrinsics.checkNotNullParameter(adventure, "adventure");
        switch (adventure.getStatus()) {
            case TODO:
                return 0;
            case IN_PROGRESS:
                // In-progress adventures split into two types: sequential ones get 1 and all
                // others get 2.
                return adventure.isSequential() ? 1 : 2;
            case EXPIRED:
                return 3;
            case DONE:
                return 4;
            default:
                // Only a status outside the four handled cases reaches this line, and it throws
                // instead of returning a type.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final void changeDataSet(AdventureListAdapter adapter, List<Adventure> adventureList) {
        Intrinsics.checkNotNullParameter(adapter, "$this$changeDataSet");
        Intrinsics.checkNotNullParameter(adventureList, "adventureList");
        // Capacity matches the input size, since every adventure becomes exactly one item; an
        // empty input list yields an empty item list.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(adventureList, 10));
        Iterator iterator = adventureList.iterator();
        while (iterator.hasNext()) {
            Adventure adventure = (Adventure) iterator.next();
            items.add(new RecyclerItem(adventure, getItemType(adventure)));
        }
        adapter.update((List) items, false, false);
    }
}
