// Stand-in for Nummi's game server: a plain in-memory HTTP server on loopback that answers the
// requests of the app's Retrofit services (controllers/*Service) in the JSON its models parse.
// Every reply is computed from the state the requests built; nothing is canned.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServer {
    static final class Account {
        int id, won, lost, streak, maxstreak, invAcc, invSnt, fbUid;
        String userName, email, password, authToken, profileToken, avatarUrl, updatedAt, googleId;
        boolean adsRemoved;
        final Set<Integer> friends = new LinkedHashSet<>();
    }

    private static final class Device {
        int id, userId;
        String token, os, locale, sound;
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object body;

        Fail(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    private static final class Req {
        String method, path, host, token, multipart;
        Map<?, ?> json;
        final Map<String, List<String>> params = new HashMap<>();
        final List<Integer> ids = new ArrayList<>();
        Account me;

        String get(String key) { List<String> v = params.get(key); return v == null ? null : v.get(0); }
        List<String> all(String key) { return params.getOrDefault(key, Collections.<String>emptyList()); }
        int num(String key, int absent) { String v = get(key); return v == null ? absent : integer(v); }
        int id(int i) { return ids.get(i); }
    }

    private static final Object NO_CONTENT = new Object();
    private static final Pattern NUMBER = Pattern.compile("(?<=/)\\d{1,9}(?=/|\\.json$)");
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("POST users.json", "POST users/sign_in.json",
            "POST facebook/authentication.json", "POST google/authentication.json", "POST users/reset.json"));
    private static final Set<String> FLAG_TYPES = new HashSet<>(Arrays.asList("inappropriate_message",
            "inappropriate_name", "foul_language", "game_conduct", "offensive_avatar"));
    private static final String PREMIUM_SKU = "nl.valneno.nummi.remove_ads_android";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final int port;
    private final Random random;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private int lastId;
    private long lastStamp;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<Integer, Table> games = new LinkedHashMap<>();
    private final Map<Integer, Device> devices = new LinkedHashMap<>();
    private final Map<String, Set<Integer>> invitedBy = new HashMap<>();
    private final Set<String> blocks = new HashSet<>();
    private final List<Object> flags = new ArrayList<>(), receipts = new ArrayList<>();

    public GameServer(int port) { this(port, new Random().nextLong()); }

    /** The seed makes the shuffles (tile pools, random opponents) repeatable. */
    public GameServer(int port, long seed) { this.port = port; this.random = new Random(seed); }

    public GameServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: java gameserver.GameServer <port>");
            System.exit(2);
        }
        new GameServer(Integer.parseInt(args[0])).start();
        System.out.println("Game server stand-in listening on loopback port " + args[0]);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Req r = read(ex);
            synchronized (this) { body = route(r); }
        } catch (Fail f) {
            status = f.status;
            body = f.body;
        } catch (RuntimeException e) {
            status = 500;
            body = map("error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Update-Available", "false");
        if (body == NO_CONTENT) {
            ex.sendResponseHeaders(204, -1);
        } else {
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.token = ex.getRequestHeaders().getFirst("Auth-Token");
        parse(ex.getRequestURI().getRawQuery(), r.params);
        byte[] bytes = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(bytes, StandardCharsets.UTF_8), r.params);
        else if (type.startsWith("application/json")) r.json = gson.fromJson(new String(bytes, StandardCharsets.UTF_8), Map.class);
        else if (type.startsWith("multipart/")) r.multipart = new String(bytes, StandardCharsets.ISO_8859_1);
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Query or form pairs; repeated keys keep every value. A name holding '=' is a pre-encoded query string (the board of a move). */
    private static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (eq < 0 && name.indexOf('=') >= 0) parse(name, into);
            else if (!name.isEmpty()) into.computeIfAbsent(name, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private Object route(Req r) {
        Matcher m = NUMBER.matcher("/" + r.path);
        StringBuffer key = new StringBuffer(r.method + " ");
        while (m.find()) {
            r.ids.add(Integer.parseInt(m.group()));
            m.appendReplacement(key, "#");
        }
        m.appendTail(key);
        String route = key.toString().replaceFirst(" /", " ");
        if (!OPEN.contains(route)) {
            r.me = byToken(r.token);
            if (r.me == null) throw fail(401, map("error", "You need to sign in or sign up before continuing."));
        }
        switch (route) {
            case "POST users.json": return signUp(r);
            case "POST users/sign_in.json": return signIn(r);
            case "POST facebook/authentication.json": return social(r, r.get("user[access_token]"), true);
            case "POST google/authentication.json": return social(r, r.get("token"), false);
            case "POST users/reset.json": return reset(r);
            case "GET users/me.json": return userJson(r.me, true);
            case "GET users/#.json": return userJson(found(account(r.id(0))), r.id(0) == r.me.id);
            case "PUT users.json": return update(r);
            case "DELETE users.json": return deleteAccount(r.me);
            case "GET users/link.json": return map("share_link", "http://" + r.host + "/invite/" + r.me.id);
            case "POST facebook/connection.json": return connectFacebook(r);
            case "DELETE facebook/connection.json": r.me.fbUid = 0; touch(r.me); return userJson(r.me, true);
            case "POST friends/search.json": return search(r);
            case "GET rankings/won.json": return ranking(a -> a.won);
            case "GET rankings/lost.json": return ranking(a -> a.lost);
            case "GET rankings/current.json": return ranking(a -> a.streak);
            case "GET rankings/alltime.json": return ranking(a -> a.maxstreak);
            case "POST flags.json": return report(r);
            case "POST blocked_users.json": return block(r);
            case "GET games.json": return listGames(r.me);
            case "POST games.json": return createGame(r);
            case "GET games/#.json": return game(r).json(r.me.id, this);
            case "DELETE games/#.json": return deleteGame(r);
            case "GET games/#/accept.json": return accept(r);
            case "GET games/#/reject.json": return reject(r);
            case "GET games/#/move.json": return move(r);
            case "GET games/#/pick.json": return pick(r);
            case "GET games/#/history.json": return history(r);
            case "GET games/#/battles.json": return battles(r);
            case "GET games/#/messages.json": return messages(r);
            case "POST games/#/messages.json": return sendMessage(r);
            case "POST games/#/messages/#/read.json": return readMessage(r);
            case "GET friends.json": return friends(r.me);
            case "GET facebook/friends.json": return facebookFriends(r.me);
            case "GET friends/#.json": return friendJson(friend(r));
            case "POST friends.json": return addFriend(r);
            case "DELETE friends/#.json": r.me.friends.remove(friend(r).id); return NO_CONTENT;
            case "POST friends/import.json": return importContacts(r);
            case "POST invitations.json": return invite(r);
            case "POST devices.json": return createDevice(r);
            case "GET devices/#.json": return deviceJson(device(r));
            case "PUT devices/#.json": return updateDevice(r);
            case "DELETE devices/#.json": devices.remove(device(r).id); return NO_CONTENT;
            case "POST receipts.json": return receipt(r);
            case "GET receipts/nonce.json": return map("nonce", UUID.randomUUID().toString());
            default: throw fail(404, map("error", "Not found"));
        }
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Fail fail(int status, Object body) { return new Fail(status, body); }

    private static Fail invalid(String message) { return fail(422, map("error", message)); }

    private static <T> T found(T value) {
        if (value == null) throw fail(404, map("error", "Not found"));
        return value;
    }

    private static int integer(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw invalid("Not a number: " + value);
        }
    }

    static String time(long millis) { return millis == 0 ? null : TIME.format(Instant.ofEpochMilli(millis)); }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    /** Marks a profile as changed; the stamps only grow, so the app's string comparison sees every change. */
    private void touch(Account a) {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        a.updatedAt = STAMP.format(Instant.ofEpochMilli(lastStamp));
    }

    // ---- users ----

    Account account(int id) { return accounts.get(id); }

    private Account byToken(String token) {
        for (Account a : accounts.values()) if (a.authToken.equals(token)) return a;
        return null;
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    /** The logged-in user's own User carries authentication_token and email; other users' don't. */
    private static Map<String, Object> userJson(Account a, boolean self) {
        Map<String, Object> json = map("id", a.id, "userName", a.userName, "updated_at", a.updatedAt,
                "avatar_url", a.avatarUrl, "won", a.won, "lost", a.lost, "streak", a.streak, "maxstreak", a.maxstreak,
                "inv_acc", a.invAcc, "inv_snt", a.invSnt, "fb_uid", a.fbUid, "ads_removed", a.adsRemoved);
        if (self) {
            json.put("authentication_token", a.authToken);
            json.put("email", a.email);
        }
        return json;
    }

    private Account newAccount(Req r, String userName) {
        Account a = new Account();
        a.id = ++lastId;
        a.userName = userName != null ? userName : "user" + a.id;
        a.authToken = token();
        a.profileToken = token();
        a.avatarUrl = "http://" + r.host + "/avatars/missing.png";
        touch(a);
        accounts.put(a.id, a);
        return a;
    }

    private void checkEmail(Map<String, Object> errors, String email, Account self) {
        if (blank(email)) errors.put("email", Collections.singletonList("can't be blank"));
        else if (!email.contains("@")) errors.put("email", Collections.singletonList("is invalid"));
        else if (byEmail(email) != null && byEmail(email) != self) errors.put("email", Collections.singletonList("has already been taken"));
    }

    private void checkName(Map<String, Object> errors, String name, Account self) {
        if (blank(name)) errors.put("username", Collections.singletonList("can't be blank"));
        else for (Account a : accounts.values())
            if (a != self && a.userName.equalsIgnoreCase(name.trim())) errors.put("username", Collections.singletonList("has already been taken"));
    }

    private static void checkPassword(Map<String, Object> errors, String password, String confirmation) {
        if (password == null || password.length() < 6) errors.put("password", Collections.singletonList("is too short (minimum is 6 characters)"));
        else if (!password.equals(confirmation)) errors.put("password_confirmation", Collections.singletonList("doesn't match Password"));
    }

    private Object signUp(Req r) {
        String email = r.get("user[email]"), name = r.get("user[username]"), password = r.get("user[password]");
        Map<String, Object> errors = new LinkedHashMap<>();
        checkEmail(errors, email, null);
        checkName(errors, name, null);
        checkPassword(errors, password, r.get("user[password_confirmation]"));
        if (!errors.isEmpty()) throw fail(422, errors);
        Account a = newAccount(r, name.trim());
        a.email = email.trim();
        a.password = password;
        Set<Integer> inviters = invitedBy.remove(a.email.toLowerCase());
        if (inviters != null) for (int id : inviters) {
            Account inviter = account(id);
            if (inviter == null) continue;
            inviter.invAcc++;
            inviter.friends.add(a.id);
            a.friends.add(id);
            touch(inviter);
        }
        return userJson(a, true);
    }

    private Object signIn(Req r) {
        String email = r.get("user[email]");
        Account a = email == null ? null : byEmail(email);
        if (a == null || a.password == null || !a.password.equals(r.get("user[password]")))
            throw fail(401, map("error", "Invalid email or password."));
        return userJson(a, true);
    }

    /** Facebook and Google sign-in: any token is accepted; the same token finds the same user again. */
    private Object social(Req r, String token, boolean facebook) {
        if (blank(token)) throw fail(422, map("access_token", Collections.singletonList("can't be blank")));
        for (Account a : accounts.values())
            if (facebook ? a.fbUid == fbUid(token) : token.equals(a.googleId)) return userJson(a, true);
        Account a = newAccount(r, null);
        if (facebook) a.fbUid = fbUid(token);
        else a.googleId = token;
        return userJson(a, true);
    }

    private static int fbUid(String token) { return (token.hashCode() & 0x3fffffff) | 1; }

    private Object connectFacebook(Req r) {
        String token = r.get("user[access_token]");
        if (blank(token)) throw fail(422, map("access_token", Collections.singletonList("can't be blank")));
        for (Account a : accounts.values())
            if (a != r.me && a.fbUid == fbUid(token)) throw fail(422, map("fb_uid", Collections.singletonList("has already been taken")));
        r.me.fbUid = fbUid(token);
        touch(r.me);
        return userJson(r.me, true);
    }

    private Object reset(Req r) {
        String email = r.get("user[email]");
        if (blank(email) || byEmail(email) == null) throw fail(422, map("email", Collections.singletonList("not found")));
        return NO_CONTENT;
    }

    /** PUT users.json: a multipart avatar, or the username, the email, or a new password with the current one. */
    private Object update(Req r) {
        Account a = r.me;
        if (r.multipart != null) {
            if (!r.multipart.contains("name=\"user[avatar]\"")) throw fail(422, map("avatar", Collections.singletonList("can't be blank")));
            a.avatarUrl = "http://" + r.host + "/avatars/" + a.id + "-" + (++lastId) + ".jpg";
            touch(a);
            return userJson(a, true);
        }
        String name = r.get("user[username]"), email = r.get("user[email]"), password = r.get("user[password]");
        Map<String, Object> errors = new LinkedHashMap<>();
        if (name != null) checkName(errors, name, a);
        if (email != null) checkEmail(errors, email, a);
        if (password != null) {
            if (!Objects.equals(a.password, r.get("user[current_password]"))) errors.put("current_password", Collections.singletonList("is invalid"));
            checkPassword(errors, password, r.get("user[password_confirmation]"));
        }
        if (!errors.isEmpty()) throw fail(422, errors);
        if (name != null) a.userName = name.trim();
        if (email != null) a.email = email.trim();
        if (password != null) a.password = password;
        touch(a);
        return userJson(a, true);
    }

    private Object deleteAccount(Account me) {
        accounts.remove(me.id);
        for (Account a : accounts.values()) a.friends.remove(me.id);
        devices.values().removeIf(d -> d.userId == me.id);
        return NO_CONTENT;
    }

    private Object search(Req r) {
        String query = String.valueOf(r.get("query")).trim().toLowerCase();
        List<Object> users = new ArrayList<>();
        for (Account a : accounts.values())
            if (a != r.me && !query.isEmpty() && (a.userName.toLowerCase().contains(query) || query.equalsIgnoreCase(a.email)))
                users.add(userJson(a, false));
        return users;
    }

    private Object ranking(ToIntFunction<Account> stat) {
        List<Account> sorted = new ArrayList<>(accounts.values());
        sorted.sort(Comparator.comparingInt(stat).reversed().thenComparingInt(a -> a.id));
        List<Object> users = new ArrayList<>();
        for (Account a : sorted.subList(0, Math.min(100, sorted.size()))) users.add(userJson(a, false));
        return users;
    }

    private Object report(Req r) {
        String type = r.get("flag[flag_type]");
        if (!FLAG_TYPES.contains(type)) throw fail(422, map("flag_type", Collections.singletonList("is not included in the list")));
        Account flagged = found(account(r.num("flag[flagged_user_id]", 0)));
        flags.add(map("user_id", r.me.id, "flagged_user_id", flagged.id, "flag_type", type,
                "content", r.get("flag[content]"), "game_id", r.get("flag[game_id]")));
        return map();
    }

    private Object block(Req r) {
        Account blocked = found(account(r.num("blocked_user[blocked_user_id]", 0)));
        blocks.add(r.me.id + ">" + blocked.id);
        return map();
    }

    // ---- friends ----

    private static Map<String, Object> friendJson(Account a) {
        return map("id", a.id, "token", a.profileToken, "updated_at", a.updatedAt);
    }

    private Object friends(Account me) {
        List<Object> list = new ArrayList<>();
        for (int id : me.friends) if (account(id) != null) list.add(friendJson(account(id)));
        return list;
    }

    /** Facebook's friend graph can't be known here: every other user with a Facebook link counts as a Facebook friend. */
    private Object facebookFriends(Account me) {
        List<Object> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (me.fbUid == 0 || a == me || a.fbUid == 0) continue;
            Map<String, Object> json = friendJson(a);
            json.put("fb_name", a.userName);
            json.put("avatar_url", a.avatarUrl);
            list.add(json);
        }
        return list;
    }

    private Account friend(Req r) {
        return found(r.me.friends.contains(r.id(0)) ? account(r.id(0)) : null);
    }

    private Object addFriend(Req r) {
        Account a = found(account(r.num("user_id", 0)));
        if (a == r.me) throw fail(422, map("user_id", Collections.singletonList("is invalid")));
        r.me.friends.add(a.id);
        return friendJson(a);
    }

    private Object importContacts(Req r) {
        for (String email : r.all("friends[emails][]")) {
            Account a = byEmail(email);
            if (a != null && a != r.me) r.me.friends.add(a.id);
        }
        return NO_CONTENT;
    }

    private Object invite(Req r) {
        List<String> emails = new ArrayList<>();
        for (String email : r.all("invitations[emails][]")) if (!blank(email)) emails.add(email.trim().toLowerCase());
        if (emails.isEmpty()) throw fail(422, map("emails", Collections.singletonList("can't be blank")));
        for (String email : emails)
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(422, map("emails", Collections.singletonList(email + " is invalid")));
        for (String email : emails) invitedBy.computeIfAbsent(email, k -> new HashSet<>()).add(r.me.id);
        r.me.invSnt += emails.size();
        touch(r.me);
        return NO_CONTENT;
    }

    // ---- games ----

    private Table game(Req r) {
        Table g = games.get(r.id(0));
        return found(g != null && g.seat(r.me.id) != null ? g : null);
    }

    private Object listGames(Account me) {
        List<Object> list = new ArrayList<>();
        for (Table g : games.values())
            if (g.seat(me.id) != null && !g.hiddenFor.contains(me.id)) list.add(g.json(me.id, this));
        return list;
    }

    private void deal(Table g, Table.Seat seat) {
        for (int i = 0; i < 14; i++) seat.rack.add(g.pool.remove(g.pool.size() - 1));
    }

    private static void played(Table g, boolean startClock) {
        g.playedAt = System.currentTimeMillis();
        if (startClock || !"powerplay".equals(g.mode)) g.expiresAt = g.playedAt + (long) g.expiresAfter() * 1000;
    }

    private static void startIfReady(Table g) {
        if (!"pending".equals(g.state)) return;
        for (Table.Seat s : g.seats) if (s.id == 0 || "initiated".equals(s.state)) return;
        g.state = "started";
        played(g, true);
    }

    /**
     * user_ids: the invited users (they accept or reject); random: how many opponents to pick among the
     * other users. A lone random request first fills a waiting game's open seat; a seat no one can fill
     * waits as id 0 and keeps the game pending.
     */
    private Object createGame(Req r) {
        Account me = r.me;
        String mode = r.get("mode") == null ? "normal" : r.get("mode");
        if (!mode.equals("normal") && !mode.equals("powerplay")) throw fail(422, map("mode", Collections.singletonList("is invalid")));
        int randoms = r.num("random", 0);
        List<Integer> ids = new ArrayList<>();
        for (String id : String.valueOf(r.get("user_ids")).split(",")) {
            if (id.trim().isEmpty() || id.trim().equals("null")) continue;
            Account a = found(account(integer(id)));
            if (a == me || ids.contains(a.id)) throw fail(422, map("user_ids", Collections.singletonList("is invalid")));
            ids.add(a.id);
        }
        if (ids.isEmpty() && randoms == 1) for (Table g : games.values()) {
            Table.Seat open = g.seat(0);
            if (open != null && "pending".equals(g.state) && g.mode.equals(mode) && g.seat(me.id) == null && !blocked(me.id, g)) {
                open.id = me.id;
                deal(g, open);
                startIfReady(g);
                return g.json(me.id, this);
            }
        }
        int players = 1 + ids.size() + randoms;
        if (randoms < 0 || players < 2 || players > 4) throw invalid("A game has 2 to 4 players");
        Table g = new Table(++lastId, mode);
        g.pool = Tiles.pool(random);
        g.seats.add(new Table.Seat(me.id, "started"));
        for (int id : ids) g.seats.add(new Table.Seat(id, "initiated"));
        List<Integer> candidates = new ArrayList<>();
        for (Account a : accounts.values()) if (a != me && !ids.contains(a.id) && !blocked(a.id, g)) candidates.add(a.id);
        Collections.shuffle(candidates, random);
        for (int i = 0; i < randoms; i++) g.seats.add(new Table.Seat(candidates.isEmpty() ? 0 : candidates.remove(0), "started"));
        for (Table.Seat s : g.seats) if (s.id != 0) deal(g, s);
        g.currentTurn = me.id;
        played(g, true);
        startIfReady(g);
        games.put(g.id, g);
        return g.json(me.id, this);
    }

    private boolean blocked(int userId, Table g) {
        for (Table.Seat s : g.seats)
            if (blocks.contains(userId + ">" + s.id) || blocks.contains(s.id + ">" + userId)) return true;
        return false;
    }

    private Object accept(Req r) {
        Table g = game(r);
        Table.Seat seat = g.seat(r.me.id);
        if ("initiated".equals(seat.state)) seat.state = "started";
        startIfReady(g);
        return g.json(r.me.id, this);
    }

    /** The invitee leaves the game; with one player left the game ends, keeping its players so the list can name it. */
    private Object reject(Req r) {
        Table g = game(r);
        Table.Seat seat = g.seat(r.me.id);
        if (!"initiated".equals(seat.state)) throw invalid("Only an invitation can be rejected");
        if (g.seats.size() <= 2) {
            g.hiddenFor.add(r.me.id);
            end(g, "rejected", r.me.id);
            return g.json(r.me.id, this);
        }
        g.seats.remove(seat);
        g.pool.addAll(seat.rack);
        Collections.shuffle(g.pool, random);
        startIfReady(g);
        return g.json(r.me.id, this);
    }

    /** Deletes the game from the caller's list (one gone from it is not found); a game still running ends. */
    private Object deleteGame(Req r) {
        Table g = game(r);
        if (!g.hiddenFor.add(r.me.id)) return found(null);
        if (!"ended".equals(g.state)) end(g, "deleted", r.me.id);
        return NO_CONTENT;
    }

    private void end(Table g, String action, int user) {
        g.state = "ended";
        g.endedAction = action;
        g.endedUser = user;
        if (!"won".equals(action)) return;
        for (Table.Seat s : g.seats) {
            Account a = account(s.id);
            if (a == null) continue;
            if (s.id == user) {
                a.won++;
                a.streak++;
                a.maxstreak = Math.max(a.maxstreak, a.streak);
            } else {
                a.lost++;
                a.streak = 0;
            }
            touch(a);
        }
    }

    private Table.Seat myTurn(Table g, Req r) {
        if (!"started".equals(g.state)) throw invalid("This game is not being played");
        if (g.currentTurn != r.me.id) throw invalid("It is not your turn");
        if (r.num("turn", -1) != g.turn) throw invalid("This turn has already been played");
        return g.seat(r.me.id);
    }

    private void next(Table g, Table.Seat seat, String action) {
        g.turn++;
        played(g, false);
        if (seat.rack.isEmpty()) {
            end(g, "won", seat.id);
            action = "won";
        } else {
            g.currentTurn = g.seats.get((g.seats.indexOf(seat) + 1) % g.seats.size()).id;
        }
        g.history.add(new Table.Turn(g.snapshot(), action, seat.id));
    }

    /** The new rack plus the whole new board must be the old rack plus the old board, the rack may only lose tiles, and every sequence must be a set or a run. */
    private Object move(Req r) {
        Table g = game(r);
        Table.Seat seat = myTurn(g, r);
        List<String> rack = Tiles.split(r.get("rack")), cs = r.all("board[][c]"), xs = r.all("board[][x]"), ys = r.all("board[][y]");
        if (cs.size() != xs.size() || cs.size() != ys.size()) throw invalid("The board is incomplete");
        List<Table.Seq> board = new ArrayList<>();
        List<String> after = new ArrayList<>(rack);
        for (int i = 0; i < cs.size(); i++) {
            List<String> seq = Tiles.split(cs.get(i));
            if (seq.isEmpty()) continue;
            after.addAll(seq);
            board.add(new Table.Seq(String.join(" ", seq), integer(xs.get(i)), integer(ys.get(i))));
        }
        List<String> before = new ArrayList<>(seat.rack);
        before.addAll(g.boardTiles());
        if (!Tiles.within(rack, seat.rack) || after.size() != before.size() || !Tiles.within(after, before))
            throw invalid("These tiles don't match your rack and the board");
        for (Table.Seq s : board) if (!Tiles.valid(Tiles.split(s.c))) throw invalid("Not a valid set or run: " + s.c);
        if (rack.size() < seat.rack.size()) seat.state = "fully_started";
        seat.laid += seat.rack.size() - rack.size();
        seat.rack = rack;
        g.board = board;
        next(g, seat, "move");
        return g.json(r.me.id, this);
    }

    /** Draws a tile (none when the pool is empty) and passes the turn; the sent rack keeps its order if it holds the same tiles. */
    private Object pick(Req r) {
        Table g = game(r);
        Table.Seat seat = myTurn(g, r);
        List<String> rack = Tiles.split(r.get("rack"));
        if (rack.size() == seat.rack.size() && Tiles.within(rack, seat.rack)) seat.rack = rack;
        if (!g.pool.isEmpty()) seat.rack.add(g.pool.remove(g.pool.size() - 1));
        next(g, seat, "pick");
        return g.json(r.me.id, this);
    }

    /** The turns from the caller's own last one on (the first is what the caller last saw); the caller's own turns have no user. */
    private Object history(Req r) {
        Table g = game(r);
        int from = 0;
        for (int i = 0; i < g.history.size(); i++) if (g.history.get(i).user == r.me.id) from = i;
        List<Object> turns = new ArrayList<>();
        for (Table.Turn t : g.history.subList(from, g.history.size())) {
            Map<String, Object> json = t.snapshot.json(r.me.id, this);
            json.put("action", t.action);
            json.put("user", t.user == r.me.id ? null : t.user);
            turns.add(json);
        }
        return map("id", g.id, "turn", g.turn, "history", turns);
    }

    /** Players ranked by the tiles they have laid on the board in this game, most first. */
    private Object battles(Req r) {
        Table g = game(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Table.Seat s : g.seats) {
            if (s.id == 0) continue;
            int rank = 1;
            for (Table.Seat o : g.seats) if (o.id != 0 && o.laid > s.laid) rank++;
            list.add(map("user_id", s.id, "amount", s.laid, "rank", rank));
        }
        list.sort(Comparator.comparingInt(m -> (Integer) m.get("rank")));
        return list;
    }

    // ---- chat ----

    private static Map<String, Object> chatJson(Table.Msg m) {
        return map("id", m.id, "position", m.position, "user_id", m.userId, "content", m.content, "created_at", m.createdAt);
    }

    /** The newest page, or the page just before or after a position. */
    private Object messages(Req r) {
        Table g = game(r);
        int size = r.num("pagination[size]", 10), position = r.num("pagination[position]", 0);
        String direction = r.get("pagination[direction]");
        if (direction != null && !direction.equals("before") && !direction.equals("after")) throw invalid("Unknown direction " + direction);
        List<Table.Msg> page = new ArrayList<>();
        for (Table.Msg m : g.messages)
            if (direction == null || (direction.equals("before") ? m.position < position : m.position > position)) page.add(m);
        page = "after".equals(direction) ? page.subList(0, Math.min(size, page.size()))
                : page.subList(Math.max(0, page.size() - size), page.size());
        List<Object> list = new ArrayList<>();
        for (Table.Msg m : page) list.add(chatJson(m));
        return list;
    }

    private Object sendMessage(Req r) {
        Table g = game(r);
        String content = r.get("message[content]");
        if (blank(content)) throw fail(422, map("content", Collections.singletonList("can't be blank")));
        Table.Msg m = new Table.Msg(++lastId, g.messages.size() + 1, r.me.id, content, time(System.currentTimeMillis()));
        g.messages.add(m);
        g.seat(r.me.id).msgRead = m.position;
        return chatJson(m);
    }

    private Object readMessage(Req r) {
        Table g = game(r);
        for (Table.Msg m : g.messages) if (m.id == r.id(1)) {
            Table.Seat seat = g.seat(r.me.id);
            seat.msgRead = Math.max(seat.msgRead, m.position);
            return NO_CONTENT;
        }
        throw fail(404, map("error", "Not found"));
    }

    // ---- devices and receipts ----

    private static Map<String, Object> deviceJson(Device d) { return map("id", d.id, "token", d.token, "sound", d.sound); }

    private Device device(Req r) {
        Device d = devices.get(r.id(0));
        return found(d != null && d.userId == r.me.id ? d : null);
    }

    private Object createDevice(Req r) {
        String token = r.get("device[token]");
        if (blank(token)) throw fail(422, map("token", Collections.singletonList("can't be blank")));
        Device d = null;
        for (Device o : devices.values()) if (o.token.equals(token)) d = o;
        if (d == null) {
            d = new Device();
            d.id = ++lastId;
            devices.put(d.id, d);
        }
        d.userId = r.me.id;
        d.token = token;
        d.os = r.get("device[os]");
        d.locale = r.get("device[locale]");
        d.sound = r.get("device[sound]");
        return deviceJson(d);
    }

    /** A JSON body sets the sound (none when the key is absent); a form sets the locale. */
    private Object updateDevice(Req r) {
        Device d = device(r);
        if (r.json != null) d.sound = r.json.get("sound") == null ? null : String.valueOf(r.json.get("sound"));
        if (r.get("device[locale]") != null) d.locale = r.get("device[locale]");
        return deviceJson(d);
    }

    /** Accepts a purchase of the premium product for the caller (its payload, when given, names the caller) and removes the ads. */
    private Object receipt(Req r) {
        Map<?, ?> purchase;
        try {
            purchase = gson.fromJson(r.get("receipt[data]"), Map.class);
        } catch (JsonSyntaxException e) {
            purchase = null;
        }
        Object payload = purchase == null ? null : purchase.get("developerPayload");
        if (purchase == null || blank(r.get("receipt[signature]")) || !PREMIUM_SKU.equals(purchase.get("productId"))
                || (payload != null && !payload.equals("user_id" + r.me.id)))
            throw fail(422, map("receipt", Collections.singletonList("is invalid")));
        receipts.add(map("user_id", r.me.id, "data", r.get("receipt[data]"), "signature", r.get("receipt[signature]")));
        r.me.adsRemoved = true;
        touch(r.me);
        return NO_CONTENT;
    }
}
