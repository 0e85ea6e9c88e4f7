/*
 * Lets Moshi read and write Time values as a bare JSON integer whose unit is picked by an
 * annotation on the property. The factory answers only for the exact Time type. It scans the
 * annotations Moshi passes for one of the five unit annotation classes and builds an adapter bound
 * to that class, falling back to milliseconds. On each call the adapter maps its class to a
 * TimeUnit: reading wraps the number in a Time of that unit, and writing converts the Time into
 * that unit.
 */
package app.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.sdk.utils.Days;
import app.sdk.utils.Hours;
import app.sdk.utils.Millis;
import app.sdk.utils.Minutes;
import app.sdk.utils.Seconds;
import app.sdk.utils.Time;

import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeUnitAdapterFactory implements JsonAdapter.Factory {
    /**
     * Shared instance; the factory keeps no state, so one object can serve every Moshi builder.
     */
    public static final TimeUnitAdapterFactory instance = new TimeUnitAdapterFactory();
    /**
     * The unit annotation classes the factory recognizes; an annotation outside this set is
     * skipped and does not stop the search.
     */
    public static final Set<Class<? extends Annotation>> timeUnitAnnotations = SetsKt.setOf(Millis.class, Seconds.class, Minutes.class, Hours.class, Days.class);

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Returning null tells Moshi this factory declines the type, so any other type, including
        // a subclass of Time, goes on to the next factory.
        if (!Intrinsics.areEqual(type, Time.class)) {
            return null;
        } else {
            Iterator annotationIterator = annotations.iterator();

            // The outer loop walks the property's annotations in the set's iteration order, so if
            // two unit annotations are present the first one met wins.
            while(annotationIterator.hasNext()) {
                Annotation annotation = (Annotation)annotationIterator.next();
                Iterator unitIterator = timeUnitAnnotations.iterator();

                while(unitIterator.hasNext()) {
                    Class unitClass = (Class)unitIterator.next();
                    if (Intrinsics.areEqual(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)), unitClass)) {
                        return new TimeUnitJsonAdapter(unitClass);
                    }
                }
            }

            // With no unit annotation the number is taken as milliseconds, e.g. JSON 1500 becomes
            // Time(1500, MILLISECONDS).
            return new TimeUnitJsonAdapter(Millis.class);
        }
    }

    public static final class TimeUnitJsonAdapter extends JsonAdapter<Time> {
        /**
         * Holds the annotation class itself; it is checked only when reading or writing, so an
         * unsupported value fails with IllegalArgumentException at first use, not at construction.
         */
        public final Object timeUnit;

        public TimeUnitJsonAdapter(Object timeUnit) {
            this.timeUnit = timeUnit;
        }

        @Override
        public Time fromJson(JsonReader reader) throws IOException {
            // The JSON number is kept as given, with no conversion: under @Minutes, 90 becomes
            // Time(90, MINUTES).
            long value = reader.nextLong();
            TimeUnit unit;
            if (Intrinsics.areEqual(this.timeUnit, Millis.class)) {
                unit = TimeUnit.MILLISECONDS;
            } else if (Intrinsics.areEqual(this.timeUnit, Seconds.class)) {
                unit = TimeUnit.SECONDS;
            } else if (Intrinsics.areEqual(this.timeUnit, Minutes.class)) {
                unit = TimeUnit.MINUTES;
            } else if (Intrinsics.areEqual(this.timeUnit, Hours.class)) {
                unit = TimeUnit.HOURS;
            } else {
                if (!Intrinsics.areEqual(this.timeUnit, Days.class)) {
                    String message = "Invalid time unit annotation " + this.timeUnit;
                    throw new IllegalArgumentException(message);
                }

                unit = TimeUnit.DAYS;
            }
            return new Time(value, unit);
        }

        @Override
        public void toJson(JsonWriter writer, Time value) throws IOException {
            Long amount;
            // Writing converts from the Time's own unit with TimeUnit, which truncates toward zero
            // when going to a coarser unit: Time(90, SECONDS) under @Minutes writes 1.
            if (Intrinsics.areEqual(this.timeUnit, Millis.class)) {
                amount = value != null ? value.toMillis() : null;
            } else if (Intrinsics.areEqual(this.timeUnit, Seconds.class)) {
                amount = value != null ? value.unit.toSeconds(value.value) : null;
            } else if (Intrinsics.areEqual(this.timeUnit, Minutes.class)) {
                amount = value != null ? value.unit.toMinutes(value.value) : null;
            } else if (Intrinsics.areEqual(this.timeUnit, Hours.class)) {
                amount = value != null ? value.unit.toHours(value.value) : null;
            } else {
                if (!Intrinsics.areEqual(this.timeUnit, Days.class)) {
                    throw new IllegalArgumentException("Invalid time unit annotation " + this.timeUnit);
                }

                amount = value != null ? value.unit.toDays(value.value) : null;
            }
            // A null Time leaves amount null, and writing a null Long emits JSON null.
            writer.value(amount);
        }
    }
}
