/*
 * Turns domain CreditHistory records into display rows. toViewData maps each record through
 * toViewItem, which keeps the text, formats the date with a Jalali-date helper for the given
 * Context, builds a signed amount string with formatAmountWithCurrency and passes the amount color
 * through. The amount layout depends on the current locale, which is read through a delegated
 * locale preference that takes the stored property reference.
 */
package app.creditHistory;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import taxi.tap30.passenger.domain.entity.CreditHistory;

import app.locale.preference.LocalePref;
import app.util.JalaliDateUtilsKt;
import app.util.LocaleDigitsKt;
import app.util.LocaleKt;

public final class CreditHistoryMapper {

    /**
     * Property reference passed to LocalePref.getValue as the delegated property being read; index
     * 0 is the only entry.
     */
    public static final KProperty[] localeProperties = {
            Reflection.property0(new PropertyReference0Impl(CreditHistoryMapper.class, "locale", "<v#0>", 1))};

    // In the "fa" and "iw" locales the sign is written after the digits, otherwise before them.
    public static final String formatAmountWithCurrency(int amount, String currency) {
        LocalePref localePref = LocaleKt.localePref();
        KProperty localeProperty = localeProperties[0];
        // The digit text is built from amplitude(amount), while the sign is always computed from
        // amount itself and never from this text.
        String digits = LocaleDigitsKt.toLocaleDigits(Integer.valueOf(LocaleDigitsKt.amplitude(amount)), true);
        Object[] args = new Object[3];
        // Slot 0 holds the sign for other locales and the digits for fa and iw. Slot 1 receives
        // the other piece below, so the two pieces swap places between the locale groups.
        args[0] = !Intrinsics.areEqual(localePref.getValue(null, localeProperty), "fa")
                && !Intrinsics.areEqual(localePref.getValue(null, localeProperty), "iw")
                ? amount > 0 ? "+" : amount < 0 ? "-" : "" : digits;
        if (Intrinsics.areEqual(localePref.getValue(null, localeProperty), "fa")
                || Intrinsics.areEqual(localePref.getValue(null, localeProperty), "iw")) {
            if (amount > 0) {
                digits = "+";
            } else if (amount < 0) {
                digits = "-";
            } else {
                digits = "";
            }
        }
        args[1] = digits;
        args[2] = currency;
        // Example: amount 250 and currency C give sign "+" and digit text D, which produces "+D C"
        // in other locales and "D+ C" in fa or iw. Amount 0 gives no sign, so the result is just
        // "D C".
        String format = String.format("%s%s %s", Arrays.copyOf(args, 3));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }



    public static final CreditHistoryViewData toViewItem(CreditHistory $this$toViewItem, Context context) {
        return new CreditHistoryViewData($this$toViewItem.getText()
                , JalaliDateUtilsKt.toLocaleFormat($this$toViewItem.getDate(), context)
                , formatAmountWithCurrency($this$toViewItem.getAmount(), $this$toViewItem.getCurrency())
                , $this$toViewItem.getAmountTextColor());
    }


    public static final List<CreditHistoryViewData> toViewData(List<CreditHistory> $this$toViewData, Context context) {
        Intrinsics.checkNotNullParameter($this$toViewData, "$this$toViewData");
        Intrinsics.checkNotNullParameter(context, "context");
        // Capacity is sized from the input, and the loop keeps the input order, one row per
        // record.
        ArrayList<CreditHistoryViewData> viewDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toViewData, 10));
        Iterator<CreditHistory> iterator = $this$toViewData.iterator();


        while (iterator.hasNext()) {
            viewDataList.add(toViewItem(iterator.next(), context));
        }


        return viewDataList;
    }

}
