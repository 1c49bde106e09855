package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The home feed, the VPN lookup and the pinned client against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    static final String HOME = "https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9?meta=false";
    static final String LOOKUP = "https://api.ipgeolocation.io/ipgeo";

    @Rule
    public Feeds feeds = new Feeds();

    static String item(String title) {
        return "{\"title\":\"" + title + "\",\"description\":\"d\",\"subtitle\":\"s\",\"thumb\":\"https://localhost/t.png\","
                + "\"sources\":[\"https://localhost/v.m3u8\"]}";
    }

    static String feed(String... items) {
        return "{\"categories\":[{\"videos\":[" + String.join(",", items) + "]}]}";
    }

    private RecyclerView openHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.postsRecycler);
    }

    private static String title(RecyclerView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.videoTitle)).getText().toString();
    }

    @Test
    public void homeShowsOneTilePerItemAndListItemSwitchesColumns() throws Exception {
        feeds.put(LOOKUP, "{\"is_vpn\":false}").put(HOME, feed(item("One"), item("Two"), item("Three")));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.postsRecycler);
        assertTrue(Feeds.idleUntil(() -> grid.getChildCount() == 3));
        assertEquals("Two", title(grid, 1));
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        shadowOf(home).clickMenuItem(R.id.listView);
        assertEquals(1, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        shadowOf(home).clickMenuItem(R.id.listView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void feedLackingAFieldStopsAtThatItem() throws Exception {
        feeds.put(LOOKUP, "{\"is_vpn\":false}").put(HOME, feed(item("One"), "{\"title\":\"Two\"}", item("Three")));
        RecyclerView grid = openHome();
        assertTrue(Feeds.idleUntil(() -> grid.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, grid.getChildCount());
        assertEquals("One", title(grid, 0));
    }

    @Test
    public void failedRequestOnlyLogs() throws Exception {
        feeds.put(LOOKUP, "{\"is_vpn\":false}");
        RecyclerView grid = openHome();
        assertTrue(Feeds.idleUntil(() -> ShadowLog.getLogsForTag("FadeMove").stream()
                .anyMatch(l -> l.msg.startsWith("onErrorResponse") && l.msg.contains("404"))));
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void vpnLookupBlocksSplashAndHomeAndItsButtonChecksAgain() throws Exception {
        feeds.put(LOOKUP, "{\"ip\":\"x\",\"is_vpn\":true}").put(HOME, feed(item("One")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog splashDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("VPN Detected", shadowOf(splashDialog).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(splash).getNextStartedActivity());

        RecyclerView grid = openHome();
        assertEquals("VPN Detected", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Feeds.idleUntil(() -> false);
        assertEquals(0, grid.getChildCount());

        feeds.put(LOOKUP, "{\"is_vpn\":false}");
        splashDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinnedClientReturnsA2xxBodyAndThrowsOn404() throws Exception {
        feeds.put("https://api.jsonbin.io/v3/b/X", "{\"ok\":1}");
        App app = new App();
        app.NetworkClient();
        assertEquals("{\"ok\":1}", app.getData("https://api.jsonbin.io/v3/b/X?meta=false"));
        assertThrows(IOException.class, () -> app.getData("https://api.jsonbin.io/v3/b/missing"));
    }
}
