// Stand-in for the app's backend server: FAQ tree and support tickets (create, list, count open ones, read, admin reply).
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.optStr;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Router.ApiError;

final class TicketApi {
    private TicketApi() {}

    static void register(Router r, Store s) {
        r.api("GET", "v2/faq", q -> obj("faqTree", s.seed.get("faq")));
        r.api("POST", "v2/ticket", q -> {
            JsonObject d = objAt(q.body(), "ticketData");
            JsonObject question = question(s, str(d, "questionId"));
            String rideId = optStr(d, "rideId"), body = str(d, "body").trim();
            if (question == null || !question.get("ticketable").getAsBoolean()) throw new ApiError(404, "QUESTION_NOT_FOUND", "No such question");
            if (rideId != null) {
                Rides.Ride ride = s.rides.get(rideId);
                if (ride == null || ride.userId != q.user.id) throw new ApiError(404, "RIDE_NOT_FOUND", "No such ride");
            } else if (question.get("rideRequired").getAsString().equals("REQUIRED")) throw Router.bad("rideId is required");
            q.user.tickets.add(obj("id", String.valueOf(s.nextTicketId++), "title", question.get("title").getAsString(), "status", "NEW",
                    "createdAt", s.now(), "seen", true, "comments", new JsonArray(), "body", body, "rideId", rideId));
            return null;
        });
        r.api("GET", "v2/ticket/activeCount", q -> {
            int n = 0;
            for (JsonElement t : q.user.tickets) n += t.getAsJsonObject().get("status").getAsString().equals("CLOSED") ? 0 : 1;
            return obj("count", n);
        });
        // Newest first, pages of `limit` counted from 1.
        r.api("GET", "v2/ticket", q -> {
            int limit = Integer.parseInt(q.query.getOrDefault("limit", "10")), page = Integer.parseInt(q.query.getOrDefault("page", "1"));
            JsonArray all = q.user.tickets, out = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * limit; i >= 0 && out.size() < limit; i--) out.add(all.get(i));
            return obj("tickets", out);
        });
        r.api("GET", "v2/ticket/{id}", q -> {
            JsonObject t = ticket(q.user.tickets, q.param("id"));
            t.addProperty("seen", true);
            return obj("ticket", t);
        });
        // Support's reply: the ticket turns IN_PROGRESS (or CLOSED with "close": true) and unseen.
        r.admin("POST", "tickets/{id}/comment", q -> {
            for (Store.User u : s.users.values()) for (JsonElement e : u.tickets) if (e.getAsJsonObject().get("id").getAsString().equals(q.param("id"))) {
                JsonObject t = e.getAsJsonObject();
                t.getAsJsonArray("comments").add(obj("text", str(q.body(), "text"), "author", q.body().has("author") ? str(q.body(), "author") : "Support", "createdAt", s.now()));
                t.addProperty("status", q.body().has("close") && q.body().get("close").getAsBoolean() ? "CLOSED" : "IN_PROGRESS");
                t.addProperty("seen", false);
                return t;
            }
            throw new ApiError(404, "TICKET_NOT_FOUND", "No such ticket");
        });
    }

    static int unseen(Store.User u) {
        int n = 0;
        for (JsonElement t : u.tickets) n += t.getAsJsonObject().get("seen").getAsBoolean() ? 0 : 1;
        return n;
    }

    private static JsonObject ticket(JsonArray tickets, String id) {
        for (JsonElement e : tickets) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(404, "TICKET_NOT_FOUND", "No such ticket");
    }

    /** The seed FAQ question with this id, in a category or a subcategory. */
    private static JsonObject question(Store s, String id) {
        for (JsonElement c : s.seed.getAsJsonObject("faq").getAsJsonArray("categories"))
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject(), p = item.getAsJsonObject("payload");
                JsonArray qs = new JsonArray();
                if (item.get("type").getAsString().equals("QUESTION")) qs.add(p); else qs = p.getAsJsonArray("questions");
                for (JsonElement qe : qs) if (qe.getAsJsonObject().get("id").getAsString().equals(id)) return qe.getAsJsonObject();
            }
        return null;
    }
}
