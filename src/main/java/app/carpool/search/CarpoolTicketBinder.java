/*
 * Fills a layout with a trip's route. It clears the layout, then adds an origin row, dot views and
 * a destination row in that order. Each title is built from a format string, and its first five
 * characters are tinted with the disabled text colour.
 */
package app.carpool.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import app.carpool.ColorResources;
import app.carpool.LayoutRes;
import app.carpool.LineStation;
import app.carpool.StringResources;
import app.carpool.ViewIds;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class CarpoolTicketBinder {
    public static final void bindTicketLine(LinearLayout layout, LineStation line) {
        // Clearing first lets the same layout be bound again without rows from the previous
        // binding piling up.
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the layout, while the explicit addView calls keep control of the order.
        View originLine = inflater.inflate(LayoutRes.item_carpool_line_origin, layout, false);
        TextView originTitleView = (TextView) originLine.findViewById(ViewIds.carpoolTicketOriginTitle);
        Intrinsics.checkNotNullExpressionValue(originTitleView, "carpoolTicketOriginTitle");
        SpannableString originTitleSpannable = new SpannableString(originLine.getContext().getString(StringResources.origin_format, line.getOriginStation().getTitle()));
        // Greys the first five characters of the formatted title. The formatted string must have
        // at least five characters or setSpan throws.
        originTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(originLine.getContext(), ColorResources.colorTextDisabled)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originTitleView.setText(originTitleSpannable);
        layout.addView(originLine);
        // three dot views between the origin and destination rows
        Iterable<Integer> dotRange = new IntRange(0, 2);
        // An IntRange is not a Collection, so collectionSizeOrDefault falls back to 10 and the
        // list is sized for ten even though only three views are added.
        ArrayList<View> dots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dotRange, 10));
        Iterator<Integer> rangeIterator = dotRange.iterator();
        while (rangeIterator.hasNext()) {
            ((IntIterator) rangeIterator).nextInt();
            dots.add(inflater.inflate(LayoutRes.carpool_ticket_item_dot, layout, false));
        }
        Iterator<View> dotIterator = dots.iterator();
        while (dotIterator.hasNext()) {
            layout.addView(dotIterator.next());
        }
        View destinationLine = inflater.inflate(LayoutRes.item_carpool_line_destination, layout, false);
        TextView destinationTitleView = (TextView) destinationLine.findViewById(ViewIds.carpoolTicketDestinationTitle);
        Intrinsics.checkNotNullExpressionValue(destinationTitleView, "carpoolTicketDestinationTitle");
        // Only the first destination station is shown. first throws if getDestinationStations is
        // empty, so a line needs at least one destination before binding.
        SpannableString destinationTitleSpannable = new SpannableString(destinationLine.getContext().getString(StringResources.destination_format, CollectionsKt.first(line.getDestinationStations()).getTitle()));
        // The destination title gets the same five-character grey prefix, with the same
        // minimum-length requirement on the formatted string.
        destinationTitleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(destinationLine.getContext(), ColorResources.colorTextDisabled)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        destinationTitleView.setText(destinationTitleSpannable);
        layout.addView(destinationLine);
    }
}
