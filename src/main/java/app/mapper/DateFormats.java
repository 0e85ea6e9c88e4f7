/*
 * Publishes a single ISO date-time formatter as a static field, and the Companion singleton's
 * getter returns that same shared field.
 */
package app.mapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public final DateTimeFormatter getDATE_FORMAT() {
            return DateFormats.dateFormat;
        }

        /**
         * The marker argument is unused; it only gives this constructor its own signature, and it
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ISO_DATE_TIME;
}
