/*
 * Wraps a message id string in a dedicated type that compares, hashes and prints by that string
 * alone.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageId {
    public final String id;

    /**
     * A null id is rejected here, so every instance built through this constructor or box_impl
     * holds a string.
     */
    public MessageId(String id) {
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

    public static final MessageId box_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "v");
        return new MessageId(id);
    }

    public static String constructor_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id;
    }

    /**
     * A plain String, or another wrapper type with the same text, never equals a MessageId.
     */
    public static boolean equals_impl(String id, Object other) {
        return (other instanceof MessageId) && Intrinsics.areEqual(id, ((MessageId) other).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Equal ids give equal hashes because the string's own hashCode is used, which keeps equals
     * and hashCode consistent in hash-based collections.
     */
    public static int hashCode_impl(String id) {
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String id) {
        return "MessageId(id=" + id + ")";
    }

    public final String unbox_impl() {
        return this.id;
    }
}
