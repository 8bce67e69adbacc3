package com.brinotro.inat_izle.indir_box;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brinotro.inat_izle.indir_box.utils.ConstantValues;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** A loopback HTTP server at BuildConfig.JSONURL's port, serving what a test puts in pages (else 404). */
public final class TestServer {
    /**
     * Path to body; a ConcurrentHashMap because the server's handler thread reads it while the
     * test thread writes it.
     */
    public static final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * Created once per JVM and never stopped in this code, so later start() calls reuse it and the
     * port stays bound.
     */
    private static HttpServer server;

    /** Three channels in two groups; their logo and streams are not served, so playing one fails fast. */
    public static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"a\" tvg-name=\"Alpha One\" tvg-logo=\"" + url("/a.png") + "\" group-title=\"News\",Alpha One\n"
            + url("/a.m3u8") + "\n"
            + "#EXTINF:-1 group-title=\"Sports\",Beta\n"
            + "https://stream.test/b.m3u8\n"
            + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
            + "#KODIPROP:inputstream.adaptive.license_key=00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100\n"
            + "#EXTINF:-1 group-title=\"News\",Gamma\n"
            + url("/c.mpd") + "\n";

    public static void start() throws Exception {
        // Cleared before the null check, so every test starts with no pages even when the server
        // is already running.
        pages.clear();
        if (server == null) {
            // Binds loopback only, at the port taken from JSONURL; a backlog of 0 means the system
            // default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(BuildConfig.JSONURL).getPort()), 0);
            server.createContext("/", exchange -> {
                // Only the path is looked up, so query strings are ignored.
                String page = pages.get(exchange.getRequestURI().getPath());
                byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
                // A length of -1 tells HttpServer there is no body; that happens on a 404 and also
                // on a page put as the empty string, which still gets 200.
                exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                // Closing the body stream ends the exchange, so it runs even when nothing is
                // written.
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            });
            server.start();
        }
    }

    public static String url(String path) {
        // Resolving an absolute path replaces JSONURL's path but keeps its scheme, host and port,
        // so "/a.png" becomes a URL this server answers.
        return URI.create(BuildConfig.JSONURL).resolve(path).toString();
    }

    /** The config that the tests' server gives: every field SplashActivityRepository reads, ads off. */
    public static JSONObject config() throws Exception {
        // fBook_url and tTok_url are empty, which UrlSelectTest expects to hide those links;
        // CPAImg and demo_m3u point back at this server.
        return new JSONObject().put("show_ads", false).put("bannerAd", "cpa").put("InterAd", "max")
                .put("facebook_banner", "fb-banner").put("facebook_inter", "fb-inter")
                .put("max_banner", "max-banner").put("max_inter", "max-inter")
                .put("CPAImg", url("/cpa.png")).put("CPAUrl", "http://offer.test/")
                .put("intersitial_click_activites", 2).put("intersitial_click_list", 3)
                .put("demo_m3u", url("/demo.m3u")).put("demo_txt", "Try the demo")
                .put("tGram_url", "http://telegram.test/").put("fBook_url", "").put("tTok_url", "")
                .put("moApps_url", "http://apps.test/").put("moApps_txt", "Our apps");
    }

    /** Sets ConstantValues as a fetch of config() does. */
    public static void useConfig() throws Exception {
        // Reads the very object config() builds, so the set values match the served ones; only the
        // non-ad fields that UrlSelectTest uses are copied.
        JSONObject c = config();
        ConstantValues.showAds = c.getBoolean("show_ads");
        ConstantValues.demo_m3u = c.getString("demo_m3u");
        ConstantValues.demo_txt = c.getString("demo_txt");
        ConstantValues.tGran_url = c.getString("tGram_url");
        ConstantValues.fBook_url = c.getString("fBook_url");
        ConstantValues.tTok_url = c.getString("tTok_url");
        ConstantValues.mApps_url = c.getString("moApps_url");
        ConstantValues.mApps_txt = c.getString("moApps_txt");
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(Duration.ZERO, condition);
    }

    /** The same, moving the looper clock on by clockStep each round, for the app's own delays. */
    public static void waitFor(Duration clockStep, BooleanSupplier condition) throws InterruptedException {
        // A ten-second wall-clock limit turns a hang into an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Sleeping gives the network threads time to post; idleFor then runs what they posted,
            // and with Duration.ZERO it runs only what is already due, without moving the clock.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
        }
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        // Each call removes the Intent it returns from the queue, so two calls in a row can give
        // different answers.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
