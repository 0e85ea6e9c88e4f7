// Stand-in for the app's backend server: carpool lines between stations, seats on their departures (paid from credit or at the bank), tickets, time suggestions.
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubs.backend.Geo.LL;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

final class CarpoolApi {
    private CarpoolApi() {}

    /** Lines the server runs (merged into the seed, so admin/seed can change them). Times are UTC. */
    static final String LINES = """
    {"carpoolLines": [
      {"id": "L1", "title": "University to Railway Station", "capacity": 4, "price": 12000, "driver": 6, "description": "Meet at the main gate",
       "origin": {"title": "University", "subtitle": "Main gate", "location": {"latitude": 35.7040, "longitude": 51.3950}},
       "destinations": [{"title": "Railway Station", "subtitle": "Station Square", "location": {"latitude": 35.6600, "longitude": 51.3980}}],
       "departures": ["07:30", "08:30", "17:00", "18:00"]},
      {"id": "L2", "title": "Central Square to Airport", "capacity": 3, "price": 18000, "driver": 6, "description": "By the fountain",
       "origin": {"title": "Central Square", "subtitle": "Fountain", "location": {"latitude": 35.7000, "longitude": 51.4000}},
       "destinations": [{"title": "Airport", "subtitle": "Terminal 1", "location": {"latitude": 35.6890, "longitude": 51.3130}}],
       "departures": ["06:00", "12:00", "20:00"]}
    ]}
    """;

    static void register(Router r, Store s) {
        if (!s.seed.has("carpoolLines")) Store.merge(s.seed, JsonParser.parseString(LINES).getAsJsonObject());
        r.api("POST", "v2.1/preBooking/carpool/getAvailableCarpools", q -> {
            JsonObject line = line(s, Geo.ll(q.body().get("origin")), Geo.lls(q.body().getAsJsonArray("destinations")));
            JsonArray carpools = new JsonArray();
            for (long t : departures(s, line)) carpools.add(obj("carpoolId", line.get("id").getAsString() + "-" + t, "timeStamp", t, "remaining", remaining(s, line, t), "price", line.get("price")));
            return obj("listTitle", line.get("title"), "submitListTitle", "Book a seat", "carpools", carpools);
        });
        r.api("POST", "v2.1/preBooking/carpool/capacitySuggestion", q -> {
            carpool(s, q.body().get("carpoolId").getAsString());
            s.carpoolTickets.add(obj("userId", q.user.id, "capacityRequest", q.body().get("carpoolId")));
            return null;
        });
        r.api("POST", "v2.1/preBooking/carpool", q -> book(s, q.user, q.body()));
        r.api("GET", "v2.1/preBooking/carpool", q -> {
            int page = Integer.parseInt(q.query.getOrDefault("page", "1")), limit = Integer.parseInt(q.query.getOrDefault("limit", "10"));
            List<JsonObject> mine = tickets(s, q.user).stream().filter(t -> t.get("paid").getAsBoolean()).sorted(Comparator.comparingLong(t -> -t.getAsJsonObject("ticket").get("date").getAsLong())).toList();
            return obj("carpools", mine.stream().skip((long) Math.max(0, page - 1) * limit).limit(limit).map(t -> t.get("ticket")).toList());
        });
        r.api("GET", "v2.1/preBooking/carpool/{id}", q -> obj("carpool", ticket(s, q.user, "id", q.param("id")).get("ticket")));
        r.api("GET", "v2.1/preBooking/carpool/paymentTransactionId/{transactionId}", q -> {
            JsonObject t = ticket(s, q.user, "transactionId", q.param("transactionId"));
            if (!t.get("paid").getAsBoolean()) throw new ApiError(409, "PAYMENT_PENDING", "The payment is not complete yet");
            return obj("carpool", t.get("ticket"));
        });
        r.api("DELETE", "v2.1/preBooking/carpool/{id}", q -> {
            JsonObject t = ticket(s, q.user, "id", q.param("id"));
            if (t.getAsJsonObject("ticket").get("date").getAsLong() - s.now() < notice(s)) throw new ApiError(409, "CANCEL_TOO_LATE", "It's too late to cancel this ticket");
            if (t.get("paid").getAsBoolean()) s.credit(q.user, t.getAsJsonObject("ticket").get("price").getAsLong(), "Carpool ticket refund");
            s.carpoolTickets.remove(t);
            return null;
        });
        r.api("POST", "v2.1/preBooking/carpool/suggestion", q -> {
            JsonObject time = objAt(q.body(), "time");
            int h = time.get("hour").getAsInt(), m = time.get("minute").getAsInt();
            if (h < 0 || h > 23 || m < 0 || m > 59) throw Router.bad("Pick a time of day");
            line(s, Geo.ll(q.body().get("origin")), List.of(Geo.ll(q.body().get("destination"))));
            s.carpoolTickets.add(obj("userId", q.user.id, "suggestion", q.body()));
            return true;
        });
        r.api("GET", "v2.3/poi/line", q -> {
            String query = q.query.getOrDefault("query", "").toLowerCase();
            int page = Integer.parseInt(q.query.getOrDefault("page", "1")), limit = Integer.parseInt(q.query.getOrDefault("limit", "20"));
            List<JsonObject> out = new ArrayList<>();
            for (var e : s.seed.getAsJsonArray("carpoolLines")) {
                JsonObject l = e.getAsJsonObject();
                JsonArray ds = new JsonArray();
                l.getAsJsonArray("destinations").forEach(d -> ds.add(station(d.getAsJsonObject())));
                if (l.get("title").getAsString().toLowerCase().contains(query)) out.add(obj("originStation", station(l.getAsJsonObject("origin")), "destinationStations", ds));
            }
            return out.stream().skip((long) Math.max(0, page - 1) * limit).limit(limit).toList();
        });
        // the tickets, with the bank's transaction of a seat booked without credit
        r.admin("GET", "carpools", q -> s.carpoolTickets.stream().filter(t -> t.has("ticket")).map(t -> {
            JsonObject o = t.getAsJsonObject("ticket").deepCopy();
            if (t.has("transactionId")) o.add("transactionId", t.get("transactionId"));
            return o;
        }).toList());
        r.admin("GET", "carpool/suggestions", q -> s.carpoolTickets.stream().filter(t -> t.has("suggestion")).map(t -> t.get("suggestion")).toList());
        // Pays a pending carpool ticket as the bank page does (the app then opens carpool?paymentTransactionId=...).
        r.admin("POST", "carpool/pay/{transactionId}", q -> paid(s, q.param("transactionId")));
    }

    /** A pending ticket's seat paid at the bank: the ticket is the passenger's now. */
    static JsonElement paid(Store s, String tx) {
        JsonObject t = s.carpoolTickets.stream().filter(x -> tx.equals(x.has("transactionId") ? x.get("transactionId").getAsString() : null)).findFirst()
                .orElseThrow(() -> new ApiError(404, "TRANSACTION_NOT_FOUND", "No such payment"));
        t.addProperty("paid", true);
        return t.get("ticket");
    }

    private static JsonObject station(JsonObject st) { return obj("location", st.get("location"), "title", st.get("title")); }

    private static long notice(Store s) { return s.seed.getAsJsonObject("appConfig").getAsJsonObject("carpool").get("noticeSince").getAsLong() * 60000; }

    /** The line whose first and last stations are within the carpool distance of the ride's origin and (first) destination. */
    static JsonObject line(Store s, LL o, List<LL> dests) {
        double max = s.seed.getAsJsonObject("appConfig").getAsJsonObject("carpool").get("distance").getAsDouble();
        for (var e : s.seed.getAsJsonArray("carpoolLines")) {
            JsonObject l = e.getAsJsonObject();
            JsonArray ds = l.getAsJsonArray("destinations");
            if (!dests.isEmpty() && Geo.meters(o, Geo.ll(l.get("origin"))) <= max && Geo.meters(dests.get(0), Geo.ll(ds.get(ds.size() - 1))) <= max) return l;
        }
        throw new ApiError(404, "NO_CARPOOL_LINE", "No carpool line goes this way");
    }

    /** Departures of the next three days that leave later than the notice time. */
    static List<Long> departures(Store s, JsonObject line) {
        List<Long> out = new ArrayList<>();
        LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(s.now(), 86400000L));
        for (int d = 0; d < 3; d++)
            for (var t : line.getAsJsonArray("departures")) {
                long at = today.plusDays(d).atTime(LocalTime.parse(t.getAsString())).toInstant(ZoneOffset.UTC).toEpochMilli();
                if (at - s.now() >= notice(s)) out.add(at);
            }
        return out;
    }

    private static int remaining(Store s, JsonObject line, long at) {
        String id = line.get("id").getAsString() + "-" + at;
        return line.get("capacity").getAsInt() - s.carpoolTickets.stream().filter(t -> t.has("carpoolId") && t.get("carpoolId").getAsString().equals(id)).mapToInt(t -> t.getAsJsonObject("ticket").get("passengerCount").getAsInt()).sum();
    }

    /** The line and departure of a carpool id ("L1-<epoch ms>"); it must still be bookable. */
    private static Object[] carpool(Store s, String id) {
        int i = id.lastIndexOf('-');
        for (var e : s.seed.getAsJsonArray("carpoolLines")) {
            JsonObject l = e.getAsJsonObject();
            if (i > 0 && l.get("id").getAsString().equals(id.substring(0, i)) && departures(s, l).contains(Long.parseLong(id.substring(i + 1)))) return new Object[]{l, Long.parseLong(id.substring(i + 1))};
        }
        throw new ApiError(404, "CARPOOL_NOT_FOUND", "This departure can't be booked any more");
    }

    /** Books count seats: paid from credit when it covers them, otherwise the reply sends the passenger to the bank. */
    private static JsonObject book(Store s, User u, JsonObject b) {
        Object[] c = carpool(s, b.get("carpoolId").getAsString());
        JsonObject line = (JsonObject) c[0];
        long at = (Long) c[1];
        int n = b.get("count").getAsInt(), price = line.get("price").getAsInt();
        if (n < 1) throw Router.bad("Book at least one seat");
        if (n > remaining(s, line, at)) throw new ApiError(409, "CARPOOL_FULL", "Not enough seats are left on this departure");
        if (b.get("expectedPrice").getAsInt() != price) throw new ApiError(409, "PRICE_CHANGED", "The price of this line has changed");
        String id = "cp-" + s.nextRideId++;
        JsonArray codes = new JsonArray();
        for (int k = 0; k < n; k++) codes.add(s.digits(6));
        JsonObject drv = Geo.fleet(s).get(line.get("driver").getAsInt()).getAsJsonObject(), o = line.getAsJsonObject("origin");
        JsonArray dst = line.getAsJsonArray("destinations");
        JsonObject ticket = obj("id", id, "date", at, "origin", Geo.place(s, Geo.ll(b.get("origin"))), "destinations", Geo.lls(b.getAsJsonArray("destinations")).stream().map(d -> Geo.place(s, d)).toList(),
                "originStation", o, "destinationStations", dst, "price", (long) price * n, "ticketCodes", codes, "passengerCount", n, "description", line.get("description"),
                "driver", obj("fullName", drv.get("firstName").getAsString() + " " + drv.get("lastName").getAsString(), "phoneNumber", drv.get("phoneNumber"), "vehicle", drv.get("vehicle")));
        boolean paid = u.credit >= (long) price * n;
        JsonObject t = obj("userId", u.id, "carpoolId", b.get("carpoolId"), "paid", paid, "ticket", ticket);
        s.carpoolTickets.add(t);
        if (paid) {
            s.credit(u, -(long) price * n, "Carpool ticket " + line.get("title").getAsString());
            return obj("message", "Your seat is booked", "redirectURL", null, "id", id);
        }
        String tx = "tx-" + s.digits(10);
        t.addProperty("transactionId", tx);
        s.payments.put(tx, obj("userId", u.id, "amount", (long) price * n, "status", "PENDING", "carpoolTx", tx));
        return obj("message", "Pay for your seat to get the ticket", "redirectURL", "{server}/bank/pay?transactionId=" + tx, "id", null);
    }

    private static List<JsonObject> tickets(Store s, User u) {
        return s.carpoolTickets.stream().filter(t -> t.has("ticket") && t.get("userId").getAsInt() == u.id).toList();
    }

    private static JsonObject ticket(Store s, User u, String key, String value) {
        return tickets(s, u).stream().filter(t -> value.equals(key.equals("id") ? t.getAsJsonObject("ticket").get("id").getAsString() : t.has(key) ? t.get(key).getAsString() : null))
                .findFirst().orElseThrow(() -> new ApiError(404, "TICKET_NOT_FOUND", "No such ticket"));
    }
}
