/*
 * Part of the stand-in server for the app's back ends: the app's own endpoints beside the shop API
 * (/sendOtp, /walletConfig, /getoffersData, /getNotifications[ForOne], /getPollResult,
 * /getexchangeratedata, /getShippingCountries, /upload-picture, /fetchLiveVideo,
 * /password-reset-email, /updateViewCount), the account host's client-credentials token with the
 * poll-vote data API it opens, and the data warehouse's event queues.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fault;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;
import static stubserver.Store.round2;

final class Extras {

    private Extras() {
    }

    static Resp custom(Store st, String site, Req req, String last) {
        long now = System.currentTimeMillis();
        switch (last) {
            case "sendOtp": {
                Map<String, String> f = req.form();
                String phone = f.getOrDefault("phoneNumber", "");
                if (phone.isEmpty()) return Resp.ok(obj("status", false, "message", "A phone number is required.", "pinID", "", "serviceType", ""));
                Store.Customer other = st.byPhone(phone);
                if (other != null && !other.profile.get("email").getAsString().equalsIgnoreCase(f.getOrDefault("email", ""))) {
                    return Resp.ok(obj("status", false, "message", "This phone number is already in use.", "pinID", "", "serviceType", ""));
                }
                String pin = st.issueOtp(phone);
                return Resp.ok(obj("status", true, "message", "A code was sent by " + f.getOrDefault("mode", "sms") + ".", "pinID", pin,
                        "serviceType", f.getOrDefault("serviceType", "infobip")));
            }
            case "password-reset-email": {
                Store.Customer c = st.byEmail(req.q("loginEmail", ""));
                if (c == null) throw new Fault(400, "CustomerNotFoundException", "No account uses this email.");
                st.events.add("password-reset-email " + req.q("loginEmail", ""));
                return Resp.ok(obj("status", true, "success", true, "message", "A reset link was sent to " + req.q("loginEmail", "") + "."));
            }
            case "walletConfig": {
                String cur = req.q("currencyCode", "AED");
                double rate = st.rate(cur);
                JsonObject cfg = st.seed.getAsJsonObject("walletConfig");
                double promo = num(cfg, "promoPercent", 0).doubleValue();
                JsonArray amounts = new JsonArray();
                for (JsonElement a : cfg.getAsJsonArray("amounts")) {
                    double buy = round2(a.getAsDouble() * rate);
                    amounts.add(obj("buyValue", buy, "getValue", round2(buy * (1 + promo / 100))));
                }
                return Resp.ok(obj("c_predefinedAmountForWallet", amounts, "c_promotionalPercentageForWallet", promo,
                        "c_walletMinMaxPurchase", obj("min", round2(num(cfg, "min", 0).doubleValue() * rate), "max", round2(num(cfg, "max", 0).doubleValue() * rate))));
            }
            case "fetchLiveVideo": {
                JsonArray hits = new JsonArray();
                for (JsonObject d : st.folders.getOrDefault("live_draws", List.of())) {
                    if (Json.bool(d, "c_isLive")) hits.add(Json.merge(obj("_type", "content", "c_winners", new JsonArray(),
                            "c_videoImage", Media.image(req, str(d, "id") + "-preview"), "c_videoURL", Media.video(req, str(d, "id")),
                            "c_drawDate", Json.iso(now)), d.deepCopy()));
                }
                return Resp.ok(obj("count", hits.size(), "hits", hits));
            }
            case "getoffersData": {
                JsonArray data = new JsonArray();
                for (JsonElement o : st.seed.getAsJsonArray("offers")) data.add(o.deepCopy());
                return Resp.ok(obj("count", data.size(), "data", data));
            }
            case "getNotifications":
            case "getNotificationsForOne": {
                JsonArray data = new JsonArray();
                for (JsonElement e : st.seed.getAsJsonArray(last.endsWith("ForOne") ? "oneNotifications" : "notifications")) {
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    n.addProperty("date", Json.iso(now - n.remove("hoursAgo").getAsLong() * Store.HOUR));
                    n.addProperty("image", Media.image(req, "notification-" + str(n, "id")));
                    data.add(n);
                }
                return Resp.ok(obj("count", data.size(), "data", data));
            }
            case "getPollResult": {
                String id = req.q("pollID", "");
                JsonObject poll = st.folders.getOrDefault("polls", List.of()).stream().filter(x -> str(x, "id").equals(id)).findFirst()
                        .orElseThrow(() -> new Fault(404, "PollNotFoundException", "No poll " + id + "."));
                Map<String, Integer> votes = st.pollVotes.getOrDefault(id, Map.of());
                int total = votes.values().stream().mapToInt(Integer::intValue).sum();
                JsonArray r = new JsonArray();
                for (JsonElement o : poll.getAsJsonArray("c_body")) {
                    String value = str(o.getAsJsonObject(), "value");
                    r.add(obj("value", value, "selected", votes.getOrDefault(value, 0), "total_count", total));
                }
                return Resp.ok(obj("pollID", id, "total_count", total, "response", r));
            }
            case "getexchangeratedata": {
                JsonObject rates = new JsonObject();
                st.rates.forEach(rates::addProperty);
                return Resp.ok(obj("base", "AED", "rates", rates));
            }
            case "getShippingCountries": {
                JsonArray a = new JsonArray();
                for (JsonElement e : st.seed.getAsJsonArray("countries")) {
                    JsonArray zones = new JsonArray();
                    for (JsonElement z : e.getAsJsonObject().getAsJsonArray("zones")) zones.add(obj("name", z.getAsString()));
                    a.add(obj("name", str(e.getAsJsonObject(), "name"), "iso_code_2", str(e.getAsJsonObject(), "code"), "zone", zones));
                }
                return Resp.ok(obj("applicableShippingCountry", a));
            }
            case "upload-picture":
                return upload(st, req);
            case "updateViewCount": {
                String id = req.q("contentID", "");
                for (List<JsonObject> folder : st.folders.values()) {
                    for (JsonObject d : folder) {
                        if (str(d, "id").equals(id)) {
                            d.addProperty("c_views", num(d, "c_views", 0).intValue() + 1);
                            return Resp.ok(obj("success", true, "contentID", id, "c_views", d.get("c_views")));
                        }
                    }
                }
                throw new Fault(404, "ContentNotFoundException", "No content " + id + ".");
            }
            case "messages":
                return warehouse(st, req);
            default:
                throw new Fault(404, "ResourcePathNotFoundException", "No resource " + req.method + " " + req.path);
        }
    }

    /** Multipart upload: part "profilePic" (the picture) and "customerNo" (part or query). */
    private static Resp upload(Store st, Req req) {
        String type = req.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Fault(400, "MalformedDocumentException", "A multipart body is required.");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        byte[] b = req.body;
        int pos = indexOf(b, boundary, 0);
        while (pos >= 0) {
            int headStart = pos + boundary.length + 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(b, boundary, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            int ni = head.indexOf("name=\"");
            if (ni >= 0) parts.put(head.substring(ni + 6, head.indexOf('"', ni + 6)), Arrays.copyOfRange(b, headEnd + 4, next - 2));
            pos = next;
        }
        String no = parts.containsKey("customerNo") ? new String(parts.get("customerNo"), StandardCharsets.UTF_8).trim() : req.q("customerNo", "");
        Store.Customer c = st.byNo(no);
        if (c == null) throw new Fault(400, "CustomerNotFoundException", "No customer " + no + ".");
        byte[] pic = parts.get("profilePic");
        if (pic == null || pic.length == 0) throw new Fault(400, "MissingFileException", "No picture was sent.");
        String name = "profile-" + no + "-" + st.nextId("") + ".jpg";
        st.uploads.put(name, pic);
        String url = req.base() + "media/" + name;
        c.profile.addProperty("c_profileImage", url);
        return Resp.ok(Json.merge(new Views(st, req).customer(c, "AED"), obj("status", true, "imageUrl", url)));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- account host and data API ----

    static Resp oauth(Store st, Req req) {
        if (!req.path.endsWith("/dw/oauth2/access_token") || !"POST".equals(req.method)) {
            throw new Fault(404, "ResourcePathNotFoundException", "No resource " + req.path);
        }
        String h = req.header("Authorization");
        // Any "Basic " header of ten or more characters passes this check: the credentials are
        // neither decoded nor compared. A real OAuth client-credentials token endpoint
        // authenticates the client id and secret before it issues a token.
        if (h == null || !h.startsWith("Basic ") || h.length() < 10) throw new Fault(401, "invalid_client", "Client credentials are required.");
        if (!"client_credentials".equals(req.q("grant_type", req.form().getOrDefault("grant_type", "")))) {
            throw new Fault(400, "unsupported_grant_type", "Only client_credentials is supported.");
        }
        String token = st.randomToken();
        // The token is kept with no expiry time, so pollVote accepts it for as long as the store
        // lives, even though the reply gives expires_in as 1799 seconds. A real OAuth access token
        // stops being valid once its expires_in lifetime has passed.
        st.dwTokens.put(token, h);
        return Resp.ok(obj("access_token", token, "token_type", "Bearer", "expires_in", 1799, "scope", "mail"));
    }

    static Resp pollVote(Store st, Req req, String key) {
        String h = req.header("Authorization");
        if (h == null || !h.startsWith("Bearer ") || !st.dwTokens.containsKey(h.substring(7).trim())) {
            throw new Fault(401, "UnauthorizedException", "A data API token is required.");
        }
        JsonObject body = req.obj();
        String poll = str(body, "c_pollId"), choice = str(body, "c_selection");
        if (poll.isEmpty() || choice.isEmpty()) throw new Fault(400, "MissingFieldException", "c_pollId and c_selection are required.");
        st.pollVotes.computeIfAbsent(poll, k -> new LinkedHashMap<>()).merge(choice, 1, Integer::sum);
        return Resp.json(200, Json.merge(obj("_type", "custom_object", "object_type", "pollsResults", "key_property", "id", "key_value", key), body.deepCopy()));
    }

    static Resp warehouse(Store st, Req req) {
        if (!"POST".equals(req.method) || !req.path.endsWith("/messages")) {
            throw new Fault(404, "ResourcePathNotFoundException", "No resource " + req.path);
        }
        synchronized (st.events) {
            st.events.add(req.path + " " + req.text());
            return Resp.json(201, obj("status", "accepted", "id", st.events.size()));
        }
    }
}
