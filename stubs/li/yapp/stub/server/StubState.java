// Stand-in for the app's API server: what the calls that change things have changed, kept in memory
// while the server runs (favourites, used coupons, members, check-ins, form input, sign-ins, analytics), and the
// requests it answered.
// Not a library stand-in; see StubServer. Tests read it through StubServer.state().
package li.yapp.stub.server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps in memory, for one server run, what the stub's changing calls record, mostly keyed by
 * device id, along with the answered requests and the analytics hits. Maps are concurrent and
 * lists are synchronized, and readers hand back copies taken under the set's or list's own lock,
 * so a caller's result does not follow later changes. Each recorded change moves changed() forward
 * by at least one second, so two changes in the same millisecond at time t give t and then t+1000.
 * A member is made once per lower-cased e-mail, and each sign-in maps a new 32-hex-character token
 * to that member; logout removes only that token. Device relations, push tokens, sign-in counts,
 * requests and analytics are recorded without moving changed().
 */
public final class StubState {
    /** A point-card member, made by the sign-up form. */
    public static final class Member {
        public final String id;
        public final String email;
        public final String name;
        public volatile int points;

        Member(String id, String email, String name, int points) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.points = points;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Long>> usedCoupons = new ConcurrentHashMap<>();
    private final Map<String, Member> membersByToken = new ConcurrentHashMap<>();
    private final Map<String, Member> membersByEmail = new ConcurrentHashMap<>();
    private final Map<String, List<String>> checkins = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> stamps = new ConcurrentHashMap<>();
    private final Map<String, String> deviceRelations = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, String> adids = new ConcurrentHashMap<>();
    private final List<JsonObject> formInputs = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> analytics = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, AtomicInteger> analyticsCounts = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger signIns = new AtomicInteger();
    private volatile long changed = System.currentTimeMillis();

    /** The last time anything changed: feeds that show state carry it as their "updated". */
    public long changed() {
        return changed;
    }

    private void touch() {
        changed = Math.max(System.currentTimeMillis(), changed + 1000);
    }

    // favourites, per device

    public List<String> favorites(String device) {
        Set<String> set = favorites.get(device);
        if (set == null) return List.of();
        synchronized (set) {
            return new ArrayList<>(set);
        }
    }

    boolean addFavorite(String device, String id) {
        Set<String> set = favorites.computeIfAbsent(device, d -> new LinkedHashSet<>());
        boolean added;
        synchronized (set) {
            added = set.add(id);
        }
        touch();
        return added;
    }

    boolean deleteFavorite(String device, String id) {
        Set<String> set = favorites.get(device);
        boolean removed = false;
        if (set != null) {
            synchronized (set) {
                removed = set.remove(id);
            }
        }
        touch();
        return removed;
    }

    // coupons, per device

    /** When this device used the coupon, or null. */
    public Long couponUsed(String device, String couponId) {
        Map<String, Long> used = usedCoupons.get(device);
        return used == null ? null : used.get(couponId);
    }

    void useCoupon(String device, String couponId) {
        usedCoupons.computeIfAbsent(device, d -> new ConcurrentHashMap<>()).putIfAbsent(couponId, System.currentTimeMillis());
        touch();
    }

    // members (point card)

    Member memberByToken(String token) {
        return token == null ? null : membersByToken.get(token);
    }

    public Member memberByEmail(String email) {
        return email == null ? null : membersByEmail.get(email.toLowerCase());
    }

    /** Signs a member in (made at the first sign-in with that e-mail address) and returns a new token. */
    String signInMember(String email, String name, int startPoints) {
        Member m = membersByEmail.computeIfAbsent(email.toLowerCase(),
            e -> new Member(String.format("%012d", Math.abs(random.nextLong() % 1_000_000_000_000L)), e, name, startPoints));
        String token = token();
        membersByToken.put(token, m);
        touch();
        return token;
    }

    boolean logout(String token) {
        boolean removed = token != null && membersByToken.remove(token) != null;
        touch();
        return removed;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // check-ins, per device

    public List<String> checkins(String device) {
        return List.copyOf(checkins.getOrDefault(device, List.of()));
    }

    void checkin(String device, String shopId) {
        checkins.computeIfAbsent(device, d -> Collections.synchronizedList(new ArrayList<>())).add(shopId);
        touch();
    }

    // stamp cards, per device

    public int stamps(String device, String card) {
        AtomicInteger n = stamps.get(device + " " + card);
        return n == null ? 0 : n.get();
    }

    void addStamp(String device, String card) {
        stamps.computeIfAbsent(device + " " + card, k -> new AtomicInteger()).incrementAndGet();
        touch();
    }

    // sign-in

    void relateDevice(String device, String email) {
        deviceRelations.put(device, email);
    }

    public String deviceRelation(String device) {
        return deviceRelations.get(device);
    }

    void savePushToken(String device, String token) {
        pushTokens.put(device, token);
    }

    /** The push token each device registered (X-UDID -> token). */
    public Map<String, String> pushTokens() {
        return new HashMap<>(pushTokens);
    }

    void countSignIn() {
        signIns.incrementAndGet();
    }

    public int signIns() {
        return signIns.get();
    }

    /** The app device id handed out for a device's UUID (bigbang). */
    String adid(String uuid) {
        return adids.computeIfAbsent(uuid, u -> token().substring(0, 16).toUpperCase());
    }

    // form input

    void recordForm(JsonObject input) {
        formInputs.add(input);
        touch();
    }

    public List<JsonObject> formInputs() {
        synchronized (formInputs) {
            return new ArrayList<>(formInputs);
        }
    }

    // requests

    void recordRequest(String request) {
        requests.add(request);
    }

    /** Every request the server answered, in order: "GET /media/video.mp4". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // analytics

    void recordAnalytics(JsonObject hit, String kind) {
        analytics.add(hit);
        analyticsCounts.computeIfAbsent(kind, k -> new AtomicInteger()).incrementAndGet();
    }

    public int analyticsCount() {
        return analytics.size();
    }

    /** The hits as posted (YLAnalyticsRequest: ud_id, sku, activation_code, data). */
    public List<JsonObject> analytics() {
        synchronized (analytics) {
            return new ArrayList<>(analytics);
        }
    }

    /** Hits per kind: "screen:<screen name>" or "event:<category>/<action>". */
    public Map<String, Integer> analyticsCounts() {
        Map<String, Integer> m = new LinkedHashMap<>();
        new HashMap<>(analyticsCounts).forEach((k, v) -> m.put(k, v.get()));
        return m;
    }
}
