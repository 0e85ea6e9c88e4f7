package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one non-null type; equality and hash come from that string alone.
 */
public final class PoiCategory {
    public static final Companion Companion = new Companion(null);
    private final String type;

    private PoiCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.type, obj);
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.type);
    }

    @Override
    public String toString() {
        return toString_impl(this.type);
    }

    public final String unbox_impl() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the raw string, not a PoiCategory; wrap it with box_impl when an object is
         * needed. HAMYAR works the same way.
         */
        public final String HAMSAFAR_usOAY0Y() {
            return PoiCategory.constructor_impl("HAMSAFAR");
        }

        private Companion() {
        }

        public final String HAMYAR_usOAY0Y() {
            return PoiCategory.constructor_impl("HAMYAR");
        }
    }

    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        return str;
    }

    /**
     * Equal only to another wrapper; a raw string with the same text is never equal, so use
     * equals_impl0 for raw values.
     */
    public static boolean equals_impl(String str, Object obj) {
        return (obj instanceof PoiCategory) && Intrinsics.areEqual(str, ((PoiCategory) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final PoiCategory box_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        return new PoiCategory(str);
    }

    public static int hashCode_impl(String str) {
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String str) {
        return "PoiCategory(type=" + str + ")";
    }
}
