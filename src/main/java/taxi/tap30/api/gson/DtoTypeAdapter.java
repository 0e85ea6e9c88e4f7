/*
 * Unwraps the value under one named top-level field and passes it to a wrapped adapter; writing
 * goes straight to that adapter with no envelope.
 */
package taxi.tap30.api.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DtoTypeAdapter<T> extends TypeAdapter<T>{

    private final String root;
    private final TypeAdapter<T> delegate;

    public DtoTypeAdapter(String name, TypeAdapter<T> adapter) {
        root = name;
        delegate = adapter;
    }
    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Below the root, at any path other than "$", the delegate reads the value as is.
        if(!in.getPath().equalsIgnoreCase("$"))
        {
            return delegate.read(in);
        }
        T value = null;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Names match case-insensitively and other fields are skipped:
            // {"data":{"id":1},"ok":true} yields the delegate's read of {"id":1}; if the field is
            // absent the result is null.
            if(root.equalsIgnoreCase(name))
                value = delegate.read(in);
            else
                in.skipValue();
        }
        in.endObject();
        return value;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
