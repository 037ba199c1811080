// Stands in for the app's remote REST API (and the blog / version hosts) for tests and the start command:
// HTTP, routing, sessions, accounts, locations, campaigns, promotions and the blog.
package com.vallanix.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vallanix.stubserver.Store.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ReplacementServer {
    public volatile String minAnd = "1.0.0";
    public volatile long searchTtlMillis = 30 * 60_000L;
    /** How many times each office lists each of its cars in a new search (tests raise it to page past 20). */
    public volatile int listingCopies = 1;

    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Map<Integer, String> MSG = """
        10001 Invalid parameters|Geçersiz parametre|Ungültige Parameter
        10002 Not found|Bulunamadı|Nicht gefunden
        10004 An error occurred|Bir hata oluştu|Ein Fehler ist aufgetreten
        20001 Search not found or expired|Arama bulunamadı veya süresi doldu|Suche nicht gefunden oder abgelaufen
        20002 Unknown location|Bilinmeyen lokasyon|Unbekannter Ort
        20003 No products|Ürün yok|Keine Produkte
        20004 Reservation not found|Rezervasyon bulunamadı|Reservierung nicht gefunden
        20006 The car is no longer available|Araç artık müsait değil|Das Auto ist nicht mehr verfügbar
        20007 Already in your account|Zaten hesabınızda|Bereits in Ihrem Konto
        20008 Belongs to another account|Başka bir hesaba ait|Gehört zu einem anderen Konto
        30001 Invalid credit card|Geçersiz kredi kartı|Ungültige Kreditkarte
        30003 Time is over, search again|Süre doldu, tekrar arayın|Zeit abgelaufen, bitte neu suchen
        40001 No account with this e-mail|Bu e-posta ile hesap yok|Kein Konto mit dieser E-Mail
        40002 Wrong password|Hatalı şifre|Falsches Passwort
        40003 Invalid or taken e-mail|Geçersiz veya kayıtlı e-posta|Ungültige oder vergebene E-Mail
        40004 Please log in|Lütfen giriş yapın|Bitte melden Sie sich an
        40005 E-mail does not match the reservation|E-posta rezervasyonla eşleşmiyor|E-Mail passt nicht zur Reservierung
        40006 Invalid contact information|Geçersiz iletişim bilgisi|Ungültige Kontaktdaten
        40007 Contact not found|İletişim bilgisi bulunamadı|Kontakt nicht gefunden
        40008 Check your information|Bilgilerinizi kontrol edin|Prüfen Sie Ihre Angaben
        40014 Wrong current password|Mevcut şifre hatalı|Aktuelles Passwort falsch
        50002 Already reviewed|Zaten değerlendirildi|Bereits bewertet
        50004 The car has not been returned yet|Araç henüz iade edilmedi|Das Auto wurde noch nicht zurückgegeben
        50005 Reservation cancelled|Rezervasyon iptal edildi|Reservierung storniert
        60001 Invalid phone number|Geçersiz telefon numarası|Ungültige Telefonnummer
        70001 No such promotion|Böyle bir kampanya yok|Keine solche Aktion
        """.lines().collect(Collectors.toMap(l -> Integer.valueOf(l.substring(0, 5)), l -> l.substring(6)));

    final Store st = new Store();
    final Rental rental = new Rental(st, this);
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "replacement-server");
        t.setDaemon(true);
        return t;
    });

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        rental.seedOrders(url());
        http.start();
    }

    public static ReplacementServer start() {
        try {
            return new ReplacementServer(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether the app has registered this push token as a device. */
    public boolean hasDevice(String deviceId) {
        return st.devices.containsKey(deviceId);
    }

    record Raw(byte[] bytes, String type) {}

    static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code) {
            super(null, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError err(int status, int code) {
        return new ApiError(status, code);
    }

    static final class Req {
        final String method, path, lang, cur, base;
        final Map<String, List<String>> q = new HashMap<>();
        Session s;
        JsonObject body = new JsonObject();
        String[] g;

        Req(HttpExchange ex, String fallbackBase) {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            path = p.equals("api/v1") ? "" : p.startsWith("api/v1/") ? p.substring(7) : p;
            lang = lang(ex);
            String c = String.valueOf(ex.getRequestHeaders().getFirst("Y-User-Currency")).toUpperCase();
            cur = Rental.RATES.containsKey(c) ? c : "TRY";
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null ? fallbackBase : "http://" + host + "/";
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                q.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i), true), k -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1), true));
            }
        }

        boolean is(String m, String regex) {
            Matcher x = Pattern.compile(regex).matcher(path);
            if (!method.matches(m) || !x.matches()) return false;
            g = new String[x.groupCount() + 1];
            for (int i = 0; i <= x.groupCount(); i++) g[i] = dec(x.group(i), false);
            return true;
        }

        String q1(String k) {
            List<String> l = q.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        int qi(String k, int def) {
            Double d = qd(k);
            return d == null ? def : d.intValue();
        }

        Double qd(String k) {
            String v = q1(k);
            if (v == null || v.isBlank()) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw err(400, 10001);
            }
        }

        String str(String k) {
            return ReplacementServer.str(body, k);
        }

        String l(String variants) {
            return pick(variants, lang);
        }
    }

    static String pick(String variants, String lang) {
        String[] v = variants.split("\\|");
        int i = lang.equals("tr") ? 1 : lang.equals("de") ? 2 : 0;
        return v[i < v.length ? i : 0];
    }

    static String lang(HttpExchange ex) {
        String l = String.valueOf(ex.getRequestHeaders().getFirst("accept-language")).toLowerCase();
        return l.startsWith("en") ? "en" : l.startsWith("de") ? "de" : "tr";
    }

    static String dec(String s, boolean form) {
        return URLDecoder.decode(form ? s : s.replace("+", "%2B"), UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object res;
            synchronized (st) {
                Req r = new Req(ex, url());
                r.s = session(ex);
                String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                if (!text.isBlank()) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) r.body = e.getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw err(400, 10001);
                    }
                }
                res = route(r);
            }
            out = new byte[0];
            if (res == null) status = 204;
            else if (res instanceof Raw raw) {
                out = raw.bytes();
                type = raw.type();
            } else out = G.toJson((JsonElement) res).getBytes(UTF_8);
        } catch (RuntimeException e) {
            ApiError a = e instanceof ApiError x ? x : err(400, 10004);
            status = a.status;
            out = G.toJson(o("errorCode", a.code, "errorMessage", pick(MSG.getOrDefault(a.code, MSG.get(10004)), lang(ex)))).getBytes(UTF_8);
        }
        if (out.length > 0) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Session session(HttpExchange ex) {
        String yuid = null;
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : h.split(";"))
                if (part.trim().startsWith("yuid=")) yuid = part.trim().substring(5);
        Session s = yuid == null ? null : st.sessions.get(yuid);
        if (s == null) {
            if (yuid == null || yuid.isEmpty()) yuid = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(yuid, s = new Session());
            ex.getResponseHeaders().add("Set-Cookie", "yuid=" + yuid + "; Path=/");
        }
        return s;
    }

    private Object route(Req r) {
        JsonObject b = r.body;
        if (r.is("GET", "")) return o("minAnd", minAnd);
        if (r.is("GET", "flatpage/about")) return o("content", r.l("<h1>About us</h1><p>Compare and book rental cars from "
            + st.vendors.size() + " vendors.</p>|<h1>Hakkımızda</h1><p>" + st.vendors.size() + " firmanın kiralık araçlarını karşılaştırın.</p>"
            + "|<h1>Über uns</h1><p>Mietwagen von " + st.vendors.size() + " Anbietern vergleichen.</p>"));
        if (r.is("POST", "auth/login")) {
            User u = st.users.get(lc(r.str("email")));
            if (u == null) throw err(400, 40001);
            if (!u.password.equals(r.str("password"))) throw err(400, 40002);
            r.s.user = u;
            return o("email", u.email);
        }
        if (r.is("POST", "auth/register")) {
            String email = trim(r.str("email"));
            if (!validEmail(email) || st.users.containsKey(lc(email))) throw err(400, 40003);
            if (blank(r.str("password"))) throw err(400, 10001);
            User u = new User();
            u.first = trim(r.str("firstName"));
            u.last = trim(r.str("lastName"));
            u.email = email;
            u.password = r.str("password");
            st.users.put(lc(email), u);
            r.s.user = u;
            return o("email", email);
        }
        if (r.is("POST", "auth/password/reset")) {
            User u = st.users.get(lc(r.str("email")));
            if (u == null) throw err(400, 40003);
            u.resets++;
            return null;
        }
        if (r.is("POST", "auth/password/change")) {
            User u = user(r);
            if (!u.password.equals(r.str("oldPassword"))) throw err(400, 40014);
            if (blank(r.str("newPassword"))) throw err(400, 10001);
            u.password = r.str("newPassword");
            return null;
        }
        if (r.is("GET", "account")) return account(user(r));
        if (r.is("PUT", "account")) return putAccount(r, user(r));
        if (r.is("GET", "account/contact")) {
            JsonArray a = new JsonArray();
            user(r).contacts.forEach((k, v) -> a.add(o("label", k, "data", v)));
            return o("data", a);
        }
        if (r.is("POST", "account/contact")) {
            User u = user(r);
            JsonObject d = obj(b, "data");
            if (!validContact(d)) throw err(400, 40006);
            u.contacts.put(blank(r.str("label")) ? "default" : r.str("label"), d);
            return b;
        }
        if (r.is("PUT", "account/contact/([^/]+)")) {
            User u = user(r);
            if (!u.contacts.containsKey(r.g[1])) throw err(404, 40007);
            if (!validContact(b)) throw err(400, 40006);
            u.contacts.put(r.g[1], b);
            return o("label", r.g[1], "data", b);
        }
        if (r.is("GET", "account/car_rental")) return rental.history(r);
        if (r.is("POST", "account/car_rental/attach")) return rental.attach(r);
        if (r.is("POST", "account/device")) {
            if (blank(r.str("deviceId"))) throw err(400, 10001);
            st.devices.put(r.str("deviceId"), r.s.user == null ? "" : r.s.user.email);
            return b;
        }
        if (r.is("POST", "subscription")) {
            if (!validEmail(trim(r.str("email")))) throw err(400, 10001);
            st.subscribers.add(lc(r.str("email")));
            return null;
        }
        if (r.is("GET", "city")) return page(r, st.cities, c -> o("id", c.id(), "name", c.name(), "timezone", c.tz()));
        if (r.is("GET", "location")) return page(r, st.locs, ReplacementServer::loc);
        if (r.is("POST", "location/search")) {
            String t = fold(r.str("term"));
            return page(r, st.locs.stream().filter(l -> fold(l.name()).contains(t) || fold(l.fullName()).contains(t)
                || fold(l.city().name()).contains(t)).collect(Collectors.toList()), ReplacementServer::loc);
        }
        if (r.is("GET|POST", "location/([^/]+)"))
            return loc(st.locs.stream().filter(l -> l.slug().equals(r.g[1]) || String.valueOf(l.id()).equals(r.g[1]))
                .findFirst().orElseThrow(() -> err(404, 10001)));
        if (r.is("POST", "car/listing/(search|monthly)")) return rental.search(r, r.g[1].equals("monthly"));
        if (r.is("GET", "car/listing/search/([^/]+)")) return rental.more(r);
        if (r.is("GET", "car/listing/extraProducts/([^/]+)/([^/]+)")) return rental.extras(r);
        if (r.is("POST", "car/checkout/track")) {
            st.leads.add(b);
            return null;
        }
        if (r.is("POST", "payment/options")) return rental.paymentOptions(r);
        if (r.is("POST", "car/order")) return rental.order(r);
        if (r.is("POST", "car/order/view")) return rental.orderView(r);
        if (r.is("POST", "car/review")) return rental.review(r);
        if (r.is("GET", "car/review/office/(\\d+)")) return rental.officeReviews(r);
        if (r.is("GET", "campaign/configuration")) return page(r, st.campaigns, c -> campaign(r, c, false));
        if (r.is("GET", "campaign/configuration/([^/]+)"))
            return campaign(r, st.campaigns.stream().filter(c -> c.slug().equals(r.g[1])).findFirst()
                .orElseThrow(() -> err(404, 10002)), true);
        if (r.is("POST", "campaign/turkcell/(platinum|bip)")) {
            if (!String.valueOf(r.str("participantId")).replaceAll("\\s", "").matches("0?5\\d{9}")) throw err(400, 60001);
            return activate(r, "turkcell-" + r.g[1], r.str("activationCode"));
        }
        if (r.is("POST", "campaign/teb/bin")) return activate(r, "teb-bin", r.str("bin"));
        if (r.is("POST", "campaign/([^/]+)/code")) return activate(r, r.g[1], r.str("code"));
        if (r.is("POST", "campaign/deactivate")) {
            r.s.campaign = null;
            return null;
        }
        if (r.is("POST", "promotion/activate")) {
            String code = String.valueOf(r.str("code")).trim().toUpperCase();
            Integer pct = Store.PROMOS.get(code);
            if (pct == null) throw err(400, 70001);
            r.s.promo = code;
            String d = r.l(pct + "% off your next rental|Sonraki kiralamanızda %" + pct + " indirim|" + pct + " % Rabatt auf die nächste Miete");
            return o("promotion", o("promotionType", "percentageDiscount", "fixedDiscount", 0, "shortDescription", d), "description", d);
        }
        if (r.is("POST", "promotion/deactivate")) {
            r.s.promo = null;
            return null;
        }
        // The categories route ignores every query parameter and returns all stored categories in
        // one array, unlike the WordPress REST API, which pages categories ten at a time by
        // default.
        if (r.is("GET", "blog/wp-json/wp/v2/categories")) return st.categories.deepCopy();
        if (r.is("GET", "blog/wp-json/wp/v2/posts")) return posts(r);
        if (r.is("GET", "blog/wp-json/wp/v2/posts/(\\d+)"))
            return post(r, st.posts.stream().filter(p -> String.valueOf(p.id()).equals(r.g[1])).findFirst().orElseThrow(() -> err(404, 10002)));
        if (r.is("GET", "img/([\\w.-]+)\\.png")) return new Raw(st.image(r.g[1]), "image/png");
        if (r.is("GET", "3ds/(\\d+)")) {
            if (!st.orders.containsKey(r.g[1])) throw err(404, 20004);
            return new Raw(("<html><body><h1>" + r.l("Payment approved|Ödeme onaylandı|Zahlung bestätigt") + "</h1><p>"
                + r.g[1] + "</p><a href=\"/api/v1/payment/3ds/success/?order=" + r.g[1] + "\">OK</a> <a href=\"/api/v1/payment/3ds/fail/?order="
                + r.g[1] + "\">" + r.l("Cancel|İptal|Abbrechen") + "</a></body></html>").getBytes(UTF_8), "text/html; charset=utf-8");
        }
        throw err(404, 10002);
    }

    private JsonObject account(User u) {
        long n = st.orders.values().stream().filter(o -> o.owner == u && !o.cancelled).count();
        return o("firstName", u.first, "lastName", u.last, "identityNumber", u.identity, "email", u.email,
            "birthDate", u.birth == null ? null : u.birth.toString(), "purchaseCount", n);
    }

    private JsonObject putAccount(Req r, User u) {
        String email = trim(r.str("email")), first = trim(r.str("firstName")), last = trim(r.str("lastName")), bd = trim(r.str("birthDate"));
        if (email != null && (!validEmail(email) || (st.users.containsKey(lc(email)) && st.users.get(lc(email)) != u)))
            throw err(400, 40008);
        if ((first != null && first.isEmpty()) || (last != null && last.isEmpty())) throw err(400, 40008);
        LocalDate birth = u.birth;
        if (!blank(bd)) {
            try {
                birth = LocalDate.parse(bd, DateTimeFormatter.ofPattern("y-M-d"));
            } catch (DateTimeParseException e) {
                throw err(400, 40008);
            }
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) throw err(400, 40008);
        }
        u.birth = birth;
        if (first != null) u.first = first;
        if (last != null) u.last = last;
        if (r.str("identityNumber") != null) u.identity = trim(r.str("identityNumber"));
        if (email != null) {
            st.users.remove(lc(u.email));
            u.email = email;
            st.users.put(lc(email), u);
        }
        return account(u);
    }

    private Object activate(Req r, String slug, String code) {
        Campaign c = st.campaigns.stream().filter(x -> x.slug().equals(slug) || x.slug().startsWith(slug + "-")).findFirst()
            .orElseThrow(() -> err(404, 10002));
        if (code == null || !c.codes().contains(code.trim().toUpperCase())) throw err(400, 10001);
        r.s.campaign = c;
        return null;
    }

    private JsonObject campaign(Req r, Campaign c, boolean detail) {
        String img = r.base + "img/campaign-" + c.slug(), pct = String.valueOf(c.pct());
        String vs = st.vendors.stream().filter(v -> c.vendors().contains(v.id())).map(Store.Vendor::name).collect(Collectors.joining(", "));
        JsonObject j = o("id", c.id(), "slug", c.slug(), "name", c.name(),
            "header", r.l(pct + "% off with " + c.name() + "|" + c.name() + " ile %" + pct + " indirim|" + pct + " % Rabatt mit " + c.name()),
            "logoUrl", img + "-logo.png", "logoForWhiteBackgroundUrl", img + "-logo-white.png", "bannerUrl", img + "-banner.png");
        if (detail) {
            j.addProperty("terms", r.l("<p>" + pct + "% discount on rentals from " + vs + ". One activation per session; it applies to searches made after activation.</p>"
                + "|<p>" + vs + " kiralamalarında %" + pct + " indirim. Aktivasyondan sonra yapılan aramalarda geçerlidir.</p>"
                + "|<p>" + pct + " % Rabatt auf Mieten bei " + vs + ". Gilt für Suchen nach der Aktivierung.</p>"));
            j.add("localizedSlugs", o("tr", c.slug(), "en", c.slug()));
        }
        return j;
    }

    private JsonArray posts(Req r) {
        List<Integer> cats = new ArrayList<>();
        String cs = r.q1("categories"), term = fold(r.q1("search"));
        if (!blank(cs)) for (String c : cs.split(",")) {
            try {
                cats.add(Integer.parseInt(c.trim()));
            } catch (NumberFormatException e) {
                throw err(400, 10001);
            }
        }
        // Out-of-range paging is clamped here: per_page above 100 becomes 100 and below 1 becomes
        // 1, and a page past the last gives an empty array. WordPress instead answers such a
        // per_page with a 400 error, and a page past the last with a 400 error when any posts
        // match.
        int per = Math.max(1, Math.min(100, r.qi("per_page", 10))), pg = Math.max(1, r.qi("page", 1));
        List<Post> hits = st.posts.stream()
            .filter(p -> cats.isEmpty() || p.cats().stream().anyMatch(cats::contains))
            .filter(p -> fold(p.title()).contains(term) || fold(p.content().replaceAll("<[^>]*>", "")).contains(term))
            .sorted(Comparator.comparing(Post::date).reversed()).skip((long) (pg - 1) * per).limit(per).collect(Collectors.toList());
        // Only the bare array of posts is sent, with no total or page-count headers, unlike
        // WordPress, which also sends X-WP-Total and X-WP-TotalPages.
        return arr(hits.stream().map(p -> post(r, p)).collect(Collectors.toList()));
    }

    private JsonObject post(Req r, Post p) {
        return o("id", p.id(), "date", DT.format(p.date()), "title", o("rendered", p.title()),
            "content", o("rendered", p.content()), "categories", arr(p.cats()),
            "better_featured_image", o("source_url", r.base + "img/blog-" + p.id() + "-medium.png"));
    }

    static JsonObject loc(Loc l) {
        return o("id", l.id(), "slug", l.slug(), "name", l.name(), "fullName", l.fullName(),
            "city", o("id", l.city().id(), "name", l.city().name(), "timezone", l.city().tz()));
    }

    static User user(Req r) {
        if (r.s.user == null) throw err(403, 40004);
        return r.s.user;
    }

    static <T> JsonObject page(Req r, List<T> all, Function<T, JsonElement> f) {
        int off = Math.max(0, r.qi("offset", 0)), lim = r.qi("limit", 20);
        if (lim <= 0) lim = 20;
        List<T> sub = all.subList(Math.min(off, all.size()), Math.min(off + lim, all.size()));
        return o("total", all.size(), "offset", off, "count", sub.size(), "data", arr(sub.stream().map(f).collect(Collectors.toList())));
    }

    static boolean validContact(JsonObject d) {
        JsonObject a = obj(d, "address"), p = obj(d, "phone");
        return a != null && p != null && !blank(str(a, "line")) && !blank(str(p, "number"));
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(x instanceof JsonElement e ? e : G.toJsonTree(x));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e instanceof JsonPrimitive p ? p.getAsString() : null;
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static Long num(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null ? null : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static LocalDateTime date(String s) {
        if (s == null) throw err(400, 10001);
        try {
            return LocalDateTime.parse(s.trim().replaceAll("(\\.\\d+)?(Z|[+-]\\d\\d:?\\d\\d)?$", ""));
        } catch (DateTimeParseException e) {
            throw err(400, 10001);
        }
    }

    static String fold(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : (s == null ? "" : s.trim()).toCharArray())
            b.append(switch (c) {
                case 'İ', 'I', 'ı' -> 'i';
                case 'Ş', 'ş' -> 's';
                case 'Ğ', 'ğ' -> 'g';
                case 'Ü', 'ü' -> 'u';
                case 'Ö', 'ö' -> 'o';
                case 'Ç', 'ç' -> 'c';
                default -> Character.toLowerCase(c);
            });
        return b.toString();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String trim(String s) {
        return s == null ? null : s.trim();
    }

    static String lc(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static boolean validEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
