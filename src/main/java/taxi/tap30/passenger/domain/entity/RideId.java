package taxi.tap30.passenger.domain.entity;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

import taxi.tap30.api.gson.StringValueAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one non-null id; equality, hash and text depend on that string alone.
 */
@JsonAdapter(RideId.Adapter.class)
public final class RideId implements Serializable {
    private final String id;

    private RideId(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.id, obj);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.id);
    }

    @Override
    public String toString() {
        return toString_impl(this.id);
    }

    public final String unbox_impl() {
        return this.id;
    }

    /**
     * Checks a raw id for null without a wrapper; only box_impl allocates.
     */
    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        return str;
    }

    /**
     * A raw string never equals a wrapper, even with the same text; use equals_impl0 for raw ids.
     */
    public static boolean equals_impl(String str, Object obj) {
        return (obj instanceof RideId) && Intrinsics.areEqual(str, ((RideId) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int hashCode_impl(String str) {
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String str) {
        return "RideId(id=" + str + ")";
    }

    public static final RideId box_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        return new RideId(str);
    }

    public static final class Adapter extends StringValueAdapter<RideId> {
        @Override
        protected RideId box(String value) { return new RideId(value); }

        @Override
        protected String unbox(RideId value) { return value.id; }
    }
}
