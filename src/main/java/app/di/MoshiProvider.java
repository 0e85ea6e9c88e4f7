/*
 * Builds the single Moshi instance the SDK uses and returns it inside a MoshiWrapper.
 * SafeEnumAdapter and TimeUnitAdapterFactory are added first. Two polymorphic factories follow,
 * one for Event and one for ParcelEvent, each mapping the same five EventType labels to its own
 * subclasses. DateAdapter is added last. When serializing or parsing through a base type, the
 * value of the "type" field picks the concrete class.
 */
package app.di;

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

import app.adapters.TimeUnitAdapterFactory;
import app.core.MoshiWrapper;
import app.events.Event;
import app.events.ParcelEvent;
import app.messaging.EventType;
import app.util.SafeEnumAdapter;

public final class MoshiProvider implements dagger.internal.Factory {
    public final ContextModule module;

    public MoshiProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public MoshiWrapper get() {
        // Moshi asks adapters in the order they are added. For any type they handle, these two
        // therefore win over the factories and DateAdapter added below.
        Moshi.Builder builder = new Moshi.Builder()
                .add(new SafeEnumAdapter())
                .add(TimeUnitAdapterFactory.INSTANCE);

        // Events and parcel events are told apart by their "type" field
        RuntimeJsonAdapterFactory eventFactory = RuntimeJsonAdapterFactory.of(Event.class, "type");
        // Each label comes from EventType.toString(), which returns the same text as the enum's
        // @Json name. For example, SESSION_START is registered as "sessionStart".
        eventFactory.registerSubtype(SessionStartEvent.class, EventType.SESSION_START.toString());
        eventFactory.registerSubtype(SessionStopEvent.class, EventType.SESSION_STOP.toString());
        eventFactory.registerSubtype(CustomEvent.class, EventType.CUSTOM.toString());
        eventFactory.registerSubtype(SystemEvent.class, EventType.METRIX_MESSAGE.toString());
        eventFactory.registerSubtype(Revenue.class, EventType.REVENUE.toString());
        builder = builder.add(eventFactory);

        // ParcelEvent is a separate base type, so it needs its own factory. It reuses the five
        // labels, mapping each to the parcel counterpart of the Event subclass above.
        RuntimeJsonAdapterFactory parcelFactory = RuntimeJsonAdapterFactory.of(ParcelEvent.class, "type");
        parcelFactory.registerSubtype(SessionStartParcelEvent.class, EventType.SESSION_START.toString());
        parcelFactory.registerSubtype(SessionStopParcelEvent.class, EventType.SESSION_STOP.toString());
        parcelFactory.registerSubtype(CustomParcelEvent.class, EventType.CUSTOM.toString());
        parcelFactory.registerSubtype(SystemParcelEvent.class, EventType.METRIX_MESSAGE.toString());
        parcelFactory.registerSubtype(ParcelRevenue.class, EventType.REVENUE.toString());

        // After build() the adapter list is fixed, so every adapter must be added before this
        // call.
        Moshi moshi = builder
                .add(parcelFactory)
                .add(new DateAdapter())
                .build();

        // A freshly constructed wrapper is never null, so this check cannot fail here.
        return dagger.internal.Preconditions.checkNotNull(new MoshiWrapper(moshi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
