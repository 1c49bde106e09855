/*
 * Exercises the three player screens, PlayerExoActivity, PlayerActivity and PlayBeroActivity,
 * whose exoPlayer field is read directly to see what plays. Before each test, the Feeds rule
 * serves a two-variant HLS master playlist at LIVE and at the kids address, and a two-item related
 * feed. open() starts a screen with its item under "videoData". find and tile locate a row by
 * exact text, and chooseTrack drives the track dialog; HouseChannelsTest reuses all of these. A
 * null exoPlayer marks a screen that refused to start playback.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Adapter.SportAdapter;
import com.brimelia.tech.Model.Africa;
import com.brimelia.tech.Model.Sport;
import com.brimelia.tech.Model.Video;

import java.io.Serializable;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The players play a chosen item, their controls work, the track dialog applies a track. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * The stream the tests play; its playlist lists two video variants, so the video group holds
     * tracks 0 and 1.
     */
    static final String LIVE = "https://api.jsonbin.io/live/master.m3u8";
    /**
     * One English audio rendition and two variants, 640x360 at 800000 bps and 1280x720 at 2500000
     * bps. The second is track 1, which the dialog labels "1280 × 720, 2.50 Mbps" because 2500000
     * bps is 2.50 Mbps.
     */
    static final String MASTER = "#EXTM3U\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",URI=\"en.m3u8\"\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,AUDIO=\"aud\"\nlow.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\nhigh.m3u8\n";
    /**
     * The related list: two items, where "Kids" points at the second served playlist so tapping it
     * can play.
     */
    static final String FEED = "{\"categories\":[{\"videos\":["
            + "{\"title\":\"News 24\",\"description\":\"d1\",\"subtitle\":\"s1\",\"thumb\":\"https://localhost/t.png\",\"sources\":[\"https://api.jsonbin.io/live/news.m3u8\"]},"
            + "{\"title\":\"Kids\",\"description\":\"d2\",\"subtitle\":\"s2\",\"thumb\":\"https://localhost/t.png\",\"sources\":[\"https://api.jsonbin.io/live/kids.m3u8\"]}]}]}";

    @Rule
    public final Feeds feeds = new Feeds();

    @Before
    public void serve() throws Exception {
        // Chained registrations run before every test, so each player finds its streams and its
        // related list.
        feeds.put(LIVE, MASTER).put("https://api.jsonbin.io/live/kids.m3u8", MASTER).put("https://api.jsonbin.io/v3/b/YOUR_BIN_ID", FEED);
    }

    static <T extends Activity> T open(Class<T> screen, Serializable item) {
        // setup() runs onCreate through onResume, so any start-up checks, such as the root and
        // network checks, have run when this returns.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("videoData", item)).setup().get();
    }

    /**
     * Sets the shared fields and returns the same object. Sport and Africa subclass Video, so
     * their items are filled here too, and the description is "About " plus the title.
     */
    static Video video(Video v, String title, String url) {
        v.setTitle(title);
        v.setDescription("About " + title);
        v.setAuthor("Author");
        v.setImageUrl("https://localhost/t.png");
        v.setVideoUrl(url);
        return v;
    }

    static View find(View root, String text) {
        // Depth-first search that matches a TextView only on exactly equal text, unlike
        // findViewsWithText. It returns the first hit in child order, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The tapped view of the list row showing title. */
    static View tile(View list, String title) {
        // Throws if the title is missing or no ancestor has a click listener.
        View view = find(list, title);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the track dialog with the settings button, picks the 720p video track and confirms; the dialog can then open again. */
    static void chooseTrack(Activity a, Player player) throws Exception {
        // The settings button must open the dialog.
        a.findViewById(R.id.setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        a.findViewById(R.id.setting).performClick(); // no second dialog while one shows
        // Finding the same instance as before shows that the second click opened no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Track 1, the 720p variant, chosen by its label.
        find(dialog.getWindow().getDecorView(), "1280 × 720, 2.50 Mbps").performClick();
        dialog.findViewById(R.id.track_selection_dialog_ok_button).performClick();
        // The return value is not asserted here; the track checks below fail anyway if the dialog
        // never applied.
        Feeds.idleUntil(() -> !dialog.isShowing());
        // Group 0 is taken to be the video group. Its override must list only index 1, and that
        // track must be the one selected.
        Tracks.Group video = player.getCurrentTracks().getGroups().get(0);
        assertEquals(Collections.singletonList(1), player.getTrackSelectionParameters().overrides.get(video.getMediaTrackGroup()).trackIndices);
        assertTrue(player.getCurrentTracks().getGroups().get(0).isTrackSelected(1));
        a.findViewById(R.id.setting).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog instance, and it shows, so the closed dialog was let go and the button
        // works again.
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.track_selection_dialog_cancel_button).performClick();
        assertTrue(Feeds.idleUntil(() -> !again.isShowing()));
    }

    @Test
    public void tileItemPlaysWithTitleDescriptionAndRelatedList() throws Exception {
        PlayerExoActivity a = open(PlayerExoActivity.class, video(new Video(), "Channel One", LIVE));
        assertFalse(a.isFinishing()); // an unrooted phone
        assertEquals("Channel One", text(a, R.id.videoTitle));
        assertEquals("About Channel One", text(a, R.id.videoDescr));
        // The wait is for actual playback, not only readiness.
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        assertEquals(LIVE, a.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The view on screen must be bound to the very player the activity holds.
        assertSame(a.exoPlayer, ((PlayerView) a.findViewById(R.id.exoplayer_view)).getPlayer());
        assertEquals(View.GONE, a.findViewById(R.id.spin_kit).getVisibility());

        RecyclerView related = a.findViewById(R.id.postsRecycler);
        assertTrue(Feeds.idleUntil(() -> find(related, "News 24") != null && find(related, "Kids") != null));
        // Tapping "Kids" shows a toast and starts another PlayerExoActivity; that intent is then
        // built to check that it plays the Kids stream.
        tile(related, "Kids").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("Vous Regardez Kids", ShadowToast.getTextOfLatestToast());
        PlayerExoActivity b = Robolectric.buildActivity(PlayerExoActivity.class, next).setup().get();
        assertEquals("Kids", text(b, R.id.videoTitle));
        assertTrue(Feeds.idleUntil(() -> b.exoPlayer.isPlaying()));
        assertEquals("https://api.jsonbin.io/live/kids.m3u8", b.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void otherWebLinkOpensInTheWebViewInstead() {
        // An address that is not a playlist goes to the WebView, and the player is left with no
        // media item.
        PlayerExoActivity a = open(PlayerExoActivity.class, video(new Video(), "Site", "https://api.jsonbin.io/page.html"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.webView).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.exoplayer_view).getVisibility());
        assertEquals(null, a.exoPlayer.getCurrentMediaItem());
    }

    /** The view with id lies wholly inside the window once laid out. */
    static boolean onScreen(Activity a, int id) {
        // Idling runs pending layout so sizes and positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.findViewById(id), root = a.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view at x 600 that is 80 wide fails in a window 640 wide, since 600 + 80 = 680 exceeds
        // 640.
        return v.isShown() && v.getWidth() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void controlsDoWhatTheirCodeSays() throws Exception {
        PlayerExoActivity a = open(PlayerExoActivity.class, video(new Video(), "Channel One", LIVE));
        Feeds.idleUntil(() -> a.exoPlayer.isPlaying());
        Player player = a.exoPlayer;

        // Play toggles: the first click pauses and clears playWhenReady, the second resumes.
        a.findViewById(R.id.play).performClick();
        assertTrue(!player.getPlayWhenReady() && !player.isPlaying());
        a.findViewById(R.id.play).performClick();
        assertTrue(player.isPlaying());

        // Forward adds 10 s, from 25000 to 35000, and rewind goes back to 25000. From 4000, rewind
        // stops at 0 rather than -6000. The 50 ms tolerance allows for playback moving on.
        player.seekTo(25_000);
        a.findViewById(R.id.forwind).performClick();
        assertEquals(35_000, player.getCurrentPosition(), 50);
        a.findViewById(R.id.rewind).performClick();
        assertEquals(25_000, player.getCurrentPosition(), 50);
        player.seekTo(4_000);
        a.findViewById(R.id.rewind).performClick();
        assertEquals(0, player.getCurrentPosition(), 50);

        a.findViewById(R.id.videomotion).performClick();
        // The speed list item at index 5 must set 1.5x.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0f);

        PlayerView playerView = a.findViewById(R.id.exoplayer_view);
        // The first ratio tap sets FILL with "Full Mode" and swaps ration for ration2. Four more
        // taps, through ration2 to ration5, end at FIT.
        a.findViewById(R.id.ration).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());
        assertEquals("Full Mode", text(a, R.id.size));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ration2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ration).getVisibility());
        for (int id : new int[] {R.id.ration2, R.id.ration3, R.id.ration4, R.id.ration5}) a.findViewById(id).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView.getResizeMode());
        assertEquals("Fit Mode", text(a, R.id.size));

        // Fullscreen asks for landscape, makes the player fill its parent, hides the action bar,
        // shows the overlay views and hides the related list.
        a.findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, playerView.getLayoutParams().height);
        assertTrue(a.getActionBar() == null || !a.getActionBar().isShowing());
        for (int id : new int[] {R.id.videoTitles, R.id.backPress, R.id.portraitRecycler}) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        assertTrue(onScreen(a, R.id.fullscreen) && onScreen(a, R.id.backPress)); // drawn over the video, not below it
        assertEquals(View.GONE, a.findViewById(R.id.postsRecycler).getVisibility());
        // The flags are cleared by hand so the next check shows that revealing the controller
        // hides the system bars again.
        a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        playerView.performClick(); // the controller shows: fullscreen hides the system bars again
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // backPress restores portrait, the fullscreen icon and a height of 290 dp in pixels; at
        // density 2.0 that is 580 px.
        a.findViewById(R.id.backPress).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertEquals(View.GONE, a.findViewById(R.id.backPress).getVisibility());
        assertEquals(R.drawable.fullscreen, shadowOf(((ImageView) a.findViewById(R.id.fullscreen)).getDrawable()).getCreatedFromResId());
        assertEquals((int) (290 * a.getResources().getDisplayMetrics().density), playerView.getLayoutParams().height);
        assertEquals(View.GONE, a.findViewById(R.id.videoTitles).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.postsRecycler).getVisibility());
        a.findViewById(R.id.fullscreen).performClick(); // isFullScreen was cleared: enters again
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertTrue(onScreen(a, R.id.fullscreen));
        a.findViewById(R.id.fullscreen).performClick(); // the on-screen toggle leaves
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertEquals((int) (290 * a.getResources().getDisplayMetrics().density), playerView.getLayoutParams().height);

        // The cast button sends the stream address as data to one specific package.
        a.findViewById(R.id.caster).performClick();
        Intent cast = shadowOf(a).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals(LIVE, cast.getDataString());
    }

    @Test
    public void trackDialogAppliesTheChosenTrackAndOpensAgain() throws Exception {
        PlayerExoActivity a = open(PlayerExoActivity.class, video(new Video(), "Channel One", LIVE));
        // Only readiness is awaited; the dialog needs tracks, not playback.
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.getPlaybackState() == Player.STATE_READY));
        chooseTrack(a, a.exoPlayer);
    }

    @Test
    public void sportTileOpensPlayerActivityWithItsTrackDialog() throws Exception {
        // A plain Activity hosts SportAdapter directly, with no app screen involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView sports = new RecyclerView(host);
        sports.setLayoutManager(new LinearLayoutManager(host));
        sports.setAdapter(new SportAdapter(host, Collections.singletonList((Sport) video(new Sport(), "Match", LIVE))));
        tile(sports, "Match").performClick();
        assertEquals("Regardez en direct", ShadowToast.getTextOfLatestToast());
        // The intent started by the tile is built into PlayerActivity, and the track flow then
        // runs on that player.
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Match", text(a, R.id.videoTitle));
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        assertEquals(LIVE, a.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        chooseTrack(a, a.exoPlayer);
    }

    @Test
    public void rootedDeviceIsTurnedAway() {
        for (String app : new String[] {"com.topjohnwu.magisk", "com.dimonvideo.luckypatcher"}) { // a root manager, a dangerous app
            // Each package is installed alone and removed afterwards, so every run sees only one
            // of them.
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            PlayerExoActivity a = open(PlayerExoActivity.class, video(new Video(), "Channel One", LIVE));
            assertTrue(app, a.isFinishing());
            // A null player shows the refusal came before any playback was set up.
            assertNull(app, a.exoPlayer); // nothing starts behind the closing screen
            assertTrue(ShadowToast.showedToast("Rooted device detected! Access is blocked."));
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(app);
        }
    }

    @Test
    public void offlineThePlayersButtonsDoNothingWithoutAPlayer() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is disconnected before any player is opened, so no screen creates a player.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        PlayerActivity sport = open(PlayerActivity.class, video(new Sport(), "Match", LIVE));
        PlayerExoActivity channel = open(PlayerExoActivity.class, video(new Video(), "Channel One", LIVE));
        PlayBeroActivity bero = open(PlayBeroActivity.class, video(new Africa(), "Bero One", LIVE));
        for (Activity a : new Activity[] {sport, channel, bero}) {
            // Every control is clicked on each screen; the test passes only if none of these
            // clicks throws and no player exists afterwards.
            for (int id : new int[] {R.id.play, R.id.rewind, R.id.forwind, R.id.videomotion, R.id.setting}) a.findViewById(id).performClick();
        }
        assertTrue(sport.exoPlayer == null && channel.exoPlayer == null && bero.exoPlayer == null);
    }
}
