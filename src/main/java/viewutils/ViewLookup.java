package viewutils;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id below a binding's root: the first child subtree that holds the id wins,
 * and the root itself is never matched (the same lookup as ViewBindings.findChildViewById).
 */
public final class ViewLookup {
  private ViewLookup() {}

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
