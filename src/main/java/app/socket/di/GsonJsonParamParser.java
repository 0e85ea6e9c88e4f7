/*
 * Implements JsonParamParser with Gson, reading the parameter from the message's nested params
 * object.
 */
package app.socket.di;

import androidx.annotation.NonNull;

import app.socket.api.JsonParamParser;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class GsonJsonParamParser implements JsonParamParser {
    @NonNull public final Gson gson;

    public GsonJsonParamParser(@NonNull final Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public <T> T parse(@NonNull final JSONObject jsonObject, @NonNull final String paramName, @NonNull final Class<T> classOfT) throws JSONException {
        // Example: with {"params":{"ride":"{\"id\":1}"}}, parse(obj, "ride", R.class) takes the
        // string {"id":1} and Gson builds an R from it; a missing params object or member throws
        // JSONException.
        return this.gson.fromJson(jsonObject.getJSONObject("params").getString(paramName), classOfT);
    }
}
