/*
 * Keeps the reminders that should be shown now. Those flagged always-remind are kept at any time,
 * and every reminder is kept when the current hour is 20:00 or later or before 08:00. The injected
 * Calendar supplies only the zone and settings, because the time itself is read from the system
 * clock on each check.
 */
package app.ride.reminder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.passenger.domain.entity.SharePrileRa;

public final class SharePrileRaFilter {
    @NotNull
    public final Calendar calendar;

    public SharePrileRaFilter(@NotNull Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.calendar = calendar;
    }

    @NotNull
    public final List<SharePrileRa> map(@NotNull List<SharePrileRa> shareRideReminders) {
        Intrinsics.checkNotNullParameter(shareRideReminders, "shareRideReminders");
        // A new list is built and returned, so the caller's list is never changed; an empty input
        // gives an empty result.
        ArrayList<SharePrileRa> list = new ArrayList<>();
        Iterator<SharePrileRa> iterator = shareRideReminders.iterator();
        while (iterator.hasNext()) {
            SharePrileRa reminder = iterator.next();
            boolean alwaysRemind = reminder.getAlwaysRemind();
            // The hour is checked again for each reminder, against the current time.
            if (alwaysRemind || isNightTime()) {
                list.add(reminder);
            }
        }
        return list;
    }

    public final boolean isNightTime() {
        // The calendar is cloned so that setting the time on the copy leaves the shared injected
        // calendar unchanged.
        Calendar now = (Calendar) this.calendar.clone();
        now.setTimeInMillis(System.currentTimeMillis());
        // Field 11 is Calendar.HOUR_OF_DAY (0 to 23) in the calendar's zone. For example, 21 or 7
        // gives true, and 8 or 19 gives false.
        int hour = now.get(11);
        return hour >= 20 || hour < 8;
    }
}
