/*
 * Wraps the views of the activity_gabon layout as typed final fields so callers avoid repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind,
 * which can also take a tree that already exists. bind finds five required children by id in a
 * fixed order, wraps the app bar in a SecondAppbarBinding, and hands all of them to the private
 * constructor, so the fields are set together and never change. The first missing child ends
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

public final class ActivityGabonBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView GabonlList;

    @NonNull
    public final SecondAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityGabonBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView GabonlList,
                               @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.GabonlList = GabonlList;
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
    public static ActivityGabonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGabonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root; a non-null parent only
        // supplies layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_gabon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGabonBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id holding the failed lookup. Example: if GabonlList,
        // app_bar and shimmer_view_container are found but videoThumbnail is not, id is
        // R.id.videoThumbnail at the break and the message names that view.
        missingId: {
            id = R.id.GabonlList;
            RecyclerView GabonlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (GabonlList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Built only after the app bar view was found.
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

            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ActivityGabonBinding((ConstraintLayout) rootView, GabonlList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
