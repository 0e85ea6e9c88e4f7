/*
 * Wraps a non-null String key as a serializable value type whose equality, hash and text form come
 * only from that key. The instance methods defer to static *_impl helpers that work on the raw
 * string. Gson reads and writes the type as a plain string through the nested Adapter.
 */
package taxi.tap30.passenger.datastore;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;

import taxi.tap30.api.gson.StringValueAdapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
@JsonAdapter(TorvaVexServiceKey.Adapter.class)
public final class TorvaVexServiceKey implements Serializable {
    private final String key;

    private TorvaVexServiceKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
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

    public final String unbox_impl() {
        return this.key;
    }

    /**
     * Checks the key and returns it unchanged without creating a wrapper; box_impl is the path
     * that allocates one.
     */
    public static String constructor_impl(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }

    public static boolean equals_impl(String key, Object other) {
        // Matches only another TorvaVexServiceKey with an equal key, so a plain String with the
        // same text compares unequal.
        return (other instanceof TorvaVexServiceKey) && Intrinsics.areEqual(key, ((TorvaVexServiceKey) other).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final TorvaVexServiceKey box_impl(String key) {
        Intrinsics.checkNotNullParameter(key, "v");
        return new TorvaVexServiceKey(key);
    }

    public static int hashCode_impl(String key) {
        // A null key hashes to 0, and other keys use String.hashCode, so equal keys always give
        // equal hashes.
        if (key != null) {
            return key.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String key) {
        return "TorvaVexServiceKey(key=" + key + ")";
    }

    public static final class Adapter extends StringValueAdapter<TorvaVexServiceKey> {
        /**
         * box calls the private constructor directly, so a null string read from JSON still fails
         * the not-null check and throws.
         */
        @Override
        protected TorvaVexServiceKey box(String value) { return new TorvaVexServiceKey(value); }

        @Override
        protected String unbox(TorvaVexServiceKey value) { return value.key; }
    }
}
