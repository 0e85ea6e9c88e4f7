// Stand-in for the app's backend server: ride state machine (clock or admin driven) and the ride JSON the app reads.
package stubs.backend;

import static stubs.backend.Router.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.backend.Geo.Fare;
import stubs.backend.Geo.LL;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

final class Rides {
    private Rides() {}

    static final List<String> FLOW = List.of("FINDING_DRIVER", "DRIVER_ASSIGNED", "DRIVER_ARRIVED", "ON_BOARD", "FINISHED");

    /** A priced preview: the token the ride request may quote once (rideId: the ride that quoted it; the app still cancels the preview after that). */
    static final class Preview {
        final int userId; final long expiresAt; final Map<String, JsonArray> prices; JsonObject reply; String rideId;
        Preview(int userId, long expiresAt, Map<String, JsonArray> prices) { this.userId = userId; this.expiresAt = expiresAt; this.prices = prices; }
    }

    static final class Ride {
        final String id, service, code; final int userId, passengers; final long createdAt;
        final String requestDescription; final JsonObject receiver;
        JsonObject origin; JsonArray destinations; int waitingTime; boolean hasReturn;
        Fare fare; String payment, status = "FINDING_DRIVER"; long statusAt;
        int driver = -1; LL driverFrom; long pickupSec, tripSec;
        Long arrivedAt, boardedAt, finishedAt, tip;
        long urgent; String prebookId;
        Integer rating; String tipStatus = "UNTIPPED"; boolean tipDismissed; JsonObject cancelReason; Boolean questionAnswer;
        boolean forwardDispatch; // the driver was given the ride while finishing another one

        Ride(String id, int userId, String service, int passengers, long now, String code, String requestDescription, JsonObject receiver) {
            this.id = id; this.userId = userId; this.service = service; this.passengers = passengers; this.createdAt = now; this.statusAt = now;
            this.code = code; this.requestDescription = requestDescription; this.receiver = receiver;
        }

        LL from() { return Geo.ll(origin); }

        List<LL> route() { return Geo.route(from(), Geo.lls(destinations), hasReturn); }

        long share() { return fare.total() + urgent; }

        boolean active() { return FLOW.indexOf(status) >= 0 && !status.equals("FINISHED"); }
    }

    static JsonObject conf(Store s) { return s.seed.getAsJsonObject("ride"); }

    static int cfg(Store s, String key) { return s.cfg("ride", key); }

    /** Reprices the ride from its places; the trip time follows the route. */
    static void price(Store s, Ride r) {
        r.fare = Geo.fare(s, r.service, r.route(), r.waitingTime, r.passengers);
        r.tripSec = Geo.travelSeconds(s, r.service, Geo.routeMeters(r.route()));
    }

    static Ride owned(Store s, User u, String id) {
        Ride r = s.rides.get(id);
        if (r == null || r.userId != u.id) throw new ApiError(404, "RIDE_NOT_FOUND", "No such ride");
        tick(s);
        return r;
    }

    static Ride active(Store s, User u) {
        tick(s);
        return s.rides.values().stream().filter(r -> r.userId == u.id && r.active()).findFirst().orElse(null);
    }

    /** Latest finished ride matching a test, newest first. */
    static Ride lastFinished(Store s, User u, java.util.function.Predicate<Ride> p) {
        tick(s);
        return s.rides.values().stream().filter(r -> r.userId == u.id && r.status.equals("FINISHED") && p.test(r))
                .max(Comparator.comparingLong(r -> r.finishedAt)).orElse(null);
    }

    static boolean onBoardOrFinished(Ride r) { return r.status.equals("ON_BOARD") || r.status.equals("FINISHED"); }

    static boolean tipEnabled(Store s) { return s.seed.getAsJsonObject("appConfig").getAsJsonObject("tip").get("enable").getAsBoolean(); }

    static JsonObject activeRating(Store s, User u) {
        Ride r = lastFinished(s, u, x -> x.rating == null && x.driver >= 0);
        return r == null ? null : obj("rideId", r.id, "driverInfo", driver(s, r, s.now()));
    }

    static JsonObject activeTip(Store s, User u) {
        int minNps = s.seed.getAsJsonObject("appConfig").getAsJsonObject("tip").get("minimumNps").getAsInt();
        Ride r = tipEnabled(s) ? lastFinished(s, u, x -> (x.tipStatus.equals("PENDING") || x.rating == null && x.tipStatus.equals("UNTIPPED")) && !x.tipDismissed && (x.rating == null || x.rating >= minNps)) : null;
        return r == null ? null : obj("rideId", r.id, "tippingInfo", tipping(s, r));
    }

    // ---- state machine ----

    static boolean busy(Store s, int driver) {
        return s.rides.values().stream().anyMatch(r -> r.driver == driver && r.active());
    }

    /** The nearest free driver of a service: drivers circle on rings, so the lowest index is nearest. */
    static int freeDriver(Store s, String service) {
        for (int i = 0; i < Geo.fleet(s).size(); i++)
            if (Geo.fleet(s).get(i).getAsJsonObject().get("service").getAsString().equals(service) && !busy(s, i)) return i;
        return -1;
    }

    /** In clock mode, applies every transition that has come due, across all rides in time order (at the time each came due). */
    static void tick(Store s) {
        PreBookingApi.due(s);
        if (!conf(s).get("auto").getAsBoolean()) return;
        for (long t = 0;;) {
            Ride next = null;
            long best = Long.MAX_VALUE;
            for (Ride r : s.rides.values()) {
                if (!r.active()) continue;
                long due = Math.max(t, r.statusAt + 1000L * switch (r.status) {
                    case "FINDING_DRIVER" -> freeDriver(s, r.service) >= 0 ? cfg(s, "assignSeconds") / (r.urgent > 0 ? 2 : 1) : cfg(s, "notFoundSeconds");
                    case "DRIVER_ASSIGNED" -> r.pickupSec;
                    case "DRIVER_ARRIVED" -> cfg(s, "boardSeconds");
                    default -> r.tripSec;
                });
                if (due < best) { best = due; next = r; }
            }
            if (next == null || best > s.now()) return;
            t = best;
            boolean lost = next.status.equals("FINDING_DRIVER") && freeDriver(s, next.service) < 0;
            move(s, next, lost ? "DRIVER_NOT_FOUND" : FLOW.get(FLOW.indexOf(next.status) + 1), t);
        }
    }

    /** The only transitions allowed; anything else is a 409. */
    static void move(Store s, Ride r, String to, long at) {
        int from = FLOW.indexOf(r.status);
        boolean ok = switch (to) {
            case "DRIVER_NOT_FOUND" -> from == 0;
            case "CANCELED" -> from >= 0 && from <= 2;
            default -> from >= 0 && FLOW.indexOf(to) == from + 1;
        };
        if (!ok) throw new ApiError(409, "INVALID_RIDE_STATUS", "A ride in " + r.status + " cannot become " + to);
        switch (to) {
            case "DRIVER_ASSIGNED" -> {
                r.driver = freeDriver(s, r.service);
                if (r.driver < 0) throw new ApiError(409, "NO_DRIVER_AVAILABLE", "No free driver for " + r.service);
                r.driverFrom = Geo.ll(Geo.orbit(r.driver, r.from(), at));
                r.pickupSec = Geo.travelSeconds(s, r.service, Geo.routeMeters(List.of(r.driverFrom, r.from())));
            }
            case "DRIVER_ARRIVED" -> r.arrivedAt = at;
            case "ON_BOARD" -> r.boardedAt = at;
            case "FINISHED" -> {
                r.finishedAt = at;
                User u = s.users.get(r.userId);
                if (r.payment.equals("CREDIT") && u.credit >= r.share()) s.credit(u, -r.share(), "Ride " + r.id);
                else r.payment = "CASH";
                if (r.tipStatus.equals("PENDING") && r.tip != null && u.credit >= r.tip) { s.credit(u, -r.tip, "Tip for ride " + r.id); r.tipStatus = "PAID"; }
            }
            default -> {}
        }
        r.status = to;
        r.statusAt = at;
    }

    // ---- JSON ----

    static JsonObject driverLocation(Store s, Ride r, long now) {
        return switch (r.status) {
            case "DRIVER_ASSIGNED" -> Geo.along(List.of(r.driverFrom, r.from()), (now - r.statusAt) / 1000.0 / r.pickupSec);
            case "DRIVER_ARRIVED" -> Geo.along(List.of(r.driverFrom, r.from()), 1);
            case "ON_BOARD" -> Geo.along(r.route(), (now - r.boardedAt) / 1000.0 / r.tripSec);
            case "FINISHED" -> Geo.along(r.route(), 1);
            default -> Geo.along(List.of(r.driverFrom, r.from()), r.arrivedAt == null ? 0 : 1);
        };
    }

    static JsonObject driver(Store s, Ride r, long now) {
        JsonObject d = Geo.fleet(s).get(r.driver).getAsJsonObject();
        JsonObject profile = obj("firstName", d.get("firstName"), "lastName", d.get("lastName"), "pictureUrl", "{server}/media/drivers/" + r.driver + ".png",
                "phoneNumber", d.get("phoneNumber"), "hearingImpaired", d.has("hearingImpaired") && d.get("hearingImpaired").getAsBoolean());
        return obj("profile", profile, "location", driverLocation(s, r, now), "vehicle", d.get("vehicle"));
    }

    static int minutesLeft(Ride r, long since, long seconds, long now) {
        return (int) Math.max(0, Math.ceil((since + seconds * 1000 - now) / 60000.0));
    }

    static JsonObject tipping(Store s, Ride r) {
        return obj("suggestedCharges", conf(s).get("tipCharges"), "tip", obj("amount", r.tip, "status", r.tipStatus), "currency", currency(s));
    }

    static JsonObject currency(Store s) { return obj("text", s.seed.getAsJsonObject("init").get("currency"), "currencyExchangeRate", 1); }

    static JsonObject dto(Store s, Ride r) {
        long now = s.now();
        boolean assigned = r.status.equals("DRIVER_ASSIGNED"), onBoard = r.status.equals("ON_BOARD"), chat = assigned || onBoard || r.status.equals("DRIVER_ARRIVED");
        Integer eta = assigned ? minutesLeft(r, r.statusAt, r.pickupSec, now) : null;
        String text = conf(s).getAsJsonObject("statusText").get(r.status).getAsString()
                .replace("{driver}", r.driver < 0 ? "" : Geo.fleet(s).get(r.driver).getAsJsonObject().get("firstName").getAsString())
                .replace("{minutes}", String.valueOf(onBoard ? minutesLeft(r, r.boardedAt, r.tripSec, now) : eta == null ? 0 : eta));
        return obj("id", r.id, "origin", r.origin, "destinations", r.destinations, "createdAt", r.createdAt, "status", r.status,
                "waitingTime", r.waitingTime, "paymentMethod", r.payment, "passengerShare", r.share(), "numberOfPassengers", r.passengers,
                "tags", r.urgent > 0 ? List.of(obj("id", "URGENT", "payload", obj("rideId", r.id))) : r.prebookId != null ? List.of(obj("id", "PRE_BOOK", "payload", obj("preBookingId", r.prebookId))) : r.forwardDispatch && assigned ? List.of(obj("id", "FORWARD_DISPATCH")) : new JsonArray(), "driver", r.driver < 0 ? null : driver(s, r, now), "requestDescription", r.requestDescription,
                "serviceKey", r.service, "statusInfo", obj("text", text), "tippingInfo", onBoardOrFinished(r) ? tipping(s, r) : null,
                "chatConfig", obj("enabled", chat, "roomId", chat ? "room-" + r.id : null), "code", r.code, "driverArrivalEstimation", eta,
                "arrivalTime", r.boardedAt == null ? null : r.boardedAt + r.tripSec * 1000, "receiver", r.receiver, "arrivedAt", r.arrivedAt,
                "pickUpEndTime", r.arrivedAt == null ? null : r.arrivedAt + cfg(s, "pickUpWaitSeconds") * 1000L, "hasReturn", r.hasReturn);
    }

    /** Checkpoints once a driver is assigned: step 0 the pickup, then one DROP per destination; next step from progress. */
    static JsonObject extraInfo(Store s, Ride r) {
        if (r.driver < 0) return new JsonObject();
        JsonArray cps = new JsonArray();
        List<LL> route = r.route();
        for (int i = 0; i < route.size(); i++)
            cps.add(obj("rideId", r.id, "step", i, "goal", i == 0 ? "PICKUP" : "DROP", "location", Geo.json(route.get(i))));
        Integer next = null;
        if (r.status.equals("DRIVER_ASSIGNED") || r.status.equals("DRIVER_ARRIVED")) next = 0;
        else if (r.status.equals("ON_BOARD")) {
            double done = Math.min(1, (s.now() - r.boardedAt) / 1000.0 / r.tripSec) * Geo.routeMeters(route);
            next = 1;
            while (next < route.size() - 1 && Geo.routeMeters(route.subList(0, next + 1)) <= done) next++;
        }
        return obj("nextCheckpointStep", next, "checkpoints", cps);
    }

    static List<String[]> receiptItems(Store s, Ride r) {
        String cur = s.seed.getAsJsonObject("init").get("currency").getAsString();
        List<String[]> l = new ArrayList<>();
        l.add(new String[] {"Base fare", String.valueOf(r.fare.base()), cur});
        l.add(new String[] {String.format("Distance (%.1f km)", r.fare.km()), String.valueOf(r.fare.distance()), cur});
        if (r.fare.waiting() > 0) l.add(new String[] {"Waiting (" + r.waitingTime + " min)", String.valueOf(r.fare.waiting()), cur});
        if (r.fare.passengers() > 0) l.add(new String[] {"Extra passengers", String.valueOf(r.fare.passengers()), cur});
        if (r.urgent > 0) l.add(new String[] {"Urgent", String.valueOf(r.urgent), cur});
        return l;
    }
}
