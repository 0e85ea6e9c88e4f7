// Stand-in for the app's backend server: sign-in by SMS code, user profile, terms, init and app config.
package stubs.backend;

import static stubs.backend.Router.bad;
import static stubs.backend.Router.obj;
import static stubs.backend.Router.objAt;
import static stubs.backend.Router.optStr;
import static stubs.backend.Router.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import stubs.backend.Router.ApiError;
import stubs.backend.Store.Otp;
import stubs.backend.Store.User;

final class AccountApi {
    private AccountApi() {}

    static void register(Router r, Store s) {
        r.open("POST", "v2/user", q -> { sendCode(s, phone(q.body())); return null; });
        r.open("POST", "v2/user/confirm", q -> confirm(s, q.body()));
        r.api("PUT", "v2/user", q -> completeRegistration(s, q.user, q.body()));
        r.api("GET", "v2/user", q -> obj("user", userDto(q.user)));
        r.api("PUT", "v2/user/profile", q -> { editProfile(q.user, objAt(q.body(), "profile"), false); return obj("user", userDto(q.user)); });
        r.api("PUT", "v2/user/profile/picture", q -> {
            q.user.picture = multipartPart(q, "picture");
            q.user.profile.addProperty("pictureUrl", "{server}/media/profile/" + q.user.id + "?v=" + ++q.user.pictureVersion);
            return null;
        });
        r.add("GET", "/media/profile/{id}", false, q -> {
            User u = s.users.get(Integer.valueOf(q.param("id")));
            if (u == null || u.picture == null) throw new ApiError(404, "NOT_FOUND", "No picture");
            return new Router.Raw("image/jpeg", u.picture);
        });
        r.api("PUT", "v2/user/fcmDeviceToken", q -> { q.user.fcmToken = str(q.body(), "fcmDeviceToken"); return null; });
        r.api("POST", "v2/user/deviceInfo", q -> { q.user.deviceInfo = objAt(q.body(), "deviceInfo"); return null; });
        r.api("PUT", "v2/user/anonymousCall/setting", q -> { q.user.anonymousCall = objAt(q.body(), "setting"); return null; });
        r.api("POST", "v2/user/tac", q -> {
            JsonElement v = q.body().get("version");
            if (v == null || !v.isJsonPrimitive() || v.getAsInt() != s.cfg("tac", "version"))
                throw new ApiError(400, "INVALID_TAC_VERSION", "These terms are out of date");
            q.user.tacVersion = v.getAsInt();
            return null;
        });
        r.api("GET", "v2.3/init/passenger", q -> init(s, q.user, clientVersion(q)));
        r.api("GET", "v2/app/update/{platform}", q -> obj("appVersion", s.seed.get("appVersion")));
        // AppApi.getAppConfig: the interface is missing from the app; this is the path chosen for it.
        r.api("GET", "v2/app/config", q -> s.seed.getAsJsonObject("appConfig"));

        // Admin routes are test hooks: read the last code sent, revoke a token, merge into the
        // seed, move the clock forward, and list users with their private fields.
        r.admin("GET", "sms/{phone}", q -> {
            Otp o = s.otps.get(q.param("phone"));
            if (o == null) throw new ApiError(404, "NOT_FOUND", "No code sent to " + q.param("phone"));
            return obj("phone", q.param("phone"), "code", o.code, "sentAt", o.sentAt);
        });
        r.admin("POST", "tokens/{token}/revoke", q -> {
            if (s.tokens.remove(q.param("token")) == null) throw new ApiError(404, "NOT_FOUND", "Unknown token");
            return null;
        });
        r.admin("POST", "seed", q -> { Store.merge(s.seed, q.body()); return s.seed; });
        r.admin("POST", "clock", q -> {
            s.clockOffset += (long) (q.body().get("advanceSeconds").getAsDouble() * 1000);
            return obj("now", s.now());
        });
        r.admin("GET", "users", q -> s.users.values().stream().map(u -> {
            JsonObject o = userDto(u);
            o.addProperty("tacVersion", u.tacVersion);
            o.addProperty("fcmToken", u.fcmToken);
            o.add("deviceInfo", u.deviceInfo);
            o.addProperty("referrerId", u.referrerId);
            return o;
        }).toList());
    }

    private static final Pattern PHONE = Pattern.compile("\\+?\\d{10,13}");

    private static String phone(JsonObject body) {
        JsonObject c = objAt(body, "credential");
        String role = optStr(c, "role");
        if (role != null && !role.equals("PASSENGER")) throw new ApiError(400, "INVALID_ROLE", "This app is for passengers");
        String p = str(c, "phoneNumber").replaceAll("[\\s-]", "");
        if (!PHONE.matcher(p).matches()) throw new ApiError(400, "INVALID_PHONE_NUMBER", "The phone number is not valid");
        return p;
    }

    /** Issues a code unless one sent in the last resendSeconds is still valid; the code is "sent" to stdout. */
    static void sendCode(Store s, String phone) {
        Otp old = s.otps.get(phone);
        // Inside the resend window the old code and its attempt count stay: with resendSeconds 60,
        // a request 30 s after the first sends nothing.
        if (old != null && s.now() - old.sentAt < s.cfg("otp", "resendSeconds") * 1000L) return;
        Otp o = new Otp(s.digits(s.cfg("otp", "length")), s.now());
        s.otps.put(phone, o);
        System.out.println("[backend] SMS to " + phone + ": code " + o.code);
    }

    private static JsonObject confirm(Store s, JsonObject body) {
        String phone = phone(body), code = str(objAt(body, "confirmation"), "code");
        Otp o = s.otps.get(phone);
        // A missing or timed-out code gives CONFIRMATION_CODE_EXPIRED and drops the entry, so the
        // next send request issues a new code at once.
        if (o == null || s.now() - o.sentAt > s.cfg("otp", "ttlSeconds") * 1000L) {
            s.otps.remove(phone);
            throw new ApiError(400, "CONFIRMATION_CODE_EXPIRED", "The code has expired, ask for a new one");
        }
        if (!o.code.equals(code.trim())) {
            // With maxAttempts 3, the third wrong code deletes the entry, so any later try, right
            // or wrong, gets CONFIRMATION_CODE_EXPIRED.
            if (++o.attempts >= s.cfg("otp", "maxAttempts")) s.otps.remove(phone);
            throw new ApiError(400, "INVALID_CONFIRMATION_CODE", "The code is not correct");
        }
        s.otps.remove(phone);
        User u = s.userByPhone(phone);
        if (u == null) {
            u = s.createUser(phone);
            u.tacVersion = s.cfg("tac", "version"); // a new user agrees to the current terms by signing up
        }
        if (body.get("deviceInfo") instanceof JsonObject d) u.deviceInfo = d;
        return obj("user", userDto(u), "token", s.issueToken(u),
                "tacInfo", u.tacVersion < s.cfg("tac", "version") ? s.seed.get("tac") : null);
    }

    private static JsonObject completeRegistration(Store s, User u, JsonObject body) {
        JsonObject p = objAt(body, "profile");
        String code = body.get("referrer") instanceof JsonObject ref ? optStr(ref, "referrerCode") : null;
        User referrer = null;
        if (code != null && !code.isBlank() && u.referrerId == null) {
            referrer = s.userByReferralCode(code.trim());
            if (referrer == null || referrer == u) throw new ApiError(400, "INVALID_REFERRAL_CODE", "The invitation code is not valid");
        }
        editProfile(u, p, true);
        if (referrer != null) u.referrerId = referrer.id;
        u.registered = true;
        return obj("user", userDto(u));
    }

    /** Copies the fields a passenger may set; names must stay non-blank. */
    private static void editProfile(User u, JsonObject p, boolean namesRequired) {
        for (String k : new String[] {"firstName", "lastName"}) {
            JsonElement v = p.get(k);
            if (v == null || v.isJsonNull()) { if (namesRequired) throw new ApiError(400, "INVALID_PROFILE", k + " is required"); continue; }
            if (v.getAsString().isBlank()) throw new ApiError(400, "INVALID_PROFILE", k + " is required");
            u.profile.addProperty(k, v.getAsString().trim());
        }
        JsonElement email = p.get("email");
        if (email != null && !email.isJsonNull() && !email.getAsString().equals(optStr(u.profile, "email"))) {
            String e = email.getAsString().trim();
            if (!e.isEmpty() && !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "The email is not valid");
            if (e.isEmpty()) u.profile.remove("email"); else u.profile.addProperty("email", e);
            u.profile.addProperty("emailVerified", false);
        }
        for (String k : new String[] {"hearingImpaired", "inWheelchair"})
            if (p.get(k) != null && !p.get(k).isJsonNull()) u.profile.addProperty(k, p.get(k).getAsBoolean());
    }

    static JsonObject userDto(User u) {
        return obj("id", u.id, "referralCode", u.referralCode, "profile", u.profile, "registered", u.registered);
    }

    /** The app's versionCode, the 5th field of its X-Agent header (0 when absent). */
    private static int clientVersion(Router.Req q) {
        // An X-Agent of a|b|c|d|412 gives 412; with no header, String.valueOf yields "null", a
        // single field, so the result is 0.
        String[] a = String.valueOf(q.header("X-Agent")).split("\\|");
        return a.length > 4 && a[4].matches("\\d{1,9}") ? Integer.parseInt(a[4]) : 0;
    }

    /** Force update below minVersion, optional update below latest; both from the seed's appVersion. */
    private static JsonObject update(JsonObject v, String messageKey) {
        return obj("message", v.get(messageKey), "latestVersionUrl", v.get("latestVersionUrl"), "version", v.get("version"), "changelog", v.get("changelog"));
    }

    private static JsonObject init(Store s, User u, int version) {
        JsonObject v = s.seed.getAsJsonObject("appVersion");
        // FORCE_UPDATE is checked before the terms, so an outdated app is told to update even if
        // its user has not accepted the current terms.
        if (version < v.get("minVersion").getAsInt())
            throw new ApiError(403, "FORCE_UPDATE", v.get("forceUpdateMessage").getAsString(), update(v, "forceUpdateMessage"));
        if (u.tacVersion < s.cfg("tac", "version"))
            throw new ApiError(403, "NEW_VERSION_OF_TAC_SHOULD_BE_AGREED", "Please accept the new terms", s.seed.get("tac"));
        JsonObject o = s.seed.getAsJsonObject("init").deepCopy();
        JsonObject ref = o.getAsJsonObject("referralData");
        ref.addProperty("passengerShareReferralMessage", ref.get("passengerShareReferralMessage").getAsString().replace("{referralCode}", u.referralCode));
        o.add("services", s.seed.get("services"));
        o.addProperty("serverTime", s.now());
        Rides.Ride ride = Rides.active(s, u);
        o.add("activeRide", ride == null ? null : Rides.dto(s, ride));
        o.add("activeRating", Rides.activeRating(s, u));
        o.add("activeTip", Rides.activeTip(s, u));
        o.add("activeSafety", SafetyApi.state(s, u));
        if (version < v.get("latest").getAsInt()) {
            JsonObject up = update(v, "optionalUpdateMessage");
            up.add("skipCount", v.get("optionalUpdateRidesCount"));
            o.add("optionalUpdate", up);
        }
        return o;
    }

    private static byte[] multipartPart(Router.Req q, String name) {
        String ct = q.header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) throw bad("multipart body expected");
        String boundary = "--" + ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char and back, so picture bytes survive; a part's data
        // runs from its blank line to the CRLF before the next boundary.
        String body = new String(q.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h > 0 && part.substring(0, h).contains("name=\"" + name + "\"") && part.length() >= h + 6)
                return part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
        }
        throw bad(name + " part is missing");
    }
}
