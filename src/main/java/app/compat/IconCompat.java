/*
 * Static helpers: one calls DrawableSupport.ensureLoaded before combining two drawables through
 * DrawableSupport, and the other builds an adaptive Icon from a bitmap.
 */
package app.compat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.support.DrawableSupport;

public abstract class IconCompat {
    public static Drawable combineDrawables(Drawable drawable, Drawable drawable2) {
        DrawableSupport.ensureLoaded();
        return DrawableSupport.combine(drawable, drawable2);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
