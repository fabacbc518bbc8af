/*
 * Part of the stand-in server for the app's back ends: the one-click checkout SDK's servers
 * (checkout, payment gateway, payment service, consumer API and card vault hosts share one path
 * space, with the sign-in library's identity hosts). Invoices made when the shop takes a "CalvatorPay" payment, wallet users keyed by the
 * SDK's bearer token, cards, locations, idempotent purchase decisions, 3-D Secure (ACS page,
 * TermUrl, transaction completion and cancel), add-card and customer care.
 *
 * Paths (relative to each host):
 *   GET   cpay/one-checkout/v2/users/invoices/{id}              invoice
 *   GET   cpay/one-checkout/v1/users/invoices/{id}/config       {emailCollectionRequired}
 *   PATCH cpay/one-checkout/v1/invoices/{id}/cancel
 *   GET   cpay/one-checkout/v1/users/invoices/{id}/serviceability?locationId=
 *   POST  cpay/one-checkout/v1/users/purchases                  (X-Idempotency-Key) PurchaseResponse
 *   GET|POST cpay/one-checkout/v1/users/locations, PATCH .../locations/{id},
 *   GET   .../locations/search?latitude&longitude&query&language, GET .../locations/{id}/serviceability
 *   GET   wallet/users/instruments?invoiceId=                   {cards}
 *   GET   wallet/users/info                                     {name, phoneNumber, email}
 *   GET   wallet/v1/users/wallet                                {walletId}
 *   PATCH wallet/users/transactions/{id}[/cancel]
 *   POST  v1/wallets/{walletId}/cards                           add card (card vault)
 *   POST|PATCH wallet/users/cards/{reference}/3ds               add-card 3-D Secure completion
 *   POST  acs                                                   issuer page (MD, PaReq, TermUrl)
 *   POST  3ds/callback                                          TermUrl
 *   POST  care/v1/requests                                      customer care {message}
 *   POST  oauth2/token                                          (form grant_type=client_credentials, client_id) {access_token, expires_in}
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fault;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import static stubserver.Json.arr;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;

/**
 * Plays the checkout, wallet, card vault, 3-D Secure and identity servers in memory. It routes
 * each request by method and path segments, where a "*" segment is captured into p. Outcomes are
 * chosen from the card number: ending 0002 is declined, 0119 fails in a retryable way, 3220 asks
 * for 3-D Secure, 5556 stays processing until the invoice is polled twice, and anything else is
 * paid. State lives in Store.checkout and is lost on restart.
 */
final class Checkout {

    /** Order of the 3-D Secure transaction status values (client and server agree on it). */
    static final List<String> TX_STATUS = List.of("SUCCESS", "FAILURE", "CANCELLED", "UNKNOWN", "IN_PROGRESS", "AMOUNT_ON_HOLD");

    static final class State {
        final Map<String, JsonObject> invoices = new LinkedHashMap<>();
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, JsonObject> purchases = new LinkedHashMap<>();
        final Map<String, JsonObject> transactions = new LinkedHashMap<>();
        final List<JsonObject> care = new ArrayList<>();
        private int seq = 5000;

        String createInvoice(Store.Order o, double amount) {
            String id = "inv-" + (++seq);
            boolean ship = false;
            for (Store.Line l : o.basket.lines) {
                Store.Campaign c = StubServer.store.campaigns.get(l.productId);
                ship |= c != null && Json.bool(c.seed, "shipping") || "basics".equals(o.site);
            }
            invoices.put(id, obj("id", id, "orderNo", o.no, "site", o.site, "amount", Math.round(amount * 100), "currency", o.currency,
                    "status", "Pending", "createdAt", Json.iso(System.currentTimeMillis()), "polls", 0,
                    "steps", ship ? arr("IDENTITY", "PAYMENT", "LOCATION") : arr("IDENTITY", "PAYMENT")));
            return id;
        }
    }

    static final class User {
        String walletId;
        String name = "Wallet User";
        String phone = "971501234567";
        String email = "";
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> locations = new ArrayList<>();
    }

    private final Store st;
    private final Req req;
    private String[] seg;
    private final String[] p = new String[3];

    Checkout(Store st, Req req) {
        this.st = st;
        this.req = req;
    }

    private boolean is(String method, String pattern) {
        if (!method.equals(req.method)) return false;
        String[] parts = pattern.split("/");
        if (parts.length != seg.length) return false;
        int k = 0;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) p[k++] = seg[i];
            else if (!parts[i].equals(seg[i])) return false;
        }
        return true;
    }

    Resp handle() {
        seg = req.path.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < seg.length; i++) seg[i] = Req.dec(seg[i]);
        if (is("POST", "oauth2/token")) return token();
        if (is("POST", "acs")) return acs();
        if (seg[0].equals("3ds")) return Resp.html("<html><body><p>Verification finished.</p></body></html>");
        String v1 = "cpay/one-checkout/v1/";
        if (is("GET", "cpay/one-checkout/v2/users/invoices/*")) return Resp.ok(invoiceView(invoice(p[0], true)));
        if (is("GET", v1 + "users/invoices/*/config")) return Resp.ok(obj("emailCollectionRequired", user().email.isEmpty()));
        if (is("PATCH", v1 + "invoices/*/cancel")) return cancelInvoice(invoice(p[0], false));
        if (is("GET", v1 + "users/invoices/*/serviceability")) {
            invoice(p[0], false);
            return serviceability(req.q("locationId", ""));
        }
        if (is("POST", v1 + "users/purchases")) return purchase();
        if (is("GET", v1 + "users/locations")) return Resp.json(200, arr(user().locations));
        if (is("POST", v1 + "users/locations")) return saveLocation(null);
        if (is("GET", v1 + "users/locations/search")) return search();
        if (is("PATCH", v1 + "users/locations/*")) return saveLocation(p[0]);
        if (is("GET", v1 + "users/locations/*/serviceability")) return serviceability(p[0]);
        if (is("GET", "wallet/users/instruments")) return Resp.ok(obj("cards", arr(cardViews(user()))));
        if (is("GET", "wallet/users/info")) {
            User u = user();
            return Resp.ok(obj("name", u.name, "phoneNumber", u.phone, "email", u.email));
        }
        if (is("GET", "wallet/v1/users/wallet")) return Resp.ok(obj("walletId", user().walletId));
        if (is("PATCH", "wallet/users/transactions/*")) return completeTransaction(p[0]);
        if (is("PATCH", "wallet/users/transactions/*/cancel")) return cancelTransaction(p[0]);
        if (is("POST", "v1/wallets/*/cards")) return addCard(p[0]);
        if (is("POST", "wallet/users/cards/*/3ds") || is("PATCH", "wallet/users/cards/*/3ds")) return completeAddCard(p[0]);
        if (is("POST", "care/v1/requests")) return care();
        throw new Fault(404, "NOT_FOUND", "No resource " + req.method + " " + req.path);
    }

    // ---- users ----

    /** The sign-in library's token call: a new wallet user's token for the client. */
    private Resp token() {
        Map<String, String> f = req.form();
        // Any non-empty client_id gets a token, and no client secret is asked for. The OAuth 2.0
        // client_credentials grant expects the client to authenticate.
        if (!"client_credentials".equals(f.get("grant_type"))) throw new Fault(400, "unsupported_grant_type", "Only client_credentials is supported.");
        if (f.getOrDefault("client_id", "").isEmpty()) throw new Fault(401, "invalid_client", "A client id is required.");
        String token = "wallet-" + st.randomToken();
        return Resp.ok(obj("access_token", token, "token_type", "Bearer", "expires_in", 3600, "scope", f.getOrDefault("scope", "")));
    }

    private User user() {
        String h = req.header("Authorization");
        // Any bearer token other than empty or "null" is accepted. The first use of a token
        // creates its wallet user, with four seeded test cards (the first one preferred) and one
        // Dubai address. A real wallet service would reject tokens it did not issue.
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        if (token.isEmpty() || "null".equals(token)) throw new Fault(401, "UNAUTHORIZED", "Sign in to pay.");
        return st.checkout.users.computeIfAbsent(token, t -> {
            User u = new User();
            u.walletId = "wal-" + st.randomToken().substring(0, 12);
            u.cards.add(card("4111111111111111", true));
            u.cards.add(card("4000000000003220", false));
            u.cards.add(card("4000000000000002", false));
            u.cards.add(card("4000000000000119", false));
            u.locations.add(obj("locationId", 1, "addressType", "Home", "houseNumber", "12", "houseName", "Villa 12",
                    "locationDetails", "Palm Street, Jumeirah", "city", "Dubai", "state", "Dubai", "latitude", 25.2, "longitude", 55.27, "notes", ""));
            return u;
        });
    }

    private JsonObject card(String number, boolean preferred) {
        // The brand is taken from the first digit only: 5 gives Mastercard and every other number
        // gives Visa, whatever its real card range. Only numbers ending 3220 are flagged as
        // needing 3-D Secure on charge.
        String last4 = number.substring(number.length() - 4), brand = number.startsWith("5") ? "Mastercard" : "Visa";
        return obj("id", "card-" + st.randomToken().substring(0, 10), "number", number, "display", brand + " ****" + last4, "type", "Card",
                "title", brand, "cardType", brand.toUpperCase(), "is3DSChargeEnabled", number.endsWith("3220"), "bin", number.substring(0, 6),
                "preferred", preferred, "isExpired", false, "isBlocked", false, "isCvvRequired", true, "status", "ACTIVE");
    }

    private List<JsonObject> cardViews(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : u.cards) {
            if (!"ACTIVE".equals(str(c, "status"))) continue;
            JsonObject v = c.deepCopy();
            v.remove("number");
            out.add(v);
        }
        return out;
    }

    // ---- invoices and purchases ----

    private JsonObject invoice(String id, boolean poll) {
        user();
        JsonObject inv = st.checkout.invoices.get(id);
        if (inv == null) throw new Fault(404, "INVOICE_NOT_FOUND", "No invoice " + id + ".");
        // A purchase left in Card_Processing_In_Progress is settled as Paid on the second poll of
        // the v2 invoice read. For example, purchase sets polls to 0, the first read sets it to 1
        // with no change, and the second read sets it to 2 and pays the shop order.
        if (poll && "Card_Processing_In_Progress".equals(str(inv, "status"))) {
            int polls = num(inv, "polls", 0).intValue() + 1;
            inv.addProperty("polls", polls);
            if (polls >= 2) settle(inv, "Paid");
        }
        return inv;
    }

    private JsonObject total(JsonObject inv) {
        return obj("amount", inv.get("amount"), "currency", str(inv, "currency"), "fractionDigits", 2);
    }

    private JsonObject invoiceView(JsonObject inv) {
        JsonObject m = st.seed.getAsJsonObject("merchant");
        return obj("id", str(inv, "id"), "createdAt", str(inv, "createdAt"), "merchantInvoiceTtl", "900", "merchantName", str(m, "name"),
                "merchant", str(m, "name"), "merchantLogo", Media.image(req, str(m, "logo")), "oneClickCheckoutConfiguration", inv.get("steps"),
                "status", str(inv, "status"), "total", total(inv), "error", inv.has("error") ? inv.get("error") : null);
    }

    /** Records the invoice outcome and, when paid, pays the shop order it was made for. */
    private void settle(JsonObject inv, String status) {
        inv.addProperty("status", status);
        Store.Order o = st.orders.get(str(inv, "orderNo"));
        if (("Paid".equals(status) || "Amount_on_hold".equals(status)) && o != null && "created".equals(o.status)) {
            new Shop(st, o.site, req).paid(o, "CalvatorPay", num(inv, "amount", 0).doubleValue() / 100, str(inv, "id"));
        }
    }

    private Resp cancelInvoice(JsonObject inv) {
        String s = str(inv, "status");
        if ("Paid".equals(s) || "Amount_on_hold".equals(s)) throw new Fault(400, "INVOICE_ALREADY_PAID", "The invoice is already paid.");
        inv.addProperty("status", "Cancelled");
        Store.Order o = st.orders.get(str(inv, "orderNo"));
        if (o != null && "created".equals(o.status)) o.status = "failed";
        return Resp.empty(204);
    }

    private Resp purchase() {
        User u = user();
        String key = req.header("X-Idempotency-Key");
        if (key != null && st.checkout.purchases.containsKey(key)) return Resp.ok(st.checkout.purchases.get(key));
        JsonObject body = req.obj(), pi = Json.objOf(body, "paymentInstrument");
        JsonObject inv = invoice(str(body, "invoiceId"), false);
        String status = str(inv, "status");
        if (!"Pending".equals(status) && !"Failure_retryable".equals(status)) {
            throw new Fault(400, "INVOICE_NOT_PAYABLE", "The invoice is " + status + ".");
        }
        if (inv.has("steps") && inv.get("steps").toString().contains("LOCATION") && str(body, "locationId").isEmpty()) {
            throw new Fault(400, "LOCATION_REQUIRED", "Choose a delivery address.");
        }
        JsonObject card = u.cards.stream().filter(c -> str(c, "id").equals(str(pi, "instrumentId"))).findFirst()
                .orElseThrow(() -> new Fault(400, "INSTRUMENT_NOT_FOUND", "No card " + str(pi, "instrumentId") + "."));
        String number = str(card, "number");
        String id = "pur-" + st.randomToken().substring(0, 10);
        JsonObject cardTx = null, error = null;
        // The card number alone decides the result, in place of an issuer's answer. 3220 goes to
        // 3-D Secure unless the app says it is returning from it. In that case, and for any number
        // not listed, the purchase is paid at once.
        if (number.endsWith("0002")) {
            status = "Failure";
            error = obj("code", "CARD_DECLINED", "message", "Your card was declined.", "screenTitle", "Payment declined", "screenRecommendation", "USE_DIFF_PAYMENT");
        } else if (number.endsWith("0119")) {
            status = "Failure_retryable";
            error = obj("code", "ISSUER_UNAVAILABLE", "message", "The bank did not answer. Try again.", "screenTitle", "Try again", "screenRecommendation", "TRY_AGAIN");
        } else if (number.endsWith("3220") && !Json.bool(pi, "redirectFromThreeDs")) {
            status = "Pending";
            st.checkout.transactions.put(id, obj("invoiceId", str(inv, "id"), "status", "IN_PROGRESS", "kind", "purchase"));
            cardTx = obj("issuerUrl", req.base() + "acs", "paRequest", "PAREQ-" + id, "md", id);
        } else if (number.endsWith("5556")) {
            status = "Card_Processing_In_Progress";
            inv.addProperty("polls", 0);
        } else {
            status = "Paid";
        }
        if (!"Pending".equals(status)) settle(inv, status);
        if (error != null) inv.add("error", error);
        JsonObject r = obj("id", id, "invoiceId", str(inv, "id"), "createdAt", Json.iso(System.currentTimeMillis()), "holdDurationHours", 0,
                "oneClickCheckoutConfiguration", inv.get("steps"), "source", "ONE_CLICK", "status", status, "tags", null,
                "total", total(inv), "type", "PURCHASE", "cardTransaction", cardTx, "error", error);
        if (key != null) st.checkout.purchases.put(key, r);
        return Resp.ok(r);
    }

    // ---- 3-D Secure ----

    private Resp acs() {
        Map<String, String> f = req.form();
        String md = f.getOrDefault("MD", ""), term = f.getOrDefault("TermUrl", "");
        if (!st.checkout.transactions.containsKey(md)) throw new Fault(400, "UNKNOWN_TRANSACTION", "No transaction " + md + ".");
        // The issuer page does no real challenge. It is a form that posts MD and a PaRes of
        // "PARES-" plus MD to the TermUrl when Confirm is pressed.
        return Resp.html("<html><body><h3>Bank verification</h3><form id=\"acs\" method=\"post\" action=\"" + term + "\">"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + md + "\"/><input type=\"hidden\" name=\"PaRes\" value=\"PARES-" + md + "\"/>"
                + "<button type=\"submit\">Confirm</button></form></body></html>");
    }

    private Resp completeTransaction(String id) {
        user();
        JsonObject tx = st.checkout.transactions.get(id);
        if (tx == null) throw new Fault(404, "TRANSACTION_NOT_FOUND", "No transaction " + id + ".");
        JsonObject inv = st.checkout.invoices.get(str(tx, "invoiceId"));
        String paRes = "";
        for (Map.Entry<String, JsonElement> e : req.obj().entrySet()) {
            if (e.getKey().toLowerCase().contains("pares")) paRes = e.getValue().getAsString();
        }
        // The PaRes is checked only by comparing it with "PARES-" plus the transaction id, not by
        // verifying a signed issuer response. Any other value, or none, fails the payment.
        String status = ("PARES-" + id).equals(paRes) ? "SUCCESS" : "FAILURE";
        if ("IN_PROGRESS".equals(str(tx, "status"))) {
            tx.addProperty("status", status);
            settle(inv, "SUCCESS".equals(status) ? "Paid" : "Failure");
        }
        status = str(tx, "status");
        int ordinal = TX_STATUS.indexOf(status);
        return Resp.ok(obj("id", id, "status", status, "statusOrdinal", ordinal, "total", total(inv), "b", status, "c", id, "g", total(inv)));
    }

    private Resp cancelTransaction(String id) {
        user();
        JsonObject tx = st.checkout.transactions.get(id);
        if (tx == null) throw new Fault(404, "TRANSACTION_NOT_FOUND", "No transaction " + id + ".");
        if ("IN_PROGRESS".equals(str(tx, "status"))) {
            tx.addProperty("status", "CANCELLED");
            tx.addProperty("reason", str(req.obj(), "reason"));
            JsonObject inv = st.checkout.invoices.get(str(tx, "invoiceId"));
            if (inv != null) inv.addProperty("status", "Failure_retryable");
        }
        return Resp.empty(204);
    }

    // ---- cards ----

    private Resp addCard(String walletId) {
        User u = user();
        if (!u.walletId.equals(walletId)) throw new Fault(404, "WALLET_NOT_FOUND", "No wallet " + walletId + ".");
        JsonObject b = req.obj();
        String number = "";
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey().toLowerCase();
            if ((k.contains("cardnumber") || k.equals("number") || k.contains("card_number")) && e.getValue().isJsonPrimitive()) number = e.getValue().getAsString();
        }
        number = number.replace(" ", "");
        // A card is accepted once it has at least 12 characters after spaces are removed. No
        // digit-check, expiry or CVV is validated, and 0002 is refused just as it is in purchase.
        if (number.length() < 12) return Resp.json(400, obj("errorCode", "INVALID_CARD_NUMBER"));
        if (number.endsWith("0002")) return Resp.json(400, obj("errorCode", "CARD_DECLINED"));
        JsonObject card = card(number, u.cards.isEmpty());
        String ref = "ref-" + st.randomToken().substring(0, 10);
        if (number.endsWith("3220")) {
            card.addProperty("status", "PENDING_3DS");
            card.addProperty("reference", ref);
            u.cards.add(card);
            st.checkout.transactions.put(ref, obj("card", str(card, "id"), "status", "IN_PROGRESS", "kind", "addCard"));
            return Resp.ok(obj("status", "REDIRECT_SHOPPER", "transactionReference", ref,
                    "redirect", obj("issuerUrl", req.base() + "acs", "data", obj("requestData", "PAREQ-" + ref, "messageDigest", ref))));
        }
        u.cards.add(card);
        return Resp.ok(obj("status", "SUCCESSFUL", "transactionReference", str(card, "id")));
    }

    private Resp completeAddCard(String ref) {
        User u = user();
        JsonObject tx = st.checkout.transactions.get(ref);
        if (tx == null || !"addCard".equals(str(tx, "kind"))) throw new Fault(404, "TRANSACTION_NOT_FOUND", "No add-card transaction " + ref + ".");
        String paRes = "";
        for (Map.Entry<String, JsonElement> e : req.obj().entrySet()) {
            if (e.getKey().toLowerCase().contains("pares")) paRes = e.getValue().getAsString();
        }
        boolean ok = ("PARES-" + ref).equals(paRes);
        for (JsonObject c : u.cards) {
            if (str(c, "id").equals(str(tx, "card"))) c.addProperty("status", ok ? "ACTIVE" : "FAILED");
        }
        tx.addProperty("status", ok ? "SUCCESS" : "FAILURE");
        if (!ok) return Resp.ok(obj("status", "REFUSED", "transactionReference", ref, "errorTypeCode", "THREE_DS_FAILED"));
        return Resp.ok(obj("status", "SUCCESSFUL", "transactionReference", str(tx, "card")));
    }

    // ---- locations ----

    private Resp saveLocation(String id) {
        User u = user();
        JsonObject b = req.obj();
        if (id == null) {
            if (str(b, "locality").isEmpty() && str(b, "locationDetails").isEmpty()) throw new Fault(400, "INVALID_LOCATION", "The address is empty.");
            JsonObject loc = obj("locationId", u.locations.size() + 1, "addressType", str(b, "addressType"), "houseNumber", str(b, "houseNumber"),
                    "houseName", str(b, "houseName"), "locationDetails", str(b, "locality").isEmpty() ? str(b, "locationDetails") : str(b, "locality"),
                    "city", str(b, "city"), "state", str(b, "state"), "latitude", num(b, "latitude", 0), "longitude", num(b, "longitude", 0),
                    "notes", str(b, "notes"));
            u.locations.add(loc);
            return Resp.ok(loc);
        }
        JsonObject loc = u.locations.stream().filter(l -> str(l, "locationId").replace(".0", "").equals(id)).findFirst()
                .orElseThrow(() -> new Fault(404, "LOCATION_NOT_FOUND", "No location " + id + "."));
        for (String k : b.keySet()) if (!"locationId".equals(k)) loc.add(k, b.get(k));
        return Resp.ok(loc);
    }

    private Resp search() {
        user();
        String q = req.q("query", req.q("q", "")).trim();
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return Resp.json(200, out);
        // No geocoding is done. Any non-empty query gives three made-up Dubai results, each 0.01
        // degrees further from the given point, which defaults to 25.0, 55.0.
        double lat = Double.parseDouble(req.q("latitude", req.q("lat", "25.0"))), lng = Double.parseDouble(req.q("longitude", req.q("lng", "55.0")));
        String[] areas = {"Dubai Marina", "Downtown Dubai", "Jumeirah"};
        for (int i = 0; i < areas.length; i++) {
            out.add(obj("locationId", 0, "addressType", "", "houseNumber", "", "houseName", "", "locationDetails", q + ", " + areas[i],
                    "city", "Dubai", "state", "Dubai", "latitude", lat + i * 0.01, "longitude", lng + i * 0.01, "notes", ""));
        }
        return Resp.json(200, out);
    }

    private Resp serviceability(String locationId) {
        User u = user();
        JsonObject loc = u.locations.stream().filter(l -> str(l, "locationId").replace(".0", "").equals(locationId)).findFirst()
                .orElseThrow(() -> new Fault(404, "LOCATION_NOT_FOUND", "No location " + locationId + "."));
        // An address counts as serviceable only when its city is exactly Dubai, Sharjah or Abu
        // Dhabi. There is no real coverage area.
        boolean ok = List.of("Dubai", "Sharjah", "Abu Dhabi").contains(str(loc, "city"));
        return Resp.ok(obj("serviceArea", ok ? 1 : 0, "isServiceable", ok));
    }

    private Resp care() {
        user();
        String message = str(req.obj(), "message").trim();
        if (message.isEmpty()) throw new Fault(400, "EMPTY_MESSAGE", "Write a message first.");
        JsonObject r = obj("id", "care-" + (st.checkout.care.size() + 1), "status", "received", "message", message);
        st.checkout.care.add(r);
        return Resp.json(201, r);
    }
}
