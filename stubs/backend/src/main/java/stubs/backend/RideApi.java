// Stand-in for the app's backend server: ride preview and request, the active ride, cancel, receipt, rating, tip, history, credit.
package stubs.backend;

import static stubs.backend.Router.bad;
import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.optStr;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import stubs.backend.Geo.LL;
import stubs.backend.Rides.Preview;
import stubs.backend.Rides.Ride;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

/**
 * Registers the ride, tip, credit and payment endpoints on a Router, and keeps all their state in
 * the shared Store: previews, rides, payments and user credit. preview prices each enabled service
 * for the route and saves those prices under a token with an expiry. request then rejects that
 * token if it belongs to another user, has expired, was already used or lacks the service, and
 * answers 409 PRICE_CONFLICT when the quoted share differs, unless the origin is one of the
 * preview's suggested pickups. Most ride routes fetch the ride with Rides.owned, then check its
 * status through changeable, finished or onBoardOrFinished before changing it. Charges wait as
 * PENDING entries in s.payments until /bank/pay credits the user and, for a tip or carpool seat,
 * debits the amount again, while the admin routes create rides, step them along Rides.FLOW and top
 * up credit.
 */
final class RideApi {
    private RideApi() {}

    static void register(Router r, Store s) {
        r.api("POST", "v2.2/ride/preview", q -> preview(s, q.user, q.body(), true));
        r.api("POST", "v2.3/ride/preview", q -> preview(s, q.user, q.body(), false));
        r.api("DELETE", "v2.3/ride/cancelTorvaVex", q -> {
            Preview p = s.previews.get(str(q.body(), "token"));
            if (p == null || p.userId != q.user.id) throw new ApiError(404, "PREVIEW_NOT_FOUND", "No such preview");
            s.previews.remove(str(q.body(), "token"));
            return p.reply;
        });
        r.api("POST", "v2.3/ride", q -> obj("ride", Rides.dto(s, request(s, q.user, q.body()))));
        r.api("GET", "v2.3/ride/history", q -> {
            int limit = Integer.parseInt(q.query.getOrDefault("limit", "10")), page = Integer.parseInt(q.query.getOrDefault("page", "1"));
            List<Ride> past = history(s, q.user);
            JsonArray a = new JsonArray();
            past.stream().skip((long) Math.max(0, page - 1) * limit).limit(limit).forEach(x -> a.add(obj("id", x.id, "origin", x.origin,
                    "serviceKey", x.service, "destinations", x.destinations, "createdAt", x.createdAt)));
            return obj("rides", a);
        });
        r.api("GET", "v2.3/ride/history/{id}", q -> {
            Ride x = Rides.owned(s, q.user, q.param("id"));
            if (x.active()) throw new ApiError(404, "RIDE_NOT_FOUND", "No history for this ride");
            String cur = s.seed.getAsJsonObject("init").get("currency").getAsString();
            JsonArray items = new JsonArray();
            boolean done = x.status.equals("FINISHED");
            if (done) for (String[] i : Rides.receiptItems(s, x)) items.add(obj("name", i[0], "value", i[1], "unit", i[2]));
            else items.add(obj("name", "Status", "value", x.status, "unit", "")); // no fare: the receipt tells how the ride ended (one cancelled before a driver has none)
            return obj("ride", obj("id", x.id, "origin", x.origin, "destinations", x.destinations, "driver", x.driver < 0 ? null : Rides.driver(s, x, s.now()),
                    "createdAt", x.createdAt, "serviceKey", x.service, "passengerRate", x.rating == null ? "" : String.valueOf(x.rating), "code", x.code,
                    "receipt", obj("paymentMethod", x.payment, "passengerShare", obj("name", "Your share", "value", String.valueOf(done ? x.share() : 0), "unit", cur),
                            "items", items)));
        });
        r.api("GET", "v2.3/ride/{rideId}", q -> status(s, Rides.owned(s, q.user, q.param("rideId"))));
        r.api("PUT", "v2.3/ride/{rideId}/waitingTime", q -> {
            Ride x = changeable(s, q);
            int m = q.body().get("minutes").getAsInt();
            if (m < 0 || m > 60) throw bad("minutes must be 0..60");
            x.waitingTime = m;
            Rides.price(s, x);
            return null;
        });
        r.api("PUT", "v2.3/ride/{rideId}/destinations", q -> {
            Ride x = changeable(s, q);
            JsonArray d = q.body().getAsJsonArray("destinations");
            checkLimit(s, x.service, Geo.lls(d).size());
            x.destinations = new JsonArray();
            Geo.lls(d).forEach(p -> x.destinations.add(Geo.place(s, p))); // the store's addresses for the new stops
            x.hasReturn = q.body().has("hasReturn") && q.body().get("hasReturn").getAsBoolean();
            Rides.price(s, x);
            return obj("ride", Rides.dto(s, x));
        });
        // PaymentApi.updatePaymentMethod: cash or credit while the ride is active; credit must cover the ride's share.
        r.api("PUT", "v2/ride/{rideId}/payment", q -> {
            Ride x = changeable(s, q);
            String m = str(objAt(q.body(), "payment"), "method");
            if (!m.equals("CASH") && !m.equals("CREDIT")) throw bad("method must be CASH or CREDIT");
            if (m.equals("CREDIT") && q.user.credit < x.share()) throw new ApiError(400, "INSUFFICIENT_CREDIT", "Your credit is not enough for this ride");
            x.payment = m;
            return obj("ride", Rides.dto(s, x));
        });
        r.api("GET", "v2.2/ride/{rideId}/cancelReasons", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            if (!x.active()) throw new ApiError(409, "INVALID_RIDE_STATUS", "The ride is " + x.status);
            JsonArray reasons = s.seed.getAsJsonArray("cancelReasons").deepCopy();
            String name = x.driver < 0 ? "The driver" : Geo.fleet(s).get(x.driver).getAsJsonObject().get("firstName").getAsString();
            reasons.forEach(e -> { if (e.getAsJsonObject().get("confirmationInfo") instanceof JsonObject c) c.add("textArgs", Router.GSON.toJsonTree(List.of(name))); });
            return obj("reasons", reasons);
        });
        r.api("DELETE", "v2/ride/{rideId}", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            String code = str(objAt(q.body(), "cancellationReason"), "code");
            JsonElement reason = null;
            for (JsonElement e : s.seed.getAsJsonArray("cancelReasons")) if (code.equals(optStr(e.getAsJsonObject(), "code"))) reason = e;
            if (reason == null) throw new ApiError(400, "INVALID_CANCELLATION_REASON", "Unknown reason " + code);
            if (x.driver < 0) throw new ApiError(409, "INVALID_RIDE_STATUS", "No driver is assigned yet");
            Rides.move(s, x, "CANCELED", s.now());
            x.cancelReason = reason.getAsJsonObject();
            return null;
        });
        r.api("DELETE", "v2.1/ride/request/{rideId}", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            if (x.status.equals("FINDING_DRIVER")) Rides.move(s, x, "CANCELED", s.now());
            else if (x.active()) throw new ApiError(409, "DRIVER_ALREADY_ASSIGNED", "A driver is already on the way");
            return null;
        });
        r.api("GET", "v2/ride/{rideId}/driver/profile/picture", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            if (x.driver < 0) throw new ApiError(404, "DRIVER_NOT_FOUND", "No driver is assigned");
            return obj("profilePicture", obj("userId", 1000 + x.driver, "picture", Base64.getEncoder().encodeToString(avatar(s, x.driver))));
        });
        r.add("GET", "/media/drivers/{file}", false, q -> {
            int i = Integer.parseInt(q.param("file").replace(".png", ""));
            if (i < 0 || i >= Geo.fleet(s).size()) throw new ApiError(404, "NOT_FOUND", "No such driver");
            return new Router.Raw("image/png", avatar(s, i));
        });
        r.api("GET", "v2.1/ride/{rideId}/receipt", q -> {
            Ride x = finished(s, q);
            JsonArray items = new JsonArray();
            for (String[] i : Rides.receiptItems(s, x)) items.add(obj("name", i[0], "unit", i[2], "value", Integer.parseInt(i[1])));
            items.add(obj("name", "Total", "unit", s.seed.getAsJsonObject("init").get("currency"), "value", x.share()));
            return obj("receipt", obj("color", x.payment.equals("CASH") ? "#FB8C00" : "#43A047", "items", items, "paymentMethod", x.payment,
                    "description", x.payment.equals("CASH") ? "Please pay the driver in cash" : "Paid from your credit"));
        });
        r.api("GET", "v2/torvaVex/urgentRide/{rideId}", q -> obj("passengerShare", urgentPrice(s, Rides.owned(s, q.user, q.param("rideId")))));
        r.api("PUT", "v2.1/ride/{rideId}/urgent", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            x.urgent = urgentPrice(s, x) - x.fare.total();
            return null;
        });
        r.api("POST", "v2/pricing/priceChange/subscribe", q -> {
            JsonObject b = q.body();
            String key = str(b, "serviceType");
            long now = Geo.fare(s, key, Geo.route(Geo.ll(objAt(b, "origin")), Geo.lls(b.getAsJsonArray("destinations")), false), 0, 1).total();
            return obj("text", now < b.get("price").getAsLong() ? "The price has dropped to " + now + ", you can request now"
                    : "We will let you know when the price drops to " + b.get("price").getAsLong());
        });
        // The ride question: asked once the passenger is on board (in the ride screen) or the ride has finished (its notification), until answered.
        r.api("GET", "v2/ride/{rideId}/question", q -> {
            Ride x = Rides.owned(s, q.user, q.param("rideId"));
            return obj("question", Rides.onBoardOrFinished(x) && x.questionAnswer == null ? s.seed.get("rideQuestion") : null);
        });
        r.api("POST", "v2/ride/{rideId}/question", q -> {
            Ride x = onBoardOrFinished(s, q);
            if (x.questionAnswer != null) throw new ApiError(409, "ALREADY_ANSWERED", "This question is already answered");
            x.questionAnswer = q.body().get("response").getAsBoolean();
            return null;
        });
        // In-ride news cards (NewsApi.getNews): the seed's items, shown to a passenger with a ride under way.
        r.api("GET", "v2/news", q -> obj("newsItems", Rides.active(s, q.user) == null ? new JsonArray() : s.seed.get("news")));
        r.add("GET", "/media/icons/{file}", false, q -> new Router.Raw("image/png", icon(q.param("file"))));
        r.api("GET", "v2/ride/{rideId}/receipt", q -> { finished(s, q); return null; });
        r.api("GET", "v2/rating/ride/{rideId}/config", q -> { finished(s, q); return s.seed.get("rating"); });
        r.api("POST", "v2/rating/ride/{rideId}", q -> { rate(s, finished(s, q), q.body()); return null; });
        r.api("GET", "v2/loyaltyClub/point/ride/{rideId}", q -> {
            Ride x = finished(s, q);
            long points = x.share() / s.cfg("loyalty", "currencyPerPoint");
            return obj("loyaltyMessage", obj("title", s.seed.getAsJsonObject("loyalty").get("pointsText").getAsString().replace("{points}", String.valueOf(points))));
        });
        r.api("GET", "v2/tip/{rideId}", q -> obj("tip", Rides.tipping(s, onBoardOrFinished(s, q)).get("tip")));
        r.api("POST", "v2/tip", q -> {
            Ride x = Rides.owned(s, q.user, str(q.body(), "rideId"));
            if (!Rides.onBoardOrFinished(x) || !Rides.tipEnabled(s)) throw new ApiError(409, "TIP_NOT_ALLOWED", "This ride cannot be tipped");
            if (x.tipStatus.equals("PAID")) throw new ApiError(409, "ALREADY_TIPPED", "You have already tipped this ride");
            JsonElement a = q.body().get("amount");
            if (a == null || a.isJsonNull()) x.tipStatus = "PENDING";
            else if (x.status.equals("ON_BOARD")) { // an in-ride tip: held until the ride finishes, then charged from credit
                if (a.getAsLong() <= 0) throw bad("amount must be positive");
                if (q.user.credit < a.getAsLong()) throw new ApiError(409, "CREDIT_NOT_ENOUGH", "Your credit is less than " + a.getAsLong());
                x.tip = a.getAsLong();
                x.tipStatus = "PENDING";
            }
            else {
                long amount = a.getAsLong();
                if (amount <= 0) throw bad("amount must be positive");
                if (q.user.credit < amount) { // the rest is paid on the bank page, which then pays the tip
                    String token = s.digits(16);
                    s.payments.put(token, obj("userId", q.user.id, "amount", amount - q.user.credit, "status", "PENDING", "tipRide", x.id, "tip", amount));
                    x.tipStatus = "PENDING";
                    return obj("tip", Rides.tipping(s, x).get("tip"), "paymentTransaction", obj("url", "{server}/bank/pay", "token", token));
                }
                s.credit(q.user, -amount, "Tip for ride " + x.id);
                x.tip = amount;
                x.tipStatus = "PAID";
            }
            return obj("tip", Rides.tipping(s, x).get("tip"));
        });
        r.api("DELETE", "v2/tip/{rideId}", q -> {
            Ride x = onBoardOrFinished(s, q);
            if (x.status.equals("ON_BOARD")) x.tip = null; else x.tipDismissed = true;
            if (x.tipStatus.equals("PENDING")) x.tipStatus = "UNTIPPED";
            return obj("tip", Rides.tipping(s, x).get("tip"));
        });
        // CreditApi.getUserCredit: the interface is missing from the app; this is the path chosen for it.
        r.api("GET", "v2/credit", q -> obj("credit", obj("balance", String.format("%,d %s", q.user.credit, s.seed.getAsJsonObject("init").get("currency").getAsString()),
                "amount", q.user.credit), "currency", Rides.currency(s), "suggestedCharges", List.of(50000, 100000, 200000)));

        // PaymentApi.initiatePayment: a pending charge of paymentInfo.amount (Toman) that the stand-in bank page settles.
        r.api("POST", "v2/payment/initiate", q -> {
            long amount = objAt(q.body(), "paymentInfo").get("amount").getAsLong();
            if (amount <= 0) throw bad("amount must be positive");
            String token = s.digits(16);
            s.payments.put(token, obj("userId", q.user.id, "amount", amount, "status", "PENDING"));
            return obj("paymentTransaction", obj("url", "{server}/bank/pay", "token", token));
        });
        // The bank's page, opened in the browser: pays (or, with status=CANCELED, drops) the charge once and links back to the app.
        r.add("GET", "/bank/pay", false, q -> {
            JsonObject p = s.payments.get(q.query.containsKey("token") ? q.query.get("token") : q.query.get("transactionId"));
            if (p == null) throw new ApiError(404, "PAYMENT_NOT_FOUND", "No such payment");
            if (p.get("status").getAsString().equals("PENDING")) {
                boolean cancel = "CANCELED".equals(q.query.get("status"));
                if (!cancel) s.credit(s.users.get(p.get("userId").getAsInt()), p.get("amount").getAsLong(), "Credit charge");
                p.addProperty("status", cancel ? "CANCELED" : "VERIFIED");
                if (!cancel && p.has("tipRide")) { Ride x = s.rides.get(p.get("tipRide").getAsString()); x.tip = p.get("tip").getAsLong(); x.tipStatus = "PAID"; s.credit(s.users.get(x.userId), -x.tip, "Tip for ride " + x.id); }
                if (!cancel && p.has("carpoolTx")) { CarpoolApi.paid(s, p.get("carpoolTx").getAsString()); s.credit(s.users.get(p.get("userId").getAsInt()), -p.get("amount").getAsLong(), "Carpool ticket"); }
            }
            // each kind of payment returns to its own link: a tip to the tip's, a carpool seat to its ticket
            String back = p.has("carpoolTx") ? "rideco://carpool?paymentTransactionId=" + p.get("carpoolTx").getAsString()
                    : (p.has("tipRide") ? "rideco://tippayment?status=" : "rideco://payment?status=") + p.get("status").getAsString();
            return new Router.Raw("text/html", ("<html><body><a id=\"back\" href=\"" + back + "\">" + back + "</a></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // CreditApi.getUserCreditHistory: newest first, `limit` entries of page `page` (from 1).
        r.api("GET", "v2/credit/history", q -> {
            int limit = Integer.parseInt(q.query.getOrDefault("limit", "20")), page = Integer.parseInt(q.query.getOrDefault("page", "1"));
            JsonArray h = q.user.creditHistory, out = new JsonArray();
            for (int i = h.size() - 1 - (page - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) out.add(h.get(i));
            return obj("creditHistories", out);
        });

        r.admin("GET", "rides", q -> {
            Rides.tick(s);
            return s.rides.values().stream().map(x -> {
                JsonObject o = Rides.dto(s, x);
                o.addProperty("userId", x.userId);
                o.addProperty("rating", x.rating);
                o.addProperty("questionAnswer", x.questionAnswer);
                return o;
            }).toList();
        });
        // Moves a ride on by one legal step, or to {"status": ...} when given; 409 when not allowed.
        r.admin("POST", "rides/{rideId}/advance", q -> {
            Ride x = s.rides.get(q.param("rideId"));
            if (x == null) throw new ApiError(404, "RIDE_NOT_FOUND", "No such ride");
            Rides.tick(s);
            String to = optStr(q.body(), "status");
            if (to == null) to = x.active() ? Rides.FLOW.get(Rides.FLOW.indexOf(x.status) + 1) : x.status;
            Rides.move(s, x, to, s.now());
            return Rides.dto(s, x);
        });
        // Rides a user has had: requests one for {"phone", ...ride request} and moves it on to {"status"} (default FINISHED).
        r.admin("POST", "rides", q -> {
            User u = s.userByPhone(str(q.body(), "phone"));
            if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No such user");
            Ride x = request(s, u, q.body());
            String to = optStr(q.body(), "status");
            int end = Rides.FLOW.indexOf(to == null ? "FINISHED" : to);
            if (end < 0) throw bad("status must be one of " + Rides.FLOW);
            while (Rides.FLOW.indexOf(x.status) < end) Rides.move(s, x, Rides.FLOW.get(Rides.FLOW.indexOf(x.status) + 1), s.now());
            if (q.body().has("rating")) rate(s, x, q.body()); // a finished ride the passenger has rated already
            if (q.body().has("wantsToTip")) x.tipStatus = "PENDING"; // and asked to tip when rating (POST v2/tip without an amount)
            x.forwardDispatch = q.body().has("forwardDispatch") && q.body().get("forwardDispatch").getAsBoolean();
            return Rides.dto(s, x);
        });
        // A fleet driver's profile fields, e.g. {"hearingImpaired": true}.
        r.admin("POST", "fleet/{index}", q -> { JsonObject d = Geo.fleet(s).get(Integer.parseInt(q.param("index"))).getAsJsonObject(); Store.merge(d, q.body()); return d; });
        r.admin("POST", "users/{id}/credit", q -> {
            User u = s.users.get(Integer.valueOf(q.param("id")));
            if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No such user");
            s.credit(u, q.body().get("amount").getAsLong(), "Credit charge");
            return obj("credit", u.credit);
        });
    }

    static JsonObject status(Store s, Ride x) {
        JsonObject tip = Rides.onBoardOrFinished(x) && Rides.tipEnabled(s) ? obj("rideId", x.id, "tippingInfo", Rides.tipping(s, x)) : null;
        return obj("ride", Rides.dto(s, x), "rideExtraInfo", Rides.extraInfo(s, x), "tip", tip, "safety", SafetyApi.state(s, s.users.get(x.userId)));
    }

    /** Urgent rides pay a share more and are served first; only while finding a driver. */
    private static long urgentPrice(Store s, Ride x) {
        if (!x.status.equals("FINDING_DRIVER") || x.urgent > 0) throw new ApiError(409, "URGENT_NOT_ALLOWED", "Only a ride still finding a driver can be made urgent");
        return Math.round(x.fare.total() * Rides.conf(s).get("urgentFactor").getAsDouble() / 100) * 100;
    }

    private static Ride changeable(Store s, Router.Req q) {
        Ride x = Rides.owned(s, q.user, q.param("rideId"));
        if (!x.active()) throw new ApiError(409, "INVALID_RIDE_STATUS", "The ride is " + x.status);
        return x;
    }

    private static Ride finished(Store s, Router.Req q) {
        Ride x = Rides.owned(s, q.user, q.param("rideId"));
        if (!x.status.equals("FINISHED")) throw new ApiError(409, "RIDE_NOT_FINISHED", "The ride has not finished");
        return x;
    }

    private static Ride onBoardOrFinished(Store s, Router.Req q) {
        Ride x = Rides.owned(s, q.user, q.param("rideId"));
        if (!Rides.onBoardOrFinished(x)) throw new ApiError(409, "INVALID_RIDE_STATUS", "The ride is " + x.status);
        return x;
    }

    private static List<Ride> history(Store s, User u) {
        Rides.tick(s);
        List<Ride> l = new ArrayList<>(s.rides.values().stream().filter(x -> x.userId == u.id && !x.active()).toList());
        java.util.Collections.reverse(l);
        return l;
    }

    private static void checkLimit(Store s, String service, int destinations) {
        int limit = s.seed.getAsJsonObject("services").getAsJsonObject(service).get("destinationsLimit").getAsInt();
        if (destinations > limit) throw new ApiError(400, "DESTINATIONS_LIMIT_EXCEEDED", "At most " + limit + " destinations");
    }

    private static int intOr(JsonObject b, String k, int def) { return b.get(k) == null || b.get(k).isJsonNull() ? def : b.get(k).getAsInt(); }

    /** Prices every enabled service for the route; v2.2 answers a flat service list, v2.3 groups them by category. */
    static JsonObject preview(Store s, User u, JsonObject b, boolean legacy) {
        Rides.tick(s);
        LL o = Geo.ll(objAt(b, "origin"));
        List<LL> dests = Geo.lls(b.getAsJsonArray("destinations"));
        int wait = intOr(b, "waitingTime", 0);
        boolean ret = b.has("hasReturn") && b.get("hasReturn").getAsBoolean(), pick = b.has("pickupSuggestions") && b.get("pickupSuggestions").getAsBoolean();
        List<LL> route = Geo.route(o, dests, ret);
        JsonObject origin = Geo.place(s, o);
        JsonArray dPlaces = new JsonArray(), services = new JsonArray(), dropOffs = new JsonArray();
        dests.forEach(d -> dPlaces.add(Geo.place(s, d)));
        dPlaces.forEach(p -> dropOffs.add(obj("address", p.getAsJsonObject().get("address"), "location", p.getAsJsonObject().get("location"))));
        Map<String, JsonArray> prices = new LinkedHashMap<>(), categories = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("services").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String key = e.getKey();
            if (!c.get("enabled").getAsBoolean()) continue;
            JsonArray p = Geo.prices(s, key, route, wait);
            prices.put(key, p);
            int driver = Rides.freeDriver(s, key), limit = c.get("destinationsLimit").getAsInt();
            long etaMs = driver < 0 ? 0 : 1000 * Geo.travelSeconds(s, key, Geo.routeMeters(List.of(Geo.ll(Geo.orbit(driver, o, s.now())), o)));
            boolean available = driver >= 0 && dests.size() <= limit;
            String na = available ? null : driver < 0 ? "No driver is free nearby" : "At most " + limit + " destinations";
            JsonArray suggestions = new JsonArray();
            if (pick) for (int i : Geo.near(s, o, 300))
                if (Geo.meters(o, Geo.placeLL(Geo.places(s).get(i).getAsJsonObject())) > 20) {
                    LL at = Geo.placeLL(Geo.places(s).get(i).getAsJsonObject());
                    suggestions.add(obj("location", Geo.json(at), "pricingImprovements", Geo.prices(s, key, Geo.route(at, dests, ret), wait)));
                }
            JsonObject svc = obj("key", key, "prices", p, "isAvailable", available, "notAvailableText", na,
                    "subtitle", available ? "Driver " + Math.max(1, Math.round(etaMs / 60000.0)) + " min away" : "",
                    "disclaimer", ret || wait > 0 ? "Price includes waiting and return" : "",
                    "pickupPlace", obj("address", origin.get("address"), "location", origin.get("location")), "dropOffPlaces", dropOffs,
                    "pickupSuggestions", suggestions, "surgePricingInfo", surgeInfo(s, key));
            if (legacy) {
                svc.add("featuresConfig", c.getAsJsonObject("featuresConfig").get(dests.size() > 1 ? "multiDestination" : "singleDestination"));
                svc.add("requestDescription", c.get("requestDescription"));
                svc.addProperty("destinationsLimit", limit);
                if (available) svc.add("eta", obj("kind", "VALUE", "time", s.now() + etaMs));
                services.add(svc);
            } else categories.computeIfAbsent(c.get("categoryType").getAsString(), k -> new JsonArray()).add(svc);
        }
        s.previews.values().removeIf(x -> x.expiresAt < s.now());
        String token = "pv-" + s.digits(12);
        int ttl = Rides.cfg(s, "previewTtlSeconds");
        JsonObject reply = obj("token", token, "origin", origin, "destinations", dPlaces, "ttl", ttl, "waitingTime", wait, "hasReturn", ret);
        if (legacy) {
            reply.add("services", services);
            for (JsonElement v : services) if (!reply.has("surgePricingInfo") && v.getAsJsonObject().get("surgePricingInfo").isJsonObject()) reply.add("surgePricingInfo", v.getAsJsonObject().get("surgePricingInfo"));
        }
        else {
            JsonArray cats = new JsonArray();
            categories.forEach((k, v) -> cats.add(obj("key", k, "title", s.seed.getAsJsonObject("categories").get(k), "services", v)));
            reply.add("categories", cats);
        }
        Preview pv = new Preview(u.id, s.now() + ttl * 1000L, prices);
        pv.reply = reply;
        s.previews.put(token, pv);
        return reply;
    }

    /** What the passenger is told about a service's surge: its factor, and a likely drop they can ask to hear about. */
    static JsonObject surgeInfo(Store s, String key) {
        JsonObject x = Geo.surge(s, key);
        if (x == null) return null;
        String by = String.format(java.util.Locale.ROOT, "%.1f", x.get("factor").getAsDouble()), name = s.seed.getAsJsonObject("services").getAsJsonObject(key).get("title").getAsString();
        boolean drops = x.has("dropsSoon") && x.get("dropsSoon").getAsBoolean();
        return obj("title", "Prices are x" + by + " now", "description", "Many passengers want " + name + " near you, so it costs " + by + " times the usual price.",
                "isImportant", x.has("important") && x.get("important").getAsBoolean(), "infoLink", optStr(x, "infoLink"), "dismissTitle", "Got it",
                "probablePriceChange", drops ? obj("title", "The price may drop soon", "description", "Demand near you is falling.", "subscriptionTitle", "Tell me when it drops") : null);
    }

    /** Creates the ride in FINDING_DRIVER, priced from its places; a quoted preview token must still hold that price. */
    /** A pickup point the preview suggested: a request from there is priced on its own route. */
    private static boolean suggestedPickup(JsonElement e, LL at) {
        if (e instanceof JsonArray a) { for (JsonElement x : a) if (suggestedPickup(x, at)) return true; return false; }
        if (!(e instanceof JsonObject o)) return false;
        if (o.get("pickupSuggestions") instanceof JsonArray ps) for (JsonElement p : ps) if (Geo.meters(Geo.ll(p), at) < 20) return true;
        for (Map.Entry<String, JsonElement> m : o.entrySet()) if (suggestedPickup(m.getValue(), at)) return true;
        return false;
    }

    static Ride request(Store s, User u, JsonObject b) {
        String key = str(b, "serviceKey"), token = optStr(b, "token");
        int n = intOr(b, "numberOfPassengers", 1), wait = intOr(b, "waitingTime", 0);
        if (!s.seed.getAsJsonObject("services").has(key) || !s.seed.getAsJsonObject("services").getAsJsonObject(key).get("enabled").getAsBoolean())
            throw new ApiError(400, "INVALID_SERVICE", "Unknown service " + key);
        if (n < 1 || n > Geo.rate(s, key).get("maxPassengers").getAsInt()) throw new ApiError(400, "INVALID_NUMBER_OF_PASSENGERS", "Too many passengers");
        if (Rides.active(s, u) != null) throw new ApiError(409, "ACTIVE_RIDE_EXISTS", "You already have a ride in progress");
        Preview pv = token == null ? null : s.previews.get(token);
        if (token != null && (pv == null || pv.rideId != null || pv.userId != u.id || pv.expiresAt < s.now() || !pv.prices.containsKey(key)))
            throw new ApiError(400, "PREVIEW_EXPIRED", "The price has expired, please check it again");
        checkLimit(s, key, Geo.lls(b.getAsJsonArray("destinations")).size());
        JsonElement rec = b.get("receiver");
        Ride x = new Ride("r-" + s.nextRideId++, u.id, key, n, s.now(), s.digits(4), optStr(b, "requestDescription"), rec instanceof JsonObject ro ? ro : null);
        x.origin = Geo.place(s, Geo.ll(objAt(b, "origin")));
        x.destinations = new JsonArray();
        Geo.lls(b.getAsJsonArray("destinations")).forEach(d -> x.destinations.add(Geo.place(s, d)));
        x.waitingTime = wait;
        x.hasReturn = b.has("hasReturn") && b.get("hasReturn").getAsBoolean();
        Rides.price(s, x);
        if (pv != null) {
            long quoted = pv.prices.get(key).get(n - 1).getAsJsonObject().get("passengerShare").getAsLong();
            if (quoted != x.fare.total() && !suggestedPickup(pv.reply, Geo.ll(objAt(b, "origin")))) throw new ApiError(409, "PRICE_CONFLICT", "The price has changed", obj("expectedPassengerShare", quoted,
                    "currentPassengerShare", x.fare.total(), "expectedPrice", quoted, "currentPrice", x.fare.total()));
            pv.rideId = x.id; // kept for the preview's cancel that the app sends once the ride is requested
        }
        x.payment = u.credit >= x.fare.total() ? "CREDIT" : "CASH";
        s.rides.put(x.id, x);
        return x;
    }

    /** Rating 0..10 (the app's scale) once per finished ride, with reasons the matching question allows. */
    private static void rate(Store s, Ride x, JsonObject b) {
        if (x.rating != null) throw new ApiError(409, "ALREADY_RATED", "This ride is already rated");
        int rating = b.get("rating").getAsInt();
        if (rating < 0 || rating > 10) throw bad("rating must be 0..10");
        List<String> keys = new ArrayList<>();
        if (b.get("reasonKeys") instanceof JsonArray a) a.forEach(e -> keys.add(e.getAsString()));
        for (JsonElement e : s.seed.getAsJsonObject("rating").getAsJsonArray("ratingQuestions")) {
            JsonObject qn = e.getAsJsonObject();
            if (rating < qn.get("from").getAsInt() || rating > qn.get("to").getAsInt()) continue;
            List<String> allowed = new ArrayList<>();
            qn.getAsJsonArray("reasonKeys").forEach(k -> allowed.add(k.getAsString()));
            if (!allowed.containsAll(keys) || keys.size() < qn.get("minimumRequiredReasons").getAsInt() || keys.size() > qn.get("maximumRequiredReasons").getAsInt())
                throw new ApiError(400, "INVALID_RATING_REASONS", "Choose between " + qn.get("minimumRequiredReasons") + " and " + qn.get("maximumRequiredReasons") + " reasons");
        }
        x.rating = rating;
    }

    /** A plain icon in a colour of its own name. */
    static byte[] icon(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A generated avatar: a head-and-shoulders shape on a colour of the driver's own. */
    static byte[] avatar(Store s, int i) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(i * 0.17f % 1, 0.5f, 0.8f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 14, 40, 40);
        g.fillOval(14, 58, 68, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
