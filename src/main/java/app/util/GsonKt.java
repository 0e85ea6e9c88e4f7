/*
 * Thin wrappers over Gson. One parses a JSON string into a Serializable class and swallows any
 * failure, and the other turns such an object back into JSON text; both use the Gson instance the
 * caller supplies.
 */
package app.util;

import java.io.Serializable;

import com.google.gson.Gson;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class GsonKt {
    // Returns null when the string can't be parsed into the given class.
    @SuppressWarnings("unchecked")
    public static final <T extends Serializable> T fromJson_reVMvWY(String jsonString, Gson gson, Class<T> clazz) {
        Object result;
        Intrinsics.checkNotNullParameter(jsonString, "$this$fromJson");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable from Gson, malformed JSON included, is caught and kept as a failed
            // Result instead of propagating.
            result = Result.constructor_impl((T) gson.fromJson(jsonString, clazz));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // A failed Result becomes null; otherwise the parsed value is returned as T.
        return (T) (Result.isFailure_impl(result) ? null : result);
    }

    public static final <T extends Serializable> String serializeByGson(T t, Gson gson) {
        Intrinsics.checkNotNullParameter(t, "$this$serializeByGson");
        Intrinsics.checkNotNullParameter(gson, "gson");
        String json = gson.toJson(t);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }
}
