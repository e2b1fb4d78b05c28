// Stand-in for the car-rental service's database, shared by the stand-in servers (cars API,
// tokenisation, web site): accounts and their access tokens, searches, carts, bookings, the
// shortlist, card tokens and the RSA key pair whose private key decrypts the card data the app
// encrypts. Everything is in memory; callers hold the store's lock while they use it.
package standin;

import static standin.Catalog.*;
import static standin.Json.fail;
import static standin.Json.obj;
import static standin.Json.ok;
import static standin.Json.require;
import static standin.Json.str;

import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * Account ids, search refs and booking ids all draw on one counter, next(), and every access token
 * is a prefix plus 16 random hex digits. A quote ref is turned back into an offer by splitting at
 * its last two hyphens, and it resolves only while the supplier's fleet holds the vehicle and
 * Catalog.offers still lists that offer for the search. available() subtracts overlapping approved
 * bookings of the same supplier, vehicle and pick-up location from the vehicle's units, so
 * offers() drops fully booked cars; passing a booking as except leaves it out of that count.
 */
final class Store {

    static final class Account {
        final int id;
        final String email;
        final String token;
        final JsonObject details;
        final Set<String> devices = new HashSet<>();
        String password;

        Account(int id, String email, String password, String token, JsonObject details) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.token = token;
            this.details = details;
        }
    }

    static final class Cart {
        final String ref;
        final Offer offer;
        final Booking change;
        final Map<Integer, Integer> extras = new TreeMap<>();
        final long created = System.currentTimeMillis();
        String promo;
        JsonObject customer;
        boolean submitted;

        Cart(String ref, Offer offer, Booking change) {
            this.ref = ref;
            this.offer = offer;
            this.change = change;
        }
    }

    static final class Booking {
        final int id;
        final String ref;
        final String providerRef;
        final String token;
        final long added = System.currentTimeMillis() / 1000;
        Offer offer;
        Map<Integer, Integer> extras;
        String promo;
        JsonObject customer;
        String card;
        double paid;
        String status = "approved";
        JsonObject changed;

        Booking(int id, String ref, String providerRef, String token) {
            this.id = id;
            this.ref = ref;
            this.providerRef = providerRef;
            this.token = token;
        }

        String email() {
            return str(customer, "email");
        }
    }

    static final class Shortlisted {
        final int id;
        final Offer offer;
        Account owner;

        Shortlisted(int id, Offer offer, Account owner) {
            this.id = id;
            this.offer = offer;
            this.owner = owner;
        }
    }

    record CardToken(String holder, String last4, int month, int year, int securityCode) {
    }

    static final String TEST_SEARCH = "123324|testref";

    final Map<String, Search> searches = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<Integer, Shortlisted> shortlist = new LinkedHashMap<>();
    final Map<String, CardToken> cardTokens = new HashMap<>();
    volatile String apiUrl = "http://127.0.0.1/";
    volatile String siteUrl = "http://127.0.0.1/";
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private int sequence;

    Store() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // One registered driver with one upcoming booking, so sign-in and "my bookings" have data.
        Account driver = newAccount("driver@example.com", "password1", obj("firstname", "Alex", "lastname", "Driver",
                "phone", "0412 345 678", "address", "1 Queen Street", "city", "Brisbane", "state", "QLD",
                "postcode", "4000", "country", "AU"));
        LocalDateTime pickup = LocalDateTime.of(LocalDate.now().plusDays(10), LocalTime.of(10, 0));
        Search search = newSearch(location(1), location(1), pickup, pickup.plusDays(7), 30, "AU", "AUD");
        newBooking(new Offer(search, supplier(1), vehicle(3)), new TreeMap<>(Map.of(1, 1)), null,
                driver.details.deepCopy(), "**** 1111");
        // The app's testing screen opens the results of this fixed reference: Brisbane airport both
        // ways, from the search form's default dates (in two days at 10:00, for seven days).
        LocalDateTime testFrom = LocalDateTime.of(LocalDate.now().plusDays(2), LocalTime.of(10, 0));
        searches.put(TEST_SEARCH, new Search(TEST_SEARCH, location(1), location(1), testFrom, testFrom.plusDays(7), 30, "AU", "AUD"));
    }

    int next() {
        return ++sequence;
    }

    String token(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 16; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts

    Account newAccount(String email, String password, JsonObject details) {
        details.addProperty("email", email);
        Account a = new Account(next(), email, password, token("acc_"), details);
        accounts.put(email.toLowerCase(), a);
        return a;
    }

    Account account(String token) {
        if (token == null) return null;
        return accounts.values().stream().filter(a -> a.token.equals(token)).findFirst().orElse(null);
    }

    Account requireAccount(String token) {
        Account a = account(token);
        require(a != null, "Invalid or expired access token, please sign in again");
        return a;
    }

    /** The login answer for an account. */
    JsonObject login(Account a, String accessType) {
        return ok("access_token", a.token, "access_type", accessType, "account_details", a.details.deepCopy());
    }

    // ---------------------------------------------------------------- searches and quotes

    Search newSearch(Location pick, Location drop, LocalDateTime from, LocalDateTime to, int age,
                     String nationality, String currency) {
        check(pick, drop, from, to, age);
        String cur = Json.blank(currency) ? pick.currency() : currency(currency).code();
        Search s = new Search("S" + next(), pick, drop, from, to, age, Json.blank(nationality) ? pick.country() : nationality, cur);
        searches.put(s.ref(), s);
        return s;
    }

    /** The offer a quote ref names (search-supplier-vehicle), or null. */
    Offer offer(String ref) {
        try {
            int last = ref.lastIndexOf('-'), first = ref.lastIndexOf('-', last - 1);
            Search s = searches.get(ref.substring(0, first));
            Supplier supplier = supplier(Integer.parseInt(ref.substring(first + 1, last)));
            Vehicle vehicle = vehicle(Integer.parseInt(ref.substring(last + 1)));
            if (s == null || supplier == null || vehicle == null || !supplier.fleet().contains(vehicle.id())) return null;
            return Catalog.offers(s).contains(new Offer(s, supplier, vehicle)) ? new Offer(s, supplier, vehicle) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Offer requireOffer(String ref) {
        Offer o = offer(ref);
        require(o != null, "This quote has expired, please search again");
        return o;
    }

    /** Cars of this kind left at the pick-up location over the rental, counting approved bookings. */
    int available(Offer o, Booking except) {
        long taken = bookings.values().stream().filter(b -> b != except && "approved".equals(b.status)
                && b.offer.supplier().equals(o.supplier()) && b.offer.vehicle().equals(o.vehicle())
                && b.offer.search().pick().equals(o.search().pick())
                && b.offer.search().from().isBefore(o.search().to()) && o.search().from().isBefore(b.offer.search().to()))
                .count();
        return (int) Math.max(0, o.vehicle().units() - taken);
    }

    List<Offer> offers(Search s, Booking except) {
        return Catalog.offers(s).stream().filter(o -> available(o, except) > 0).collect(Collectors.toList());
    }

    String image(String kind, int id) {
        return apiUrl + "img/" + kind + "/" + id + ".png";
    }

    JsonObject supplierJson(Supplier s) {
        return obj("id", s.id(), "name", s.name(), "logo", image("supplier", s.id()));
    }

    JsonObject quoteJson(Offer o) {
        Search s = o.search();
        Vehicle v = o.vehicle();
        double total = total(o);
        return obj("ref", o.ref(), "instant", o.supplier().instant(), "company", supplierJson(o.supplier()),
                "frombranch_id", o.supplier().id() * 100 + s.pick().id(), "tobranch_id", o.supplier().id() * 100 + s.drop().id(),
                "veh_id", o.vehId(), "veh_name", v.name(), "veh_similar", "or similar",
                "category", obj("id", v.category(), "name", v.categoryName()), "num_of_people", v.people(),
                "doors", String.valueOf(v.doors()), "badge", o.supplier().rating() >= 8.5 ? "Top rated" : "",
                "late_model", o.supplier().factor() >= 1 ? "Late model" : null,
                "transmission", v.automatic() ? "Auto" : "Manual", "loc_type", s.pick().airport() ? "ON_AIRPORT" : "CITY",
                "cancellation", "Free cancellation until 48 hours before pick-up",
                "address", o.supplier().name() + ", " + s.pick().street(), "image", image("vehicle", v.id()),
                "total", price(total, s.currency()), "total_disp", money(total, s.currency()),
                "categories", List.of(v.category()));
    }

    /** A search in the app's RequestSearch form. */
    JsonObject searchJson(Search s) {
        return obj("reference", s.ref(), "pickup_location", s.pick().id(), "pickup_name", s.pick().name(),
                "dropoff_location", s.drop().id(), "dropoff_name", s.drop().name(),
                "pickup_datetime", API_DATE.format(s.from()), "dropoff_datetime", API_DATE.format(s.to()),
                "nationality", s.nationality(), "age", s.age(), "currency", s.currency());
    }

    JsonObject extraJson(ExtraDef e, Offer o) {
        String cur = o.search().currency();
        double perDay = conv(e.daily(), cur);
        long days = o.search().days();
        return obj("extra_id", e.id(), "name", e.name(), "description", e.description(),
                "calc", money(perDay, cur) + " per day", "calc_orig", money(round(perDay * days), cur) + " for " + days + " days",
                "full_description", e.description() + ". " + money(perDay, cur) + " per day" + (e == POLICY ? "." : ", paid at pick-up."),
                "short_name", e.shortName(), "benefits", e.benefits(), "max_allowed", e.max(),
                "policy_provider", e != POLICY ? null : obj("brand_name", "Harbour Cover", "brand_image_url", image("brand", 1),
                        "product_statement", "Policy wording", "product_statement_url", siteUrl + "policy"));
    }

    JsonObject terms(Offer o) {
        String cur = o.search().currency();
        List<JsonObject> summary = List.of(
                obj("header", "Driver age", "body", "The main driver must be at least 18. Drivers under 25 pay "
                        + money(conv(18, cur), cur) + " per day, for at most 10 days."),
                obj("header", "Security bond", "body", money(bond(o), cur) + " is held on the main driver's credit card at pick-up."),
                obj("header", "Excess", "body", "Without " + POLICY.name() + " you pay up to " + money(excess(o), cur)
                        + " of the costs of damage or theft."),
                obj("header", "Fuel", "body", "Full to full: pick the car up with a full tank and return it full."),
                obj("header", "Cancellation", "body", "Free until 48 hours before pick-up; later, one day's rental is charged."),
                obj("header", "Changes", "body", "Dates, car and extras can be changed until 24 hours before pick-up."));
        StringBuilder full = new StringBuilder("<h3>" + o.supplier().name() + " rental terms</h3>");
        summary.forEach(t -> full.append("<h4>").append(str(t, "header")).append("</h4><p>").append(str(t, "body")).append("</p>"));
        return obj("summary", summary, "full", full.toString());
    }

    static String pickupInstructions(Offer o) {
        Location l = o.search().pick();
        return l.airport() ? "Go to the <b>" + o.supplier().name() + "</b> desk in the arrivals hall of " + l.name() + "."
                : "Walk in to the <b>" + o.supplier().name() + "</b> depot at " + l.street() + ".";
    }

    // ---------------------------------------------------------------- bookings

    Booking newBooking(Offer o, Map<Integer, Integer> extras, String promo, JsonObject customer, String card) {
        int id = next();
        Booking b = new Booking(id, "AR" + (700000 + id), o.supplier().code() + "-" + (40000 + id), token("bk_"));
        b.offer = o;
        b.extras = new TreeMap<>(extras);
        b.promo = promo;
        b.customer = customer;
        b.card = card;
        b.paid = o.supplier().prepaid() ? bill(o, extras, promo, null).grand() : 0;
        bookings.put(b.ref, b);
        return b;
    }

    /** The booking, if the token is its own or that of the account with the booking's e-mail. */
    Booking booking(String token, String ref) {
        Booking b = ref == null ? null : bookings.get(ref.trim().toUpperCase());
        require(b != null, "Unknown booking reference " + ref);
        Account a = account(token);
        require(b.token.equals(token) || (a != null && a.email.equalsIgnoreCase(b.email())),
                "Invalid access token for booking " + b.ref);
        return b;
    }

    List<Booking> bookingsFor(String token) {
        Account a = account(token);
        if (a != null) {
            return bookings.values().stream().filter(b -> a.email.equalsIgnoreCase(b.email())).collect(Collectors.toList());
        }
        List<Booking> own = bookings.values().stream().filter(b -> b.token.equals(token)).collect(Collectors.toList());
        require(!own.isEmpty(), "Invalid or expired access token, please sign in again");
        return own;
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    JsonObject bookingShort(Booking b) {
        Search s = b.offer.search();
        Vehicle v = b.offer.vehicle();
        return obj("id", b.id, "ref", b.ref, "provider_ref", b.providerRef, "status", b.status,
                "company", supplierJson(b.offer.supplier()),
                "pickup_datetime", BOOKING_DATE.format(s.from()), "dropoff_datetime", BOOKING_DATE.format(s.to()),
                "pickup_location", s.pick().name(), "dropoff_location", s.drop().name(),
                "veh_id", b.offer.vehId(), "veh_name", v.name(), "veh_similar", "or similar", "veh_image", image("vehicle", v.id()),
                "category", obj("id", v.category(), "name", v.categoryName()), "num_of_people", v.people(),
                "doors", String.valueOf(v.doors()),
                "total_disp", money(bill(b.offer, b.extras, b.promo, null).grand(), s.currency()),
                "access_token", b.token, "change_till", epoch(s.from().minusHours(24)),
                "cancel_till", epoch(s.from().minusHours(48)), "added", b.added);
    }

    /** The API's full booking answer. */
    JsonObject bookingJson(Booking b) {
        Offer o = b.offer;
        Supplier sup = o.supplier();
        boolean approved = "approved".equals(b.status);
        boolean policy = b.extras.getOrDefault(POLICY.id(), 0) > 0;
        LocalDateTime now = LocalDateTime.now();
        JsonObject offer = null;
        if (approved && !policy) {
            Map<Integer, Integer> withPolicy = new TreeMap<>(b.extras);
            withPolicy.put(POLICY.id(), 1);
            JsonObject price = bill(o, withPolicy, b.promo, null).price();
            offer = obj("expire_seconds", Math.max(0, epoch(o.search().from()) - epoch(now)), "discount", 15,
                    "policy", extraJson(POLICY, o), "fees_policy", price.get("fees_policy"),
                    "policy_totals", price.get("policy_totals"), "link", siteUrl + "policy");
        }
        return ok("booking_changed", b.changed, "booking", bookingShort(b),
                "permissions", obj("allowmodify", approved && now.isBefore(o.search().from().minusHours(24)),
                        "allowcancel", approved && now.isBefore(o.search().from())),
                "customer", b.customer, "driver", obj("name", str(b.customer, "firstname") + " " + str(b.customer, "lastname"),
                        "age", o.search().age(), "country", o.search().nationality()),
                "policy", policy ? extraJson(POLICY, o) : null, "policy_offer", offer,
                "price", bill(o, b.extras, b.promo, null).price(), "terms", terms(o),
                "pickup_instructions", obj("title", "Pick-up instructions", "content", pickupInstructions(o)),
                "contact_details", obj("title", "Contact details", "content", "<p><b>" + sup.name() + "</b><br>"
                        + o.search().pick().street() + "<br>Phone: " + sup.phone() + "</p>"));
    }

    // ---------------------------------------------------------------- card data

    String publicKeyPem() {
        String body = Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(keys.getPublic().getEncoded());
        return "-----BEGIN PUBLIC KEY-----\n" + body + "\n-----END PUBLIC KEY-----";
    }

    /** Decrypts what the app encrypted with the public key (RSA/ECB/PKCS1Padding, base64). */
    String decrypt(String base64) {
        require(!Json.blank(base64), "Card details are missing");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            throw fail("Card details could not be decrypted");
        }
    }

    List<Shortlisted> shortlistOf(Account a) {
        return new ArrayList<>(shortlist.values().stream().filter(s -> s.owner == a).collect(Collectors.toList()));
    }
}
