/*
 * Holds a suggested reply's id string under its own type. Two instances are equal exactly when
 * their strings are equal.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedReplyId {
    public final String id;

    /**
     * Null is rejected before the field is set, and box_impl goes through this same check.
     */
    public SuggestedReplyId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(this.id, o);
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

    public static final SuggestedReplyId box_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "v");
        return new SuggestedReplyId(id);
    }

    public static String constructor_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id;
    }

    public static boolean equals_impl(String id, Object other) {
        return (other instanceof SuggestedReplyId) && Intrinsics.areEqual(id, ((SuggestedReplyId) other).unbox_impl());
    }

    /**
     * equals_impl0 compares two raw strings directly without building wrappers.
     * Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
     */
    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int hashCode_impl(String id) {
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    /**
     * For the string s7 this yields SuggestedReplyId(id=s7).
     */
    public static String toString_impl(String id) {
        return "SuggestedReplyId(id=" + id + ")";
    }

    public final String unbox_impl() {
        return this.id;
    }
}
