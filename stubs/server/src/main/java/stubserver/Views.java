/*
 * Part of the stand-in server for the app's back ends: the JSON documents it answers with, built
 * from the stored state on every request (prices in the asked currency, live counters and timers,
 * media links on the asking host). Field names are the app's model property names.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.arr;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;
import static stubserver.Store.round2;

final class Views {

    private final Store st;
    private final StubServer.Req req;

    Views(Store st, StubServer.Req req) {
        this.st = st;
        this.req = req;
    }

    String fmt(String currency, double v) {
        return currency + " " + String.format("%,.2f", v);
    }

    double vat() {
        return num(st.seed, "vatPercent", 5).doubleValue();
    }

    JsonObject image(String name, String title) {
        String url = Media.image(req, name);
        return obj("_type", "image", "alt", title, "title", title, "httpsURL", url, "url", url, "absURL", url,
                "link", url, "dis_base_link", url, "index", "0");
    }

    // ---- prize campaigns (main site) ----

    JsonObject campaign(Store.Campaign c, String currency) {
        long now = System.currentTimeMillis();
        JsonObject s = c.seed;
        String id = c.id, product = str(s, "product"), prize = str(s, "prize");
        double aed = num(s, "price", 0).doubleValue(), unit = round2(aed * st.rate(currency));
        double credit = num(s, "credit", 0).doubleValue();
        boolean timed = c.endAt != null, live = c.isLive(now);
        JsonObject images = obj("combined", image(id + "-combined", prize), "highlighted", image(id + "-highlighted", prize),
                "prize", image(id + "-prize", prize), "product", image(id + "-product", product),
                "winner", image(id + "-winner", prize), "winnerProfilePic", image(id + "-winner-profile", prize),
                "galleryImages", arr(image(id + "-gallery-1", prize), image(id + "-gallery-2", prize)),
                "campaignSliderImages", arr(image(id + "-slide-1", prize)));
        JsonArray sizes = new JsonArray();
        for (JsonElement z : Json.arrOf(s, "sizes")) sizes.add(obj("displayValue", z.getAsString(), "value", z.getAsString()));
        JsonObject w = c.winner;
        String drawTime = c.drawAt == null ? "" : Json.iso(c.drawAt);
        JsonArray multi = new JsonArray();
        if (w != null) {
            multi.add(obj("key", "1", "prizeID", 1, "prizeTitle", prize, "campaignName", product, "winnerName", str(w, "name"),
                    "winnerTicketNumber", str(w, "ticket"), "winnerImage", Media.image(req, id + "-winner-profile"),
                    "winnerCustomerNumber", str(w, "customerNo")));
        }
        JsonObject specs = Json.objOf(s, "specs").deepCopy();
        return obj("_type", "product", "id", id, "product_id", id, "name", product, "product_name", product,
                "link", req.base() + "dw/shop/v20_4/products/" + id, "hit_type", "bundle",
                "type", obj("_type", "product_type", "bundle", true), "orderable", c.buyable(now),
                "primary_category_id", live ? "c_live" : w != null ? "c_winner" : "c_soldout",
                "price", unit, "currency", currency, "c_currency", currency, "c_price", aed,
                "min_order_quantity", 1, "step_quantity", 1,
                "c_productName", product, "c_prizeTitle", prize, "short_description", "Buy a " + product + " and win " + prize + ".",
                "c_description", "Buy a " + product + " and get a chance to win " + prize + ".",
                "c_baseDescription", product, "c_webURL", req.base() + "campaign/" + id,
                "c_termsandcondition", "Draw held once all tickets are sold or the timer ends.",
                "c_ATS", c.ats(), "c_allocation", c.allocation, "c_totalEarlyBird", c.earlyBird, "c_usedEarlyBird", c.earlyBirdUsed,
                "c_startTime", Json.iso(c.startAt), "c_endTime", timed ? Json.iso(c.endAt) : "",
                "c_secondToEnd", timed ? Math.max(0, (c.endAt - now) / 1000) : 0,
                "c_isTimeLimited", timed, "c_enableTimer", timed, "c_showTimerOnBottom", false, "c_timeLimitedText", timed ? "Ends soon" : "",
                "c_isClosingSoon", live && (Json.bool(s, "closingSoon") || c.ats() * 20 < c.allocation),
                "c_isComingSoon", c.comingSoon, "c_isEnded", c.isEnded(now) || c.ats() == 0, "c_isWinner", w != null,
                "c_showWinnerTicket", true, "c_isPerpetual", false, "c_isWeeklyCampaign", false, "c_areAllTicketsGenerated", c.ats() == 0,
                "c_isNotDonatable", Json.bool(s, "nonDonatable"), "c_isShippingApplicable", Json.bool(s, "shipping"),
                "c_partnerID", str(s, "partner"), "c_campaignApplicable", true, "c_isIdealzOneCampaign", false,
                "c_isCreditApplicable", credit > 0, "c_creditValue", obj("formattedValue", fmt(currency, round2(credit * st.rate(currency))), "value", credit),
                "c_earnedDonatedIpoints", credit, "c_additionalIpointsGuest", 0, "c_additionalTickets", 0, "c_additionalTickets_value", 0,
                "adjusted_tax", round2(unit * vat() / (100 + vat())), "c_allowedPurchaseQuantity", Math.min(20, c.ats()),
                "c_prizeValues", 0, "c_multipleEntry", 0, "c_multipleEntryText", "", "c_extra_ticket_text", "", "c_draw_text", "",
                "c_campaignImages", images, "c_productImage", image(id + "-product", product), "c_basic_image", "",
                "c_specifications", specs, "c_availableSizes", sizes, "c_marque", new JsonArray(), "c_dedDrawID", new JsonArray(),
                "c_is_ded", false, "c_draw_location", "Dubai", "c_drawTime", drawTime, "c_drawVideoUrl", w != null ? Media.video(req, id + "-draw") : "",
                "c_winnerName", w == null ? "" : str(w, "name"), "c_winnerTicketNumber", w == null ? "" : str(w, "ticket"),
                "c_winnerCustomerNumber", w == null ? "" : str(w, "customerNo"), "winnerCustomerNumber", w == null ? "" : str(w, "customerNo"),
                "c_winnerAnnounceTime", drawTime, "c_winnerAnnounceTimeInSeconds", c.drawAt == null ? 0 : Math.max(0, (now - c.drawAt) / 1000),
                "c_winners", w == null ? "" : str(w, "name"), "c_multiWinnerPrizeMapping", multi,
                "c_allowed_view_count", 0, "c_brand", "", "c_brand_location", "", "c_campaign_video", "", "c_just_launched", "",
                "c_campaign_design", "", "c_headingColorCode", "", "c_top_text_color_code", "", "c_top_promotional_text", "",
                "c_bottom_promotional_text", "", "c_bottom_bg_color_code", "", "c_bottom_text_color_code", "",
                "c_specialMessageDescription", "", "c_specialMessageDescription1", "", "c_additionalImage", "", "c_partner_logo", "",
                "c_creditColorCode", "#696969", "c_creditTextColor", "#FFFFFF", "c_modeshBgColor", "", "c_modeshTextColor", "",
                "c_modeshText", "", "c_modeshLogo", "", "c_cashCampaignPriceTable", "", "c_lastInventoryExportTime", Json.iso(now),
                "c_lastUpdateExportTime", Json.iso(now), "c_nearlySoldoutThreshold", 50, "c_winnerExclude", false);
    }

    // ---- video campaigns (Idealz One) ----

    JsonObject oneCampaign(Store.Campaign c, Store.Customer me) {
        long now = System.currentTimeMillis();
        JsonObject s = c.seed;
        String id = c.id, prize = str(s, "prize");
        boolean timed = c.endAt != null, ended = c.isEnded(now) || c.ats() == 0;
        JsonObject w = c.winner;
        String drawTime = c.drawAt == null ? "" : Json.iso(c.drawAt);
        JsonArray multi = new JsonArray();
        if (w != null) {
            multi.add(obj("key", "1", "prizeID", 1, "prizeTitle", prize, "winnerName", str(w, "name"), "winnerTicketNumber", str(w, "ticket"),
                    "winnerImage", Media.image(req, id + "-winner-profile"), "winnerCustomerNumber", str(w, "customerNo")));
        }
        return obj("_type", "product_search_hit", "id", id, "product_id", id, "product_name", prize, "name", prize,
                "hit_type", "product", "link", req.base() + "dw/shop/v20_4/products/" + id, "orderable", c.isLive(now),
                "price", 0, "currency", "AED", "c_currency", "AED", "c_price", 0,
                "product_type", obj("_type", "product_type", "item", true), "type", obj("_type", "product_type", "bundle", false),
                "represented_product", obj("_type", "product_ref", "id", id, "link", req.base() + "dw/shop/v20_4/products/" + id),
                "image", image(id + "-combined", prize),
                "c_campaignImages", obj("combined", image(id + "-combined", prize), "highlighted", image(id + "-highlighted", prize),
                        "prize", image(id + "-prize", prize), "winnerProfilePic", image(id + "-winner-profile", prize)),
                "c_prizeTitle", prize, "c_productName", prize, "c_description", "Watch the video from " + str(s, "advertiser") + " and answer to win " + prize + ".",
                "c_ATS", c.ats(), "c_allocation", c.allocation, "c_alt_total_units", c.allocation,
                "c_campaignState", w != null ? "winner" : ended ? "ended" : "live", "c_isEnded", ended,
                "c_isFeatured", Json.bool(s, "featured"), "c_isReserved", false, "c_is_reservation_allowed", Json.bool(s, "reservation"),
                "c_isTimeLimited", timed, "c_enableTimer", timed, "c_startTime", Json.iso(c.startAt), "c_endTime", timed ? Json.iso(c.endAt) : "",
                "c_secondToEnd", timed ? Math.max(0, (c.endAt - now) / 1000) : 0, "c_isManuallyHidden", false, "c_isIdealzOneCampaign", true,
                "c_max_allowed_views", num(s, "maxViews", 1).intValue(), "c_allowed_view_count", num(s, "maxViews", 1).intValue(),
                "c_user_view_count", me == null ? 0 : me.views.getOrDefault(id, 0),
                "c_video_url", Media.video(req, id + "-video"), "c_campaign_video", Media.video(req, id + "-video"), "c_video_length", "0:30",
                "c_watch_video_text", "Watch now", "c_learn_more", "Learn more", "c_booking_text", Json.bool(s, "reservation") ? "Book now" : "",
                "c_advertiser_name", str(s, "advertiser"), "c_brand", str(s, "advertiser"), "c_brand_name", str(s, "advertiser"),
                "c_sub_location", str(s, "location"), "sub_location", str(s, "location"), "c_brand_location", arr(str(s, "location")),
                "c_brand_url", req.base() + "brand/" + id, "c_brand_url_android", Json.bool(s, "reservation") ? "reservation" : req.base() + "brand/" + id, "c_brand_cta", Json.bool(s, "reservation") ? "Book now" : "Visit website",
                "c_receipt_cta", "", "c_receipt_url_android", "",
                "c_campaign_question", str(s, "question"), "c_campaign_options", Json.arrOf(s, "options").deepCopy(), "c_campaign_answer", str(s, "answer"),
                "c_offer_title", "", "c_offer_text", "", "c_offer_redeem", "", "c_tickets", "",
                "c_campaignFilters", s.has("filters") ? Json.arrOf(s, "filters").deepCopy() : com.google.gson.JsonNull.INSTANCE, "c_filter_and", false,
                "c_socialLinks", arr(obj("key", "instagram", "value", req.base() + "social/" + id)),
                "c_drawTime", drawTime, "c_winnerName", w == null ? "" : str(w, "name"), "c_winnerTicketNumber", w == null ? "" : str(w, "ticket"),
                "c_winnerCustomerNumber", w == null ? "" : str(w, "customerNo"), "c_winnerAnnounceTime", drawTime,
                "c_winnerAnnounceTimeInSeconds", c.drawAt == null ? 0 : Math.max(0, (now - c.drawAt) / 1000),
                "c_multiWinnerPrizeMapping", multi, "c_draw_location", str(s, "location"), "c_drawVideoUrl", w != null ? Media.video(req, id + "-draw") : "",
                "c_isNotDonatable", true, "c_isComingSoon", false, "c_isPerpetual", false, "c_totalEarlyBird", 0, "c_usedEarlyBird", 0,
                "c_baseDescription", prize, "c_webURL", "", "c_termsandcondition", "", "c_partnerID", "", "c_cashCampaignPriceTable", "",
                "c_lastInventoryExportTime", "", "c_lastUpdateExportTime", "", "c_specialMessageDescription", "", "c_specialMessageDescription1", "",
                "c_headingColorCode", "", "c_additionalImage", "", "c_timeLimitedText", "");
    }

    // ---- retail products (Basics) ----

    List<String> imageNames(JsonObject p, String color) {
        String base = p.get("id").getAsString() + "-" + color;
        return List.of(base + "-1", base + "-2");
    }

    JsonObject productImages(JsonObject p, String color) {
        JsonArray large = new JsonArray();
        for (String n : imageNames(p, color)) large.add(image(n, str(p, "name")));
        return obj("large", large, "medium", large.deepCopy(), "small", large.deepCopy(), "smallIOS", large.deepCopy());
    }

    JsonObject productHit(JsonObject p, String currency) {
        String id = p.get("id").getAsString();
        double price = round2(num(p, "price", 0).doubleValue() * st.rate(currency));
        return obj("_type", "product_search_hit", "product_id", id, "product_name", str(p, "name"), "currency", currency,
                "hit_type", "master", "link", req.base() + "s/idealzbasics/dw/shop/v22_4/products/" + id, "orderable", stock(p) > 0,
                "price", price, "price_max", price, "price_per_unit", price, "price_per_unit_max", price,
                "product_type", obj("_type", "product_type", "item", false, "master", true),
                "represented_product", obj("_type", "product_ref", "id", firstVariant(p), "link", req.base() + "products/" + firstVariant(p)),
                "c_productImages", productImages(p, Json.arrOf(p, "colors").get(0).getAsString()), "c_price", price);
    }

    int stock(JsonObject p) {
        int sum = 0;
        for (Map.Entry<String, Integer> e : st.variantStock.entrySet()) {
            if (e.getKey().startsWith(p.get("id").getAsString() + "-")) sum += e.getValue();
        }
        return sum;
    }

    String firstVariant(JsonObject p) {
        return Store.variantId(p, Json.arrOf(p, "colors").get(0).getAsString(), Json.arrOf(p, "sizes").get(0).getAsString());
    }

    /** Product details for a master id or one of its variant ids ("P3001-red-M"). */
    JsonObject productDetail(JsonObject p, String askedId, String currency) {
        String id = p.get("id").getAsString();
        boolean variant = !askedId.equals(id);
        String[] parts = askedId.split("-");
        String color = variant ? parts[1] : Json.arrOf(p, "colors").get(0).getAsString();
        String size = variant ? parts[2] : "";
        JsonArray variants = new JsonArray(), colorValues = new JsonArray(), sizeValues = new JsonArray(), colorImages = new JsonArray();
        for (JsonElement c : Json.arrOf(p, "colors")) {
            for (JsonElement z : Json.arrOf(p, "sizes")) {
                String vid = Store.variantId(p, c.getAsString(), z.getAsString());
                variants.add(obj("_type", "variant", "link", req.base() + "products/" + vid, "product_id", vid,
                        "orderable", st.variantStock.getOrDefault(vid, 0) > 0,
                        "variation_values", obj("color", c.getAsString(), "size", z.getAsString())));
            }
            boolean any = false;
            for (JsonElement z : Json.arrOf(p, "sizes")) any |= st.variantStock.getOrDefault(Store.variantId(p, c.getAsString(), z.getAsString()), 0) > 0;
            colorValues.add(obj("_type", "variation_attribute_value", "name", c.getAsString(), "value", c.getAsString(), "color", c.getAsString(),
                    "orderable", any, "selected", c.getAsString().equals(color), "unavailable", !any));
            JsonArray imgs = new JsonArray();
            for (String n : imageNames(p, c.getAsString())) imgs.add(image(n, str(p, "name")));
            colorImages.add(obj("colorCode", c.getAsString(), "images", imgs));
        }
        for (JsonElement z : Json.arrOf(p, "sizes")) {
            int stock = st.variantStock.getOrDefault(Store.variantId(p, color, z.getAsString()), 0);
            sizeValues.add(obj("_type", "variation_attribute_value", "name", z.getAsString(), "value", z.getAsString(), "color", "",
                    "orderable", stock > 0, "selected", z.getAsString().equals(size), "unavailable", stock == 0));
        }
        JsonArray groupImages = new JsonArray();
        for (String n : imageNames(p, color)) groupImages.add(image(n, str(p, "name")));
        double price = round2(num(p, "price", 0).doubleValue() * st.rate(currency));
        long now = System.currentTimeMillis();
        return obj("_type", "product", "id", askedId, "name", str(p, "name"), "currency", currency, "price", price,
                "primary_category_id", str(p, "category"), "short_description", str(p, "description"), "long_description", str(p, "description"),
                "min_order_quantity", 1, "step_quantity", 1, "unit_quantity", 1,
                "master", obj("_type", "master", "link", req.base() + "products/" + id, "master_id", id),
                "type", obj("_type", "product_type", "master", !variant, "variant", variant),
                "variants", variants,
                "variation_attributes", arr(obj("_type", "variation_attribute", "id", "color", "name", "Colour", "values", colorValues),
                        obj("_type", "variation_attribute", "id", "size", "name", "Size", "values", sizeValues)),
                "variation_values", obj("color", color, "size", size),
                "image_groups", arr(obj("_type", "image_group", "view_type", "large", "images", groupImages)),
                "c_color_images", colorImages, "c_productImages", productImages(p, color),
                "c_fabricCare", "Machine wash cold.", "c_highlight_section", str(p, "description"),
                "c_shipping_and_returns", "Free returns within 14 days.", "c_sizeDetails", "Regular fit.",
                "c_startTime", Json.iso(now - 30 * 24 * Store.HOUR), "c_endTime", "",
                "inventory", obj("ats", variant ? st.variantStock.getOrDefault(askedId, 0) : stock(p),
                        "orderable", variant ? st.variantStock.getOrDefault(askedId, 0) > 0 : stock(p) > 0));
    }

    // ---- baskets and orders ----

    /** Totals of a basket in its currency, recomputed from its lines, coupons, shipping and credits. */
    JsonObject totals(Store.Basket b, Store.Customer owner) {
        double rate = st.rate(b.currency), sub = 0;
        int tickets = 0;
        JsonArray lines = new JsonArray();
        for (Store.Line l : b.lines) {
            double unit = round2(unitAed(b.site, l.productId) * rate);
            double price = round2(unit * l.quantity);
            sub += price;
            int lineTickets = ticketsFor(b, l);
            tickets += lineTickets;
            lines.add(obj("item_id", l.itemId, "unit", unit, "price", price, "tickets", lineTickets));
        }
        sub = round2(sub);
        double discount = 0;
        JsonArray adjustments = new JsonArray();
        for (JsonObject cp : b.coupons) {
            JsonObject def = Json.objOf(st.seed.getAsJsonObject("coupons"), str(cp, "code"));
            double d = "percentage".equals(str(def, "type")) ? sub * num(def, "value", 0).doubleValue() / 100
                    : sub >= num(def, "min", 0).doubleValue() * rate ? num(def, "value", 0).doubleValue() * rate : 0;
            d = round2(Math.min(d, sub - discount));
            discount += d;
            adjustments.add(obj("_type", "price_adjustment", "coupon_code", str(cp, "code"), "price", -d, "promotion_id", "promo-" + str(cp, "code"),
                    "price_adjustment_id", "pa-" + str(cp, "coupon_item_id"), "item_text", str(def, "text"), "manual", false, "custom", false,
                    "applied_discount", obj("_type", "discount", "amount", d, "percentage", "percentage".equals(str(def, "type")) ? num(def, "value", 0) : 0,
                            "type", str(def, "type"))));
        }
        double shipping = shippingPrice(b.site, b.shippingMethod, rate);
        double total = round2(Math.max(0, sub - discount + shipping));
        double tax = round2(total * vat() / (100 + vat()));
        double balance = owner == null ? 0 : round2(owner.credit(b.site) * rate);
        double creditUsed = b.useCredit ? round2(Math.min(balance, total)) : 0;
        return obj("product_sub_total", sub, "discount", round2(discount), "shipping_total", shipping, "order_total", total,
                "tax_total", tax, "credit", creditUsed, "balance", balance, "tickets", tickets, "lines", lines, "adjustments", adjustments);
    }

    double unitAed(String site, String productId) {
        if ("main".equals(site)) return num(st.campaigns.get(productId).seed, "price", 0).doubleValue();
        if ("one".equals(site)) return 0;
        return num(st.products.get(productId.split("-")[0]), "price", 0).doubleValue();
    }

    double shippingPrice(String site, String method, double rate) {
        boolean delivery = method != null && (method.endsWith("-Delivery") || method.contains("delivery"));
        return delivery ? round2(num(Json.objOf(st.seed, "deliveryPrice"), site, 0).doubleValue() * rate) : 0;
    }

    /** Tickets a line earns: one per unit, doubled when donated, plus one per unit still in the early-bird range. */
    int ticketsFor(Store.Basket b, Store.Line l) {
        if (!"main".equals(b.site)) return "one".equals(b.site) ? l.quantity : 0;
        Store.Campaign c = st.campaigns.get(l.productId);
        boolean donated = b.donate && !Json.bool(c.seed, "nonDonatable");
        return l.quantity * (donated ? 2 : 1) + Math.min(l.quantity, Math.max(0, c.earlyBird - c.earlyBirdUsed));
    }

    JsonObject basket(Store.Basket b) {
        Store.Customer owner = st.customers.get(b.customerId);
        JsonObject t = totals(b, owner);
        String creditId = "basics".equals(b.site) ? "idealzbasics_credits" : "Idealz-ae_credits";
        JsonArray payments = new JsonArray();
        if (t.get("credit").getAsDouble() > 0) {
            payments.add(obj("_type", "basket_payment_instrument", "amount", t.get("credit"), "payment_method_id", creditId,
                    "payment_instrument_id", "credit-" + b.id));
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < b.lines.size(); i++) items.add(lineItem(b, b.lines.get(i), t.getAsJsonArray("lines").get(i).getAsJsonObject(), t));
        JsonArray coupons = new JsonArray();
        for (JsonObject cp : b.coupons) coupons.add(obj("_type", "coupon_item", "code", str(cp, "code"), "coupon_item_id", str(cp, "coupon_item_id"),
                "status_code", "applied", "valid", true));
        double ship = t.get("shipping_total").getAsDouble(), total = t.get("order_total").getAsDouble();
        JsonObject shipMethod = obj("_type", "shipping_method", "id", b.shippingMethod, "name", b.shippingMethod, "description", "",
                "price", ship, "c_storePickupEnabled", b.shippingMethod.contains("pickup") || b.shippingMethod.endsWith("-Standard"));
        JsonObject address = Json.merge(obj("_type", "order_address", "id", "me", "address1", "", "address2", "", "city", "",
                "country_code", "AE", "phone", "", "suite", "", "first_name", "", "last_name", "", "full_name", ""), b.shippingAddress);
        JsonObject shipment = obj("_type", "shipment", "shipment_id", "me", "shipment_no", "1", "gift", false,
                "shipping_method", shipMethod, "shipping_address", address, "shipping_status", "not_shipped",
                "product_sub_total", t.get("product_sub_total"), "product_total", round2(t.get("product_sub_total").getAsDouble() - t.get("discount").getAsDouble()),
                "shipping_total", ship, "shipping_total_tax", 0, "tax_total", t.get("tax_total"), "shipment_total", total,
                "merchandize_total_tax", t.get("tax_total"), "adjusted_merchandize_total_tax", t.get("tax_total"), "adjusted_shipping_total_tax", 0);
        JsonObject info = Json.merge(obj("_type", "customer_info", "customer_id", b.customerId, "customer_no", owner == null ? "" : owner.no,
                "email", owner == null ? "" : str(owner.profile, "email")), b.customerInfo);
        return obj("_type", "basket", "basket_id", b.id, "currency", b.currency, "channel_type", "storefront", "taxation", "gross",
                "agent_basket", false, "creation_date", Json.iso(b.created), "last_modified", Json.iso(b.modified),
                "customer_info", info, "product_items", items, "coupon_items", coupons, "order_price_adjustments", t.get("adjustments"),
                "payment_instruments", payments, "shipments", arr(shipment),
                "shipping_items", arr(obj("_type", "shipping_item", "item_id", "ship-" + b.id, "item_text", "Shipping", "shipment_id", "me",
                        "price", ship, "base_price", ship, "price_after_item_discount", ship, "tax", 0, "tax_basis", ship,
                        "tax_class_id", "standard", "tax_rate", 0, "adjusted_tax", 0)),
                "billing_address", Json.merge(obj("_type", "order_address", "address1", "", "address2", "", "city", "", "country_code", "AE",
                        "id", "billing", "phone", "", "suite", "", "first_name", "", "last_name", "", "full_name", ""), b.billingAddress),
                "notes", obj("_type", "simple_link", "link", req.base() + "notes"),
                "product_sub_total", t.get("product_sub_total"), "product_total", round2(t.get("product_sub_total").getAsDouble() - t.get("discount").getAsDouble()),
                "shipping_total", ship, "shipping_total_tax", 0, "tax_total", t.get("tax_total"), "order_total", total,
                "merchandize_total_tax", t.get("tax_total"), "adjusted_merchandize_total_tax", t.get("tax_total"), "adjusted_shipping_total_tax", 0,
                "c_customTaxAmount", t.get("tax_total"),
                "c_adjustedTotal", round2(total - t.get("credit").getAsDouble()), "c_redeemedPoints", t.get("credit"),
                "c_useIpoints", b.useCredit, "c_isCreditApplied", b.useCredit,
                "c_isPayableViaCredit", total > 0 && t.get("balance").getAsDouble() >= total,
                "c_isDonated", b.donate, "c_totalTicketCount", t.get("tickets"),
                "c_mimimumOrderValue", round2(num(st.seed, "minimumOrderValue", 0).doubleValue() * st.rate(b.currency)),
                "c_approachingDiscount", new JsonArray(), "c_bundleItems", new JsonArray(), "c_recommendedProduct", recommended(b),
                "c_weeklyCampaignOffers", obj("allocation", 0, "c_currency", b.currency, "c_price", "", "campaignID", "", "prizeTitle", "",
                        "sold", 0, "soldPercentage", 0, "prizeAmount", 0, "prizeAmountFormatted", ""));
    }

    /** Live campaigns not yet in the basket, for the cart's suggestions. */
    JsonArray recommended(Store.Basket b) {
        JsonArray a = new JsonArray();
        if (!"main".equals(b.site)) return a;
        long now = System.currentTimeMillis();
        for (Store.Campaign c : st.campaigns.values()) {
            if (c.buyable(now) && b.lines.stream().noneMatch(l -> l.productId.equals(c.id))) a.add(c.id);
        }
        return a;
    }

    JsonObject lineItem(Store.Basket b, Store.Line l, JsonObject lt, JsonObject t) {
        JsonObject item;
        if ("main".equals(b.site)) {
            item = campaign(st.campaigns.get(l.productId), b.currency);
            item.addProperty("c_selectedSize", l.sizes);
        } else if ("one".equals(b.site)) {
            item = oneCampaign(st.oneCampaigns.get(l.productId), st.customers.get(b.customerId));
        } else {
            JsonObject p = st.products.get(l.productId.split("-")[0]);
            item = productDetail(p, l.productId, b.currency);
            String[] parts = l.productId.split("-");
            item.addProperty("c_size", parts.length > 2 ? parts[2] : "");
            item.addProperty("c_color", parts.length > 1 ? parts[1] : "");
            item.addProperty("c_refinementSize", parts.length > 2 ? parts[2] : "");
            item.addProperty("c_refinementColor", parts.length > 1 ? parts[1] : "");
            item.addProperty("c_bottomBannersRefinements", "");
            item.addProperty("c_isShippingApplicable", true);
            item.addProperty("c_price", lt.get("unit").getAsDouble());
            item.addProperty("c_webURL", req.base() + "p/" + l.productId);
            item.addProperty("product_name", str(p, "name"));
        }
        double price = lt.get("price").getAsDouble(), unit = lt.get("unit").getAsDouble();
        double sub = t.get("product_sub_total").getAsDouble(), discount = t.get("discount").getAsDouble();
        double share = sub > 0 ? round2(price - discount * price / sub) : price;
        item.addProperty("_type", "product_item");
        item.addProperty("item_id", l.itemId);
        item.addProperty("item_text", item.has("product_name") ? item.get("product_name").getAsString() : l.productId);
        item.addProperty("product_id", l.productId);
        item.addProperty("quantity", l.quantity);
        item.addProperty("base_price", unit);
        item.addProperty("price", price);
        item.addProperty("price_after_item_discount", price);
        item.addProperty("price_after_order_discount", share);
        item.addProperty("tax", round2(share * vat() / (100 + vat())));
        item.addProperty("adjusted_tax", round2(share * vat() / (100 + vat())));
        item.addProperty("tax_basis", share);
        item.addProperty("tax_class_id", "standard");
        item.addProperty("tax_rate", vat() / 100);
        item.addProperty("shipment_id", "me");
        item.addProperty("gift", false);
        item.addProperty("bonus_product_line_item", false);
        item.addProperty("c_campaignTicketCount", lt.get("tickets").getAsInt());
        item.add("price_adjustments", new JsonArray());
        return item;
    }

    JsonObject order(Store.Order o) {
        // The order view is rebuilt from its basket on every read, so prices, line taxes and
        // credit are worked out again from the current seed prices, exchange rate, campaign
        // counters and customer balance. Only c_totalVATExcluded and the credit fields come from
        // the totals stored on the order. An order in the commerce API instead keeps the amounts
        // it was placed with.
        JsonObject v = basket(o.basket);
        v.remove("basket_id");
        Store.Customer owner = st.customers.get(o.customerId);
        JsonObject t = o.totals;
        List<String> all = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("product_items")) {
            JsonObject item = e.getAsJsonObject();
            List<String> tk = o.tickets.getOrDefault(str(item, "item_id"), List.of());
            all.addAll(tk);
            item.add("c_activeTickets", arr(tk));
            item.addProperty("c_isDonated", o.basket.donate && !Json.bool(item, "c_isNotDonatable"));
            item.addProperty("c_showWinnerTicket", true);
            item.addProperty("shipping_status", "not_shipped");
            item.addProperty("shipping_total", 0);
            item.addProperty("shipping_total_tax", 0);
            item.addProperty("c_haveSizes", false);
            item.add("bundled_product_items", new JsonArray());
        }
        JsonArray payments = new JsonArray();
        for (JsonObject p : o.payments) payments.add(p.deepCopy());
        // Both creation_date and last_modified are set to the order's creation time on every read,
        // so last_modified does not show later changes as the commerce API's order document does.
        Json.merge(v, obj("_type", "order", "order_no", o.no, "order_token", "ot" + o.no, "status", o.status,
                "payment_status", o.paymentStatus, "confirmation_status", o.confirmation, "export_status", "not_exported",
                "shipping_status", "not_shipped", "site_id", "main".equals(o.site) ? "Idealz-ae" : "one".equals(o.site) ? "IdealzOne" : "idealzbasics",
                "created_by", "Customer", "customer_name", owner == null ? "" : (str(owner.profile, "first_name") + " " + str(owner.profile, "last_name")).trim(),
                "creation_date", Json.iso(o.created), "last_modified", Json.iso(o.created), "currency", o.currency,
                "payment_instruments", payments, "c_activeTickets", arr(all), "c_isIdealzOneOrder", "one".equals(o.site),
                "c_showWinnerTicket", true, "c_paymentMethodID", o.paymentMethodId,
                "c_totalVATExcluded", round2(t.get("order_total").getAsDouble() - t.get("tax_total").getAsDouble()),
                "c_redeemedPointsValue", t.get("credit"), "c_formattedCreditValue", t.get("credit"), "_flash", new JsonArray()));
        for (String k : o.custom.keySet()) v.add(k, o.custom.get(k));
        return v;
    }

    // ---- customers ----

    JsonObject customer(Store.Customer c, String currency) {
        JsonObject v = c.profile.deepCopy();
        double rate = st.rate(currency), main = round2(c.credit("main") * rate);
        JsonObject summary = obj("currentIpoints", main, "currentValue", fmt(currency, main), "currentValueNum", main, "legacyIpoints", 0,
                "manualIpoints", 0, "promotionalIpoints", 0, "purchaseEarns", 0, "referralEarns", 0, "totalEarned", main, "totalSpent", 0,
                "nextTier", obj("amountForNextTier", "", "currentIpoints", main, "currentTier", "Member", "currentTierId", "member", "daysToExpire", "",
                        "iPointsInCurrentTier", main, "nextTierAlias", "", "nextTierId", "", "nextTierRequiredAmounts", new JsonArray(),
                        "remainingIpointsToNextTier", 0, "tierAlias", "Member", "tierClass", "member", "totalEarnedIpointsForLastYear", 0));
        // last_login_time and last_modified are set to the current time on every read of the
        // profile. The commerce API instead returns the stored time of the customer's last login
        // and last change.
        Json.merge(v, obj("_type", "customer", "customer_id", c.id, "customer_no", c.no, "auth_type", c.guest ? "guest" : "registered",
                "enabled", true, "c_ipointsSummary", summary, "c_iPoints", main, "c_iPointsActive", true, "c_idealzOneAllowed", c.idealzOneAllowed,
                "last_login_time", Json.iso(System.currentTimeMillis()), "last_modified", Json.iso(System.currentTimeMillis())));
        for (String k : List.of("email", "login", "first_name", "last_name", "phone_mobile", "suffix", "birthday", "c_nationality",
                "c_countryOfResidence", "c_preferredLanguage", "c_profileImage", "c_platformSource", "c_registrationSource", "c_customerTier")) {
            if (!v.has(k)) v.addProperty(k, "");
        }
        for (String k : List.of("c_allow_emails", "c_allow_push", "c_allow_sms", "c_allow_whatsapp")) if (!v.has(k)) v.addProperty(k, true);
        if (!v.has("gender")) v.addProperty("gender", 0);
        if (!v.has("c_idealzOneGroups")) v.add("c_idealzOneGroups", new JsonArray());
        if (!v.has("c_isPhoneNotValidated")) v.addProperty("c_isPhoneNotValidated", false);
        if (!v.has("c_isShippingEnabled")) v.addProperty("c_isShippingEnabled", true);
        return v;
    }
}
