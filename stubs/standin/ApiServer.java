// Stand-in for the cars API (the app's CarsApiClient, base URL from the API_ENDPOINT setting):
// settings, about us, FAQ, locations, search start and search map, the search WebSocket, quote
// details, sign-in and account calls, FCM tokens, the shortlist and the RSA public key. Carts,
// bookings, cancellations and changes are answered by CartApi. Answers are JSON with status "OK",
// or status "ERROR" and a message for bad input. Also serves the images its answers name (img/...).
package standin;

import static standin.Catalog.*;
import static standin.Json.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class ApiServer extends Dispatcher {

    private final Store store;
    private final CartApi carts;

    ApiServer(Store store) {
        this.store = store;
        this.carts = new CartApi(store);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.equals("v1/searchlocationpull.ws")) return new MockResponse().withWebSocketUpgrade(new SearchPull(store));
        // Any path under img/ ending in .png gets a freshly drawn 160 by 100 picture: a flat
        // colour whose hue comes from the low byte of the path's hash, with a white rounded bar on
        // it. No stored image is looked up, so a name no answer ever gave still gets a picture.
        if (path.startsWith("img/") && path.endsWith(".png")) return image(path);
        JsonObject body;
        try {
            synchronized (store) {
                body = parse(request.getBody().readUtf8());
                JsonObject answer = route(request.getMethod() + " " + path, url, body);
                if (answer == null) answer = carts.route(request.getMethod() + " " + path, url, body);
                if (answer != null) return response(200, answer);
            }
        } catch (ApiError e) {
            return error(e.getMessage());
        } catch (RuntimeException e) {
            return response(500, obj("status", "ERROR", "message", "Server error: " + e));
        }
        return response(404, obj("status", "ERROR", "message", "No such endpoint: " + request.getMethod() + " " + path));
    }

    private JsonObject route(String call, HttpUrl url, JsonObject body) {
        switch (call) {
            case "GET v1/rsa/public": return ok("response", store.publicKeyPem());
            case "GET v1/data/settings": return settings();
            case "GET v1/data/aboutus": return aboutUs();
            case "GET v1/faq/list": return faq(null);
            case "GET v1/faq/search": return faq(url.queryParameter("lookup"));
            case "GET v1/locationsearch": return locationSearch(url.queryParameter("lookup"));
            case "GET v1/nearbylocations": return nearby(url.queryParameter("lat"), url.queryParameter("lon"));
            case "POST v1/searchstart": return searchStart(body);
            case "GET v1/searchmap": return searchMap(url.queryParameter("reference"));
            case "POST v1/quotedetails": return quoteDetails(body);
            case "GET v1/login/password": return loginPassword(url.queryParameter("email"), url.queryParameter("password"));
            case "GET v1/login/reference": return loginReference(url.queryParameter("email"), url.queryParameter("booking_reference"));
            case "GET v1/login/google": return loginOAuth("google", url.queryParameter("oauth_token"));
            case "GET v1/login/facebook": return loginOAuth("facebook", url.queryParameter("oauth_token"));
            case "GET v1/login/recover": return recover(url.queryParameter("email"));
            case "POST v1/login/register": return register(body);
            case "POST v1/login/update": return updateAccount(store.requireAccount(url.queryParameter("token")), body);
            case "POST v1/login/changepassword": return changePassword(store.requireAccount(url.queryParameter("token")), body);
            case "POST v1/fcm/set": return fcm(url.queryParameter("token"), body, true);
            case "POST v1/fcm/remove": return fcm(url.queryParameter("token"), body, false);
            case "POST v1/fcm/update": return fcmUpdate(body);
            case "GET v1/shortlist/list": return shortlist(store.requireAccount(url.queryParameter("token")));
            case "POST v1/shortlist/add": return shortlistAdd(url.queryParameter("token"), body);
            case "POST v1/shortlist/remove": return shortlistRemove(url.queryParameter("token"), body);
            case "POST v1/shortlist/link": return shortlistLink(store.requireAccount(url.queryParameter("token")), body);
            default:
                if (call.startsWith("GET v1/location/")) return locationDetails(call.substring("GET v1/location/".length()));
                return null;
        }
    }

    // ---------------------------------------------------------------- data

    private JsonObject settings() {
        List<JsonObject> currencies = CURRENCIES.stream().map(c -> obj("code", c.code(), "label", c.code() + " - " + c.label()))
                .collect(Collectors.toList());
        List<JsonObject> languages = List.of(obj("code", "en", "label", "English"), obj("code", "de", "label", "Deutsch"),
                obj("code", "fr", "label", "Français"));
        List<JsonObject> phones = new ArrayList<>();
        for (Supplier s : SUPPLIERS) {
            phones.add(obj("label", s.name() + " roadside help", "type", s.phone().startsWith("0800") ? "local" : "free",
                    "numbers", List.of(s.phone())));
        }
        phones.add(0, obj("label", "Reservations", "type", "local", "numbers", List.of("+61 7 5555 0100")));
        // The detected country and currency are always AU and AUD, whatever the request carries.
        // The support e-mail and the reservations number are fixed values too.
        return ok("currencies", currencies, "languages", languages, "detected", obj("country", "AU", "currency", "AUD"),
                "email", obj("address", "support@carrentals.example", "subject", "Car rental enquiry"), "phones", phones);
    }

    private JsonObject aboutUs() {
        String suppliers = SUPPLIERS.stream().map(s -> "<li>" + s.name() + " (rated " + s.rating() + " by " + s.reviews() + " drivers)</li>")
                .collect(Collectors.joining());
        String locations = LOCATIONS.stream().map(l -> "<li>" + l.name() + "</li>").collect(Collectors.joining());
        return ok("intro", "<p>We compare " + VEHICLES.size() + " kinds of car from " + SUPPLIERS.size()
                        + " suppliers at " + LOCATIONS.size() + " airport and city locations.</p>",
                "content", List.of(obj("title", "Our suppliers", "content", "<ul>" + suppliers + "</ul>"),
                        obj("title", "Our locations", "content", "<ul>" + locations + "</ul>"),
                        obj("title", "How we price", "content", "<p>A daily rate per car and supplier, 10% lower from 7 days "
                                + "and 20% lower from 21 days, plus any one-way and young driver fees.</p>")));
    }

    private JsonObject faq(String lookup) {
        String payAtCounter = SUPPLIERS.stream().filter(s -> !s.prepaid()).map(Supplier::name).collect(Collectors.joining(", "));
        List<JsonObject> categories = List.of(
                obj("id", 1, "title", "Prices and payment", "questions", List.of(
                        obj("title", "How is the price worked out?", "content", "<p>From the car's daily rate times the rental days "
                                + "(each started 24 hours is a day), 10% off from 7 days and 20% off from 21 days. One-way rentals "
                                + "cost " + money(25, "AUD") + " within a city and " + money(120, "AUD") + " between cities; drivers "
                                + "under 25 pay " + money(18, "AUD") + " a day for at most 10 days.</p>"),
                        obj("title", "Can I pay at the counter?", "content", "<p>Yes, with " + payAtCounter
                                + ". Other suppliers take payment when you book; extras are always paid at pick-up.</p>"))),
                obj("id", 2, "title", "Changes and cancellations", "questions", List.of(
                        obj("title", "Can I cancel my booking?", "content", "<p>Free of charge until 48 hours before pick-up; "
                                + "after that one day's rental is kept.</p>"),
                        obj("title", "Can I change my booking?", "content", "<p>Dates, car, extras and driver details can be "
                                + "changed until 24 hours before pick-up.</p>"))),
                obj("id", 3, "title", "Locations", "questions", List.of(
                        obj("title", "Where can I pick up a car?", "content", "<ul>" + LOCATIONS.stream()
                                .map(l -> "<li>" + l.name() + "</li>").collect(Collectors.joining()) + "</ul>"))));
        if (lookup == null) return ok("categories", categories);
        String needle = lookup.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : categories) {
            List<JsonElement> questions = new ArrayList<>();
            array(c, "questions").forEach(q -> {
                if (q.toString().toLowerCase(Locale.ROOT).contains(needle)) questions.add(q);
            });
            if (!questions.isEmpty()) found.add(obj("id", c.get("id"), "title", c.get("title"), "questions", questions));
        }
        return ok("categories", found);
    }

    // ---------------------------------------------------------------- locations

    private static JsonObject locationJson(Location l) {
        return obj("id", l.id(), "name", l.name(), "airport", l.code());
    }

    private JsonObject locationSearch(String lookup) {
        require(!blank(lookup), "Please type a location");
        String needle = lookup.trim().toLowerCase(Locale.ROOT);
        Predicate<Location> matches = l -> (l.name() + " " + l.code()).toLowerCase(Locale.ROOT).contains(needle);
        return ok("locations", LOCATIONS.stream().filter(matches).map(ApiServer::locationJson).collect(Collectors.toList()));
    }

    private JsonObject nearby(String lat, String lon) {
        double la, lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lon);
        } catch (RuntimeException e) {
            throw fail("Latitude and longitude are required");
        }
        Map<Location, Double> distance = new LinkedHashMap<>();
        for (Location l : LOCATIONS) distance.put(l, km(la, lo, l.lat(), l.lon()));
        return ok("locations", LOCATIONS.stream().filter(l -> distance.get(l) <= 250)
                .sorted(Comparator.comparing(distance::get)).map(ApiServer::locationJson).collect(Collectors.toList()));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private JsonObject locationDetails(String id) {
        try {
            return ok("location", locationJson(location(Integer.parseInt(id))));
        } catch (NumberFormatException e) {
            throw fail("Unknown location " + id);
        }
    }

    // ---------------------------------------------------------------- search and quotes

    private JsonObject searchStart(JsonObject r) {
        Search s = store.newSearch(location(integer(r, "pickup_location")), location(integer(r, "dropoff_location")),
                dateTime(str(r, "pickup_datetime")), dateTime(str(r, "dropoff_datetime")),
                integer(r, "age") == null ? 0 : integer(r, "age"), str(r, "nationality"), str(r, "currency"));
        return ok("reference", s.ref(), "type", s.pick().airport() ? "airport" : "map");
    }

    /** The search's quotes at every location of its pick-up city, by location, cheapest first. */
    private JsonObject searchMap(String reference) {
        Search s = store.searches.get(reference);
        require(s != null, "Unknown search reference " + reference);
        List<JsonObject> airports = new ArrayList<>(), cities = new ArrayList<>();
        for (Location l : LOCATIONS) {
            if (!l.city().equals(s.pick().city())) continue;
            String ref = s.ref() + "." + l.id();
            Location drop = s.drop().equals(s.pick()) ? l : s.drop();
            Search at = store.searches.computeIfAbsent(ref, k -> new Search(k, l, drop, s.from(), s.to(), s.age(), s.nationality(), s.currency()));
            List<Offer> offers = store.offers(at, null);
            if (offers.isEmpty()) continue;
            double min = offers.stream().mapToDouble(Catalog::total).min().getAsDouble();
            JsonObject json = obj("id", l.id(), "name", l.name(), "lat", l.lat(), "lng", l.lon(),
                    "min_price", money(min, s.currency()),
                    "suppliers", offers.stream().map(Offer::supplier).distinct().map(store::supplierJson).collect(Collectors.toList()),
                    "quotes", cheapestFirst(offers).map(store::quoteJson).collect(Collectors.toList()));
            (l.airport() ? airports : cities).add(json);
        }
        return ok("completed", true, "reference", s.ref(), "airport_locations", airports, "city_locations", cities);
    }

    private JsonObject quoteDetails(JsonObject r) {
        Offer o = store.requireOffer(str(r, "ref"));
        Integer vehicleId = integer(r, "veh_id");
        require(vehicleId == null || vehicleId == 0 || vehicleId == o.vehId(), "The quote does not match the vehicle");
        require(store.available(o, null) > 0, "This car is no longer available, please choose another");
        String cur = o.search().currency();
        String before = str(object(r, "total"), "a");
        String notice = null;
        if (before != null && before.matches("-?\\d+(\\.\\d+)?") && Math.abs(Double.parseDouble(before) - total(o)) >= 0.01) {
            notice = "The price has changed from " + money(Double.parseDouble(before), cur) + " to " + money(total(o), cur) + ".";
        }
        Vehicle v = o.vehicle();
        Location pick = o.search().pick();
        List<JsonObject> left = List.of(obj("label", v.people() + " seats", "ico", "ico-car"),
                obj("label", "Bags:" + v.bags(), "ico", "ico-luggage"),
                obj("label", v.automatic() ? "Automatic" : "Manual", "ico", v.automatic() ? "ico-auto" : "ico-manual"),
                obj("label", "Air conditioning", "ico", "ico-aircon"));
        List<JsonObject> right = List.of(obj("label", "Full to full", "desc", "Pick up full, return full", "ico", "ico-fuel"),
                obj("label", pick.airport() ? "At the terminal" : "City depot", "desc", pick.street(),
                        "ico", pick.airport() ? "ico-plane" : "ico-city"),
                obj("label", "Unlimited kilometres", "ico", "ico-tick"),
                obj("label", "Free cancellation", "desc", "Until 48 hours before pick-up", "ico", "ico-tick"));
        double rating = o.supplier().rating();
        // The star shares come from the supplier's rating alone, not from any reviews. Five stars
        // is rating×10−20, rounded; four, three and two stars are fixed at 20, 8 and 4; one star
        // takes the rest, floored at 0. A rating of 8.7 gives 67, 20, 8, 4 and 1.
        int five = (int) Math.round(rating * 10 - 20), four = 20, three = 8, two = 4;
        return ok("quote", store.quoteJson(o), "notice", notice, "features", obj("left", left, "right", right),
                "depot", obj("branch_name", o.supplier().name() + " " + pick.city() + (pick.airport() ? " Airport" : " City"),
                        "address", pick.street(), "office_hours", "Monday to Sunday, 06:00 to 22:00",
                        "pickup_instructions", Store.pickupInstructions(o), "map_url", store.image("map", pick.id())),
                "reviews", obj("label", rating + (rating >= 8.5 ? " Excellent" : " Very good"), "num_of_reviews", o.supplier().reviews(),
                        "star5", five, "star4", four, "star3", three, "star2", two, "star1", Math.max(0, 100 - five - four - three - two)),
                "terms", store.terms(o));
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject loginPassword(String email, String password) {
        Store.Account a = email == null ? null : store.accounts.get(email.trim().toLowerCase());
        require(a != null && a.password != null && a.password.equals(password), "Incorrect e-mail or password");
        return store.login(a, "password");
    }

    private JsonObject loginReference(String email, String reference) {
        require(!blank(email) && !blank(reference), "E-mail and booking reference are required");
        Store.Booking b = store.bookings.get(reference.trim().toUpperCase());
        require(b != null && email.trim().equalsIgnoreCase(b.email()), "No booking " + reference + " for " + email);
        Store.Account a = store.accounts.get(email.trim().toLowerCase());
        if (a == null) {
            JsonObject details = b.customer.deepCopy();
            details.remove("flight");
            a = store.newAccount(email.trim(), null, details);
        }
        return store.login(a, "reference");
    }

    /** Any non-empty token from the sign-in provider names one account, the same one each time. */
    private JsonObject loginOAuth(String provider, String token) {
        require(!blank(token), "The " + provider + " sign-in token is missing");
        // The provider is never asked about the token here. Only the first 10 hex digits of
        // SHA-256 of "provider:token" are used, to build an e-mail address under users.example, so
        // any non-empty token signs in.
        String id = sha256(provider + ":" + token).substring(0, 10);
        String email = provider + "." + id + "@users.example";
        Store.Account a = store.accounts.get(email);
        if (a == null) {
            String name = provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1);
            a = store.newAccount(email, null, obj("firstname", name, "lastname", "User " + id.substring(0, 4)));
        }
        return store.login(a, provider);
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject recover(String email) {
        require(!blank(email) && store.accounts.containsKey(email.trim().toLowerCase()), "No account is registered for " + email);
        // The only check is that an account exists for the address. This method sends no message,
        // though its answer says instructions were sent.
        return ok("recover_message", "We have sent instructions to reset your password to " + email.trim() + ".");
    }

    private JsonObject register(JsonObject r) {
        String email = str(r, "email"), password = str(r, "password");
        require(email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Please enter a valid e-mail address");
        require(password != null && password.length() >= 6, "The password must have at least 6 characters");
        require(!store.accounts.containsKey(email.toLowerCase()), "An account is already registered for " + email);
        Store.Account a = store.newAccount(email, password, new JsonObject());
        copyDetails(r, a.details);
        JsonObject answer = store.login(a, "password");
        answer.addProperty("registration_message", "Your account " + email + " has been created.");
        return answer;
    }

    private static void copyDetails(JsonObject from, JsonObject to) {
        for (String key : List.of("firstname", "middlename", "lastname", "dateofbirth", "phone", "mobile", "address",
                "city", "state", "postcode", "country")) {
            if (str(from, key) != null) to.addProperty(key, str(from, key));
        }
    }

    private JsonObject updateAccount(Store.Account a, JsonObject r) {
        require(!blank(str(r, "firstname")) && !blank(str(r, "lastname")), "First and last name are required");
        copyDetails(r, a.details);
        return store.login(a, "password");
    }

    private JsonObject changePassword(Store.Account a, JsonObject r) {
        require(a.password == null || a.password.equals(str(r, "password")), "The current password is not correct");
        String next = str(r, "newpassword");
        require(next != null && next.length() >= 6, "The new password must have at least 6 characters");
        a.password = next;
        return store.login(a, "password");
    }

    // ---------------------------------------------------------------- FCM

    private JsonObject fcm(String token, JsonObject r, boolean set) {
        Store.Account a = store.requireAccount(token);
        String device = str(r, "fcm_token");
        require(!blank(device), "The FCM token is missing");
        if (set) {
            a.devices.add(device);
            return ok("message", "Notifications enabled for " + a.email);
        }
        require(a.devices.remove(device), "This device is not registered for " + a.email);
        return ok("message", "Notifications disabled for " + a.email);
    }

    private JsonObject fcmUpdate(JsonObject r) {
        String device = str(r, "fcm_token"), old = str(r, "old_fcm_token");
        require(!blank(device) && !blank(old), "Both the new and the old FCM token are required");
        int moved = 0;
        for (Store.Account a : store.accounts.values()) {
            if (a.devices.remove(old)) {
                a.devices.add(device);
                moved++;
            }
        }
        return ok("message", "FCM token replaced for " + moved + " account(s)");
    }

    // ---------------------------------------------------------------- shortlist

    private JsonObject shortlist(Store.Account a) {
        List<JsonObject> quotes = new ArrayList<>();
        for (Store.Shortlisted s : store.shortlistOf(a)) {
            JsonObject quote = store.quoteJson(s.offer);
            quote.addProperty("shortlist_quote_id", s.id);
            quote.add("shortlist_search", store.searchJson(s.offer.search()));
            quotes.add(quote);
        }
        return ok("quotes", quotes);
    }

    /** Signed out, the entry is kept without an owner until shortlist/link gives it one. */
    private JsonObject shortlistAdd(String token, JsonObject r) {
        Offer o = store.requireOffer(str(r, "ref"));
        Store.Account owner = store.account(token);
        for (Store.Shortlisted s : store.shortlistOf(owner)) {
            if (s.offer.equals(o)) return ok("shortlist_quote_id", s.id);
        }
        Store.Shortlisted s = new Store.Shortlisted(store.next(), o, owner);
        store.shortlist.put(s.id, s);
        return ok("shortlist_quote_id", s.id);
    }

    private List<Store.Shortlisted> entries(JsonObject r, Predicate<Store.Shortlisted> allowed) {
        List<Store.Shortlisted> found = new ArrayList<>();
        array(r, "shortlist_quote_ids").forEach(id -> {
            Store.Shortlisted s = store.shortlist.get(id.getAsInt());
            if (s != null && allowed.test(s)) found.add(s);
        });
        require(!found.isEmpty(), "No such shortlist entries: " + array(r, "shortlist_quote_ids"));
        return found;
    }

    private JsonObject shortlistRemove(String token, JsonObject r) {
        Store.Account a = store.account(token);
        List<Store.Shortlisted> found = entries(r, s -> s.owner == null || s.owner == a);
        found.forEach(s -> store.shortlist.remove(s.id));
        return ok("message", found.size() + " removed from the shortlist");
    }

    private JsonObject shortlistLink(Store.Account a, JsonObject r) {
        List<Store.Shortlisted> found = entries(r, s -> s.owner == null || s.owner == a);
        found.forEach(s -> s.owner = a);
        return ok("message", found.size() + " linked to " + a.email);
    }

    // ---------------------------------------------------------------- images

    /** A small picture for each image URL the answers name, coloured by its path. */
    private static MockResponse image(String path) {
        try {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f)));
            g.fillRect(0, 0, 160, 100);
            g.setColor(Color.WHITE);
            g.fillRoundRect(30, 35, 100, 30, 12, 12);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
        } catch (IOException | RuntimeException | Error e) {
            return new MockResponse().setResponseCode(404);
        }
    }
}
