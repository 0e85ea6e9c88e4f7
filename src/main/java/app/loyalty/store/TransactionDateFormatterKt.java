/*
 * Turns a long date into a transaction date string. The Jalali month, day, hour and minute are
 * read from the value. The month becomes a name from the context, and the other three become
 * locale-digit strings. All four fill loyalty_transaction_dateformat in the order day, month,
 * hour, minute.
 */
package app.loyalty.store;

import android.content.Context;

import app.common.base.DateTimeUtilsKt;
import app.loyalty.StringRes;
import app.util.JalaliDateUtilsKt;
import app.util.LocaleDigitsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDateFormatterKt {
    public static final String formatTransactionDate(long date, Context context) {
        int month = JalaliDateUtilsKt.getMonthValue(date);
        int day = JalaliDateUtilsKt.getDayValue(date);
        int hour = JalaliDateUtilsKt.getHour(date);
        int min = JalaliDateUtilsKt.getMinutes(date);

        // The month is turned into a name through the context, not into digits.
        String monthName = DateTimeUtilsKt.getMonthName(month, context);
        String dayPresentation = LocaleDigitsKt.toLocaleDigits(day, false);
        String hourPresentation = LocaleDigitsKt.toLocaleDigits(hour, false);
        String minPresentation = LocaleDigitsKt.toLocaleDigits(min, false);

        // The argument order here must match the placeholder order in the resource string, or the
        // day and month would swap.
        String formatted = context.getString(StringRes.loyalty_transaction_dateformat,
                dayPresentation,
                monthName,
                hourPresentation,
                minPresentation);

        Intrinsics.checkNotNullExpressionValue(formatted, "context.getString(R.stri\u2026day, month, hour, minute)");


        return formatted;
    }
}
