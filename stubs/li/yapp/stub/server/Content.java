// Stand-in for the app's API server: reads the operator's content files (content/) and builds the
// app's feed JSON from them. Not a library stand-in; see StubServer, and content/README.md for the files.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

final class Content {
    /** The date form both of the app's Gson set-ups read ("2024-01-01T00:00:00+0900"). */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    final Path dir;

    Content(Path dir) {
        this.dir = dir;
    }

    /** Finds content/: the system property stubserver.content, else stubs/li/yapp/stub/server/content above the working dir. */
    static Path locate() {
        String given = System.getProperty("stubserver.content");
        if (given != null && !given.isEmpty()) return Path.of(given).toAbsolutePath();
        for (Path p = Path.of("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path c = p.resolve("stubs/li/yapp/stub/server/content");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("content folder not found: set -Dstubserver.content=<dir>");
    }

    boolean exists(String name) {
        return Files.isRegularFile(dir.resolve(name));
    }

    /** A text file of content, with ${base} replaced by the origin the request came to. */
    String text(String name, String base) {
        try {
            return Files.readString(dir.resolve(name), StandardCharsets.UTF_8).replace("${base}", base);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A file of content as it is (pictures, videos). */
    byte[] bytes(String name) {
        try {
            return Files.readAllBytes(dir.resolve(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON content file (".json" added), or null when there is none. */
    JsonObject json(String name, String base) {
        String file = name.endsWith(".json") ? name : name + ".json";
        if (!exists(file)) return null;
        return JsonParser.parseString(text(file, base)).getAsJsonObject();
    }

    /** The names (without ".json") of the content files in a folder, sorted. */
    List<String> list(String folder) {
        List<String> names = new ArrayList<>();
        Path d = dir.resolve(folder);
        if (!Files.isDirectory(d)) return names;
        try (Stream<Path> s = Files.list(d)) {
            s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted()
                .forEach(n -> names.add(folder + "/" + n.substring(0, n.length() - 5)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** When the content of a file last changed (its feed's "updated"). */
    long modified(String name) {
        try {
            return Files.getLastModifiedTime(dir.resolve(name.endsWith(".json") ? name : name + ".json")).toMillis();
        } catch (IOException e) {
            return 0L;
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(millis));
    }

    // ---- the feed form ---------------------------------------------------------------------------------------

    /**
     * Builds an Atom-like feed ({"feed": {...}}) from operator content: "entries" become "entry", "style" (a map of
     * category keys such as "appearance?text-color") becomes "category", "link"/"links" become link objects,
     * "image" (a URL) becomes "content"; every other key is passed on as it is.
     */
    static JsonObject feed(JsonObject content, String id, long updated, String base) {
        JsonObject feed = new JsonObject();
        feed.addProperty("id", id);
        feed.addProperty("title", "");
        feed.addProperty("updated", date(updated));
        for (Map.Entry<String, JsonElement> e : content.entrySet()) {
            switch (e.getKey()) {
                case "entries" -> {
                    JsonArray entries = new JsonArray();
                    for (JsonElement x : e.getValue().getAsJsonArray()) entries.add(entry(x.getAsJsonObject(), updated, base));
                    feed.add("entry", entries);
                }
                case "style" -> feed.add("category", categories(e.getValue().getAsJsonObject(), base));
                case "link", "links" -> feed.add("link", links(e.getValue()));
                default -> feed.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (!feed.has("entry")) feed.add("entry", new JsonArray());
        if (!feed.has("category")) feed.add("category", new JsonArray());
        if (!feed.has("link")) feed.add("link", new JsonArray());
        JsonObject root = new JsonObject();
        root.add("feed", feed);
        return root;
    }

    static JsonObject entry(JsonObject content, long updated, String base) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "");
        entry.addProperty("title", "");
        entry.addProperty("summary", "");
        entry.addProperty("updated", date(updated));
        for (Map.Entry<String, JsonElement> e : content.entrySet()) {
            JsonElement v = e.getValue();
            switch (e.getKey()) {
                case "style" -> entry.add("category", categories(v.getAsJsonObject(), base));
                case "link", "links" -> entry.add("link", links(v));
                case "image" -> {
                    if (v.isJsonPrimitive()) entry.add("content", image(v.getAsString()));
                    else entry.add("image", v.deepCopy());
                }
                case "entries" -> {
                    JsonArray children = new JsonArray();
                    for (JsonElement x : v.getAsJsonArray()) children.add(entry(x.getAsJsonObject(), updated, base));
                    entry.add("entry", children);
                }
                case "detail" -> { } // shown by the detail answer only
                default -> entry.add(e.getKey(), v.deepCopy());
            }
        }
        if (!entry.has("link")) entry.add("link", new JsonArray());
        if (!entry.has("category")) entry.add("category", new JsonArray());
        return entry;
    }

    static JsonObject image(String src) {
        JsonObject c = new JsonObject();
        c.addProperty("_src", src);
        c.addProperty("_type", mimeOf(src));
        c.addProperty("_filter", "none");
        return c;
    }

    /**
     * Category list from a map: a key is a path under "/#!/" on the app's API host (base's scheme), whichever host
     * served the request, unless it is already a path or a URL.
     */
    static JsonArray categories(JsonObject style, String base) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : style.entrySet()) {
            list.add(category(e.getKey(), e.getValue(), base));
        }
        return list;
    }

    static JsonObject category(String key, JsonElement value, String base) {
        JsonObject c = new JsonObject();
        c.addProperty("_scheme", key.startsWith("/") || key.contains("://") ? key
            : base.replaceFirst("//.*", "//" + StubServer.API_HOST) + "/#!/" + key);
        if (value.isJsonObject()) {
            JsonObject o = value.getAsJsonObject();
            c.addProperty("_term", o.has("term") ? o.get("term").getAsString() : "");
            c.addProperty("_label", o.has("label") ? o.get("label").getAsString() : "");
        } else {
            c.addProperty("_term", value.isJsonPrimitive() ? value.getAsString() : value.toString());
            c.addProperty("_label", "");
        }
        return c;
    }

    /** Links: a URL string, or a list of URL strings / {href, type, rel, title} objects. */
    static JsonArray links(JsonElement spec) {
        JsonArray list = new JsonArray();
        if (spec.isJsonArray()) {
            for (JsonElement x : spec.getAsJsonArray()) list.add(link(x));
        } else {
            list.add(link(spec));
        }
        return list;
    }

    static JsonObject link(JsonElement spec) {
        JsonObject l = new JsonObject();
        String href = spec.isJsonPrimitive() ? spec.getAsString() : str(spec.getAsJsonObject(), "href");
        l.addProperty("_href", href);
        String type = spec.isJsonObject() && spec.getAsJsonObject().has("type")
            ? str(spec.getAsJsonObject(), "type") : mimeOf(href);
        l.addProperty("_type", type);
        l.addProperty("_rel", spec.isJsonObject() ? str(spec.getAsJsonObject(), "rel") : "");
        l.addProperty("_title", spec.isJsonObject() ? str(spec.getAsJsonObject(), "title") : "");
        return l;
    }

    /** The type a link or content of this URL has: the app's API answers JSON, files by their ending, pages HTML. */
    static String mimeOf(String href) {
        String path = href.replaceAll("[?#].*$", "").toLowerCase(Locale.ROOT);
        if (href.startsWith("geo:") || href.startsWith("tel:") || href.startsWith("mailto:")) return "";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".m3u8")) return "application/x-mpegURL";
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.contains("/api/") || href.startsWith("native:")) return "application/json";
        return "text/html";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The entry of a content file (or of its nested entries) with this id, or null. */
    static JsonObject findEntry(JsonObject content, String id) {
        for (JsonElement x : arr(content, "entries")) {
            JsonObject e = x.getAsJsonObject();
            if (id.equals(str(e, "id"))) return e;
            JsonObject inner = findEntry(e, id);
            if (inner != null) return inner;
        }
        return null;
    }
}
