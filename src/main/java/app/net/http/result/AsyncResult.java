/*
 * Holds a private copy of the given map and only reads from it afterwards.
 */
package app.net.http.result;

import java.util.HashMap;
import java.util.Map;

/** A request's answer as named values. */
public class AsyncResult {
    private final Map<String, Object> values;

    public AsyncResult(Map<String, Object> values) {
        // A null map throws NullPointerException here.
        this.values = new HashMap<>(values);
    }

    public Object get(String key) {
        // Null both for an absent key and for a key mapped to null.
        return values.get(key);
    }
}
