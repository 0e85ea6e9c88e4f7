// Stand-in for the app's backend server: prebooked rides (priced, booked, listed, cancelled, dispatched as a ride at their time).
package stubs.backend;

import static stubs.backend.Router.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.backend.Geo.LL;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

final class PreBookingApi {
    private PreBookingApi() {}

    static void register(Router r, Store s) {
        r.api("POST", "v2.1/preBooking/estimatePrice", q -> obj("estimatedPrice", estimate(s, q.body())));
        r.api("POST", "v2.1/preBooking", q -> {
            JsonObject b = q.body();
            JsonObject est = estimate(s, b);
            if (!mine(s, q.user).isEmpty()) throw new ApiError(409, "PREBOOK_EXISTS", "You already have a prebooked ride");
            JsonObject p = obj("id", "pb-" + s.nextRideId++, "origin", b.get("origin"), "destinations", b.get("destinations"),
                    "reservedTime", b.get("reservedTime"), "estimatedPrice", est);
            s.prebooks.add(obj("userId", q.user.id, "serviceKey", b.get("serviceKey"), "numberOfPassengers", b.get("numberOfPassengers"), "preBooking", p));
            return obj("preBooking", p);
        });
        r.api("GET", "v2.1/preBooking", q -> obj("preBookings", mine(s, q.user)));
        r.api("GET", "v2.1/preBooking/{id}", q -> obj("preBookings", List.of(find(s, q.user, q.param("id")).get("preBooking"))));
        r.api("DELETE", "v2.1/preBooking/{id}", q -> {
            JsonObject p = find(s, q.user, q.param("id"));
            if (p.has("rideId")) throw new ApiError(409, "PREBOOK_DISPATCHED", "The ride is already looking for a driver");
            s.prebooks.remove(p);
            return null;
        });
        r.admin("GET", "prebooks", q -> s.prebooks);
        // A prebook for {"phone", "reservedTime", "serviceKey", "origin", "destinations"} (places), outside the booking window checks.
        r.admin("POST", "prebooks", q -> {
            JsonObject b = q.body();
            User u = s.userByPhone(b.get("phone").getAsString());
            if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No such user");
            long min = Geo.fare(s, b.get("serviceKey").getAsString(), Geo.route(Geo.ll(b.get("origin")), Geo.lls(b.getAsJsonArray("destinations")), false), 0, 1).total();
            JsonObject p = obj("id", "pb-" + s.nextRideId++, "origin", b.get("origin"), "destinations", b.get("destinations"), "reservedTime", b.get("reservedTime"),
                    "estimatedPrice", obj("minimumPrice", min, "maximumPrice", Math.round(min * 1.2 / 100) * 100));
            s.prebooks.add(obj("userId", u.id, "serviceKey", b.get("serviceKey"), "numberOfPassengers", 1, "preBooking", p));
            return p;
        });
    }

    /** A price range for the service at that time: the fare now up to 20% more; the time must be inside the booking window. */
    static JsonObject estimate(Store s, JsonObject b) {
        String key = b.get("serviceKey").getAsString();
        JsonObject svc = s.seed.getAsJsonObject("services").getAsJsonObject(key), c = s.seed.getAsJsonObject("appConfig").getAsJsonObject("preBooking");
        JsonArray dests = b.getAsJsonArray("destinations");
        if (svc == null || !svc.getAsJsonObject("featuresConfig").getAsJsonObject(dests.size() > 1 ? "multiDestination" : "singleDestination").getAsJsonObject("PREBOOK").get("isEnabled").getAsBoolean())
            throw new ApiError(400, "PREBOOK_NOT_AVAILABLE", "This service can't be booked ahead");
        long t = b.get("reservedTime").getAsLong(), from = s.now() + c.get("availableFrom").getAsLong() * 60000 - 60000, until = from + 60000 + c.get("availableUntil").getAsLong() * 60000;
        if (t < from || t > until) throw new ApiError(400, "INVALID_RESERVED_TIME", "Pick a time within the booking window");
        List<LL> route = Geo.route(Geo.ll(b.get("origin")), Geo.lls(dests), false);
        int n = b.has("numberOfPassengers") ? b.get("numberOfPassengers").getAsInt() : 1;
        long min = Geo.fare(s, key, route, 0, n).total();
        return obj("minimumPrice", min, "maximumPrice", Math.round(min * 1.2 / 100) * 100);
    }

    static List<JsonObject> mine(Store s, User u) {
        due(s);
        return s.prebooks.stream().filter(p -> p.get("userId").getAsInt() == u.id && !p.has("rideId")).map(p -> p.getAsJsonObject("preBooking")).toList();
    }

    private static JsonObject find(Store s, User u, String id) {
        due(s);
        return s.prebooks.stream().filter(p -> p.get("userId").getAsInt() == u.id && p.getAsJsonObject("preBooking").get("id").getAsString().equals(id))
                .findFirst().orElseThrow(() -> new ApiError(404, "PREBOOK_NOT_FOUND", "No such prebooked ride"));
    }

    /** Prebooks whose time has come become rides looking for a driver, tagged with their prebook id (kept for lookup by id). */
    static void due(Store s) {
        for (JsonObject p : new ArrayList<>(s.prebooks)) {
            JsonObject pb = p.getAsJsonObject("preBooking");
            if (p.has("rideId") || pb.get("reservedTime").getAsLong() > s.now()) continue;
            p.addProperty("rideId", "");
            User u = s.users.get(p.get("userId").getAsInt());
            JsonArray d = new JsonArray();
            pb.getAsJsonArray("destinations").forEach(e -> d.add(e.getAsJsonObject().get("location")));
            JsonObject req = obj("serviceKey", p.get("serviceKey"), "numberOfPassengers", p.get("numberOfPassengers"), "origin", pb.getAsJsonObject("origin").get("location"), "destinations", d);
            if (Rides.active(s, u) != null) continue;
            Rides.Ride x = RideApi.request(s, u, req);
            x.prebookId = pb.get("id").getAsString();
            p.addProperty("rideId", x.id);
        }
    }
}
