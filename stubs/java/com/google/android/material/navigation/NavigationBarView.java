// Stand-in for Material's NavigationBarView: inflates the menu named by its app:menu attribute into one tappable item view per item (view id = item id) and reports taps to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public abstract class NavigationBarView extends LinearLayout {
    private final Menu menu;
    private OnItemSelectedListener selectedListener;
    private int selectedItemId;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = menuResource(attrs);
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        // Any number of items gets a view here, while Material's menu throws
        // IllegalArgumentException past its maximum, five for BottomNavigationView.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView itemView = new TextView(context);
            itemView.setId(item.getItemId());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setOnClickListener(v -> select(item));
            addView(itemView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
            menu.getItem(0).setCheckable(true).setChecked(true);
        }
    }

    /** Reads the app:menu attribute without a styleable, by its name. */
    static int menuResource(AttributeSet attrs) {
        if (attrs == null) return 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Any attribute named menu counts here, whatever its namespace, where Material reads
            // app:menu through its styleable.
            if ("menu".equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    private void select(MenuItem item) {
        if (selectedListener != null && !selectedListener.onNavigationItemSelected(item)) return;
        selectedItemId = item.getItemId();
        item.setCheckable(true).setChecked(true);
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) select(item);
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }
}
