// Stand-in for androidx.recyclerview: a LinearLayout that creates and binds one ViewHolder per item through its adapter and shows their views, placed by its layout manager; data changes rebuild it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library it never scrolls and binds a view for every item; data changes rebuild it at
 * once, where the library waits for the next layout pass.
 */
public class RecyclerView extends LinearLayout {
    public static final long NO_ID = -1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) this.layoutManager.recyclerView = null;
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored; it changes nothing here.
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    /** Binds one holder per adapter position (reusing the holders of the same view type) and lays their views out. */
    @SuppressWarnings("unchecked")
    void populate() {
        for (ViewHolder holder : holders) {
            detach(holder.itemView);
        }
        removeAllViews();
        if (adapter == null || layoutManager == null) return;
        int count = adapter.getItemCount();
        List<View> views = new ArrayList<>();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            // Holders are reused by position and view type here, not from a recycled view pool,
            // and stable ids play no part.
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != viewType) {
                holder = adapter.onCreateViewHolder(this, viewType);
                holder.itemViewType = viewType;
                if (position < holders.size()) holders.set(position, holder);
                else holders.add(holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            detach(holder.itemView);
            views.add(holder.itemView);
        }
        while (holders.size() > count) {
            // Rebound holders get no onViewRecycled call here; only those past the new count do.
            adapter.onViewRecycled(holders.remove(holders.size() - 1));
        }
        layoutManager.layout(this, views);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_ID;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

        /**
         * This stub never calls onViewAttachedToWindow or onViewDetachedFromWindow.
         */
        public void onViewAttachedToWindow(VH holder) {}

        public void onViewDetachedFromWindow(VH holder) {}

        public void onViewRecycled(VH holder) {}

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!observers.contains(observer)) observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Adds the bound item views to the (emptied) RecyclerView. */
        abstract void layout(RecyclerView parent, List<View> itemViews);

        void requestLayout() {
            if (recyclerView != null) recyclerView.populate();
        }
    }
}
