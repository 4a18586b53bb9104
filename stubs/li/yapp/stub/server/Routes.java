// Stand-in for the app's API server: the table of what the app calls (model/api/YLService.kt,
// YLAnalyticsService.kt, the raw requests of core/rx/request and the links YLRouter follows) and the answer to each.
// Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import li.yapp.stub.server.StubRequest.Answer;

final class Routes {
    private static final Pattern TAB = Pattern.compile("^/api/tab/([a-z0-9_]+)(?:/([^/]+))?(?:/([^/]+))?/?$");
    private static final Pattern VALVILIA = Pattern.compile("^/api/v1\\.1/tab/valvilia/([^/]+)/(.+)$");

    private final Content content;
    private final StubState state;
    private final Screens screens;
    private final Forms forms;
    private final Cards cards;
    private final Atom atom;
    private final Valvilia valvilia;

    Routes(Content content, StubState state) {
        this.content = content;
        this.state = state;
        this.screens = new Screens(content, state);
        this.forms = new Forms(content, state);
        this.cards = new Cards(content, state);
        this.atom = new Atom(content);
        this.valvilia = new Valvilia(content);
    }

    Answer answer(StubRequest r) {
        String host = String.valueOf(r.header("Host"));
        String p = r.path;
        state.recordRequest(r.method + " " + p);
        if (host.startsWith("analytics")) return analytics(r);
        if (p.startsWith("/static/") || p.startsWith("/asset/")) return Media.image(p);
        if (p.startsWith("/media/")) return Media.file(content, p, r.base());
        if (p.startsWith("/web/")) return page(r);
        if (p.equals("/_stub/state")) return stateSummary(r);
        if (p.equals("/") || p.equals("/favicon.ico")) return Answer.error(404, "no page here");

        switch (p) {
            case "/api/tabbar": return screens.tabbar(r);
            case "/api/app": return app(r);
            case "/api/auth": return auth(r);
            case "/api/enterpriseusers/create_device_relation": return deviceRelation(r);
            case "/api/device/token": return deviceToken(r);
            case "/api/notification": return screens.notifications(r);
            case "/api/v1/bootstrap": return bootstrap(r);
            case "/api/v1/bigbang": return bigbang(r);
            case "/api/v2/widget": return screens.widget(r);
            case "/api/favorite": return favorite(r);
            case "/api/review": return json(r, "review");
            case "/api/member/logout": return cards.logout(r);
            case "/api/action/use": return useCoupon(r);
            case "/api/action/callback": return screens.callback(r);
            case "/api/tab/form2/address": return forms.address(r);
            case "/api/v1/atom/data": return atom.data(r);
            default: break;
        }
        if (p.startsWith("/api/action/")) return Answer.json(new JsonObject());
        if (p.startsWith("/api/v1/atom/property/")) return atom.property(r, p.substring("/api/v1/atom/property/".length()));
        Matcher v = VALVILIA.matcher(p);
        if (v.matches()) return valvilia.answer(r, v.group(1), v.group(2));
        Matcher t = TAB.matcher(p);
        if (t.matches()) {
            String kind = t.group(1);
            String id = t.group(2) == null ? "" : t.group(2);
            String sub = t.group(3);
            switch (kind) {
                case "form2": return forms.form(r, id);
                case "atom": return atom.layout(r, id);
                case "pointcard2": return cards.pointCard(r, id);
                case "shop":
                    if ("checkin".equals(id) && sub != null) return screens.checkin(r, sub);
                    break;
                default: break;
            }
            return screens.tab(r, kind, id, sub);
        }
        return Answer.error(404, "not served: " + r.method + " " + p);
    }

    private Answer json(StubRequest r, String name) {
        JsonObject o = content.json(name, r.base());
        return o == null ? Answer.error(404, "no content " + name) : Answer.json(o);
    }

    /** A web page of the operator (content/web/NAME.html). */
    private Answer page(StubRequest r) {
        String name = r.path.substring(1);
        if (!name.matches("web/[A-Za-z0-9_-]+\\.html") || !content.exists(name)) return Answer.error(404, "no page " + name);
        return Answer.text(200, "text/html; charset=utf-8", content.text(name, r.base()));
    }

    // ---- sign-in ----------------------------------------------------------------------------------------------

    /**
     * GET /api/app: the sample apps (content/app.json "samples"); POST /api/app (email, password): the apps of that
     * account ("accounts"), 401 when the address or password is wrong. Each entry carries its sku and its icon as
     * base64 content.
     */
    private Answer app(StubRequest r) {
        JsonObject app = content.json("app", r.base());
        JsonArray apps;
        if ("POST".equals(r.method)) {
            String email = r.field("email");
            String password = r.field("password");
            JsonObject account = null;
            for (var x : Content.arr(app, "accounts")) {
                JsonObject a = x.getAsJsonObject();
                if (Content.str(a, "email").equalsIgnoreCase(String.valueOf(email))
                    && Content.str(a, "password").equals(password)) account = a;
            }
            if (account == null) return Answer.error(401, "wrong e-mail address or password");
            state.countSignIn();
            apps = Content.arr(account, "apps");
        } else {
            apps = Content.arr(app, "samples");
        }
        JsonObject feedContent = new JsonObject();
        feedContent.addProperty("title", Content.str(app, "title"));
        JsonArray entries = new JsonArray();
        for (var x : apps) {
            JsonObject a = x.getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("id", Content.str(a, "sku"));
            e.addProperty("title", Content.str(a, "title"));
            e.addProperty("summary", Content.str(a, "code"));
            e.addProperty("sku", Content.str(a, "sku"));
            e.addProperty("content", Base64.getEncoder().encodeToString(Media.png(Content.str(a, "sku"))));
            entries.add(e);
        }
        feedContent.add("entries", entries);
        return Answer.json(Content.feed(feedContent, "app", content.modified("app"), r.base()));
    }

    /** GET /api/auth: the sign-in screen of content/auth.json. */
    private Answer auth(StubRequest r) {
        JsonObject auth = content.json("auth", r.base());
        if (auth == null) return Answer.error(404, "no auth screen");
        return Answer.json(Content.feed(auth, "auth", content.modified("auth"), r.base()));
    }

    /** POST /api/enterpriseusers/create_device_relation {"email"}: ties the device to the signed-in user. */
    private Answer deviceRelation(StubRequest r) {
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        String email = Content.str(r.json(), "email");
        if (!Forms.EMAIL.matcher(email).matches()) return Answer.error(400, "email is not an e-mail address");
        state.relateDevice(r.device(), email);
        return Answer.json(new JsonObject());
    }

    /** POST /api/device/token (form token, sender_id): the device's push token (support/YLFirebase.sendToken). */
    private Answer deviceToken(StubRequest r) {
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        String token = r.field("token");
        if (token == null || token.isEmpty()) return Answer.error(400, "token needed");
        state.savePushToken(r.device(), token);
        return Answer.json(new JsonObject());
    }

    /** GET /api/v1/bigbang (X-UUID, X-UDID, X-SKU): the app device id of that UUID; 409 when a UUID is missing. */
    private Answer bigbang(StubRequest r) {
        String uuid = r.header("X-UUID");
        if (uuid == null || uuid.isEmpty()) return Answer.error(409, "X-UUID missing");
        JsonObject o = new JsonObject();
        o.addProperty("ADID", state.adid(uuid));
        return Answer.json(o);
    }

    private Answer bootstrap(StubRequest r) {
        String uuid = r.header("X-UUID");
        JsonObject o = new JsonObject();
        o.addProperty("AppDeviceId", uuid == null ? "" : state.adid(uuid));
        o.addProperty("Udid", r.device());
        o.add("Federations", new JsonArray());
        return Answer.json(o);
    }

    // ---- favourites and coupons ---------------------------------------------------------------------------------

    /** GET: {"<id>": true, ...} of this device; POST id=: add; DELETE (form body) id=: remove. */
    private Answer favorite(StubRequest r) {
        switch (r.method) {
            case "GET" -> {
                JsonObject ids = new JsonObject();
                for (String id : state.favorites(r.device())) ids.addProperty(id, true);
                return Answer.json(ids);
            }
            case "POST", "DELETE" -> {
                String id = r.field("id");
                if (id == null || id.isEmpty()) return Answer.error(400, "id missing");
                if (!screens.contentExists(id, r.base())) return Answer.error(404, "no content " + id);
                if ("POST".equals(r.method)) state.addFavorite(r.device(), id);
                else state.deleteFavorite(r.device(), id);
                return Answer.json(new JsonObject());
            }
            default -> {
                return Answer.error(405, r.method + " not allowed");
            }
        }
    }

    /** GET /api/action/use?id=: this device uses the coupon; it then reads back as used. */
    private Answer useCoupon(StubRequest r) {
        String id = r.param("id");
        if (id == null || !screens.isCoupon(id, r.base())) return Answer.error(404, "no coupon " + id);
        state.useCoupon(r.device(), id);
        return Answer.json(new JsonObject());
    }

    // ---- analytics ------------------------------------------------------------------------------------------------

    /** POST / on the analytics host: a YLAnalyticsRequest; accepted and counted per screen or event. */
    private Answer analytics(StubRequest r) {
        if (r.path.equals("/_stub/state")) return stateSummary(r);
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        JsonObject hit = r.json();
        if (!hit.has("data")) return Answer.error(400, "data needed");
        JsonObject data;
        try {
            data = com.google.gson.JsonParser.parseString(Content.str(hit, "data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Answer.error(400, "data is not a JSON object");
        }
        String kind = Content.str(data, "event_category").isEmpty()
            ? "screen:" + Content.str(data, "screen_name")
            : "event:" + Content.str(data, "event_category") + "/" + Content.str(data, "event_action");
        state.recordAnalytics(hit, kind);
        return Answer.json(new JsonObject());
    }

    /** GET /_stub/state: what the calls changed (for a look from outside; tests read StubServer.state()). */
    private Answer stateSummary(StubRequest r) {
        JsonObject o = new JsonObject();
        JsonArray fav = new JsonArray();
        state.favorites(r.device()).forEach(fav::add);
        o.add("favorites", fav);
        JsonArray checkins = new JsonArray();
        List<String> list = state.checkins(r.device());
        list.forEach(checkins::add);
        o.add("checkins", checkins);
        o.addProperty("formInputs", state.formInputs().size());
        o.addProperty("signIns", state.signIns());
        o.addProperty("analytics", state.analyticsCount());
        JsonObject counts = new JsonObject();
        state.analyticsCounts().forEach(counts::addProperty);
        o.add("analyticsCounts", counts);
        return Answer.json(o);
    }
}
