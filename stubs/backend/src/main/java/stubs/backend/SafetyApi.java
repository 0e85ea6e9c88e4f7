// Stand-in for the app's backend server: safety centre (trusted contacts, sharing option, safety session and live location, the shared ride's page).
package stubs.backend;

import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.User;

final class SafetyApi {
    private SafetyApi() {}

    static void register(Router r, Store s) {
        r.api("GET", "v2/safety/contacts", q -> setting(s, q.user));
        r.admin("GET", "safety/{phone}", q -> { User u = s.userByPhone(q.param("phone")); JsonObject o = setting(s, u); o.add("session", active(s, u)); return o; });
        r.api("POST", "v2/safety/contacts", q -> {
            String name = str(q.body(), "name").trim(), phone = str(q.body(), "phoneNumber").replaceAll("[\\s-]", "");
            if (!phone.matches("\\+?\\d{10,13}")) throw new ApiError(400, "INVALID_PHONE_NUMBER", "The phone number is not valid");
            for (var c : q.user.safetyContacts) if (c.getAsJsonObject().get("phoneNumber").getAsString().equals(phone))
                throw new ApiError(409, "CONTACT_EXISTS", "This contact is already added");
            if (q.user.safetyContacts.size() >= s.cfg("safety", "maxContacts")) throw new ApiError(400, "TOO_MANY_CONTACTS", "You cannot add more contacts");
            q.user.safetyContacts.add(obj("id", String.valueOf(q.user.nextContactId++), "name", name, "phoneNumber", phone));
            return setting(s, q.user);
        });
        r.api("DELETE", "v2/safety/contacts/{contactId}", q -> {
            JsonArray cs = q.user.safetyContacts;
            int before = cs.size();
            for (int i = cs.size() - 1; i >= 0; i--) if (cs.get(i).getAsJsonObject().get("id").getAsString().equals(q.param("contactId"))) cs.remove(i);
            if (cs.size() == before)
                throw new ApiError(404, "CONTACT_NOT_FOUND", "No such contact");
            return setting(s, q.user);
        });
        r.api("PUT", "v2/safety/contacts/options", q -> {
            String v = str(q.body(), "selectedOption");
            boolean known = false;
            for (var o : s.seed.getAsJsonObject("safety").getAsJsonArray("options")) known |= o.getAsJsonObject().get("value").getAsString().equals(v);
            if (!known) throw Router.bad("Unknown option " + v);
            q.user.safetyOption = v;
            return setting(s, q.user);
        });
        // Starts a safety session for the active ride; it runs for the configured minutes and may outlast the ride.
        r.api("POST", "v2/safety", q -> {
            if (Rides.active(s, q.user) == null) throw new ApiError(409, "NO_ACTIVE_RIDE", "Safety can only be started during a ride");
            if (active(s, q.user) == null)
                q.user.safety = obj("status", "IN_PROGRESS", "expiredAt", s.now() + s.cfg("safety", "minutes") * 60000L,
                        "statusMessage", s.seed.getAsJsonObject("safety").get("startedMessage"));
            return q.user.safety;
        });
        r.api("POST", "v2/safety/location", q -> {
            if (active(s, q.user) == null) throw new ApiError(409, "NO_ACTIVE_SAFETY", "No safety session is running");
            q.user.safety.add("lastLocation", obj("location", Geo.json(Geo.ll(objAt(q.body(), "location")))));
            return null;
        });
        // The shared ride's page (init's shareRide url followed by the ride's code): its live status, driver and place.
        r.add("GET", "/share/{code}", false, q -> {
            Rides.tick(s);
            Rides.Ride x = s.rides.values().stream().filter(v -> v.code.equals(q.param("code"))).reduce((a, b) -> b)
                    .orElseThrow(() -> new ApiError(404, "RIDE_NOT_FOUND", "No such ride"));
            JsonObject dto = Rides.dto(s, x), d = dto.get("driver").isJsonObject() ? dto.getAsJsonObject("driver") : null;
            JsonObject p = d == null ? null : d.getAsJsonObject("profile"), v = d == null ? null : d.getAsJsonObject("vehicle");
            JsonObject at = Geo.place(s, d == null ? x.from() : Geo.ll(d.get("location")));
            String html = "<html><body><h1>Ride " + x.code + "</h1><p id=\"status\">" + dto.getAsJsonObject("statusInfo").get("text").getAsString()
                    + "</p><p id=\"driver\">" + (d == null ? "No driver yet" : p.get("firstName").getAsString() + " " + p.get("lastName").getAsString()
                    + ", " + v.get("color").getAsString() + " " + v.get("model").getAsString()) + "</p><p id=\"place\">" + at.get("address").getAsString()
                    + " (" + String.format(java.util.Locale.ROOT, "%.5f, %.5f", Geo.ll(at).lat(), Geo.ll(at).lng()) + ")</p></body></html>";
            return new Router.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** The user's safety session while it has not expired. */
    static JsonObject active(Store s, User u) {
        return u.safety != null && u.safety.get("expiredAt").getAsLong() > s.now() ? u.safety : null;
    }

    /** Safety as the app sees it: the running session, else ENABLE (may be started) during an active ride of a service with safety. */
    static JsonObject state(Store s, User u) {
        Rides.Ride r = Rides.active(s, u);
        if (active(s, u) != null || r == null) return active(s, u);
        JsonObject svc = s.seed.getAsJsonObject("services").getAsJsonObject(r.service);
        return svc != null && svc.has("safetyAvailability") && svc.get("safetyAvailability").getAsBoolean() ? obj("status", "ENABLE") : null;
    }

    private static JsonObject setting(Store s, User u) {
        JsonArray options = s.seed.getAsJsonObject("safety").getAsJsonArray("options").deepCopy();
        options.forEach(o -> o.getAsJsonObject().addProperty("selected", o.getAsJsonObject().get("value").getAsString().equals(u.safetyOption)));
        return obj("contacts", u.safetyContacts, "options", options);
    }
}
