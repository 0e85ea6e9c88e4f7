/*
 * Renders one PricingNto row. Its parts are a localized passenger-count title, a price whose last
 * six characters are shrunk and tinted, a struck-through pre-discount amount shown only when it
 * differs, an icon chosen by passenger count, and a click handler. bind drives all of it, and a
 * click does nothing until bind has set the listener. Views are fetched through
 * _$_findCachedViewById, which keeps findViewById results per id in viewCache until
 * _$_clearFindViewByIdCache empties it. Clicks call the adapter's callback with the pricing
 * captured at the last bind.
 */
package app.ride.preview.nav;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.android.extensions.LayoutContainer;

import taxi.tap30.passenger.PricingNto;

import app.home.viewmodel.ColorRes;
import app.home.viewmodel.DrawableRes;
import app.home.viewmodel.ResourceIds;
import app.home.viewmodel.StringResources;
import app.util.LocaleDigitsKt;
import app.core.passenger.util.ViewExtensionsKt;
import app.core.ui.helpers.ResourceExtensionsKt;
import app.core.ui.helpers.click.ClickExtensionsKt;

public final class PassengerCountViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    /**
     * It is created on the first lookup and maps a view id to the View found for it.
     */
    public HashMap viewCache;
    public final Function1<PricingNto, Unit> onItemClicked;

    /**
     * One pricing is captured per instance. A fresh instance is made on every bind, so a recycled
     * holder reports the item it was last bound to.
     */
    public final class ItemClickAction extends Lambda implements Function1<View, Unit> {
        final PassengerCountViewHolder holder;

        private final PricingNto pricing;

        ItemClickAction(PassengerCountViewHolder holder, PricingNto pricing) {
            super(1);
            this.holder = holder;
            this.pricing = pricing;
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            this.holder.getOnItemClicked().invoke(this.pricing);
            return Unit.INSTANCE;
        }
    }

    public PassengerCountViewHolder(View itemView, Function1<? super PricingNto, Unit> onItemClicked) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<PricingNto, Unit>) onItemClicked;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View getContainerView() {
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return itemView;
    }

    public final Function1<PricingNto, Unit> getOnItemClicked() {
        return this.onItemClicked;
    }

    public final void setDiscount(PricingNto pricingNto) {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.passengerCountItemDiscount);
        // The text is set either way, but is visible only when the amounts differ: 12000 before
        // and 10000 after shows it, while 10000 and 10000 hides it.
        ViewExtensionsKt.setVisible(textView, pricingNto.getBeforeDiscount() != pricingNto.getAfterDiscount());
        SpannableString spannableString = new SpannableString(LocaleDigitsKt.toLocaleDigits(Long.valueOf(pricingNto.getBeforeDiscount()), true));
        // The before-discount string is formatted a second time only to get its length, so the
        // strike covers the whole localized text.
        spannableString.setSpan(new StrikethroughSpan(), 0, LocaleDigitsKt.toLocaleDigits(Long.valueOf(pricingNto.getBeforeDiscount()), true).length(), 33);
        Unit unit = Unit.INSTANCE;
        textView.setText(spannableString);
    }

    /**
     * str must be at least six characters long, or start goes negative and setSpan throws.
     */
    public final void setPrice(String str, Context context) {
        // The last six characters of the price text are drawn smaller and in the invalid colour.
        int start = str.length() - 6;
        // For example, a 10-character string gets both spans over characters 4 to 10.
        int end = str.length();
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(ResourceExtensionsKt.getColorFromTheme(context, ColorRes.colorInvalid)), start, end, 33);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), start, end, 33);
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.passengerCountItemPrice);
        Intrinsics.checkNotNullExpressionValue(textView, "passengerCountItemPrice");
        textView.setText(spannableString);
    }

    /**
     * When the item view has no context, nothing is updated, and the previous text, icon and
     * listener stay in place.
     */
    public final void bind(PricingNto pricingNto) {
        Intrinsics.checkNotNullParameter(pricingNto, "pricing");
        Context context = getContainerView().getContext();
        if (context != null) {
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.passengerCountItemTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "passengerCountItemTitle");
            // The count is formatted into the string resource first, then its digits are
            // localized.
            String string = context.getString(StringResources.line_passenger_count, Integer.valueOf(pricingNto.getNumberOfPassenger()));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ricing.numberOfPassenger)");
            textView.setText(LocaleDigitsKt.toLocaleDigits(string));
            // Only the after-discount amount is formatted by toLocalePrice, and that string goes
            // to setPrice.
            setPrice(LocaleDigitsKt.toLocalePrice(pricingNto.getAfterDiscount()), context);
            setDiscount(pricingNto);
            // 2, 3 and 4 passengers have their own icons; any other count, such as 1 or 5, falls
            // back to the one-person icon.
            int numberOfPassenger = pricingNto.getNumberOfPassenger();
            ((ImageView) _$_findCachedViewById(ResourceIds.passengerCountItemIcon)).setImageDrawable(ResourceExtensionsKt.getDrawableCompat(context, numberOfPassenger != 2 ? numberOfPassenger != 3 ? numberOfPassenger != 4 ? DrawableRes.ic_one_person_primary : DrawableRes.ic_four_person_primary : DrawableRes.ic_three_person_primary : DrawableRes.ic_two_person_primary));
            ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ResourceIds.passengerCountItemContainerConstraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "passengerCountItemContainerConstraintLayout");
            // Setting a new listener on each bind replaces the old one, so clicks carry the
            // pricing of the current row.
            ClickExtensionsKt.setSafeOnClickListener(constraintLayout, new ItemClickAction(this, pricingNto));
        }
    }

    /**
     * Returns null only when the container view is null. An id that findViewById cannot find is
     * stored as null, and because a null entry counts as a miss, it is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
