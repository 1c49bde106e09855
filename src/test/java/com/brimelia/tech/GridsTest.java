/*
 * Robolectric tests for the hub and grid screens. Each SCREENS row describes one screen and the
 * JSON it reads. writeFeed builds and stores a feed of that shape, start opens the screen by class
 * name, and shownTitles lets the delayed fetch run and reads the titles the grid shows. The tests
 * check tile clicks, bottom-bar buttons, the Back target of every screen, and the VPN and offline
 * dialogs. In the sweep over all screens every feed holds one broken entry, so each screen is also
 * shown to skip bad items.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Model.Africa;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Africa and categories hubs and the 60 channel grids, each on a feed written for its own bin and key. */
@RunWith(RobolectricTestRunner.class)
public class GridsTest {
    /** Screen, bin, feed key, field suffix, "source" suffix ("-" = none), as each screen's getJasonData reads them. */
    static final String SCREENS = "Africa YOUR_AFRICA_BIN_ID categorie s -,CategorieTv YOUR_CATEGORIES_BIN_ID categories - s,"
            + "Sports YOUR_SPORTS_BIN_ID categories - s,Algeria YOUR_ALGERIA_BIN_ID Cam,Angola YOUR_BIN_ID Cam,"
            + "Benin YOUR_BENIN_BIN_ID Ben,Botswana YOUR_BOTSWANA_BIN_ID Cam,Brazzaville YOUR_BRAZZAVILLE_BIN_ID Bra,"
            + "BurkinaFasso YOUR_BURKINA_BIN_ID Burk,Burundi YOUR_BURUNDI_BIN_ID Bur,Cameroon CAMEROON_BIN_ID Cam,"
            + "CapeVerde CAPE_VERDE_BIN_ID Cam,CentreAfrique YOUR_CENTRE_AFRIQUE_BIN_ID Cam,Comores BIN_ID Cam,"
            + "Djibouti BIN_ID Cam,Documentary YOUR_DOCUMENTARY_BIN_ID Moz,Egypt YOUR_EGYPT_BIN_ID Egy,"
            + "EquatorialGuinea EQUATORIAL_GUINEA_BIN_ID GuE,Erytrea ERYTREA_BIN_ID Cam,Gambia YOUR_GAMBIA_BIN_ID Ga,"
            + "Generaliste YOUR_GENERALISTE_BIN_ID Cam,Ghana YOUR_GHANA_BIN_ID Gha,Gospel GOSPEL_BIN_ID Cam,"
            + "Guinea GUINEA_BIN_ID GuE,IlMaurice IL_MAURICE_BIN_ID Cam,India INDIA_BIN_ID Cam,"
            + "International INTERNATIONAL_BIN_ID Cam,Ivoire YOUR_IVOIRE_BIN_ID Ci,Kenya YOUR_KENYA_BIN_ID Ke,"
            + "Kids YOUR_KIDS_BIN_ID Moz,Lesotho LESOTHO_BIN_ID Cam,Liberia LIBERIA_BIN_ID Cam,Lybia YOUR_LYBIA_BIN_ID Ly,"
            + "Madagascar YOUR_MADAGASCAR_BIN_ID Cam,Malawi 66c3755ce41b4d34e4227810 Cam,Mali 66c375eaacd3cb34a876b5fd Mal,"
            + "Mauritania 66c3767de41b4d34e4227870 Cam,Morocco YOUR_MOROCCO_BIN_ID Mar,Movies YOUR_MOVIES_BIN_ID Novela,"
            + "Mozambique YOUR_MOZAMBIQUE_BIN_ID Moz,Namibia YOUR_NAMIBIA_BIN_ID Cam,Novelas YOUR_NOVELAS_BIN_ID Novela,"
            + "Religion RELIGION_BIN_ID Reli,Rwanda RWANDA_BIN_ID Rw,SaoTome SAO_TOME_BIN_ID Cam,Senegal SENEGAL_BIN_ID Sen,"
            + "Seychelle SEYCHELLE_BIN_ID Cam,SierraLeonne SIERRA_LEONNE_BIN_ID Cam,Somalia YOUR_SOMALIA_BIN_ID Som,"
            + "SouthAfrica YOUR_SOUTH_AFRICA_BIN_ID Cam,Sudan YOUR_SUDAN_BIN_ID Cam,Swaziland YOUR_SWAZILAND_BIN_ID Cam,"
            + "Tanzania 66c3841ae41b4d34e4227d5c Ta,Tchad 66c384c0e41b4d34e4227da1 Tch,Togo 66caf72dacd3cb34a879358f Tog,"
            + "TraceGospel YOUR_GOSPEL_BIN_ID Cam,TraceHipop YOUR_TRACE_BIN_ID Trace,Tunisia YOUR_BIN_ID Tu,"
            + "Uganda UGANDA_BIN_ID Ug,WesternSahara WESTERN_SAHARA_BIN_ID Cam,Zambia ZAMBIA_BIN_ID Za,Zimbabwe YOUR_BIN_ID Cam";

    /** The category screens: their Back opens the categories hub, the countries' Africa, the two hubs' the home screen. */
    static final String CATEGORIES = " Sports Documentary Generaliste Gospel India International Kids Movies Novelas Religion TraceGospel TraceHipop ";

    /**
     * A fresh data dir for each test, so feeds written by one test never reach the next.
     */
    @Rule
    public Feeds feeds = new Feeds();

    /** Writes the feed of one SCREENS row with items titled "<screen> 1".."<screen> n"; returns those titles. */
    private List<String> writeFeed(String row, int n) throws Exception {
        // Delegates with broken set to 0, which matches no item because numbering starts at 1, so
        // all n titles are kept.
        return writeFeed(row, n, 0);
    }

    /** As above, but item number broken (from 1; 0 for none) lacks its title, so it is not among the titles returned. */
    private List<String> writeFeed(String row, int n, int broken) throws Exception {
        // Rows have three words (screen, bin, key) or five (adding a field suffix and a source
        // suffix, "-" meaning empty). For example, Benin's key Ben gives cat categorieBen with
        // both suffixes Ben. The CategorieTv row gives cat categories, an empty field suffix and
        // the source suffix s.
        String[] f = row.split(" ");
        String cat = f.length > 3 ? f[2] : "categorie" + f[2];
        String sfx = f.length > 3 ? f[3].replace("-", "") : f[2];
        String src = f.length > 3 ? f[4].replace("-", "") : f[2];
        List<String> titles = new ArrayList<>();
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            // The broken item is left out of the list, but the numbering goes on: with n 3 and
            // broken 2 the result is "<screen> 1" and "<screen> 3".
            if (i != broken) titles.add(f[0] + " " + i);
            // Every key carries the suffix, as in titleBen and descriptionBen, and the source is a
            // one-element array. The broken item's title key becomes name, so it has no title
            // field at all. A comma goes before every item after the first.
            items.append(i > 1 ? "," : "").append("{\"" + (i == broken ? "name" : "title" + sfx) + "\":\"" + f[0] + " " + i + "\",\"description" + sfx
                    + "\":\"d\",\"subtitle" + sfx + "\":\"s\",\"thumb" + sfx + "\":\"https://localhost/t.png\",\"source" + src + "\":[\"https://localhost/v.m3u8\"]}");
        }
        // Stored at the bin's URL, under the top key cat, as one category whose videos array holds
        // the items.
        feeds.put("https://api.jsonbin.io/v3/b/" + f[1] + "?meta=false", "{\"" + cat + "\":[{\"videos\":[" + items + "]}]}");
        return titles;
    }

    /**
     * The trailing space makes this match the whole first word rather than a prefix of a longer
     * name; an unknown screen fails with its name as the message.
     */
    private static String row(String screen) {
        for (String row : SCREENS.split(",")) if (row.startsWith(screen + " ")) return row;
        throw new AssertionError(screen);
    }

    private static Activity start(String screen) throws Exception {
        // The class name is built from the package, the screen word and Activity, so every SCREENS
        // first word must name a real activity, or Class.forName throws.
        Class<? extends Activity> c = Class.forName("com.brimelia.tech." + screen + "Activity").asSubclass(Activity.class);
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null when the tree holds
     * none.
     */
    private static RecyclerView grid(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = grid(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The item title views below v, in order (the grid puts its items in rows). */
    private static List<TextView> tiles(View v, List<TextView> out) {
        // Collects the title views depth first, so they come out in the order the rows and their
        // tiles are laid out.
        if (v instanceof TextView && v.getId() == R.id.videoTitle) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) tiles(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Waits past the screens' 3 s delay for the fetch, then returns the titles the grid shows. */
    private static List<String> shownTitles(Activity screen, int expected) throws Exception {
        // The grid is looked up only after this time step, from the decor view as it stands then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView grid = grid(screen.getWindow().getDecorView());
        // The wait's result is ignored: on timeout the titles shown so far are still returned, and
        // the caller's equality check reports the difference. With expected 0 the condition holds
        // as soon as a grid exists. A null grid keeps the loop going until it times out and yields
        // an empty list.
        Feeds.idleUntil(() -> grid != null && tiles(grid, new ArrayList<>()).size() >= expected);
        List<String> titles = new ArrayList<>();
        if (grid != null) for (TextView t : tiles(grid, new ArrayList<>())) titles.add(t.getText().toString());
        return titles;
    }

    private static String next(Activity a) {
        // Unlike AccountTest's helper, this one assumes an activity was started and throws a
        // NullPointerException when none was.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void africaHubOpensATileAndItsBottomBarOpensRadio() throws Exception {
        // Two items, so the second tile can be clicked and the intent checked for that item.
        writeFeed(row("Africa"), 2);
        Activity hub = start("Africa");
        shownTitles(hub, 2);

        ((View) tiles(grid(hub.getWindow().getDecorView()), new ArrayList<>()).get(1).getParent()).performClick();
        // Tile index 1 was clicked through its parent view, so the player intent must carry the
        // second item, "Africa 2", as its videoData extra.
        Intent play = shadowOf(hub).getNextStartedActivity();
        assertEquals(PlayBeroActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Africa 2", ((Africa) play.getSerializableExtra("videoData")).getTitle());

        // The radio button must open the radio screen and finish the hub, so the hub does not stay
        // behind it.
        hub.findViewById(R.id.radio).performClick();
        assertEquals(RadioBeroActivity.class.getName(), next(hub));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void categoriesHubBottomBarOpensAfrica() throws Exception {
        // No feed is written, since only the afro button's target is checked.
        Activity hub = start("CategorieTv");
        hub.findViewById(R.id.afro).performClick();
        assertEquals(AfricaActivity.class.getName(), next(hub));
    }

    /** Sudan on a phone whose tunnel interface is up (this JVM's interfaces can't be renamed). */
    public static class SudanOnVpn extends SudanActivity {
        /**
         * This override is the subclass's only change, so the rest of the screen runs as in
         * SudanActivity.
         */
        @Override
        public boolean isVPN() {
            return true;
        }
    }

    @Test
    public void underAVpnAGridScreenShowsTheDialogAndLoadsNothing() throws Exception {
        // A valid feed is written, so an empty grid shows that the VPN check stopped the load, not
        // that an answer was missing.
        writeFeed(row("Sudan"), 2);
        Activity sudan = Robolectric.buildActivity(SudanOnVpn.class).setup().get();
        assertEquals("VPN Detected", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Sixty seconds of looper time, well past the fetch delay, give any load time to show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, tiles(sudan.getWindow().getDecorView(), new ArrayList<>()).size());
    }

    @Test
    public void everyGridScreenInTheManifestShowsItsOwnFeedAndBackOpensItsHub() throws Exception {
        // The activities declared in the manifest, by full class name, to check each SCREENS row
        // against.
        Set<String> registered = new HashSet<>();
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.brimelia.tech", PackageManager.GET_ACTIVITIES).activities) {
            registered.add(info.name);
        }
        String[] rows = SCREENS.split(",");
        // The Africa and categories hubs plus the 60 grid screens; the count catches a row lost or
        // merged in the long string.
        assertEquals(62, rows.length);
        for (int i = 0; i < rows.length; i++) {
            String screen = rows[i].split(" ")[0];
            assertTrue(screen, registered.contains("com.brimelia.tech." + screen + "Activity"));
            List<String> titles = writeFeed(rows[i], 3, 2); // a bad entry is skipped, the others stay
            Activity shown = start(screen);
            // shownTitles waits for two tiles, the count left once item 2 is skipped; the screen
            // name is the assertion message, so a failure names the screen.
            assertEquals(screen, titles, shownTitles(shown, 2));
            // Back must start the hub, not just close the screen.
            shown.onBackPressed();
            // Rows 0 and 1, the two hubs, go home. A name that appears in CATEGORIES with a space
            // on each side goes to the categories hub, so Sports goes there while Kenya goes to
            // Africa. Every other screen goes to Africa.
            Class<?> hub = i < 2 ? MainActivity.class : CATEGORIES.contains(" " + screen + " ") ? CategorieTvActivity.class : AfricaActivity.class;
            Intent back = shadowOf(shown).getNextStartedActivity();
            assertEquals(screen, hub.getName(), back.getComponent().getClassName());
            assertTrue(screen, (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0); // the hub below comes back, no second one
            assertTrue(screen, shown.isFinishing());
        }
    }

    @Test
    public void offlineAGridScreenLoadsOnceOkIsPressedWithTheConnectionBack() throws Exception {
        // The feed is written first; the offline screen must still show nothing until OK is
        // pressed.
        List<String> titles = writeFeed(row("Kenya"), 2);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The connected network is kept so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected Wi-Fi network becomes the active one, so the screen finds no connection
        // when it starts.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Activity kenya = start("Kenya");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Detected", shadowOf(dialog).getTitle().toString());
        // Nothing may show while offline; with expected 0 the wait ends as soon as the grid
        // exists.
        assertEquals(0, shownTitles(kenya, 0).size());
        // The connection is restored before OK is pressed, since the test expects the load to
        // follow that click.
        shadowOf(cm).setActiveNetworkInfo(online);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // frames are paused: the click lands as the clock moves
        // After OK the same two titles must appear.
        assertEquals(titles, shownTitles(kenya, 2));
    }
}
