// Stand-in for the car-rental web site the app shows in web views (SEARCH_SITE_ENDPOINT and
// BOOKINGS_SITE_ENDPOINT settings): "search" (the form POST of the search web view, or a
// search/<pick>|<drop>|<yyyyMMdd_HH:mm>|<yyyyMMdd_HH:mm>|<country>|<age>|<currency> link) answers
// an HTML page of the quotes for those locations, dates and age, with links in the forms the
// search web view handles; "booking/init/<quote>" a page of that quote; "mybooking/<ref>" a page
// of the booking (Authorization: the access token); "policy" the protection policy wording.
package standin;

import static standin.Catalog.*;
import static standin.Json.*;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each request is handled inside the store's lock, and the first path segment picks the page: an
 * ApiError becomes a 400 page, any other runtime error a 500, and an unmatched path a 404. Form
 * and link searches both go through store.newSearch, so each results page registers a new search,
 * and the links that link() builds carry every field needed to recreate one. The results list
 * shows only offers that still have cars left, each linking to booking/init with its quote ref.
 */
final class WebSite extends Dispatcher {

    private static final DateTimeFormatter LINK_DATE = DateTimeFormatter.ofPattern("yyyyMMdd_HH:mm");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm");

    private final Store store;

    WebSite(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String first = path.get(0), method = request.getMethod();
        String rest = String.join("/", path.subList(1, path.size()));
        try {
            synchronized (store) {
                if ("POST".equals(method) && first.equals("search") && rest.isEmpty()) {
                    return page(200, results(formSearch(request.getBody().readUtf8())));
                } else if ("GET".equals(method) && first.equals("search") && !rest.isEmpty()) {
                    return page(200, results(linkSearch(rest)));
                } else if ("GET".equals(method) && first.equals("booking") && rest.startsWith("init/")) {
                    return page(200, quote(rest.substring(5), request.getHeader("Authorization")));
                } else if ("GET".equals(method) && first.equals("mybooking") && !rest.isEmpty()) {
                    return page(200, booking(store.booking(request.getHeader("Authorization"), rest)));
                } else if ("GET".equals(method) && first.equals("policy")) {
                    return page(200, "<h1>" + POLICY.name() + "</h1><p>" + POLICY.description() + ".</p><ul>"
                            + String.join("", POLICY.benefits().stream().map(b -> "<li>" + esc(b) + "</li>").toList()) + "</ul>");
                }
            }
        } catch (ApiError e) {
            return page(400, "<h1>Sorry</h1><p>" + esc(e.getMessage()) + "</p>");
        } catch (RuntimeException e) {
            return page(500, "<h1>Server error</h1><p>" + esc(e.toString()) + "</p>");
        }
        return page(404, "<h1>Page not found</h1><p>" + esc(url.encodedPath()) + "</p>");
    }

    private static MockResponse page(int code, String body) {
        return response(code, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Car rentals</title></head><body>"
                + body + "</body></html>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The search web view's form: pickup_location, dropoff_location, start/end date and time, age, country. */
    private Search formSearch(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return store.newSearch(location(number(form.get("pickup_location"))), location(number(form.get("dropoff_location"))),
                dateTime(form.get("start_date"), form.get("start_time")), dateTime(form.get("end_date"), form.get("end_time")),
                number(form.get("age")), form.get("country"), null);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw fail("Please choose the locations and the driver's age");
        }
    }

    /** A date "yyyy-MM-dd" and a time that starts with "HH" or "HH:mm". */
    private static LocalDateTime dateTime(String date, String time) {
        try {
            String[] hm = (time == null ? "" : time).split(":");
            int minute = hm.length > 1 && !hm[1].isEmpty() ? Integer.parseInt(hm[1].substring(0, 2)) : 0;
            return LocalDateTime.of(LocalDate.parse(date.trim()), LocalTime.of(Integer.parseInt(hm[0].trim()), minute));
        } catch (RuntimeException e) {
            throw fail("Please choose valid pick-up and drop-off dates");
        }
    }

    private Search linkSearch(String link) {
        String[] p = link.split("\\|");
        require(p.length >= 7, "This search link is not complete");
        try {
            return store.newSearch(location(number(p[0])), location(number(p[1])), LocalDateTime.parse(p[2], LINK_DATE),
                    LocalDateTime.parse(p[3], LINK_DATE), number(p[5]), p[4], p[6]);
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("Please choose valid pick-up and drop-off dates");
        }
    }

    private String link(Location pick, Location drop, LocalDateTime from, LocalDateTime to, Search s) {
        return store.siteUrl + "search/" + String.join("|", String.valueOf(pick.id()), String.valueOf(drop.id()),
                LINK_DATE.format(from), LINK_DATE.format(to), s.nationality(), String.valueOf(s.age()), s.currency());
    }

    private String results(Search s) {
        StringBuilder html = new StringBuilder("<h1>" + esc(s.pick().name()) + " to " + esc(s.drop().name()) + "</h1><p>"
                + SHOWN.format(s.from()) + " to " + SHOWN.format(s.to()) + ", " + s.days() + " days, driver aged " + s.age() + "</p>");
        html.append("<p>Change: <a href=\"").append(link(s.pick(), s.drop(), s.from(), s.to().plusDays(1), s))
                .append("\">one day longer</a> | <a href=\"").append(link(s.pick(), s.drop(), s.from().plusDays(1), s.to().plusDays(1), s))
                .append("\">a day later</a>");
        for (Location l : LOCATIONS) {
            if (l.city().equals(s.pick().city()) && !l.equals(s.drop())) {
                html.append(" | <a href=\"").append(link(s.pick(), l, s.from(), s.to(), s)).append("\">return to ")
                        .append(esc(l.name())).append("</a>");
            }
        }
        html.append("</p>");
        List<Offer> offers = store.offers(s, null);
        if (offers.isEmpty()) return html.append("<p>No cars are available for these dates.</p>").toString();
        html.append("<ul>");
        for (Offer o : offers) {
            html.append("<li><img src=\"").append(store.image("vehicle", o.vehicle().id())).append("\" width=\"80\"> <b>")
                    .append(esc(o.vehicle().name())).append("</b> or similar, ").append(esc(o.vehicle().categoryName()))
                    .append(", ").append(o.vehicle().people()).append(" seats, ").append(o.vehicle().automatic() ? "automatic" : "manual")
                    .append("<br>").append(esc(o.supplier().name())).append(": <b>").append(money(total(o), s.currency()))
                    .append("</b> (").append(money(perDay(o), s.currency())).append(" a day) <a href=\"").append(store.siteUrl)
                    .append("booking/init/").append(o.ref()).append("?quoteRef=").append(o.ref()).append("\">Book</a></li>");
        }
        return html.append("</ul>").toString();
    }

    private String quote(String ref, String authorization) {
        Offer o = store.requireOffer(ref);
        Store.Account a = authorization != null && authorization.startsWith("Bearer ")
                ? store.account(authorization.substring(7).trim()) : null;
        Search s = o.search();
        return "<h1>" + esc(o.vehicle().name()) + " or similar</h1><p>" + esc(o.supplier().name()) + ", " + esc(s.pick().name())
                + "<br>" + SHOWN.format(s.from()) + " to " + SHOWN.format(s.to()) + "</p><p>Total: <b>" + money(total(o), s.currency())
                + "</b></p><p>" + (a == null ? "You are booking as a guest." : "You are booking as " + esc(a.email) + ".") + "</p>";
    }

    private String booking(Store.Booking b) {
        Search s = b.offer.search();
        StringBuilder extras = new StringBuilder();
        b.extras.forEach((id, qty) -> {
            if (qty > 0) extras.append("<li>").append(esc(extra(id).name())).append(" x ").append(qty).append("</li>");
        });
        return "<h1>Booking " + b.ref + "</h1><p>Status: <b>" + b.status + "</b><br>Supplier reference: " + b.providerRef
                + "</p><p><b>" + esc(b.offer.vehicle().name()) + "</b> or similar from " + esc(b.offer.supplier().name())
                + "</p><p>Pick-up: " + esc(s.pick().name()) + ", " + SHOWN.format(s.from()) + "<br>Drop-off: " + esc(s.drop().name())
                + ", " + SHOWN.format(s.to()) + "</p><p>Driver: " + esc(str(b.customer, "firstname")) + " "
                + esc(str(b.customer, "lastname")) + "</p>" + (extras.length() > 0 ? "<ul>" + extras + "</ul>" : "")
                + "<p>Total: <b>" + money(bill(b.offer, b.extras, b.promo, null).grand(), s.currency()) + "</b>, paid "
                + money(b.paid, s.currency()) + (b.card == null ? "" : " by card " + b.card) + "</p>";
    }
}
