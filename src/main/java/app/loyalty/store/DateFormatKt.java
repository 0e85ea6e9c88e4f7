/*
 * Formats a Date as the day, the month name and the year separated by spaces; day and year go
 * through toLocaleDigits with false, and the month name comes from the month index and context.
 */
package app.loyalty.store;

import android.content.Context;

import app.common.base.Date;
import app.common.base.DateTimeUtilsKt;
import app.util.LocaleDigitsKt;

public final class DateFormatKt {

    public static final String toDayMonthYearFormat(Date $this$toDayMonthYearFormat, Context context) {
        return LocaleDigitsKt.toLocaleDigits(Integer.valueOf($this$toDayMonthYearFormat.getDay()), false) + " "
                + DateTimeUtilsKt.getMonthName($this$toDayMonthYearFormat.getMonthIndex(), context) + " "
                + LocaleDigitsKt.toLocaleDigits(Integer.valueOf($this$toDayMonthYearFormat.getYear().value), false);
    }
}
