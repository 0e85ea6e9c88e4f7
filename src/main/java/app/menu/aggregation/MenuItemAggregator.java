/*
 * Merges configured URL menu items into an existing menu list. The configured items are ordered by
 * their target index and inserted one at a time, so each index refers to the final merged list.
 */
package app.menu.aggregation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.menu.MenuItem;

import taxi.tap30.passenger.domain.entity.MenuConfigDto;

public final class MenuItemAggregator {

    /**
     * Returns menuItems itself when addedItems is empty and a new mutable list otherwise. Example:
     * menu [A,B,C] with added indexes 1 and 0 are sorted to 0 then 1; the first goes in at 0+0,
     * giving [X,A,B,C], and the second at 1+1, giving [X,A,Y,B,C].
     */
    public final List<MenuItem> aggregate(List<MenuConfigDto.Item> addedItems, List<? extends MenuItem> menuItems) {
        Intrinsics.checkNotNullParameter(addedItems, "addedItems");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        if (addedItems.isEmpty()) {
            return (List<MenuItem>) menuItems;
        }
        // Sorting ascending keeps earlier insertions from shifting the targets of later ones.
        // Because sortedWith is stable, equal indexes keep their input order.
        List sortedWith = CollectionsKt.sortedWith(addedItems, new MenuItemIndexComparator());
        List mutableMenuItems = CollectionsKt.toMutableList(menuItems);
        int addedIndex = 0;
        for (Object item : sortedWith) {
            int nextAddedIndex = addedIndex + 1;
            // The counter can only be negative after int overflow, in which case
            // throwIndexOverflow raises the error.
            if (addedIndex >= 0) {
                MenuConfigDto.Item menuConfig = (MenuConfigDto.Item) item;
                // The count of earlier insertions is added to the target, and the result is
                // clamped to [0, size]. A negative index prepends, and index 10 on a four-item
                // list appends at 4.
                mutableMenuItems.add(RangesKt.coerceIn(menuConfig.getIndex() + addedIndex, 0, mutableMenuItems.size()), new MenuItem.UrlMenuItem(menuConfig.getTitle(), menuConfig.getIconUrl(), menuConfig.getUrl(), menuConfig.getBadge()));
                addedIndex = nextAddedIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return mutableMenuItems;
    }
}
