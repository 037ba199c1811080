// Tests the server that stands in for the app's remote REST API (and the blog / version hosts) for tests and the start command.
package com.vallanix.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Each test speaks HTTP to its own ReplacementServer. A Client keeps the first Set-Cookie it
 * receives, so later calls from the same client share one session, while a new Client starts
 * without one.
 */
public class ReplacementServerTest {
    /**
     * The server accepts orders paid with this number. The refused-order test uses the same digits
     * with the last one changed to 2.
     */
    private static final String VALID_CARD = "4111111111111111";
    private ReplacementServer server;

    @Before
    public void start() {
        // A fresh server per test keeps the registrations, orders and campaign codes of one test
        // away from the others.
        server = ReplacementServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void registeredUserLogsInOnlyWithTheRightPassword() throws Exception {
        Client c = new Client();
        assertEquals(200, c.call("POST", "api/v1/auth/register/", j("firstName", "Ada", "lastName", "Lovelace",
            "email", "Ada@Test.example", "password", "secret1")).code);
        // A second client has no cookie, so its account call can succeed only through its own
        // login.
        Client other = new Client();
        // This logs in with the email in lower case. Line-by-line, the wrong password is refused
        // with 400, and the right one succeeds even though the address was registered in mixed
        // case.
        Res wrong = other.call("POST", "api/v1/auth/login/", j("email", "ada@test.example", "password", "nope"));
        assertEquals(400, wrong.code);
        assertEquals(40002, wrong.body.getAsJsonObject().get("errorCode").getAsInt());
        assertEquals(200, other.call("POST", "api/v1/auth/login/", j("email", "ada@test.example", "password", "secret1")).code);
        // The account returns the email as it was registered, and the call works only because the
        // login response set this client's cookie.
        assertEquals("Ada@Test.example", other.call("GET", "api/v1/account/", null).obj().get("email").getAsString());
    }

    @Test
    public void priceFollowsTheDatesAndAnOrderBlocksTheCar() throws Exception {
        Client c = new Client();
        // The search runs from 6 to 9 days ahead at 10:00, which is 3 days, so the list price is
        // 95000 × 3 = 285000.
        JsonObject res = search(c, 3180, 6, 9);
        JsonObject egea = find(res, "Egea");
        assertEquals(3, egea.get("totalDays").getAsInt());
        assertEquals(95000 * 3, egea.getAsJsonObject("pricing").get("listPrice").getAsLong());
        String id = res.get("carRentalSearchId").getAsString(), listing = egea.get("listingId").getAsString();

        // The card differs from VALID_CARD only in its last digit. It is refused with error 30001,
        // and no order is made.
        Res bad = c.call("POST", "api/v1/car/order/", order(id, listing, "4111111111111112"));
        assertEquals(30001, bad.obj().get("errorCode").getAsInt());
        Res ok = c.call("POST", "api/v1/car/order/", order(id, listing, VALID_CARD));
        assertEquals(200, ok.code);
        assertTrue(ok.obj().get("id").getAsString().matches("\\d{8}"));

        // Days 7 to 8 fall inside the ordered span of 6 to 9 at the same location, so the booked
        // listing drops out: the total is one less and its listingId is absent.
        JsonObject later = search(c, 3180, 7, 8);
        assertEquals(res.get("total").getAsInt() - 1, later.get("total").getAsInt());
        for (JsonElement e : later.getAsJsonArray("data"))
            assertFalse(listing.equals(e.getAsJsonObject().get("listingId").getAsString()));
    }

    @Test
    public void filterAndSortApplyToAnExistingSearch() throws Exception {
        Client c = new Client();
        // The searchStatistics.transmission array holds value/count pairs. The count for
        // "automatic" is read from it to check the filtered total.
        JsonObject all = search(c, 3160, 5, 7);
        int automatic = 0;
        for (JsonElement e : all.getAsJsonObject("searchStatistics").getAsJsonArray("transmission"))
            if (e.getAsJsonObject().get("value").getAsString().equals("automatic")) automatic = e.getAsJsonObject().get("count").getAsInt();
        // The filter and ordering go to the existing search by its id with GET, rather than
        // through a new POST search.
        JsonObject res = c.call("GET", "api/v1/car/listing/search/" + all.get("carRentalSearchId").getAsString()
            + "/?offset=0&limit=20&transmission=automatic&ordering=-price", null).obj();
        assertEquals(automatic, res.get("total").getAsInt());
        // This makes sure the filter really narrows the list, with at least one automatic car and
        // at least one other.
        assertTrue(automatic > 0 && automatic < all.get("total").getAsInt());
        // Because last starts at 0, the first price only needs to be non-negative. Each next
        // finalPrice must not be lower than the one before it.
        long last = 0;
        for (JsonElement e : res.getAsJsonArray("data")) {
            JsonObject l = e.getAsJsonObject();
            assertEquals("automatic", l.getAsJsonObject("car").get("transmission").getAsString());
            long price = l.getAsJsonObject("pricing").get("finalPrice").getAsLong();
            assertTrue(price >= last);
            last = price;
        }
    }

    @Test
    public void campaignCodeDiscountsLaterSearches() throws Exception {
        Client c = new Client();
        Res wrong = c.call("POST", "api/v1/campaign/dsmart/code/", j("code", "WRONG"));
        assertEquals(400, wrong.code);
        assertEquals(10001, wrong.obj().get("errorCode").getAsInt());
        // Before a valid code is applied, the Egea's discount is 0.
        assertEquals(0, find(search(c, 3170, 4, 6), "Egea").getAsJsonObject("pricing").get("discount").getAsLong());
        // A 204 has no body, so Client gives a null body and obj() must not be called on it.
        assertEquals(204, c.call("POST", "api/v1/campaign/dsmart/code/", j("code", "DSMART10")).code);
        JsonObject egea = find(search(c, 3170, 4, 6), "Egea");
        JsonObject pricing = egea.getAsJsonObject("pricing");
        // The discount is a tenth of the list price using integer division: for example, a list
        // price of 190000 gives a discount of 19000.
        assertEquals(pricing.get("listPrice").getAsLong() / 10, pricing.get("discount").getAsLong());
        assertEquals(4, egea.getAsJsonObject("campaign").get("id").getAsInt());
    }

    @Test
    public void orderAppearsInTheOwnersHistory() throws Exception {
        Client c = new Client();
        // Registering sets this client's cookie, which ties the later order and history to this
        // user.
        c.call("POST", "api/v1/auth/register/", j("firstName", "Ada", "lastName", "Lovelace", "email", "ada@test.example", "password", "pw"));
        JsonObject res = search(c, 3190, 10, 12);
        JsonObject first = res.getAsJsonArray("data").get(0).getAsJsonObject();
        String id = c.call("POST", "api/v1/car/order/", order(res.get("carRentalSearchId").getAsString(),
            first.get("listingId").getAsString(), VALID_CARD)).obj().get("id").getAsString();
        JsonObject history = c.call("GET", "api/v1/account/car_rental/", null).obj();
        assertEquals(1, history.get("total").getAsInt());
        JsonObject row = history.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(id, row.get("id").getAsString());
        // The rental starts in the future, so it cannot be reviewed yet.
        assertFalse(row.get("canBeReviewed").getAsBoolean());
        assertNotNull(row.getAsJsonObject("listing").getAsJsonObject("appointment").get("pickupDatetime"));
        Client guest = new Client();
        // A client without a session is refused with 403 from the history. It can still view the
        // order by giving its id together with the renter's email.
        assertEquals(403, guest.call("GET", "api/v1/account/car_rental/", null).code);
        assertEquals(id, guest.call("POST", "api/v1/car/order/view/", j("carRentalOrderId", id, "email", "ada@test.example")).obj()
            .get("id").getAsString());
    }

    private JsonObject search(Client c, int location, int fromDays, int toDays) throws Exception {
        // Times are fixed at 10:00 local time on whole-day offsets. The pattern writes a literal Z
        // and zero seconds, so local time is sent marked as UTC. For example, offsets 6 and 9 give
        // a pickup and dropoff 72 hours apart.
        LocalDateTime day = LocalDateTime.now().withHour(10).withMinute(0).withSecond(0).withNano(0);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:00.000'Z'");
        // Only the first 20 results come back, ordered by -score. The tests compare the total
        // field, not the page length.
        Res r = c.call("POST", "api/v1/car/listing/search/?offset=0&limit=20&ordering=-score", j("pickupLocationId", location,
            "dropoffLocationId", location, "pickupDatetime", f.format(day.plusDays(fromDays)), "dropoffDatetime", f.format(day.plusDays(toDays))));
        assertEquals(200, r.code);
        return r.obj();
    }

    /**
     * Returns the first listing whose car.name matches. It fails the test instead of returning
     * null.
     */
    private static JsonObject find(JsonObject res, String carName) {
        for (JsonElement e : res.getAsJsonArray("data"))
            if (e.getAsJsonObject().getAsJsonObject("car").get("name").getAsString().equals(carName)) return e.getAsJsonObject();
        throw new AssertionError(carName + " not listed");
    }

    private static JsonObject order(String searchId, String listingId, String card) {
        // The expiry year is the last two digits of the current year plus 2, which keeps the card
        // from being expired.
        JsonObject creditCard = j("holderName", "Ada Lovelace", "number", card, "expirationMonth", 12,
            "expirationYear", LocalDateTime.now().getYear() % 100 + 2, "cvc", 123);
        return j("carRentalSearchId", searchId, "listingId", listingId,
            "renter", j("user", j("firstName", "Ada", "lastName", "Lovelace", "email", "ada@test.example", "birthDate", "10-12-1990")),
            "billing", j("billingType", "customer"),
            "payment", j("useThreeDS", false, "installmentCount", 1, "paymentCard", j("cardOption", "saved", "savedCardLabel", "", "creditCard", creditCard)),
            "orderedProducts", new JsonArray());
    }

    /**
     * Builds a JsonObject from alternating key/value arguments, where keys must be Strings. Each
     * value goes through Gson.toJsonTree, so numbers, booleans, nested JsonObjects and JsonArrays
     * keep their JSON form. An odd argument count runs past the array's end.
     */
    private static JsonObject j(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Holds the HTTP status together with the parsed body. The body is null when the response had
     * no text.
     */
    private static final class Res {
        final int code;
        final JsonElement body;

        Res(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }

        JsonObject obj() {
            return body.getAsJsonObject();
        }
    }

    private final class Client {
        String cookie;

        Res call(String method, String path, JsonObject body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("accept-language", "en");
            c.setRequestProperty("Y-User-Currency", "TRY");
            // The stored session cookie is sent once the client has one, so calls after a login or
            // registration are authenticated.
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            // Only the first Set-Cookie is kept, and later ones are ignored, so the session stays
            // the one this client first received.
            if (cookie == null) cookie = c.getHeaderField("Set-Cookie");
            // For a status of 400 or above, HttpURLConnection throws on getInputStream, so the
            // error stream is read instead. That stream may be null, which gives empty text.
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Empty text becomes a null body, as with the 204 from the campaign code call.
            return new Res(code, text.isEmpty() ? null : JsonParser.parseString(text));
        }
    }
}
