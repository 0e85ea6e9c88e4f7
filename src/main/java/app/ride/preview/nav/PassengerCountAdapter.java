/*
 * Feeds a RecyclerView with PricingNto rows. When a new list is submitted, PricingDiffCallback
 * decides which rows changed. onCreateViewHolder inflates item_passenger_count and gives each
 * holder the one shared click callback. onBindViewHolder hands the item at a position to the
 * holder's bind.
 */
package app.ride.preview.nav;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PricingNto;

import app.home.viewmodel.LayoutIds;
import app.core.passenger.util.ViewExtensionsKt;

public final class PassengerCountAdapter extends ListAdapter<PricingNto, PassengerCountViewHolder> {

    public final Function1<PricingNto, Unit> onItemClicked;

    public PassengerCountAdapter(Function1<? super PricingNto, Unit> onItemClicked) {
        super(new PricingDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The cast only narrows the wildcard type; the same callback instance goes to every holder
        // created.
        this.onItemClicked = (Function1<PricingNto, Unit>) onItemClicked;
    }

    @Override
    public void onBindViewHolder(PassengerCountViewHolder passengerCountViewHolder, int i) {
        Intrinsics.checkNotNullParameter(passengerCountViewHolder, "holder");
        // The item comes from the list last submitted to ListAdapter, so it is valid only for
        // positions within that list.
        PricingNto item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        passengerCountViewHolder.bind(item);
    }

    @Override
    public PassengerCountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PassengerCountViewHolder(ViewExtensionsKt.inflate(viewGroup, LayoutIds.item_passenger_count), this.onItemClicked);
    }
}
