// Stand-in for the app's API server: the EC product search ("valvilia", /api/v1.1/tab/valvilia/<tab>/...).
// content/valvilia/<tab>.json holds the operator's catalogue ("products", and "variations": products of another colour
// or size, which a colour's or size's "product" names and only its chip shows), its search choices ("queryparams") and
// its look ("appearance": per view a tree [component, {property: value}, [children]], "header" the colours of its bar);
// the product list is filtered, sorted and paged from the request. Not a library stand-in.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import li.yapp.stub.server.StubRequest.Answer;

final class Valvilia {
    private final Content content;

    Valvilia(Content content) {
        this.content = content;
    }

    Answer answer(StubRequest r, String tab, String rest) {
        JsonObject c = tab.matches("[A-Za-z0-9_-]+") ? content.json("valvilia/" + tab, r.base()) : null;
        if (c == null) return Answer.error(404, "no shop tab " + tab);
        if (rest.equals("appearance")) return Answer.json(appearance(c));
        if (rest.startsWith("queryparams/child")) return Answer.json(childParams(r, c));
        if (rest.startsWith("queryparams")) {
            JsonObject o = new JsonObject();
            o.add("queryparams", Content.obj(c, "queryparams"));
            return Answer.json(o);
        }
        if (rest.equals("products")) return Answer.json(list(r, c));
        if (rest.startsWith("product/")) {
            JsonObject p = product(c, rest.substring("product/".length()));
            if (p == null) return Answer.error(404, "no product " + rest);
            JsonObject o = new JsonObject();
            o.add("product", detail(c, p, r.base()));
            o.addProperty("cart_add_url", Content.str(c, "cart_add_url") + Content.str(p, "id"));
            o.addProperty("cart_url", Content.str(c, "cart_url"));
            o.addProperty("tax_text", Content.str(c, "tax_text"));
            o.addProperty("favorite_id", Content.str(c, "favorite_id"));
            return Answer.json(o);
        }
        return Answer.error(404, "not served: " + rest);
    }

    /** AppearanceResponse: each view's tree as nodes (by id) and a resource map; the four choice lists share one look. */
    private static JsonObject appearance(JsonObject c) {
        JsonObject views = Content.obj(c, "appearance");
        JsonObject o = new JsonObject();
        for (String key : List.of("list_view", "detail_view", "search_view", "search_category_view", "search_brand_view",
            "search_color_view", "search_size_view", "search_freeword_view")) {
            JsonElement tree = views.has(key) ? views.get(key) : views.get("search_child_view");
            JsonObject view = new JsonObject();
            JsonObject global = new JsonObject();
            global.add("header", Content.obj(c, "header"));
            view.add("global", global);
            JsonObject resources = new JsonObject();
            JsonObject layout = new JsonObject();
            layout.add("node", node(tree.getAsJsonArray(), resources, new int[] {0}));
            view.add("layout", layout);
            view.add("resource_map", resources);
            o.add(key, view);
        }
        return o;
    }

    private static JsonObject node(JsonArray tree, JsonObject resources, int[] counter) {
        int id = ++counter[0];
        JsonObject resource = new JsonObject();
        resource.addProperty("component_name", tree.get(0).getAsString());
        JsonArray props = new JsonArray();
        for (Map.Entry<String, JsonElement> e : tree.get(1).getAsJsonObject().entrySet()) {
            JsonObject prop = new JsonObject();
            prop.addProperty("name", e.getKey());
            prop.add("value", e.getValue());
            props.add(prop);
        }
        resource.add("properties", props);
        resources.add(String.valueOf(id), resource);
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        JsonArray children = new JsonArray();
        for (JsonElement child : tree.get(2).getAsJsonArray()) children.add(node(child.getAsJsonArray(), resources, counter));
        node.add("children", children);
        return node;
    }

    /** A listed product, or one only reached through another's colour or size ("variations"). */
    private static JsonObject product(JsonObject c, String id) {
        for (String list : List.of("products", "variations")) for (JsonElement x : Content.arr(c, list)) {
            if (id.equals(Content.str(x.getAsJsonObject(), "id"))) return x.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject price(JsonObject c, long amount) {
        JsonObject p = new JsonObject();
        p.addProperty("price", amount);
        p.addProperty("text", String.format(Locale.US, Content.str(c, "price_format"), amount));
        return p;
    }

    private static JsonObject stock(JsonObject c, int quantity) {
        JsonObject s = new JsonObject();
        s.addProperty("quantity", quantity);
        s.addProperty("text", Content.str(Content.obj(c, "stock_texts"), quantity > 0 ? "in_stock" : "sold_out"));
        return s;
    }

    private static JsonObject summary(JsonObject c, JsonObject p) {
        JsonObject s = new JsonObject();
        s.addProperty("id", Content.str(p, "id"));
        s.addProperty("name", Content.str(p, "name"));
        s.addProperty("brand_name", Content.str(p, "brand_name"));
        JsonArray images = Content.arr(p, "images");
        s.addProperty("thumbnail", images.size() > 0 ? images.get(0).getAsString() : "");
        JsonObject status = new JsonObject();
        status.addProperty("is_new", p.has("is_new") && p.get("is_new").getAsBoolean());
        status.addProperty("is_sale", p.has("sale_price"));
        s.add("status", status);
        s.add("stock", stock(c, p.get("stock").getAsInt()));
        s.add("price", price(c, p.get("price").getAsLong()));
        if (p.has("sale_price")) s.add("sale_price", price(c, p.get("sale_price").getAsLong()));
        s.addProperty("webview_url", "");
        return s;
    }

    private static JsonObject detail(JsonObject c, JsonObject p, String base) {
        JsonObject d = summary(c, p);
        JsonArray images = new JsonArray();
        int n = 0;
        for (JsonElement img : Content.arr(p, "images")) {
            JsonObject i = new JsonObject();
            i.addProperty("url", img.getAsString());
            i.addProperty("alt", Content.str(p, "name"));
            i.addProperty("priority", ++n);
            images.add(i);
        }
        d.add("images", images);
        d.addProperty("color", names(Content.arr(p, "colors")));
        d.addProperty("size", names(Content.arr(p, "sizes")));
        d.addProperty("comment", Content.str(p, "comment"));
        d.addProperty("category_name", Content.str(p, "category_name"));
        d.addProperty("caution", Content.str(p, "caution"));
        JsonArray related = new JsonArray();
        for (JsonElement x : Content.arr(c, "products")) {
            JsonObject o = x.getAsJsonObject();
            if (o != p && Content.str(o, "category_id").equals(Content.str(p, "category_id"))) related.add(summary(c, o));
        }
        d.add("related_products", related);
        d.add("color_variations", variations(c, p, "colors"));
        d.add("size_variations", variations(c, p, "sizes"));
        return d;
    }

    /** The product's own colours or sizes (not those naming the "product" of another). */
    private static String names(JsonArray list) {
        List<String> names = new ArrayList<>();
        for (JsonElement x : list) {
            if (!x.getAsJsonObject().has("product")) names.add(Content.str(x.getAsJsonObject(), "name"));
        }
        return String.join(", ", names);
    }

    private static JsonArray variations(JsonObject c, JsonObject p, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement x : Content.arr(p, key)) {
            JsonObject v = x.getAsJsonObject();
            // a variation is the product of that colour or size: its "product", or this one where it names none
            String id = v.has("product") ? Content.str(v, "product") : Content.str(p, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("text", Content.str(v, "name"));
            o.addProperty("thumbnail", Content.str(v, "image_url"));
            o.add("stock", stock(c, product(c, id).get("stock").getAsInt()));
            out.add(o);
        }
        return out;
    }

    /** The colours and sizes of the products in a category and/or brand. */
    private static JsonObject childParams(StubRequest r, JsonObject c) {
        String category = r.param("category_id");
        String brand = r.param("brand_id");
        Map<String, JsonObject> colors = new LinkedHashMap<>();
        Map<String, JsonObject> sizes = new LinkedHashMap<>();
        for (JsonElement x : Content.arr(c, "products")) {
            JsonObject p = x.getAsJsonObject();
            if (category != null && !category.isEmpty() && !category.equals(Content.str(p, "category_id"))) continue;
            if (brand != null && !brand.isEmpty() && !brand.equals(Content.str(p, "brand_id"))) continue;
            for (JsonElement col : Content.arr(p, "colors")) colors.putIfAbsent(Content.str(col.getAsJsonObject(), "id"), col.getAsJsonObject());
            for (JsonElement s : Content.arr(p, "sizes")) sizes.putIfAbsent(Content.str(s.getAsJsonObject(), "id"), s.getAsJsonObject());
        }
        JsonObject info = new JsonObject();
        JsonArray cs = new JsonArray();
        colors.values().forEach(cs::add);
        JsonArray ss = new JsonArray();
        sizes.values().forEach(ss::add);
        info.add("colors", cs);
        info.add("sizes", ss);
        JsonObject o = new JsonObject();
        o.add("child_query_params", info);
        return o;
    }

    private static boolean hasId(JsonObject p, String key, List<String> wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (JsonElement x : Content.arr(p, key)) if (wanted.contains(Content.str(x.getAsJsonObject(), "id"))) return true;
        return false;
    }

    /** The products that match the request's filters, sorted as asked, one page of them (page=N, 1-based). */
    private JsonObject list(StubRequest r, JsonObject c) {
        String word = r.param("freeword") != null ? r.param("freeword") : r.param("name");
        String category = r.param("category_id");
        String brand = r.param("brand_id");
        Long min = r.param("min_price") == null || r.param("min_price").isEmpty() ? null : Long.valueOf(r.param("min_price"));
        Long max = r.param("max_price") == null || r.param("max_price").isEmpty() ? null : Long.valueOf(r.param("max_price"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement x : Content.arr(c, "products")) {
            JsonObject p = x.getAsJsonObject();
            long price = p.has("sale_price") ? p.get("sale_price").getAsLong() : p.get("price").getAsLong();
            if (word != null && !word.isEmpty()
                && !(Content.str(p, "name") + " " + Content.str(p, "brand_name")).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) continue;
            if (category != null && !category.isEmpty() && !category.equals(Content.str(p, "category_id"))
                && !category.equals(Content.str(p, "parent_category_id"))) continue;
            if (brand != null && !brand.isEmpty() && !brand.equals(Content.str(p, "brand_id"))) continue;
            if (min != null && price < min || max != null && price > max) continue;
            if ("true".equals(r.param("is_sale")) && !p.has("sale_price")) continue;
            if ("true".equals(r.param("in_stock")) && p.get("stock").getAsInt() <= 0) continue;
            if ("true".equals(r.param("is_new")) && !(p.has("is_new") && p.get("is_new").getAsBoolean())) continue;
            if (!hasId(p, "colors", r.query.get("color_ids")) || !hasId(p, "sizes", r.query.get("size_ids"))) continue;
            hits.add(p);
        }
        String item = String.valueOf(r.param("sort.item"));
        Comparator<JsonObject> order = switch (item) {
            case "price" -> Comparator.comparingLong(p -> p.has("sale_price") ? p.get("sale_price").getAsLong() : p.get("price").getAsLong());
            case "new_arrival" -> Comparator.comparing(p -> Content.str(p, "added"));
            case "popularity" -> Comparator.comparingInt(p -> p.has("popularity") ? p.get("popularity").getAsInt() : 0);
            default -> null;
        };
        if (order != null) {
            boolean desc = "desc".equals(r.param("sort.order")) || r.param("sort.order") == null && !"price".equals(item);
            hits.sort(desc ? order.reversed() : order);
        }
        int size = c.has("page_size") ? c.get("page_size").getAsInt() : 20;
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(String.valueOf(r.param("page"))));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(hits.size(), (page - 1) * size);
        int to = Math.min(hits.size(), from + size);
        JsonArray products = new JsonArray();
        for (JsonObject p : hits.subList(from, to)) products.add(summary(c, p));
        JsonObject o = new JsonObject();
        o.add("products", products);
        JsonObject index = new JsonObject();
        index.addProperty("start", hits.isEmpty() ? 0 : from + 1);
        index.addProperty("end", to);
        o.add("index", index);
        o.addProperty("count", hits.size());
        o.addProperty("count_text", String.format(Locale.US, Content.str(c, "count_format"), hits.size()));
        o.addProperty("tax_text", Content.str(c, "tax_text"));
        o.addProperty("cart_url", Content.str(c, "cart_url"));
        o.addProperty("favorite_id", Content.str(c, "favorite_id"));
        o.addProperty("is_detail_webview", false);
        return o;
    }
}
