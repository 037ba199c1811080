// Stands in for the app's remote REST API (and the blog / version hosts) for tests and the start command:
// search, pricing, extras, payment options, orders, rental history and reviews.
package com.vallanix.stubserver;

import com.google.gson.*;
import com.vallanix.stubserver.ReplacementServer.Req;
import com.vallanix.stubserver.Store.*;

import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.*;
import java.util.stream.Collectors;

import static com.vallanix.stubserver.ReplacementServer.*;

final class Rental {
    static final Map<String, Double> RATES = Map.of("TRY", 1.0, "EUR", 35.0, "USD", 32.0);
    static final String[] ASPECTS = {"hygiene", "officers", "speed"};
    private final Store st;
    private final ReplacementServer srv;

    Rental(Store st, ReplacementServer srv) {
        this.st = st;
        this.srv = srv;
    }

    static long conv(long tryMinor, String cur) {
        return Math.round(tryMinor / RATES.get(cur));
    }

    Object search(Req r, boolean monthly) {
        JsonObject b = r.body;
        Search s = new Search();
        s.pick = loc(num(b, "pickupLocationId"));
        s.drop = num(b, "dropoffLocationId") == null ? s.pick : loc(num(b, "dropoffLocationId"));
        s.p = date(str(b, "pickupDatetime"));
        if (monthly) {
            Long n = str(b, "rentalDurationMonths") == null ? Long.valueOf(1) : num(b, "rentalDurationMonths");
            if (n == null || n < 1 || n > 12) throw err(400, 10001);
            s.d = s.p.plusMonths(n);
        } else s.d = date(str(b, "dropoffDatetime"));
        if (s.p.isBefore(LocalDateTime.now()) || !s.d.isAfter(s.p)) throw err(400, 10001);
        s.id = UUID.randomUUID().toString().replace("-", "");
        s.cur = r.cur;
        s.created = System.currentTimeMillis();
        s.days = (int) Math.max(1, (Duration.between(s.p, s.d).toMinutes() + 1439) / 1440);
        for (Office of : st.offices)
            if (of.loc() == s.pick)
                for (Car c : st.cars)
                    if (c.vendor() == of.vendor().id() && free(of, c, s.p, s.d))
                        for (int k = 0; k < srv.listingCopies; k++) s.hits.add(hit(of, c, s, r.s, r.base));
        st.searches.put(s.id, s);
        return respond(r, s);
    }

    Object more(Req r) {
        return respond(r, live(r.g[1], 20001));
    }

    private Loc loc(Long id) {
        return st.locs.stream().filter(l -> id != null && l.id() == id).findFirst().orElseThrow(() -> err(400, 20002));
    }

    private Search live(String id, int code) {
        Search s = id == null ? null : st.searches.get(id);
        if (s != null && System.currentTimeMillis() - s.created > srv.searchTtlMillis) st.searches.remove(id);
        else if (s != null) return s;
        throw err(400, code);
    }

    private boolean free(Office of, Car c, LocalDateTime p, LocalDateTime d) {
        return st.orders.values().stream().noneMatch(o -> !o.cancelled && o.office == of && o.car == c && o.p.isBefore(d) && p.isBefore(o.d));
    }

    private Hit hit(Office of, Car c, Search s, Session ss, String base) {
        String cur = s.cur;
        long list = conv(c.daily(), cur) * s.days;
        Campaign cp = ss == null ? null : ss.campaign;
        boolean camp = cp != null && cp.vendors().contains(of.vendor().id());
        long disc = camp ? Math.round(list * cp.pct() / 100.0) : 0;
        Integer promo = ss == null || ss.promo == null ? null : Store.PROMOS.get(ss.promo);
        long pd = promo == null ? 0 : Math.round((list - disc) * promo / 100.0);
        long oneWay = s.drop == s.pick ? 0 : conv(s.drop.city() == s.pick.city() ? 50000 : 150000, cur);
        long fin = list - disc - pd + oneWay, now = Math.round(fin * of.vendor().prepayPct() / 100.0);
        Hit h = new Hit();
        h.office = of;
        h.car = c;
        h.fin = fin;
        h.prov = conv(c.deposit(), cur);
        h.score = c.score() + st.rating(of.id()) * 10;
        int[] ru = c.rules();
        String img = base + "img/car-" + c.id();
        h.json = o("listingId", "o" + of.id() + "c" + c.id(),
            "car", o("name", c.name(), "brand", o("name", c.brand()), "class", c.cls(), "transmission", c.trans(), "fuel", c.fuel(),
                "bigBagCount", c.bags(), "smallBagCount", 2, "image", o("small", img + "-small.png", "medium", img + "-medium.png", "large", img + "-large.png")),
            "office", office(of), "vendor", o("name", of.vendor().name(), "logoUrl", base + "img/vendor-" + of.vendor().id() + ".png"),
            "rules", o("driverAge", ru[0], "licenseYears", ru[1], "driverAgeWithYoungDriver", ru[2], "licenseYearsWithYoungDriver", ru[3],
                "totalRangeLimit", ru[4], "dailyRangeLimit", ru[5]),
            "currency", cur, "totalDays", s.days,
            "pricing", o("listPrice", list, "preDiscountPrice", list, "discount", disc, "promotionalDiscount", pd, "oneWayPrice", oneWay,
                "deliveryFee", 0, "outOfOfficeFee", 0, "priceToCharge", now, "rentalPriceDueAtPickup", fin - now, "finalPrice", fin,
                "totalPrice", fin, "provision", h.prov));
        if (promo != null) h.json.add("promotions", arr(List.of(o("promotionType", "percentageDiscount", "percentageDiscount", promo,
            "fixedDiscount", 0, "fixedDiscountCurrency", cur))));
        if (camp) h.json.add("campaign", o("id", cp.id()));
        return h;
    }

    private JsonObject office(Office of) {
        List<Review> rv = st.reviews.getOrDefault(of.id(), List.of());
        JsonObject j = o("id", of.id(), "address", o("line", of.line(), "city", of.loc().city().name(), "country", "Türkiye"),
            "deliveryType", of.deliveryType(), "email", of.email(), "phones", arr(List.of(o("country", "+90", "number", of.phone()))));
        if (!rv.isEmpty()) j.add("rating", o("participants", rv.size(), "points", o("aspect", "overall", "value", st.rating(of.id()))));
        return j;
    }

    private JsonObject respond(Req r, Search s) {
        Comparator<Hit> byPrice = Comparator.comparingLong(h -> h.fin);
        String ord = r.q1("ordering");
        Comparator<Hit> cmp = "-price".equals(ord) ? byPrice : "price".equals(ord) ? byPrice.reversed()
            : "vendor".equals(ord) ? Comparator.<Hit, String>comparing(h -> h.office.vendor().name(), String.CASE_INSENSITIVE_ORDER).thenComparing(byPrice)
            : Comparator.<Hit>comparingDouble(h -> -h.score).thenComparing(byPrice);
        List<Hit> hs = s.hits.stream().filter(h -> in(r, "brand", h.car.brand()) && in(r, "vendor", h.office.vendor().name())
                && in(r, "fuel", h.car.fuel()) && in(r, "transmission", h.car.trans()) && in(r, "delivery_type", h.office.deliveryType())
                && in(r, "class_type", h.car.cls()) && range(r, "price", h.fin) && range(r, "provision", h.prov))
            .sorted(cmp).collect(Collectors.toList());
        JsonObject j = page(r, hs, h -> h.json);
        j.addProperty("carRentalSearchId", s.id);
        j.add("searchStatistics", o("brand", counts(s.hits, h -> h.car.brand()), "vendor", counts(s.hits, h -> h.office.vendor().name()),
            "fuel", counts(s.hits, h -> h.car.fuel()), "transmission", counts(s.hits, h -> h.car.trans()),
            "delivery_type", counts(s.hits, h -> h.office.deliveryType()), "class_type", counts(s.hits, h -> h.car.cls()),
            "price", minMax(s.hits, h -> h.fin), "provision", minMax(s.hits, h -> h.prov)));
        return j;
    }

    private static boolean in(Req r, String k, String v) {
        List<String> l = r.q.get(k);
        return l == null || l.stream().allMatch(String::isEmpty) || l.stream().anyMatch(v::equalsIgnoreCase);
    }

    private static boolean range(Req r, String k, long v) {
        Double lo = r.qd(k + "min"), hi = r.qd(k + "max");
        return (lo == null || v >= lo) && (hi == null || v <= hi);
    }

    private static JsonArray counts(List<Hit> hs, Function<Hit, String> f) {
        Map<String, Integer> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        hs.forEach(h -> m.merge(f.apply(h), 1, Integer::sum));
        return arr(m.entrySet().stream().map(e -> o("value", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
    }

    private static JsonObject minMax(List<Hit> hs, ToLongFunction<Hit> f) {
        return o("minimumValue", hs.stream().mapToLong(f).min().orElse(0), "maximumValue", hs.stream().mapToLong(f).max().orElse(0));
    }

    Object extras(Req r) {
        Search s = live(r.g[1], 20001);
        Hit h = s.hits.stream().filter(x -> str(x.json, "listingId").equals(r.g[2])).findFirst().orElseThrow(() -> err(404, 20003));
        return arr(st.extras.stream().filter(e -> e.vendors().contains(h.office.vendor().id()))
            .map(e -> o("label", r.l(e.labels()), "productType", e.type(), "maxAmount", e.max(), "price", conv(e.perDay(), s.cur) * s.days,
                "damageInsuranceCategory", e.cat())).collect(Collectors.toList()));
    }

    private static String brand(String bin) {
        if (bin == null || !bin.matches("\\d{6,}")) return null;
        int two = Integer.parseInt(bin.substring(0, 2));
        return bin.startsWith("4") ? "visa" : two >= 51 && two <= 55 ? "mastercard" : two == 34 || two == 37 ? "americanExpress" : null;
    }

    private List<Integer> plans(String bin) {
        Bin b = st.bins.get(bin.substring(0, 6));
        return "americanExpress".equals(brand(bin)) || (b != null && b.cardType().equals("debit")) ? List.of(1) : List.of(1, 2, 3, 6);
    }

    Object paymentOptions(Req r) {
        String bin = r.str("cardBinNumber");
        Long amount = num(r.body, "paymentAmount");
        if (brand(bin) == null) throw err(400, 30001);
        if (amount == null || amount <= 0) throw err(400, 10001);
        Bin b = st.bins.getOrDefault(bin.substring(0, 6), new Bin("", "credit", false));
        return o("cardInformation", o("brand", brand(bin), "family", b.family(), "cardType", b.cardType()),
            "paymentOptions", o("requireThreeDS", b.threeDS(), "paymentPlans", arr(plans(bin).stream().map(n -> {
                long each = (amount + n - 1) / n;
                return o("installmentCount", n, "installmentPrice", each, "totalPrice", amount);
            }).collect(Collectors.toList()))));
    }

    Object order(Req r) {
        JsonObject b = r.body, renter = obj(b, "renter"), u = obj(renter, "user"), pay = obj(b, "payment");
        Search s = live(str(b, "carRentalSearchId"), 30003);
        Hit h = s.hits.stream().filter(x -> str(x.json, "listingId").equals(str(b, "listingId"))).findFirst().orElseThrow(() -> err(400, 20006));
        if (!free(h.office, h.car, s.p, s.d)) throw err(400, 20006);
        if (blank(str(u, "firstName")) || blank(str(u, "lastName")) || !validEmail(trim(str(u, "email")))) throw err(400, 40008);
        JsonObject card = obj(obj(pay, "paymentCard"), "creditCard");
        String number = String.valueOf(str(card, "number")).replaceAll("[\\s-]", "");
        Long mm = num(card, "expirationMonth"), yy = num(card, "expirationYear"), cvc = num(card, "cvc");
        String cv = String.valueOf(str(card, "cvc"));
        if (!luhn(number) || brand(number) == null || mm == null || yy == null || mm < 1 || mm > 12
            || YearMonth.of((int) (yy < 100 ? yy + 2000 : yy), mm.intValue()).isBefore(YearMonth.now())
            || cvc == null || !(cv.matches("\\d{3,4}") || (card.get("cvc").getAsJsonPrimitive().isNumber() && cvc > 0 && cvc <= 9999)))
            throw err(400, 30001);
        Long inst = num(pay, "installmentCount");
        if (!plans(number).contains(inst == null || inst == 0 ? 1 : inst.intValue())) throw err(400, 10001);
        Order o = new Order();
        do o.id = String.valueOf(ThreadLocalRandom.current().nextInt(10_000_000, 100_000_000)); while (st.orders.containsKey(o.id));
        place(o, r.s.user, h, s, renter, obj(b, "billing"), b.get("orderedProducts") instanceof JsonArray a ? a : new JsonArray());
        boolean threeDS = pay.has("useThreeDS") && pay.get("useThreeDS").getAsBoolean();
        JsonObject j = orderJson(o);
        j.addProperty("threeds", threeDS);
        if (threeDS) j.addProperty("url", r.base + "3ds/" + o.id);
        return j;
    }

    private void place(Order o, User owner, Hit h, Search s, JsonObject renter, JsonObject billing, JsonArray products) {
        o.owner = owner;
        o.office = h.office;
        o.car = h.car;
        o.p = s.p;
        o.d = s.d;
        o.renter = renter;
        o.renterEmail = trim(str(obj(renter, "user"), "email"));
        o.billing = billing;
        o.products = products;
        o.vendorRef = h.office.vendor().name().substring(0, 2).toUpperCase() + "-" + o.id;
        o.listing = h.json.deepCopy();
        o.listing.add("appointment", o("pickupDatetime", DT.format(s.p), "dropoffDatetime", DT.format(s.d), "pickupLocationId", s.pick.id(),
            "dropoffLocationId", s.drop.id(), "pickupLocationSlug", s.pick.slug(), "dropoffLocationSlug", s.drop.slug()));
        o.seq = ++st.seq;
        st.orders.put(o.id, o);
    }

    private static boolean luhn(String n) {
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = n.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = n.charAt(i) - '0';
            if (k % 2 == 1 && (d *= 2) > 9) d -= 9;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static JsonObject orderJson(Order o) {
        return o("id", o.id, "threeds", false, "vendorReservationId", o.vendorRef, "listing", o.listing, "renter", o.renter,
            "billing", o.billing, "orderedProducts", o.products);
    }

    Object orderView(Req r) {
        String id = trim(r.str("carRentalOrderId"));
        if (id == null || id.length() < 5) throw err(400, 10001);
        Order o = st.orders.get(id);
        if (o == null) throw err(404, 20004);
        if (!lc(o.renterEmail).equals(lc(r.str("email")))) throw err(404, 40005);
        return orderJson(o);
    }

    private JsonObject rentalData(Order o, User u) {
        JsonObject j = o("id", o.id, "renter", o.renter, "listing", o.listing, "orderedProducts", o.products,
            "canBeReviewed", o.owner == u && !o.cancelled && o.review == null && o.d.isBefore(LocalDateTime.now()));
        if (o.review != null) j.add("review", o.review);
        return j;
    }

    Object history(Req r) {
        User u = user(r);
        List<Order> mine = st.orders.values().stream().filter(o -> o.owner == u).sorted(Comparator.comparingLong(o -> -o.seq))
            .collect(Collectors.toList());
        return page(r, mine, o -> rentalData(o, u));
    }

    Object attach(Req r) {
        User u = user(r);
        Order o = st.orders.get(trim(r.str("carRentalOrderId")));
        if (o == null || !lc(o.renterEmail).equals(lc(r.str("email")))) throw err(404, 20004);
        if (o.owner == u) throw err(400, 20007);
        if (o.owner != null) throw err(400, 20008);
        o.owner = u;
        return rentalData(o, u);
    }

    Object review(Req r) {
        User u = user(r);
        Order o = st.orders.get(trim(r.str("rentalOrderId")));
        if (o == null || o.owner != u) throw err(404, 20004);
        if (o.cancelled) throw err(400, 50005);
        if (!o.d.isBefore(LocalDateTime.now())) throw err(400, 50004);
        if (o.review != null) throw err(400, 50002);
        JsonObject rv = obj(r.body, "review");
        double[] v = new double[3];
        if (rv != null && rv.get("ratings") instanceof JsonArray a)
            for (JsonElement e : a)
                for (int i = 0; i < 3; i++)
                    if (e.isJsonObject() && ASPECTS[i].equals(str(e.getAsJsonObject(), "aspect")))
                        v[i] = e.getAsJsonObject().get("value").getAsDouble();
        for (double x : v) if (x < 0.5 || x > 5) throw err(400, 10001);
        String text = str(rv, "text") == null ? "" : str(rv, "text");
        String author = (blank(u.first) ? "" : u.first) + (blank(u.last) ? "" : " " + u.last.charAt(0) + ".");
        st.reviews.computeIfAbsent(o.office.id(), k -> new ArrayList<>()).add(new Review(author.trim(), text, System.currentTimeMillis(), v));
        o.review = o("rentalOrderId", o.id, "review", o("ratings", ratings(v), "text", text));
        return o.review;
    }

    private static JsonArray ratings(double[] v) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < 3; i++) a.add(o("aspect", ASPECTS[i], "value", v[i]));
        return a;
    }

    Object officeReviews(Req r) {
        int id = Integer.parseInt(r.g[1]);
        if (st.offices.stream().noneMatch(of -> of.id() == id)) throw err(404, 10001);
        List<Review> l = st.reviews.getOrDefault(id, List.of()).stream().sorted(Comparator.comparingLong(x -> -x.created()))
            .collect(Collectors.toList());
        JsonObject j = page(r, l, x -> o("author", x.author(), "text", x.text(), "created", x.created(), "ratings", ratings(x.values())));
        double[] avg = new double[3];
        for (Review x : l) for (int i = 0; i < 3; i++) avg[i] += x.values()[i] / l.size();
        for (int i = 0; i < 3; i++) avg[i] = Math.round(avg[i] * 10) / 10.0;
        j.add("overallRatings", ratings(avg));
        return j;
    }

    void seedOrders(String base) {
        User demo = st.users.get(Store.DEMO_EMAIL);
        LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        Object[][] seeds = {{"10000002", 31601, 1, 30, true}, {"10000001", 31802, 3, 10, false}};
        for (Object[] sd : seeds) {
            Search s = new Search();
            Office of = st.offices.stream().filter(x -> x.id() == (int) sd[1]).findFirst().orElseThrow();
            s.pick = s.drop = of.loc();
            s.p = t.minusDays((int) sd[3]);
            s.d = s.p.plusDays(3);
            s.cur = "TRY";
            s.days = 3;
            Order o = new Order();
            o.id = (String) sd[0];
            o.cancelled = (boolean) sd[4];
            place(o, demo, hit(of, st.cars.get((int) sd[2] - 1), s, null, base), s,
                o("user", o("firstName", demo.first, "lastName", demo.last, "email", demo.email, "identityNumber", demo.identity,
                    "birthDate", "15-04-1990"), "contactInformation", demo.contacts.get("default")),
                o("billingType", "customer"), new JsonArray());
        }
    }
}
