package app.mapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.h.a.v.c_2;

public final class DateFormats {

    /**
     * Declared before dateFormat. This works because getDATE_FORMAT reads the field only when
     * called, not while the class initializes.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public final c_2 getDATE_FORMAT() {
            return DateFormats.dateFormat;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final c_2 dateFormat = c_2.ISO_DATE_TIME;
}
