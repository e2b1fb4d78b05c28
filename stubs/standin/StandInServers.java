// Stand-in for all the servers the app talks to, on 127.0.0.1: the cars API (REST and the search
// WebSocket), the card tokeniser and the web site, over one shared in-memory store. Tests and the
// start run it in-process (start() gives the app's settings to write, shutdown() stops it); main
// runs it alone: java standin.StandInServers [port] (API on port, tokeniser port+1, site port+2).
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

public final class StandInServers {

    /** The app's settings (SharedPreferences file com.raltafen.airportcarrental.PREFERENCE_FILE_KEY). */
    public static final String API_ENDPOINT = "API_ENDPOINT";
    public static final String TOKENIZE_ENDPOINT = "TOKENIZE_ENDPOINT";
    public static final String SEARCH_SITE_ENDPOINT = "SEARCH_SITE_ENDPOINT";
    public static final String BOOKINGS_SITE_ENDPOINT = "BOOKINGS_SITE_ENDPOINT";

    private final Store store = new Store();
    private final MockWebServer api = new MockWebServer();
    private final MockWebServer tokens = new MockWebServer();
    private final MockWebServer site = new MockWebServer();

    /** Starts on free ports; see start(int). */
    public Map<String, String> start() throws IOException {
        return start(0);
    }

    /**
     * Starts the API on the port (0: a free one), the tokeniser and the site on the next two (or
     * free ones), and returns each setting name with the base URL the app should use.
     */
    public Map<String, String> start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        InetAddress local = InetAddress.getByName("127.0.0.1");
        api.setDispatcher(new ApiServer(store));
        tokens.setDispatcher(new TokenServer(store));
        site.setDispatcher(new WebSite(store));
        api.start(local, port);
        tokens.start(local, port == 0 ? 0 : port + 1);
        site.start(local, port == 0 ? 0 : port + 2);
        store.apiUrl = "http://127.0.0.1:" + api.getPort() + "/";
        store.siteUrl = "http://127.0.0.1:" + site.getPort() + "/";
        Map<String, String> urls = new LinkedHashMap<>();
        urls.put(API_ENDPOINT, store.apiUrl);
        urls.put(TOKENIZE_ENDPOINT, "http://127.0.0.1:" + tokens.getPort() + "/");
        urls.put(SEARCH_SITE_ENDPOINT, store.siteUrl);
        urls.put(BOOKINGS_SITE_ENDPOINT, store.siteUrl);
        return urls;
    }

    public void shutdown() throws IOException {
        api.shutdown();
        tokens.shutdown();
        site.shutdown();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> urls = new StandInServers().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        urls.forEach((setting, url) -> System.out.println(setting + "=" + url));
        System.out.println("Stand-in servers running; sign in as driver@example.com / password1. Ctrl-C stops them.");
        Thread.currentThread().join();
    }
}
