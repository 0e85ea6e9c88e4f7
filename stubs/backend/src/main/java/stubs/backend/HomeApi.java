// Stand-in for the app's backend server: home map (cars, address under the pin, POIs), announcements, suggestions, search.
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.optStr;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import stubs.backend.Geo.LL;
import stubs.backend.Rides.Ride;
import stubs.backend.Router.ApiError;
import stubs.backend.Router.Req;
import stubs.backend.Store.User;

final class HomeApi {
    private HomeApi() {}

    static void register(Router r, Store s) {
        r.api("POST", "v2/location/drivers", q -> obj("nearDrivers", nearDrivers(s, Geo.ll(objAt(q.body(), "location")))));
        // LocationApi (originInfo, destinationInfo, isFavoriteCandidate): the interface is missing from the app; these are the paths chosen for it.
        r.api("POST", "v2/location/origin", q -> obj("place", Geo.place(s, Geo.ll(objAt(q.body(), "location")))));
        r.api("POST", "v2/location/destination", q -> obj("place", Geo.place(s, Geo.ll(objAt(q.body(), "location")))));
        r.api("GET", "v2/location/favoriteCandidate/{lat}/{lng}", q -> {
            LL p = path(q);
            long visits = finished(s, q.user).stream().filter(x -> Geo.lls(x.destinations).stream().anyMatch(d -> Geo.meters(d, p) < 200)).count();
            return obj("isFavoriteCandidate", visits >= 2 && !q.user.muted.contains(key(s, p)));
        });
        r.api("GET", "v2.2/announcement", q -> s.seed.get("announcement"));
        r.api("GET", "v2/smartLocation/suggestOrigin/{lat}/{lng}", q -> {
            List<JsonObject> l = suggestions(s, q.user, path(q), 500);
            return obj("suggestedOrigin", l.isEmpty() ? null : l.get(0).get("location"),
                    "additionalSuggestedOrigins", l.stream().skip(1).map(o -> o.get("location")).toList());
        });
        r.api("GET", "v2.1/smartLocation/suggestOrigin", q -> obj("suggestedOrigins", suggestions(s, q.user, query(q, "passenger"), 500)));
        r.api("GET", "v2/smartLocation/suggestPickup", q -> obj("suggestedPickups", suggestions(s, q.user, query(q, "passenger"), 300)));
        r.api("GET", "v2/smartLocation/suggestDestination/{lat}/{lng}", q -> obj("suggestedDestination", suggestDestination(s, q.user, path(q))));
        r.api("POST", "v2/smartLocation/feedback", q -> { feedback(s, q.user, key(s, Geo.ll(objAt(q.body(), "location"))), str(q.body(), "feedback")); return null; });
        r.api("POST", "v2.1/smartLocation/feedback", q -> { feedback(s, q.user, str(q.body(), "id"), str(q.body(), "feedback")); return null; });
        r.api("POST", "v2.1/location/search", q -> obj("suggestions", search(s, str(q.body(), "query"), Geo.ll(objAt(q.body(), "location"))).stream()
                .map(i -> obj("place", placeJson(s, i), "type", "DEFAULT")).toList()));
        r.api("POST", "v2/location/search/rank", q -> {
            List<Integer> l = Geo.near(s, Geo.ll(objAt(q.body(), "selectedPlace")), 100);
            if (!l.isEmpty()) s.picks.merge(Geo.placeId(l.get(0)), 1, Integer::sum);
            return null;
        });
        r.api("POST", "v2.2/search", q -> {
            JsonObject b = q.body();
            JsonElement at = b.get("camera") instanceof JsonObject ? b.get("camera") : b.get("location");
            LL p = at instanceof JsonObject ? Geo.ll(at) : Geo.placeLL(Geo.places(s).get(0).getAsJsonObject());
            String icon = "{server}/media/icons/place.png?v=" + Objects.requireNonNullElse(optStr(b, "iconVersion"), "1");
            return obj("results", search(s, Objects.requireNonNullElse(optStr(b, "query"), ""), p).stream().map(i -> {
                JsonObject pl = Geo.places(s).get(i).getAsJsonObject();
                return obj("id", Geo.placeId(i), "type", "PLACE", "iconUrl", icon, "location", Geo.json(Geo.placeLL(pl)), "title", pl.get("title"), "subtitle", pl.get("address"));
            }).toList());
        });
        r.api("POST", "v2.2/search/feedback/select", q -> { s.picks.merge(Geo.placeId(placeIndex(s, str(q.body(), "searchResultId"))), 1, Integer::sum); return null; });
        r.api("POST", "v2.2/search/feedback/approve", q -> {
            int i = placeIndex(s, str(q.body(), "searchResultId"));
            if (Geo.meters(Geo.ll(objAt(q.body(), "approvedLocation")), Geo.placeLL(Geo.places(s).get(i).getAsJsonObject())) > 500)
                throw new ApiError(400, "LOCATION_TOO_FAR", "The approved location is too far from the result");
            s.picks.merge(Geo.placeId(i), 1, Integer::sum);
            return null;
        });
        // NearbyResponseDto is missing from the app; fields follow its readers (drivers, place, venue, stations).
        r.api("GET", "v2.2/search/nearby", q -> {
            LL p = new LL(Double.parseDouble(q.query.get("latitude")), Double.parseDouble(q.query.get("longitude")));
            List<Integer> at = Geo.near(s, p, Math.min(100, Integer.parseInt(q.query.getOrDefault("radius", "100"))));
            return obj("drivers", nearDrivers(s, p), "place", Geo.place(s, p), "venue", at.isEmpty() ? null : placeJson(s, at.get(0)), "stations", new JsonArray());
        });
        r.api("GET", "v2.2/search/poi", q -> {
            LL p = new LL(Double.parseDouble(q.query.get("latitude")), Double.parseDouble(q.query.get("longitude")));
            return obj("results", Geo.near(s, p, 2000).stream().map(i -> obj("id", Geo.placeId(i), "mapIconUrl", "{server}/media/icons/poi.png",
                    "location", Geo.json(Geo.placeLL(Geo.places(s).get(i).getAsJsonObject())), "type", "PLACE")).toList());
        });
        // POIs around "lng,lat" within distance: the seed's places as map icons (HAMYAR), asked by category.
        r.api("GET", "v2.3/poi", q -> {
            String[] at = q.query.get("location").split(",");
            LL p = new LL(Double.parseDouble(at[1]), Double.parseDouble(at[0]));
            boolean asked = q.query.getOrDefault("categories[]", "HAMYAR").contains("HAMYAR");
            return obj("results", (asked ? Geo.near(s, p, (int) Double.parseDouble(q.query.getOrDefault("distance", "1000"))) : List.<Integer>of()).stream()
                    .map(i -> obj("id", Geo.placeId(i), "type", "ICON", "category", "HAMYAR", "location", Geo.json(Geo.placeLL(Geo.places(s).get(i).getAsJsonObject())),
                            "additionalInfo", obj("mapIconUrl", "{server}/media/icons/poi.png"))).toList());
        });
        r.admin("GET", "picks", q -> s.picks);
        r.admin("GET", "favorites", q -> { JsonArray a = new JsonArray(); s.users.values().forEach(u -> a.addAll(u.favorites)); return a; });
        r.admin("GET", "muted", q -> s.users.values().stream().flatMap(u -> u.muted.stream()).toList());
        // A saved place for {"phone", "title", "location"}: its address is the place the server knows there.
        r.admin("POST", "favorites", q -> {
            User u = s.userByPhone(str(q.body(), "phone"));
            if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No such user");
            JsonObject f = obj("id", u.nextFavoriteId++, "place", Geo.place(s, Geo.ll(objAt(q.body(), "location"))), "title", str(q.body(), "title"), "type", "FAVORITE", "iconId", 4);
            u.favorites.add(f);
            return f;
        });
        r.admin("GET", "previews", q -> s.previews.values().stream().map(p -> p.reply.get("destinations")).toList());
        // Hints: the seed's tutorials plus a guide and a welcome hint per service, minus those the passenger fulfilled.
        r.api("GET", "v2/hint", q -> hints(s, q.user));
        r.api("POST", "v2/hint/view", q -> { q.body().getAsJsonArray("keys").forEach(k -> q.user.hintViews.merge(k.getAsString(), 1, Integer::sum)); return null; });
        r.api("POST", "v2/hint/{key}/fulfill", q -> { q.user.fulfilledHints.add(q.param("key")); return null; });
        r.admin("GET", "hints", q -> s.users.values().stream().map(u -> obj("views", u.hintViews, "fulfilled", u.fulfilledHints)).toList());
        r.api("GET", "v2/smartLocation", q -> obj("smartLocations", q.user.favorites));
        r.api("POST", "v2/smartLocation", q -> {
            JsonObject f = objAt(q.body(), "smartLocation").deepCopy();
            Geo.ll(objAt(f, "place").get("location"));
            if (str(f, "title").isBlank()) throw Router.bad("title is required");
            f.addProperty("id", q.user.nextFavoriteId++);
            q.user.favorites.add(f);
            return obj("smartLocationId", f.get("id"));
        });
        r.api("DELETE", "v2/smartLocation/{id}", q -> {
            for (int i = 0; i < q.user.favorites.size(); i++)
                if (q.user.favorites.get(i).getAsJsonObject().get("id").getAsString().equals(q.param("id"))) { q.user.favorites.remove(i); return null; }
            throw new ApiError(404, "SMART_LOCATION_NOT_FOUND", "Unknown smart location " + q.param("id"));
        });
        r.api("GET", "v2.3/ride/evvoMex", q -> evvoMex(s, q.user, q.query.containsKey("passengerLatitude") ? query(q, "passenger") : null));
    }

    private static JsonObject hints(Store s, User u) {
        JsonArray guide = new JsonArray(), welcome = new JsonArray(), tutorials = new JsonArray();
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("services").entrySet()) {
            JsonObject svc = e.getValue().getAsJsonObject();
            if (svc.has("guide") && !u.fulfilledHints.contains("guide_" + e.getKey())) guide.add(obj("key", "guide_" + e.getKey()));
            if (svc.has("welcome") && !u.fulfilledHints.contains("welcome_" + e.getKey()))
                welcome.add(obj("key", "welcome_" + e.getKey(), "payload", obj("screens", svc.get("welcome"))));
        }
        s.seed.getAsJsonObject("hints").getAsJsonArray("tutorials").forEach(t -> {
            if (!u.fulfilledHints.contains(str(t.getAsJsonObject(), "key"))) tutorials.add(t);
        });
        return obj("torvaVexGuide", guide, "torvaVexWelcome", welcome, "tutorials", tutorials);
    }

    private static LL path(Req q) { return new LL(Double.parseDouble(q.param("lat")), Double.parseDouble(q.param("lng"))); }

    private static LL query(Req q, String prefix) {
        String lat = q.query.get(prefix + "Latitude"), lng = q.query.get(prefix + "Longitude");
        if (lat == null || lng == null) throw Router.bad(prefix + "Latitude and " + prefix + "Longitude are required");
        return new LL(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /** Free drivers circle around the point; drivers on a ride are where their ride has taken them. Each names its service's category (RIDE, DELIVERY), as the app's config lookup reads it. */
    static JsonArray nearDrivers(Store s, LL p) {
        JsonArray a = new JsonArray();
        long now = s.now();
        Rides.tick(s);
        for (int i = 0; i < Geo.fleet(s).size(); i++) {
            int d = i;
            Ride busy = s.rides.values().stream().filter(x -> x.driver == d && x.active()).findFirst().orElse(null);
            JsonObject loc = busy == null ? Geo.orbit(i, p, now) : Rides.driverLocation(s, busy, now);
            if (Geo.meters(p, Geo.ll(loc)) <= Rides.cfg(s, "nearRadius"))
                a.add(obj("location", loc, "available", busy == null, "serviceCategoryType",
                    s.seed.getAsJsonObject("services").getAsJsonObject(str(Geo.fleet(s).get(i).getAsJsonObject(), "service")).get("categoryType")));
        }
        return a;
    }

    /** A suggestion's key: the seed place it stands at, else its rounded coordinates. */
    private static String key(Store s, LL p) {
        List<Integer> l = Geo.near(s, p, 100);
        return l.isEmpty() ? String.format(java.util.Locale.ROOT, "%.3f,%.3f", p.lat(), p.lng()) : Geo.placeId(l.get(0));
    }

    private static void feedback(Store s, User u, String key, String answer) {
        switch (answer) {
            case "NEVER" -> u.muted.add(key);
            case "YES" -> { u.muted.remove(key); s.picks.merge(key, 1, Integer::sum); }
            case "LATER" -> {}
            default -> throw Router.bad("feedback must be YES, LATER or NEVER");
        }
    }

    /** Seed places near the user that were not turned down, nearest first; the nearest is pre-selected. */
    private static List<JsonObject> suggestions(Store s, User u, LL p, double radius) {
        List<Integer> l = Geo.near(s, p, radius).stream().filter(i -> !u.muted.contains(Geo.placeId(i))).toList();
        return l.stream().map(i -> {
            JsonObject pl = Geo.places(s).get(i).getAsJsonObject();
            return obj("id", Geo.placeId(i), "location", Geo.json(Geo.placeLL(pl)), "title", pl.get("title"), "iconUrl", "{server}/media/icons/place.png", "preSelected", i.equals(l.get(0)));
        }).toList();
    }

    private static List<Ride> finished(Store s, User u) {
        Rides.tick(s);
        return s.rides.values().stream().filter(x -> x.userId == u.id && x.status.equals("FINISHED")).toList();
    }

    /** The destination the user most often rode to from around here. */
    private static JsonObject suggestDestination(Store s, User u, LL p) {
        Map<String, Ride> last = new LinkedHashMap<>();
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Ride x : finished(s, u)) {
            if (Geo.meters(x.from(), p) > 1000) continue;
            JsonObject d = x.destinations.get(0).getAsJsonObject();
            String k = key(s, Geo.ll(d));
            if (u.muted.contains(k) || Geo.meters(Geo.ll(d), p) < 300) continue;
            last.put(k, x);
            count.merge(k, 1, Integer::sum);
        }
        return count.entrySet().stream().max(Map.Entry.comparingByValue()).map(e -> {
            Ride x = last.get(e.getKey());
            JsonObject d = x.destinations.get(0).getAsJsonObject();
            return obj("id", Integer.parseInt(x.id.substring(2)), "place", d, "title", d.get("shortAddress"), "type", "DESTINATION", "iconId", 0);
        }).orElse(null);
    }

    private static int placeIndex(Store s, String id) {
        for (int i = 0; i < Geo.places(s).size(); i++) if (Geo.placeId(i).equals(id)) return i;
        throw new ApiError(404, "SEARCH_RESULT_NOT_FOUND", "Unknown search result " + id);
    }

    private static JsonObject placeJson(Store s, int i) {
        JsonObject pl = Geo.places(s).get(i).getAsJsonObject();
        return obj("shortAddress", pl.get("title"), "address", pl.get("address"), "location", Geo.json(Geo.placeLL(pl)));
    }

    /** Seed places whose title or address holds every word of the query; most picked first, then nearest. */
    private static List<Integer> search(Store s, String query, LL p) {
        String[] words = query.toLowerCase().trim().split("\\s+");
        return java.util.stream.IntStream.range(0, Geo.places(s).size()).boxed().filter(i -> {
            JsonObject pl = Geo.places(s).get(i).getAsJsonObject();
            String text = (pl.get("title").getAsString() + " " + pl.get("address").getAsString()).toLowerCase();
            for (String w : words) if (!text.contains(w)) return false;
            return true;
        }).sorted(Comparator.<Integer>comparingInt(i -> -s.picks.getOrDefault(Geo.placeId(i), 0))
                .thenComparingDouble(i -> Geo.meters(p, Geo.placeLL(Geo.places(s).get(i).getAsJsonObject())))).limit(10).toList();
    }

    /** Quick-ride cards: the user's recent destinations, priced from where the user stands, each with its own preview token; a trip taken twice with its service skips the preview. */
    private static JsonObject evvoMex(Store s, User u, LL p) {
        JsonArray cards = new JsonArray();
        Map<String, Ride> recent = new LinkedHashMap<>();
        Map<String, Integer> times = new java.util.HashMap<>();
        List<Ride> past = finished(s, u);
        LL at = p != null ? p : past.isEmpty() ? null : past.get(past.size() - 1).from(); // unknown position: where the last trip began
        if (at != null) {
            List<Ride> done = new java.util.ArrayList<>(past);
            java.util.Collections.reverse(done);
            for (Ride x : done) {
                LL d = Geo.ll(x.destinations.get(0));
                if (Geo.meters(d, at) > 300 && recent.size() < 3) recent.putIfAbsent(key(s, d), x);
                if (Geo.meters(d, at) > 300) times.merge(key(s, d) + x.service, 1, Integer::sum);
            }
        }
        recent.forEach((k, x) -> {
            JsonObject d = x.destinations.get(0).getAsJsonObject(), body = obj("origin", Geo.json(at), "destinations", List.of(d.get("location")));
            JsonObject preview = RideApi.preview(s, u, body, true), from = preview.getAsJsonObject("origin");
            JsonObject price = null;
            for (JsonElement e : preview.getAsJsonArray("services"))
                if (e.getAsJsonObject().get("key").getAsString().equals(x.service)) price = e.getAsJsonObject().getAsJsonArray("prices").get(0).getAsJsonObject();
            cards.add(obj("id", k, "token", preview.get("token"), "serviceKey", x.service, "origin", smart(from), "destination", smart(d),
                    "price", price, "skipPreview", times.getOrDefault(k + x.service, 0) >= 2, "iconId", 0, "type", "HISTORY"));
        });
        JsonArray favs = new JsonArray();
        for (JsonElement e : u.favorites) {
            JsonObject f = e.getAsJsonObject(), pl = f.getAsJsonObject("place");
            favs.add(obj("id", f.get("id").getAsString(), "title", f.get("title"), "shortAddress", pl.get("shortAddress"), "location", pl.get("location"), "iconUrl", null));
        }
        return obj("evvoMex", cards, "favoriteLocations", favs, "suggestedOrigins", p == null ? new JsonArray() : suggestions(s, u, p, 500));
    }

    private static JsonObject smart(JsonObject place) {
        return obj("title", place.get("shortAddress"), "address", place.get("address"), "shortAddress", place.get("shortAddress"),
                "location", place.get("location"), "mapTitle", place.get("shortAddress"));
    }
}
