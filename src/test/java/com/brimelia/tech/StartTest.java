/*
 * Drives the splash and home screens under Robolectric with frames paused, moving the main
 * looper's clock with idleFor so each timed step can be checked just before and just after it
 * fires. Each test first gives the Feeds rule a body per URL, builds a screen, then reads the
 * started intent, the latest alert dialog or the home list's adapter.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/** The splash screen opens the home screen after its 10 s delay; a VPN blocks the splash and home screens, and App's minute check closes its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final Feeds feeds = new Feeds();

    @Before
    public void pauseFrames() {
        // The splash logo's fade listener restarts its fade for ever; frames must wait for the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void splashOpensHomeAfterTenSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nine seconds is one short of the delay, so no screen may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The tenth second reaches the delay: the home intent is queued and the splash finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vpnLookupBlocksSplashAndHomeAndTheButtonChecksAgain() throws Exception {
        // The lookup reports a VPN; the feed holds one video, so a home list that did load would
        // show exactly one item.
        feeds.put("https://api.ipgeolocation.io/ipgeo", "{\"ip\":\"203.0.113.7\",\"is_vpn\":true}")
                .put("https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9", "{\"categories\":[{\"videos\":[{\"title\":\"A\","
                        + "\"description\":\"d\",\"subtitle\":\"s\",\"thumb\":\"t\",\"sources\":[\"v\"]}]}]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's dialog is kept so its positive button can be clicked after the lookup body
        // changes.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("VPN Detected", shadowOf(dialog).getTitle().toString());
        // Fifteen seconds is well past the 10 s delay, yet nothing starts while the VPN dialog is
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(splash).getNextStartedActivity());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog homeDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("VPN Detected", shadowOf(homeDialog).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // A full minute later the list is still empty.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.postsRecycler)).getAdapter().getItemCount());

        // The next lookup reports no VPN, so the click below makes the splash check again and
        // pass.
        feeds.put("https://api.ipgeolocation.io/ipgeo", "{\"is_vpn\":false}");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // frames are paused: the click lands as the clock moves
        // After the passing check the splash waits its whole 10 s again before opening home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        homeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the VPN is off now: home loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.isFinishing());
        // Polls until the adapter holds the feed's single video, so the test does not rest on a
        // fixed load time.
        assertTrue(Feeds.idleUntil(() -> ((RecyclerView) home.findViewById(R.id.postsRecycler)).getAdapter().getItemCount() == 1));
    }

    @Test
    public void vpnCheckSchedulerFinishesOnlyOnceAVpnIsFound() throws Exception {
        feeds.put("https://api.ipgeolocation.io/ipgeo", "{\"is_vpn\":false}");
        // App is built as an activity and its inner scheduler started by hand; the first lookup
        // says no VPN, so it keeps running.
        App app = Robolectric.buildActivity(App.class).setup().get();
        app.new VPNCheckScheduler().startChecking();
        assertFalse(app.isFinishing());

        feeds.put("https://api.ipgeolocation.io/ipgeo", "{\"is_vpn\":true}");
        // With the body now reporting a VPN, the check that runs within the minute finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(app.isFinishing());
    }
}
