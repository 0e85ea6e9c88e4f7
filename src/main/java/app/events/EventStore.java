/*
 * Holds the in-memory event list and mirrors changes into a private shared-preferences file, keyed
 * by event id. Writers push Upsert or Remove changes into changes. startPersisting, called from
 * the constructor, buffers those changes and writes them as one batch once a second passes with no
 * new change. getEvents folds in pendingEvents and drops removedIds lazily, on the call after they
 * were added. Restored events are tracked in restoredIds and counted per type in pendingCounts.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.core.CoreUtils;
import app.core.AppSchedulers;
import app.core.MoshiWrapper;
import app.core.SdkConfigStore;
import app.log.Log2;
import app.messaging.EventType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventStore {
    public final MoshiWrapper clock;
    public final SdkConfigStore config;
    public final JsonAdapter<Event> eventAdapter;
    /**
     * getEvents assigns a new list whenever it merges or filters, so callers holding an older
     * reference keep their old view.
     */
    public List<? extends Event> events = CollectionsKt.emptyList();
    public final g.m.b.c_2<Change> changes = g.m.b.c_2.create();
    public final SharedPreferences preferences;
    /**
     * Per-type counts, raised only by incrementPendingCount. A type absent from the map counts as
     * zero.
     */
    public final Map<EventType, Integer> pendingCounts = new LinkedHashMap();
    public List<Event> pendingEvents = new ArrayList();
    /**
     * Ids to filter out of events on the next getEvents call. The set is replaced with an empty
     * one once applied.
     */
    public Set<String> removedIds = new LinkedHashSet();
    public final Set<String> restoredIds = new LinkedHashSet();

    public EventStore(MoshiWrapper clock, SdkConfigStore config, Context context) {
        this.clock = clock;
        this.config = config;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("metrix_event_store", 0);
        JsonAdapter adapter = this.clock.adapter(Event.class);
        this.eventAdapter = adapter;
        // This must run after eventAdapter is assigned, because the persist callback serializes
        // events with it.
        startPersisting();
    }

    // Unless bit 2 of the mask is set, an event that is not restoring is only stored if its id was restored earlier
    public static boolean saveEvent$default(EventStore eventStore, Event event, boolean isRestoring, int i) {
        boolean saved = true;
        if (((i & 2) != 0 ? false : !isRestoring) && !eventStore.restoredIds.contains(event.getId())) {
            saved = false;
        } else {
            eventStore.changes.accept(new Change.Upsert(event));
        }
        return saved;
    }

    public final void startPersisting() {
        // Filled by ChangeCollector as changes arrive and emptied by PersistChanges after each
        // write.
        final List<Change> pendingChanges = new ArrayList();
        Scheduler cpuThread = AppSchedulers.cpuThread;
        // Changes are collected as they arrive and written out once the stream has been quiet for a second
        Observable persister = this.changes.observeOn(cpuThread).doOnNext(new ChangeCollector<>(pendingChanges)).debounce(1000L, TimeUnit.MILLISECONDS, cpuThread);

        final class PersistChanges extends Lambda implements Function1 {
            PersistChanges() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // A debounce tick with nothing buffered performs no write.
                if (!pendingChanges.isEmpty()) {
                    Log2.INSTANCE.trace("EventStore", "Persisting " + pendingChanges.size() + " changes in event store");
                    SharedPreferences.Editor editor = EventStore.this.preferences.edit();
                    for (Change change : pendingChanges) {
                        // Each upsert stores the full JSON under the event id, so a later upsert
                        // for the same id overwrites the earlier value.
                        if (change instanceof Change.Upsert) {
                            Event event = ((Change.Upsert) change).event;
                            String json = EventStore.this.eventAdapter.toJson(event);
                            editor.putString(event.getId(), json).apply();
                            continue;
                        }
                        if (change instanceof Change.Remove) {
                            editor.remove(((Change.Remove) change).id);
                        }
                    }
                    // The buffer is cleared only after every collected change has been put into
                    // the editor, so no change is dropped mid-batch.
                    editor.apply();
                    pendingChanges.clear();
                }
                return Unit.INSTANCE;
            }
        }

        PersistChanges persistChanges = new PersistChanges();
        // Subscribing starts the pipeline. Without this call, no change would reach preferences.
        CoreUtils.subscribeWithLogging$default(persister, new String[0], null, persistChanges, 2);
    }

    public final void incrementPendingCount(EventType type) {
        Map map = this.pendingCounts;
        Integer num = (Integer) map.get(type);
        // Example: an absent type becomes 1, and a type at 1 becomes 2.
        map.put(type, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }

    public final List<Event> getEvents() {
        List allEvents = this.events;
        // Example: events [a, b], pending [c] and removedIds {b} give [a, c], with pending and
        // removedIds both reset.
        if (!this.pendingEvents.isEmpty()) {
            allEvents = CollectionsKt.plus(allEvents, this.pendingEvents);
            // A new empty list, so the merged events are not appended a second time on the next
            // call.
            this.pendingEvents = new ArrayList();
        }
        if (!this.removedIds.isEmpty()) {
            Iterable source = allEvents;
            Collection kept = new ArrayList();
            for (Object element : source) {
                if (!this.removedIds.contains(((Event) element).getId())) {
                    kept.add(element);
                }
            }
            allEvents = (List) kept;
            this.removedIds = new LinkedHashSet();
        }
        this.events = allEvents;
        return allEvents;
    }
}
