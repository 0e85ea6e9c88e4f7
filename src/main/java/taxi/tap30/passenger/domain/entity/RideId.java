/*
 * Wraps a non-null ride id string as a serializable value type, with equality, hash and toString
 * taken from the id alone. Gson reads and writes it as a bare string through the nested Adapter.
 * The static *_impl helpers let code work on the raw string without a wrapper.
 */
package taxi.tap30.passenger.domain.entity;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

import taxi.tap30.api.gson.StringValueAdapter;

import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(RideId.Adapter.class)
public final class RideId implements Serializable {
    private final String id;

    private RideId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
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
     * Checks the id and returns it unchanged without creating a wrapper; box_impl is the method
     * that allocates one.
     */
    public static String constructor_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id;
    }

    public static boolean equals_impl(String id, Object other) {
        // RideId("a") equals another RideId("a") but not the String "a".
        return (other instanceof RideId) && Intrinsics.areEqual(id, ((RideId) other).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null id hashes to 0, and other ids use String.hashCode, so ids equal under equals_impl0
     * hash alike.
     */
    public static int hashCode_impl(String id) {
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String id) {
        return "RideId(id=" + id + ")";
    }

    public static final RideId box_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "v");
        return new RideId(id);
    }

    public static final class Adapter extends StringValueAdapter<RideId> {
        @Override
        protected RideId box(String value) { return new RideId(value); }

        @Override
        protected String unbox(RideId value) { return value.id; }
    }
}
