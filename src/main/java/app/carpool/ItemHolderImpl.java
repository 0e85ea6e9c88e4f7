/*
 * Keeps the current ticket list in a state flow that starts empty. set replaces the whole list,
 * and remove publishes a copy without the matching tickets, which getItems collectors then
 * receive.
 */
package app.carpool;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemHolderImpl implements ItemStore {
    public final MutableStateFlow<List<CarpoolTicket>> items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    @Override
    public kotlinx.coroutines.flow.Flow<List<CarpoolTicket>> getItems() {
        return this.items;
    }

    @Override
    public void set(List<CarpoolTicket> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.setValue(items);
    }

    @Override
    public void remove(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Works on a mutable copy of the flow's current list. Every ticket whose id equals the
        // argument is removed, so duplicates are removed together.
        List list = CollectionsKt.toMutableList(this.items.getValue());
        CollectionsKt.removeAll(list, new Function1<CarpoolTicket, Boolean>() {
            @Override
            public final Boolean invoke(CarpoolTicket carpoolTicket) {
                Intrinsics.checkNotNullParameter(carpoolTicket, "it");
                return Intrinsics.areEqual(carpoolTicket.getId(), id);
            }
        });
        // If no ticket matched, the copy equals the old list, and the state flow skips equal
        // values, so nothing new is emitted.
        this.items.setValue(list);
    }
}
