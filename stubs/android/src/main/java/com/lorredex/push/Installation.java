// Stand-in for the Chabok push SDK's device installation record (not on Maven Central): save keeps the record in memory.
package com.lorredex.push;

import java.util.HashMap;
import java.util.Map;

public class Installation {
    private static final Map<String, Map<String, Object>> saved = new HashMap<>();
    private final String id;

    public Installation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Stores the fields with the request headers under the id, then reports success. */
    public void save(HashMap<String, Object> data, InstallationCallback callback, Map<String, String> headers) {
        if (id == null) {
            callback.onError(new IllegalStateException("installation id not set"));
            return;
        }
        Map<String, Object> record = new HashMap<>(data);
        if (headers != null) record.putAll(headers);
        synchronized (saved) {
            saved.put(id, record);
        }
        callback.onSuccess();
    }

}
