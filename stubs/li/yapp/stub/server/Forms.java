// Stand-in for the app's API server: forms (form2). GET /api/tab/form2/<id> builds the form layout from
// the operator's form content/form2/<id>.json (pages of fields) and its look content/form2/theme.json; POST checks the
// input against the same fields (required, formats, lengths, choices, dates) and answers the errors per key, or
// success with success_uri (a sign-in form also signs the member in). GET /api/tab/form2/address?zip_code= looks the
// zip code up in content/zipcodes.json. Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import li.yapp.stub.server.StubRequest.Answer;

final class Forms {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern ZIP = Pattern.compile("^\\d{3}-?\\d{4}$");

    private final Content content;
    private final StubState state;

    Forms(Content content, StubState state) {
        this.content = content;
        this.state = state;
    }

    Answer form(StubRequest r, String id) {
        JsonObject form = id.matches("[A-Za-z0-9_-]+") && !id.equals("theme") ? content.json("form2/" + id, r.base()) : null;
        if (form == null) return Answer.error(404, "no form " + id);
        JsonObject theme = content.json("form2/theme", r.base());
        if ("POST".equals(r.method)) return Answer.json(submit(r, id, form, theme));
        return Answer.json(layout(form, theme, r.base()));
    }

    // ---- the layout -------------------------------------------------------------------------------------------------

    private JsonObject layout(JsonObject form, JsonObject theme, String base) {
        JsonObject o = new JsonObject();
        for (String key : List.of("indicator", "error", "next_button", "back_button", "loading", "page")) o.add(key, theme.get(key));
        JsonObject listPage = Content.obj(theme, "list_page").deepCopy();
        boolean confirm = form.has("confirm") && form.get("confirm").getAsBoolean();
        listPage.addProperty("enabled", confirm);
        listPage.addProperty("start", false);
        o.add("list_page", listPage);
        JsonArray entries = new JsonArray();
        for (JsonElement p : Content.arr(form, "pages")) entries.add(page(p.getAsJsonObject(), theme, base));
        o.add("entries", entries);
        JsonObject complete = Content.obj(form, "complete");
        JsonObject done = new JsonObject();
        done.addProperty("id", "complete");
        done.addProperty("title", Content.str(complete, "title"));
        JsonArray fields = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("content", Content.str(complete, "text"));
        fields.add(text);
        done.add("fields", fields);
        o.add("complete_page", page(done, theme, base));
        JsonObject analytics = new JsonObject();
        analytics.addProperty("screen_name", Content.str(form, "title"));
        analytics.addProperty("category", "form2");
        o.add("analytics", analytics);
        return o;
    }

    private JsonObject page(JsonObject page, JsonObject theme, String base) {
        JsonObject e = new JsonObject();
        e.addProperty("id", Content.str(page, "id"));
        e.addProperty("title", Content.str(page, "title"));
        JsonArray groups = new JsonArray();
        int n = 0;
        for (JsonElement f : Content.arr(page, "fields")) {
            JsonObject group = new JsonObject();
            group.addProperty("id", Content.str(page, "id") + "-" + (++n));
            JsonArray components = new JsonArray();
            components.add(component(f.getAsJsonObject(), group.get("id").getAsString(), theme, base));
            group.add("components", components);
            groups.add(group);
        }
        e.add("groups", groups);
        JsonObject analytics = new JsonObject();
        analytics.addProperty("category", "form2");
        analytics.addProperty("label", Content.str(page, "title"));
        e.add("analytics", analytics);
        return e;
    }

    private JsonObject component(JsonObject f, String id, JsonObject theme, String base) {
        String type = Content.str(f, "type");
        JsonObject c = new JsonObject();
        c.addProperty("id", f.has("key") ? Content.str(f, "key") : id);
        c.addProperty("type", type);
        c.addProperty("width", 1.0);
        JsonObject p = new JsonObject();
        switch (type) {
            case "text" -> {
                p.add("appearance", theme.get("text"));
                p.addProperty("content", Content.str(f, "content"));
            }
            case "image" -> {
                p.add("appearance", theme.get("image"));
                p.addProperty("image_url", Content.str(f, "image"));
            }
            case "input_text" -> {
                String input = f.has("input") ? Content.str(f, "input") : "none";
                p.add("appearance", theme.get("input"));
                p.addProperty("key", Content.str(f, "key"));
                p.addProperty("required", required(f));
                p.addProperty("type", input);
                p.addProperty("title", Content.str(f, "title"));
                p.addProperty("placeholder", Content.str(f, "placeholder"));
                p.add("regexps", Content.arr(f, "regexps"));
                p.addProperty("min_length", f.has("min_length") ? f.get("min_length").getAsInt() : 0);
                p.addProperty("max_length", f.has("max_length") ? f.get("max_length").getAsInt() : 0);
                p.addProperty("password_button", "password".equals(input));
                p.addProperty("camera_button", false);
                p.addProperty("value", Content.str(f, "value"));
            }
            case "bottom_sheet" -> {
                p.add("appearance", theme.get("bottom_sheet"));
                p.addProperty("key", Content.str(f, "key"));
                p.addProperty("required", required(f));
                p.addProperty("multiple", f.has("multiple") && f.get("multiple").getAsBoolean());
                JsonArray groups = new JsonArray();
                JsonObject g = new JsonObject();
                g.addProperty("label", "");
                g.add("options", Content.arr(f, "options"));
                groups.add(g);
                p.add("optgroups", groups);
                p.addProperty("limit", f.has("limit") ? f.get("limit").getAsInt() : 0);
                p.addProperty("option", "hide_group");
                p.add("values", new JsonArray());
                p.addProperty("title", Content.str(f, "title"));
                p.addProperty("readonly", false);
            }
            case "date" -> {
                p.add("appearance", theme.get("input"));
                p.addProperty("required", required(f));
                p.addProperty("min", Content.str(f, "min"));
                p.addProperty("max", Content.str(f, "max"));
                for (String part : List.of("year", "month", "day")) {
                    JsonObject ph = new JsonObject();
                    ph.addProperty("placeholder", Content.str(Content.obj(theme, "date_placeholders"), part));
                    p.add(part, ph);
                }
                p.addProperty("title", Content.str(f, "title"));
                JsonArray fields = new JsonArray();
                JsonObject field = new JsonObject();
                field.addProperty("title", Content.str(f, "title"));
                field.addProperty("key", Content.str(f, "key"));
                field.addProperty("value", "");
                fields.add(field);
                p.add("fields", fields);
                p.addProperty("type", "year_month_day");
                p.addProperty("readonly", false);
            }
            case "address" -> {
                JsonObject appearance = new JsonObject();
                appearance.add("input", theme.get("input"));
                appearance.add("bottom_sheet", Content.obj(theme, "bottom_sheet").get("bottom_sheet"));
                p.add("appearance", appearance);
                p.addProperty("type", "zip_code_prefecture_city_address1_2");
                p.add("prefecture_options", Content.arr(content.json("zipcodes", base), "prefectures"));
                JsonObject keys = Content.obj(f, "keys");
                JsonObject titles = Content.obj(f, "titles");
                for (String part : List.of("zip_code", "prefecture", "city", "address1", "address2", "address3")) {
                    JsonObject el = new JsonObject();
                    el.addProperty("key", keys.has(part) ? Content.str(keys, part) : part);
                    el.addProperty("title", Content.str(titles, part));
                    el.addProperty("placeholder", "zip_code".equals(part) ? "123-4567" : "");
                    el.addProperty("value", "");
                    p.add(part, el);
                }
                p.addProperty("title", Content.str(f, "title"));
            }
            default -> throw new IllegalStateException("form field type not served: " + type);
        }
        c.add(type + "_params", p);
        return c;
    }

    private static boolean required(JsonObject f) {
        return f.has("required") && f.get("required").getAsBoolean();
    }

    // ---- the input ----------------------------------------------------------------------------------------------------

    /** Checks {"params":[{"key","value"}]} against the form's fields; records and answers success, or the errors. */
    private JsonObject submit(StubRequest r, String id, JsonObject form, JsonObject theme) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (JsonElement x : Content.arr(r.json(), "params")) {
            JsonObject kv = x.getAsJsonObject();
            values.computeIfAbsent(Content.str(kv, "key"), k -> new ArrayList<>()).add(Content.str(kv, "value"));
        }
        JsonObject messages = Content.obj(theme, "messages");
        JsonArray errors = new JsonArray();
        for (JsonElement p : Content.arr(form, "pages")) {
            for (JsonElement fe : Content.arr(p.getAsJsonObject(), "fields")) {
                check(fe.getAsJsonObject(), values, messages, r.base(), errors);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("member_id", "");
        answer.addProperty("token", "");
        answer.add("cookies", new JsonArray());
        answer.addProperty("success_uri", "");
        answer.add("autocompletes", new JsonArray());
        answer.addProperty("registration", false);
        if (errors.size() > 0) {
            JsonObject summary = new JsonObject();
            summary.addProperty("key", "summary");
            summary.addProperty("message", Content.str(messages, "summary"));
            errors.add(summary);
            answer.add("errors", errors);
            return answer;
        }
        answer.add("errors", new JsonArray());
        JsonObject record = new JsonObject();
        record.addProperty("form", id);
        record.addProperty("device", r.device());
        JsonObject input = new JsonObject();
        values.forEach((k, v) -> input.addProperty(k, String.join(",", v)));
        record.add("input", input);
        state.recordForm(record);
        answer.addProperty("success_uri", Content.str(form, "success_uri"));
        JsonObject signIn = Content.obj(form, "sign_in");
        if (signIn.size() > 0) {
            String email = first(values, Content.str(signIn, "email_key"));
            String name = first(values, Content.str(signIn, "name_key"));
            String token = state.signInMember(email, name, signIn.has("start_points") ? signIn.get("start_points").getAsInt() : 0);
            JsonArray cookies = new JsonArray();
            cookies.add(Cards.memberCookie(r, token));
            answer.add("cookies", cookies);
            answer.addProperty("token", token);
            answer.addProperty("member_id", state.memberByToken(token).id);
            answer.addProperty("registration", true);
        }
        return answer;
    }

    private static String first(Map<String, List<String>> values, String key) {
        List<String> v = values.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0).trim();
    }

    private void check(JsonObject f, Map<String, List<String>> values, JsonObject messages, String base, JsonArray errors) {
        String type = Content.str(f, "type");
        String key = Content.str(f, "key");
        String title = Content.str(f, "title");
        switch (type) {
            case "input_text" -> {
                String v = first(values, key);
                if (v.isEmpty()) {
                    if (required(f)) error(errors, key, String.format(Content.str(messages, "required"), title));
                    return;
                }
                String input = Content.str(f, "input");
                if ("email".equals(input) && !EMAIL.matcher(v).matches()) error(errors, key, Content.str(messages, "email"));
                else if ("number".equals(input) && !v.matches("\\d+")) error(errors, key, Content.str(messages, "number"));
                else if ("zip_code".equals(input) && !ZIP.matcher(v).matches()) error(errors, key, Content.str(messages, "zip_code"));
                else if (f.has("min_length") && v.length() < f.get("min_length").getAsInt()) {
                    error(errors, key, String.format(Content.str(messages, "min_length"), f.get("min_length").getAsInt()));
                } else if (f.has("max_length") && f.get("max_length").getAsInt() > 0 && v.length() > f.get("max_length").getAsInt()) {
                    error(errors, key, String.format(Content.str(messages, "max_length"), f.get("max_length").getAsInt()));
                } else {
                    for (JsonElement re : Content.arr(f, "regexps")) {
                        JsonObject rule = re.getAsJsonObject();
                        if (!matches(Content.str(rule, "regexp"), v)) {
                            error(errors, key, Content.str(rule, "error_message"));
                            break;
                        }
                    }
                }
            }
            case "bottom_sheet" -> {
                List<String> chosen = values.getOrDefault(key, List.of()).stream().filter(s -> !s.isEmpty()).toList();
                if (chosen.isEmpty()) {
                    if (required(f)) error(errors, key, String.format(Content.str(messages, "required"), title));
                    return;
                }
                List<String> allowed = new ArrayList<>();
                for (JsonElement o : Content.arr(f, "options")) allowed.add(Content.str(o.getAsJsonObject(), "value"));
                boolean multiple = f.has("multiple") && f.get("multiple").getAsBoolean();
                if (!allowed.containsAll(chosen) || (!multiple && chosen.size() > 1)) error(errors, key, Content.str(messages, "choice"));
            }
            case "date" -> {
                String v = first(values, key);
                if (v.isEmpty()) {
                    if (required(f)) error(errors, key, String.format(Content.str(messages, "required"), title));
                    return;
                }
                try {
                    String[] ymd = v.split("-");
                    LocalDate d = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
                    String min = Content.str(f, "min");
                    String max = Content.str(f, "max");
                    if ((!min.isEmpty() && d.isBefore(LocalDate.parse(min))) || (!max.isEmpty() && d.isAfter(LocalDate.parse(max)))) {
                        error(errors, key, Content.str(messages, "date"));
                    }
                } catch (RuntimeException e) {
                    error(errors, key, Content.str(messages, "date"));
                }
            }
            case "address" -> {
                JsonObject keys = Content.obj(f, "keys");
                String zipKey = keys.has("zip_code") ? Content.str(keys, "zip_code") : "zip_code";
                String prefKey = keys.has("prefecture") ? Content.str(keys, "prefecture") : "prefecture";
                String zip = first(values, zipKey);
                if (!zip.isEmpty() && !ZIP.matcher(zip).matches()) error(errors, zipKey, Content.str(messages, "zip_code"));
                String pref = first(values, prefKey);
                if (!pref.isEmpty()) {
                    boolean known = false;
                    for (JsonElement o : Content.arr(content.json("zipcodes", base), "prefectures")) {
                        known |= pref.equals(Content.str(o.getAsJsonObject(), "value"));
                    }
                    if (!known) error(errors, prefKey, Content.str(messages, "choice"));
                }
            }
            default -> { }
        }
    }

    private static boolean matches(String regexp, String value) {
        try {
            return Pattern.compile(regexp).matcher(value).find();
        } catch (PatternSyntaxException e) {
            return true;
        }
    }

    private static void error(JsonArray errors, String key, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("key", key);
        e.addProperty("message", message);
        errors.add(e);
    }

    // ---- address lookup -----------------------------------------------------------------------------------------------

    /** GET /api/tab/form2/address?zip_code=123-4567: the address of that zip code, 404 when it is not in the table. */
    Answer address(StubRequest r) {
        String zip = String.valueOf(r.param("zip_code")).replaceAll("[^0-9]", "");
        JsonObject table = content.json("zipcodes", r.base());
        JsonObject a = Content.obj(Content.obj(table, "addresses"), zip);
        if (zip.length() != 7 || a.size() == 0) return Answer.error(404, "zip code not found");
        JsonObject o = new JsonObject();
        o.addProperty("zip_code", zip.substring(0, 3) + "-" + zip.substring(3));
        for (String part : List.of("prefecture", "city", "address1", "address2", "address3")) o.addProperty(part, Content.str(a, part));
        return Answer.json(o);
    }
}
