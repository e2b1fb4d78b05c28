// Stand-in for the booking half of the cars API (the app's CarsApiClient): cart init / update /
// submit, bookings list / details / cancellation fees / cancel, and changes to a booking (rental
// details, new dates, extras, update, submit). Card data in payments is decrypted with the
// store's private key and checked against the card token the tokeniser issued.
package standin;

import static standin.Catalog.*;
import static standin.Json.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;

final class CartApi {

    /**
     * A cart expires two hours after it is created. The age is checked only when a cart is fetched
     * by its reference.
     */
    private static final long CART_LIFETIME_MS = 2 * 60 * 60 * 1000L;
    private static final List<JsonObject> REASONS = List.of(message("plans_changed", "My plans have changed"),
            message("better_price", "I found a better price"), message("booked_twice", "I booked twice by mistake"),
            message("other", "Another reason"));

    private final Store store;

    CartApi(Store store) {
        this.store = store;
    }

    JsonObject route(String call, HttpUrl url, JsonObject body) {
        String token = url.queryParameter("token");
        switch (call) {
            case "POST v1/cart/init": return cartInit(url.queryParameter("ref"), body);
            case "POST v1/cart/update": return cartJson(update(cart(url.queryParameter("cart_ref"), body, null), body));
            case "POST v1/cart/submit": return submit(cart(url.queryParameter("cart_ref"), body, null), body);
            case "GET v1/bookings/list": return bookingsList(token);
            case "GET v1/bookings/details": return store.bookingJson(store.booking(token, url.queryParameter("booking_ref")));
            case "GET v1/bookings/cancellationfees": return cancellationFees(store.booking(token, url.queryParameter("booking_ref")));
            case "POST v1/bookings/cancel": return cancel(store.booking(token, str(body, "booking_ref")), body);
            case "POST v1/bookings/change/rentaldetails": return rentalDetails(store.booking(token, str(body, "booking_ref")), body);
            case "GET v1/bookings/change/dates": return changeDates(store.booking(token, url.queryParameter("booking_ref")),
                    url.queryParameter("pickup_datetime"), url.queryParameter("dropoff_datetime"));
            case "GET v1/bookings/change/extras": return changeExtras(store.booking(token, url.queryParameter("booking_ref")),
                    url.queryParameter("quote_ref"));
            case "POST v1/bookings/change/update": {
                Store.Booking b = store.booking(token, str(body, "booking_ref"));
                return cartJson(update(cart(str(body, "cart_ref"), body, b), body));
            }
            case "POST v1/bookings/change/submit": return changeSubmit(store.booking(token, str(body, "booking_ref")), body);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- carts

    private JsonObject cartInit(String quoteRef, JsonObject r) {
        Offer o = store.requireOffer(quoteRef);
        Integer vehicleId = integer(r, "veh_id");
        require(vehicleId == null || vehicleId == o.vehId(), "The quote does not match the vehicle");
        require(store.available(o, null) > 0, "This car is no longer available, please choose another");
        Store.Cart c = new Store.Cart("C" + store.next(), o, null);
        c.promo = str(r, "coupon");
        store.carts.put(c.ref, c);
        return cartJson(c);
    }

    /** The cart named by the query or the body; a change cart only for its own booking. */
    private Store.Cart cart(String ref, JsonObject body, Store.Booking change) {
        Store.Cart c = store.carts.get(blank(ref) ? str(body, "cart_ref") : ref);
        require(c != null, "Unknown cart " + (blank(ref) ? str(body, "cart_ref") : ref));
        require(c.change == change, change == null ? "This cart belongs to a booking change" : "This cart is not for booking " + change.ref);
        require(System.currentTimeMillis() - c.created < CART_LIFETIME_MS, "Your booking session has expired, please start again");
        require(!c.submitted, "This cart has already been submitted");
        return c;
    }

    /** Applies the request's extras (with the policy), promo code and customer to the cart. */
    private Store.Cart update(Store.Cart c, JsonObject r) {
        Map<Integer, Integer> extras = new TreeMap<>(c.extras);
        for (JsonElement e : array(r, "extras")) {
            JsonObject x = e.getAsJsonObject();
            ExtraDef def = extra(integer(x, "extra_id") == null ? -1 : integer(x, "extra_id"));
            require(def != null, "Unknown extra " + str(x, "extra_id"));
            int qty = integer(x, "qty") == null ? 0 : integer(x, "qty");
            require(qty >= 0 && qty <= def.max(), def.name() + ": at most " + def.max() + " can be added");
            extras.put(def.id(), qty);
        }
        c.extras.clear();
        c.extras.putAll(extras);
        if (r.has("promo")) c.promo = str(r, "promo");
        JsonObject customer = object(r, "customer");
        if (customer != null) {
            if (c.customer == null) c.customer = new JsonObject();
            customer.entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) c.customer.add(e.getKey(), e.getValue());
            });
        }
        return c;
    }

    private Bill bill(Store.Cart c) {
        return Catalog.bill(c.offer, c.extras, c.promo, c.change == null ? null : c.change.paid);
    }

    private JsonObject requirements(Store.Cart c) {
        Location pick = c.offer.search().pick();
        boolean card = c.offer.supplier().prepaid() && (c.change == null || bill(c).due() > 0);
        return obj("address", true, "flight_details", pick.airport(), "loyalty", false, "credit_card", card,
                "get_away_faster", false, "state", "AU".equals(pick.country()), "postcode", true);
    }

    private JsonObject cartJson(Store.Cart c) {
        Offer o = c.offer;
        List<JsonObject> messages = new ArrayList<>();
        if (o.supplier().instant()) messages.add(message("instant", o.supplier().name() + " confirms this booking instantly."));
        int left = store.available(o, c.change);
        if (left <= 2) messages.add(message("urgency", "Only " + left + " left at this price!"));
        if (c.extras.getOrDefault(POLICY.id(), 0) == 0) {
            messages.add(message("policy_alert", "Without protection you pay up to " + money(excess(o), o.search().currency())
                    + " if the car is damaged."));
        }
        List<JsonObject> extras = new ArrayList<>(), selected = new ArrayList<>();
        EXTRAS.forEach(e -> extras.add(store.extraJson(e, o)));
        c.extras.forEach((id, qty) -> {
            if (qty > 0) selected.add(obj("extra_id", id, "qty", qty));
        });
        return ok("cart_ref", c.ref, "quote", store.quoteJson(o),
                "supplement", obj("requirements", requirements(c), "messages", messages),
                "extras", extras, "selected_extras", selected, "policy", store.extraJson(POLICY, o), "price", bill(c).price());
    }

    private void checkCustomer(Store.Cart c) {
        JsonObject customer = c.customer;
        for (String key : List.of("firstname", "lastname", "email", "phone")) {
            require(!blank(str(customer, key)), "The driver's " + key + " is required");
        }
        require(str(customer, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Please enter a valid e-mail address");
        JsonObject req = requirements(c);
        for (String key : List.of("address", "state", "postcode")) {
            if (isTrue(req, key)) require(!blank(str(customer, key)), "The driver's " + key + " is required");
        }
        if (isTrue(req, "address")) require(!blank(str(customer, "city")), "The driver's city is required");
    }

    /**
     * Checks an encrypted card: the security code (and, for changes, the number) decrypted with the
     * private key; a new booking's card must be the one its payment token was issued for.
     */
    private String payment(JsonObject p, boolean withNumber) {
        require(p != null, "Card details are required for this booking");
        require(isTrue(p, "encrypted"), "Card details must be encrypted");
        String code = store.decrypt(str(p, "card_ccv")).trim();
        require(code.matches("\\d{3,4}"), "The card security code is not valid");
        String expiry = str(p, "card_expiry") == null ? "" : str(p, "card_expiry").replaceAll("\\D", "");
        require(expiry.length() == 4, "The card expiry must be MMYY");
        // A two-digit year is read as 2000 plus YY, so 0130 means January 2030. A card still
        // passes during its expiry month.
        int month = Integer.parseInt(expiry.substring(0, 2)), year = 2000 + Integer.parseInt(expiry.substring(2));
        require(month >= 1 && month <= 12 && !YearMonth.of(year, month).isBefore(YearMonth.now()), "The card has expired");
        if (withNumber) {
            String number = store.decrypt(str(p, "card_number")).replaceAll("\\D", "");
            require(TokenServer.luhn(number), "The card number is not valid");
            return "**** " + number.substring(number.length() - 4);
        }
        Store.CardToken t = store.cardTokens.get(str(p, "token"));
        require(t != null, "The card was not authorised, please check the card details");
        require(t.securityCode() == Integer.parseInt(code), "The card security code does not match the authorised card");
        require(t.month() == month && t.year() == year, "The card expiry does not match the authorised card");
        return "**** " + t.last4();
    }

    private JsonObject submit(Store.Cart c, JsonObject r) {
        update(c, r);
        checkCustomer(c);
        require(store.available(c.offer, null) > 0, "This car is no longer available, please choose another");
        // The card is checked here but nothing in this method charges it. The booking receives
        // only the masked "**** 1234" form, or null when the supplier is paid at the counter.
        String card = isTrue(requirements(c), "credit_card") ? payment(object(r, "payment"), false) : null;
        c.submitted = true;
        return store.bookingJson(store.newBooking(c.offer, c.extras, c.promo, c.customer, card));
    }

    // ---------------------------------------------------------------- bookings

    private JsonObject bookingsList(String token) {
        List<JsonObject> list = new ArrayList<>();
        store.bookingsFor(token).forEach(b -> list.add(store.bookingShort(b)));
        return ok("bookings", list);
    }

    private double cancellationFee(Store.Booking b) {
        boolean late = LocalDateTime.now().isAfter(b.offer.search().from().minusHours(48));
        // The fee is one day's rental, rounded and capped at what was paid, once pick-up is less
        // than 48 hours away; before that the fee is 0.
        return late ? Math.min(b.paid, round(perDay(b.offer))) : 0;
    }

    private JsonObject cancellationFees(Store.Booking b) {
        require("approved".equals(b.status), "Booking " + b.ref + " is " + b.status + " and cannot be cancelled");
        String cur = b.offer.search().currency();
        double fee = cancellationFee(b);
        JsonObject fees = obj("transactions", List.of(obj("description", "Paid when booking", "total", price(b.paid, cur), "is_refundable", true)),
                "cancellation", obj("description", "Cancellation fee", "total", price(fee, cur), "is_refundable", false),
                "total", obj("description", "Refund", "total", price(b.paid - fee, cur), "is_refundable", true),
                "disclaimers", List.of(message("statement", "Cancellation is free until 48 hours before pick-up ("
                                + API_DATE.format(b.offer.search().from().minusHours(48)) + "); later, one day's rental is kept."),
                        message("notice", "Refunds reach your card within 5 to 10 business days.")));
        return ok("fees", fees, "reasons", REASONS);
    }

    private JsonObject cancel(Store.Booking b, JsonObject r) {
        require("approved".equals(b.status), "Booking " + b.ref + " is " + b.status + " and cannot be cancelled");
        require(isTrue(r, "cancellation_fee_accepted"), "Please accept the cancellation fee");
        require(!blank(str(r, "reason_type")), "Please give a reason for cancelling");
        b.paid = round(cancellationFee(b));
        b.status = "cancelled";
        return store.bookingJson(b);
    }

    // ---------------------------------------------------------------- changes

    private static void requireChangeable(Store.Booking b) {
        require("approved".equals(b.status), "Booking " + b.ref + " is " + b.status + " and cannot be changed");
        require(LocalDateTime.now().isBefore(b.offer.search().from().minusHours(24)),
                "Booking " + b.ref + " can no longer be changed (less than 24 hours before pick-up)");
    }

    private JsonObject rentalDetails(Store.Booking b, JsonObject r) {
        requireChangeable(b);
        JsonObject customer = object(r, "customer");
        for (String key : List.of("firstname", "lastname", "email", "phone")) {
            require(!blank(str(customer, key)), "The driver's " + key + " is required");
        }
        for (String key : List.of("firstname", "lastname", "email", "phone", "extra_email")) {
            if (str(customer, key) != null) b.customer.addProperty(key, str(customer, key));
        }
        return ok("message", "The rental details of booking " + b.ref + " have been updated.");
    }

    /** The booking's supplier's cars for new dates, priced against what the booking costs now. */
    private JsonObject changeDates(Store.Booking b, String pickup, String dropoff) {
        requireChangeable(b);
        Search old = b.offer.search();
        Search s = store.newSearch(old.pick(), old.drop(), dateTime(pickup), dateTime(dropoff), old.age(), old.nationality(), old.currency());
        double current = total(b.offer);
        List<JsonObject> quotes = new ArrayList<>();
        for (Offer o : store.offers(s, b)) {
            if (!o.supplier().equals(b.offer.supplier())) continue;
            double diff = round(total(o) - current);
            JsonObject q = store.quoteJson(o);
            q.addProperty("diff_original", o.vehicle().equals(b.offer.vehicle()));
            q.addProperty("diff", Math.abs(diff) < 0.01 ? "same" : diff < 0 ? "less" : "more");
            q.addProperty("diff_disp", money(Math.abs(diff), s.currency()));
            quotes.add(q);
        }
        return ok("quotes", quotes);
    }

    /** A change cart for a new quote of the booking's supplier, or for the booking as it is. */
    private JsonObject changeExtras(Store.Booking b, String quoteRef) {
        requireChangeable(b);
        Offer o = blank(quoteRef) ? b.offer : store.requireOffer(quoteRef);
        require(o.supplier().equals(b.offer.supplier()), "A booking can only be changed to a car of " + b.offer.supplier().name());
        require(store.available(o, b) > 0, "This car is no longer available, please choose another");
        Store.Cart c = new Store.Cart("C" + store.next(), o, b);
        c.extras.putAll(b.extras);
        c.promo = b.promo;
        c.customer = b.customer.deepCopy();
        store.carts.put(c.ref, c);
        return cartJson(c);
    }

    private JsonObject changeSubmit(Store.Booking b, JsonObject r) {
        requireChangeable(b);
        Store.Cart c = update(cart(str(r, "cart_ref"), r, b), r);
        checkCustomer(c);
        require(store.available(c.offer, b) > 0, "This car is no longer available, please choose another");
        JsonObject payment = object(r, "payment");
        boolean cardNeeded = isTrue(requirements(c), "credit_card");
        String card = cardNeeded || payment != null ? payment(payment, true) : b.card;
        String cur = b.offer.search().currency();
        double before = Catalog.bill(b.offer, b.extras, b.promo, null).grand(), after = bill(c).grand();
        b.offer = c.offer;
        b.extras = new TreeMap<>(c.extras);
        b.customer = c.customer;
        b.card = card;
        // For a prepaid supplier, the amount paid is simply set to the new grand total. This
        // method makes no refund or extra charge for the difference, which is only reported in
        // changed.
        if (b.offer.supplier().prepaid()) b.paid = after;
        b.changed = obj("previous_total", price(before, cur), "new_total", price(after, cur), "difference", price(after - before, cur));
        c.submitted = true;
        return store.bookingJson(b);
    }
}
