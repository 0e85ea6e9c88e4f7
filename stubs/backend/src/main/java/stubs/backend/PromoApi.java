// Stand-in for the app's backend server: menu badges, inbox, loyalty club (points from finished rides, store, purchases that become rewards), vouchers and rewards, adventures, driver referral.
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

final class PromoApi {
    static final String SEED = """
    {"loyalty": {"seasonDays": 90,
       "signUp": {"title": "Join the club", "description": "Collect points on every ride and spend them in the store", "rulesLink": "{server}/legal/loyalty"},
       "tiers": [{"type": "EARTH", "minNumOfRides": 0, "rideScoreCoefficient": 1, "hints": ["A point for every 1,000 you pay"]},
         {"type": "MOON", "minNumOfRides": 5, "rideScoreCoefficient": 2, "hints": ["5 rides a season"]},
         {"type": "SUN", "minNumOfRides": 15, "rideScoreCoefficient": 3, "hints": ["15 rides a season"]},
         {"type": "GALAXY", "minNumOfRides": 30, "rideScoreCoefficient": 4, "hints": ["30 rides a season"]}],
       "faq": [{"question": "How do I earn points?", "answer": "Every finished ride earns a point for each 1,000 of its fare."},
         {"question": "When do points expire?", "answer": "At the end of the season after the one you earned them in."}],
       "store": [{"title": "Ride discounts", "collapsed": false, "items": [
           {"id": "ride-10", "description": {"summary": "10% off", "text": "10% off your next ride", "title": "Ride discount"}, "icon": "{server}/media/icons/discount.png",
            "background": {"image": "{server}/media/icons/discount-bg.png", "color": "#FFB300"}, "price": 30, "remainingCount": 100, "special": true,
            "instruction": {"link": "{server}/help/discount", "text": "Enter the code when you pay"}, "validDays": 30},
           {"id": "ride-25", "description": {"summary": "25% off", "text": "25% off one ride", "title": "Big ride discount"}, "icon": "{server}/media/icons/discount.png",
            "background": {"image": "{server}/media/icons/discount-bg.png", "color": "#E53935"}, "price": 80, "remainingCount": 20, "special": false, "validDays": 30}]},
         {"title": "Partners", "collapsed": true, "items": [
           {"id": "cinema", "description": {"summary": "Cinema ticket", "text": "One ticket at partner cinemas", "title": "Cinema"}, "icon": "{server}/media/icons/cinema.png",
            "background": {"image": "{server}/media/icons/cinema-bg.png", "color": "#3949AB"}, "price": 50, "remainingCount": 5, "special": false, "validDays": 14}]}]},
     "vouchers": [{"code": "WELCOME", "title": "Welcome gift", "description": "20% off your next 3 rides", "total": 3, "days": 30, "deactivable": true, "message": "Your welcome gift was added"},
       {"code": "FREERIDE", "title": "Free ride", "description": "One ride up to 50,000", "total": 1, "days": 14, "deactivable": false, "message": "A free ride was added"}],
     "adventures": [{"id": "first-week", "title": "First week", "description": "Take rides this week to earn a free ride", "days": 7, "isSequential": true,
         "completionDescription": "You earned a free ride", "quests": [{"title": "Take your first ride", "rides": 1, "conditions": ["Any service"]},
           {"title": "Take 3 rides", "rides": 3, "conditions": ["Any service"]}], "reward": {"title": "Free ride", "description": "One ride up to 50,000", "total": 1, "days": 30}},
       {"id": "explorer", "title": "Explorer", "description": "Ride 10 times this month", "days": 30, "isSequential": false, "completionDescription": "A 30% discount is yours",
         "quests": [{"title": "Take 10 rides", "rides": 10, "conditions": ["Any service"]}], "reward": {"title": "30% off", "description": "30% off 2 rides", "total": 2, "days": 30}}],
     "driverReferral": {"referrerMenuTitle": "Refer a driver", "isPromoted": true, "title": "Earn credit",
       "description": "Get 50,000 when a driver you refer finishes 10 rides in 30 days", "rides": 10, "days": 30, "progressTitle": "Rides done"},
     "inbox": [{"id": "welcome", "title": "Welcome", "shortMessage": "Thanks for joining", "body": "Thanks for joining. Enter WELCOME in Vouchers for a gift.", "isImportant": true,
       "attachments": [{"link": "{server}/help/welcome", "title": "Read more"}]}]}
    """;
    static final long DAY = 86_400_000L;

    private final Store s;
    private final long startedAt;
    private final Map<Integer, JsonObject> members = new HashMap<>();
    private final Map<Integer, List<JsonObject>> rewards = new HashMap<>(), referred = new HashMap<>();
    private final Map<Integer, Set<String>> seen = new HashMap<>(), granted = new HashMap<>();
    private final Map<Integer, Long> adventureStart = new HashMap<>();
    private final Map<String, JsonObject> purchases = new HashMap<>();
    private int nextId = 1;

    private PromoApi(Store s) {
        this.s = s;
        startedAt = s.now();
        JsonObject d = JsonParser.parseString(SEED).getAsJsonObject();
        addMissing(s.seed, d);
    }

    /** Adds the defaults that the seed doesn't set yet, member by member. */
    private static void addMissing(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!dst.has(e.getKey())) dst.add(e.getKey(), e.getValue());
            else if (dst.get(e.getKey()).isJsonObject() && e.getValue().isJsonObject()) addMissing(dst.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
    }

    static void register(Router r, Store s) { new PromoApi(s).routes(r); }

    private void routes(Router r) {
        r.api("GET", "v2/notification", q -> {
            JsonObject m = members.get(q.user.id);
            Long prebook = PreBookingApi.mine(s, q.user).stream().map(p -> p.get("reservedTime").getAsLong()).min(Long::compare).orElse(0L); // the next prebooked ride's time (home's reminder); with none, 0: a past time, which clears the reminder
            return obj("carpool", obj("badgeNumber", 0), "prebooking", obj("badgeNumber", 0, "time", prebook), "inbox", obj("badgeNumber", unseen(q.user)),
                    "faq", obj("badgeNumber", TicketApi.unseen(q.user)), "loyaltyClub", obj("badgeNumber", m == null || tier(ridesIn(q.user, season(m, s.now()))).get("type").getAsString().equals(m.get("tier").getAsString()) ? 0 : 1));
        });
        r.api("GET", "v2.2/message/inbox", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed().getAsJsonArray("inbox")) {
                JsonObject m = e.getAsJsonObject();
                out.add(obj("id", m.get("id"), "title", m.get("title"), "shortMessage", m.get("shortMessage"), "createdAt", created(m), "thumbnail", m.get("thumbnail"),
                        "isImportant", m.get("isImportant"), "seen", seen(q.user).contains(m.get("id").getAsString())));
            }
            return obj("messages", out);
        });
        r.api("GET", "v2.2/message/{id}", q -> {
            for (JsonElement e : seed().getAsJsonArray("inbox")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("id").getAsString().equals(q.param("id"))) continue;
                seen(q.user).add(q.param("id"));
                return obj("message", obj("id", m.get("id"), "subject", m.get("title"), "createdAt", created(m), "imageUrl", m.get("imageUrl"), "body", m.get("body"),
                        "isImportant", m.get("isImportant"), "attachments", m.has("attachments") ? m.get("attachments") : new JsonArray()));
            }
            throw new ApiError(404, "MESSAGE_NOT_FOUND", "No such message");
        });

        r.api("POST", "v2/loyaltyClub/signUp", q -> {
            if (members.containsKey(q.user.id)) throw new ApiError(409, "ALREADY_SIGNED_UP", "You are already a member");
            long birth = q.body().get("birthDate").getAsLong();
            if (birth >= s.now() - 365 * DAY) throw Router.bad("birthDate must be in the past");
            members.put(q.user.id, obj("since", s.now(), "birthDate", birth, "isMale", q.body().get("isMale").getAsBoolean(), "tier", "EARTH",
                    "spent", new JsonArray()));
            return null;
        });
        r.api("GET", "v2/loyaltyClub", q -> home(q.user));
        r.api("GET", "v2/loyaltyClub/faq", q -> obj("faq", loyalty().get("faq")));
        r.api("GET", "v2/loyaltyClub/seasons", q -> seasons(q.user));
        r.api("GET", "v2/loyaltyClub/store", q -> { member(q.user); return obj("categories", store()); });
        r.api("GET", "v2/loyaltyClub/season/{seasonId}/transactions", q -> {
            List<JsonObject> all = transactions(q.user), out = new ArrayList<>();
            for (JsonObject t : all) if (("S" + (t.get("season").getAsInt() + 1)).equals(q.param("seasonId"))) out.add(obj("title", t.get("title"), "createdAt", t.get("createdAt"), "point", t.get("point")));
            out.sort((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()));
            return obj("transactions", page(q, out, 1));
        });
        r.api("GET", "v2/loyaltyClub/purchase/history", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : member(q.user).getAsJsonArray("spent")) out.add(0, purchased(purchases.get(e.getAsString())));
            return obj("purchaseHistory", page(q, out, 1));
        });
        r.api("POST", "v2/loyaltyClub/purchase/{itemId}", q -> {
            JsonObject item = item(q.param("itemId"));
            member(q.user);
            if (item == null) throw new ApiError(404, "ITEM_NOT_FOUND", "No such item");
            if (item.get("remainingCount").getAsInt() <= 0) throw new ApiError(409, "ITEM_SOLD_OUT", "This item is sold out");
            if (balance(q.user) < item.get("price").getAsInt()) throw new ApiError(409, "NOT_ENOUGH_POINTS", "You don't have enough points");
            String id = "T" + nextId++;
            purchases.put(id, obj("id", id, "userId", q.user.id, "itemId", item.get("id"), "reservedAt", s.now()));
            return obj("transactionId", id);
        });
        r.api("PUT", "v2/loyaltyClub/purchase/{transactionId}", q -> {
            JsonObject p = purchases.get(q.param("transactionId"));
            if (p == null || p.get("userId").getAsInt() != q.user.id) throw new ApiError(404, "TRANSACTION_NOT_FOUND", "No such reservation");
            if (p.has("purchaseDate")) throw new ApiError(409, "ALREADY_PURCHASED", "This item is already bought");
            JsonObject item = item(p.get("itemId").getAsString());
            if (item.get("remainingCount").getAsInt() <= 0) throw new ApiError(409, "ITEM_SOLD_OUT", "This item is sold out");
            if (balance(q.user) < item.get("price").getAsInt()) throw new ApiError(409, "NOT_ENOUGH_POINTS", "You don't have enough points");
            item.addProperty("remainingCount", item.get("remainingCount").getAsInt() - 1);
            p.addProperty("purchaseDate", s.now());
            p.addProperty("code", item.get("id").getAsString().toUpperCase() + "-" + s.digits(6));
            p.addProperty("season", season(member(q.user), s.now()));
            member(q.user).getAsJsonArray("spent").add(p.get("id"));
            JsonObject d = item.getAsJsonObject("description");
            grant(q.user, obj("title", d.get("title"), "description", d.get("text"), "total", 1, "days", item.has("validDays") ? item.get("validDays") : 30));
            return purchased(p);
        });
        r.api("GET", "v2/reward/userReward", q -> obj("userRewards", rewards(q.user)));
        r.api("POST", "v2/redeem", q -> {
            String code = str(q.body(), "voucherCode").trim();
            for (JsonElement e : seed().getAsJsonArray("vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("code").getAsString().equalsIgnoreCase(code)) continue;
                if (!granted(q.user).add("voucher:" + v.get("code").getAsString())) throw new ApiError(409, "USED_VOUCHER", "You have already used this code");
                grant(q.user, v);
                return obj("successMessage", v.get("message"));
            }
            throw new ApiError(404, "INVALID_VOUCHER", "This code is not valid");
        });
        r.api("PUT", "v2/reward/userReward/{redeemId}", q -> {
            String to = str(q.body(), "status");
            rewards(q.user);
            for (JsonObject w : rewards.getOrDefault(q.user.id, List.of())) {
                if (!w.get("id").getAsString().equals(q.param("redeemId"))) continue;
                if (!w.get("deactivable").getAsBoolean() || w.get("status").getAsString().equals("UNAVAILABLE") || !(to.equals("ACTIVE") || to.equals("DEACTIVATED")))
                    throw new ApiError(409, "REWARD_NOT_CHANGEABLE", "This reward can't be changed");
                w.addProperty("status", to);
                w.addProperty("since", s.now());
                return null;
            }
            throw new ApiError(404, "REWARD_NOT_FOUND", "No such reward");
        });

        r.api("GET", "v2/adventure/active", q -> obj("adventures", page(q, adventures(q.user, true), 0)));
        r.api("GET", "v2/adventure/archived", q -> obj("adventures", page(q, adventures(q.user, false), 0)));

        r.api("PUT", "v2/referral/referByPhoneNumber", q -> {
            String phone = str(q.body(), "phoneNumber").trim(), name = str(q.body(), "name").trim();
            if (!phone.matches("09\\d{9}")) throw new ApiError(400, "INVALID_PHONE_NUMBER", "Enter a mobile number like 09121234567");
            for (JsonElement d : Geo.fleet(s)) if (d.getAsJsonObject().get("phoneNumber").getAsString().equals(phone)) throw new ApiError(409, "ALREADY_DRIVER", "This number is already a driver");
            for (List<JsonObject> l : referred.values()) for (JsonObject d : l) if (d.get("phoneNumber").getAsString().equals(phone)) throw new ApiError(409, "ALREADY_REFERRED", "This driver is already referred");
            referred.computeIfAbsent(q.user.id, k -> new ArrayList<>()).add(0, obj("name", name, "phoneNumber", phone, "createdAt", s.now(), "done", 0));
            return null;
        });
        r.api("GET", "v2.1/referral/PDReferral/passengerAppInfo", q -> {
            JsonObject c = seed().getAsJsonObject("driverReferral");
            return obj("passengerAppInfo", obj("referrerRevenue", obj("title", c.get("title"), "description", c.get("description")),
                    "referrerMenuTitle", c.get("referrerMenuTitle"), "isPromoted", c.get("isPromoted")));
        });
        r.api("GET", "v2.1/referral/PDReferral/referredDrivers", q -> {
            JsonObject c = seed().getAsJsonObject("driverReferral");
            int total = c.get("rides").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : referred.getOrDefault(q.user.id, List.of())) {
                String[] n = d.get("name").getAsString().split(" ", 2);
                int done = Math.min(total, d.get("done").getAsInt());
                long left = (d.get("createdAt").getAsLong() + c.get("days").getAsInt() * DAY - s.now() + DAY - 1) / DAY;
                out.add(obj("firstName", n[0], "lastName", n.length > 1 ? n[1] : "", "phoneNumber", d.get("phoneNumber"), "done", done, "total", total,
                        "remainingDays", Math.max(0, left), "description", obj("title", c.get("progressTitle"), "text", done + " / " + total),
                        "status", done >= total ? "FINISHED" : left <= 0 ? "EXPIRED" : "TODO"));
            }
            return obj("referredDrivers", page(q, out, 0));
        });
        // A referred driver finishes a ride (the stand-in has no driver app).
        r.admin("POST", "referredDrivers/{phone}/ride", q -> {
            for (List<JsonObject> l : referred.values()) for (JsonObject d : l)
                if (d.get("phoneNumber").getAsString().equals(q.param("phone"))) { d.addProperty("done", d.get("done").getAsInt() + 1); return d; }
            throw new ApiError(404, "NOT_FOUND", "No referred driver with that number");
        });
    }

    private JsonObject seed() { return s.seed; }

    private JsonObject loyalty() { return s.seed.getAsJsonObject("loyalty"); }

    private long created(JsonObject m) { return m.has("createdAt") ? m.get("createdAt").getAsLong() : startedAt; }

    private Set<String> seen(User u) { return seen.computeIfAbsent(u.id, k -> new HashSet<>()); }

    private Set<String> granted(User u) { return granted.computeIfAbsent(u.id, k -> new HashSet<>()); }

    private int unseen(User u) {
        int n = 0;
        for (JsonElement e : seed().getAsJsonArray("inbox")) n += seen(u).contains(e.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
        return n;
    }

    /** Pages of `limit` counted from `first` (loyalty lists count from 1, adventures and referred drivers from 0). */
    private static List<JsonObject> page(Router.Req q, List<JsonObject> all, int first) {
        int limit = Integer.parseInt(q.query.getOrDefault("limit", "10")), page = Integer.parseInt(q.query.getOrDefault("page", "" + first)) - first + 1;
        if (page < 1 || limit < 1) throw Router.bad("page and limit must be positive");
        return all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
    }

    /** Finish times of the user's finished rides since a moment, oldest first. */
    private List<Rides.Ride> finished(User u, long since) {
        Rides.tick(s);
        List<Rides.Ride> out = new ArrayList<>();
        for (Rides.Ride r : s.rides.values()) if (r.userId == u.id && r.status.equals("FINISHED") && r.finishedAt >= since) out.add(r);
        out.sort((a, b) -> Long.compare(a.finishedAt, b.finishedAt));
        return out;
    }

    // ---- loyalty ----

    private JsonObject member(User u) {
        JsonObject m = members.get(u.id);
        if (m == null) throw new ApiError(400, "NOT_SIGNED_UP_IN_LOYALTY", "Join the club first", loyalty().get("signUp"));
        return m;
    }

    private int season(JsonObject m, long t) { return (int) ((t - m.get("since").getAsLong()) / (loyalty().get("seasonDays").getAsInt() * DAY)); }

    private long seasonEnd(JsonObject m, int k) { return m.get("since").getAsLong() + (k + 1) * loyalty().get("seasonDays").getAsInt() * DAY; }

    /** The tier that a number of finished rides in a season reaches. */
    private JsonObject tier(int rides) {
        JsonObject best = null;
        for (JsonElement e : loyalty().getAsJsonArray("tiers")) if (e.getAsJsonObject().get("minNumOfRides").getAsInt() <= rides) best = e.getAsJsonObject();
        return best;
    }

    /** Earned (each finished ride, by its fare as the ride's own points say) and spent points, oldest first. */
    private List<JsonObject> transactions(User u) {
        JsonObject m = member(u);
        List<JsonObject> out = new ArrayList<>();
        for (Rides.Ride r : finished(u, m.get("since").getAsLong())) {
            int k = season(m, r.finishedAt);
            long pts = r.share() / loyalty().get("currencyPerPoint").getAsLong();
            out.add(obj("title", "Ride " + r.code, "createdAt", r.finishedAt, "point", pts, "season", k, "rideId", r.id));
        }
        for (JsonElement e : m.getAsJsonArray("spent")) {
            JsonObject p = purchases.get(e.getAsString()), item = item(p.get("itemId").getAsString());
            out.add(obj("title", item.getAsJsonObject("description").get("title").getAsString(), "createdAt", p.get("purchaseDate"), "point", -item.get("price").getAsInt(), "season", p.get("season")));
        }
        out.sort((a, b) -> Long.compare(a.get("createdAt").getAsLong(), b.get("createdAt").getAsLong()));
        return out;
    }

    /** Points of this season and the last (older ones have expired). */
    private int balance(User u) {
        int cur = season(member(u), s.now()), sum = 0;
        for (JsonObject t : transactions(u)) if (t.get("season").getAsInt() >= cur - 1) sum += t.get("point").getAsInt();
        return Math.max(0, sum);
    }

    private int ridesIn(User u, int k) {
        int n = 0;
        for (JsonObject t : transactions(u)) n += t.has("rideId") && t.get("season").getAsInt() == k ? 1 : 0;
        return n;
    }

    private JsonObject home(User u) {
        JsonObject m = member(u);
        int cur = season(m, s.now()), rides = ridesIn(u, cur);
        String tier = tier(rides).get("type").getAsString();
        JsonObject change = tier.equals(m.get("tier").getAsString()) ? null : obj("title", "Welcome to " + tier, "text", "Your rides this season took you to " + tier);
        m.addProperty("tier", tier);
        JsonArray featured = new JsonArray();
        for (JsonElement c : store()) for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) if (i.getAsJsonObject().get("special").getAsBoolean()) featured.add(i);
        return obj("status", obj("tierType", tier, "point", balance(u), "finishedRides", rides, "seasonEndDate", seasonEnd(m, cur),
                "currentSeason", obj("title", "Season " + (cur + 1), "endDate", seasonEnd(m, cur)), "nextSeason", obj("title", "Season " + (cur + 2), "endDate", seasonEnd(m, cur + 1)), "seasonChange", change),
                "featuredItems", featured, "tiers", loyalty().get("tiers"));
    }

    private JsonObject seasons(User u) {
        JsonObject m = member(u);
        int cur = season(m, s.now());
        Map<Integer, Integer> pts = new HashMap<>();
        for (JsonObject t : transactions(u)) pts.merge(t.get("season").getAsInt(), t.get("point").getAsInt(), Integer::sum);
        JsonArray out = new JsonArray();
        for (int k = cur; k >= 0; k--)
            out.add(obj("title", "Season " + (k + 1), "endDate", seasonEnd(m, k), "tier", tier(ridesIn(u, k)), "id", "S" + (k + 1),
                    "point", obj("amount", Math.max(0, pts.getOrDefault(k, 0)), "expirationDate", seasonEnd(m, k + 1))));
        return obj("seasons", out);
    }

    private JsonArray store() { return loyalty().getAsJsonArray("store"); }

    private JsonObject item(String id) {
        for (JsonElement c : store()) for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) if (i.getAsJsonObject().get("id").getAsString().equals(id)) return i.getAsJsonObject();
        return null;
    }

    private JsonObject purchased(JsonObject p) {
        JsonObject item = item(p.get("itemId").getAsString()).deepCopy();
        item.add("code", p.get("code"));
        long at = p.get("purchaseDate").getAsLong();
        return obj("item", item, "purchaseDate", at, "expirationDate", item.has("validDays") ? at + item.get("validDays").getAsInt() * DAY : null);
    }

    // ---- rewards and adventures ----

    private void grant(User u, JsonObject v) {
        rewards.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, obj("id", "R" + nextId++, "title", v.get("title"), "description", v.get("description"),
                "expiredAt", s.now() + v.get("days").getAsInt() * DAY, "used", 0, "total", v.get("total"), "status", "ACTIVE",
                "deactivable", v.has("deactivable") && v.get("deactivable").getAsBoolean(), "since", s.now()));
    }

    /** An active reward is spent by the rides the user finishes while it is active. */
    private List<JsonObject> rewards(User u) {
        adventures(u, true);
        List<JsonObject> all = rewards.getOrDefault(u.id, List.of()), out = new ArrayList<>();
        for (JsonObject w : all) {
            if (w.get("status").getAsString().equals("ACTIVE")) {
                int used = Math.min(w.get("total").getAsInt(), w.get("used").getAsInt() + finished(u, w.get("since").getAsLong() + 1).size());
                w.addProperty("used", used);
                w.addProperty("since", s.now());
                if (used >= w.get("total").getAsInt() || s.now() > w.get("expiredAt").getAsLong()) w.addProperty("status", "UNAVAILABLE");
            }
            JsonObject o = w.deepCopy();
            o.remove("since");
            out.add(o);
        }
        return out;
    }

    /** Quests count the rides finished since the user first saw the adventures; a done adventure grants its reward once. */
    private List<JsonObject> adventures(User u, boolean active) {
        long start = adventureStart.computeIfAbsent(u.id, k -> startedAt);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("adventures")) {
            JsonObject a = e.getAsJsonObject();
            long end = start + a.get("days").getAsInt() * DAY;
            int rides = 0;
            for (Rides.Ride r : finished(u, start)) rides += r.finishedAt <= end ? 1 : 0;
            JsonArray quests = new JsonArray();
            JsonObject w = a.getAsJsonObject("reward");
            boolean allDone = true, any = false, prevDone = true, seq = a.get("isSequential").getAsBoolean();
            for (JsonElement qe : a.getAsJsonArray("quests")) {
                JsonObject qd = qe.getAsJsonObject();
                int total = qd.get("rides").getAsInt(), done = seq && !prevDone ? 0 : Math.min(total, rides);
                String st = done >= total ? "DONE" : s.now() > end ? "EXPIRED" : done > 0 ? "IN_PROGRESS" : "TODO";
                allDone &= done >= total;
                any |= done > 0;
                prevDone = done >= total;
                quests.add(obj("title", qd.get("title"), "status", st, "total", total, "done", done, "conditions", qd.get("conditions"), "startDate", start, "endDate", end, "reward", reward(a, w, end, done >= total)));
            }
            String status = allDone ? "DONE" : s.now() > end ? "EXPIRED" : any ? "IN_PROGRESS" : "TODO";
            if (allDone && granted(u).add("adventure:" + a.get("id").getAsString())) grant(u, w);
            if (active == (status.equals("TODO") || status.equals("IN_PROGRESS")))
                out.add(obj("title", a.get("title"), "description", a.get("description"), "reward", reward(a, w, end, allDone),
                        "quests", quests, "status", status, "isSequential", seq, "completionDescription", allDone ? a.get("completionDescription") : null));
        }
        return out;
    }

    /** An adventure's reward, as its quests and the adventure carry it (active once earned). */
    private static JsonObject reward(JsonObject a, JsonObject w, long end, boolean earned) {
        return obj("id", a.get("id"), "title", w.get("title"), "description", w.get("description"), "expiredAt", end + w.get("days").getAsInt() * DAY,
                "used", 0, "total", w.get("total"), "status", earned ? "ACTIVE" : "UNAVAILABLE", "deactivable", false);
    }
}
