package app.support;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableSupport {
    private DrawableSupport() {
    }

    /** Nothing to load: the classes used here are part of the platform (API 26+). */
    public static void ensureLoaded() {
    }

    /** An adaptive icon of a background and a foreground layer. */
    public static Drawable combine(Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }
}
