/*
 * Persists data in the client's shared preferences, encrypted through CipherUtil: one influence
 * object that expires after twelve hours, and a JSON array of event payloads. storeEvent adds
 * entries as clean; markDirtyEvents returns the clean ones and marks every entry dirty for one
 * minute; clearDirtyEvents then keeps only entries that are still clean, and markAllClean resets
 * them all. A dirty mark whose dirtyExpire has passed counts as clean again, so a batch that is
 * never cleared comes back in a later markDirtyEvents call. hasData mirrors a stored flag, while
 * the pending keys and pending flag exist only in memory.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStorage {
    /**
     * In-memory copy of the CHK_HAS_DATA preference; setHasData writes both copies, and
     * loadHasData refreshes this one from storage.
     */
    public static boolean hasData;
    public static boolean pendingFlag;
    /**
     * Kept only in memory, so keys added with addPending are gone when the process ends.
     */
    public static Set<String> pendingKeys = new HashSet<>();


    /**
     * Returns null when nothing is stored, when the decrypted text is not valid JSON, or when the
     * stored expiry has passed, and in that last case the entry is also removed. The expire field
     * is stripped before returning, so callers see only what was stored.
     */
    public static JSONObject loadInfluence() {
        String encryptedInfluence = AdpPushClient.get().getSharedPreferences().getString("CHK_INFLUENCE", null);

        if (encryptedInfluence == null) {
            return null;
        }

        String json = CipherUtil.decrypt(AdpPushClient.getContext(), encryptedInfluence);
        try {

            JSONObject data = new JSONObject(json);
            if (data.has("expire")) {
                long expire = data.getLong("expire");
                if (new Date(expire).before(new Date())) {
                    AdpPushClient.get().getSharedPreferences().edit().remove("CHK_INFLUENCE").apply();
                    return null;
                } else {
                    data.remove("expire");
                }
            }
            return data;
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    public static void storeInfluence(JSONObject data) {

        // Influence data expires after 12 hours
        long expire = System.currentTimeMillis() + (1000 * 60 * 60 * 12);
        try {
            // This changes the caller's object, which keeps the expire field after the call. If
            // the put fails, the data is still saved with no expiry, and loadInfluence then never
            // treats it as expired.
            data.put("expire", expire);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = CipherUtil.encrypt(AdpPushClient.getContext(), data.toString());
        AdpPushClient.get().getSharedPreferences().edit().putString("CHK_INFLUENCE", json).apply();
    }

    /**
     * Appends the payload to the stored array and sets hasData. Because loadEvents also returns
     * null for unparseable text, such a value is replaced by a new array holding just this
     * payload. Returns false for a null payload or on any exception.
     */
    public static boolean storeEvent(JSONObject payload) {
        if (payload == null) return false;
        Logger.d(Logger.TAG, "---- Store data to storage. json  " + payload);
        try {

            JSONArray oldDataArray = loadEvents();

            if (oldDataArray == null) {
                oldDataArray = new JSONArray();
            }

            // New entries start clean so the next markDirtyEvents returns them; the caller's
            // object also gains this field.
            payload.put("dirty", false);
            oldDataArray.put(payload);
            AdpPushClient.get().getSharedPreferences().edit().putString("CHK_EVENT_PAYLOADS", CipherUtil.encrypt(AdpPushClient.getContext(), oldDataArray.toString())).apply();

            setHasData(true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when nothing is stored, otherwise a new array of the entries isDirty reports as
     * clean; entries that are not objects or lack a boolean dirty field are skipped, because the
     * exception is caught per entry.
     */
    public static JSONArray getNonDirtyEvents() {
        JSONArray allData = loadEvents();
        JSONArray filteredJsonArray = new JSONArray();
        JSONObject eventJson;


        if (allData == null) {
            return null;
        }
        for (int i = 0; i < allData.length(); i++) {

            try {
                eventJson = allData.getJSONObject(i);
                if (!isDirty(eventJson)) {
                    filteredJsonArray.put(eventJson);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return filteredJsonArray;
    }


    /**
     * Throws JSONException when dirty is missing or not a boolean. A dirty mark holds only until
     * dirtyExpire: an entry marked at time T gets T + 60000, and from T + 60 s on it counts as
     * clean again.
     */
    public static boolean isDirty(JSONObject eventJson) throws JSONException {
        boolean dirty = eventJson.getBoolean("dirty");

        if (eventJson.has("dirtyExpire")) {
            long dirtyExpire = eventJson.getLong("dirtyExpire");
            if (new Date(dirtyExpire).before(new Date())) {
                dirty = false;
            }
        }
        return dirty;
    }

    /**
     * Returns copies of the currently clean entries, without their dirty field. Every entry is
     * then marked dirty with a new one-minute dirtyExpire, and the whole array is saved back.
     * Returns null when nothing is stored.
     */
    public static JSONArray markDirtyEvents() {
        JSONArray allData = loadEvents();
        JSONArray dirtyData = new JSONArray();
        JSONObject eventJson;

        if (allData == null) {
            return null;
        }
        for (int i = 0; i < allData.length(); i++) {

            try {
                eventJson = allData.getJSONObject(i);
                if (!isDirty(eventJson)) {
                    // The copy is taken before the marks below, so it lacks the new dirtyExpire; a
                    // dirtyExpire left over from an earlier, lapsed mark stays in it.
                    JSONObject copy = new JSONObject(eventJson.toString());
                    copy.remove("dirty");
                    dirtyData.put(copy);
                }
                // Entries that were already dirty are marked again too, so their one-minute window
                // restarts even though they are not returned.
                eventJson.put("dirty", true);
                eventJson.put("dirtyExpire", System.currentTimeMillis() + 1000 * 60);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdpPushClient.get().getSharedPreferences().edit().putString("CHK_EVENT_PAYLOADS", CipherUtil.encrypt(AdpPushClient.getContext(), allData.toString())).apply();
        Logger.d(AdpPushClient.TAG, "========= dirtyData = " + dirtyData + "\n allData = " + allData);

        return dirtyData;
    }


    /**
     * Rewrites storage keeping only entries that are clean now, so those marked by markDirtyEvents
     * within the last minute are dropped while those whose mark has lapsed survive. If none
     * remain, or the stored text cannot be read, the key is removed and hasData is cleared.
     */
    public static void clearDirtyEvents() {
        JSONArray allData = getNonDirtyEvents();
        if (allData == null || allData.length() == 0) {
            setHasData(false);
            AdpPushClient.get().getSharedPreferences().edit().remove("CHK_EVENT_PAYLOADS").apply();
        } else {
            AdpPushClient.get().getSharedPreferences().edit().putString("CHK_EVENT_PAYLOADS", CipherUtil.encrypt(AdpPushClient.getContext(), allData.toString())).apply();
        }
        Logger.d(Logger.TAG, "---- Clear dirty event data from storage.");
    }

    /**
     * Sets every entry back to clean so the next markDirtyEvents returns all of them; any
     * dirtyExpire is left in place but has no effect while dirty is false. Does nothing when
     * nothing is stored.
     */
    public static void markAllClean() {
        JSONArray allData = loadEvents();
        if (allData == null) return;

        for (int i = 0; i < allData.length(); i++) {

            try {
                allData.getJSONObject(i).put("dirty", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdpPushClient.get().getSharedPreferences().edit().putString("CHK_EVENT_PAYLOADS", CipherUtil.encrypt(AdpPushClient.getContext(), allData.toString())).apply();

    }

    public static void setHasData(boolean v) {
        hasData = v;
        AdpPushClient.get().getSharedPreferences().edit().putBoolean("CHK_HAS_DATA", hasData).apply();
    }


    public static void setPendingFlag(boolean b) {
        pendingFlag = b;
    }


    public static void addPending(String key) {
        pendingKeys.add(key);
    }

    /**
     * Falls back to the current in-memory value when the preference has never been written.
     */
    public static boolean loadHasData() {
        hasData = AdpPushClient.get().getSharedPreferences().getBoolean("CHK_HAS_DATA", hasData);
        return hasData;
    }


    /**
     * Returns null both when nothing is stored and when the decrypted text is not a JSON array, so
     * callers treat the two cases alike.
     */
    public static JSONArray loadEvents() {
        String jsonArrayString = AdpPushClient.get().getSharedPreferences().getString("CHK_EVENT_PAYLOADS", null);
        if (jsonArrayString != null) {
            jsonArrayString = CipherUtil.decrypt(AdpPushClient.getContext(), jsonArrayString);
            try {
                return new JSONArray(jsonArrayString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean hasPendingFlag() {
        return pendingFlag;
    }

    /**
     * Returns true only on the first call after addPending, because the key is removed; later
     * calls return false until the key is added again.
     */
    public static boolean consumePending(String key) {
        if (pendingKeys.contains(key)) {
            pendingKeys.remove(key);
            return true;
        }
        return false;
    }

}
