/*
 * Tells DiffUtil how PricingNto lists change: rows with the same passenger count are the same
 * item, and such a row is unchanged only when the two objects are equal.
 */
package app.ride.preview.nav;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.PricingNto;

public final class PricingDiffCallback extends DiffUtil.ItemCallback<PricingNto> {

    @Override
    public boolean areItemsTheSame(PricingNto oldItem, PricingNto newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // For example, a new price for 3 passengers updates that row in place rather than removing
        // it and inserting a new one.
        return oldItem.getNumberOfPassenger() == newItem.getNumberOfPassenger();
    }

    @Override
    public boolean areContentsTheSame(PricingNto oldItem, PricingNto newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
