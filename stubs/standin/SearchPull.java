// Stand-in for the cars API's search WebSocket v1/searchlocationpull.ws: the app sends one text
// frame "<lang>|<reference>"; the server answers with one frame per supplier that has cars for
// that search (its quotes, cheapest first, and company, and the categories of all cars found so
// far), then a last frame with completed: true.
package standin;

import static standin.Catalog.*;
import static standin.Json.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class SearchPull extends WebSocketListener {

    private final Store store;

    SearchPull(Store store) {
        this.store = store;
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        int bar = text.indexOf('|');
        String reference = bar < 0 ? text : text.substring(bar + 1);
        List<JsonObject> frames = new ArrayList<>();
        synchronized (store) {
            Search s = store.searches.get(reference);
            if (s == null) {
                frames.add(frame("ERROR", "Unknown search reference " + reference, true, reference, null,
                        List.of(), List.of(), List.of(), List.of("Unknown search reference " + reference)));
            } else {
                String type = s.pick().airport() ? "airport" : "map";
                // Cheapest first: the supplier with the cheapest car sends first, each its cheapest first.
                Map<Supplier, List<Offer>> bySupplier = cheapestFirst(store.offers(s, null))
                        .collect(Collectors.groupingBy(Offer::supplier, LinkedHashMap::new, Collectors.toList()));
                List<Offer> sofar = new ArrayList<>();
                bySupplier.forEach((supplier, offers) -> frames.add(frame("OK", "", false, reference, type,
                        categories(add(sofar, offers)), List.of(obj("name", supplier.name(), "found", offers.size(),
                                "logo", store.image("supplier", supplier.id()))),
                        offers.stream().map(store::quoteJson).collect(Collectors.toList()), List.of())));
                frames.add(frame("OK", "", true, reference, type, List.of(), List.of(), List.of(), bySupplier.isEmpty()
                        ? List.of("No cars are available at " + s.pick().name() + " for these dates.") : List.of()));
            }
        }
        frames.forEach(f -> socket.send(f.toString()));
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        socket.close(1000, null);
    }

    private static JsonObject frame(String status, String message, boolean completed, String reference, String type,
                                    List<JsonObject> categories, List<JsonObject> companies, List<JsonObject> quotes,
                                    List<String> errors) {
        return obj("status", status, "message", message, "completed", completed, "reference", reference, "type", type,
                "categories", categories, "companies", companies, "quotes", quotes, "errors", errors);
    }

    private static List<Offer> add(List<Offer> sofar, List<Offer> offers) {
        sofar.addAll(offers);
        return sofar;
    }

    /** The categories of the offers found so far, with how many cars and the lowest total of each. */
    private List<JsonObject> categories(List<Offer> offers) {
        Map<Integer, List<Offer>> byCategory = offers.stream()
                .collect(Collectors.groupingBy(o -> o.vehicle().category(), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> categories = new ArrayList<>();
        byCategory.forEach((id, list) -> {
            Offer cheapest = list.stream().min((a, b) -> Double.compare(total(a), total(b))).get();
            categories.add(obj("id", id, "name", cheapest.vehicle().categoryName(), "found", list.size(),
                    "image", store.image("category", id), "min_price", money(total(cheapest), cheapest.search().currency())));
        });
        return categories;
    }
}
