/*
 * Holds a single default-configured Gson in a static field, created once when the class is
 * initialised. Callers reach it through the Companion object's getGSON, as ErrorMappingKt does.
 */
package app.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GsonHolder {

    public static final class GsonHolderCompanion {
        public GsonHolderCompanion() {
        }

        public final Gson getGSON() {
            return GsonHolder.gson;
        }

        public GsonHolderCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final GsonHolder.GsonHolderCompanion Companion;
    public static final Gson gson;

    static {
        // The companion is created before gson is assigned. getGSON only reads the field when it
        // is called, and class initialisation has finished by then.
        Companion = new GsonHolder.GsonHolderCompanion((DefaultConstructorMarker) null);
        Gson localGson = new GsonBuilder().create();
        // This fails fast if the builder ever returned null, so the field is never null.
        Intrinsics.checkNotNull(localGson);
        gson = localGson;

    }
}
