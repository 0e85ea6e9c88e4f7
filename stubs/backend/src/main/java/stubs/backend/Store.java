// Stand-in for the app's backend server: the in-memory state every handler reads and changes.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Catalogue and settings the server may not make up (Seed.JSON); admin can merge changes in. */
    final JsonObject seed = JsonParser.parseString(Seed.JSON).getAsJsonObject();
    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Rides.Ride> rides = new LinkedHashMap<>();
    final Map<String, Rides.Preview> previews = new HashMap<>();
    /** Times each seed place was chosen from search results (ranks later searches). */
    final Map<String, Integer> picks = new HashMap<>();
    /** Chat room id → its messages in order. */
    final Map<String, java.util.List<JsonObject>> chats = new HashMap<>();
    java.util.function.ObjIntConsumer<JsonObject> chatListener = (m, userId) -> { };
    /** Bank payment token → {userId, amount, status}. */
    final Map<String, JsonObject> payments = new HashMap<>();
    /** Prebooked rides ({userId, serviceKey, numberOfPassengers, preBooking}) and carpool state (PreBookingApi, CarpoolApi). */
    final java.util.List<JsonObject> prebooks = new java.util.ArrayList<>(), carpoolTickets = new java.util.ArrayList<>();
    private int nextUserId = 1;
    int nextRideId = 1, nextTicketId = 1;
    long clockOffset;

    static final class User {
        final int id; final String phone, referralCode;
        final JsonObject profile = new JsonObject();
        boolean registered;
        int tacVersion;
        Integer referrerId;
        String fcmToken;
        JsonObject deviceInfo, anonymousCall;
        byte[] picture;
        int pictureVersion;
        long credit;
        /** Suggestions the user answered NEVER to (seed place ids). */
        final Set<String> muted = new HashSet<>();
        /** Hint keys the passenger fulfilled (no longer served) and how often each was viewed. */
        final Set<String> fulfilledHints = new HashSet<>();
        final Map<String, Integer> hintViews = new HashMap<>();
        final JsonArray safetyContacts = new JsonArray(), tickets = new JsonArray(), creditHistory = new JsonArray();
        String safetyOption;
        JsonObject safety;
        int nextContactId = 1;
        /** Saved places (SmartLocationDto: id, place, title, type, iconId). */
        final JsonArray favorites = new JsonArray();
        int nextFavoriteId = 1;

        User(int id, String phone, String referralCode) { this.id = id; this.phone = phone; this.referralCode = referralCode; }
    }

    static final class Otp {
        final String code; final long sentAt; int attempts;
        Otp(String code, long sentAt) { this.code = code; this.sentAt = sentAt; }
    }

    long now() { return System.currentTimeMillis() + clockOffset; }

    int cfg(String section, String key) { return seed.getAsJsonObject(section).get(key).getAsInt(); }

    User userByToken(String token) { return token == null ? null : tokens.get(token); }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    User userByReferralCode(String code) {
        return users.values().stream().filter(u -> u.referralCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    User createUser(String phone) {
        String code;
        do code = "P" + Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase(); while (userByReferralCode(code) != null);
        User u = new User(nextUserId++, phone, code);
        u.profile.addProperty("phoneNumber", phone);
        u.profile.addProperty("hearingImpaired", false);
        u.profile.addProperty("inWheelchair", false);
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        StringBuilder t = new StringBuilder();
        for (int i = 0; i < 32; i++) t.append(Integer.toHexString(random.nextInt(16)));
        tokens.put(t.toString(), u);
        return t.toString();
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** Changes u's credit by delta and records the change in u's credit history. */
    void credit(User u, long delta, String text) {
        u.credit += delta;
        JsonObject e = new JsonObject();
        e.addProperty("amount", delta);
        e.addProperty("text", text);
        e.addProperty("date", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(now()), java.time.ZoneOffset.UTC).withNano(0).toString());
        e.addProperty("currency", seed.getAsJsonObject("init").get("currency").getAsString());
        e.addProperty("color", delta < 0 ? "#D32F2F" : "#388E3C");
        u.creditHistory.add(e);
    }

    /** Merges src into dst: objects member by member, anything else replaced (JSON null removes). */
    static void merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            JsonElement old = dst.get(e.getKey());
            if (e.getValue().isJsonNull()) dst.remove(e.getKey());
            else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else dst.add(e.getKey(), e.getValue());
        }
    }
}
