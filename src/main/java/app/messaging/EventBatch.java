/*
 * Holds a batch id and a list of ParcelEvents and can write them as JSON. EventBatchAdapter.toJson
 * opens an object and hands the writer to writeJson. writeJson emits only the "events" array, each
 * element written by Moshi's ParcelEvent adapter, so batchId does not appear in the output.
 * Reading always throws NotImplementedError.
 */
package app.messaging;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import app.events.ParcelEvent;

import kotlin.NotImplementedError;

public class EventBatch {

    public static final Companion companion = new Companion();

    public final List<ParcelEvent> events;
    public final String batchId;

    public EventBatch(String batchId, List<? extends ParcelEvent> events) {
        this.batchId = batchId;
        // This unchecked cast keeps the caller's own list, so later changes to that list show up
        // in the batch.
        this.events = (List<ParcelEvent>) events;
    }

    public final List<ParcelEvent> getEvents() {
        return this.events;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    /**
     * Writes a name first, so it must be called inside an object that the caller has already
     * opened and will close.
     */
    public void writeJson(Moshi moshi, JsonWriter jsonWriter) throws IOException {
        // When moshi comes from MoshiProvider, this is the polymorphic adapter that writes each
        // event's "type" label.
        JsonAdapter adapter = moshi.adapter(ParcelEvent.class);
        jsonWriter.name("events");
        jsonWriter.beginArray();
        for (ParcelEvent parcelEvent : events) {
            adapter.toJson(jsonWriter, parcelEvent);
        }
        jsonWriter.endArray();
    }

    public static class EventBatchAdapter extends JsonAdapter<EventBatch> {
        public final Moshi moshi;

        public EventBatchAdapter(Moshi moshi) {
            this.moshi = moshi;
        }

        public EventBatch parseBatch() {
            // Every fromJson call ends here, so an EventBatch can never be parsed.
            throw new NotImplementedError("Parcel Json parsing is not supported");
        }

        @Override
        public EventBatch fromJson(JsonReader reader) {
            return this.parseBatch();
        }

        @Override
        public void toJson(JsonWriter writer, EventBatch event) throws IOException {
            // With a null writer nothing is written. With a null batch the output is an empty
            // object, {}.
            if (writer != null) {
                writer.beginObject();
                if (event != null) {
                    event.writeJson(moshi, writer);
                }
                writer.endObject();
            }
        }
    }

    public static final class Companion {
    }
}
