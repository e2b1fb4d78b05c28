// Stand-in for the car-rental business behind the cars API: the fixed data (airport and city
// locations, suppliers, their fleets, extras and the excess protection policy, currencies) and the
// rules that turn a search into quotes and a cart into a price (daily rates by rental days,
// one-way and young-driver fees, coupon, extras paid at the counter, protection, totals).
package standin;

import static standin.Json.fail;
import static standin.Json.obj;
import static standin.Json.require;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

final class Catalog {

    record Location(int id, String name, String code, String city, String country, double lat, double lon,
                    String street) {
        boolean airport() {
            return !code.isEmpty();
        }

        String currency() {
            return "NZ".equals(country) ? "NZD" : "AUD";
        }
    }

    record Supplier(int id, String name, String code, double factor, boolean prepaid, boolean instant,
                    double rating, int reviews, List<Integer> locations, List<Integer> fleet, String phone) {
    }

    record Vehicle(int id, String name, int category, String categoryName, int people, int doors,
                   boolean automatic, int bags, double rate, int units) {
    }

    record ExtraDef(int id, String name, String shortName, String description, double daily, int max,
                    List<String> benefits) {
    }

    record Currency(String code, String label, double rate) {
    }

    record Search(String ref, Location pick, Location drop, LocalDateTime from, LocalDateTime to, int age,
                  String nationality, String currency) {
        /** Whole rental days, each started 24 hours counting as a day. */
        long days() {
            return Math.max(1, (Duration.between(from, to).toMinutes() + 1439) / 1440);
        }
    }

    /** One supplier's vehicle for one search; its ref names all three. */
    record Offer(Search search, Supplier supplier, Vehicle vehicle) {
        String ref() {
            return search.ref() + "-" + supplier.id() + "-" + vehicle.id();
        }

        /** The supplier's own id for this car: the same model at two suppliers is two cars. */
        int vehId() {
            return supplier.id() * 100 + vehicle.id();
        }
    }

    record Bill(JsonObject price, double grand, double due) {
    }

    static final List<Location> LOCATIONS = List.of(
            new Location(1, "Brisbane International Airport (BNE), Australia", "BNE", "Brisbane", "AU", -27.3842, 153.1175, "Airport Drive, Brisbane Airport QLD 4008"),
            new Location(2, "Brisbane City, Australia", "", "Brisbane", "AU", -27.4698, 153.0251, "120 Wickham Street, Fortitude Valley QLD 4006"),
            new Location(3, "Sydney Airport (SYD), Australia", "SYD", "Sydney", "AU", -33.9399, 151.1753, "Airport Drive, Mascot NSW 2020"),
            new Location(4, "Sydney City, Australia", "", "Sydney", "AU", -33.8688, 151.2093, "93 William Street, Darlinghurst NSW 2010"),
            new Location(5, "Auckland Airport (AKL), New Zealand", "AKL", "Auckland", "NZ", -37.0082, 174.7850, "Ray Emery Drive, Auckland Airport 2022"),
            new Location(6, "Auckland City, New Zealand", "", "Auckland", "NZ", -36.8485, 174.7633, "150 Hobson Street, Auckland 1010"));

    static final List<Vehicle> VEHICLES = List.of(
            new Vehicle(1, "Kia Picanto", 1, "Mini", 4, 5, true, 1, 34, 3),
            new Vehicle(2, "Toyota Yaris", 2, "Economy", 5, 5, true, 2, 39, 4),
            new Vehicle(3, "Toyota Corolla", 3, "Compact", 5, 4, true, 2, 46, 4),
            new Vehicle(4, "Toyota Camry", 4, "Full size", 5, 4, true, 3, 58, 3),
            new Vehicle(5, "Mitsubishi Outlander", 5, "SUV", 7, 5, true, 4, 74, 3),
            new Vehicle(6, "Toyota HiAce Commuter", 6, "People mover", 12, 4, false, 6, 118, 2));

    static final List<Supplier> SUPPLIERS = List.of(
            new Supplier(1, "Koala Car Hire", "KCH", 1.00, true, true, 8.7, 1243, List.of(1, 2, 3, 4), List.of(2, 3, 4, 5), "1800 555 101"),
            new Supplier(2, "Southern Cross Rentals", "SCR", 0.92, false, false, 7.9, 687, List.of(1, 3, 5), List.of(1, 2, 3, 6), "1800 555 202"),
            new Supplier(3, "Kiwi Drive", "KWD", 0.88, true, true, 8.4, 512, List.of(5, 6), List.of(1, 2, 4, 5), "0800 555 303"));

    static final List<ExtraDef> EXTRAS = List.of(
            new ExtraDef(1, "GPS navigation", "GPS", "Satellite navigation with local maps", 12, 1, List.of()),
            new ExtraDef(2, "Child seat", "Child seat", "Forward-facing seat for children from 1 to 4 years", 11, 3, List.of()),
            new ExtraDef(3, "Additional driver", "Extra driver", "Each additional driver must show a full licence at pick-up", 6, 3, List.of()));

    static final ExtraDef POLICY = new ExtraDef(9, "Excess Protection", "Excess Protection",
            "Reduces your excess to zero for damage and theft", 21, 1,
            List.of("Excess reduced to zero", "Windscreen, tyres and roof covered", "Roadside assistance included"));

    static final List<Currency> CURRENCIES = List.of(
            new Currency("AUD", "Australian dollar", 1.0), new Currency("NZD", "New Zealand dollar", 1.08),
            new Currency("USD", "US dollar", 0.66), new Currency("EUR", "Euro", 0.61),
            new Currency("GBP", "British pound", 0.52));

    /** Coupon codes and the share of the rental they take off. */
    static final Map<String, Double> COUPONS = Map.of("SAVE10", 0.10);

    static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter BOOKING_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATE_TIME = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})[ T](\\d{1,2}):(\\d{2})");

    private Catalog() {
    }

    /** The offers by total, cheapest first. */
    static Stream<Offer> cheapestFirst(List<Offer> offers) {
        return offers.stream().sorted(Comparator.comparingDouble(Catalog::total));
    }

    static Location location(Integer id) {
        for (Location l : LOCATIONS) if (id != null && l.id() == id) return l;
        throw fail("Unknown location " + id);
    }

    static Supplier supplier(int id) {
        return SUPPLIERS.stream().filter(s -> s.id() == id).findFirst().orElse(null);
    }

    static Vehicle vehicle(int id) {
        return VEHICLES.stream().filter(v -> v.id() == id).findFirst().orElse(null);
    }

    static ExtraDef extra(int id) {
        if (id == POLICY.id()) return POLICY;
        return EXTRAS.stream().filter(e -> e.id() == id).findFirst().orElse(null);
    }

    static Currency currency(String code) {
        return CURRENCIES.stream().filter(c -> c.code().equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> fail("Unsupported currency " + code));
    }

    /** "yyyy-MM-dd HH:mm", with or without seconds. */
    static LocalDateTime dateTime(String text) {
        Matcher m = DATE_TIME.matcher(text == null ? "" : text.trim());
        require(m.lookingAt(), "Invalid date and time: " + text);
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                    Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
        } catch (java.time.DateTimeException e) {
            throw fail("Invalid date and time: " + text);
        }
    }

    /** The checks every search passes before it gets quotes. */
    static void check(Location pick, Location drop, LocalDateTime from, LocalDateTime to, int age) {
        require(pick.country().equals(drop.country()), "One-way rentals between countries are not possible");
        require(to.isAfter(from), "The drop-off time must be after the pick-up time");
        require(!from.isBefore(LocalDateTime.now().minusDays(1)), "The pick-up time is in the past");
        require(Duration.between(from, to).toDays() <= 90, "Rentals are limited to 90 days");
        require(age >= 18, "The driver must be at least 18 years old");
    }

    /** Every supplier's vehicles at the search's locations, before availability. */
    static List<Offer> offers(Search s) {
        List<Offer> offers = new ArrayList<>();
        for (Supplier supplier : SUPPLIERS) {
            if (!supplier.locations().contains(s.pick().id()) || !supplier.locations().contains(s.drop().id())) continue;
            for (int vehicleId : supplier.fleet()) offers.add(new Offer(s, supplier, vehicle(vehicleId)));
        }
        return offers;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** An amount in Australian dollars in the given currency. */
    static double conv(double aud, String currency) {
        return round(aud * currency(currency).rate());
    }

    static String money(double amount, String currency) {
        return String.format(Locale.ROOT, "%s %,.2f", currency, amount);
    }

    static JsonObject price(double amount, String currency) {
        return obj("a", round(amount), "c", currency, "f", money(amount, currency));
    }

    static JsonObject item(String description, String calc, double amount, String currency) {
        return obj("description", description, "calc", calc, "price", price(amount, currency));
    }

    static JsonObject message(String type, String description) {
        return obj("type", type, "description", description);
    }

    /** The daily rate: 10% off from 7 days, 20% off from 21 days. */
    static double perDay(Offer o) {
        long days = o.search().days();
        double discount = days >= 21 ? 0.8 : days >= 7 ? 0.9 : 1.0;
        return conv(o.vehicle().rate() * o.supplier().factor() * discount, o.search().currency());
    }

    static double rental(Offer o) {
        return round(perDay(o) * o.search().days());
    }

    static double oneWayFee(Offer o) {
        Search s = o.search();
        if (s.pick().id() == s.drop().id()) return 0;
        return conv(s.pick().city().equals(s.drop().city()) ? 25 : 120, s.currency());
    }

    static double youngDriverFee(Offer o) {
        return o.search().age() < 25 ? round(conv(18, o.search().currency()) * Math.min(o.search().days(), 10)) : 0;
    }

    static double total(Offer o) {
        return round(rental(o) + oneWayFee(o) + youngDriverFee(o));
    }

    static double bond(Offer o) {
        return conv(500 + 50 * o.vehicle().category(), o.search().currency());
    }

    static double excess(Offer o) {
        return conv(3000 + 500 * (o.vehicle().category() - 1), o.search().currency());
    }

    /**
     * The price of a rental with its extras (id to quantity, the policy among them) and promo code.
     * paid is what a booking being changed has already paid, or null for a new booking.
     */
    static Bill bill(Offer o, Map<Integer, Integer> extras, String promo, Double paid) {
        String cur = o.search().currency();
        long days = o.search().days();
        List<JsonObject> included = new ArrayList<>(), excluded = new ArrayList<>();
        List<JsonObject> policyFees = new ArrayList<>(), disclaimers = new ArrayList<>();
        double rental = rental(o), grand = rental;
        included.add(item("Vehicle rental, " + days + (days == 1 ? " day" : " days"),
                days + " x " + money(perDay(o), cur), rental, cur));
        if (oneWayFee(o) > 0) {
            included.add(item("One-way fee", null, oneWayFee(o), cur));
            grand += oneWayFee(o);
        }
        if (youngDriverFee(o) > 0) {
            included.add(item("Young driver fee (under 25)", Math.min(days, 10) + " x " + money(conv(18, cur), cur),
                    youngDriverFee(o), cur));
            grand += youngDriverFee(o);
        }
        JsonObject coupon = null;
        if (!Json.blank(promo)) {
            String code = promo.trim().toUpperCase(Locale.ROOT);
            if (COUPONS.containsKey(code)) {
                double off = round(rental * COUPONS.get(code));
                included.add(item("Coupon " + code, Math.round(COUPONS.get(code) * 100) + "% off the rental", -off, cur));
                grand -= off;
                coupon = obj("headline", "Coupon " + code + " applied", "description", "You save " + money(off, cur) + " on the rental.");
            } else {
                disclaimers.add(message("billing", "The coupon " + promo.trim() + " is not valid."));
            }
        }
        double counter = 0;
        for (ExtraDef e : EXTRAS) {
            int qty = extras.getOrDefault(e.id(), 0);
            if (qty <= 0) continue;
            double cost = round(qty * conv(e.daily(), cur) * days);
            excluded.add(item(e.name() + " x " + qty, qty + " x " + money(conv(e.daily(), cur), cur) + " per day", cost, cur));
            counter += cost;
        }
        JsonObject policyTotals = null;
        if (extras.getOrDefault(POLICY.id(), 0) > 0) {
            double full = round(conv(POLICY.daily(), cur) * days), cost = days >= 7 ? round(full * 0.85) : full;
            policyFees.add(item(POLICY.name(), days + " x " + money(conv(POLICY.daily(), cur), cur), cost, cur));
            grand += cost;
            policyTotals = obj("pre_discount", cost < full ? item(POLICY.name(), null, full, cur) : null,
                    "post_discount", item(POLICY.name() + (cost < full ? " (15% off for 7 days or more)" : ""), null, cost, cur),
                    "policy_total", item("Total with " + POLICY.shortName(), null, round(grand), cur));
            disclaimers.add(message("insurance", POLICY.name() + " reduces your excess from "
                    + money(excess(o), cur) + " to " + money(0, cur) + "."));
        }
        grand = round(grand);
        boolean prepaid = o.supplier().prepaid();
        double due = prepaid ? round(Math.max(0, grand - (paid == null ? 0 : paid))) : 0;
        JsonObject payNow = prepaid ? item(paid == null ? "Pay now" : "Amount due now", null, due, cur) : null;
        JsonObject payLater = prepaid ? (counter > 0 ? item("Pay at pick-up", null, round(counter), cur) : null)
                : item("Pay at pick-up", null, round(grand + counter), cur);
        if (paid != null && prepaid && grand < paid) {
            disclaimers.add(message("billing", money(paid - grand, cur) + " will be refunded to the card used for the booking."));
        }
        disclaimers.add(message("bond", "A refundable security bond of " + money(bond(o), cur)
                + " is held on the main driver's credit card at pick-up."));
        if (!cur.equals(o.search().pick().currency())) {
            disclaimers.add(message("currency", "Prices are shown in " + cur + "; " + o.supplier().name()
                    + " charges in " + o.search().pick().currency() + "."));
        }
        JsonObject price = obj("fees_included", included, "fees_excluded", excluded, "fees_policy", policyFees,
                "totals", obj("grand_total", item("Total", null, grand, cur),
                        "payable_on_confirmation", payNow, "payable_on_arrival", payLater),
                "policy_totals", policyTotals, "disclaimers", disclaimers, "coupon", coupon);
        return new Bill(price, grand, due);
    }
}
