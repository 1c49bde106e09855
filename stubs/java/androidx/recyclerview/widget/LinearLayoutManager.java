// Stand-in for androidx.recyclerview: lays the item views out in one row or column, optionally reversed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Adds every item view at once; the library adds and recycles only the visible ones.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    void layout(RecyclerView parent, List<View> itemViews) {
        parent.setOrientation(orientation);
        for (int i = 0; i < itemViews.size(); i++) {
            parent.addView(itemViews.get(reverseLayout ? itemViews.size() - 1 - i : i));
        }
    }
}
