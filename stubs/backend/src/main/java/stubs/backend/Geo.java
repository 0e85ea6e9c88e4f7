// Stand-in for the app's backend server: geometry, reverse geocoding from the seed places, fares and the driver fleet.
package stubs.backend;

import static stubs.backend.Router.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Geo {
    private Geo() {}

    record LL(double lat, double lng) {}

    record Fare(long base, long distance, long waiting, long passengers, double km) {
        long total() { return base + distance + waiting + passengers; }
    }

    /** Reads {latitude,longitude}, or a Place / wrapper holding "location". */
    static LL ll(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        if (o.has("location")) o = o.getAsJsonObject("location");
        if (!o.has("latitude") || !o.has("longitude")) throw Router.bad("latitude and longitude are required");
        return new LL(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
    }

    static List<LL> lls(JsonArray a) {
        if (a == null || a.isEmpty()) throw Router.bad("destinations are required");
        List<LL> l = new ArrayList<>();
        a.forEach(e -> l.add(ll(e)));
        return l;
    }

    static JsonObject json(LL p) { return obj("latitude", p.lat, "longitude", p.lng); }

    static double meters(LL a, LL b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static LL offset(LL p, double meters, double bearingDeg) {
        double b = Math.toRadians(bearingDeg), d = meters / 6371000;
        return new LL(p.lat + Math.toDegrees(d * Math.cos(b)), p.lng + Math.toDegrees(d * Math.sin(b) / Math.cos(Math.toRadians(p.lat))));
    }

    static float bearing(LL a, LL b) {
        double y = Math.sin(Math.toRadians(b.lng - a.lng)) * Math.cos(Math.toRadians(b.lat));
        double x = Math.cos(Math.toRadians(a.lat)) * Math.sin(Math.toRadians(b.lat))
                - Math.sin(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.cos(Math.toRadians(b.lng - a.lng));
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /** Road distance of a path: straight legs times a detour factor. */
    static double routeMeters(List<LL> path) {
        double m = 0;
        for (int i = 1; i < path.size(); i++) m += meters(path.get(i - 1), path.get(i));
        return m * 1.3;
    }

    /** The point a fraction f (0..1) along a path, with the heading of its leg. */
    static JsonObject along(List<LL> path, double f) {
        double total = routeMeters(path) / 1.3, left = Math.max(0, Math.min(1, f)) * total;
        for (int i = 1; i < path.size(); i++) {
            LL a = path.get(i - 1), b = path.get(i);
            double leg = meters(a, b);
            if (left <= leg || i == path.size() - 1) {
                double k = leg == 0 ? 1 : Math.min(1, left / leg);
                return car(new LL(a.lat + (b.lat - a.lat) * k, a.lng + (b.lng - a.lng) * k), bearing(a, b));
            }
            left -= leg;
        }
        return car(path.get(0), 0);
    }

    static JsonObject car(LL p, float bearing) { return obj("latitude", p.lat, "longitude", p.lng, "bearing", bearing); }

    static JsonArray places(Store s) { return s.seed.getAsJsonArray("places"); }

    static String placeId(int i) { return "p" + (i + 1); }

    static LL placeLL(JsonObject p) { return new LL(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()); }

    /** Indexes of seed places within radius of p, nearest first. */
    static List<Integer> near(Store s, LL p, double radius) {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; i < places(s).size(); i++) if (meters(p, placeLL(places(s).get(i).getAsJsonObject())) <= radius) l.add(i);
        l.sort(Comparator.comparingDouble(i -> meters(p, placeLL(places(s).get(i).getAsJsonObject()))));
        return l;
    }

    /** Reverse geocoding: a Place named after the nearest seed place, or the bare coordinates when none is close. */
    static JsonObject place(Store s, LL p) {
        List<Integer> l = near(s, p, 3000);
        String shortAddress = String.format("%.5f, %.5f", p.lat, p.lng), address = shortAddress;
        if (!l.isEmpty()) {
            JsonObject n = places(s).get(l.get(0)).getAsJsonObject();
            boolean at = meters(p, placeLL(n)) < 150;
            shortAddress = (at ? "" : "Near ") + n.get("title").getAsString();
            address = at ? n.get("address").getAsString() : shortAddress + ", " + n.get("address").getAsString();
        }
        return obj("shortAddress", shortAddress, "address", address, "location", json(p));
    }

    static JsonObject rate(Store s, String service) {
        JsonObject r = s.seed.getAsJsonObject("rates").getAsJsonObject(service);
        if (r == null || !s.seed.getAsJsonObject("services").has(service)) throw new Router.ApiError(400, "INVALID_SERVICE", "Unknown service " + service);
        return r;
    }

    static List<LL> route(LL origin, List<LL> dests, boolean hasReturn) {
        List<LL> l = new ArrayList<>(List.of(origin));
        l.addAll(dests);
        if (hasReturn) l.add(origin);
        return l;
    }

    /** base + perKm x road km + perMinute x waiting minutes, plus a share per extra passenger; each part in 100s. */
    static Fare fare(Store s, String service, List<LL> route, int waitingMinutes, int passengers) {
        JsonObject r = rate(s, service);
        double km = routeMeters(route) / 1000;
        JsonObject sg = surge(s, service);
        double f = sg == null ? 1 : sg.get("factor").getAsDouble();
        long base = sg == null ? r.get("base").getAsLong() : round(r.get("base").getAsLong() * f), dist = round(km * r.get("perKm").getAsDouble() * f), wait = waitingMinutes * r.get("perMinute").getAsLong();
        return new Fare(base, dist, wait, round((base + dist + wait) * r.get("extraPassenger").getAsDouble() * (passengers - 1)), km);
    }

    /** The surge an admin set on a service (seed "surges": {KEY: {factor, important, dropsSoon, infoLink}}), or null when its factor is not above 1. */
    static JsonObject surge(Store s, String service) {
        JsonObject all = s.seed.getAsJsonObject("surges"), x = all == null ? null : all.getAsJsonObject(service);
        return x == null || x.get("factor").getAsDouble() <= 1 ? null : x;
    }

    static JsonArray prices(Store s, String service, List<LL> route, int waitingMinutes) {
        JsonArray a = new JsonArray();
        for (int n = 1; n <= rate(s, service).get("maxPassengers").getAsInt(); n++)
            a.add(obj("passengerShare", fare(s, service, route, waitingMinutes, n).total(), "discount", 0, "numberOfPassengers", n));
        return a;
    }

    private static long round(double v) { return Math.round(v / 100) * 100; }

    static long travelSeconds(Store s, String service, double roadMeters) {
        return Math.max(1, Math.round(roadMeters / (rate(s, service).get("speedKmh").getAsDouble() / 3.6)));
    }

    static JsonArray fleet(Store s) { return s.seed.getAsJsonArray("fleet"); }

    /** Where free driver i circles around point p at time t: each on its own ring, slowly moving. */
    static JsonObject orbit(int i, LL p, long t) {
        double angle = i * 137.5 + t / 1000.0 * 0.2;
        return car(offset(p, 250 + 180 * i, angle), (float) ((angle + 90) % 360));
    }
}
