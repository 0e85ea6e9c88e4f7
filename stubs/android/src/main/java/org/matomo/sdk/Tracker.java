// Stand-in for the Matomo Android SDK (not on Maven Central): keeps tracked calls in memory instead of sending them.
package org.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private String userId;
    private final List<TrackMe> dispatched = new ArrayList<>();

    public synchronized Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Tracker track(TrackMe trackMe) {
        trackMe.set(QueryParams.USER_ID, userId);
        dispatched.add(trackMe);
        Log.i("Matomo", "track " + trackMe.toMap());
        return this;
    }

    public synchronized List<TrackMe> getDispatched() {
        return new ArrayList<>(dispatched);
    }
}
