/*
 * Part of the stand-in server for the app's back ends: everything it holds in memory, loaded from
 * seed.json (and the app's texts from texts.json) at start. One customer/token store serves all
 * three sites; baskets, orders and wish lists belong to one site each.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final long HOUR = 3_600_000L;
    static final long TOKEN_LIFETIME = 30 * 60_000L;

    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final JsonObject appSettings;
    final Map<String, Double> rates = new LinkedHashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, String[]> otps = new LinkedHashMap<>();
    volatile String lastOtpCode;
    final Map<String, Basket> baskets = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Campaign> campaigns = new LinkedHashMap<>();
    final Map<String, Campaign> oneCampaigns = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, Integer> variantStock = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> folders = new LinkedHashMap<>();
    final Map<String, Map<String, Integer>> pollVotes = new LinkedHashMap<>();
    final Map<String, Double> creditCodes = new LinkedHashMap<>();
    final Map<String, JsonObject> pendingTopUps = new LinkedHashMap<>();
    final Map<String, String> dwTokens = new LinkedHashMap<>();
    final Map<String, Integer> failedLogins = new LinkedHashMap<>();
    final List<String> events = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Checkout.State checkout = new Checkout.State();
    final long startedAt = System.currentTimeMillis();
    private long seq = 1000;

    Store() {
        JsonObject texts;
        try (InputStream in = Store.class.getResourceAsStream("seed.json"); InputStream t = Store.class.getResourceAsStream("texts.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            texts = JsonParser.parseReader(new InputStreamReader(t, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json or texts.json missing from the class path", e);
        }
        // The app's texts (texts.json) go out with the settings in c_en / c_ar; a setting of the same key wins.
        appSettings = Json.merge(texts, seed.getAsJsonObject("appSettings").deepCopy());
        seed.getAsJsonObject("rates").entrySet().forEach(e -> rates.put(e.getKey(), e.getValue().getAsDouble()));
        seed.getAsJsonObject("creditCodes").entrySet().forEach(e -> creditCodes.put(e.getKey(), e.getValue().getAsDouble()));
        for (JsonElement c : seed.getAsJsonArray("campaigns")) add(campaigns, new Campaign(c.getAsJsonObject(), startedAt));
        for (JsonElement c : seed.getAsJsonArray("oneCampaigns")) add(oneCampaigns, new Campaign(c.getAsJsonObject(), startedAt));
        for (JsonElement p : seed.getAsJsonArray("products")) {
            JsonObject o = p.getAsJsonObject();
            products.put(o.get("id").getAsString(), o);
            for (JsonElement col : o.getAsJsonArray("colors"))
                for (JsonElement size : o.getAsJsonArray("sizes"))
                    variantStock.put(variantId(o, col.getAsString(), size.getAsString()), o.get("stock").getAsInt());
        }
        seed.getAsJsonObject("folders").entrySet().forEach(e -> {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject().deepCopy()));
            folders.put(e.getKey(), list);
        });
        for (JsonElement c : seed.getAsJsonArray("customers")) {
            JsonObject s = c.getAsJsonObject();
            Customer cu = newCustomer(s.get("email").getAsString(), s.get("password").getAsString());
            for (String k : s.keySet()) {
                if (!List.of("password", "credits", "cards", "addresses").contains(k)) cu.profile.add(k, s.get(k).deepCopy());
            }
            s.getAsJsonObject("credits").entrySet().forEach(e -> cu.credits.put(e.getKey(), e.getValue().getAsDouble()));
            for (JsonElement card : s.getAsJsonArray("cards")) saveCard(cu, card.getAsJsonObject().deepCopy());
            for (JsonElement a : s.getAsJsonArray("addresses")) {
                JsonObject ad = a.getAsJsonObject().deepCopy();
                cu.addresses.put(ad.get("address_id").getAsString(), ad);
            }
        }
    }

    private static void add(Map<String, Campaign> map, Campaign c) {
        map.put(c.id, c);
    }

    static String variantId(JsonObject product, String color, String size) {
        return product.get("id").getAsString() + "-" + color + "-" + size;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    double rate(String currency) {
        Double r = rates.get(currency == null || currency.isEmpty() ? "AED" : currency);
        if (r == null) throw new StubServer.Fault(400, "UnsupportedCurrencyException", "Currency " + currency + " is not supported.");
        return r;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // ---- customers and tokens ----

    Customer newCustomer(String email, String password) {
        Customer c = new Customer();
        c.id = "cu" + randomToken().substring(0, 20);
        c.no = String.format("%08d", customers.size() + 1);
        c.password = password;
        c.profile.addProperty("email", email);
        c.profile.addProperty("login", email);
        c.profile.addProperty("creation_date", Json.iso(System.currentTimeMillis()));
        customers.put(c.id, c);
        return c;
    }

    Customer byEmail(String email) {
        for (Customer c : customers.values()) {
            if (!c.guest && email != null && email.equalsIgnoreCase(Json.str(c.profile, "email"))) return c;
        }
        return null;
    }

    Customer byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (Customer c : customers.values()) {
            if (!c.guest && phone.equals(Json.str(c.profile, "phone_mobile"))) return c;
        }
        return null;
    }

    Customer byNo(String no) {
        for (Customer c : customers.values()) if (c.no.equals(no)) return c;
        return null;
    }

    /** Issues a token; the value the app stores and sends back is "Bearer " + it. */
    String issueToken(Customer c) {
        Token t = new Token();
        t.customerId = c.id;
        t.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME;
        String value = randomToken();
        tokens.put(value, t);
        return "Bearer " + value;
    }

    void expireTokens() {
        synchronized (this) {
            long past = System.currentTimeMillis() - 1;
            tokens.values().forEach(t -> t.expiresAt = past);
        }
    }

    void saveCard(Customer c, JsonObject card) {
        card.addProperty("id", "pi" + randomToken().substring(0, 16));
        c.cards.add(card);
    }

    // ---- one-time passwords ----

    String issueOtp(String phone) {
        String pin = "pin" + randomToken().substring(0, 16);
        String code = String.format("%04d", random.nextInt(10_000));
        otps.put(pin, new String[]{phone, code});
        lastOtpCode = code;
        return pin;
    }

    /** Checks a code against the pin it was sent with (used once). */
    void checkOtp(String pin, String code) {
        String[] sent = otps.get(pin);
        if (sent == null || !sent[1].equals(code)) {
            throw new StubServer.Fault(400, "InvalidVerificationCodeException", "The verification code is not valid.");
        }
        otps.remove(pin);
    }

    // ---- entities ----

    static final class Customer {
        String id;
        String no;
        String password;
        boolean guest;
        boolean idealzOneAllowed = true;
        final JsonObject profile = new JsonObject();
        final Map<String, Double> credits = new LinkedHashMap<>();
        final List<JsonObject> cards = new ArrayList<>();
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, JsonObject> lists = new LinkedHashMap<>();
        final Map<String, Integer> views = new LinkedHashMap<>();
        final JsonArray bookings = new JsonArray();

        double credit(String site) {
            return credits.getOrDefault("basics".equals(site) ? "basics" : "main", 0.0);
        }

        void addCredit(String site, double aed) {
            credits.merge("basics".equals(site) ? "basics" : "main", aed, Double::sum);
        }
    }

    static final class Token {
        String customerId;
        long expiresAt;
    }

    /** A prize campaign (main site) or a video campaign (Idealz One); ATS and serials live here. */
    static final class Campaign {
        final JsonObject seed;
        final String id;
        int allocation;
        int sold;
        int earlyBird;
        int earlyBirdUsed;
        long startAt;
        Long endAt;
        Long drawAt;
        boolean comingSoon;
        boolean ended;
        JsonObject winner;
        int serial;

        Campaign(JsonObject s, long now) {
            seed = s;
            id = s.get("id").getAsString();
            allocation = s.get("allocation").getAsInt();
            sold = s.get("sold").getAsInt();
            earlyBird = Json.num(s, "earlyBird", 0).intValue();
            earlyBirdUsed = Json.num(s, "earlyBirdUsed", 0).intValue();
            startAt = now - 24 * HOUR;
            endAt = s.has("hoursToEnd") ? now + s.get("hoursToEnd").getAsLong() * HOUR : null;
            comingSoon = Json.bool(s, "comingSoon");
            ended = Json.bool(s, "ended");
            if (comingSoon) startAt = now + 48 * HOUR;
            if (s.has("winner")) {
                winner = s.getAsJsonObject("winner");
                drawAt = now - winner.get("daysAgo").getAsLong() * 24 * HOUR;
            } else if (s.has("drawInHours")) {
                drawAt = now + s.get("drawInHours").getAsLong() * HOUR;
            }
            serial = sold;
        }

        int ats() {
            return Math.max(0, allocation - sold);
        }

        boolean isEnded(long now) {
            return ended || winner != null || (endAt != null && endAt <= now);
        }

        boolean isLive(long now) {
            return !isEnded(now) && ats() > 0;
        }

        boolean buyable(long now) {
            return isLive(now) && !comingSoon;
        }

        String nextSerial() {
            return id + "-" + String.format("%06d", ++serial);
        }
    }

    static final class Line {
        String itemId;
        String productId;
        int quantity;
        String sizes = "";
    }

    static final class Basket {
        String id;
        String site;
        String customerId;
        String currency = "AED";
        final List<Line> lines = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        boolean donate;
        boolean useCredit;
        String shippingMethod = "";
        JsonObject shippingAddress = new JsonObject();
        JsonObject billingAddress = new JsonObject();
        JsonObject customerInfo = new JsonObject();
        long created;
        long modified;
    }

    static final class Order {
        String no;
        String site;
        String customerId;
        String currency;
        Basket basket;
        JsonObject totals;
        String paymentMethodId;
        String status = "created";
        String paymentStatus = "not_paid";
        String confirmation = "not_confirmed";
        final List<JsonObject> payments = new ArrayList<>();
        final Map<String, List<String>> tickets = new LinkedHashMap<>();
        final JsonObject custom = new JsonObject();
        long created;
    }
}
