/*
 * Robolectric tests for the home feed's failure paths and for App's network client, run against
 * the HTTPS server of the Feeds rule. Tests write JSON answers for the feed and lookup URLs, open
 * MainActivity and read the titles shown in its posts grid. A URL left unwritten answers 404,
 * which is how the failure case comes about.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The home feed's error paths and the pinned client against the stand-in server (HomeTest: the feed itself). */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Feeds drops the query when it stores an answer, so only the app's request carries
     * meta=false.
     */
    static final String HOME = "https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9?meta=false";
    static final String LOOKUP = "https://api.ipgeolocation.io/ipgeo";

    @Rule
    public Feeds feeds = new Feeds();

    /**
     * One complete item, with a title, description, subtitle, thumb and a one-element sources
     * list.
     */
    static String item(String title) {
        return "{\"title\":\"" + title + "\",\"description\":\"d\",\"subtitle\":\"s\",\"thumb\":\"https://localhost/t.png\","
                + "\"sources\":[\"https://localhost/v.m3u8\"]}";
    }

    /**
     * Puts the items, joined by commas, into the videos array of a single category.
     */
    static String feed(String... items) {
        return "{\"categories\":[{\"videos\":[" + String.join(",", items) + "]}]}";
    }

    private RecyclerView openHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.postsRecycler);
    }

    /** The tiles' titles, in order (the grid holds rows of tiles). */
    private static List<String> titles(View v) {
        // The walk is depth first, so titles come out in layout order, row by row.
        List<String> titles = new ArrayList<>();
        if (v.getId() == R.id.videoTitle) titles.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            titles.addAll(titles(((ViewGroup) v).getChildAt(i)));
        }
        return titles;
    }

    @Test
    public void feedLackingAFieldSkipsOnlyThatItem() throws Exception {
        // The middle item has only a title, so the test expects it to be dropped while its
        // neighbours still show.
        feeds.put(LOOKUP, "{\"is_vpn\":false}").put(HOME, feed(item("One"), "{\"title\":\"Two\"}", item("Three")));
        RecyclerView grid = openHome();
        assertTrue(Feeds.idleUntil(() -> titles(grid).size() > 0));
        // Five more seconds of looper time let late items arrive, so the final list is checked
        // rather than the first partial one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("One", "Three"), titles(grid));
    }

    @Test
    public void failedRequestLogsAndTellsTheUser() throws Exception {
        feeds.put(LOOKUP, "{\"is_vpn\":false}");
        RecyclerView grid = openHome();
        // Waits for the FadeMove log entry that reports the error with its 404 status.
        assertTrue(Feeds.idleUntil(() -> ShadowLog.getLogsForTag("FadeMove").stream()
                .anyMatch(l -> l.msg.startsWith("onErrorResponse") && l.msg.contains("404"))));
        assertEquals(0, titles(grid).size());
        assertTrue(ShadowToast.showedToast("Erreur de chargement des videos, veuillez reessayer !!!"));
    }

    @Test
    public void pinnedClientReturnsA2xxBodyAndThrowsOn404() throws Exception {
        // Stored by host and path only, so getData still finds it with ?meta=false added.
        feeds.put("https://api.jsonbin.io/v3/b/X", "{\"ok\":1}");
        App app = new App();
        app.NetworkClient();
        assertEquals("{\"ok\":1}", app.getData("https://api.jsonbin.io/v3/b/X?meta=false"));
        // An unwritten path answers 404, which getData must turn into an IOException.
        assertThrows(IOException.class, () -> app.getData("https://api.jsonbin.io/v3/b/missing"));
    }
}
