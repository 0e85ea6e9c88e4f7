// Stand-in for the Matomo Android SDK (not on Maven Central): one tracking call's parameters.
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> values = new HashMap<>();

    public TrackMe set(QueryParams key, String value) {
        if (value == null) values.remove(key.toString());
        else values.put(key.toString(), value);
        return this;
    }

    public String get(QueryParams key) {
        return values.get(key.toString());
    }

    public Map<String, String> toMap() {
        return new HashMap<>(values);
    }
}
