// Stand-in for the app's backend server: ride chat rooms ("room-<rideId>"), their messages, paging and seen marks.
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.optStr;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.backend.Router.ApiError;

final class ChatApi {
    private ChatApi() {}

    static final int PAGE = 20, MAX_LENGTH = 512;

    static void register(Router r, Store s) {
        r.api("GET", "v1/chat/room/{roomId}/message", q -> {
            List<JsonObject> all = room(s, q.user, q.param("roomId"));
            String from = q.query.get("messageId");
            // Without messageId the newest page comes back: with 45 messages, indices 25 to 44,
            // and hasPrevious is true.
            if (from == null) return page(s, q.user, all, Math.max(0, all.size() - PAGE), all.size());
            int at = indexOf(all, from), offset = Integer.parseInt(q.query.getOrDefault("offset", String.valueOf(PAGE)));
            if (at < 0) throw new ApiError(404, "MESSAGE_NOT_FOUND", "No such message");
            // From the message at index 10, offset 20 gives indices 11 to 30 and offset -5 gives 5
            // to 9, each clipped to the list.
            return offset >= 0 ? page(s, q.user, all, at + 1, Math.min(all.size(), at + 1 + offset))
                    : page(s, q.user, all, Math.max(0, at + offset), at);
        });
        r.api("POST", "v1/chat/room/{roomId}/seen", q -> {
            for (JsonObject m : room(s, q.user, q.param("roomId")))
                if (!m.has("seenTime") && !isSelf(m, q.user)) m.addProperty("seenTime", s.now());
            return null;
        });
        r.api("POST", "v1/chat/room/{roomId}/message", q -> {
            String roomId = q.param("roomId");
            room(s, q.user, roomId);
            if (!open(s, roomId)) throw new ApiError(409, "CHAT_CLOSED", "Chat is only open while a driver is on the way or on board");
            JsonObject body = objAt(q.body(), "body");
            String content = str(body, "content").trim(), clientId = str(q.body(), "clientId");
            if (content.length() > MAX_LENGTH) throw Router.bad("Message is too long");
            JsonObject m = add(s, roomId, "CHAT", content, obj("type", "SELF", "clientId", clientId));
            m.addProperty("senderId", q.user.id);
            m.addProperty("suggestedReplyId", optStr(body, "suggestedReplyId"));
            return obj("message", view(m, q.user));
        });
        r.admin("GET", "chat/{roomId}", q -> s.chats.getOrDefault(q.param("roomId"), List.of()));
        // A message from the ride's driver (tests and shell only).
        r.admin("POST", "chat/{roomId}", q -> {
            String roomId = q.param("roomId");
            if (!open(s, roomId)) throw new ApiError(409, "CHAT_CLOSED", "No driver is on this ride");
            JsonObject m = add(s, roomId, "CHAT", str(q.body(), "content"), obj("type", "USER"));
            // substring(5) strips "room-" to get the ride id; the message is pushed to that ride's
            // passenger through chatListener.
            s.chatListener.accept(m, s.rides.get(roomId.substring(5)).userId);
            return m;
        });
    }

    /** The room's messages; the room must be the chat of one of the user's rides. */
    static List<JsonObject> room(Store s, Store.User u, String roomId) {
        Rides.Ride ride = roomId.startsWith("room-") ? s.rides.get(roomId.substring(5)) : null;
        if (ride == null || ride.userId != u.id) throw new ApiError(404, "ROOM_NOT_FOUND", "No such chat room");
        return s.chats.computeIfAbsent(roomId, k -> new ArrayList<>());
    }

    static boolean open(Store s, String roomId) {
        Rides.tick(s);
        Rides.Ride ride = roomId.startsWith("room-") ? s.rides.get(roomId.substring(5)) : null;
        return ride != null && List.of("DRIVER_ASSIGNED", "DRIVER_ARRIVED", "ON_BOARD").contains(ride.status);
    }

    static JsonObject add(Store s, String roomId, String type, String content, JsonObject originator) {
        List<JsonObject> msgs = s.chats.computeIfAbsent(roomId, k -> new ArrayList<>());
        // Ids count up per room, so the third message in room-7 is room-7-3.
        JsonObject m = obj("type", type, "id", roomId + "-" + (msgs.size() + 1), "roomId", roomId,
                "body", obj("type", "TEXT", "content", content), "shouldNotify", true,
                "originator", originator, "suggestedReplies", new JsonArray(), "createdAt", s.now());
        msgs.add(m);
        return m;
    }

    static boolean isSelf(JsonObject m, Store.User u) { return m.has("senderId") && m.get("senderId").getAsInt() == u.id; }

    /** The message as this user sees it: the sender's own are SELF, the rest keep their originator. */
    static JsonObject view(JsonObject m, Store.User u) {
        JsonObject v = m.deepCopy();
        v.remove("senderId");
        v.remove("suggestedReplyId");
        if (!isSelf(m, u) && "SELF".equals(m.getAsJsonObject("originator").get("type").getAsString())) v.add("originator", obj("type", "USER"));
        return v;
    }

    static int indexOf(List<JsonObject> all, String id) {
        for (int i = 0; i < all.size(); i++) if (all.get(i).get("id").getAsString().equals(id)) return i;
        return -1;
    }

    static JsonObject page(Store s, Store.User u, List<JsonObject> all, int from, int to) {
        JsonArray out = new JsonArray();
        for (JsonObject m : all.subList(from, to)) out.add(view(m, u));
        return obj("messages", out, "hasNext", to < all.size(), "hasPrevious", from > 0);
    }
}
