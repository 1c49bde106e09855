/*
 * Runs MainActivity, the home screen, under Robolectric, and builds a fresh activity for each
 * check through home(). Before an activity is built, the Feeds rule is given canned bodies for the
 * feed address and the thumbnail address, so the grid fills from JSON made by video(). Frames are
 * paused before every test, so layout and menu inflation advance only when a test idles the main
 * looper. This is why home() and the drawer test each idle 100 ms before they look at views.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The home screen: its feed grid and column toggle, the offline state, and its navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The address the home screen reads its feed from; each test that needs data registers a body
     * for it before calling home().
     */
    private static final String FEED = "https://api.jsonbin.io/v3/b/66cb353ead19ca34f89ad0f9";
    // A 2x2 24-bit BMP whose bytes are all ASCII, so it travels through Feeds.put unchanged.
    private static final String THUMB = "BMF\0\0\0\0\0\0\0006\0\0\0(\0\0\0\2\0\0\0\2\0\0\0\1\0\030\0\0\0\0\0\020\0\0\0"
            + "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0" + "\020\040\060\100\120\140\0\0" + "\070\060\050\040\030\020\0\0";

    /**
     * A public field, as JUnit requires for a rule; JUnit makes a new test instance per test, so
     * each test starts with its own Feeds.
     */
    @Rule public final Feeds feeds = new Feeds();

    @Before
    public void pauseFrames() {
        // With the Choreographer paused, frames run only when the looper is idled for time, so
        // views that wait for a frame stay unchanged until a test advances the clock.
        ShadowChoreographer.setPaused(true);
    }

    private static String video(String title) {
        // Every video shares one thumbnail address, so a single registered body serves all tiles,
        // and the title also names the media file. The title is inserted into the JSON as it
        // stands.
        return "{\"title\":\"" + title + "\",\"description\":\"d\",\"subtitle\":\"s\",\"thumb\":\"https://localhost/t.bmp\","
                + "\"sources\":[\"https://media.example/" + title + ".mp4\"]}";
    }

    private MainActivity home() {
        // setup() takes the activity through create, start, resume and visible, so any work begun
        // in those callbacks has already been posted when this returns.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame fills the toolbar's menu
        return home;
    }

    private static List<TextView> titles(RecyclerView list) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // each tile title counts. The count reflects rendered tiles, not the adapter size.
        list.findViewsWithText(found, "Clip", View.FIND_VIEWS_WITH_TEXT);
        List<TextView> titles = new ArrayList<>();
        // The cast assumes that only TextViews carry the matched text.
        for (View v : found) titles.add((TextView) v);
        return titles;
    }

    @Test
    public void feedShowsOneTilePerVideoAndListItemTogglesColumns() throws Exception {
        feeds.put(FEED, "{\"categories\":[{\"videos\":[" + video("Clip A") + "," + video("Clip B") + "]}]}");
        feeds.put("https://localhost/t.bmp", THUMB);
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.postsRecycler);
        // Waiting for two rendered titles covers the fetch, the parse and the binding. The next
        // check shows that tiles follow the feed order.
        assertTrue(Feeds.idleUntil(() -> titles(list).size() == 2));
        assertEquals("Clip A", titles(list).get(0).getText().toString());
        ShimmerFrameLayout shimmer = home.findViewById(R.id.shimmer_view_container);
        // Once data is shown, the shimmer placeholder must be both hidden and stopped, not just
        // covered.
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isShimmerStarted());
        // This returns the first thumbnail in the list. It becomes a BitmapDrawable only after the
        // BMP body is fetched and decoded, and width 2 matches the 2x2 image.
        ImageView thumb = list.findViewById(R.id.videoThumbnail);
        assertTrue(Feeds.idleUntil(() -> thumb.getDrawable() instanceof BitmapDrawable));
        assertEquals(2, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());

        Toolbar toolbar = home.findViewById(R.id.app_bar);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(1, list.getChildCount()); // one row of two tiles
        // The grid opens with 2 columns, so the first tap shows 1.
        int[] spans = new int[3];
        // The span count is recorded after each of three taps, so the result shows an alternation
        // between two values rather than a cycle through more.
        for (int i = 0; i < 3; i++) {
            toolbar.getMenu().performIdentifierAction(R.id.listView, 0);
            spans[i] = grid.getSpanCount();
            if (spans[i] == 1) assertEquals(2, list.getChildCount()); // one tile per row
        }
        // Starting at 2 columns: the first tap gives 1, the second gives 2, the third gives 1.
        assertEquals("[1, 2, 1]", java.util.Arrays.toString(spans));
    }

    @Test
    public void offlineShowsDialogAndToastAndFetchesNothing() throws Exception {
        // A feed body is registered anyway, so an empty list afterwards shows that nothing was
        // fetched rather than that an empty feed was fetched.
        feeds.put(FEED, "{\"categories\":[{\"videos\":[" + video("Clip A") + "]}]}");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network reports DISCONNECTED before the activity is built, so the check made
        // while the screen starts sees no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity home = home();
        assertEquals("No Internet Detected", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(ShadowToast.showedToast("Verifier votre connection Internet !!!"));
        // Idling a full minute gives any delayed work time to run; an adapter still holding zero
        // items shows that no fetch filled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        RecyclerView list = home.findViewById(R.id.postsRecycler);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void bottomBarOpensHubsWithSlideAndClosesHomeAndOpensContact() {
        // Parallel arrays: the i-th bottom bar item must start the i-th activity class.
        int[] items = {R.id.generaliste, R.id.afro, R.id.radio};
        Class<?>[] hubs = {CategorieTvActivity.class, AfricaActivity.class, RadioBeroActivity.class};
        for (int i = 0; i < items.length; i++) {
            // A new home screen is built per item, because each hub tap finishes the one it was
            // made from.
            MainActivity home = home();
            home.findViewById(R.id.bottomNavigView).findViewById(items[i]).performClick();
            assertEquals(hubs[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The pending transition ids show that the slide-in-right and slide-out-left
            // animations were requested for each hub switch.
            assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_left, shadowOf(home).getPendingTransitionExitAnimationResourceId());
            assertTrue(home.isFinishing());
        }
        MainActivity home = home();
        // Contact differs from the hubs: it starts ContactActivity but leaves home running
        // underneath.
        home.findViewById(R.id.bottomNavigView).findViewById(R.id.contact).performClick();
        assertEquals(ContactActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    @Test
    public void toolbarSharesAndOpensContact() {
        MainActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.app_bar);
        // performIdentifierAction runs the menu item as if it were chosen, without opening the
        // overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must end with the APK
        // name, and a thank-you toast follows.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("BERO.apk"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you to Share"));

        toolbar.getMenu().performIdentifierAction(R.id.whatsapp_nous, 0);
        assertEquals(ContactActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    // Taps the screen at the middle of the drawer item shown with this title, as a finger would.
    private static void tapItem(MainActivity home, View drawer, String title) {
        // The title must match exactly one view that has a visible area of nonzero height.
        // Otherwise the assertion fails with the title as its message, so a hidden or duplicated
        // item is caught before any tap.
        ArrayList<View> found = new ArrayList<>();
        drawer.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        Rect shown = new Rect();
        assertTrue(title, found.size() == 1 && found.get(0).getGlobalVisibleRect(shown) && shown.height() > 0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Events go to the decor view at the item's centre, so hit testing picks the target as
            // for a real finger. A down followed by an up at the same point is read as a click.
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        // Idling runs the click and anything the drawer posts in response, such as starting the
        // next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upButtonOpensDrawerWhoseShownItemsOpenScreens() {
        MainActivity home = home();
        View drawer = home.findViewById(R.id.navView);
        // The drawer starts GONE, not merely slid off screen.
        assertEquals(View.GONE, drawer.getVisibility());
        Toolbar toolbar = home.findViewById(R.id.app_bar);
        // The up button is found by type among the toolbar's children, and each ImageButton child
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the drawer out
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Parallel arrays of item texts, as shown on screen, and the screens they must start.
        String[] items = {"Privacy", "Contact", "Changer langue", "Divers", "Rradios", "Bero tv"};
        Class<?>[] screens = {PrivacyActivity.class, ContactActivity.class, ChangeLangueActivity.class, CategorieTvActivity.class,
                RadioBeroActivity.class, AfricaActivity.class};
        // Items are tapped in turn without reopening the drawer, so every item must still be
        // visible after the previous tap.
        for (int i = 0; i < items.length; i++) {
            tapItem(home, drawer, items[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The report item starts a chooser around a SENDTO intent whose mail address and subject
        // are percent-encoded in the data.
        tapItem(home, drawer, "Signaler un probleme");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support%40mail.example?subject=Signaler%20un%20Probleme", mail.getDataString());
        // Null here shows that the report tap started only the chooser.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
