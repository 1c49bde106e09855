/*
 * Wraps another RecyclerView adapter and adds a scale-in animation when items are bound. Item
 * count, ids, view types, holder creation, lifecycle callbacks and data observers are all
 * forwarded to the wrapped adapter. Binding always runs the wrapped adapter first. It then either
 * animates the item view or, for a position already shown while firstOnly is set, resets the view
 * to its neutral state. Duration, interpolator and firstOnly are plain mutable fields read at each
 * bind, so a change takes effect on the next bind; lastPosition records the last position that was
 * animated.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int duration = 300;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * -1 means nothing has been animated yet, so the first bind at position 0 (0 > -1) animates.
     */
    public int lastPosition = -1;
    /**
     * When true, a position animates only if it is past lastPosition; when false, every bind
     * animates.
     */
    public boolean firstOnly = true;
    public final RecyclerView.Adapter wrappedAdapter;
    public void setDuration(int duration) { this.duration = duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public void setFirstOnly(boolean firstOnly) { this.firstOnly = firstOnly; }

    public AnimationAdapter(RecyclerView.Adapter wrapped) {
        NullChecks.checkParameter(wrapped, "wrapped");
        this.wrappedAdapter = wrapped;
        // Calls super directly rather than the overridden setHasStableIds, which would also push
        // the flag back into the wrapped adapter; here the wrapped adapter's setting is only
        // mirrored.
        super.setHasStableIds(wrapped.hasStableIds());
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int i) {
        return this.wrappedAdapter.getItemId(i);
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return this.wrappedAdapter.getItemViewType(i);
    }

    @Override // RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        NullChecks.checkParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkParameter(viewGroup, "parent");
        RecyclerView.ViewHolder onCreateViewHolder = this.wrappedAdapter.onCreateViewHolder(viewGroup, i);
        NullChecks.checkExpression(onCreateViewHolder, "adapter.onCreateViewHolder(parent, viewType)");
        return onCreateViewHolder;
    }

    @Override // RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        NullChecks.checkParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override // RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        NullChecks.checkParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override // RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        NullChecks.checkParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override // RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        NullChecks.checkParameter(holder, "holder");
        this.wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override // RecyclerView.Adapter
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        NullChecks.checkParameter(observer, "observer");
        // Registering on both lets the observer hear notifications raised by the wrapped adapter
        // as well as by this one, since the wrapped adapter notifies only its own observers.
        super.registerAdapterDataObserver(observer);
        this.wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override // RecyclerView.Adapter
    public final void setHasStableIds(boolean z) {
        // Sets the flag on both adapters so they agree on whether the ids from the wrapped
        // adapter's getItemId are stable.
        super.setHasStableIds(z);
        this.wrappedAdapter.setHasStableIds(z);
    }

    @Override // RecyclerView.Adapter
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        NullChecks.checkParameter(observer, "observer");
        super.unregisterAdapterDataObserver(observer);
        this.wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NullChecks.checkParameter(holder, "holder");
        // The wrapped adapter binds data first, so any animation starts on a fully bound view.
        this.wrappedAdapter.onBindViewHolder(holder, i);
        // The firstOnly comparison uses the holder's adapter position rather than i.
        int adapterPosition = holder.getAdapterPosition();
        // Example: after positions 0 through 5 have animated, lastPosition is 5; rebinding
        // position 3 takes this branch and shows the item without animating it.
        if (this.firstOnly && adapterPosition <= this.lastPosition) {
            View view = holder.itemView;
            NullChecks.checkExpression(view, "holder.itemView");
            // Restores every transform property to neutral, since a recycled view may still carry
            // values from an earlier, unfinished scale.
            view.setAlpha(1.0f);
            view.setScaleY(1.0f);
            view.setScaleX(1.0f);
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            view.setRotation(0.0f);
            view.setRotationY(0.0f);
            view.setRotationX(0.0f);
            // Pivots go back to the view's centre, computed from its measured size.
            view.setPivotY(view.getMeasuredHeight() / 2.0f);
            view.setPivotX(view.getMeasuredWidth() / 2.0f);
            // Clears the interpolator and start delay left on the view's ViewPropertyAnimator.
            ViewPropertyAnimator interpolator = view.animate().setInterpolator(null);
            NullChecks.checkExpression(interpolator, "animate().setInterpolator(null)");
            interpolator.setStartDelay(0L);
        } else {
            View view = holder.itemView;
            NullChecks.checkExpression(view, "holder.itemView");
            // Scale the item from the subclass's initial scale back to full size.
            float initialScale = ((ScaleInAnimationAdapter) this).initialScale;
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", initialScale, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", initialScale, 1.0f);
            NullChecks.checkExpression(scaleX, "scaleX");
            NullChecks.checkExpression(scaleY, "scaleY");
            Animator[] animators = new Animator[]{scaleX, scaleY};
            int length = animators.length;
            int i2 = 0;
            while (i2 < length) {
                Animator animator = animators[i2];
                animator.setDuration(this.duration).start();
                animator.setInterpolator(this.interpolator);
                i2++;
            }
            // Recording the position is what sends later rebinds of it, while firstOnly holds,
            // into the reset branch instead.
            this.lastPosition = adapterPosition;
        }
    }
}
