/*
 * Base type for stamps. Each stamp reports a StampType and an attribute map and writes its own
 * JSON fields. StampAdapter serializes a stamp by opening an object, letting writeJson fill in the
 * fields, and closing the object. Parsing always throws NotImplementedError.
 */
package app.messaging.stamp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import kotlin.NotImplementedError;

public abstract class Stamp{

    public static final Companion companion = new Companion();

    public abstract StampType getType();

    public abstract Map<String,Object> getAttributes();

    /**
     * Implementations write only name/value pairs; StampAdapter opens and closes the surrounding
     * object.
     */
    public abstract void writeJson(Moshi moshi,JsonWriter jsonWriter) throws IOException;

    public static final class Companion {
    }

    public static class StampAdapter extends JsonAdapter<Stamp> {
        public final Moshi moshi;

        public StampAdapter(Moshi moshi) {
            this.moshi = moshi;
        }

        public Stamp parseStamp() {
            // Every fromJson call ends here, so stamps cannot be read back from JSON.
            throw new NotImplementedError("ParcelStamp json parsing is not supported");
        }

        @Override
        public Stamp fromJson(JsonReader reader) {
            return parseStamp();
        }

        @Override
        public void toJson(JsonWriter writer, Stamp stamp) throws IOException {
            // With a null writer nothing is written. With a null stamp the output is an empty
            // object, {}.
            if (writer != null) {
                writer.beginObject();
                if (stamp != null) {
                    stamp.writeJson(moshi, writer);
                }
                writer.endObject();
            }
        }
    }
}
