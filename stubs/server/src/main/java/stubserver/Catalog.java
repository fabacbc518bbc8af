/*
 * Part of the stand-in server for the app's back ends: the read-only shop resources — the Basics
 * retail catalogue (categories, product search with refinements and sorting, products with
 * variants, availability, stores), content assets and content folders, and custom objects (app
 * settings, platform sources).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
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
 * Answers the shop's catalogue, content and custom-object reads from seed data held in memory, so
 * results change only when that data changes. Prices are the seed price times the store's rate for
 * the requested currency, which defaults to AED.
 */
final class Catalog {

    private Catalog() {
    }

    private static boolean inCategory(JsonObject p, String cgid) {
        String cat = str(p, "category");
        return cgid.isEmpty() || "root".equals(cgid) || cat.equals(cgid) || cat.startsWith(cgid + "-");
    }

    static Resp search(Store st, Views v, Req req, Store.Customer me) {
        String currency = req.q("currency", "AED").isEmpty() ? "AED" : req.q("currency", "AED");
        Map<String, String> refine = new LinkedHashMap<>();
        for (Map.Entry<String, String> q : req.query.entrySet()) {
            int eq = q.getValue().indexOf('=');
            // "cgid=all-products" is the whole catalogue, so it narrows nothing next to another category.
            if (q.getKey().startsWith("refine") && eq > 0 && !"cgid=all-products".equals(q.getValue())) {
                refine.put(q.getValue().substring(0, eq), q.getValue().substring(eq + 1));
            }
        }
        String cgid = refine.getOrDefault("cgid", ""), text = req.q("q", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        Map<String, Integer> colors = new LinkedHashMap<>(), sizes = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
        for (JsonObject p : st.products.values()) {
            // Text search only looks for the query as a case-insensitive substring of the product
            // name. An empty q matches every product, and no other attribute is searched.
            if (!inCategory(p, cgid) || !str(p, "name").toLowerCase().contains(text)) continue;
            boolean colorOk = matches(refine.get("c_refinementColor"), Json.arrOf(p, "colors"));
            boolean sizeOk = matches(refine.get("c_size"), Json.arrOf(p, "sizes"));
            double price = num(p, "price", 0).doubleValue() * st.rate(currency);
            boolean priceOk = true;
            String range = refine.get("price");
            if (range != null) {
                String[] b = range.replaceAll("[()]", "").split("\\.\\.");
                priceOk = price >= Double.parseDouble(b[0]) && (b.length < 2 || b[1].isEmpty() || price <= Double.parseDouble(b[1]));
            }
            if (sizeOk && priceOk) for (JsonElement c : Json.arrOf(p, "colors")) colors.merge(c.getAsString(), 1, Integer::sum);
            if (colorOk && priceOk) for (JsonElement z : Json.arrOf(p, "sizes")) sizes.merge(z.getAsString(), 1, Integer::sum);
            if (colorOk && sizeOk && priceOk) {
                found.add(p);
                cats.merge(str(p, "category"), 1, Integer::sum);
            }
        }
        String sort = req.q("sort", "");
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> num(p, "price", 0).doubleValue());
        if (sort.contains("low-to-high")) found.sort(byPrice);
        else if (sort.contains("high-to-low")) found.sort(byPrice.reversed());
        else if (sort.contains("name")) found.sort(Comparator.comparing(p -> str(p, "name")));
        int start = req.qi("start", 0), count = req.qi("count", 25);
        JsonArray hits = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + count); i++) hits.add(v.productHit(found.get(i), currency));
        JsonObject selected = new JsonObject();
        refine.forEach(selected::addProperty);
        return Resp.ok(obj("_type", "product_search_result", "count", hits.size(), "start", start, "total", found.size(), "hits", hits,
                "query", req.q("q", ""), "selected_refinements", selected, "selected_sorting_option", sort,
                "refinements", arr(refinement("cgid", "Category", cats, refine.get("cgid")),
                        refinement("c_refinementColor", "Colour", colors, refine.get("c_refinementColor")),
                        refinement("c_size", "Size", sizes, refine.get("c_size"))),
                "sorting_options", arr(obj("_type", "product_search_sorting_option", "id", "price-low-to-high", "label", "Price low to high"),
                        obj("_type", "product_search_sorting_option", "id", "price-high-to-low", "label", "Price high to low"),
                        obj("_type", "product_search_sorting_option", "id", "name-a-z", "label", "Name"))));
    }

    private static boolean matches(String wanted, JsonArray values) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (String w : wanted.split("\\|")) for (JsonElement x : values) if (x.getAsString().equalsIgnoreCase(w)) return true;
        return false;
    }

    private static JsonObject refinement(String id, String label, Map<String, Integer> counts, String selected) {
        JsonArray values = new JsonArray();
        counts.forEach((k, n) -> values.add(obj("_type", "product_search_refinement_value", "value", k, "label", k, "presentation_id", k,
                "hit_count", n, "selected", selected != null && List.of(selected.split("\\|")).contains(k))));
        return obj("_type", "product_search_refinement", "attribute_id", id, "label", label, "values", values);
    }

    private static JsonObject master(Store st, String id) {
        JsonObject p = st.products.get(id.split("-")[0]);
        if (p == null || (!id.equals(p.get("id").getAsString()) && !st.variantStock.containsKey(id))) {
            throw new Fault(404, "ProductNotFoundException", "No product " + id + ".");
        }
        return p;
    }

    static Resp product(Store st, Views v, Req req, String id) {
        String currency = req.q("currency", "AED").isEmpty() ? "AED" : req.q("currency", "AED");
        return Resp.ok(v.productDetail(master(st, id), id, currency));
    }

    static Resp availability(Store st, Req req, String id) {
        JsonObject p = master(st, id);
        // Stock comes from the per-variant table or from the stock worked out for the master
        // product. Backorderable is always false, and orderable only means the count is above
        // zero.
        int ats = st.variantStock.containsKey(id) ? st.variantStock.get(id) : new Views(st, req).stock(p);
        return Resp.ok(obj("_type", "product", "id", id, "orderable", ats > 0,
                "inventory", obj("_type", "inventory", "id", "inventory", "ats", ats, "stock_level", ats, "orderable", ats > 0, "backorderable", false)));
    }

    static Resp categories(Store st, Req req, String id) {
        int levels = req.qi("levels", 1);
        JsonArray top = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject view = category(c, "root", "Storefront Catalog");
            if (levels > 1) {
                JsonArray kids = new JsonArray();
                for (JsonElement k : Json.arrOf(c, "children")) kids.add(category(k.getAsJsonObject(), str(c, "id"), str(c, "name")));
                view.add("categories", kids);
            }
            if ("root".equals(id)) top.add(view);
            else if (str(c, "id").equals(id)) return Resp.ok(view);
            else for (JsonElement k : Json.arrOf(c, "children")) {
                if (str(k.getAsJsonObject(), "id").equals(id)) return Resp.ok(category(k.getAsJsonObject(), str(c, "id"), str(c, "name")));
            }
        }
        if (!"root".equals(id)) throw new Fault(404, "CategoryNotFoundException", "No category " + id + ".");
        return Resp.ok(obj("_type", "category", "id", "root", "name", "Storefront Catalog", "categories", top));
    }

    private static JsonObject category(JsonObject c, String parent, String parentName) {
        return obj("_type", "category", "id", str(c, "id"), "name", str(c, "name"), "parent_category_id", parent,
                "c_showInMenu", true, "c_enableCompare", false,
                "parent_category_tree", arr(obj("_type", "path_record", "id", parent, "name", parentName)));
    }

    /**
     * Only country_code narrows the result. Any latitude, longitude, postal code or distance
     * parameters of a real store search are ignored, so stores come back in seed order with no
     * distances.
     */
    static Resp stores(Store st, Req req) {
        String country = req.q("country_code", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (country.isEmpty() || country.equalsIgnoreCase(str(s, "country_code"))) {
                data.add(Json.merge(obj("_type", "store", "c_inventoryListId", "inventory-" + str(s, "id"), "image", ""), s.deepCopy()));
            }
        }
        return Resp.ok(obj("_type", "store_result", "count", data.size(), "total", data.size(), "start", 0, "data", data));
    }

    static Resp content(Store st, Req req, String id) {
        JsonObject c = Json.objOf(st.seed.getAsJsonObject("content"), id);
        if (c.size() == 0) throw new Fault(404, "ContentNotFoundException", "No content asset " + id + ".");
        return Resp.ok(Json.merge(obj("_type", "content", "id", id), c.deepCopy()));
    }

    static Resp contentSearch(Store st, Views v, Req req) {
        String refine = req.q("refine", req.q("refine_1", ""));
        String folder = refine.startsWith("fdid=") ? refine.substring(5) : refine;
        // Draw dates are worked out from the current time on every request, so a folder asset with
        // drawInHours 48 always shows a draw two days ahead.
        long now = System.currentTimeMillis();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : st.folders.getOrDefault(folder, List.of())) {
            JsonObject h = Json.merge(obj("_type", "content", "name", str(a, "id")), a.deepCopy());
            String id = str(a, "id");
            h.addProperty("c_videoImage", Media.image(req, id + "-preview"));
            h.addProperty("c_videoImageNew", Media.image(req, id + "-preview-wide"));
            h.addProperty("c_videoURL", Media.video(req, id));
            h.addProperty("c_banner_url", Media.image(req, id + "-banner"));
            h.addProperty("c_cta_url", h.has("c_campaignId") ? req.base() + "campaign/" + str(a, "c_campaignId") : "");
            if (!h.has("c_campaignId")) h.addProperty("c_campaignId", "");
            if (a.has("drawInHours")) {
                h.addProperty("c_drawDate", Json.iso(now + a.get("drawInHours").getAsLong() * Store.HOUR));
                JsonArray winners = new JsonArray();
                for (String cid : str(a, "c_campaign_ids").split(",")) {
                    Store.Campaign c = st.campaigns.get(cid.trim());
                    if (c != null && c.winner != null) winners.add(winner(req, c));
                }
                h.add("c_winners", winners);
            }
            if (h.has("c_body") && h.get("c_body").isJsonArray()) {
                for (JsonElement o : h.getAsJsonArray("c_body")) {
                    o.getAsJsonObject().addProperty("image", Media.image(req, id + "-" + str(o.getAsJsonObject(), "value")));
                }
            }
            hits.add(h);
        }
        String sort = req.q("sort", "");
        if (sort.contains("=")) {
            String field = sort.substring(0, sort.indexOf('='));
            Comparator<JsonObject> cmp = Comparator.comparing(h -> h.has(field) ? str(h, field) : str(h, "c_" + field));
            hits.sort(sort.endsWith("desc") ? cmp.reversed() : cmp);
        }
        return Resp.ok(obj("_type", "content_search_result", "count", hits.size(), "start", 0, "total", hits.size(), "hits", arr(hits),
                "query", "", "selected_refinements", obj("fdid", folder)));
    }

    private static JsonObject winner(Req req, Store.Campaign c) {
        JsonObject w = c.winner, s = c.seed;
        JsonObject img = obj("alt", str(s, "prize"), "title", str(s, "prize"), "url", Media.image(req, c.id + "-combined"));
        return obj("id", c.id, "uuid", "w-" + c.id, "productName", str(s, "product"), "productType", "bundle", "brand", "",
                "images", obj("combined", arr(img), "highlighted", arr(img), "prize", arr(img), "campaignSliderImages", arr(img),
                        "combinedMobileCart", arr(img), "prizewithoutDIS", new JsonArray(), "product", new JsonArray(),
                        "productWithoutDis", new JsonArray(), "winner", new JsonArray(), "winnerProfilePic", new JsonArray()),
                "campaignAttributesPartial", obj("prizeTitle", str(s, "prize"), "winnerName", str(w, "name"),
                        "winnerTicketNumber", str(w, "ticket"), "winnerCustomerNumber", str(w, "customerNo"),
                        "winnerDate", Json.iso(c.drawAt), "winnerTime", Json.iso(c.drawAt), "multiWinnerPrizeMapping", new JsonArray()));
    }

    /**
     * Only two custom object types exist. Every other type answers 404, and the key never changes
     * the data returned: both c_en and c_ar carry the same app settings.
     */
    static Resp customObject(Store st, String type, String key) {
        if ("ocapi-app-settings".equals(type)) {
            return Resp.ok(obj("_type", "custom_object", "object_type", type, "key_property", "id", "key_value", key,
                    "c_en", st.appSettings.deepCopy(), "c_ar", st.appSettings.deepCopy()));
        }
        if ("platformSource".equals(type)) {
            return Resp.ok(obj("_type", "custom_object", "object_type", type, "key_property", "id", "key_value", key,
                    "c_settings", st.seed.getAsJsonArray("platformSources").deepCopy()));
        }
        throw new Fault(404, "CustomObjectNotFoundException", "No custom object " + type + "/" + key + ".");
    }
}
