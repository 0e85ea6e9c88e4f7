/*
 * Wraps a non-null string key as a serializable value. Gson reads and writes it as a bare string
 * through Adapter. The static *_impl functions work on the raw string, so code holding only the
 * string can compare, hash or format it the same way as a wrapped instance. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package taxi.tap30.passenger.feature.home.newridepreview;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;

import taxi.tap30.api.gson.StringValueAdapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
@JsonAdapter(TorvaVexCategoryKey.Adapter.class)
public final class TorvaVexCategoryKey implements Serializable {
    private final String key;

    private TorvaVexCategoryKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    /**
     * Wraps a raw key; the null-check message names the argument "v".
     */
    public static final TorvaVexCategoryKey box_impl(String key) {
        Intrinsics.checkNotNullParameter(key, "v");
        return new TorvaVexCategoryKey(key);
    }

    /**
     * Returns the same string after the null check, without wrapping it.
     */
    public static String constructor_impl(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.key, obj);
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.key);
    }

    @Override
    public String toString() {
        return toString_impl(this.key);
    }

    public static boolean equals_impl(String key, Object other) {
        // Equal only to another TorvaVexCategoryKey with an equal key. A plain String with the
        // same text is not equal.
        return (other instanceof TorvaVexCategoryKey) && Intrinsics.areEqual(key, ((TorvaVexCategoryKey) other).unbox_impl());
    }

    /**
     * Compares two raw keys directly, unlike equals_impl, which expects a wrapper on the other
     * side.
     */
    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null key hashes to 0. Otherwise the result equals key.hashCode(), which keeps hashCode
     * consistent with equals.
     */
    public static int hashCode_impl(String key) {
        if (key != null) {
            return key.hashCode();
        }
        return 0;
    }

    /**
     * For example, a key of "eco" gives TorvaVexCategoryKey(key=eco).
     */
    public static String toString_impl(String key) {
        return "TorvaVexCategoryKey(key=" + key + ')';
    }

    public final String unbox_impl() {
        return this.key;
    }

    /**
     * box builds the wrapper from a JSON string value and unbox returns the raw key.
     * StringValueAdapter decides when each is called.
     */
    public static final class Adapter extends StringValueAdapter<TorvaVexCategoryKey> {
        @Override
        protected TorvaVexCategoryKey box(String value) { return new TorvaVexCategoryKey(value); }

        @Override
        protected String unbox(TorvaVexCategoryKey value) { return value.key; }
    }
}
