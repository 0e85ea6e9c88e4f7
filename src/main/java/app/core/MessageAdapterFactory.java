/*
 * Moshi factory that supplies EventBatch.Adapter, built with the requesting Moshi, for exactly the
 * EventBatch type; the annotation set is ignored.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

import app.messaging.EventBatch;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapterFactory implements JsonAdapter.Factory {
    public static final MessageAdapterFactory INSTANCE = new MessageAdapterFactory();

    @Override
    public JsonAdapter create(Type type, Set set, Moshi moshi) {
        EventBatch.Adapter adapter3;

        // Any other type, including a subclass of EventBatch, gets null so that Moshi keeps
        // searching its other factories.
        if (Intrinsics.areEqual(type, EventBatch.class)) {
            Intrinsics.checkExpressionValueIsNotNull(moshi, "moshi");
            adapter3 = new EventBatch.Adapter(moshi);
        } else {
            adapter3 = null;
        }

        JsonAdapter adapter2 = (JsonAdapter) adapter3;
        return adapter2;
    }


}
