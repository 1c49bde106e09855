/*
 * Holds typed references to the views of the activity_ghana layout so callers avoid repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind,
 * which callers can also use on a tree that already exists. bind looks up five required children
 * by id in a fixed order, wraps the app bar in a SecondAppbarBinding, and hands them to the
 * private constructor, so all fields are final and set together. The first child not found stops
 * construction with an exception naming its id.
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

public final class ActivityGhanaBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView GhanaList;

    @NonNull
    public final SecondAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityGhanaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView GhanaList,
                               @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.GhanaList = GhanaList;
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
    public static ActivityGhanaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGhanaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root; attaching is done below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_ghana, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGhanaBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding the id that failed. Example: if GhanaList and
        // app_bar are found but shimmer_view_container is not, id is R.id.shimmer_view_container
        // at the break and the message names that view.
        missingId: {
            id = R.id.GhanaList;
            RecyclerView GhanaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (GhanaList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested app bar binding is built only after its root view was found.
            SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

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

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityGhanaBinding((ConstraintLayout) rootView, GhanaList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
