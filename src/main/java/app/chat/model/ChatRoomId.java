package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a room id string. Equality and hash depend only on that string, so two instances with the
 * same id are equal and can serve as the same map key.
 */
public final class ChatRoomId {
    public final String id;

    public ChatRoomId(String id) {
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

    public static final ChatRoomId box_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        return new ChatRoomId(str);
    }

    /**
     * Checks for null and returns the plain string without creating a wrapper. Callers pass this
     * raw String wherever a room id is expected.
     */
    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        return str;
    }

    public static boolean equals_impl(String str, Object obj) {
        return (obj instanceof ChatRoomId) && Intrinsics.areEqual(str, ((ChatRoomId) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    /**
     * The null branch returns 0, but the constructor already rejects a null id.
     */
    public static int hashCode_impl(String str) {
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String str) {
        return "ChatRoomId(id=" + str + ")";
    }

    public final String unbox_impl() {
        return this.id;
    }
}
