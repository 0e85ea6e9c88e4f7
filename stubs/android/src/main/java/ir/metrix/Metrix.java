// Stand-in for the Metrix analytics SDK (not on Maven Central): the device's user id.
package ir.metrix;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Metrix {
    private static String userId;
    private static final String sessionId = UUID.randomUUID().toString();
    private static final Metrix instance = new Metrix();
    public static final List<Map<String, String>> events = new ArrayList<>();

    public static synchronized String getUserId() {
        if (userId == null) userId = UUID.randomUUID().toString();
        return userId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static Metrix getInstance() {
        return instance;
    }

    public static void setUserIdListener(UserIdListener listener) {
        listener.onUserIdReceived(getUserId());
    }

    /**
     * Events stay only in the public events list and the log; unlike the Metrix SDK, nothing is
     * uploaded.
     */
    public static synchronized void newEvent(String slug, Map<String, String> attributes) {
        Map<String, String> event = new HashMap<>(attributes);
        event.put("slug", slug);
        events.add(event);
        Log.i("Metrix", "event " + event);
    }
}
