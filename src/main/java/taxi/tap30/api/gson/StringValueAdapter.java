package taxi.tap30.api.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Reads and writes a class that holds one string (an id or key) as that plain JSON string, as the server sends it. */
public abstract class StringValueAdapter<T> extends TypeAdapter<T> {
    protected abstract T box(String value);

    protected abstract String unbox(T value);

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) out.nullValue(); else out.value(unbox(value));
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
        return box(in.nextString());
    }
}
