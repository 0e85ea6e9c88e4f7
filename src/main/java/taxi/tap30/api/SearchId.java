/*
 * Wraps one non-null string id, checked at every entry point, and hands JSON conversion to the
 * nested Adapter, which turns a SearchId into its string and back through unbox and box. The
 * instance methods equals, hashCode and toString delegate to static helpers over the raw string,
 * so two instances holding the same id are equal and hash alike.
 */
package taxi.tap30.api;

import com.google.gson.annotations.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.api.gson.StringValueAdapter;

// Boxed form of an inline value class; the static *_impl methods work on the raw id.
@JsonAdapter(SearchId.Adapter.class)
public final class SearchId  {

    private final String id;

    private SearchId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) { return equals_impl(this.id, obj); }
    public final String getId() { return this.id; }
    @Override
    public int hashCode() { return hashCode_impl(this.id); }
    @Override
    public String toString() { return toString_impl(this.id); }
    public static final SearchId box_impl(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new SearchId(v);
    }
    /**
     * Checks the id for null and returns that same string without creating a SearchId.
     */
    public static String constructor_impl(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id;
    }
    /**
     * Compares two raw ids with null-safe equality, without boxing either one.
     */
    public static final boolean equals_impl0(String first, String second) { return Intrinsics.areEqual(first, second); }
    public static boolean equals_impl(String value, Object other) {

        // Only another SearchId can match; a plain String with the same id gives false.
        if (other instanceof SearchId) {
            return Intrinsics.areEqual(value, ((SearchId) other).unbox_impl());
        }

       return false;
    }
    /**
     * Gives 0 for a null id, although the constructor's check keeps null out of every instance.
     */
    public static int hashCode_impl(String value) { return (value != null ? value.hashCode() : 0); }
    /**
     * For an id of "abc" this yields "SearchId(id=abc)".
     */
    public static String toString_impl(String value) { return ("SearchId(id=" + value) + ")"; }
    public final String unbox_impl() { return this.id; }

    public static final class Adapter extends StringValueAdapter<SearchId> {
        @Override
        protected SearchId box(String value) { return new SearchId(value); }

        @Override
        protected String unbox(SearchId value) { return value.id; }
    }
}
