// Stand-in for androidx.media3 (media3-ui): a black content frame showing the player's (undecoded) video, with its controller layout (app:controller_layout_id) inflated over it; a tap toggles the controller visibility that its listener hears, as on a phone (the layout stays drawn).
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private final AspectRatioFrameLayout contentFrame;
    private Player player;
    private ControllerVisibilityListener controllerVisibilityListener;
    private boolean controllerVisible = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context, null);
        contentFrame.setBackgroundColor(Color.BLACK);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("controller_layout_id".equals(attrs.getAttributeName(i))) inflate(context, attrs.getAttributeResourceValue(i, 0), this);
        }
        setClickable(true);
    }

    public void setPlayer(Player player) {
        // Only stores the player; unlike media3, no video is rendered and no inflated controller
        // is handed the player.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // The controller never hides by itself here, unlike media3's timeout; only taps toggle
        // this flag.
        controllerVisible = !controllerVisible;
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChanged(controllerVisible ? VISIBLE : GONE);
        }
        return true;
    }
}
