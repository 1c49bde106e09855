/*
 * Wraps the views of the activity_gospel layout as typed final fields so callers avoid repeated
 * lookups. inflate builds the tree from the layout resource and hands its root to bind, which can
 * also be called on an existing tree. bind finds five required children by id in a fixed order,
 * wraps the app bar in a MainAppbarBinding, and passes all of them to the private constructor, so
 * every field is assigned once and never changes. The first missing child stops construction with
 * an exception naming its id.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGospelBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView TraceGospelList;

    @NonNull
    public final MainAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityGospelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView TraceGospelList,
                               @NonNull MainAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.TraceGospelList = TraceGospelList;
        this.appBar = appBar;
        this.shimmerViewContainer = shimmerViewContainer;
        this.videoThumbnail = videoThumbnail;
        this.view3 = view3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityGospelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGospelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, with a non-null parent only
        // supplying layout params; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_gospel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGospelBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the lookup that failed. Example: if
        // TraceGospelList is found but app_bar is not, id equals R.id.app_bar at the break, so the
        // message names app_bar and the remaining lookups never run.
        missingId: {
            id = R.id.TraceGospelList;
            RecyclerView TraceGospelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (TraceGospelList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar is wrapped as a MainAppbarBinding, so appBar exposes that type.
            MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.videoThumbnail;
            RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnail == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ActivityGospelBinding((ConstraintLayout) rootView, TraceGospelList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
