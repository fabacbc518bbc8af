/*
 * Part of the stand-in server for the app's back ends: wallet top-ups, sent as a PATCH of the
 * customer with c_method "walletTopUp", c_amount, c_currency and c_paymentMethod (credit_card,
 * credit_code, google_pay, pay_pal, binance) plus that method's own fields.
 */
package stubserver;

import com.google.gson.JsonObject;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;
import static stubserver.Store.round2;

final class Wallet {

    private Wallet() {
    }

    static Resp topUp(Store st, Views v, Req req, String site, Store.Customer c, JsonObject body) {
        String method = str(body, "c_paymentMethod");
        String currency = str(body, "c_currency").isEmpty() ? "AED" : str(body, "c_currency");
        double amount = num(body, "c_amount", num(body, "amount", 0)).doubleValue(), rate = st.rate(currency);
        JsonObject cfg = st.seed.getAsJsonObject("walletConfig");
        double aed = amount / rate;
        switch (method) {
            case "credit_code": {
                String code = str(body, "c_code").trim().toUpperCase();
                Double value = st.creditCodes.remove(code);
                if (value == null) return answer(st, v, c, false, "The credit code is not valid or was already used.", "", 0, method, currency);
                c.addCredit(site, value);
                return answer(st, v, c, true, "Credit added.", "", round2(value * rate), method, currency);
            }
            default:
                break;
        }
        if (aed < num(cfg, "min", 0).doubleValue() || aed > num(cfg, "max", 1e9).doubleValue()) {
            return answer(st, v, c, false, "The amount must be between the wallet limits.", "", 0, method, currency);
        }
        double promo = 0;
        for (var a : cfg.getAsJsonArray("amounts")) if (Math.abs(a.getAsDouble() - aed) < 0.01) promo = num(cfg, "promoPercent", 0).doubleValue();
        double credit = aed * (1 + promo / 100);
        // Binance Pay: the prepay id of an order for the Binance Pay app to pay; no credit is added here.
        if ("binance".equals(method)) return answer(st, v, c, true, "Pay in Binance Pay.", "", round2(credit * rate), method, currency, st.nextId("bp"));
        if ("google_pay".equals(method) && str(body, "c_googlePayPayload").isEmpty()) {
            return answer(st, v, c, false, "The Google Pay payment was not completed.", "", 0, method, currency);
        }
        String number = str(body, "c_cardNumber");
        if (!str(body, "c_storedPaymentUUID").isEmpty()) {
            number = c.cards.stream().filter(x -> str(x, "id").equals(str(body, "c_storedPaymentUUID"))).map(x -> str(x, "number"))
                    .findFirst().orElse("");
            if (number.isEmpty()) return answer(st, v, c, false, "The saved card was not found.", "", 0, method, currency);
        }
        if ("credit_card".equals(method)) {
            if (number.length() < 12 || str(body, "c_securityCode").isEmpty()) return answer(st, v, c, false, "Check the card details.", "", 0, method, currency);
            if (number.endsWith("0002")) return answer(st, v, c, false, "Your card was declined.", "", 0, method, currency);
            if (Json.bool(body, "c_saveCard") && str(body, "c_storedPaymentUUID").isEmpty()) {
                st.saveCard(c, obj("number", number, "holder", str(body, "c_cardOwner"), "month", num(body, "c_expirationMonth", 1),
                        "year", num(body, "c_expirationYear", 2030), "type", number.startsWith("5") ? "Master Card" : "Visa"));
            }
        }
        if ("pay_pal".equals(method) || number.endsWith("3220")) {
            String ref = st.nextId("tu");
            st.pendingTopUps.put(ref, obj("customer", c.id, "site", site, "aed", credit));
            String page = "pay_pal".equals(method) ? "payment/paypal" : "payment/3ds";
            return answer(st, v, c, true, "Verification required.", req.base() + page + "?ref=" + ref, round2(credit * rate), method, currency);
        }
        c.addCredit(site, credit);
        return answer(st, v, c, true, "Credit added.", "", round2(credit * rate), method, currency);
    }

    private static Resp answer(Store st, Views v, Store.Customer c, boolean ok, String message, String redirect, double amount,
                               String method, String currency) {
        return answer(st, v, c, ok, message, redirect, amount, method, currency, "");
    }

    private static Resp answer(Store st, Views v, Store.Customer c, boolean ok, String message, String redirect, double amount,
                               String method, String currency, String prepayId) {
        JsonObject handler = obj("success", ok, "message", message, "redirectUrl", redirect, "amount", amount, "paymnetMethod", method,
                "payment_amount", String.valueOf(amount), "payment_currency", currency, "prepayId", prepayId, "addresses", new com.google.gson.JsonArray());
        return Resp.ok(Json.merge(v.customer(c, currency), obj("c_walletResponseHandler", handler)));
    }
}
