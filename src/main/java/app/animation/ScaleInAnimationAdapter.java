/*
 * Wraps an adapter so newly bound items grow from half size (0.5) to full size through the base
 * class's scale animation.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;

public final class ScaleInAnimationAdapter extends AnimationAdapter {
    public final float initialScale;

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        NullChecks.checkParameter(adapter, "adapter");
        this.initialScale = 0.5f;
    }
}
