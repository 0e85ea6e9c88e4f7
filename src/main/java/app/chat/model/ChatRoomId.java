/*
 * Gives a chat room id string its own type, with equality, hash and text form all derived from
 * that one string.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * box_impl and the constructor both reject a null string. constructor_impl only runs that
     * check and hands the string back unwrapped.
     */
    public static final ChatRoomId box_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "v");
        return new ChatRoomId(id);
    }

    public static String constructor_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id;
    }

    /**
     * Only another ChatRoomId with an equal string matches, so a MessageId holding the same text
     * is not equal.
     */
    public static boolean equals_impl(String id, Object other) {
        return (other instanceof ChatRoomId) && Intrinsics.areEqual(id, ((ChatRoomId) other).unbox_impl());
    }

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
     * For the string r1 this gives ChatRoomId(id=r1).
     */
    public static String toString_impl(String id) {
        return "ChatRoomId(id=" + id + ")";
    }

    public final String unbox_impl() {
        return this.id;
    }
}
