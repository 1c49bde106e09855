// Stand-in for androidx.media3 (media3-ui): a control bar whose play/pause button drives the player it is given (play prepares an idle player first).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media3.common.Player;

public class LegacyPlayerControlView extends FrameLayout {
    private Player player;

    public LegacyPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageButton playPause = new ImageButton(context);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> {
            if (player != null) {
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    player.prepare();
                    player.setPlayWhenReady(true);
                } else {
                    // Unlike media3, which seeks an ended player back to its start before playing,
                    // this only flips play-when-ready.
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                playPause.setImageResource(player.getPlayWhenReady() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }
        });
        addView(playPause);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
