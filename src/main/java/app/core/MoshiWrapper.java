/*
 * Owns the app's Moshi instance and hands out adapters from it. The no-argument constructor builds
 * the default setup: an enum adapter, the Time unit factory, two runtime factories for the Event
 * and Parcel2 hierarchies keyed on the JSON field "type", and a date adapter. configure replaces
 * the held Moshi with a rebuilt copy, so adapters obtained before that call keep using the old
 * instance.
 */
package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import ir.metrix.internal.DateAdapter;
import ir.metrix.messaging.CustomEvent;
import ir.metrix.messaging.CustomParcelEvent;
import ir.metrix.messaging.ParcelRevenue;
import ir.metrix.messaging.Revenue;
import ir.metrix.messaging.SessionStartEvent;
import ir.metrix.messaging.SessionStartParcelEvent;
import ir.metrix.messaging.SessionStopEvent;
import ir.metrix.messaging.SessionStopParcelEvent;
import ir.metrix.messaging.SystemEvent;
import ir.metrix.messaging.SystemParcelEvent;
import ir.metrix.utils.moshi.RuntimeJsonAdapterFactory;

import java.lang.reflect.Type;

import app.adapters.TimeUnitAdapterFactory;
import app.events.Event;
import app.events.Parcel2;
import app.sdk.json.SafeEnumAdapter;
import app.messaging.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiWrapper {
    /**
     * Not final, because configure swaps in a new instance; adapter always reads whichever
     * instance is current.
     */
    public Moshi moshi;

    public MoshiWrapper(Moshi moshi) {
        this.moshi = moshi;
    }

    public final <T> JsonAdapter<T> adapter(Class<T> type) {
        JsonAdapter adapter = moshi.adapter(type);

        return adapter;
    }

    public final <T> JsonAdapter<T> adapter(Type type) {
        JsonAdapter adapter = moshi.adapter(type);

        return adapter;
    }
    /**
     * newBuilder starts from the current Moshi's registrations, so the block only adds to them,
     * and it must finish with the builder before build runs.
     */
    public final void configure(Function1<? super Moshi.Builder, Unit> block) {
        Moshi.Builder builder = moshi.newBuilder();
        Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
        block.invoke(builder);
        Moshi newMoshi = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(newMoshi, "builder.build()");
        moshi = newMoshi;
    }
    public MoshiWrapper() {
        Moshi.Builder builder = new Moshi.Builder();


        // Moshi asks factories in the order they were added, ahead of its built-in adapters, so
        // these take precedence over later registrations for the same type.
        Moshi.Builder builder2 = builder.add(new SafeEnumAdapter()).add(TimeUnitAdapterFactory.instance);

        Moshi.Builder moshiBuilder = builder2;
        // Each following call pairs an Event subclass with an EventType label; this factory is
        // keyed on the "type" field of Event JSON.
        RuntimeJsonAdapterFactory factory = RuntimeJsonAdapterFactory.a((Class)Event.class, "type");
        factory.b((Class) SessionStartEvent.class, EventType.SESSION_START.toString());
        factory.b((Class) SessionStopEvent.class, EventType.SESSION_STOP.toString());
        factory.b((Class) CustomEvent.class, EventType.CUSTOM.toString());
        factory.b((Class) SystemEvent.class, EventType.METRIX_MESSAGE.toString());
        factory.b((Class) Revenue.class, EventType.REVENUE.toString());

        RuntimeJsonAdapterFactory eventFactory = factory;
        Intrinsics.checkExpressionValueIsNotNull(factory, "factory");
        builder2 = moshiBuilder.add(eventFactory);

        moshiBuilder = builder2;
        // The parcel classes reuse the same five labels, so one "type" value maps to a different
        // class depending on whether Event or Parcel2 is requested.
        factory = RuntimeJsonAdapterFactory.a((Class)Parcel2.class, "type");
        factory.b((Class) SessionStartParcelEvent.class, EventType.SESSION_START.toString());
        factory.b((Class) SessionStopParcelEvent.class, EventType.SESSION_STOP.toString());
        factory.b((Class) CustomParcelEvent.class, EventType.CUSTOM.toString());
        factory.b((Class) SystemParcelEvent.class, EventType.METRIX_MESSAGE.toString());
        factory.b((Class) ParcelRevenue.class, EventType.REVENUE.toString());

        RuntimeJsonAdapterFactory parcelEventFactory = factory;
        Intrinsics.checkExpressionValueIsNotNull(parcelEventFactory, "factory");
        builder2 = moshiBuilder.add(parcelEventFactory).add(new DateAdapter());

        moshiBuilder = builder2;
        Moshi builtMoshi = moshiBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(builtMoshi, "Moshi.Builder()\n        …r())\n            .build()");
        this.moshi = builtMoshi;
    }


}
