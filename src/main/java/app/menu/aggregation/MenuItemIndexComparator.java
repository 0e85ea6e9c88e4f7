/*
 * Orders menu config items by their integer index, ascending. MenuItemAggregator uses it to sort
 * items before insertion.
 */
package app.menu.aggregation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import taxi.tap30.passenger.domain.entity.MenuConfigDto;

public final class MenuItemIndexComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Both arguments are cast to MenuConfigDto.Item, so any other element type fails with
        // ClassCastException.
        return ComparisonsKt.compareValues(((MenuConfigDto.Item) t).getIndex(), ((MenuConfigDto.Item) t2).getIndex());
    }
}
