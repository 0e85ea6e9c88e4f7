/*
 * Tracks how far the server clock is from the device clock, keeps that offset in persistent
 * storage, and converts times by adding it. updateServerDifference sets the offset and the other
 * methods read it. The offset is zero until a large enough difference has been stored.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import app.sdk.utils.KeyValueStorage;
import app.sdk.utils.Preference;
import app.sdk.utils.Time;
import app.log.Log2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ServerTimeManager {
    public final Preference serverDifferenceStorage;

    public ServerTimeManager(KeyValueStorage storage) {

        this.serverDifferenceStorage = storage.preference("server_time_difference", new Time(0, TimeUnit.MILLISECONDS), Time.class);
    }

    /**
     * Adds the offset and the delay in milliseconds, without the current clock: an offset of 2 h
     * and a delay of 5 s give 7,205,000 ms.
     */
    public final Time serverTimeAfter(long delay, TimeUnit unit) {
        return new Time(this.getServerDifference().toMillis() + unit.toMillis(delay), TimeUnit.MILLISECONDS);
    }

    public final void updateServerDifference(Time serverTime) {
        Pair logData = TuplesKt.to("Server time", serverTime);
        Log2.INSTANCE.debug("Config", "Updating server time difference.", logData);
        // The difference is positive when the server is ahead: a server time of 12:00 against a
        // device time of 10:00 gives +7,200,000 ms.
        Time difference = new Time(serverTime.toMillis() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        long diff = Math.abs(difference.value);
        TimeUnit differenceUnit = difference.unit;
        // Below this threshold the stored offset stays as it was rather than being reset to zero;
        // a 30-minute gap is ignored, while exactly 3,600,000 ms is stored.
        Time oneHour = new Time(1, TimeUnit.HOURS);
        // Differences below one hour are not stored
        if (differenceUnit.toMillis(diff) >= oneHour.toMillis()) {
            this.serverDifferenceStorage.setValue(this, delegates[0], difference);
        }
    }

    public final Time toServerTime(Time time) {

        Time diff = this.getServerDifference();
        return new Time(time.toMillis() + diff.toMillis(), TimeUnit.MILLISECONDS);
    }

    public final Time currentServerTime() {
        Time diff = getServerDifference();
        return new Time(System.currentTimeMillis() + diff.toMillis(), TimeUnit.MILLISECONDS);
    }

    public final Time getServerDifference() {
        return (Time)this.serverDifferenceStorage.getValue(this, delegates[0]);
    }

    /**
     * Property metadata that Preference needs; index 0 is the stored offset.
     */
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ServerTimeManager.class), "serverDifferenceTime", "getServerDifferenceTime()Lir/metrix/utils/Time;"))};
        delegates = properties;
    }
}
