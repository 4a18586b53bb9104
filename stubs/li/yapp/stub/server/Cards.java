// Stand-in for the app's API server: the point card (POST /api/tab/pointcard2/<id> {"member": token}) and
// member sign-out (POST /api/member/logout). A member signs in with the sign-in form (Forms), which sets the token
// cookie "<activation code>.member" the card sends back. Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import li.yapp.stub.server.StubRequest.Answer;

final class Cards {
    private final Content content;
    private final StubState state;

    Cards(Content content, StubState state) {
        this.content = content;
        this.state = state;
    }

    /**
     * The card of content/tab/pointcard2/<id>.json: for a signed-in member its "card" with ${member.id},
     * ${member.name} and ${member.points} filled in; else not authenticated, with where to sign in.
     */
    Answer pointCard(StubRequest r, String id) {
        String name = "tab/pointcard2/" + id + ".json";
        if (!content.exists(name)) return Answer.error(404, "no point card " + id);
        JsonElement member = r.json().get("member");
        String token = member == null || member.isJsonNull() ? null : member.getAsString();
        StubState.Member m = state.memberByToken(token);
        String text = content.text(name, r.base());
        if (m != null) {
            String nameInJson = new com.google.gson.JsonPrimitive(m.name).toString();
            text = text.replace("${member.id}", m.id).replace("${member.name}", nameInJson.substring(1, nameInJson.length() - 1))
                .replace("${member.points}", String.valueOf(m.points));
        }
        JsonObject c = JsonParser.parseString(text).getAsJsonObject();
        JsonObject card = new JsonObject();
        card.addProperty("mode", c.has("mode") ? Content.str(c, "mode") : "normal");
        card.addProperty("authentication", m != null);
        for (String key : List.of("appearance", "close_button", "analytics")) if (c.has(key)) card.add(key, c.get(key));
        if (m == null) {
            card.add("login_information", Content.obj(c, "login_information"));
            if (token != null) card.addProperty("error_message", Content.str(c, "signed_out_message"));
        } else {
            card.add("entry", Content.obj(c, "card"));
        }
        card.add("cookies", new JsonArray());
        return Answer.json(card);
    }

    /** POST /api/member/logout: the member token in the cookie "<activation code>.member" stops working. */
    Answer logout(StubRequest r) {
        if (!"POST".equals(r.method)) return Answer.error(405, "POST only");
        state.logout(r.cookie(r.activationCode() + ".member"));
        return Answer.json(new JsonObject());
    }

    /** The cookie that carries a member token, for the API host the request came to (https, as the card reads it). */
    static JsonObject memberCookie(StubRequest r, String token) {
        String host = String.valueOf(r.header("Host")).replaceAll(":\\d+$", "");
        JsonObject cookie = new JsonObject();
        cookie.addProperty("uri", "https://" + host);
        cookie.addProperty("value", r.activationCode() + ".member=" + token + "; path=/");
        return cookie;
    }
}
