/*
 * Wraps the views of the activity_generaliste layout as typed final fields so callers need no
 * repeated lookups. inflate builds the tree from the layout resource and passes its root to bind,
 * which also works on an existing tree. bind finds five required children by id in a fixed order,
 * wraps the app bar in a MainAppbarBinding rather than the SecondAppbarBinding used by the other
 * list layouts, and passes everything to the private constructor. The first missing child ends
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

public final class ActivityGeneralisteBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView MixtlList;

    @NonNull
    public final MainAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityGeneralisteBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView MixtlList,
                               @NonNull MainAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.MixtlList = MixtlList;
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
    public static ActivityGeneralisteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralisteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root is what comes back; a non-null parent only
        // contributes layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_generaliste, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralisteBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits this block with id still naming the failed lookup. Example: if
        // MixtlList is missing, id is R.id.MixtlList at the break and no later lookup runs, so the
        // message reports MixtlList.
        missingId: {
            id = R.id.MixtlList;
            RecyclerView MixtlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (MixtlList == null) {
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

            // Assumes the layout root is a ConstraintLayout; another root throws
            // ClassCastException.
            return new ActivityGeneralisteBinding((ConstraintLayout) rootView, MixtlList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Only reached via a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
