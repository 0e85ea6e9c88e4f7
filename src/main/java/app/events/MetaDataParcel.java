/*
 * An event batch that also carries stamps. It takes its batch id and events from the wrapped
 * parcel and writes the stamps after the batch fields, as a metaData object keyed by each stamp's
 * name.
 */
package app.events;

import app.messaging.EventBatch;
import app.messaging.stamp.Stamp;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

public final class MetaDataParcel extends EventBatch {
    public final List<Stamp> metaData;

    public MetaDataParcel(EventBatch parcel, List<? extends Stamp> metaData) {
        super(parcel.getBatchId(), parcel.getEvents());
        this.metaData = (List<Stamp>) metaData;
    }

    @Override
    public void writeJson(Moshi moshi, JsonWriter writer) throws IOException {
        Stamp.StampAdapter adapter = new Stamp.StampAdapter(moshi);
        // metaData is written into the same writer right after the base fields, so it ends up
        // beside them.
        super.writeJson(moshi, writer);
        writer.name("metaData");
        writer.beginObject();
        for (Stamp it : this.metaData) {
            writer.name(it.getType().getStampName());
            // Each stamp gets its own nested object, named by its type and filled by the stamp's
            // own writeJson.
            writer.beginObject();
            it.writeJson(adapter.moshi, writer);
            writer.endObject();
        }
        writer.endObject();
    }
}
