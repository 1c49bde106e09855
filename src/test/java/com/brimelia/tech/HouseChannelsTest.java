/*
 * Checks the two house channel screens, BeroActivity and BrimeLiaActivity, and the hub tile that
 * opens PlayBeroActivity, borrowing the stream constants and view helpers from PlayersTest. The
 * Feeds rule serves GRID at the address each screen reads, so both grids fill from the same two
 * items. The hub test then carries the tapped item's intent into PlayBeroActivity and finishes
 * with the shared track-dialog flow.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Model.Africa;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The house channel grids with their promotion images, and a hub tile played by PlayBeroActivity. */
@RunWith(RobolectricTestRunner.class)
public class HouseChannelsTest {
    /**
     * Uses the house feed's own keys, "categorie", "titles", "thumbs" and a singular "source". The
     * first item streams LIVE, whose master playlist PlayersTest serves, so that item can actually
     * play.
     */
    static final String GRID = "{\"categorie\":[{\"videos\":["
            + "{\"titles\":\"Bero One\",\"descriptions\":\"d\",\"subtitles\":\"s\",\"thumbs\":\"https://localhost/t.png\",\"source\":[\"" + PlayersTest.LIVE + "\"]},"
            + "{\"titles\":\"Bero Two\",\"descriptions\":\"d\",\"subtitles\":\"s\",\"thumbs\":\"https://localhost/t.png\",\"source\":[\"https://api.jsonbin.io/live/two.m3u8\"]}]}]}";

    @Rule
    public final Feeds feeds = new Feeds();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as on a phone, the window is visible, so the flippers turn
    public void beroAndBrimeLiaShowTheirGridAndPromotions() throws Exception {
        // Both screens read this address, so one registration serves both loop runs.
        feeds.put("https://api.jsonbin.io/v3/b/YOUR_RDC_BIN_ID", GRID);
        for (Class<? extends Activity> screen : java.util.Arrays.asList(BeroActivity.class, BrimeLiaActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            RecyclerView grid = a.findViewById(R.id.RdcList);
            // PlayersTest.find returns null until a TextView with exactly that text exists, so the
            // wait lasts until both items are bound.
            assertTrue(Feeds.idleUntil(() -> PlayersTest.find(grid, "Bero One") != null && PlayersTest.find(grid, "Bero Two") != null));
            for (int pub : new int[] {R.id.pub1, R.id.pub2, R.id.pub3, R.id.pub4}) {
                ImageView promo = a.findViewById(pub);
                // The flipper turns by itself; a promotion is tapped once it is the one shown.
                for (int s = 0; s < 120 && !promo.isShown(); s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(promo.isShown() && promo.getDrawable() != null);
                // Every promotion must open ContactActivity and show the same promotion toast.
                promo.performClick();
                assertEquals(ContactActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
                assertEquals("Nous Sommes ici pour la promotion et la visibility des vos produits !!!", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void hubTileOpensPlayBeroWhichPlaysTheItem() throws Exception {
        // put returns the rule, so calls chain. The bodies are the playlist for playback, GRID for
        // the hub, and PlayersTest.FEED for the player's related list.
        feeds.put(PlayersTest.LIVE, PlayersTest.MASTER).put("https://api.jsonbin.io/v3/b/YOUR_AFRICA_BIN_ID", GRID)
                .put("https://api.jsonbin.io/v3/b/YOUR_BIN_ID", PlayersTest.FEED);
        AfricaActivity hub = Robolectric.buildActivity(AfricaActivity.class).setup().get();
        RecyclerView tiles = hub.findViewById(R.id.RdcList);
        assertTrue(Feeds.idleUntil(() -> PlayersTest.find(tiles, "Bero One") != null));
        // tile climbs from the title text to the nearest ancestor with a click listener, which is
        // the view a finger would tap.
        PlayersTest.tile(tiles, "Bero One").performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // The item travels as a Serializable extra under "videoData", and the hub passes it as an
        // Africa.
        assertEquals("Bero One", ((Africa) intent.getSerializableExtra("videoData")).getTitle());

        // Building the player from the hub's own intent checks the handoff end to end.
        PlayBeroActivity a = Robolectric.buildActivity(PlayBeroActivity.class, intent).setup().get();
        assertEquals("Bero One", ((TextView) a.findViewById(R.id.videoTitle)).getText().toString());
        assertTrue(Feeds.idleUntil(() -> a.exoPlayer.isPlaying()));
        assertEquals(PlayersTest.LIVE, a.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        RecyclerView related = a.findViewById(R.id.postsRecycler);
        // "Kids" comes from PlayersTest.FEED, so this shows that PlayBeroActivity fills its
        // related list from that address.
        assertTrue(Feeds.idleUntil(() -> PlayersTest.find(related, "Kids") != null));
        PlayersTest.chooseTrack(a, a.exoPlayer);
    }
}
