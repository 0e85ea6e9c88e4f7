/*
 * Pulls one named parameter out of a JSON message and converts it to a requested class.
 */
package app.socket.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParamParser {
    public <T> T parse(@NonNull JSONObject jsonObject, @NonNull final String paramName, @NonNull final Class<T> classOfT) throws JSONException;
}
