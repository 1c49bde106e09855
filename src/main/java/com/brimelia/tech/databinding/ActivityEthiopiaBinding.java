/*
 * Holds typed references to the views of the activity_ethiopia layout so callers avoid repeated
 * lookups. inflate builds the tree from the layout resource and passes its root to bind; bind can
 * also be called on a tree built elsewhere. bind finds five required children by id in a fixed
 * order, wraps the app bar in a SecondAppbarBinding, and passes all of them to the private
 * constructor, so the fields are final and set together. The first child that cannot be found ends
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

public final class ActivityEthiopiaBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView MixtlList;

    @NonNull
    public final SecondAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityEthiopiaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView MixtlList,
                               @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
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
    public static ActivityEthiopiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEthiopiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root itself; a non-null parent
        // only contributes layout params here, and with attachToParent true a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_ethiopia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEthiopiaBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the lookup that failed. Example: if MixtlList
        // is present but app_bar is absent, id is R.id.app_bar when control reaches the error
        // path, so the message reports app_bar.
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
            // The app bar view gets its own nested binding, built only once that view was found.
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

            // Assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ActivityEthiopiaBinding((ConstraintLayout) rootView, MixtlList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Only reached by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
