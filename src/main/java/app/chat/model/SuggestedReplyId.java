package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a suggested-reply id string. Equality and hash depend only on the string, so two replies
 * with the same id compare equal in sets and maps.
 */
public final class SuggestedReplyId {
    public final String id;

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

    public static final SuggestedReplyId box_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        return new SuggestedReplyId(str);
    }

    /**
     * Rejects null and returns the string itself instead of a wrapper. toSuggestedReply passes
     * that raw value on.
     */
    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        return str;
    }

    public static boolean equals_impl(String str, Object obj) {
        return (obj instanceof SuggestedReplyId) && Intrinsics.areEqual(str, ((SuggestedReplyId) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    /**
     * The null case gives 0, yet the constructor throws on a null id.
     */
    public static int hashCode_impl(String str) {
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String str) {
        return "SuggestedReplyId(id=" + str + ")";
    }

    public final String unbox_impl() {
        return this.id;
    }
}
