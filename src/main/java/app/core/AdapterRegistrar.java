/*
 * Kotlin-style one-argument function that adds MessageAdapterFactory to a Moshi.Builder; its shape
 * matches MoshiWrapper.configure, which rebuilds Moshi after such a block runs.
 */
package app.core;

import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterRegistrar extends Lambda implements Function1 {
    public static final AdapterRegistrar INSTANCE = new AdapterRegistrar();

    public AdapterRegistrar() {
        super(1);
    }

    public final void invoke(Moshi.Builder builder) {
        builder.add(MessageAdapterFactory.INSTANCE);
    }

    /**
     * Bridge for untyped Function1 callers: casts the argument and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Moshi.Builder) obj);
        return Unit.INSTANCE;
    }

}
