/*
 * Holds typed references to the views of the activity_gambia layout so callers avoid repeated
 * lookups. inflate creates the view tree from the layout resource and passes its root to bind;
 * bind also accepts a tree built elsewhere. bind looks up five required children by id in a fixed
 * order, wraps the app bar in a SecondAppbarBinding, and hands everything to the private
 * constructor, so each field is final and assigned once. The first child not found stops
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

public final class ActivityGambiaBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView GambiaList;

    @NonNull
    public final SecondAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityGambiaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView GambiaList,
                              @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                              @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.GambiaList = GambiaList;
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
    public static ActivityGambiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGambiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root and attaching happens only below;
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_gambia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGambiaBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set to the view that was missing. Example: if
        // every view but view3 is found, id equals R.id.view3 when the error path runs and the
        // message reports view3.
        missingId: {
            id = R.id.GambiaList;
            RecyclerView GambiaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (GambiaList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested app bar binding is created only once its root view was found.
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

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityGambiaBinding((ConstraintLayout) rootView, GambiaList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Reached only by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
