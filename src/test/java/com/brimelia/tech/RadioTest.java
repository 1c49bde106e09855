/*
 * Exercises the radio list screen and both station screens under Robolectric, with HTTP bodies
 * registered in the Feeds rule before each test. Helpers build Radio objects and feed JSON, find
 * title views by walking the view tree, tap rows by climbing to their clickable ancestor, and read
 * or answer the RECORD_AUDIO request a station screen makes. Tests wait through Feeds.idleUntil
 * until rows or playback appear. They then check the player's media item, the visualizer's audio
 * session, the wake lock, and where navigation leads.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Model.Radio;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** The radio list opens a station, which plays its stream with the visualizer once the permission is answered. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    /**
     * The same URL is used by the first feed entry and by the hand-built Radio, so assertions can
     * compare the player's current item against it.
     */
    static final String FM = "https://api.jsonbin.io/radio/fm.mp3";

    /**
     * put returns the rule itself, which lets serve chain its registrations.
     */
    @Rule
    public final Feeds feeds = new Feeds();

    /**
     * Writes one station entry with the feed's field names: titles, descriptions, subtitles,
     * thumbs, and a one-element source array. The description is always "About " plus the title,
     * so screens can be checked against it.
     */
    static String station(String title, String url) {
        return "{\"titles\":\"" + title + "\",\"descriptions\":\"About " + title + "\",\"subtitles\":\"Kinshasa\","
                + "\"thumbs\":\"https://localhost/t.png\",\"source\":[\"" + url + "\"]}";
    }

    /**
     * Wraps all stations in a single category under categorie and videos; called with no stations,
     * it gives an empty videos array.
     */
    static String feed(String... stations) {
        return "{\"categorie\":[{\"videos\":[" + String.join(",", stations) + "]}]}";
    }

    @Before
    public void serve() throws Exception {
        // The stream URL answers with the body ID3. The first bin fills the radio list, and the
        // second fills the station screen's own list, where the REGISTER entry has "-" as its
        // source.
        feeds.put(FM, "ID3").put("https://api.jsonbin.io/v3/b/YOUR_BIN_ID",
                        feed(station("BERO FM", FM), station("Gospel FM", "https://api.jsonbin.io/radio/gospel.mp3")))
                .put("https://api.jsonbin.io/v3/b/YOUR_RADIO_BIN_ID",
                        feed(station("Top Radio", "https://api.jsonbin.io/radio/top.mp3"), station("REGISTER", "-")));
    }

    /**
     * Builds the Radio a station screen receives as its videoData extra, using the same values
     * station(title, url) writes into the JSON: the author is the subtitles value and the image is
     * the thumbs URL.
     */
    static Radio radio(String title, String url) {
        Radio r = new Radio();
        r.setTitle(title);
        r.setDescription("About " + title);
        r.setAuthor("Kinshasa");
        r.setImageUrl("https://localhost/t.png");
        r.setVideoUrl(url);
        return r;
    }

    /** The station screen for r, created (its onResume stops the player, so it is not resumed here). */
    static PlayRadioActivity station(Radio r) {
        return Robolectric.buildActivity(PlayRadioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayRadioActivity.class).putExtra("videoData", r)).create().get();
    }

    /**
     * Collects, depth first and in layout order, every TextView with id videoTitle under v. The
     * loop condition rechecks for a ViewGroup, so a leaf view adds only itself.
     */
    static List<TextView> titles(View v, List<TextView> out) {
        if (v instanceof TextView && v.getId() == R.id.videoTitle) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) titles(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> shown(RecyclerView list, int expected) throws Exception {
        // The boolean from idleUntil is not checked here, so if fewer rows appear the list is read
        // anyway and the caller's equality assertion shows the difference.
        Feeds.idleUntil(() -> titles(list, new ArrayList<>()).size() >= expected);
        List<String> out = new ArrayList<>();
        // A fresh walk reads the rows as they are bound after the wait.
        for (TextView t : titles(list, new ArrayList<>())) out.add(t.getText().toString());
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The permission request the screen put before the user (the framework passes on one at a time). */
    static ShadowActivity.IntentForResult asked(Activity a) {
        // The framework sends a permission request as a started-for-result intent that carries the
        // permission names. The assertion requires the list to be exactly RECORD_AUDIO, and the
        // call takes that entry from the shadow's queue.
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        return ask;
    }

    static void answer(Activity a, ShadowActivity.IntentForResult ask, int result) {
        // Granting in the shadow application first makes the screen's own permission check agree
        // with the result it is handed; a denial grants nothing.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // No system dialog exists, so the callback is invoked directly with the request code the
        // screen used.
        a.onRequestPermissionsResult(ask.requestCode, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{result});
    }

    static Intent tap(Activity a, RecyclerView list, int row) {
        // row indexes bound title views in layout order, not adapter positions. The loop below
        // climbs from the title to its nearest ancestor that has a click listener, which is the
        // tile the user would tap.
        View tile = titles(list, new ArrayList<>()).get(row);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        // Returns the intent the click started, or null if it started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void radioListShowsItsFeedAndBottomBarAndATapOpensTheStationWhichAsksForRecordAudio() throws Exception {
        RadioBeroActivity radios = Robolectric.buildActivity(RadioBeroActivity.class).setup().get();
        BottomNavigationView bar = radios.findViewById(R.id.bottomNavigView);
        assertEquals(R.id.radio, bar.getSelectedItemId());
        // Three seconds of main-looper time let delayed work on the list screen run before its
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = radios.findViewById(R.id.RdcList);
        assertEquals(List.of("BERO FM", "Gospel FM"), shown(list, 2));

        Intent open = tap(radios, list, 0);
        assertEquals(PlayRadioActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Vous Ecoutez BERO FM", ShadowToast.getTextOfLatestToast());

        // Built from the intent the tap produced, so the screen shows the Radio that travelled
        // through the extra.
        PlayRadioActivity a = Robolectric.buildActivity(PlayRadioActivity.class, open).create().get();
        assertEquals("BERO FM", text(a, R.id.videoTitle));
        assertEquals("About BERO FM", text(a, R.id.videoDescr));
        assertEquals("Kinshasa", text(a, R.id.AllChannels));
        // The control view must be attached to the screen's own exoPlayer, not to a separate
        // player.
        assertEquals(a.exoPlayer, ((LegacyPlayerControlView) a.findViewById(R.id.exoplayer_view)).getPlayer());
        // asked is called only for its assertion. The request stays unanswered, so playback here
        // is checked without the permission.
        asked(a);
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        assertEquals(FM, a.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());

        // Tapping the television item must start MainActivity and finish the radio list.
        bar.findViewById(R.id.television).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(radios).getNextStartedActivity().getComponent().getClassName());
        assertTrue(radios.isFinishing());
    }

    @Test
    public void recordAudioGrantedWhilePlayingStartsTheVisualizerOnThePlayersSession() throws Exception {
        PlayRadioActivity a = station(radio("BERO FM", FM));
        BarVisualizer bar = a.findViewById(R.id.Bar);
        // Before any answer, the visualizer reports -1, the same value the refused case still
        // expects after a denial.
        assertEquals(-1, bar.getAudioSessionId());
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        // The grant arrives only once playback has started, which is the order the test's name
        // describes.
        answer(a, asked(a), PackageManager.PERMISSION_GRANTED);
        assertEquals(a.exoPlayer.getAudioSessionId(), bar.getAudioSessionId());
        assertTrue(bar.isVisualizationEnabled());
    }

    @Test
    public void theOtherStationScreenStartsTheVisualizerWhenRecordAudioIsGrantedWhilePlaying() throws Exception {
        // Only create() is run on this second station screen, and it reads the same videoData
        // extra.
        PlayerRadioActivity a = Robolectric.buildActivity(PlayerRadioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerRadioActivity.class).putExtra("videoData", radio("BERO FM", FM))).create().get();
        assertEquals("BERO FM", text(a, R.id.videoTitle));
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        assertEquals(FM, a.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        answer(a, asked(a), PackageManager.PERMISSION_GRANTED);
        assertEquals(a.exoPlayer.getAudioSessionId(), ((BarVisualizer) a.findViewById(R.id.Bar)).getAudioSessionId());
    }

    @Test
    public void refusedRecordAudioLeavesPlaybackWithoutTheVisualizer() throws Exception {
        PlayRadioActivity a = station(radio("BERO FM", FM));
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        answer(a, asked(a), PackageManager.PERMISSION_DENIED);
        // A denial leaves the visualizer unattached, and the following check shows that playback
        // itself goes on.
        assertEquals(-1, ((BarVisualizer) a.findViewById(R.id.Bar)).getAudioSessionId());
        assertTrue(a.exoPlayer.isPlaying());
    }

    @Test
    public void stationListAndBackBehaveAsCoded() throws Exception {
        PlayRadioActivity a = Robolectric.buildActivity(PlayRadioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayRadioActivity.class).putExtra("videoData", radio("BERO FM", FM))).setup().get();
        RecyclerView list = a.findViewById(R.id.postsRecycler);
        assertEquals(List.of("Top Radio", "REGISTER"), shown(list, 2));
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying())); // onResume keeps the station playing
        ((ViewGroup) a.findViewById(R.id.exoplayer_view)).getChildAt(0).performClick(); // the play button
        // Clicking the first child of the control view turns playback off.
        assertFalse(a.exoPlayer.isPlaying());
        // A station row passes its Radio on as videoData, while the REGISTER row, whose source is
        // "-", opens RegisterActivity instead.
        assertEquals("Top Radio", ((Radio) tap(a, list, 0).getSerializableExtra("videoData")).getTitle());
        assertEquals(RegisterActivity.class.getName(), tap(a, list, 1).getComponent().getClassName());

        // setup() took the screen through resume, where a wake lock is held; back must release it
        // as well as finish the screen.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // The list screen handles back by starting MainActivity and finishing.
        RadioBeroActivity radios = Robolectric.buildActivity(RadioBeroActivity.class).setup().get();
        radios.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(radios).getNextStartedActivity().getComponent().getClassName());
        assertTrue(radios.isFinishing());
    }

    @Test
    public void bothStationScreensPlayOnAfterAPause() throws Exception {
        // Each screen is run to resume, then paused and resumed, and must be playing both before
        // and after. The screen's simple name labels any failure.
        for (Class<? extends Activity> screen : List.of(PlayRadioActivity.class, PlayerRadioActivity.class)) {
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen,
                    new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("videoData", radio("BERO FM", FM))).setup();
            Activity a = opened.get();
            // a is typed as Activity, so the supplier casts to whichever concrete screen this pass
            // built in order to reach its exoPlayer field.
            BooleanSupplier playing = () -> a instanceof PlayRadioActivity ? ((PlayRadioActivity) a).exoPlayer.isPlaying() : ((PlayerRadioActivity) a).exoPlayer.isPlaying();
            assertTrue(screen.getSimpleName(), Feeds.idleUntil(playing));
            opened.pause().resume();
            assertTrue(screen.getSimpleName(), Feeds.idleUntil(playing));
        }
    }
}
