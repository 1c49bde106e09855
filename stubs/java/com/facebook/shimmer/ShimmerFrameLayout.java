// Stand-in for Facebook Shimmer: a FrameLayout that keeps whether its shimmer runs (started on creation, as by default; draws no effect).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean started = true;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        started = true;
    }

    public void stopShimmer() {
        started = false;
    }

    public void hideShimmer() {
        stopShimmer();
    }

    public boolean isShimmerStarted() {
        return started;
    }
}
