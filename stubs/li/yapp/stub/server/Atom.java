// Stand-in for the app's API server: block pages ("atom"). content/tab/atom/<id>.json holds the page the
// operator laid out ("layout"), the look of each of its parts ("properties", by id) and the records of the blocks that
// load data ("records", by block id). GET /api/tab/atom/<id>, GET /api/v1/atom/property/<id>, POST /api/v1/atom/data
// {page_id, block_id, latitude?, longitude?} (records nearest first when a place is sent). Not a library stand-in.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import li.yapp.stub.server.StubRequest.Answer;

final class Atom {
    private final Content content;

    Atom(Content content) {
        this.content = content;
    }

    private JsonObject page(String id, String base) {
        return id.matches("[A-Za-z0-9_-]+") ? content.json("tab/atom/" + id, base) : null;
    }

    Answer layout(StubRequest r, String id) {
        JsonObject c = page(id, r.base());
        if (c == null) return Answer.error(404, "no page " + id);
        JsonObject o = new JsonObject();
        o.add("layout", Content.obj(c, "layout"));
        o.addProperty("properties_url", r.base() + "/api/v1/atom/property/" + id);
        return Answer.json(o);
    }

    Answer property(StubRequest r, String id) {
        JsonObject c = page(id, r.base());
        if (c == null) return Answer.error(404, "no page " + id);
        JsonObject o = new JsonObject();
        o.add("properties", Content.obj(c, "properties"));
        return Answer.json(o);
    }

    Answer data(StubRequest r) {
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        JsonObject body = r.json();
        String pageId = Content.str(body, "page_id");
        String blockId = Content.str(body, "block_id");
        for (String name : content.list("tab/atom")) {
            JsonObject c = content.json(name, r.base());
            if (!pageId.equals(Content.str(Content.obj(Content.obj(c, "layout"), "page"), "id"))) continue;
            JsonObject records = Content.obj(c, "records");
            if (!records.has(blockId)) return Answer.error(404, "no data for block " + blockId);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement x : records.getAsJsonArray(blockId)) items.add(x.getAsJsonObject().deepCopy());
            String lat = Content.str(body, "latitude");
            String lng = Content.str(body, "longitude");
            if (!lat.isEmpty() && !lng.isEmpty()) {
                double la = Double.parseDouble(lat);
                double lo = Double.parseDouble(lng);
                for (JsonObject item : items) {
                    if (!item.has("latitude")) continue;
                    double d = Math.hypot((item.get("latitude").getAsDouble() - la) * 111_000,
                        (item.get("longitude").getAsDouble() - lo) * 111_000 * Math.cos(Math.toRadians(la)));
                    item.addProperty("distance", d);
                    item.addProperty("distanceText", d < 1000 ? Math.round(d) + " m" : String.format(Locale.US, "%.1f km", d / 1000));
                }
                items.sort(Comparator.comparingDouble(i -> i.has("distance") ? i.get("distance").getAsDouble() : Double.MAX_VALUE));
            }
            JsonArray out = new JsonArray();
            for (JsonObject item : items) {
                JsonObject strings = new JsonObject();
                item.entrySet().forEach(e -> strings.addProperty(e.getKey(), e.getValue().getAsString()));
                JsonObject wrapped = new JsonObject();
                wrapped.add("item", strings);
                out.add(wrapped);
            }
            JsonObject o = new JsonObject();
            o.add("items", out);
            return Answer.json(o);
        }
        return Answer.error(404, "no page " + pageId);
    }
}
