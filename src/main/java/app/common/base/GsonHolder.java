/*
 * Builds one Gson with default settings when the class loads. Callers reach it through the static
 * Companion's getGSON, so all of them share the same instance.
 */
package app.common.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GsonHolder {
    public static final Companion Companion = new Companion(null);
    public static final Gson gson;

    static {
        Gson created = new GsonBuilder().create();
        Intrinsics.checkNotNull(created);
        gson = created;
    }

    public static final class Companion {
        public Companion() {

        }

        public final Gson getGSON() {
            return GsonHolder.gson;
        }

        /**
         * Takes an unused marker argument and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
