/*
 * Reloads events saved in shared preferences into the EventStore and finds the highest priority
 * among them, which the caller receives as the result. Each stored value is parsed with the
 * store's event adapter. Parsed events are appended to pendingEvents, counted per type, and their
 * ids added to restoredIds. Unparseable entries are queued for removal through the store's
 * changes. The result is null when nothing was stored or when every key failed to parse.
 */
package app.events;

import android.content.SharedPreferences;

import app.log.Log2;
import app.log.Logger;
import app.messaging.FlushMode;
import app.messaging.EventType;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class EventRestorer implements Callable<FlushMode> {
    public final EventStore store;

    public EventRestorer(EventStore store) {
        this.store = store;
    }

    @Override
    public final FlushMode call() throws IOException {
        SharedPreferences sharedPrefs = this.store.preferences;
        Set<String> keys = sharedPrefs.getAll().keySet();
        List keysToRemove = new ArrayList();
        List restored = new ArrayList();
        FlushMode restoreMode = null;
        if (keys.size() > 0) {
            // Starts at WHENEVER and is raised whenever a restored event has a higher priority.
            // Enum compareTo orders by declaration position, so a mode declared later wins.
            FlushMode restoreMode2 = FlushMode.WHENEVER;
            for (String key : keys) {
                String eventJson = this.store.preferences.getString(key, "");
                // Null or blank values are skipped without being queued for removal, so they stay
                // in preferences.
                if (!(eventJson == null || StringsKt.isBlank(eventJson))) {
                    Event event = null;
                    try {
                        event = (Event) this.store.eventAdapter.fromJson(eventJson);
                    } catch (Exception e) {
                        // Only IO and JSON data errors mark the key for removal. Any other
                        // exception propagates and aborts the whole restore, leaving the store
                        // unchanged.
                        if ((e instanceof IOException) || (e instanceof JsonDataException)) {
                            Log2.INSTANCE.warn("EventStore", "Unable to recover persisted event", e, TuplesKt.to("Event Data", eventJson));
                            keysToRemove.add(key);
                        } else {
                            throw e;
                        }
                    }
                    if (event != null) {
                        restored.add(event);
                        // Feeds the per-type pendingCounts that TooManyEventsLogger later reports.
                        this.store.incrementPendingCount(event.getType());
                        if (event.getPriority().compareTo(restoreMode2) > 0) {
                            restoreMode2 = event.getPriority();
                        }
                    }
                }
            }
            // Restored events go to pendingEvents, not events. EventStore.getEvents merges them in
            // on its next call.
            this.store.pendingEvents.addAll(restored);
            Set restoredIds = this.store.restoredIds;
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(restored, 10));
            for (Event it : (List<Event>) restored) {
                list.add(it.getId());
            }
            // Recording these ids lets saveEvent$default accept later non-restoring saves of the
            // same events.
            restoredIds.addAll(list);
            Logger logger = Log2.INSTANCE;
            StringBuilder message = new StringBuilder();
            message.append("Restored ");
            message.append(keys.size());
            message.append(" pending events, will schedule with priority ");
            message.append(restoreMode2);
            // Count the restored events per event type for the log
            Map grouped = new LinkedHashMap();
            for (Object element : restored) {
                EventType type = ((Event) element).getType();
                Object group = grouped.get(type);
                if (group == null) {
                    group = new ArrayList();
                    grouped.put(type, group);
                }
                ((List) group).add(element);
            }
            List typeCounts = new ArrayList(grouped.size());
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                typeCounts.add(new Pair(entry.getKey(), Integer.valueOf(((List) entry.getValue()).size())));
            }
            logger.debug("EventStore", message.toString(), TuplesKt.to("Event Types", MapsKt.toMap(typeCounts)));
            // Corrupt entries are not deleted immediately. Each becomes a Remove change, written
            // on the store's next debounced persist.
            Iterator it2 = keysToRemove.iterator();
            while (it2.hasNext()) {
                this.store.changes.accept(new Change.Remove((String) it2.next()));
            }
            // Example: three keys that all fail to parse give three removals and a null result.
            // One good key among them returns its priority instead.
            if (keysToRemove.size() != keys.size()) {
                restoreMode = restoreMode2;
            }
        }
        return restoreMode;
    }
}
