/*
 * Part of the stand-in server for the app's back ends: the commerce shop API of the three sites
 * (main "dw/shop/v20_4", Idealz One "dw/shop/v20_4|v20_8", Basics "s/idealzbasics/dw/shop/v22_4"
 * plus the unprefixed paths it also uses): customers, tokens, baskets, orders, payments, tickets,
 * wish lists, addresses, catalogue and content. The app's own endpoints on the same hosts are in
 * Extras; the payment pages (3-D Secure, PayPal, wallet) are here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fault;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import static stubserver.Json.arr;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;
import static stubserver.Store.round2;

final class Shop {

    private static final Pattern SHOP = Pattern.compile("^/(?:s/[^/]+/)?dw/shop/(?:shop/)?v\\d+_\\d+/(.+?)/?$");
    private static final Pattern DATA = Pattern.compile("^/(?:s/[^/]+/)?dw/data/v\\d+_\\d+/sites/[^/]+/custom_objects/pollsResults/([^/]+)$");

    private final Store st;
    private final String site;
    private final Req req;
    private final Views v;
    private final long now = System.currentTimeMillis();
    private String[] seg = new String[0];
    private final String[] p = new String[4];

    Shop(Store st, String site, Req req) {
        this.st = st;
        this.site = site;
        this.req = req;
        this.v = new Views(st, req);
    }

    Resp handle() {
        Matcher m = SHOP.matcher(req.path);
        if (m.matches()) {
            seg = m.group(1).split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = Req.dec(seg[i]);
            return shop();
        }
        m = DATA.matcher(req.path);
        if (m.matches()) return Extras.pollVote(st, req, m.group(1));
        String last = req.path.substring(req.path.lastIndexOf('/') + 1);
        switch (last) {
            case "3ds": case "paypal": return paymentPage();
            case "authorizationsuccess": return authorised(true);
            case "authorizationfail": return authorised(false);
            case "psperror": return Resp.html("<html><body><p>Payment failed.</p><input type=\"hidden\" id=\"errorMessage3d\" value=\""
                    + req.q("message", "The card issuer declined the verification.") + "\"/></body></html>");
            case "walletAuthSuccess": return walletAuthorised(true);
            case "walletAuthFail": return walletAuthorised(false);
            default: return Extras.custom(st, site, req, last);
        }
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

    private Resp shop() {
        if (is("POST", "customers/auth")) return auth();
        if (is("POST", "customers")) return register();
        if (is("GET", "customers/*")) return Resp.ok(v.customer(self(p[0]), currency()));
        if (is("PATCH", "customers/*")) return patchCustomer(self(p[0]));
        if (is("PUT", "customers/*/password")) return password(self(p[0]));
        if (is("GET", "customers/*/addresses")) return addresses(self(p[0]));
        if (is("POST", "customers/*/addresses")) return saveAddress(self(p[0]), null);
        if (is("PATCH", "customers/*/addresses/*")) return saveAddress(self(p[0]), p[1]);
        if (is("GET", "customers/*/addresses/*")) return Resp.ok(address(self(p[0]), p[1]));
        if (is("DELETE", "customers/*/addresses/*")) {
            self(p[0]).addresses.remove(address(self(p[0]), p[1]).get("address_id").getAsString());
            return Resp.empty(204);
        }
        if (is("GET", "customers/*/payment_instruments")) return instruments(self(p[0]));
        if (is("DELETE", "customers/*/payment_instruments/*")) return removeCard(self(p[0]), p[1]);
        if (is("GET", "customers/*/orders")) return customerOrders(self(p[0]));
        if (is("GET", "customers/*/baskets")) return customerBaskets(self(p[0]));
        if (is("GET", "customers/*/product_lists")) return lists(self(p[0]));
        if (is("POST", "customers/*/product_lists")) return Resp.json(201, listView(list(self(p[0]), true)));
        if (is("GET", "customers/*/product_lists/*")) return Resp.ok(listView(listById(self(p[0]), p[1])));
        if (is("POST", "customers/*/product_lists/*/items")) return addListItems(self(p[0]), p[1]);
        if (is("DELETE", "customers/*/product_lists/*/items/*")) return removeListItem(self(p[0]), p[1], p[2]);
        if (is("POST", "baskets")) return createBasket();
        if (is("GET", "baskets/*")) return Resp.ok(v.basket(basket(p[0])));
        if (is("DELETE", "baskets/*")) {
            st.baskets.remove(basket(p[0]).id);
            return Resp.empty(204);
        }
        if (is("PATCH", "baskets/*")) return patchBasket(basket(p[0]));
        if (is("POST", "baskets/*/items")) return addItems(basket(p[0]));
        if (is("PATCH", "baskets/*/items/*")) return setQuantity(basket(p[0]), p[1]);
        if (is("DELETE", "baskets/*/items/*")) return setQuantity(basket(p[0]), p[1]);
        if (is("POST", "baskets/*/coupons")) return addCoupon(basket(p[0]));
        if (is("DELETE", "baskets/*/coupons/*")) return removeCoupon(basket(p[0]), p[1]);
        if (is("PUT", "baskets/*/customer")) {
            Store.Basket b = basket(p[0]);
            Json.merge(b.customerInfo, req.obj());
            return touched(b);
        }
        if (is("GET", "baskets/*/shipments/me/shipping_methods")) return shippingMethods(basket(p[0]));
        if (is("PATCH", "baskets/*/shipments/me")) return setShipping(basket(p[0]));
        if (is("PUT", "baskets/*/billing_address")) {
            Store.Basket b = basket(p[0]);
            b.billingAddress = req.obj().deepCopy();
            return touched(b);
        }
        if (is("GET", "baskets/*/payment_methods")) return paymentMethods(basket(p[0]));
        if (is("POST", "orders")) return createOrder();
        if (is("GET", "orders/*")) return Resp.ok(v.order(order(p[0])));
        if (is("PATCH", "orders/*")) return patchOrder(order(p[0]));
        if (is("POST", "orders/*/payment_instruments")) return pay(order(p[0]));
        if (is("GET", "product_search")) return "basics".equals(site) ? Catalog.search(st, v, req, bearerCustomer()) : campaignSearch();
        if (is("GET", "products/*/variations")) return Catalog.product(st, v, req, p[0]);
        if (is("GET", "products/*/availability")) return Catalog.availability(st, req, p[0]);
        if (is("GET", "products/*")) return products(p[0]);
        if (is("GET", "categories/*")) return Catalog.categories(st, req, p[0]);
        if (is("GET", "stores")) return Catalog.stores(st, req);
        if (is("GET", "content/*")) return Catalog.content(st, req, p[0]);
        if (is("GET", "content_search")) return Catalog.contentSearch(st, v, req);
        if (is("GET", "site")) return site();
        if (is("GET", "custom_objects/*/*")) return Catalog.customObject(st, p[0], p[1]);
        throw new Fault(404, "ResourcePathNotFoundException", "No resource " + req.method + " " + req.path);
    }

    // ---- tokens ----

    /** The token's owner, or null without a Bearer header; 401 for an unknown or expired token. */
    private Store.Customer bearerCustomer() {
        String h = req.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Store.Token t = st.tokens.get(h.substring(7).trim());
        if (t == null || t.expiresAt <= now) throw new Fault(401, "InvalidAccessTokenException", "The access token is invalid or has expired.");
        return st.customers.get(t.customerId);
    }

    private Store.Customer caller() {
        Store.Customer c = bearerCustomer();
        if (c == null) throw new Fault(401, "MissingAccessTokenException", "An access token is required.");
        return c;
    }

    private Store.Customer self(String id) {
        Store.Customer c = caller();
        if (!c.id.equals(id)) throw new Fault(403, "CustomerNotFoundException", "The token does not belong to customer " + id + ".");
        if (c.guest) throw new Fault(403, "GuestCustomerException", "A registered customer is required.");
        return c;
    }

    private String currency() {
        String c = req.q("c_currencycode", req.q("currency", ""));
        return c.isEmpty() ? "AED" : c;
    }

    // ---- customers ----

    private String[] basicCredentials() {
        String h = req.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) throw new Fault(401, "AuthenticationFailedException", "Credentials are required.");
        String s = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = s.indexOf(':');
        return colon < 0 ? new String[]{s, ""} : new String[]{s.substring(0, colon), s.substring(colon + 1)};
    }

    private Resp auth() {
        if ("verifyUser".equals(req.q("c_method", ""))) {
            return Resp.ok(obj("_type", "customer", "c_success", st.byEmail(req.q("c_email", "")) != null));
        }
        String type = str(req.obj(), "type");
        if ("guest".equals(type)) {
            Store.Customer g = st.newCustomer("", "");
            g.guest = true;
            return Resp.ok(v.customer(g, "AED")).header("Authorization", st.issueToken(g));
        }
        if ("credentials".equals(type)) {
            String[] cred = basicCredentials();
            Store.Customer c = st.byEmail(cred[0]);
            int fails = st.failedLogins.getOrDefault(cred[0].toLowerCase(), 0);
            if (fails >= 5) {
                throw new Fault(401, "AuthenticationFailedException", "Your account is locked after too many failed sign-ins.");
            }
            if (c == null || !c.password.equals(cred[1])) {
                st.failedLogins.put(cred[0].toLowerCase(), fails + 1);
                throw new Fault(401, "AuthenticationFailedException", "The email or password is incorrect.");
            }
            st.failedLogins.remove(cred[0].toLowerCase());
            return Resp.ok(v.customer(c, "AED")).header("Authorization", st.issueToken(c));
        }
        if ("refresh".equals(type)) {
            Store.Customer c = caller();
            return Resp.ok(v.customer(c, "AED")).header("Authorization", st.issueToken(c));
        }
        throw new Fault(400, "InvalidAuthTypeException", "Unknown auth type '" + type + "'.");
    }

    private Resp register() {
        Store.Customer guest = caller();
        if (!guest.guest) throw new Fault(400, "CustomerAlreadyRegisteredException", "Already signed in.");
        JsonObject body = req.obj(), cu = Json.objOf(body, "customer");
        String email = str(cu, "email").isEmpty() ? str(cu, "login") : str(cu, "email");
        String password = str(body, "password");
        if (email.isEmpty() || !email.contains("@")) throw new Fault(400, "InvalidEmailException", "A valid email is required.");
        if (password.length() < 8) throw new Fault(400, "InvalidPasswordException", "The password must have at least 8 characters.");
        if (st.byEmail(email) != null) throw new Fault(400, "LoginAlreadyInUseException", "The email " + email + " is already registered.");
        if (st.byPhone(str(cu, "phone_mobile")) != null) throw new Fault(400, "PhoneAlreadyInUseException", "This phone number is already in use.");
        if (!str(cu, "c_pinID").isEmpty()) st.checkOtp(str(cu, "c_pinID"), str(cu, "c_verificationCode"));
        Store.Customer c = st.newCustomer(email, password);
        for (String k : cu.keySet()) {
            if (!List.of("c_pinID", "c_verificationCode", "c_mode", "c_serviceType", "email", "login").contains(k)) c.profile.add(k, cu.get(k).deepCopy());
        }
        c.profile.addProperty("c_isPhoneNotValidated", str(cu, "c_pinID").isEmpty() && !str(cu, "phone_mobile").isEmpty()
                && Json.bool(st.appSettings, "otp_enabled_new"));
        c.addCredit("main", num(st.seed, "signUpCredit", 0).doubleValue());
        return Resp.ok(v.customer(c, "AED")).header("Authorization", st.issueToken(c));
    }

    private Resp patchCustomer(Store.Customer c) {
        JsonObject body = req.obj();
        if ("sendOtp".equals(str(body, "c_method"))) {
            String phone = str(body, "c_phone");
            if (phone.isEmpty()) throw new Fault(400, "InvalidPhoneException", "A phone number is required.");
            Store.Customer other = st.byPhone(phone);
            if (other != null && other != c) throw new Fault(400, "PhoneAlreadyInUseException", "This phone number is already in use.");
            return Resp.ok(Json.merge(v.customer(c, currency()), obj("c_pinID", st.issueOtp(phone))));
        }
        if (body.has("c_paymentMethod") || "walletTopUp".equals(str(body, "c_method"))) return Wallet.topUp(st, v, req, site, c, body);
        if (body.has("c_bookingDate") || body.has("c_booking") || seg.length > 0 && req.path.contains("v20_8")) {
            JsonObject booking = body.deepCopy();
            booking.addProperty("creation_date", Json.iso(now));
            c.bookings.add(booking);
            return Resp.ok(Json.merge(v.customer(c, currency()), obj("c_bookings", c.bookings.deepCopy())));
        }
        String phone = str(body, "phone_mobile");
        boolean phoneChanged = body.has("phone_mobile") && !phone.equals(str(c.profile, "phone_mobile"));
        if (phoneChanged) {
            Store.Customer other = st.byPhone(phone);
            if (other != null && other != c) throw new Fault(400, "PhoneAlreadyInUseException", "This phone number is already in use.");
        }
        if (!str(body, "c_pinID").isEmpty()) {
            // With OTP off the verify-phone sheet sends the pin id it was given without a code, and the number is taken.
            if (body.has("c_verificationCode") || Json.bool(st.appSettings, "otp_enabled_new")) {
                st.checkOtp(str(body, "c_pinID"), str(body, "c_verificationCode"));
            }
            c.profile.addProperty("c_isPhoneNotValidated", false);
        } else if (phoneChanged && Json.bool(st.appSettings, "otp_enabled_new")) {
            c.profile.addProperty("c_isPhoneNotValidated", true);
        }
        for (String k : body.keySet()) {
            if (List.of("c_pinID", "c_verificationCode", "c_serviceType", "c_mode", "c_method", "customer_id", "customer_no", "email", "login").contains(k)) continue;
            c.profile.add(k, body.get(k).deepCopy());
        }
        return Resp.ok(v.customer(c, currency()));
    }

    private Resp password(Store.Customer c) {
        JsonObject b = req.obj();
        if (!c.password.equals(str(b, "current_password"))) throw new Fault(400, "InvalidPasswordException", "The current password is incorrect.");
        if (str(b, "password").length() < 8) throw new Fault(400, "InvalidPasswordException", "The new password must have at least 8 characters.");
        c.password = str(b, "password");
        return Resp.ok(obj("_type", "customer", "c_success", true));
    }

    private JsonObject address(Store.Customer c, String id) {
        for (JsonObject a : c.addresses.values()) if (str(a, "address_id").equalsIgnoreCase(id)) return a;
        throw new Fault(404, "CustomerAddressNotFoundException", "No address " + id + ".");
    }

    private Resp addresses(Store.Customer c) {
        JsonArray data = new JsonArray();
        for (JsonObject a : c.addresses.values()) data.add(Json.merge(obj("_type", "customer_address", "first_name", str(c.profile, "first_name"),
                "last_name", str(c.profile, "last_name"), "phone", str(c.profile, "phone_mobile"), "preferred", false), a));
        return Resp.ok(obj("_type", "customer_address_result", "count", data.size(), "total", data.size(), "data", data));
    }

    private Resp saveAddress(Store.Customer c, String id) {
        JsonObject body = req.obj().deepCopy();
        if (id == null) {
            String aid = str(body, "address_id");
            if (aid.isEmpty()) throw new Fault(400, "MissingAddressIdException", "An address_id is required.");
            if (c.addresses.containsKey(aid)) throw new Fault(400, "CustomerAddressAlreadyExistsException", "An address named " + aid + " already exists.");
            c.addresses.put(aid, body);
            return Resp.json(200, body);
        }
        JsonObject a = address(c, id);
        for (String k : body.keySet()) if (!"address_id".equals(k)) a.add(k, body.get(k));
        return Resp.ok(a);
    }

    private Resp instruments(Store.Customer c) {
        String cur = currency();
        JsonArray data = new JsonArray();
        for (JsonObject card : c.cards) {
            String n = str(card, "number");
            int month = num(card, "month", 1).intValue(), year = num(card, "year", 2030).intValue();
            java.time.YearMonth exp = java.time.YearMonth.of(year, month);
            data.add(obj("_type", "customer_payment_instrument", "payment_instrument_id", str(card, "id"), "payment_method_id", "CREDIT_CARD",
                    "c_credit", 0, "c_isTypeWallet", false,
                    "payment_card", obj("_type", "customer_payment_card", "card_type", str(card, "type"), "holder", str(card, "holder"),
                            "masked_number", "*".repeat(Math.max(0, n.length() - 4)) + n.substring(n.length() - 4),
                            "number_last_digits", n.substring(n.length() - 4), "expiration_month", month, "expiration_year", year,
                            "credit_card_expired", exp.isBefore(java.time.YearMonth.now()), "credit_card_token", "tok_" + str(card, "id"))));
        }
        double rate = st.rate(cur);
        data.add(obj("_type", "customer_payment_instrument", "payment_instrument_id", "credits-main", "payment_method_id", "Idealz-ae_credits",
                "c_credit", round2(c.credit("main") * rate), "c_isTypeWallet", true, "payment_card", obj("card_type", "")));
        data.add(obj("_type", "customer_payment_instrument", "payment_instrument_id", "credits-basics", "payment_method_id", "idealzbasics_credits",
                "c_credit", round2(c.credit("basics") * rate), "c_isTypeWallet", true, "payment_card", obj("card_type", "")));
        return Resp.ok(obj("_type", "customer_payment_instrument_result", "count", data.size(), "total", data.size(), "data", data));
    }

    private Resp removeCard(Store.Customer c, String id) {
        if (!c.cards.removeIf(card -> str(card, "id").equals(id))) throw new Fault(404, "PaymentInstrumentNotFoundException", "No card " + id + ".");
        return Resp.empty(204);
    }

    private Resp customerOrders(Store.Customer c) {
        String status = req.q("status", "");
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.customerId.equals(c.id) && o.site.equals(site) && "confirmed".equals(o.confirmation)
                    && (status.isEmpty() || status.equals(o.status))) list.add(o);
        }
        list.sort(Comparator.comparingLong((Store.Order o) -> o.created).reversed());
        int start = req.qi("start", 0), count = req.qi("count", 25);
        JsonArray data = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + count); i++) data.add(v.order(list.get(i)));
        return Resp.ok(obj("_type", "customer_order_result", "count", data.size(), "start", start, "total", list.size(), "data", data));
    }

    private Resp customerBaskets(Store.Customer c) {
        JsonArray a = new JsonArray();
        for (Store.Basket b : st.baskets.values()) if (b.customerId.equals(c.id) && b.site.equals(site)) a.add(v.basket(b));
        return Resp.ok(obj("_type", "basket_result", "total", a.size(), "baskets", a));
    }

    // ---- wish lists ----

    private JsonObject list(Store.Customer c, boolean create) {
        JsonObject l = c.lists.get(site);
        if (l == null && create) {
            l = obj("id", st.nextId("wl"), "type", str(req.obj(), "type").isEmpty() ? "wish_list" : str(req.obj(), "type"),
                    "created", Json.iso(now), "items", new JsonArray());
            c.lists.put(site, l);
        }
        return l;
    }

    private JsonObject listById(Store.Customer c, String id) {
        JsonObject l = list(c, false);
        if (l == null || !str(l, "id").equals(id)) throw new Fault(404, "ProductListNotFoundException", "No product list " + id + ".");
        return l;
    }

    private Resp lists(Store.Customer c) {
        JsonObject l = list(c, false);
        JsonArray data = new JsonArray();
        if (l != null) data.add(listView(l));
        return Resp.ok(obj("_type", "customer_product_list_result", "count", data.size(), "total", data.size(), "data", data));
    }

    private JsonObject listView(JsonObject l) {
        JsonArray items = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("items")) items.add(listItem(e.getAsJsonObject()));
        return obj("_type", "customer_product_list", "id", str(l, "id"), "type", str(l, "type"), "public", false,
                "creation_date", str(l, "created"), "last_modified", Json.iso(now), "event", obj("_type", "product_list_event"),
                "items_link", obj("_type", "customer_product_list_items_link", "link", req.base() + "product_lists/" + str(l, "id") + "/items", "title", "items"),
                "customer_product_list_items", items);
    }

    private JsonObject listItem(JsonObject it) {
        String pid = str(it, "product_id");
        JsonObject view;
        if ("main".equals(site) && st.campaigns.containsKey(pid)) view = v.campaign(st.campaigns.get(pid), currency());
        else if ("one".equals(site) && st.oneCampaigns.containsKey(pid)) {
            view = v.oneCampaign(st.oneCampaigns.get(pid), null);
            view.addProperty("c_brand_location", str(st.oneCampaigns.get(pid).seed, "location"));
        } else if (st.products.containsKey(pid.split("-")[0])) {
            JsonObject pd = v.productDetail(st.products.get(pid.split("-")[0]), pid, currency());
            view = obj("product", pd, "c_productImages", pd.get("c_productImages"), "c_price", pd.get("price"), "c_size", "", "c_refinementSize", "",
                    "c_refinementColor", "", "c_bottomBannersRefinements", "", "c_startTime", pd.get("c_startTime"), "c_endTime", "", "c_webURL", "");
        } else view = new JsonObject();
        return Json.merge(view, obj("_type", "customer_product_list_item", "id", str(it, "id"), "product_id", pid,
                "quantity", num(it, "quantity", 1).intValue(), "priority", num(it, "priority", 1).intValue(), "public", Json.bool(it, "public"),
                "purchased_quantity", 0, "type", "product",
                "product_details_link", obj("_type", "product_details_link", "link", req.base() + "products/" + pid, "title", pid)));
    }

    private Resp addListItems(Store.Customer c, String listId) {
        JsonObject l = listById(c, listId);
        JsonElement body = req.json();
        List<JsonObject> in = new ArrayList<>();
        if (body.isJsonArray()) body.getAsJsonArray().forEach(e -> { if (e.isJsonObject()) in.add(e.getAsJsonObject()); });
        else in.add(body.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject want : in) {
            String pid = str(want, "product_id");
            if (!("main".equals(site) ? st.campaigns : "one".equals(site) ? st.oneCampaigns : Map.of()).containsKey(pid)
                    && !st.products.containsKey(pid.split("-")[0])) {
                throw new Fault(400, "ProductNotFoundException", "No product " + pid + ".");
            }
            JsonObject found = null;
            for (JsonElement e : l.getAsJsonArray("items")) if (str(e.getAsJsonObject(), "product_id").equals(pid)) found = e.getAsJsonObject();
            if (found == null) {
                found = obj("id", st.nextId("li"), "product_id", pid, "quantity", num(want, "quantity", 1), "priority", num(want, "priority", 1),
                        "public", Json.bool(want, "public"));
                l.getAsJsonArray("items").add(found);
            }
            out.add(listItem(found));
        }
        return body.isJsonArray() ? Resp.ok(obj("count", out.size(), "data", out)) : Resp.ok(out.get(0));
    }

    private Resp removeListItem(Store.Customer c, String listId, String itemId) {
        JsonArray items = listById(c, listId).getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            if (str(items.get(i).getAsJsonObject(), "id").equals(itemId)) {
                items.remove(i);
                return Resp.ok(obj("_type", "customer_product_list_item", "id", itemId, "c_success", true));
            }
        }
        throw new Fault(404, "ProductListItemNotFoundException", "No item " + itemId + ".");
    }

    // ---- baskets ----

    private Store.Basket basket(String id) {
        Store.Customer c = caller();
        Store.Basket b = st.baskets.get(id);
        if (b == null || !b.site.equals(site) || !b.customerId.equals(c.id)) throw new Fault(404, "BasketNotFoundException", "No basket with id " + id + ".");
        return b;
    }

    private Resp touched(Store.Basket b) {
        b.modified = now;
        return Resp.ok(v.basket(b));
    }

    private Resp createBasket() {
        Store.Customer c = caller();
        Store.Basket b = null;
        for (Store.Basket x : st.baskets.values()) if (x.customerId.equals(c.id) && x.site.equals(site)) b = x;
        if (b == null) {
            b = new Store.Basket();
            b.id = st.nextId("bk");
            b.site = site;
            b.customerId = c.id;
            b.created = now;
            b.shippingMethod = "basics".equals(site) ? "AED-in-store-pickup" : "AED-Standard";
            st.baskets.put(b.id, b);
        }
        String cur = str(req.obj(), "currency");
        if (!cur.isEmpty()) {
            st.rate(cur);
            b.currency = cur;
        }
        String product = req.q("productID", "");
        if (!product.isEmpty()) {
            b.lines.clear();
            addLine(b, product, 1);
        }
        return Resp.json(200, v.basket(touchedBasket(b)));
    }

    private Store.Basket touchedBasket(Store.Basket b) {
        b.modified = now;
        return b;
    }

    private void available(Store.Basket b, String pid, int qty) {
        if ("main".equals(site)) {
            Store.Campaign c = st.campaigns.get(pid);
            if (c == null) throw new Fault(400, "ProductNotFoundException", "No campaign " + pid + ".");
            if (!c.buyable(now)) throw new Fault(400, "ProductItemNotAvailableException", c.comingSoon
                    ? str(c.seed, "prize") + " is coming soon." : str(c.seed, "prize") + " is sold out.");
            if (qty > c.ats()) throw new Fault(400, "ProductItemNotAvailableException", "Only " + c.ats() + " left for " + str(c.seed, "prize") + ".");
            if (qty > 20) throw new Fault(400, "ProductItemMaxQuantityException", "At most 20 per order.");
        } else if ("one".equals(site)) {
            Store.Campaign c = st.oneCampaigns.get(pid);
            if (c == null) throw new Fault(400, "ProductNotFoundException", "No campaign " + pid + ".");
            if (!c.isLive(now)) throw new Fault(400, "ProductItemNotAvailableException", str(c.seed, "prize") + " has ended.");
            Store.Customer me = st.customers.get(b.customerId);
            if (me.views.getOrDefault(pid, 0) >= num(c.seed, "maxViews", 1).intValue()) {
                throw new Fault(400, "MaxViewsReachedException", "You have used every entry for " + str(c.seed, "prize") + ".");
            }
        } else {
            Integer stock = st.variantStock.get(pid);
            if (stock == null) throw new Fault(400, "ProductNotFoundException", "No orderable product " + pid + "; pick a colour and size.");
            if (qty > stock) throw new Fault(400, "ProductItemNotAvailableException", stock == 0 ? "Out of stock." : "Only " + stock + " left.");
        }
    }

    private void addLine(Store.Basket b, String pid, int qty) {
        if (qty <= 0) throw new Fault(400, "InvalidQuantityException", "The quantity must be at least 1.");
        Store.Line line = null;
        for (Store.Line l : b.lines) if (l.productId.equals(pid)) line = l;
        available(b, pid, (line == null ? 0 : line.quantity) + qty);
        if (line == null) {
            line = new Store.Line();
            line.itemId = st.nextId("it");
            line.productId = pid;
            b.lines.add(line);
        }
        line.quantity += qty;
    }

    private Resp addItems(Store.Basket b) {
        JsonElement body = req.json();
        JsonArray in = body.isJsonArray() ? body.getAsJsonArray() : arr(body);
        for (JsonElement e : in) addLine(b, str(e.getAsJsonObject(), "product_id"), num(e.getAsJsonObject(), "quantity", 1).intValue());
        return touched(b);
    }

    private Resp setQuantity(Store.Basket b, String itemId) {
        Store.Line line = b.lines.stream().filter(l -> l.itemId.equals(itemId)).findFirst()
                .orElseThrow(() -> new Fault(404, "ProductItemNotFoundException", "No item " + itemId + " in the basket."));
        int qty = "DELETE".equals(req.method) ? 0 : num(req.obj(), "quantity", 0).intValue();
        if (qty <= 0) b.lines.remove(line);
        else {
            available(b, line.productId, qty);
            line.quantity = qty;
        }
        return touched(b);
    }

    private Resp patchBasket(Store.Basket b) {
        JsonObject body = req.obj();
        String method = str(body, "c_method");
        switch (method) {
            case "validateBasket":
                b.lines.removeIf(l -> !stillAvailable(b, l));
                break;
            case "use_credit":
                if (st.customers.get(b.customerId).credit(site) <= 0) throw new Fault(400, "InsufficientCreditException", "You have no credit to use.");
                b.useCredit = true;
                break;
            case "remove_credit":
                b.useCredit = false;
                break;
            case "updateSizes":
                for (JsonElement e : Json.arrOf(body, "c_selectedSize")) {
                    String item = "", sizes = "";
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        if (f.getKey().toLowerCase().contains("id")) item = f.getValue().getAsString();
                        else sizes = f.getValue().getAsString();
                    }
                    for (Store.Line l : b.lines) if (l.itemId.equals(item) || l.productId.equals(item)) l.sizes = sizes;
                }
                break;
            case "donate_tickets":
                for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isBoolean()) b.donate = f.getValue().getAsBoolean();
                }
                break;
            default:
                if (!body.has("currency")) throw new Fault(400, "InvalidBasketUpdateException", "Nothing to update.");
        }
        if (body.has("currency")) {
            st.rate(str(body, "currency"));
            b.currency = str(body, "currency");
        }
        return touched(b);
    }

    /** Drops or trims a line whose product is no longer available. */
    private boolean stillAvailable(Store.Basket b, Store.Line l) {
        try {
            available(b, l.productId, l.quantity);
            return true;
        } catch (Fault f) {
            int left = "main".equals(site) && st.campaigns.get(l.productId).buyable(now) ? st.campaigns.get(l.productId).ats()
                    : "basics".equals(site) ? st.variantStock.getOrDefault(l.productId, 0) : 0;
            l.quantity = Math.min(l.quantity, left);
            return l.quantity > 0;
        }
    }

    private Resp addCoupon(Store.Basket b) {
        String code = str(req.obj(), "code").trim().toUpperCase();
        JsonObject def = Json.objOf(st.seed.getAsJsonObject("coupons"), code);
        if (def.size() == 0) throw new Fault(400, "InvalidCouponCodeException", "The coupon code " + code + " is not valid.");
        if (b.lines.isEmpty()) throw new Fault(400, "EmptyBasketException", "Add something to the basket first.");
        for (JsonObject c : b.coupons) if (str(c, "code").equals(code)) throw new Fault(400, "CouponAlreadyInBasketException", "The coupon is already applied.");
        b.coupons.add(obj("code", code, "coupon_item_id", st.nextId("cp")));
        return touched(b);
    }

    private Resp removeCoupon(Store.Basket b, String id) {
        if (!b.coupons.removeIf(c -> str(c, "coupon_item_id").equals(id))) throw new Fault(404, "CouponItemNotFoundException", "No coupon " + id + ".");
        return touched(b);
    }

    private Resp shippingMethods(Store.Basket b) {
        JsonArray a = methods(b);
        return Resp.ok(obj("_type", "shipping_method_result", "applicable_shipping_methods", a, "default_shipping_method_id", str(a.get(0).getAsJsonObject(), "id")));
    }

    private JsonArray methods(Store.Basket b) {
        double rate = st.rate(b.currency);
        JsonArray a = new JsonArray();
        String cur = b.currency;
        if ("basics".equals(site)) {
            a.add(method(cur + "-in-store-pickup", "Pick up in store", 0, true));
            a.add(method(cur + "-delivery-aramex", "Home delivery", v.shippingPrice(site, "delivery", rate), false));
        } else {
            a.add(method(cur + "-Standard", "Pick up / digital", 0, true));
            a.add(method(String.format(str(st.appSettings, "delivery_code"), cur), "Home delivery", v.shippingPrice(site, "-Delivery", rate), false));
        }
        return a;
    }

    private JsonObject method(String id, String name, double price, boolean pickup) {
        return obj("_type", "shipping_method", "id", id, "name", name, "description", name, "price", price, "c_storePickupEnabled", pickup);
    }

    private Resp setShipping(Store.Basket b) {
        JsonObject body = req.obj();
        String id = str(Json.objOf(body, "shipping_method"), "id");
        if (id.isEmpty()) id = str(body, "id");
        if (id.isEmpty()) id = str(body, "shipping_method_id");
        boolean known = false;
        for (JsonElement m : methods(b)) known |= str(m.getAsJsonObject(), "id").equals(id);
        if (!known) throw new Fault(400, "InvalidShippingMethodIdException", "No shipping method " + id + ".");
        boolean delivery = id.contains("elivery");
        JsonObject addr = Json.objOf(body, "shipping_address");
        if (addr.size() == 0 && body.has("address1")) addr = body;
        if (delivery && addr.size() == 0 && b.shippingAddress.size() == 0) {
            throw new Fault(400, "MissingShippingAddressException", "Delivery needs an address.");
        }
        b.shippingMethod = id;
        if (addr.size() > 0) b.shippingAddress = addr.deepCopy();
        return touched(b);
    }

    private Resp paymentMethods(Store.Basket b) {
        JsonArray cards = arr(card("Visa", "4"), card("Master Card", "5"));
        JsonArray a = arr(obj("_type", "payment_method", "id", "CREDIT_CARD", "name", "Credit card", "payment_processor_id", "STUB_CARD", "cards", cards),
                obj("_type", "payment_method", "id", "DW_ANDROID_PAY", "name", "Google Pay", "payment_processor_id", "STUB_GPAY", "cards", new JsonArray()),
                obj("_type", "payment_method", "id", "basics".equals(site) ? "idealzbasics_credits" : "Idealz-ae_credits", "name", "Credits",
                        "payment_processor_id", "STUB_CREDIT", "cards", new JsonArray()));
        if (!"basics".equals(site)) {
            a.add(obj("_type", "payment_method", "id", "PayPal", "name", "PayPal", "payment_processor_id", "STUB_PAYPAL", "cards", new JsonArray()));
            a.add(obj("_type", "payment_method", "id", "BinancePay", "name", "Binance Pay", "payment_processor_id", "STUB_BINANCE", "cards", new JsonArray()));
            a.add(obj("_type", "payment_method", "id", "careempay", "name", "One-click pay", "payment_processor_id", "STUB_ONECLICK", "cards", new JsonArray()));
        }
        return Resp.ok(obj("_type", "payment_method_result", "applicable_payment_methods", a));
    }

    private JsonObject card(String name, String prefix) {
        return obj("_type", "payment_card_spec", "card_type", name, "name", name, "checksum_verification_enabled", true,
                "number_lengths", arr("16"), "number_prefixes", arr(prefix), "security_code_length", 3);
    }

    // ---- orders and payment ----

    private Store.Order order(String no) {
        Store.Customer c = caller();
        Store.Order o = st.orders.get(no);
        if (o == null || !o.site.equals(site) || !o.customerId.equals(c.id)) throw new Fault(404, "OrderNotFoundException", "No order " + no + ".");
        return o;
    }

    private Resp createOrder() {
        Store.Basket b = basket(str(req.obj(), "basket_id"));
        if (b.lines.isEmpty()) throw new Fault(400, "EmptyBasketException", "The basket is empty.");
        for (Store.Line l : b.lines) available(b, l.productId, l.quantity);
        Store.Order o = new Store.Order();
        o.no = String.format("%08d", Integer.parseInt(st.nextId("").trim()));
        o.site = site;
        o.customerId = b.customerId;
        o.currency = b.currency;
        o.basket = b;
        o.totals = v.totals(b, st.customers.get(b.customerId));
        o.paymentMethodId = req.q("paymentMethodID", "");
        o.created = now;
        st.baskets.remove(b.id);
        st.orders.put(o.no, o);
        return Resp.json(200, v.order(o));
    }

    private Resp pay(Store.Order o) {
        if (!"created".equals(o.status)) throw new Fault(400, "OrderAlreadyPaidException", "Order " + o.no + " is already " + o.status + ".");
        JsonObject body = req.obj();
        String method = str(body, "payment_method_id");
        Store.Customer c = st.customers.get(o.customerId);
        double total = o.totals.get("order_total").getAsDouble(), credit = o.totals.get("credit").getAsDouble();
        double rate = st.rate(o.currency);
        JsonObject view;
        if ("one".equals(site)) {
            paid(o, method.isEmpty() ? "IdealzOne" : method, 0, "Free entry");
            return Resp.ok(v.order(o));
        }
        switch (method) {
            case "Idealz-ae_credits":
            case "idealzbasics_credits":
                if (round2(c.credit(site) * rate) + 0.001 < total) return flash(o, "InsufficientCredit", "You do not have enough credit.");
                c.addCredit(site, -total / rate);
                paid(o, method, total, "Credits");
                return Resp.ok(v.order(o));
            case "PayPal":
                record(o, method, total - credit, "PENDING", "Redirect");
                view = v.order(o);
                // The PayPal redirect points at this server's own approve-or-decline page, not at
                // PayPal's site, so no PayPal account or sign-in takes part in this stub.
                view.add("_flash", arr(redirect(req.base() + "payment/paypal?order=" + o.no)));
                return Resp.ok(view);
            case "DW_ANDROID_PAY":
                // In this stub, any non-empty c_googlePayPayload counts as a completed Google Pay
                // payment. A real Google Pay charge needs a payment provider to process the token,
                // and nothing here does that.
                if (str(body, "c_googlePayPayload").isEmpty()) return flash(o, "PaymentDeclined", "The Google Pay payment was not completed.");
                paid(o, method, total - credit, "GooglePay");
                return Resp.ok(v.order(o));
            case "CalvatorPay":
            case "careempay": {
                String invoice = st.checkout.createInvoice(o, total - credit);
                record(o, method, total - credit, "PENDING", invoice);
                return Resp.ok(v.order(o));
            }
            default: {
                JsonObject card;
                String saved = str(body, "customer_payment_instrument_id");
                if (!saved.isEmpty()) {
                    card = c.cards.stream().filter(x -> str(x, "id").equals(saved)).findFirst()
                            .orElseThrow(() -> new Fault(400, "PaymentInstrumentNotFoundException", "No saved card " + saved + "."));
                } else {
                    JsonObject pc = Json.objOf(body, "payment_card");
                    card = obj("number", str(pc, "number"), "holder", str(pc, "holder"), "month", num(pc, "expiration_month", 0),
                            "year", num(pc, "expiration_year", 0), "type", str(pc, "card_type"));
                }
                String number = str(card, "number").replace(" ", "");
                // Only the number's length is checked: it must have at least 12 characters once
                // spaces are removed. Of the security code, only its presence is checked. A real
                // card gateway has the card issuer check the card and code.
                if (number.length() < 12) return flash(o, "InvalidCardNumber", "The card number is not valid.");
                if (str(Json.objOf(body, "payment_card"), "security_code").isEmpty()) return flash(o, "MissingSecurityCode", "Enter the card's security code.");
                // This stub picks the card outcome from the last four digits. A number ending 0002
                // is declined, one ending 3220 is sent to the local verification page, and any
                // other is authorised at once. A real gateway gets these answers from the card
                // issuer.
                if (number.endsWith("0002")) return flash(o, "PaymentDeclined", "Your card was declined.");
                if (Json.bool(body, "create_customer_payment_instrument") && saved.isEmpty()) st.saveCard(c, card.deepCopy());
                if (number.endsWith("3220")) {
                    record(o, method, total - credit, "PENDING", "3-D Secure");
                    view = v.order(o);
                    // The 3-D Secure redirect goes to this server's own /payment/3ds page, not to
                    // the card issuer's verification page.
                    view.add("_flash", arr(redirect(req.base() + "payment/3ds?order=" + o.no)));
                    return Resp.ok(view);
                }
                paid(o, method, total - credit, "Authorised ****" + number.substring(number.length() - 4));
                return Resp.ok(v.order(o));
            }
        }
    }

    private JsonObject redirect(String url) {
        return obj("_type", "flash", "type", "PaymentRedirect", "message", url, "path", "$.payment_card",
                "details", obj("code", "REDIRECT", "message", url, "status", 1));
    }

    private Resp flash(Store.Order o, String type, String message) {
        JsonObject view = v.order(o);
        view.add("_flash", arr(obj("_type", "flash", "type", type, "message", message, "path", "$.payment_card",
                "details", obj("code", type, "message", message, "status", 2))));
        return Resp.ok(view);
    }

    private void record(Store.Order o, String method, double amount, String code, String message) {
        o.payments.removeIf(x -> str(x, "payment_method_id").equals(method));
        o.payments.add(obj("_type", "order_payment_instrument", "payment_instrument_id", st.nextId("opi"), "payment_method_id", method,
                "amount", round2(amount), "payment_card", obj("_type", "order_payment_card", "card_type", "", "credit_card_expired", false),
                "authorization_status", obj("_type", "status", "code", code, "message", message, "status", "PENDING".equals(code) ? 2 : 1)));
    }

    /** Marks an order paid by one method; credit applied in the basket is taken from the balance now. */
    void paid(Store.Order o, String method, double amount, String message) {
        Store.Customer c = st.customers.get(o.customerId);
        double credit = o.totals.get("credit").getAsDouble();
        if (credit > 0 && !method.endsWith("_credits")) {
            c.addCredit(o.site, -credit / st.rate(o.currency));
            record(o, "basics".equals(o.site) ? "idealzbasics_credits" : "Idealz-ae_credits", credit, "OK", "Credits");
        }
        record(o, method, amount, "OK", message);
        o.status = "new";
        o.paymentStatus = "paid";
        if ("basics".equals(o.site)) {
            for (Store.Line l : o.basket.lines) st.variantStock.merge(l.productId, -l.quantity, (a, b) -> Math.max(0, a + b));
        }
    }

    private Resp patchOrder(Store.Order o) {
        JsonObject body = req.obj();
        if (Json.bool(body, "c_failOrder")) {
            if ("confirmed".equals(o.confirmation)) throw new Fault(400, "OrderAlreadyConfirmedException", "The order is already confirmed.");
            o.status = "failed";
            Store.Basket b = o.basket;
            if (st.baskets.values().stream().noneMatch(x -> x.customerId.equals(b.customerId) && x.site.equals(b.site))) {
                b.id = st.nextId("bk");
                st.baskets.put(b.id, b);
            }
            return Resp.ok(v.order(o));
        }
        if (body.has("c_order_ratings") || body.has("c_customer_feedback")) {
            for (String k : body.keySet()) o.custom.add(k, body.get(k).deepCopy());
            return Resp.ok(v.order(o));
        }
        String answer = "";
        for (String k : body.keySet()) if (k.toLowerCase().contains("answer")) answer = str(body, k);
        if (!answer.isEmpty()) {
            for (Store.Line l : o.basket.lines) {
                Store.Campaign c = st.oneCampaigns.get(l.productId);
                if (c != null && !str(c.seed, "answer").equalsIgnoreCase(answer)) {
                    throw new Fault(400, "WrongAnswerException", "That is not the right answer.");
                }
            }
        }
        if ("failed".equals(o.status)) throw new Fault(400, "OrderFailedException", "The order failed.");
        if ("created".equals(o.status)) throw new Fault(409, "OrderNotPaidException", "The order is not paid yet.");
        if (!"confirmed".equals(o.confirmation)) confirm(o);
        return Resp.ok(v.order(o));
    }

    /** Allocates the ticket serials of a paid order and lowers each campaign's tickets left. */
    private void confirm(Store.Order o) {
        Store.Customer c = st.customers.get(o.customerId);
        for (Store.Line l : o.basket.lines) {
            List<String> serials = new ArrayList<>();
            if ("main".equals(o.site)) {
                Store.Campaign camp = st.campaigns.get(l.productId);
                int n = v.ticketsFor(o.basket, l);
                camp.earlyBirdUsed = Math.min(camp.earlyBird, camp.earlyBirdUsed + l.quantity);
                camp.sold = Math.min(camp.allocation, camp.sold + l.quantity);
                for (int i = 0; i < n; i++) serials.add(camp.nextSerial());
                c.addCredit("main", num(camp.seed, "credit", 0).doubleValue() * l.quantity);
            } else if ("one".equals(o.site)) {
                Store.Campaign camp = st.oneCampaigns.get(l.productId);
                camp.sold = Math.min(camp.allocation, camp.sold + l.quantity);
                c.views.merge(l.productId, l.quantity, Integer::sum);
                for (int i = 0; i < l.quantity; i++) serials.add(camp.nextSerial());
            }
            o.tickets.put(l.itemId, serials);
        }
        o.confirmation = "confirmed";
        o.status = "open";
    }

    // ---- payment pages (3-D Secure, PayPal, wallet) ----

    private Resp paymentPage() {
        String order = req.q("order", ""), ref = req.q("ref", "");
        String ok = order.isEmpty() ? "/walletAuthSuccess?ref=" + ref : "/authorizationsuccess?order=" + order;
        String no = order.isEmpty() ? "/walletAuthFail?ref=" + ref : "/authorizationfail?order=" + order;
        // The page only offers Approve and Decline links that lead back to this server. A real 3-D
        // Secure or PayPal page asks the payer to authenticate before it answers.
        return Resp.html("<html><body><h3>" + (req.path.endsWith("paypal") ? "PayPal" : "Card verification") + "</h3>"
                + "<p>Approve the payment?</p><a id=\"approve\" href=\"" + ok + "\">Approve</a> <a id=\"decline\" href=\"" + no + "\">Decline</a></body></html>");
    }

    private Resp authorised(boolean ok) {
        Store.Order o = st.orders.get(req.q("order", ""));
        if (o == null) throw new Fault(404, "OrderNotFoundException", "No order.");
        if (ok) {
            if ("created".equals(o.status)) {
                JsonObject pending = o.payments.stream().filter(x -> "PENDING".equals(str(Json.objOf(x, "authorization_status"), "code")))
                        .findFirst().orElse(obj("payment_method_id", "CREDIT_CARD", "amount", 0));
                paid(o, str(pending, "payment_method_id"), num(pending, "amount", 0).doubleValue(), "Authorised after verification");
            }
            return Resp.html("<html><body><p>Payment authorised for order " + o.no + ".</p></body></html>");
        }
        if ("created".equals(o.status)) o.status = "failed";
        Resp r = Resp.empty(302);
        return r.header("Location", "/psperror?order=" + o.no + "&message=The+card+issuer+declined+the+verification.");
    }

    private Resp walletAuthorised(boolean ok) {
        JsonObject t = st.pendingTopUps.remove(req.q("ref", ""));
        if (t == null) throw new Fault(404, "TopUpNotFoundException", "No pending top-up.");
        // Approving adds the amount stored under "aed" straight to the customer's balance for the
        // stored site. In this stub, no payment provider is charged for the top-up.
        if (ok) st.customers.get(str(t, "customer")).addCredit(str(t, "site"), num(t, "aed", 0).doubleValue());
        return Resp.html("<html><body><p>Top-up " + (ok ? "completed" : "failed") + ".</p></body></html>");
    }

    // ---- catalogue of campaigns (main and Idealz One) ----

    private Resp campaignSearch() {
        Store.Customer me = bearerCustomer();
        String cgid = "";
        for (Map.Entry<String, String> q : req.query.entrySet()) {
            if (q.getKey().startsWith("refine") && q.getValue().startsWith("cgid=")) cgid = q.getValue().substring(5);
        }
        List<JsonObject> hits = new ArrayList<>();
        Map<String, Store.Campaign> source = "one".equals(site) ? st.oneCampaigns : st.campaigns;
        for (Store.Campaign c : source.values()) {
            boolean winner = c.winner != null, live = c.isLive(now);
            boolean in = cgid.startsWith("c_live") ? live : cgid.startsWith("c_soldout") ? !live && !winner
                    : cgid.startsWith("c_winner") ? winner : cgid.isEmpty() || cgid.equals(str(c.seed, "category"));
            if (in) hits.add("one".equals(site) ? v.oneCampaign(c, me) : v.campaign(c, currency()));
        }
        return page(hits);
    }

    private Resp page(List<JsonObject> hits) {
        int start = req.qi("start", 0), count = req.qi("count", 25);
        JsonArray a = new JsonArray();
        for (int i = start; i < Math.min(hits.size(), start + count); i++) a.add(hits.get(i));
        return Resp.ok(obj("_type", "product_search_result", "count", a.size(), "start", start, "total", hits.size(),
                "hits", a, "query", req.q("q", ""), "refinements", new JsonArray(), "sorting_options", new JsonArray()));
    }

    private Resp products(String ids) {
        if ("basics".equals(site)) return Catalog.product(st, v, req, ids);
        Store.Customer me = bearerCustomer();
        boolean many = ids.startsWith("(") || ids.contains(",");
        JsonArray data = new JsonArray();
        for (String id : ids.replaceAll("[()]", "").split(",")) {
            Store.Campaign c = ("one".equals(site) ? st.oneCampaigns : st.campaigns).get(id.trim());
            if (c == null) {
                if (!many) throw new Fault(404, "ProductNotFoundException", "No product " + id + ".");
                continue;
            }
            data.add("one".equals(site) ? v.oneCampaign(c, me) : v.campaign(c, currency()));
        }
        return many ? Resp.ok(obj("_type", "product_result", "count", data.size(), "total", data.size(), "data", data)) : Resp.ok(data.get(0));
    }

    private Resp site() {
        // The site resource is fixed here. Apart from the currency list, host names and media
        // URLs, every value is a literal and is not read from a configured site.
        return Resp.ok(obj("_type", "site", "_v", "20.4", "id", "Idealz-ae", "name", "Idealz", "status", "online",
                "allowed_currencies", arr(st.rates.keySet()), "default_currency", "AED", "default_locale", "en",
                "http_hostname", req.host, "https_hostname", req.host, "http_library_content_url", req.base() + "media/",
                "https_library_content_url", req.base() + "media/", "http_site_content_url", req.base() + "media/",
                "https_site_content_url", req.base() + "media/", "timezone", "Asia/Dubai", "timezone_offset", 14400000));
    }
}
