// Stands in for the app's remote REST API (and the blog / version hosts) for tests and the start command:
// the seed data and the in-memory state.
package com.vallanix.stubserver;

import com.google.gson.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;
import java.util.zip.*;

import static com.vallanix.stubserver.ReplacementServer.o;

final class Store {
    record City(int id, String name, String tz) {}
    record Loc(int id, String slug, String name, String fullName, City city) {}
    record Vendor(int id, String name, int prepayPct) {}
    record Office(int id, Loc loc, Vendor vendor, String deliveryType, String line, String email, String phone) {}
    record Car(int id, String brand, String name, String cls, String trans, String fuel, int vendor, long daily,
               long deposit, int score, int bags, int[] rules) {}
    record Extra(String type, int max, long perDay, String cat, String labels, Set<Integer> vendors) {}
    record Campaign(int id, String slug, String name, int pct, Set<Integer> vendors, Set<String> codes) {}
    record Bin(String family, String cardType, boolean threeDS) {}
    record Post(int id, LocalDateTime date, String title, String content, Set<Integer> cats) {}
    record Review(String author, String text, long created, double[] values) {}

    static final class User {
        String first, last, email, password, identity;
        LocalDate birth;
        int resets;
        final Map<String, JsonObject> contacts = new LinkedHashMap<>();
    }

    static final class Session { User user; Campaign campaign; String promo; }

    static final class Hit { Office office; Car car; JsonObject json; long fin, prov; double score; }

    static final class Search {
        String id, cur;
        long created;
        Loc pick, drop;
        LocalDateTime p, d;
        int days;
        List<Hit> hits = new ArrayList<>();
    }

    static final class Order {
        String id, renterEmail, vendorRef;
        User owner;
        Office office;
        Car car;
        LocalDateTime p, d;
        JsonObject listing, renter, billing, review;
        JsonArray products;
        boolean cancelled;
        long seq;
    }

    static final Map<String, Integer> PROMOS = Map.of("YAZ05", 5);
    static final String DEMO_EMAIL = "demo@carrental.example";

    final List<City> cities;
    final List<Loc> locs;
    final List<Vendor> vendors;
    final List<Office> offices = new ArrayList<>();
    final List<Car> cars;
    final List<Extra> extras;
    final List<Campaign> campaigns;
    final Map<String, Bin> bins;
    final JsonArray categories = new JsonArray();
    final List<Post> posts;
    final Map<Integer, List<Review>> reviews = new HashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Search> searches = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> leads = new ArrayList<>();
    final Map<String, String> devices = new LinkedHashMap<>();
    final Set<String> subscribers = new LinkedHashSet<>();
    final Map<String, byte[]> images = new HashMap<>();
    long seq;

    Store() {
        City ist = new City(34, "İstanbul", "Europe/Istanbul"), ank = new City(6, "Ankara", "Europe/Istanbul"),
             izm = new City(35, "İzmir", "Europe/Istanbul"), ayt = new City(7, "Antalya", "Europe/Istanbul");
        cities = List.of(ist, ank, izm, ayt);
        locs = List.of(
            new Loc(3160, "istanbul-havalimani", "İstanbul Havalimanı", "İstanbul Havalimanı (IST), İstanbul", ist),
            new Loc(3162, "taksim", "Taksim", "Taksim, Beyoğlu, İstanbul", ist),
            new Loc(3170, "ankara-esenboga-havalimani", "Esenboğa Havalimanı", "Ankara Esenboğa Havalimanı (ESB), Ankara", ank),
            new Loc(3172, "kizilay", "Kızılay", "Kızılay, Çankaya, Ankara", ank),
            new Loc(3180, "izmir-adnan-menderes-havalimani", "Adnan Menderes Havalimanı", "İzmir Adnan Menderes Havalimanı (ADB), İzmir", izm),
            new Loc(3182, "alsancak", "Alsancak", "Alsancak, Konak, İzmir", izm),
            new Loc(3190, "antalya-havalimani", "Antalya Havalimanı", "Antalya Havalimanı (AYT), Antalya", ayt),
            new Loc(3192, "lara", "Lara", "Lara, Muratpaşa, Antalya", ayt));
        vendors = List.of(new Vendor(1, "Goldcar", 100), new Vendor(2, "cizgi", 100), new Vendor(3, "Rota Rent", 30),
            new Vendor(4, "Mavi Oto", 50));
        String[] types = {"fromOffice", "meetAndGreet", "deliveredToAddress"};
        for (int li = 0; li < locs.size(); li++) {
            Loc l = locs.get(li);
            for (Vendor v : vendors) {
                int id = l.id() * 10 + v.id();
                offices.add(new Office(id, l, v, types[(li + v.id()) % 3], l.name() + " No:" + v.id() + ", " + l.city().name(),
                    v.name().toLowerCase().replace(" ", "") + id + "@carrental.example", "5" + (30 + v.id()) + " 555 " + id % 10000));
            }
        }
        cars = List.of(
            new Car(1, "Fiat", "Egea", "economic", "manual", "diesel", 1, 95000, 300000, 70, 2, new int[]{21, 2, 18, 1, 0, 0}),
            new Car(2, "Renault", "Clio", "economic", "automatic", "gas", 1, 110000, 300000, 75, 2, new int[]{21, 2, 18, 1, 3000, 0}),
            new Car(3, "Toyota", "Corolla Hybrid", "compact", "automatic", "hybrid", 2, 140000, 400000, 85, 3, new int[]{23, 3, 21, 2, 0, 300}),
            new Car(4, "Volkswagen", "Passat", "standard", "automatic", "diesel", 2, 210000, 600000, 80, 4, new int[]{25, 3, 0, 0, 0, 500}),
            new Car(5, "Hyundai", "i20", "compact", "manual", "gas", 3, 100000, 250000, 65, 2, new int[]{21, 1, 0, 0, 0, 0}),
            new Car(6, "Peugeot", "3008", "suv", "automatic", "diesel", 3, 260000, 700000, 78, 4, new int[]{25, 3, 23, 2, 0, 400}),
            new Car(7, "BMW", "520i", "premium", "automatic", "gas", 4, 420000, 1500000, 90, 3, new int[]{27, 5, 0, 0, 0, 300}),
            new Car(8, "Renault", "Zoe", "economic", "automatic", "electric", 4, 120000, 350000, 60, 1, new int[]{21, 2, 0, 0, 1500, 0}));
        extras = List.of(
            new Extra("additionalDriver", 1, 15000, null, "Additional driver|Ek sürücü|Zusatzfahrer", Set.of(1, 2, 3, 4)),
            new Extra("childSeat", 2, 10000, null, "Child seat|Çocuk koltuğu|Kindersitz", Set.of(1, 2, 3)),
            new Extra("babySeat", 2, 10000, null, "Baby seat|Bebek koltuğu|Babyschale", Set.of(2, 4)),
            new Extra("gpsNavigation", 1, 8000, null, "GPS navigation|Navigasyon cihazı|Navigationsgerät", Set.of(1, 3, 4)),
            new Extra("youngDriver", 1, 20000, null, "Young driver|Genç sürücü|Junger Fahrer", Set.of(1, 2)),
            new Extra("snowChain", 1, 5000, null, "Snow chains|Kar zinciri|Schneeketten", Set.of(3, 4)),
            new Extra("wifiModem", 1, 12000, null, "Wi-Fi modem|Wi-Fi modem|WLAN-Router", Set.of(2)),
            new Extra("damageInsurance", 1, 30000, "SCDW", "Super collision damage waiver|Süper hasar güvencesi|Vollkasko ohne Selbstbeteiligung", Set.of(1, 2, 3, 4)),
            new Extra("damageInsurance", 1, 12000, "PAI", "Personal accident insurance|Ferdi kaza sigortası|Insassenunfallversicherung", Set.of(2, 4)));
        campaigns = List.of(
            new Campaign(1, "turkcell-platinum", "Turkcell Platinum", 15, Set.of(1, 2), Set.of("PLT15")),
            new Campaign(8, "turkcell-bip", "Turkcell BiP", 10, Set.of(1, 2, 3, 4), Set.of("BIP10")),
            new Campaign(4, "dsmart", "D-Smart", 10, Set.of(1), Set.of("DSMART10")),
            new Campaign(2, "teb-bin", "TEB", 12, Set.of(3, 4), Set.of("489478", "540709")),
            new Campaign(5, "garanti", "Garanti BBVA", 20, Set.of(2), Set.of("GARANTI20")),
            new Campaign(6, "zubizu", "Zubizu", 15, Set.of(1, 2, 3, 4), Set.of("ZUBIZU15")));
        bins = Map.of("411111", new Bin("Classic", "credit", false), "555555", new Bin("World", "credit", false),
            "450803", new Bin("Bonus", "debit", false), "378282", new Bin("Amex", "credit", false),
            "400000", new Bin("Secure", "credit", true));
        Object[][] cats = {{4, "Gezi Rehberi", "gezi-rehberi", 0}, {9, "Ege", "ege", 4}, {10, "Akdeniz", "akdeniz", 4},
            {15, "Araç Kiralama İpuçları", "arac-kiralama-ipuclari", 0}, {16, "Haberler", "haberler", 0}};
        for (Object[] c : cats) categories.add(o("id", c[0], "name", c[1], "slug", c[2], "parent", c[3]));
        posts = List.of(
            post(101, "2024-03-02", "İzmir'de bir hafta sonu", "Alsancak'tan Çeşme'ye kiralık araçla iki günlük bir Ege rotası.", 4, 9),
            post(102, "2024-04-11", "Antalya'nın en güzel koyları", "Kaş, Kalkan ve Olimpos: Akdeniz kıyısında araçla gezilecek koylar.", 4, 10),
            post(103, "2024-05-20", "Kapadokya rotası", "Ankara'dan yola çıkıp Kapadokya'ya uzanan üç günlük bir plan.", 4),
            post(104, "2024-06-05", "Depozito nedir?", "Araç kiralarken kredi kartından alınan depozito (provizyon) nasıl işler?", 15),
            post(105, "2024-07-14", "Genç sürücüler için ipuçları", "Ehliyet yılı ve yaş sınırları: genç sürücü paketi ne sağlar?", 15),
            post(106, "2024-11-23", "Kış lastiği ve kar zinciri", "Kışın araç kiralarken kar zinciri ve kış lastiği seçenekleri.", 15),
            post(107, "2025-01-08", "İstanbul Havalimanı'nda yeni ofisler", "İstanbul Havalimanı'nda teslim alınabilen yeni ofislerimiz açıldı.", 16),
            post(108, "2025-02-17", "Ege'de elektrikli araçla yolculuk", "Şarj istasyonları ve menzil: Ege'de elektrikli araç kiralama.", 9, 15));
        String[] authors = {"Ayşe K.", "Mehmet Y.", "John S.", "Elif D."};
        String[] texts = {"Çok hızlı teslim aldık.", "Görevliler ilgiliydi.", "Clean car, quick pickup.", ""};
        for (Office of : offices)
            for (int i = 0; i < of.id() % 4; i++) {
                double v = 3 + ((of.id() + i) % 5) * 0.5;
                reviews.computeIfAbsent(of.id(), k -> new ArrayList<>()).add(new Review(authors[i], texts[(of.id() + i) % 4],
                    1714550400000L - i * 86_400_000L * 9, new double[]{v, Math.min(5, v + 0.5), Math.max(0.5, v - 0.5)}));
            }
        User demo = new User();
        demo.first = "Demo";
        demo.last = "Kullanıcı";
        demo.email = DEMO_EMAIL;
        demo.password = "demo1234";
        demo.identity = "12345678901";
        demo.birth = LocalDate.of(1990, 4, 15);
        demo.contacts.put("default", o("address", o("line", "Bağdat Caddesi 1", "city", "İstanbul", "country", "TR", "zip", 34710),
            "phone", o("country", "TR", "number", "5321234567")));
        users.put(DEMO_EMAIL, demo);
    }

    private static Post post(int id, String date, String title, String text, Integer... cats) {
        return new Post(id, LocalDate.parse(date).atTime(9, 30), title, "<p>" + text + "</p>", Set.of(cats));
    }

    double rating(int officeId) {
        List<Review> l = reviews.getOrDefault(officeId, List.of());
        double s = 0;
        for (Review r : l) for (double v : r.values()) s += v;
        return l.isEmpty() ? 0 : Math.round(s / (3.0 * l.size()) * 10) / 10.0;
    }

    byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            int w = n.endsWith("large") || n.endsWith("banner") ? 480 : n.endsWith("medium") ? 240 : n.endsWith("small") ? 120 : 64;
            return png(w, w * 2 / 3, 0x303030 | (n.hashCode() & 0xCFCFCF));
        });
    }

    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
