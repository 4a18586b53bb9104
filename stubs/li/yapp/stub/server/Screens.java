// Stand-in for the app's API server: the tab bar and the screens the router shows (GET /api/tab/<kind>/<id>,
// "?id=" for a detail), built from content/tabbar.json and content/tab/<kind>/<id>.json and from what this device
// changed (used coupons, favourites, check-ins, stamps). Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import li.yapp.stub.server.StubRequest.Answer;

final class Screens {
    private final Content content;
    private final StubState state;

    Screens(Content content, StubState state) {
        this.content = content;
        this.state = state;
    }

    private long updated(String name) {
        return Math.max(content.modified(name), state.changed());
    }

    // ---- tab bar --------------------------------------------------------------------------------------------------

    /**
     * GET /api/tabbar: the tabs of content/tabbar.json ("tabs": title, icon, link, "more": true for the "more" list,
     * "right": true for the navigation bar button), its colours ("appearance") and settings.
     */
    Answer tabbar(StubRequest r) {
        String base = r.base();
        // another app (activation code) has its own tab bar when content/tabbar-<code>.json exists
        String app = "tabbar-" + r.activationCode();
        JsonObject t = content.json(content.exists(app + ".json") ? app : "tabbar", base);
        JsonObject c = new JsonObject();
        c.addProperty("title", Content.str(t, "title"));
        JsonObject style = new JsonObject();
        for (Map.Entry<String, JsonElement> e : Content.obj(t, "appearance").entrySet()) {
            style.add("appearance?" + e.getKey(), e.getValue());
        }
        c.add("style", style);
        JsonArray entries = new JsonArray();
        int n = 0;
        for (JsonElement x : Content.arr(t, "tabs")) {
            JsonObject tab = x.getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("id", "tab-" + (++n));
            e.addProperty("title", Content.str(tab, "title"));
            JsonObject icon = Content.image(Content.str(tab, "icon"));
            icon.addProperty("_filter", "color");
            e.add("content", icon);
            e.addProperty("link", Content.str(tab, "link"));
            JsonObject cat = new JsonObject();
            if (tab.has("more") && tab.get("more").getAsBoolean()) cat.addProperty("tabbar?more", "1");
            if (tab.has("right") && tab.get("right").getAsBoolean()) cat.addProperty("navigationbar?right", "1");
            // the tab bar's own keys go out as bare schemes ("tabbar?more"): the app's more list matches them at the start
            JsonArray cats = new JsonArray();
            for (String k : cat.keySet()) {
                JsonObject one = new JsonObject();
                one.addProperty("_scheme", k);
                one.addProperty("_term", cat.get(k).getAsString());
                one.addProperty("_label", "");
                cats.add(one);
            }
            e.add("category", cats);
            entries.add(e);
        }
        c.add("entries", entries);
        JsonObject more = new JsonObject();
        more.addProperty("title", Content.str(Content.obj(t, "more"), "title"));
        more.add("content", Content.image(Content.str(Content.obj(t, "more"), "icon")));
        c.add("more", more);
        JsonObject setting = new JsonObject();
        setting.add("deeplinkallowlist", Content.obj(t, "deeplinkallowlist"));
        c.add("setting", setting);
        c.add("contributor", Content.arr(t, "contributors"));
        c.add("links", Content.arr(t, "welcome"));
        return Answer.json(Content.feed(c, "tabbar", content.modified(content.exists(app + ".json") ? app : "tabbar"), base));
    }

    // ---- the screens ----------------------------------------------------------------------------------------------

    Answer tab(StubRequest r, String kind, String id, String sub) {
        String base = r.base();
        String name = "tab/" + kind + "/" + id;
        switch (kind) {
            case "pdf":
                return Media.file(content, "/media/" + id + ".pdf", base);
            case "custom":
                return custom(r, id);
            case "pr":
                if ("search".equals(id)) return prSearch(r, sub);
                break;
            case "favorite":
                return favorites(r, name);
            case "weldetor":
                return stampPage(r, id);
            default:
                break;
        }
        JsonObject c = content.json(name, base);
        if (c == null) return Answer.error(404, "no content " + name);
        if ("redirect".equals(kind)) {
            return new Answer(302, "text/plain", new byte[0]).with("Location", Content.str(c, "location"));
        }
        String detailId = r.param("id");
        JsonObject entry = detailId == null ? null : Content.findEntry(c, detailId);
        if (detailId != null && entry == null) return Answer.error(404, "no " + detailId + " in " + name);
        switch (kind) {
            case "coupon":
                return Answer.json(entry == null ? couponList(r, c, name) : couponDetail(r, c, entry, name));
            case "shop":
                return Answer.json(entry == null ? shopList(r, c, name) : shopDetail(r, c, entry, name));
            case "book":
                if (r.param("sku") != null) return bookPages(r, c, name, r.param("sku"));
                break;
            case "legal":
            case "contact":
                if (entry != null) return Answer.json(customDetail(Content.str(entry, "title"), Content.str(entry, "page"),
                    Content.obj(c, "style"), detailId, updated(name), base));
                break;
            case "photo":
                return Answer.json(photo(c, name, entry, base));
            default:
                break;
        }
        if (entry != null) return Answer.json(detail(c, entry, name, base));
        return Answer.json(Content.feed(withDetailLinks(c, name, base, kind), name, updated(name), base));
    }

    /** Entries without a link of their own lead to their detail ("?id="), where the kind has one. */
    private static JsonObject withDetailLinks(JsonObject c, String name, String base, String kind) {
        if (!List.of("book", "product", "legal", "contact", "video", "bio", "pr").contains(kind)) return c;
        JsonObject copy = c.deepCopy();
        for (JsonElement x : Content.arr(copy, "entries")) {
            JsonObject e = x.getAsJsonObject();
            if (!e.has("link") && !e.has("links") && !Content.str(e, "id").isEmpty()) {
                e.addProperty("link", base + "/api/" + name + "?id=" + Content.str(e, "id"));
            }
        }
        return copy;
    }

    /** A detail ("?id="): the entry's own "detail" content when it has one, else a feed of the entry alone. */
    private JsonObject detail(JsonObject c, JsonObject entry, String name, String base) {
        JsonObject d = entry.has("detail") ? Content.obj(entry, "detail").deepCopy() : new JsonObject();
        if (!d.has("title")) d.addProperty("title", Content.str(entry, "title"));
        if (!d.has("style") && c.has("style")) d.add("style", Content.obj(c, "style"));
        if (!d.has("entries")) {
            JsonArray one = new JsonArray();
            JsonObject e = entry.deepCopy();
            e.remove("detail");
            one.add(e);
            d.add("entries", one);
        }
        return Content.feed(d, Content.str(entry, "id"), updated(name), base);
    }

    // ---- web pages --------------------------------------------------------------------------------------------------

    /**
     * GET /api/tab/custom/<id>: a web page tab (content/tab/custom/<id>.json "page"); "?url=" (a link the app wraps
     * to show an outside page in its web view) shows that URL.
     */
    private Answer custom(StubRequest r, String id) {
        String url = r.param("url");
        String name = "tab/custom/" + id;
        JsonObject c = content.json(name, r.base());
        if (url == null || url.isEmpty()) {
            if (c == null) return Answer.error(404, "no content " + name);
            url = Content.str(c, "page");
        }
        return Answer.json(customDetail(c == null ? "" : Content.str(c, "title"), url,
            c == null ? new JsonObject() : Content.obj(c, "style"), name, c == null ? state.changed() : updated(name), r.base()));
    }

    /** YLCustomDetailJSON: the page to load is the first link. */
    private static JsonObject customDetail(String title, String page, JsonObject style, String id, long updated, String base) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        JsonObject link = new JsonObject();
        link.addProperty("href", page);
        link.addProperty("type", "text/html");
        d.add("link", link);
        d.add("style", style);
        return Content.feed(d, id, updated, base);
    }

    // ---- coupons --------------------------------------------------------------------------------------------------

    /**
     * The coupon's categories with this device's use of it ("coupon?used", "coupon?used-date"); a countdown coupon
     * ("coupon?countdown" 1, "coupon?countdown-limitation-sec") runs from its use for that long ("coupon?in-countdown",
     * "coupon?countdown-remaining-sec", "coupon?action-use-time") and reads as used when it has run out.
     */
    private JsonObject couponStyle(StubRequest r, JsonObject entry) {
        JsonObject style = Content.obj(entry, "style").deepCopy();
        Long used = state.couponUsed(r.device(), Content.str(entry, "id"));
        long now = System.currentTimeMillis();
        boolean running = false;
        if (used != null && "1".equals(Content.str(style, "coupon?countdown")) && style.has("coupon?countdown-limitation-sec")) {
            long left = used / 1000 + style.get("coupon?countdown-limitation-sec").getAsLong() - now / 1000;
            running = left > 0;
            style.addProperty("coupon?in-countdown", running ? "1" : "0");
            style.addProperty("coupon?countdown-remaining-sec", String.valueOf(Math.max(left, 0)));
            style.addProperty("coupon?action-use-time", Content.date(used));
        }
        style.addProperty("coupon?used", used == null || running ? "0" : "1");
        if (used != null) style.addProperty("coupon?used-date", Content.date(used));
        style.addProperty("coupon?now-time", Content.date(now));
        return style;
    }

    private JsonObject couponList(StubRequest r, JsonObject c, String name) {
        JsonObject copy = c.deepCopy();
        for (JsonElement x : Content.arr(copy, "entries")) {
            JsonObject e = x.getAsJsonObject();
            e.add("style", couponStyle(r, e));
            if (!e.has("link")) e.addProperty("link", r.base() + "/api/" + name + "?id=" + Content.str(e, "id"));
            e.remove("details");
            e.remove("confirm");
        }
        return Content.feed(copy, name, updated(name), r.base());
    }

    /** The detail feed is the coupon: its id, its categories; entry 0 shows it, the next entries are its details. */
    private JsonObject couponDetail(StubRequest r, JsonObject c, JsonObject entry, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("title", Content.str(entry, "title"));
        d.addProperty("subtitle", Content.str(c, "subtitle"));
        JsonObject style = Content.obj(c, "style").deepCopy();
        couponStyle(r, entry).entrySet().forEach(e -> style.add(e.getKey(), e.getValue()));
        d.add("style", style);
        for (String key : List.of("icon", "state", "confirm", "countdown")) {
            if (entry.has(key)) d.add(key, entry.get(key));
            else if (c.has(key)) d.add(key, c.get(key));
        }
        JsonArray entries = new JsonArray();
        JsonObject face = entry.deepCopy();
        for (String key : List.of("details", "confirm", "countdown", "link")) face.remove(key);
        entries.add(face);
        for (JsonElement x : Content.arr(entry, "details")) entries.add(x);
        d.add("entries", entries);
        return Content.feed(d, Content.str(entry, "id"), updated(name), r.base());
    }

    // ---- shops ----------------------------------------------------------------------------------------------------

    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String geo(JsonObject shop) {
        return "geo:" + Content.str(shop, "latitude") + "," + Content.str(shop, "longitude");
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject shopList(StubRequest r, JsonObject c, String name) {
        JsonObject copy = c.deepCopy();
        Double lat = number(r.param("latitude"));
        Double lng = number(r.param("longitude"));
        for (JsonElement x : Content.arr(copy, "entries")) {
            JsonObject e = x.getAsJsonObject();
            JsonArray links = new JsonArray();
            links.add(r.base() + "/api/" + name + "?id=" + Content.str(e, "id"));
            links.add(geo(e));
            e.add("links", links);
            if (lat != null && lng != null) {
                e.addProperty("distance", (float) distanceMeters(lat, lng, e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble()));
            }
            for (String key : List.of("latitude", "longitude", "images", "details", "tel", "web")) e.remove(key);
        }
        return Content.feed(copy, name, updated(name), r.base());
    }

    /**
     * The detail feed is the shop: title, subtitle (summary), description, links (itself first: the app asks its first
     * link again for the detail; then photos, place), its rows (details, then phone and web, each a row with its link).
     */
    private JsonObject shopDetail(StubRequest r, JsonObject c, JsonObject shop, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("title", Content.str(shop, "title"));
        d.addProperty("subtitle", Content.str(shop, "summary"));
        d.addProperty("description", Content.str(shop, "description"));
        for (String key : List.of("icon", "analytics", "options")) if (c.has(key)) d.add(key, c.get(key));
        JsonArray links = new JsonArray();
        links.add(r.base() + "/api/" + name + "?id=" + Content.str(shop, "id"));
        for (JsonElement img : Content.arr(shop, "images")) links.add(img);
        JsonObject place = new JsonObject();
        place.addProperty("href", geo(shop));
        place.addProperty("title", Content.str(Content.obj(Content.obj(shop, "style"), "shop?prefecture"), "label")
            + Content.str(shop, "summary"));
        links.add(place);
        d.add("links", links);
        JsonArray rows = Content.arr(shop, "details").deepCopy();
        if (shop.has("tel")) rows.add(shopRow("Phone", Content.str(shop, "tel"), "tel:" + Content.str(shop, "tel")));
        if (shop.has("web")) rows.add(shopRow("Website", Content.str(shop, "web"), Content.str(shop, "web")));
        d.add("entries", rows);
        return Content.feed(d, Content.str(shop, "id"), updated(name), r.base());
    }

    private static JsonObject shopRow(String title, String summary, String link) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("summary", summary);
        row.addProperty("link", link);
        return row;
    }

    /**
     * POST /api/tab/shop/checkin/<id>?latitude=&longitude=: the shops of check-in content/checkin/<id>.json
     * ("shops": a shop list, "radius_m") within reach of the device, nearest first; each is checked in.
     */
    Answer checkin(StubRequest r, String id) {
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        String base = r.base();
        JsonObject campaign = content.json("checkin/" + id, base);
        if (campaign == null) return Answer.error(404, "no check-in " + id);
        Double lat = number(r.param("latitude"));
        Double lng = number(r.param("longitude"));
        if (lat == null || lng == null) return Answer.error(400, "latitude and longitude needed");
        String shopsName = Content.str(campaign, "shops");
        JsonObject shops = content.json(shopsName, base);
        double radius = campaign.has("radius_m") ? campaign.get("radius_m").getAsDouble() : 300;
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement x : Content.arr(shops, "entries")) {
            JsonObject s = x.getAsJsonObject();
            double d = distanceMeters(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d <= radius) {
                JsonObject e = new JsonObject();
                e.addProperty("id", Content.str(s, "id"));
                e.addProperty("title", Content.str(s, "title"));
                e.addProperty("summary", Content.str(s, "summary"));
                e.addProperty("distance", d);
                JsonObject transition = new JsonObject();
                String href = Content.str(campaign, "transition");
                transition.addProperty("_href", href);
                transition.addProperty("_type", Content.mimeOf(href));
                e.add("transition", transition);
                JsonObject analytics = Content.obj(campaign, "analytics").deepCopy();
                analytics.addProperty("label", Content.str(s, "id"));
                e.add("analytics", analytics);
                near.add(e);
            }
        }
        near.sort(Comparator.comparingDouble(e -> e.get("distance").getAsDouble()));
        JsonArray entries = new JsonArray();
        for (JsonObject e : near) {
            state.checkin(r.device(), Content.str(e, "id"));
            entries.add(e);
        }
        JsonObject c = new JsonObject();
        c.addProperty("title", Content.str(campaign, "title"));
        c.add("entries", entries);
        return Answer.json(Content.feed(c, "checkin/" + id, state.changed(), base));
    }

    // ---- favourites -------------------------------------------------------------------------------------------------

    /** The entry with this id in any screen's content (tab/*; EC products by their favourite id), with its content file. */
    private Object[] findAnywhere(String id, String base) {
        for (String folder : List.of("coupon", "shop", "bio", "pr", "product", "book", "photo", "video", "music")) {
            for (String name : content.list("tab/" + folder)) {
                JsonObject e = Content.findEntry(content.json(name, base), id);
                if (e != null) return new Object[] {name, e};
            }
        }
        for (String name : content.list("valvilia")) {
            JsonObject shop = content.json(name, base);
            String prefix = Content.str(shop, "favorite_id");
            if (prefix.isEmpty() || !id.startsWith(prefix)) continue;
            for (JsonElement x : Content.arr(shop, "products")) {
                JsonObject p = x.getAsJsonObject();
                if (!id.equals(prefix + Content.str(p, "id"))) continue;
                JsonObject e = new JsonObject();
                e.addProperty("id", id);
                e.addProperty("title", Content.str(p, "name"));
                e.addProperty("summary", Content.str(p, "brand_name"));
                JsonArray images = Content.arr(p, "images");
                if (images.size() > 0) e.add("image", images.get(0));
                e.addProperty("link", base + "/api/v1.1/tab/" + name + "/product/" + Content.str(p, "id"));
                return new Object[] {name, e};
            }
        }
        return null;
    }

    boolean contentExists(String id, String base) {
        return findAnywhere(id, base) != null;
    }

    boolean isCoupon(String id, String base) {
        Object[] found = findAnywhere(id, base);
        return found != null && ((String) found[0]).startsWith("tab/coupon/");
    }

    /**
     * GET /api/tab/favorite/<id>: the contents this device made favourites, each leading to its screen and with the
     * look (categories) of content/tab/favorite/<id>.json "entry_style".
     */
    private Answer favorites(StubRequest r, String name) {
        String base = r.base();
        JsonObject c = content.json(name, base);
        if (c == null) c = new JsonObject();
        JsonArray entries = new JsonArray();
        for (String id : state.favorites(r.device())) {
            Object[] found = findAnywhere(id, base);
            if (found == null) continue;
            JsonObject e = new JsonObject();
            JsonObject src = (JsonObject) found[1];
            e.addProperty("id", id);
            e.addProperty("title", Content.str(src, "title"));
            e.addProperty("summary", Content.str(src, "summary"));
            if (src.has("image") && src.get("image").isJsonPrimitive()) e.add("image", src.get("image"));
            e.addProperty("link", src.has("link") && src.get("link").isJsonPrimitive() ? Content.str(src, "link")
                : base + "/api/" + found[0] + "?id=" + id);
            e.add("style", Content.obj(c, "entry_style"));
            entries.add(e);
        }
        JsonObject copy = c.deepCopy();
        copy.remove("entry_style");
        copy.add("entries", entries);
        return Answer.json(Content.feed(copy, name, state.changed(), base));
    }

    // ---- news search, photos, books, stamp card ----------------------------------------------------------------------

    /** GET /api/tab/pr/search/<id>?<any>=<keyword>: the news entries of tab/pr/<id> whose title or summary holds it. */
    private Answer prSearch(StubRequest r, String id) {
        String name = "tab/pr/" + id;
        JsonObject c = content.json(name, r.base());
        if (c == null) return Answer.error(404, "no content " + name);
        String keyword = "";
        for (List<String> values : r.query.values()) if (!values.isEmpty() && !values.get(0).isEmpty()) keyword = values.get(0);
        String k = keyword.toLowerCase(Locale.ROOT);
        JsonObject copy = withDetailLinks(c, name, r.base(), "pr");
        JsonArray hits = new JsonArray();
        for (JsonElement x : Content.arr(copy, "entries")) {
            JsonObject e = x.getAsJsonObject();
            if (!k.isEmpty() && (Content.str(e, "title") + " " + Content.str(e, "summary")).toLowerCase(Locale.ROOT).contains(k)) {
                hits.add(e);
            }
        }
        copy.add("entries", hits);
        return Answer.json(Content.feed(copy, name + "/search", updated(name), r.base()));
    }

    /** Photos: the album; with "?id=" every photo of it (the viewer pages through them), each linking to its image. */
    private JsonObject photo(JsonObject c, String name, JsonObject entry, String base) {
        JsonObject copy = c.deepCopy();
        for (JsonElement x : Content.arr(copy, "entries")) {
            JsonObject e = x.getAsJsonObject();
            e.addProperty("link", entry == null ? base + "/api/" + name + "?id=" + Content.str(e, "id") : Content.str(e, "image"));
        }
        return Content.feed(copy, name, updated(name), base);
    }

    /** The reader of book "sku": its pages (entry images), the recommended book (rel related) and where to buy it (rel via). */
    private Answer bookPages(StubRequest r, JsonObject c, String name, String sku) {
        JsonObject book = Content.findEntry(c, sku);
        if (book == null) return Answer.error(404, "no book " + sku);
        JsonObject d = new JsonObject();
        d.addProperty("title", Content.str(book, "title"));
        d.add("style", Content.obj(book, "reader"));
        JsonArray pages = new JsonArray();
        int n = 0;
        for (JsonElement p : Content.arr(book, "pages")) {
            JsonObject page = new JsonObject();
            page.addProperty("id", sku + "-" + (++n));
            page.add("image", p);
            pages.add(page);
        }
        d.add("entries", pages);
        d.add("links", Content.arr(book, "reader_links"));
        return Answer.json(Content.feed(d, sku, updated(name), r.base()));
    }

    /**
     * The stamp card page tab/weldetor/<id>?page=N: the stamps this device has; "&stamp=<code>" with the card's code
     * (content "stamp_code") adds one and answers the result (its notice).
     */
    private Answer stampPage(StubRequest r, String id) {
        String name = "tab/weldetor/" + id;
        JsonObject c = content.json(name, r.base());
        if (c == null) return Answer.error(404, "no content " + name);
        String device = r.device();
        String stamp = r.param("stamp");
        if (stamp != null) {
            JsonObject notice = new JsonObject();
            if (stamp.equals(Content.str(c, "stamp_code"))) {
                state.addStamp(device, id);
                notice.addProperty("title", Content.str(c, "stamped_title"));
                notice.addProperty("summary", Content.str(c, "stamped_summary"));
            } else {
                notice.addProperty("title", Content.str(c, "invalid_title"));
                notice.addProperty("summary", Content.str(c, "invalid_summary"));
            }
            JsonObject result = new JsonObject();
            JsonArray notices = new JsonArray();
            notices.add(notice);
            result.add("notice", notices);
            return Answer.json(Content.feed(result, name + "/result", state.changed(), r.base()));
        }
        int have = state.stamps(device, id);
        int slots = c.has("slots") ? c.get("slots").getAsInt() : 10;
        JsonObject d = c.deepCopy();
        for (String key : List.of("stamp_code", "stamped_title", "stamped_summary", "invalid_title", "invalid_summary", "slots", "stamp_image", "slot_image")) {
            d.remove(key);
        }
        JsonArray entries = new JsonArray();
        for (int i = 0; i < slots; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", id + "-" + (i + 1));
            e.addProperty("title", String.valueOf(i + 1));
            JsonObject image = new JsonObject();
            image.add("background", stampImage(Content.str(c, "slot_image")));
            image.add("stamp", stampImage(i < have ? Content.str(c, "stamp_image") : ""));
            image.add("badge", stampImage(""));
            e.add("image", image);
            entries.add(e);
        }
        d.add("entries", entries);
        return Answer.json(Content.feed(d, name, state.changed(), r.base()));
    }

    private static JsonObject stampImage(String src) {
        JsonObject i = Content.image(src);
        i.remove("_filter");
        JsonObject size = new JsonObject();
        size.addProperty("width", src.isEmpty() ? 0 : 64);
        size.addProperty("height", src.isEmpty() ? 0 : 64);
        i.add("size", size);
        return i;
    }

    // ---- notifications, widget, pop-ups -------------------------------------------------------------------------------

    /** GET /api/notification: the notices of content/notification.json (of notification-<code>.json for another app). */
    Answer notifications(StubRequest r) {
        String name = content.exists("notification-" + r.activationCode() + ".json") ? "notification-" + r.activationCode() : "notification";
        JsonObject c = content.json(name, r.base());
        if (c == null) return Answer.error(404, "no notifications");
        return Answer.json(Content.feed(c, "notification", content.modified(name), r.base()));
    }

    /** GET /api/v2/widget: the widget's pictures (content/widget.json), next refresh in an hour. */
    Answer widget(StubRequest r) {
        JsonObject c = content.json("widget", r.base());
        if (c == null) return Answer.error(404, "no widget");
        JsonObject feed = new JsonObject();
        JsonArray entries = new JsonArray();
        for (JsonElement x : Content.arr(c, "entries")) {
            JsonObject w = x.getAsJsonObject();
            JsonObject e = new JsonObject();
            JsonObject cont = new JsonObject();
            cont.addProperty("src", Content.str(w, "image"));
            cont.addProperty("href", Content.str(w, "link"));
            e.add("content", cont);
            JsonArray links = new JsonArray();
            JsonObject l = new JsonObject();
            l.addProperty("href", Content.str(w, "link"));
            links.add(l);
            e.add("link", links);
            entries.add(e);
        }
        feed.add("entry", entries);
        feed.addProperty("next", Content.date(System.currentTimeMillis() + 3_600_000L));
        JsonObject root = new JsonObject();
        root.add("feed", feed);
        return Answer.json(root);
    }

    /** GET /api/action/callback?id=<name>: the free-layout pop-up content/popup/<name>.json. */
    Answer callback(StubRequest r) {
        String id = String.valueOf(r.param("id"));
        if (!id.matches("[A-Za-z0-9_-]+")) return Answer.error(404, "no pop-up " + id);
        JsonObject c = content.json("popup/" + id, r.base());
        if (c == null) return Answer.error(404, "no pop-up " + id);
        return Answer.json(Content.feed(c, "popup/" + id, content.modified("popup/" + id), r.base()));
    }
}
