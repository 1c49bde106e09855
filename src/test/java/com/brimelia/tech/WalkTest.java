package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** On a phone of 360 x 740 dp, the screens within three touches of the start show their controls and a finger reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {
    @Rule public final Feeds feeds = new Feeds();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Scrolls v into view as a finger would, checks that it has a size and lies on the screen, and taps its middle, which must reach v. */
    private static void tap(View v) {
        touch(v, MotionEvent.ACTION_UP);
    }

    /** As tap, but the finger ends with the given action: ACTION_CANCEL presses v without clicking it. */
    private static void touch(View v, int end) {
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle(100);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(name + " is 0 px or hidden", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(200); // inside a scrolling view the press shows after the tap timeout
        boolean reached = pressed(v);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 300, end, x, y, 0));
        idle(100);
        assertTrue(name + " is covered: the touch does not reach it", reached);
    }

    private static boolean pressed(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (pressed(((ViewGroup) v).getChildAt(i))) return true;
        return v.isPressed();
    }

    /** Taps each view with these ids; returns the screen of this app that the taps opened last, made and shown, or null. */
    private static Activity tapAll(Activity a, int... ids) {
        for (int id : ids) tap(Objects.requireNonNull(a.findViewById(id), a.getClass().getSimpleName() + " lacks " + a.getResources().getResourceEntryName(id)));
        Intent started = null;
        // The most recent start comes first.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) if (started == null && i.getComponent() != null) started = i;
        if (started == null) return null;
        try {
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            idle(3500); // the screens load their feed after 3 s
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the first tile of the screen's list once it shows; returns the screen it opened. */
    private static Activity tapTile(Activity a, int list) throws Exception {
        ViewGroup grid = a.findViewById(list);
        assertTrue(Feeds.idleUntil(() -> RadioTest.titles(grid, new ArrayList<>()).size() > 0));
        idle(20000); // the tiles grow in for 20 s
        tap(PlayersTest.tile(grid, RadioTest.titles(grid, new ArrayList<>()).get(0).getText().toString()));
        return tapAll(a);
    }

    private static View upButton(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.app_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        throw new AssertionError("no up button");
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsShownAndReachedByATouch() throws Exception {
        ShadowChoreographer.setPaused(true); // the splash logo's fades restart each other: frames wait for the clock
        String two = PlayersTest.FEED.substring(PlayersTest.FEED.indexOf("[{\"title") + 1, PlayersTest.FEED.length() - 4);
        String twelve = "{\"categories\":[{\"videos\":[" + String.join(",", Collections.nCopies(6, two)) + "]}]}";
        feeds.put("https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9", twelve).put("https://api.jsonbin.io/live/news.m3u8", PlayersTest.MASTER)
                .put("https://api.jsonbin.io/v3/b/YOUR_AFRICA_BIN_ID", HouseChannelsTest.GRID)
                .put("https://api.jsonbin.io/v3/b/YOUR_CATEGORIES_BIN_ID", twelve)
                .put("https://api.jsonbin.io/v3/b/YOUR_RADIO_BIN_ID", RadioTest.feed(RadioTest.station("BERO FM", RadioTest.FM)))
                .put("https://api.jsonbin.io/v3/b/YOUR_BIN_ID", PlayersTest.FEED.replace("}]}]}", "}]}],\"categorie\":[{\"videos\":["
                        + RadioTest.station("Gospel FM", RadioTest.FM) + "]}]}"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(10000);
        Activity home = tapAll(splash);

        PlayerExoActivity player = (PlayerExoActivity) tapTile(home, R.id.postsRecycler);
        assertTrue(Feeds.idleUntil(() -> player.exoPlayer.isPlaying()));
        tap(player.findViewById(R.id.setting));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.track_selection_dialog_cancel_button));
        tapAll(player, R.id.play, R.id.rewind, R.id.forwind, R.id.videomotion);
        tap(PlayersTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Normal"));
        tapAll(player, R.id.ration, R.id.fullscreen);
        assertTrue(Feeds.idleUntil(() -> PlayersTest.find(player.findViewById(R.id.portraitRecycler), "Kids") != null));
        tap(PlayersTest.tile(player.findViewById(R.id.portraitRecycler), "Kids")); // the full screen's list, second tile
        tapAll(player, R.id.zoom_out);

        Activity divers = tapAll(home, R.id.listView, R.id.listView, R.id.share, R.id.generaliste);
        tapAll(divers, R.id.listView, R.id.share);
        tapAll(tapTile(divers, R.id.Sports), R.id.play, R.id.setting);
        tapTile(tapAll(home, R.id.afro), R.id.RdcList);
        Activity station = tapTile(tapAll(home, R.id.radio), R.id.RdcList);
        tap(((ViewGroup) station.findViewById(R.id.exoplayer_view)).getChildAt(0));
        // Each contact link hides the others, so each is tapped on the screen as it opens.
        for (int link : new int[] {R.id.facebookEv, R.id.gmailEv, R.id.instagramEv, R.id.telegram, R.id.webEv, R.id.whatsappEv, R.id.youtubeEv}) {
            tapAll(tapAll(home, R.id.whatsapp_nous), link);
        }

        tap(upButton(home)); // the drawer stays open
        View drawer = home.findViewById(R.id.navView);
        for (int item : new int[] {R.id.categoriesTv, R.id.radios, R.id.rdcongo, R.id.contact, R.id.repport}) tap(drawer.findViewById(item));
        tap(drawer.findViewById(R.id.about));
        tapAll(tapAll(home), R.id.English);
        tap(drawer.findViewById(R.id.change_language));
        Activity languages = tapAll(home);
        // A language's click recreates the screen, which Robolectric can't do here; the finger slides off instead.
        for (int language : new int[] {R.id.textArabe, R.id.textEnglish, R.id.textFrancais, R.id.textHindi, R.id.textLingala, R.id.textPortugais,
                R.id.textSwahili}) touch(languages.findViewById(language), MotionEvent.ACTION_CANCEL);
        tap(drawer.findViewById(R.id.logout));
        Activity login = tapAll(home);
        assertEquals(LoginsActivity.class, login.getClass());
        tapAll(tapAll(login, R.id.inputLogEmail, R.id.inputLogPassword, R.id.mCheck, R.id.btnLogin, R.id.forgetPassword), R.id.inputPasswordReset, R.id.btnReset);
        tapAll(tapAll(login, R.id.needAccount), R.id.inputEmail, R.id.inputPassword, R.id.Check, R.id.inputConfirmPassword, R.id.mChecks,
                R.id.btnRegister, R.id.alreadyAccount);
    }
}
